/*
 * Shows a list of images full screen from an ImageLookIntent, optionally letting the user delete
 * or save them, and returns the deleted paths to the caller. onCreate reads the intent and builds
 * the URL lists and the ImageContentView in initIntentData, sets that view as the content, and
 * then wires its listeners in setListener. Deletions are collected in deletePaths and sent back by
 * setResultBack, which runs on tap, on back, or once every image is deleted. Saving downloads the
 * image at the current pager position through ImageLoaderUtil and writes it to local storage under
 * a random UUID name.
 */
package com.cytevan.core.business_center.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.business_center.widgets.ImageContentView;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 查看图片
 */
public class ImageLookActivity extends BusinessBaseActivity {
    /**
     * Decides which action buttons initIntentData shows; images_delete also makes save() return
     * early, so long press does nothing in that mode.
     */
    private ImageLookType type;
    /**
     * Starts as the index from the intent; download() overwrites it with the view's current index
     * before reading mListImage.
     */
    private int position;
    private ImageContentView mImageContentView;

    public enum ImageLookType {
        images,
        images_delete,
        images_save
    }
    /**
     * Medium-size URLs of images the user deleted, returned to the caller under the "deletePath"
     * extra.
     */
    private List<String> deletePaths = new ArrayList<>();
    private List<ImageCollectionModel> mListImage;
    /**
     * Kept index-aligned with the images still shown: each delete removes the entry at the view's
     * current position.
     */
    private List<String> mTempList;   //用于存放图片路径 最原始的
    private String opusId = "";

    public static void goActivity(Activity activity, ImageLookIntent imageLookIntent){
        ImageLookActivity.goActivity(activity,imageLookIntent,-1000);
    }

    public static void goActivity(Activity activity, ImageLookIntent imageLookIntent, int requestCode) {
        startGoActivity(activity, new Intent(activity, ImageLookActivity.class).putExtra("imageLookIntent",imageLookIntent), requestCode);
    }

