/*
 * Lets the user pick tags for one photo, drawn behind the grid, and returns the chosen tags to the
 * caller. initAllData sets up the presenter, loads the image from the passed path and asks for
 * tags; onInitData builds a three-column grid whose title rows fill the width, and
 * onGettingTagsSuccess replaces the adapter's data. The submit item returns the presenter's
 * checked tags under PHOTO_TAGS_EXTRA and finishes, while back and the home item first make the
 * presenter restore its original data. Tapping a title that has a description opens one popup
 * anchored to it.
 */
package com.cytevan.community.activitys;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.community.model.CombinePhotoTagBean;
import com.cytevan.community.presenter.PhotoTagPresenter;
import com.cytevan.community.presenter.PhotoTagProtocol;
import com.cytevan.community.view.adapters.PhotoTagsAdapter;
import com.cytevan.community.view.popupwindows.TagDescPopupWindow;
import com.cytevan.core.business_center.mvp.BaseMvpActivity;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;

import java.util.ArrayList;
import java.util.List;

public class PhotoTagsActivity extends BaseMvpActivity<PhotoTagPresenter> implements PhotoTagProtocol.View {

    public static final String TAG = "PhotoTagsActivity";
    public static final String PHOTO_PATH_EXTRA = "photo_path_extra";
    public static final String RELOAD_NETWORK_TAGS_EXTRA = "reload_network_tags_extra";
    public static final String PHOTO_TAGS_EXTRA = "photo_tags_extra";
    private RecyclerView mRecyclerView;
    private PhotoTagsAdapter mAdapter;
    private ImageView mPhotoBg;
    private String mPhotoPath;
    private TagDescPopupWindow mPopupWindow;


    @Override
    public int onCreateViewLayoutId() {
        return R.layout.photo_tags_activity;
    }

    @Override
    public void findViewByIds() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_tags);
        mPhotoBg = (ImageView) findViewById(R.id.image_bg);
    }

    @Override
    public void initAllData() {
        setTitle("添加标签");
        setPresenter(new PhotoTagPresenter(PhotoTagsActivity.this));

        // Defaults to true when the launcher did not set the extra.
        boolean isReloadNetWorkTags = getIntent().getBooleanExtra(RELOAD_NETWORK_TAGS_EXTRA, true);
        mPhotoPath = getIntent().getStringExtra(PHOTO_PATH_EXTRA);

        MJBImageLoaderProxy.get().load(mPhotoPath, mPhotoBg);

        // mAdapter is created only in onInitData and onGettingTagsSuccess dereferences it, so the
        // grid has to be built before tag results are delivered.
        presenter.initData(isReloadNetWorkTags);
        presenter.getPhotoTags();
    }

    @Override
    public void initListener() {

    }


    @Override
    protected void setPresenter(PhotoTagPresenter presenter) {
        super.presenter = presenter;
    }

    @Override
    public void onGettingTagsSuccess(List<CombinePhotoTagBean> list) {
        XLogUtil.log().d("onGettingSuccess");
        mAdapter.setData(list);
    }

    @Override
    public void onInitData(List<CombinePhotoTagBean> list) {
        // Animations are switched off before the adapter is attached, so later setData refreshes
        // redraw without fade or move effects.
        closeDefaultAnimator();
        mAdapter = new PhotoTagsAdapter(PhotoTagsActivity.this, list);
        mAdapter.setOnTitleClickListener(new PhotoTagsAdapter.OnTitleClickListener() {
            @Override
            public void onTitleClicked(String title, boolean hasDescription, View mTitle) {
                if (hasDescription) {
                    showDescPopup(title, mTitle);
                }
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(PhotoTagsActivity.this, 3);
        // With 3 spans, a title item takes all 3 (a full row) and every other item takes 1; for
        // example, a title followed by five tags lays out as a title row, then rows of 3 and 2.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter.isTitleItem(position) ? 3 : 1;
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Zeroes all four animation durations and turns off change animations; the cast works with
     * RecyclerView's default animator, which is a SimpleItemAnimator.
     */
    public void closeDefaultAnimator() {
        mRecyclerView.getItemAnimator().setAddDuration(0);
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mRecyclerView.getItemAnimator().setMoveDuration(0);
        mRecyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.text, menu);

        //改变完成按钮为确定 显示
        MenuItem submit = menu.findItem(R.id.submit);
        submit.setTitle("确定");
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * 数据回传
     */
    private void setBackResult() {
        // The checked tags go back as a String ArrayList extra, which callers read with
        // PHOTO_TAGS_EXTRA.
        ArrayList<String> checkedTags = presenter.getCheckedTags();
        Intent intent = new Intent();
        intent.putExtra(PHOTO_TAGS_EXTRA, checkedTags);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onBackPressed() {
        // Leaving by back restores the presenter's original data, and no result is set on this
        // path.
        presenter.resetOriginalData();
        super.onBackPressed();
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // The VdsAgent calls before and after hand the item and the handled flag to the GrowingIO
        // SDK; the menu handling itself sits between them.
        VdsAgent.onOptionsItemSelected(this, item);
        //恢复原有的标签
        if (item.getItemId() == android.R.id.home) {
            presenter.resetOriginalData();
        }
        // Submit sets the result and finishes; only home and back call resetOriginalData.
        if (item.getItemId() == R.id.submit) {
            setBackResult();
            this.finish();
        }
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    private void showDescPopup(String desc, View v) {

        // A tap while the popup is showing is ignored, so at most one description popup is up at a
        // time.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            XLogUtil.log().i("mPopupWindow is showing... , return!");
            return;
        }
        mPopupWindow = new TagDescPopupWindow(PhotoTagsActivity.this, desc);
        TagDescPopupWindow popupWindow = mPopupWindow;
        // The negative 16dp offset moves the popup up, so it overlaps the bottom of the anchor
        // title by 16dp.
        int yOffset = -XDensityUtil.dp2px(PhotoTagsActivity.this, 16);
        // When the popup is a PopupWindow, it is shown through VdsAgent with the same anchor and
        // offsets.
        if (!(popupWindow instanceof PopupWindow)) {
            popupWindow.showAsDropDown(v, 0, yOffset);
        } else {
            VdsAgent.showAsDropDown((PopupWindow) popupWindow, v, 0, yOffset);
        }
    }

}
