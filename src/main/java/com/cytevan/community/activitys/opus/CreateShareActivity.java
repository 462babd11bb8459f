/*
 * Lets the user pick one photo, upload it in the background, add text and tags, post the share,
 * then optionally pass it to the sina and circle share channels before closing. initAllData reads
 * the intent extras and either opens the photo chooser or starts the upload and the tag picker at
 * once; onActivityResult feeds new photos, tags and deletions back in. The upload and the post
 * meet through shared state: uploadImage stores the uploaded image code, and the submit item shows
 * the progress dialog, which onImageUploaded checks so the post starts once the upload has
 * finished and submit was pressed. After a successful post, onShareSuccess makes a later submit go
 * straight to shareComplete, which picks the sharing path from the saved preferences.
 */
package com.cytevan.community.activitys.opus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.community.R;
import com.cytevan.community.activitys.PhotoTagsActivity;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.route.AppRoute;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ImageUpload;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.utils.TakePhotosUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CreateShareActivity extends BusinessBaseActivity {

    public static final String TAG = "CreateShareActivity";

    /**
     * Request codes for the tag picker and the image viewer; onActivityResult switches on them
     * alongside the photo chooser codes.
     */
    public static final int SELECT_TAG_REQUEST_CODE = 10080;
    public static final int SELECT_OR_DEL_PHOTO_REQUEST_CODE = 10081;

    @BindView(R.id.iv_createshare_imageupload)
    ImageView ivUploadPhoto;
    @BindView(R.id.pb_photo_uploading)
    ProgressBar pbPhotoUploading;
    @BindView(R.id.edt_createshare_content)
    EditText etShareContent;
    @BindView(R.id.cb_createshare_weixincircle)
    CheckBox cbCreateshareWeixincircle;
    @BindView(R.id.cb_createshare_sina)
    CheckBox cbCreateshareSina;
    @BindView(R.id.ll_createshare_phototag)
    LinearLayout llCreatesharePhototag;
    @BindView(R.id.iv_createshare_keyboardhidden)
    ImageView ivCreateshareKeyboardhidden;
    @BindView(R.id.rl_createshare_bootom)
    RelativeLayout rlCreateshareBootom;
    @BindView(R.id.tv_createshare_tag_count)
    TextView tvTagCount;
    /**
     * Holds the chosen photo's local path and, after upload, the bean returned by ImageUpload; it
     * is replaced whole for a new photo and on upload success, so an empty url means the current
     * photo has no finished upload.
     */
    private ImageUpload.ImageUploadBeen mImageUploadBeen;
    /**
     * Code from the finished upload, sent with the post; stays null until onImageUploaded runs.
     */
    private String uploadedImageCode = null;

    /**
     * Set once the post succeeds, so a later submit reruns only the sharing step and does not post
     * again.
     */
    private Boolean onShareSuccess = false;

    /**
     * Tags returned by PhotoTagsActivity and posted with the share; while empty, the tag picker is
     * asked to reload tags from the network.
     */
    private List<String> mTags = new ArrayList<>();
    private int tagsCount;

    /**
     * When true, goSharesDetail closes without opening the share detail page; read from the intent
     * in initAllData.
     */
    boolean needBack = false;

    public static void goActivity(Activity activity, String imagePath, String shareContent) {
        goActivity(activity, imagePath, shareContent, false);
    }

    /**
     * Passes the photo path, preset text and needBack as extras that initPhotoImage and
     * initAllData read back.
     */
    public static void goActivity(Activity activity, String imagePath, String shareContent, boolean needBack) {
        Intent intent = new Intent(activity, CreateShareActivity.class).putExtra("imagePath", imagePath)
                .putExtra("shareContent", shareContent).putExtra("needBack", needBack);
        startGoActivity(activity, intent, 231);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_create_share;
    }

    @Override
    public void findViewByIds() {

    }
    
    MenuItem submitMenuItem;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.text, menu);
        submitMenuItem = menu.findItem(R.id.submit);
        submitMenuItem.setTitle("确定");
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only the photo is required; empty text or zero tags still pass.
     */
    private boolean validateShareInput() {
        boolean valid = true;
        if (TextUtils.isEmpty(mImageUploadBeen.getOriginalFilePath())) {
            XToastUtil.showToast("请选择图片上传...");
            valid = false;
        }
        return valid;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home goes through the same confirm dialog as the back key.
        if (id == android.R.id.home) {
            showCancelDialog();
        } else if (id == R.id.submit) {
            if (onShareSuccess) {
                shareComplete();
            } else {
                if (!validateShareInput()) {
                    return false;
                }
                // The dialog is shown before the upload check because onImageUploaded treats a
                // visible dialog as the sign that submit was pressed and then posts as soon as the
                // upload lands.
                showProgressDialog(mContext, "请稍等...", null);
                // An empty url means no finished upload: if one is still running (flag false) this
                // just waits with the dialog open, and only a failed upload is restarted here.
                if (XTextUtil.isEmpty(mImageUploadBeen.getUrl())) {
                    if (!uploadFailureFlag) {
                        return false;
                    }
                    uploadImage();
                } else {
                    uploadPostToWeb();
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a running upload so its callbacks do not touch views after the
        // activity is gone.
        mPhotoSubscriptionList.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("美图发表");

        // Must run first, since the later steps here read the path it stores in mImageUploadBeen.
        initPhotoImage();

        tvTagCount.setText(String.format("%s个标签", tagsCount));

        needBack = getIntent().getBooleanExtra("needBack", false);

        String shareContent = getIntent().getStringExtra("shareContent");
        if (shareContent != null) {
            etShareContent.append(shareContent);
            etShareContent.setSelection(etShareContent.getText().toString().length());
        }

        // The sina box starts checked only if its saved preference is on and ShareUtil reports
        // authentication for channel 1; the circle box follows the preference alone.
        if (XSharePreferencesUtil.getBoolean("sina", false) && ShareUtil.getInstance().isAuthenticated(this, 1))
            cbCreateshareSina.setChecked(true);

        if (XSharePreferencesUtil.getBoolean("circle", false))
            cbCreateshareWeixincircle.setChecked(true);

        // With no photo from the intent the chooser opens at once; with one, the upload starts in
        // the background while the tag picker opens, so it can finish while tags are chosen.
        if (TextUtils.isEmpty(mImageUploadBeen.getOriginalFilePath()))
            TakePhotosUtil.showChooseMenu(this, 0, 1);
        else{
            uploadImage();
            startTagSelectActivity();
        }
    }

    @OnClick({R.id.iv_createshare_imageupload, R.id.iv_createshare_keyboardhidden, R.id.ll_createshare_phototag})
    void onClick(View view) {
        // An empty path here means no photo is selected.
        String filePath = mImageUploadBeen.getOriginalFilePath();
        switch (view.getId()) {
            case R.id.iv_createshare_imageupload:
                XKeyboardUtil.closeKeyboard(mContext);
                // With a photo, tapping the image opens the viewer where it can be deleted;
                // without one, it opens the chooser.
                if(!XTextUtil.isEmpty(filePath))
                    openImageLookActivity();
                else
                    TakePhotosUtil.showChooseMenu(this, 0, 1);
                break;
            case R.id.iv_createshare_keyboardhidden:
                XKeyboardUtil.openKeyboard(etShareContent);
                break;
            case R.id.ll_createshare_phototag:
                // goto tags
                Intent intent = new Intent(this, PhotoTagsActivity.class);
                // As in startTagSelectActivity, network tags are reloaded only while no tag has
                // been chosen.
                intent.putExtra("reload_network_tags_extra", mTags.size() == 0 ? true : false);
                if (!TextUtils.isEmpty(filePath)) {
                    intent.putExtra("photo_path_extra", "file://" + filePath);
                }
                startActivityForResult(intent, SELECT_TAG_REQUEST_CODE);
                break;
        }
    }

    /**
     * Wraps the single local photo as a one-item list, using the same model for both image slots,
     * and opens the viewer in delete mode; a deletion comes back under
     * SELECT_OR_DEL_PHOTO_REQUEST_CODE.
     */
    private void openImageLookActivity() {
        List<ImageCollectionModel> imageModelList = new ArrayList();
        ImageCollectionModel collectionModel = new ImageCollectionModel();
        ImageModel model = new ImageModel();
        model.setUrl("file://" + mImageUploadBeen.getOriginalFilePath());
        collectionModel.setM(model);
        collectionModel.setW(model);
        imageModelList.add(collectionModel);
        ImageLookIntent intent = new ImageLookIntent(0, ImageLookActivity.ImageLookType.images_delete, imageModelList);
        ImageLookActivity.goActivity(mActivity, intent, SELECT_OR_DEL_PHOTO_REQUEST_CODE);
    }


    @Override
    public void initListener() {
        // Each box writes its preference here. shareComplete reads the preferences, not
        // the checkboxes.
        cbCreateshareWeixincircle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            XSharePreferencesUtil.putBoolean("circle", isChecked);
        });
        cbCreateshareSina.setOnCheckedChangeListener((buttonView, isChecked) -> {
            XSharePreferencesUtil.putBoolean("sina", isChecked);
        });
    }

    /**
     * Four cases from the two saved preferences: neither closes at once with a toast; circle only
     * leaves closing to the circle share callbacks; sina only starts the sina share and closes at
     * once; both start the circle share then the sina share, with closing left to the circle
     * callbacks.
     */
    private void shareComplete() {
        //分享
        if (!XSharePreferencesUtil.getBoolean("sina", false) && !XSharePreferencesUtil.getBoolean("circle", false)) {
            XToastUtil.showToast("图片分享成功");
            goSharesDetail();
        } else if (XSharePreferencesUtil.getBoolean("circle", false) && !XSharePreferencesUtil.getBoolean("sina", false)) {
            shareWechatCircle();
        } else if (!XSharePreferencesUtil.getBoolean("circle", false) && XSharePreferencesUtil.getBoolean("sina", false)) {
            shareSina();
            goSharesDetail();
        } else {
            shareWechatCircle();
            shareSina();
        }
    }

    /**
     * Response of the post; its share id opens the detail page in goSharesDetail.
     */
    ShareModel mShare;

    /**
     * Share payload from the post response, handed to ShareUtil for each channel; when null no
     * channel share starts.
     */
    ShareEntityModel shareModel;

    /**
     * Ends the flow: hides the dialog, opens the detail page unless needBack is set or the id is
     * missing, and returns RESULT_OK.
     */
    private void goSharesDetail() {
        dismissProgressDialog();
        if (!needBack && mShare != null && !XTextUtil.isEmpty(mShare.getShare_id()))
            AppRoute.goSharesDetail(this, mShare.getShare_id());
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The circle share closes through goSharesDetail from its error and complete callbacks, while
     * onH5ShareSuccess does nothing; a null payload finishes without the detail page, and a
     * missing app shows a toast and goes to goSharesDetail.
     */
    private void shareWechatCircle() {
        if (ShareUtil.getInstance().isWXAppInstalled(mContext)) {
            //微信
            if (shareModel != null)
                ShareUtil.getInstance().showShare(this, shareModel, 2, new ShareUtil.OnShareAuthListener() {
                    @Override
                    public void onH5ShareSuccess() {

                    }

                    @Override
                    public void onError() {
                        goSharesDetail();
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media) {
                        goSharesDetail();
                    }
                });
            else {
                dismissProgressDialog();
                setResult(RESULT_OK);
                finish();
            }
        } else {
            XToastUtil.showToast("您还未安装微信!");
            goSharesDetail();
        }
    }


    /**
     * No listener is passed, so this share does not close the activity; callers handle closing.
     */
    private void shareSina() {
        if (shareModel != null) {
            ShareUtil.getInstance().showShare(this, shareModel, 1, null);
        }
    }

    private void initPhotoImage() {
        mImageUploadBeen = new ImageUpload.ImageUploadBeen();
        String imagePath = getIntent().getStringExtra("imagePath");
        if (imagePath != null) {
            mImageUploadBeen.setOriginalFilePath(imagePath.replace("file://", ""));
            if (!XTextUtil.isEmpty(mImageUploadBeen.getOriginalFilePath()))
                    MJBImageLoaderProxy.get().load("file://" + mImageUploadBeen.getOriginalFilePath(), ivUploadPhoto);
        }
    }


    /**
     * Posts the text, tags and uploadedImageCode; on success it stores the response and runs
     * shareComplete, while on error it only hides the dialog and leaves onShareSuccess false, so
     * the next submit posts again.
     */
    private void uploadPostToWeb() {
        XLogUtil.log().i(String.format("uploadPostToWeb etShareContent : %s , uploadedImageCode : %s", etShareContent.getText().toString(), uploadedImageCode));
        ShareApi.postShare(mContext, etShareContent.getText().toString(), mTags, uploadedImageCode, new CallbackResponseHandler(ShareModel.class) {

            //分享发布成功
            @Override
            public void onJsonDataSuccess(Object resultModel) {
                ShareModel response = (ShareModel) resultModel;
                onShareResponse(response);
            }

            @Override
            public void onHttpComplete() {
                dismissProgressDialog();
            }

            @Override
            public boolean onError(int httpCode, String errorMsg) {
                XToastUtil.showToast("网络不通畅，请稍后再试");
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.hide();
                }
                return super.onError(httpCode, errorMsg);
            }

            public void onShareResponse(ShareModel share) {
                onShareSuccess = true;
                // The statistics event is sent only for posts that carry tags.
                if (mTags != null && !mTags.isEmpty()) {
                    EventStatisticsUtil.onUMEvent("createOpusWithTags");
                }
                mShare = share;
                shareModel = share.getSns_share_entity();

                shareComplete();
            }
        });
    }

    /**
     * Confirming finishes without setting a result; a running upload is stopped later in
     * onDestroy.
     */
    private void showCancelDialog() {
        XAlertDialogUtil.myAlertDialog(mContext, XResourcesUtil.getString(R.string.dialog_sharephoto)
                , XResourcesUtil.getString(R.string.dialog_cancel), null, XResourcesUtil.getString(R.string.dialog_submit), new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 270:
            case 271:
                XLogUtil.log().i("onActivityResult, PHOTO_GRAPH PHOTO_ALBUM ");
                // TakePhotosUtil turns the chooser result into file paths; only the first one is
                // used.
                List<String> files = TakePhotosUtil.onActivityResult(this, requestCode, resultCode, data);
                if(!files.isEmpty()){
                    // Picking the same photo again changes nothing, so a finished upload is kept;
                    // a different photo gets a fresh bean, which clears the old url, and then the
                    // old upload is cancelled, a new one starts and the tag picker reopens.
                    if(!mImageUploadBeen.getOriginalFilePath().equals(files.get(0))){
                        mImageUploadBeen = new ImageUpload.ImageUploadBeen();
                        mImageUploadBeen.setOriginalFilePath(files.get(0));
                        MJBImageLoaderProxy.get().load("file://" + mImageUploadBeen.getOriginalFilePath(), ivUploadPhoto);
                        ShareUtil.getInstance().onActivityResult(mActivity, requestCode, resultCode, data);
                        cancelPhotoUpload();
                        uploadImage();
                        startTagSelectActivity();
                    }
                }else{
                    // An empty result clears the photo and stops the upload, so validateShareInput
                    // refuses submit until a new photo is chosen.
                    mImageUploadBeen.setOriginalFilePath("");
                    ivUploadPhoto.setImageResource(R.drawable.icon_sharephoto);
                    cancelPhotoUpload();
                }
                break;
            case SELECT_TAG_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    mTags = data.getStringArrayListExtra("photo_tags_extra");
                    // The extra may be absent, which counts as zero tags.
                    if (mTags == null) {
                        mTags = new ArrayList<>();
                    }
                    // tagsCount mirrors the list size for the label.
                    tagsCount = mTags.size();
                    tvTagCount.setText(String.format("%s个标签", tagsCount));
                }
                break;
            case SELECT_OR_DEL_PHOTO_REQUEST_CODE:
                // A non-empty delete list means the single photo was removed in the viewer.
                ArrayList<String> deletePaths = data.getStringArrayListExtra("deletePath");
                if(deletePaths != null && deletePaths.size() > 0){
                    mImageUploadBeen.setOriginalFilePath("");
                    ivUploadPhoto.setImageResource(R.drawable.icon_sharephoto);
                    cancelPhotoUpload();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    /**
     * Removing a subscription from a CompositeSubscription also unsubscribes it, so the old
     * upload's callbacks stop; the progress bar is hidden either way.
     */
    private void cancelPhotoUpload() {
        if (mPhotoSubscriptionList != null && mPhotoSubscriptionList.hasSubscriptions()) {
            XLogUtil.log().e("cancel previous photo upload!");
            mPhotoSubscriptionList.remove(mPhotoSubscription);
        }
        pbPhotoUploading.setVisibility(View.GONE);
    }

    /**
     * True only after an upload has errored; submit restarts the upload in that state and
     * otherwise waits for the running one.
     */
    private boolean uploadFailureFlag;

    Subscription mPhotoSubscription;
    CompositeSubscription mPhotoSubscriptionList = new CompositeSubscription();


    /**
     * Uploads the current path on an IO thread with a 25-second timeout and delivers the callbacks
     * on the main thread; the subscription is kept so cancelPhotoUpload and onDestroy can stop it.
     */
    private void uploadImage() {
        uploadFailureFlag = false;
        mPhotoSubscription = ImageUpload.uploadImageObservable(this, mImageUploadBeen.getOriginalFilePath(), "share")
                .timeout(25, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        pbPhotoUploading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {
                        pbPhotoUploading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The bean's url stays empty and the flag is set, so the next submit
                        // restarts the upload.
                        uploadFailureFlag = true;
                        XToastUtil.showToast("网络不通畅，请稍后再试");
                        pbPhotoUploading.setVisibility(View.GONE);
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.hide();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        onImageUploaded((ImageUpload.ImageUploadBeen) o);
                    }

                    void onImageUploaded(ImageUpload.ImageUploadBeen uploadBeen) {
                        // The new bean carries the url that onOptionsItemSelected uses to tell
                        // that the upload is done.
                        mImageUploadBeen = uploadBeen;
                        uploadedImageCode = mImageUploadBeen.getCode();
                        // Posts only if submit was pressed during the upload; otherwise the next
                        // submit posts directly.
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            uploadPostToWeb();
                        }
                    }
                });

        mPhotoSubscriptionList.add(mPhotoSubscription);
    }


    @Override
    protected Dialog buildProgressDialog(String message, XAlertDialogUtil.Callback listener) {
        Dialog dialog = XAlertDialogUtil.getProgressDialog(this, message);
        // Cancelable, so the user can dismiss the wait; if they do during an upload,
        // onImageUploaded sees no visible dialog and does not post.
        dialog.setCancelable(true);
        return dialog;
    }


    /**
     * Opens the tag picker for the current photo, asking for network tags only while no tag is
     * chosen.
     */
    private void startTagSelectActivity() {
        Intent intent = new Intent(this, PhotoTagsActivity.class);
        intent.putExtra("reload_network_tags_extra", mTags.size() == 0 ? true : false);
        String filePath = mImageUploadBeen.getOriginalFilePath();
        if (!TextUtils.isEmpty("file://" + filePath)) {
            intent.putExtra("photo_path_extra", "file://" + filePath);
        }
        startActivityForResult(intent, SELECT_TAG_REQUEST_CODE);
    }
}