    /**
     * No layout id: onCreate sets mImageContentView's view as the content instead.
     */
    @Override
    public int onCreateViewLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is missing, no content view or listeners are set.
        ImageLookIntent imageLookIntent = getIntent().getParcelableExtra("imageLookIntent");
        if(imageLookIntent != null){
            initIntentData(imageLookIntent);
            if(mImageContentView != null){
                setContentView(mImageContentView.getView());
                setListener();

            }
        }
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initAllData() {
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean setWindowSystemBar() {
        return false;
    }

    private void initIntentData(ImageLookIntent imageLookIntent){
        // Display URLs use the large size when present, otherwise medium; mTempList always gets
        // the medium URL, so both lists hold one entry per model in the same order.
        List<String> listImageUrls = new ArrayList<>();
        position = imageLookIntent.position;
        type = imageLookIntent.imageLookType;
        mListImage= imageLookIntent.listImages;
        mTempList = new ArrayList<>();
        opusId = imageLookIntent.opusID;

        if(!XTextUtil.isEmpty(opusId)){
            EventStatisticsUtil.onEvent("showPhoto","opusId",opusId);
        }
        if(mListImage != null){
            for (ImageCollectionModel imageCollectionModel :mListImage
                 ) {
                if(imageCollectionModel.l != null){
                    listImageUrls.add(imageCollectionModel.getL().getUrl());
                }else {
                    listImageUrls.add(imageCollectionModel.getM().getUrl());
                }
                mTempList.add(imageCollectionModel.getM().getUrl());
            }
        }
        // initIntentData is only called from onCreate, so the view is created once with the
        // intent's starting position.
        if(mImageContentView==null){
            mImageContentView = new ImageContentView(mContext,listImageUrls,position);
        }
        // Any other type, including null, leaves the button visibility as the view sets it by
        // default.
        if(type==ImageLookType.images){
            mImageContentView.showDeleteView(false);
            mImageContentView.showSaveView(false);
        }else  if(type==ImageLookType.images_delete){
            mImageContentView.showDeleteView(true);
            mImageContentView.showSaveView(false);
        }else if(type==ImageLookType.images_save){
            mImageContentView.showDeleteView(false);
            mImageContentView.showSaveView(true);
        }
        // From API level 23 the bottom margins of the delete and save buttons grow by the
        // navigation bar height, e.g. 24 + 48 = 72 px, matching the transparent navigation bar set
        // in initAllData; this is skipped if the params have no margins.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            int navigationbar_height = XScreenUtil.getNavigationBarHeight();
            if(mImageContentView.tvDelete.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mImageContentView.tvDelete.getLayoutParams();
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin,marginLayoutParams.topMargin,marginLayoutParams.rightMargin,marginLayoutParams.bottomMargin+navigationbar_height);
                mImageContentView.tvDelete.setLayoutParams(marginLayoutParams);
            }

            if(mImageContentView.tvSave.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mImageContentView.tvSave.getLayoutParams();
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin,marginLayoutParams.topMargin,marginLayoutParams.rightMargin,navigationbar_height+marginLayoutParams.bottomMargin);
                mImageContentView.tvSave.setLayoutParams(marginLayoutParams);
            }
        }
    }



    private void save(){
        // Long-press save is offered only outside delete mode, only when a list was passed, and
        // only when the current image has a W-size URL.
        if(type==ImageLookType.images_delete){
            return ;
        }
        if(mListImage == null || mListImage.get(mImageContentView.getPosition()).getW().url == null){
            return ;
        }
        XAlertDialogUtil.myAlertDialog(mContext,"保存图片?","取消",null,"保存", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                download();
            }
        });
    }

    /**
     * A tap on the image closes the viewer with the current deletions, the same as back.
     */
    private void setListener(){
        mImageContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setResultBack();
            }
        });
        mImageContentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press so no click follows it.
                save();
                return true;
            }
        });
        // The save button downloads directly, without the confirmation dialog that long press
        // shows.
        mImageContentView.setOnSaveClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                download();
            }
        });

        mImageContentView.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                XAlertDialogUtil.myAlertDialog(mContext,"","要删除图片吗？","取消",null,"删除", new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        // Guards against an empty list or a position past the end before indexing.
                        if(mTempList.size()==0 || mImageContentView.getPosition()>=mTempList.size()){
                            return;
                        }
                        // The path is recorded before removal, and the same index is then passed
                        // to the view so that mTempList and the displayed images stay aligned.
                        deletePaths.add(mTempList.get(mImageContentView.getPosition()));
                        mTempList.remove(mImageContentView.getPosition());
                        mImageContentView.deleteImageLocal(mImageContentView.getPosition());
                        // Ends the viewer once everything is gone: with 3 images, the third delete
                        // makes deletePaths.size() 3, equal to mListImage.size(), so the result is
                        // returned.
                        if(deletePaths.size()!=0 && deletePaths.size()==mListImage.size()){
                            setResultBack();
                        }
                    }
                });
            }
        });
    }

    /**
     * Always returns RESULT_OK, with an empty list if nothing was deleted.
     */
    private void setResultBack(){
        Intent intent = new Intent();
        intent.putStringArrayListExtra("deletePath", (ArrayList<String>) deletePaths);
        setResult(RESULT_OK,intent);
        finish();
    }

    private void download(){
        if(!XTextUtil.isEmpty(opusId)){
            EventStatisticsUtil.onEvent("downloadOpusImage","opusId",opusId);
        }

        EventStatisticsUtil.onUMEvent("clickSavePhotoOnViewLargeImgPage");

        // Saves the image currently on screen, not the one the viewer opened with.
        position = mImageContentView.getPosition();
        final String url = mListImage.get(position).getW().getUrl();
        showProgressDialog(mContext,"请稍后...",null);
        // The progress dialog shown above is dismissed in the completed, failed and cancelled
        // callbacks.
        ImageLoaderUtil.getInstance().loadImage(url, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                XToastUtil.showToast("保存失败");
                dismissProgressDialog();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                dismissProgressDialog();
                if(loadedImage != null){
                    // The toast shows whatever location saveImageToLocal returns for the random
                    // UUID file name.
                    XToastUtil.showToast("图片已保存为"+ ImageLoaderUtil.saveImageToLocal(loadedImage, UUID.randomUUID().toString()));
                }else {
                    XToastUtil.showToast("保存失败");
                }
            }
            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                XToastUtil.showToast("保存失败");
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("查看大图").action("out").build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("查看大图").action("enter").build());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back key down the result is set and finish() is called before the default handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            setResultBack();
        }
        return super.onKeyDown(keyCode, event);
    }
}
