/*
 * Shows a swipeable pager of shares, starting at the id passed in the intent, and keeps the detail
 * model, video playback and tracking events in step with the visible page. Swipes, the first page
 * after setup, and the page left after a deletion each reach mOnPageChangeListener.onPageSelected.
 * That method records swipe events, updates currentPosition and calls handleCurrentOpus.
 * handleCurrentOpus waits for the page's fragment to report its ShareModel, then swaps model,
 * releases the previous video and schedules the new one to play. The lifecycle callbacks pause,
 * resume and release the video of the page at currentPosition and send matching out and enter page
 * hits.
 */
package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.anims.ZoomOutPageTransformer;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.fragments.OpusDetailFragment;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.utils.AppActivityManager;
import com.cytevan.views.adapters.OpusDetailEventStatisticsHelper;
import com.cytevan.views.adapters.ShareFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：多张美图列表页
 */

public class SharesDetailActivity extends BusinessBaseActivity {
    @BindView(R.id.vp_share) ViewPager viewPager;

    /**
     * Pager adapter built from ids in initAllData; handleCurrentOpus and the lifecycle methods get
     * the fragment at a position through its instantiateItem.
     */
    ShareFragmentPagerAdapter mImageAdapter;
    MenuItem settingMenuItem;
    /**
     * Detail of the share that the visible page last reported through the fragment callback; null
     * until the first report, and both deletion and video handling check it.
     */
    ShareModel model = null;
    /**
     * The model that the latest report replaced, used to release its video and drop its statistics
     * keys.
     */
    ShareModel previousModel;
    private Handler mHandler = new Handler();
    /**
     * Pending delayed playVideo task; it is non-null only while a play is scheduled and not yet
     * run, including while onPause has held it back.
     */
    private Runnable mRunnable;
    /**
     * Share ids in page order, so index i is page i; a successful deletion removes from it.
     */
    List<String> ids;
    /**
     * Index into ids of the page handled last; onPageSelected compares the new position against it
     * to tell the swipe direction before overwriting it.
     */
    private int currentPosition;

    /**
     * Overload that passes NO_REQUEST_CODE as the request code.
     */
    public static void goActivity(Activity activity, String id, ArrayList<String> ids) {
        goActivity(activity, id, ids, NO_REQUEST_CODE);
    }

    /**
     * Packs the start id as "id" and the full list as "idList"; initAllData reads both back, and
     * the list may be null.
     */
    public static void goActivity(Activity activity, String id, ArrayList<String> ids, int requestCode) {
        startGoActivity(activity,
                new Intent(activity, SharesDetailActivity.class)
                        .putExtra("id", id)
                        .putStringArrayListExtra("idList", ids),requestCode
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.shareviewpager_activity;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share item is always hidden here; the setting item is made visible only for admins,
        // otherwise it keeps the visibility the menu resource gives it.
        getMenuInflater().inflate(R.menu.share, menu);
        MenuItem shareItem = menu.findItem(R.id.menu_share);
        shareItem.setVisible(false);

        //设置按钮
        settingMenuItem = menu.findItem(R.id.setting);
        if (UserDataUtil.getInstance().getAdmin()){
            settingMenuItem.setVisible(true);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void findViewByIds() {
        // Registers this screen with AppActivityManager; finish() unregisters it.
        AppActivityManager.getInstance().addShareActivity(this);
    }

    @Override
    public void initAllData() {
        setTitle("美图详情");
        viewPager.setPageMargin(0);
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        String firstId = getIntent().getStringExtra("id");

        // Without a list, the pager shows just the start id, so ids = [firstId] and
        // currentPosition is 0.
        ids = getIntent().getStringArrayListExtra("idList");
        if (ids == null) {
            ids = new ArrayList<>();
            ids.add(firstId);
        }

        // Finds the start page, e.g. ids [a, b, c] with firstId c gives 2; if firstId is not in
        // the list, currentPosition keeps its default 0.
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i).equals(firstId)) {
                currentPosition = i;
                break;
            }
        }
        mImageAdapter = new ShareFragmentPagerAdapter(getSupportFragmentManager(), ids);
        viewPager.setAdapter(mImageAdapter);
        mImageAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(currentPosition);
        // The listener is attached after setCurrentItem, so the first page is handled by the
        // direct call below; with position equal to currentPosition it sends no swipe events and
        // only starts handleCurrentOpus.
        viewPager.addOnPageChangeListener(mOnPageChangeListener);
        mOnPageChangeListener.onPageSelected(currentPosition);
        mImageAdapter.setPosition(currentPosition);
    }

    @Override
    public void initListener() {
    }


    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        switch (item.getItemId()) {
            // Deletion needs the loaded model for the share id, so this item does nothing until
            // the visible page has reported its detail.
            case R.id.setting_delete: // 删除
                if (model != null) {
                    String opusId = model.getShare_id();
                    deleteDialog(opusId);
                }
                break;
            default:
                break;
        }
        boolean result = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(result));
        return result;
    }


    /**
     * Two dialogs: the first offers the delete action, and only the confirm callback of the second
     * runs deleteShare.
     */
    public void deleteDialog(final String opusId) {
        XAlertDialogUtil.simpleBaseDialog(mContext, "", "删除美图", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                XAlertDialogUtil.myAlertDialog(mContext, "确定要删除美图吗？", "取消", null, "确定",
                        new XAlertDialogUtil.Callback() {
                            @Override
                            public void getCallback() {
                                deleteShare(opusId);
                            }
                        });
            }
        });
    }

    private void deleteShare(String shareId) {
        // The progress dialog opened here is dismissed in onHttpComplete.
        showProgressDialog(mContext, "正在删除", null);
        ShareApi.deleteShare(mContext, shareId,
                new SimpleCallbackResponseHandler() {
                    @Override
                    public void onJsonDataSuccess(Object json) {
                        onShareDeleted((JsonElement) json);
                    }


                    public void onShareDeleted(JsonElement json) {
                        // RESULT_OK tells a caller that started this screen for a result that a
                        // share was deleted.
                        setResult(RESULT_OK);
                        // Removes the page that was on screen, and tells the pager (a layout before
                        // the close would find its pages changed). When the list becomes empty
                        // there is nothing to show, so the activity closes.
                        ids.remove(currentPosition);
                        mImageAdapter.notifyDataSetChanged();
                        if(ids.isEmpty()){
                            finish();
                        }else{
                            // Reads the pager's position after the data change and passes it to
                            // onPageSelected, so the page now shown gets its callback; since
                            // currentPosition then equals position, no swipe events are sent.
                            currentPosition = viewPager.getCurrentItem();
                            mOnPageChangeListener.onPageSelected(currentPosition);
                        }
                    }

                    @Override
                    public void onHttpComplete() {
                        super.onHttpComplete();
                        dismissProgressDialog();
                    }
                });
    }

    ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            // Swipe tracking needs ids.get(currentPosition) to be valid. After a deletion
            // currentPosition can be past the end, e.g. 2 once the last of three ids is removed.
            // Tracking is then skipped, but the position still updates.
            if (currentPosition < ids.size()) {
                // Moving to a lower index counts as a right swipe and moving to a higher index as
                // a left swipe; both report the page being left.
                if (currentPosition > position) {
                    // 手动向后滑动切换
                    EventStatisticsUtil.onUMEvent("slideRightOnOpusDetailsPage");
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图详情")
                            .pageParam(ids.get(currentPosition))
                            .action("滑动切换看图")
                            .actionParam("type", "右")
                            .isOutpoint("1")
                            .build());
                }
                if (currentPosition < position) {
                    // 手动向前滑动切换
                    EventStatisticsUtil.onUMEvent("slideLeftOnOpusDetailsPage");
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图详情")
                            .pageParam(ids.get(currentPosition))
                            .action("滑动切换看图")
                            .actionParam("type", "左")
                            .isOutpoint("1")
                            .build());
                }


                // 只要手动滑动切换了页面,就发送pagehit 具体value参照 ids数组
                if (currentPosition != position) {
                    // An out hit for the page being left and an enter hit for the new page, both
                    // stamped with the current time.
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图详情")
                            .pageParam(ids.get(currentPosition))
                            .action("out")
                            .time(System.currentTimeMillis())
                            .build());

                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图详情")
                            .pageParam(ids.get(position))
                            .action("enter")
                            .time(System.currentTimeMillis())
                            .build());
                }
            }
            // currentPosition must be updated before handleCurrentOpus, which reads it to pick the
            // fragment.
            currentPosition = position;
            handleCurrentOpus();
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    /**
     * Registers a callback on the fragment at currentPosition, so the work below runs only when
     * that fragment reports its ShareModel, not when the page is selected; if the adapter returns
     * anything other than an OpusDetailFragment, nothing is registered.
     */
    private void handleCurrentOpus() {
        Object object = mImageAdapter.instantiateItem(viewPager, currentPosition);
        if (object != null && object instanceof OpusDetailFragment) {
            final OpusDetailFragment opusFragment = (OpusDetailFragment) object;
            opusFragment.setOnGettingDetailActivityCallback(new OpusDetailFragment.OnGettingDetailActivityCallback() {
                @Override
                public void OnSuccess(final ShareModel model) {
                    // Cancels a play scheduled for an earlier page, so only the latest reported
                    // video starts.
                    mHandler.removeCallbacks(mRunnable);
                    mRunnable = null;

                    previousModel = SharesDetailActivity.this.model;
                    SharesDetailActivity.this.model = model;
                    // An empty video_url marks a picture share and a non-empty one a short video;
                    // the enter event is tagged to match.
                    if (XTextUtil.isEmpty(SharesDetailActivity.this.model.getVideo_url())) {
                        XLogUtil.log().i("opus id " + SharesDetailActivity.this.model.getShare_id() + "美图");
                        EventStatisticsUtil.onEvent("enterOpusDetailsPage", "opusId", SharesDetailActivity.this.model.getShare_id(), "type", "美图");
                    } else {
                        XLogUtil.log().i("opus id " + SharesDetailActivity.this.model.getShare_id() + "短视频");
                        EventStatisticsUtil.onEvent("enterOpusDetailsPage", "opusId", SharesDetailActivity.this.model.getShare_id(), "type", "短视频");
                    }

                    // The previous video is released only if that share is still in ids, since a
                    // deleted share has no page to look up; indexOf finds its current page.
                    if (previousModel != null && !TextUtils.isEmpty(previousModel.getVideo_url()) && ids.contains(previousModel.getShare_id())) {
                        Object o = mImageAdapter.instantiateItem(viewPager, ids.indexOf(previousModel.getShare_id()));
                        XLogUtil.log().d(String.format("opus id = %s, releaseVideo", previousModel.getShare_id()));
                        OpusDetailFragment fragment = (OpusDetailFragment) o;
                        // A failing releaseVideo is logged and swallowed so the rest of the
                        // handover still runs.
                        try {
                            fragment.releaseVideo();
                        } catch (Exception e) {
                            XLogUtil.log().e("releaseVideo , error!");
                        }
                    }

                    if (SharesDetailActivity.this.model != null && !TextUtils.isEmpty(SharesDetailActivity.this.model.getVideo_url())) {
                        mRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // Cleared when run, so onResume does not post the play a second
                                // time.
                                mRunnable = null;
                                XLogUtil.log().i(String.format("opus id = %s, playVideo", SharesDetailActivity.this.model.getShare_id()));
                                opusFragment.playVideo();
                            }
                        };
                        // Plays after one second (DateUtils.SECOND_IN_MILLIS is 1000 ms); a new
                        // report or onPause within that second cancels it.
                        mHandler.postDelayed(mRunnable, DateUtils.SECOND_IN_MILLIS);
                    }
                    // The previous share's statistics keys are dropped and empty ones are created
                    // for the current share before the fragment sends its banner and reference tag
                    // events.
                    if (previousModel != null) {
                        OpusDetailEventStatisticsHelper.getInstance().removeBannerKeyByOpusId(previousModel.getShare_id());
                        OpusDetailEventStatisticsHelper.getInstance().removeReferenceTagKeyByOpusId(previousModel.getShare_id());
                    }
                    OpusDetailEventStatisticsHelper.getInstance().putEmptyBannerValueByOpusId(SharesDetailActivity.this.model.getShare_id());
                    OpusDetailEventStatisticsHelper.getInstance().putEmptyReferenceTagValueByOpusId(SharesDetailActivity.this.model.getShare_id());
                    opusFragment.sendBannerActivitiesEvent();
                    opusFragment.sendReferenceTagEvent();

                    //发送模块 商品提示
                    opusFragment.showProductTips();
                }
            });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A play held back by onPause is posted again with a fresh one-second delay.
        if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, DateUtils.SECOND_IN_MILLIS);
        }
        // Pairs with the out hit in onPause for the page at currentPosition.
        if (ids != null && !ids.isEmpty()) {
            XLogUtil.log().e("page_name=resume");
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图详情")
                    .pageParam(ids.get(currentPosition))
                    .action("enter")
                    .time(System.currentTimeMillis())
                    .build());
        }

        Object object = mImageAdapter.instantiateItem(viewPager, currentPosition);
        if (object != null && object instanceof OpusDetailFragment) {
            final OpusDetailFragment opusFragment = (OpusDetailFragment) object;
            // Video calls are made only when the current model has a video url.
            if (model != null && !TextUtils.isEmpty(model.getVideo_url())) {
                opusFragment.resumeVideo();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels a pending play but keeps mRunnable, so onResume can post it again.
        mHandler.removeCallbacks(mRunnable);
        if (ids != null && !ids.isEmpty()) {
            XLogUtil.log().e("page_name=pause");
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图详情")
                    .pageParam(ids.get(currentPosition))
                    .action("out")
                    .time(System.currentTimeMillis())
                    .build());
        }

        Object object = mImageAdapter.instantiateItem(viewPager, currentPosition);
        if (object != null && object instanceof OpusDetailFragment) {
            final OpusDetailFragment opusFragment = (OpusDetailFragment) object;
            if (model != null && !TextUtils.isEmpty(model.getVideo_url())) {
                opusFragment.pauseVideo();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        AppActivityManager.getInstance().finishShareActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending play, releases the current page's video and clears all values held by
        // OpusDetailEventStatisticsHelper.
        mHandler.removeCallbacks(mRunnable);
        Object object = mImageAdapter.instantiateItem(viewPager, currentPosition);
        if (object != null && object instanceof OpusDetailFragment) {
            final OpusDetailFragment opusFragment = (OpusDetailFragment) object;
            opusFragment.releaseVideo();
        }
        OpusDetailEventStatisticsHelper.getInstance().clearAllValue();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also forwarded to ShareUtil.
        ShareUtil.getInstance().onActivityResult(mActivity, requestCode, resultCode, data);
    }

    /**
     * Id of the page at currentPosition, available as soon as the page is selected.
     */
    public String getCurrentUserVisibleOpusId() {
        return ids.get(currentPosition);
    }

    /**
     * Id from the last reported model, which can lag behind getCurrentUserVisibleOpusId until the
     * new page's fragment reports.
     */
    public String getCurrentVisibleOpusId(){
        return this.model.getShare_id();
    }
}
