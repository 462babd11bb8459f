/*
 * Shows one course: it loads the course by id, fills a header view, picks the video area to show,
 * lists the course's comments and lets the user post, reply to, delete and review comments and buy
 * the course with diamonds. initAllData builds the header, the comment adapter and the video
 * players, then requests the course. Each successful course response goes through initCourseData,
 * which reloads the first page of comments and chooses one of three paths: a cover image when
 * there is no video, the paid video, or a queue of opening videos followed by the course video.
 * courseModel, mCommentList, replyId and replyPosition, videoQueues and the saved pre-fullscreen
 * sizes are shared by the request callbacks, the list listeners and the video listeners.
 */
package com.cytevan.community.activitys;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import butterknife.BindView;

import cn.lorroro.android.media.manager.SimpleListVideoManager;

import com.google.gson.JsonElement;
import com.cytevan.community.R;
import com.cytevan.community.view.CourseHeadView;
import com.cytevan.community.view.media.AbstractCourseVideoListener;
import com.cytevan.community.view.media.AdVideoControllerLayout;
import com.cytevan.community.view.media.CourseVideoWithRecommendedList;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.adapters.CommentsAdapter;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.content.ErrorCode;
import com.cytevan.core.business_center.factorys.DiamondPayFactory;
import com.cytevan.core.business_center.factorys.orderpay.beans.DiamondOrderInfoBean;
import com.cytevan.core.business_center.model.view_model.AdvertisingVideoBean;
import com.cytevan.core.business_center.model.view_model.CourseVideoBean;
import com.cytevan.core.business_center.model.view_model.VideoTypeBean;
import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.RecommendationGroupModel;
import com.cytevan.core.business_center.models.ReviewModel;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.VideoInfoModel;
import com.cytevan.core.business_center.models.community.VideoModel;
import com.cytevan.core.business_center.network.CourseApi;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.utils.AppBarLayoutOffsetChangedUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.KeyboardUpUtil;
import com.cytevan.core.business_center.utils.LinearHeadWebViewLayoutManager;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.SendMessageLayout;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.MyProgressBar;
import com.cytevan.core.support.widgets.StatusLayout;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.media.controller.helper.ActivityOrientationHelper;
import com.cytevan.media.controller.helper.DefaultVideoFullscreenHelper;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Implements header click handling, diamond payment callbacks, app bar offset callbacks that
 * toggle the title, and the list's refresh and load-more callbacks.
 */
@MJBRoute("lorroro://course")
public class CourseDetailActivity extends BusinessBaseActivity implements CourseHeadView.OnItemViewClickListener, DiamondPayFactory.OnDiamondPayListener, AppBarLayoutOffsetChangedUtil.OffsetChangedListener, IXListViewListener {

    /**
     * Page label passed to every UserTrackerModel builder in this class, so all page hits from
     * this screen are grouped under it.
     */
    private static String PAGENAME = "教程详情";
    /**
     * Scene key sent with the course id when requesting recommendations in initRecommendations.
     */
    private static String COURSE_DETAIL = "course_detail";
    /**
     * Intent extra key read in handleCourseSuccess; when true, the photo picker opens after each
     * successful course load.
     */
    private static String SUMMIT_HOMEWORK_IMMEDIATELY = "summit_homework_immediately";

    /**
     * Every overload stores the course id under the "id" extra, which initAllData reads and trims,
     * so callers must always pass a non-null id.
     */
    public static void goActivity(Activity activity, String course_id) {
        startGoActivity(activity, new Intent(activity, CourseDetailActivity.class).putExtra("id", course_id), -1000);
    }

    public static void goActivity(Activity activity, String course_id, int requestCode) {
        startGoActivity(activity, new Intent(activity, CourseDetailActivity.class).putExtra("id", course_id), requestCode);
    }

    /**
     * Also sets the flag that makes the page open the homework photo picker as soon as the course
     * has loaded.
     */
    public static void goActivity(Activity activity, String course_id, boolean summitHomework) {
        Intent i = new Intent(activity, CourseDetailActivity.class).putExtra("id", course_id);
        i.putExtra(SUMMIT_HOMEWORK_IMMEDIATELY, summitHomework);
        startGoActivity(activity, i, 206);
    }

    @BindView(R.id.ctl_coursedetail_collapsing_toolbar)
    CollapsingToolbarLayout ctlRankingCollapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.xlv_coursedetail_list)
    PullToRefreshRecyclerView mXListView;
    @BindView(R.id.sml_coursedetail_edit)
    SendMessageLayout smlEdit;
    @BindView(R.id.cnl_coursedetail_coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.iv_coursedetail_datadelete)
    TextView ivDatadelete;
    @BindView(R.id.pb_coursedetail_webpb)
    MyProgressBar pbWebpb;
    @BindView(R.id.abl_coursedetail_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.cvv_coursedetail_video)
    CourseVideoWithRecommendedList courseVideoView;
    @BindView(R.id.lyt_advertising_video)
    AdVideoControllerLayout advertisingVideoView;
    @BindView(R.id.lfrl_coursedetail_loading)
    StatusLayout lfrlLoading;

    /**
     * Created in initAllData rather than bound, added as the list header, and set to null in
     * onDestroy; callbacks that run later check it or assume it is still set.
     */
    CourseHeadView courseHeadView;
    DiamondPayFactory diamondPayFactory;

    private CourseModel courseModel;
    private String courseId;
    /**
     * One request map shared by getCommentJsonRequest and postComments; each clears and refills it
     * right before its own request, so its contents only hold for the call that just filled it.
     */
    Map<String, String> mMaps = new ArrayMap<>();// 请求参数
    List<CommentModel> mCommentList = new ArrayList<>();// 评论列表
    /**
     * Reply target: a non-empty replyId makes postComments attach the new comment as a sub-comment
     * of mCommentList at replyPosition. Both are reset to null and 0 when the keyboard closes with
     * an empty draft or after a reply is posted.
     */
    String replyId = null; // 回复评论Id
    int replyPosition = 0;
    private CommentsAdapter mTopicCommentsAdapter = null;
    /**
     * Comment page index: -1 until the first top load sets it to 0, pre-incremented by onLoadMore
     * and decremented again when a bottom load fails, so a retry asks for the same offset.
     */
    private int page = -1;
    AppBarLayoutOffsetChangedUtil appBarLayoutOffsetChangedUtil;
    /**
     * Lets the enter-page statistics event fire only on the first course load, although
     * initCourseData runs again after every refresh, login or purchase.
     */
    private boolean isEnterUMEVENT = true;
    /**
     * Playback order for the video area: opening videos first, then the course video. The head is
     * the item on screen; it is only removed when its playback completes.
     */
    private Queue<VideoTypeBean> videoQueues = new LinkedBlockingQueue<>();
    private SimpleListVideoManager pageVideoManager;
    private ActivityOrientationHelper courseVideoOrientationHelper;
    private ActivityOrientationHelper adVideoOrientationHelper;

    private DefaultVideoFullscreenHelper courseVideoViewScreenHelper;
    private DefaultVideoFullscreenHelper adVideoScreenHelper;
    //全屏前记录视频的宽高
    private Map<String, Integer> layoutParamRecordBeforeFullScreen = new HashMap<>();

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.coursedetailactivity_main;
    }

    @Override
    public void findViewByIds() {
    }

    @Override
    public void initAllData() {
        // Setup order matters: the header must exist before the adapter and listeners use it, and
        // the video players and fullscreen helpers must exist before a course response reaches
        // toggleVideoView, which dereferences pageVideoManager and adVideoScreenHelper.
        StatusBarUtil.setStatusBarColorResource(this, com.cytevan.core.business_center.R.color.transparent);
        setLayoutFullScreenFlag(true);
        //设置软键盘弹出监听
        KeyboardUpUtil.assistActivity(this);
        getSupportActionBar().setTitle(R.string.coursedetail_title);

        // A missing "id" extra makes getStringExtra return null and trim throw, so the page cannot
        // open without one.
        courseId = getIntent().getStringExtra("id").trim();

        // 部分系统版本下列表改用软件绘制
        if (Build.VERSION.SDK_INT > 13 && Build.VERSION.SDK_INT < 17 || Build.VERSION.SDK_INT == 21) {
            mXListView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        courseHeadView = new CourseHeadView(this);
        // The collapsing toolbar's parent is cast to AppBarLayout, so the layout must keep that
        // nesting; both views get zero elevation.
        ViewCompat.setElevation((AppBarLayout) ctlRankingCollapsingToolbar.getParent(), 0);
        ViewCompat.setElevation(ctlRankingCollapsingToolbar, 0);
        // The payment popup is anchored to the rl_topicdetail_main view found in this layout.
        diamondPayFactory = new DiamondPayFactory(mActivity, findViewById(R.id.rl_topicdetail_main));
        ctlRankingCollapsingToolbar.setTitleEnabled(false);
        appBarLayoutOffsetChangedUtil = new AppBarLayoutOffsetChangedUtil(appBarLayout);
        // Offset changes are reported back through actionBarVisibility, which shows or blanks the
        // title.
        appBarLayoutOffsetChangedUtil.setOffsetChangedListener(this).start();
        mXListView.setLayoutManager(new LinearHeadWebViewLayoutManager(mContext));
        mXListView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);
        mCommentList.clear(); //清除原有的集合
        // The header is added before the adapter is set, so it stays the list's first row above
        // the comments.
        mXListView.addHeaderView(courseHeadView);
        mTopicCommentsAdapter = new CommentsAdapter(mContext, mCommentList);
        mTopicCommentsAdapter.setHeaderDividerVisibility(false);
        mXListView.setAdapter(mTopicCommentsAdapter);
        // Recommendations are requested independently of the course request; both responses only
        // touch the header and can arrive in any order.
        initRecommendations(courseId);
        initVideoPlayers();
        getCourseDetail(courseId);
    }

    @Override
    public void initListener() {
        mXListView.setOnXListViewListener(this);
        mXListView.setOnLastItemVisibleListener(null);
        courseHeadView.setOnItemViewClickListener(this);
        // Retry from the failure layout: reloads the course and the first comment page and keeps
        // the loading layout shown; a successful course load reloads comments once more through
        // initCourseData.
        lfrlLoading.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getCourseDetail(courseId);
                getCommentJsonRequest(courseId, 0, Update.Top);
                Visibility(false);
            }

        });

        // Every comment action first passes the login check; the branch taken depends on the
        // CommentType the adapter reports.
        mTopicCommentsAdapter.setOnTopicCommentClick(new CommentsAdapter.OnTopicCommentClick() {
            @Override
            public void onClick(final CommentsAdapter.CommentType type, final CommentModel comment, final int position, final int subPosition) {
                UserDataUtil.getInstance().onLoginIsSuccessClick(mContext, new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {
                        if (type == CommentsAdapter.CommentType.comment) {
                            // A tap while the keyboard is open only closes it; the reply target is
                            // dropped only when there is no draft, so a typed draft survives.
                            if (XKeyboardUtil.isOpenKeyboard(smlEdit.edtSendmessagelayoutMessage)) {

                                XKeyboardUtil.closeKeyboard(mContext);
                                if (!smlEdit.hasContent()) {
                                    smlEdit.clear();
                                    replyId = null;
                                    replyPosition = 0;
                                }
                            } else if (smlEdit.hasContent()) {
                                XAlertDialogUtil.simpleBaseDialog(mContext, "", "回复:" + comment.getUser().getNickname(), new XAlertDialogUtil.Callback() {
                                    @Override
                                    public void getCallback() {
                                        smlEdit.clear();
                                        smlEdit.setHintText("回复:" + comment.getUser().getNickname());
                                        replyId = comment.getCommentId();
                                        replyPosition = position;
                                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击回复他人").pageParam(courseId + "").build());
                                    }
                                });
                            } else {
                                // No draft: the tapped comment becomes the reply target at once
                                // and its author's nickname becomes the hint.
                                smlEdit.clear();
                                smlEdit.setHintText("回复:" + comment.getUser().getNickname());
                                replyId = comment.getCommentId();
                                replyPosition = position;
                                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击回复他人").pageParam(courseId + "").build());
                            }
                        } else if (type == CommentsAdapter.CommentType.delete) {
                            // The progress dialog is dismissed both on error and at the end of the
                            // success handler.
                            showProgressDialog(mContext, "删除评论中...", null);
                            deleteComments(comment.getCommentId(), new SimpleCallbackResponseHandler() {
                                @Override
                                public void onJsonDataSuccess(Object o) {
                                    handleDeleteSuccess((JsonElement) o);
                                }

                                @Override
                                public boolean onError(int ErrorCode, String Error) {
                                    dismissProgressDialog();
                                    return super.onError(ErrorCode, Error);
                                }

                                public void handleDeleteSuccess(JsonElement result) {
                                    if (mCommentList != null) {
                                        // subPosition -1 means a top-level comment, whose
                                        // sub-comments leave the total with it: a count of 10 with
                                        // a comment holding 3 replies becomes 10 - 3 - 1 = 6. A
                                        // sub-comment lowers the count by 1. The count is adjusted
                                        // even when the index check skips the removal.
                                        if (subPosition == -1) {
                                            if (position < mCommentList.size())
                                                mCommentList.remove(position);
                                            courseModel.setComment_count(courseModel.getComment_count() - comment.getSub_comments().size() - 1);
                                        } else {
                                            if (position < mCommentList.size() && subPosition < mCommentList.get(position).getSub_comments().size()) {
                                                mCommentList.get(position).getSub_comments().remove(subPosition);
                                            }
                                            courseModel.setComment_count(courseModel.getComment_count() - 1);
                                        }
                                        // The header count label is rebuilt from the resource
                                        // string plus the new total.
                                        courseHeadView.tvCommentCount.setText(XResourcesUtil.getString(R.string.coursesdetail_comment) + " " + courseModel.getComment_count());
                                        if (mTopicCommentsAdapter != null) {
                                            mXListView.notifyDataSetChanged();
                                        }
                                        dismissProgressDialog();
                                        // RESULT_OK tells the caller that the comment data
                                        // changed.
                                        setResult(RESULT_OK);
                                    }
                                }
                            });
                        } else if (type == CommentsAdapter.CommentType.review) {
                            // The request code comes back to onActivityResult with "position" and
                            // "review" extras, which update that one item.
                            ReviewHomeworkActivity.goActivity(mActivity, comment.getCommentId(), position, null, null, ActivityForResult.REVIEW_HOMEWORK);
                        }
                    }
                });
            }
        });

        smlEdit.setOnSendClick(new SendMessageLayout.OnSendClick() {
            @Override
            public void send(String photoAddress, String sendcontent) {
                // Sends whatever reply target is current when the send button is pressed;
                // postComments decides between reply and new comment.
                postComments(replyId, sendcontent, photoAddress, replyPosition);
            }
        });
        // Built once and reused for every tap on the input box.
        final UserTrackerModel pageHitTracker = new UserTrackerModel.Builder(PAGENAME).action("点击发表评论框").pageParam(courseId + "").build();
        smlEdit.setOnClickAction(new SendMessageLayout.OnClickAction() {
            @Override
            public void onClickAction(int actionType) {
                EventStatisticsUtil.onPageHit(pageHitTracker);
            }
        });
        // Both the list and the header close the keyboard and emoji panel on touch.
        mXListView.getRefreshableView().setOnTouchListener(new
                                                                   CloseKeyboardOnTouchListener());
        courseHeadView.setOnTouchListener(new CloseKeyboardOnTouchListener());

        // Closing the keyboard with an empty draft resets the reply target the same way the tap
        // path does.
        smlEdit.addOnSoftKeyBoardVisibleListener(new XKeyboardUtil.OnSoftKeyBoardVisibleListener() {
            @Override
            public void onSoftKeyBoardVisible(boolean visible) {
                if (!visible && !smlEdit.hasContent()) {
                    smlEdit.clear();
                    replyId = null;
                    replyPosition = 0;
                }
            }
        }, false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The video manager gets the back key first; when it does not consume it the page finishes and
     * returns false, otherwise the key is consumed and the page stays.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (pageVideoManager == null || !pageVideoManager.onBackKeyDown()) {
                finish();
                return false;
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Consumes only the DOWN or MOVE that closes an open keyboard or emoji panel, so that touch
     * does not also scroll; once both are closed it returns false and touches pass through.
     */
    class CloseKeyboardOnTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    if (XKeyboardUtil.isOpenKeyboard(smlEdit.edtSendmessagelayoutMessage) || smlEdit.isFaceEmojiVisibility()) {
                        XKeyboardUtil.closeKeyboard(mContext);
                        smlEdit.setFaceEmojiVisibility(false);
                        return true;
                    }
                    break;
            }
            return false;
        }

    }

    /**
     * Reloads the course with buyComplete true, which reaches peekFromVideoQueueAndPlay as
     * autoPlay, so the now-unlocked video starts by itself.
     */
    @Override
    public void onPayComplete() {
        if (!XTextUtil.isEmpty(courseId)) {
            XToastUtil.showToast("购买成功");
            getCourseDetail(courseId, true);
        }
    }

    @Override
    public void onPayError(String errorMsg) {

    }

    /**
     * Needs courseModel loaded; the order carries its price, title and author nickname and names
     * the course by the "course_id" key and courseId.
     */
    private void diamondPay() {
        if (diamondPayFactory != null) {
            DiamondOrderInfoBean orderInfo = new DiamondOrderInfoBean(
                    courseModel.getDiamond_coins(),
                    courseModel.getTitle(),
                    courseModel.getAuthor().getNickname(),
                    "course_id",
                    courseId
            );
            diamondPayFactory.showPayPopupWindow(orderInfo, CourseDetailActivity.this);
        }
    }

    /**
     * 页面顶部是否可以滑动
     *
     * @param scroll 是否滑动
     */
    void appBarLayouCanScroll(boolean scroll) {
        // Without SCROLL_FLAG_SCROLL the header cannot collapse, and the other flags have no
        // effect. This keeps the video pinned while it plays.
        AppBarLayout.LayoutParams appBarLayoutParams = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // New params are built on each call with MATCH_PARENT width and WRAP_CONTENT height and
        // replace the toolbar's params entirely.
        if (!scroll) {
            appBarLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
            ctlRankingCollapsingToolbar.setLayoutParams(appBarLayoutParams);
        } else {
            appBarLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            ctlRankingCollapsingToolbar.setLayoutParams(appBarLayoutParams);
        }
    }

    /**
     * Pauses playback and ends the timed page event that onResume starts, then records an "out"
     * hit with the current time.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (this.pageVideoManager != null) {
            this.pageVideoManager.pause();
        }
        EventStatisticsUtil.onEventEnd("timeOnCourseDetailsPage");
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(courseId).action("out").time(System.currentTimeMillis()).build());


    }

    @Override
    protected void onDestroy() {
        // The video manager is destroyed first, then each view or helper that holds resources,
        // each guarded against null.
        super.onDestroy();

        if (this.pageVideoManager != null) {
            this.pageVideoManager.destroy();
        }
        if (pbWebpb != null)
            pbWebpb.onDestroy();
        if (smlEdit != null)
            smlEdit.onDestroy();
        if (diamondPayFactory != null)
            diamondPayFactory.onDestroy();
        if (courseHeadView != null) {
            courseHeadView.onDestroy();
            courseHeadView = null;
        }

    }

    /**
     * Mirrors onPause: resumes playback, starts the timed event and records an "enter" hit.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (this.pageVideoManager != null) {
            this.pageVideoManager.resume();
        }
        EventStatisticsUtil.onEventStart("timeOnCourseDetailsPage");
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(courseId).action("enter").time(System.currentTimeMillis()).build());

    }

    @Override
    public void onClick(View view) {
        // The two homework ids run the same tracking and open the photo picker; buying goes
        // through the login check before diamondPay.
        int i = view.getId();
        if (i == R.id.tv_coursehead_homework_add) {
            EventStatisticsUtil.onUMEvent("clickHomeworkButtonOnCourseDetailsPage");
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击交作业").pageParam(courseId + "").build());

            smlEdit.selectPhoto();
        } else if (i == R.id.v_add_homework) {
            EventStatisticsUtil.onUMEvent("clickHomeworkButtonOnCourseDetailsPage");
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击交作业").pageParam(courseId + "").build());
            smlEdit.selectPhoto();
        } else if (i == R.id.tv_coursehead_buy) {

            UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                @Override
                public void LoginSuccess() {
                    EventStatisticsUtil.onUMEvent("clickBuyButtonOnCourseDetailsPage");
                    diamondPay();
                }
            });

        }
    }


    /**
     * The parameter shadows the field, but hasNoVideo and hasPaidVideo read the field; both hold
     * the same object because handleCourseSuccess assigns the field before calling this.
     */
    private void initCourseData(CourseModel courseModel, boolean buyComplete) {
        if (courseModel != null) {
            if (isEnterUMEVENT) {
                EventStatisticsUtil.onEvent("enterCourseDetailsPage"
                        , "courseId", courseId
                        , "groupId", courseModel.getGroup().getGroup_id());
                isEnterUMEVENT = false;
            }

            // Every course load, including refreshes and post-purchase reloads, also replaces the
            // comment list with the newest first page.
            getCommentJsonRequest(courseId, 0, Update.Top);
            if (courseHeadView != null) {
                courseHeadView.initCourseData(courseModel);
            }

            /**
             * 设置推荐列表
             */
            if (XUtil.isNotEmpty(courseModel.getRecommend_courses())) {
                courseVideoView.setRecommendCourse(courseModel.getRecommend_courses());
            }

            //1、没有视频的逻辑
            if (hasNoVideo()) {
                //1.传入cover
                toggleVideoView(false);
                // Cover height uses a 16:9 ratio with integer division: a 1080 px wide screen
                // gives 1080 * 9 / 16 = 607.
                int width = XScreenUtil.getScreenWidth();
                int defaultHeight = width * 9 / 16;

                courseVideoView.showPreviewBackground(courseModel.getFront_cover().getM().getUrl(), defaultHeight);
                // With no video nothing plays, so the header is allowed to scroll and collapse.
                appBarLayouCanScroll(true);
            }
            //2、有付费视频的逻辑
            else if (hasPaidVideo()) {
                // The paid video is shown in the course view with payment turned off; the queue
                // and opening videos are skipped on this path.
                toggleVideoView(false);
                courseVideoView.setNeedToPay(false);
                courseVideoView.setup(courseModel.getPaid_video());
            }//3、有视频的逻辑
            else {
                // The queue is rebuilt on each load, so a reload after purchase starts again from
                // the first opening video.
                initVideoQueueIfHasAd();
                //peek video from queue to play
                peekFromVideoQueueAndPlay(buyComplete);
            }
        }
    }

    private boolean hasNoVideo() {
        return courseModel.video == null;
    }

    private boolean hasPaidVideo() {
        return courseModel.paid_video != null;
    }

    /**
     * 获取教程详情
     *
     * @param id
     */
    void getCourseDetail(String id) {
        getCourseDetail(id, false);
    }

    /**
     * buyComplete only decides whether the first queued video plays automatically once the course
     * arrives.
     */
    void getCourseDetail(String id, final boolean buyComplete) {
        pbWebpb.initMyProgress();
        pbWebpb.restart();

        // Already loaded: the visible player shows its loading state. First load: both players
        // become INVISIBLE, keeping their space until a video path picks one.
        boolean hasCourseModel = courseModel != null;
        if (hasCourseModel) {
            if (courseVideoView.getVisibility() == View.VISIBLE) {
                courseVideoView.setLoadingLayoutStatus();
            }
            if (advertisingVideoView.getVisibility() == View.VISIBLE) {
                advertisingVideoView.setLoadingLayoutStatus();
            }
        } else {
            XViewUtil.setVisibility(View.INVISIBLE, courseVideoView, advertisingVideoView);
        }
        CourseApi.getCourse(mContext, id, new CallbackResponseHandler(CourseModel.class) {
            @Override
            public void onJsonDataSuccess(Object o) {
                handleCourseSuccess((CourseModel) o);
            }

            // Only when no course has ever loaded and the deleted notice is not shown does the
            // failure layout replace the content.
            @Override
            public boolean onError(int errorCode, String Error) {
                // DATA_DELTE shows ivDatadelete in place of the list and the loading layout.
                if (errorCode == ErrorCode.DATA_DELTE) {
                    ivDatadelete.setVisibility(View.VISIBLE);
                    mXListView.setVisibility(View.GONE);
                    lfrlLoading.setVisibility(View.GONE);
                }
                mXListView.onRefreshComplete();
                pbWebpb.finish();
                if (courseModel == null && ivDatadelete.getVisibility() == View.GONE) {
                    Visibility(false);
                }
                dismissProgressDialog();
                return super.onError(errorCode, Error);
            }

            // Runs on every successful load, so a reload after purchase or login also reopens the
            // photo picker when the homework flag was set.
            public void handleCourseSuccess(CourseModel courseModel) {
                CourseDetailActivity.this.courseModel = courseModel;
                initCourseData(CourseDetailActivity.this.courseModel, buyComplete);
                Visibility(true);
                pbWebpb.finish();
                boolean summitHomework = getIntent().getBooleanExtra(SUMMIT_HOMEWORK_IMMEDIATELY, false);
                if (summitHomework) {
                    smlEdit.selectPhoto();
                }
            }


        });
    }

    /**
     * 获取推荐列表
     *
     * @param courseId 教程Id
     */
    private void initRecommendations(String courseId) {
        // Runs on the schedulers set by RxHelper.applySchedule; only onNext is handled and the
        // groups go straight to the header.
        RxRetrofit.Builder.newBuilder(this).build().load(GeneralApi.getRecommendations(COURSE_DETAIL, courseId))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleRecommendations((List<RecommendationGroupModel>) o);
                    }

                    public void handleRecommendations(List<RecommendationGroupModel> recommendationModels) {
                        courseHeadView.initRecommendation(recommendationModels);
                    }

                });
    }

    /**
     * 加载失败Layout显示
     *
     * @param status
     */
    private void Visibility(Boolean status) {
        if (status) {
            /**
             * 延迟500毫秒撤销loading
             */
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    lfrlLoading.setVisibility(View.GONE);
                    coordinatorLayout.setVisibility(View.VISIBLE);
                }
            }, 500);
        } else {
            lfrlLoading.setVisibility(View.VISIBLE);
            coordinatorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The payment factory sees every result first, whatever branch follows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean isHandled = false;
        if (diamondPayFactory != null) {
            diamondPayFactory.onActivityResult(requestCode, resultCode, data);
        }
        // 51 is the request code both video listeners use when sending a logged-out user to login;
        // a successful login reloads the course with autoplay.
        if (requestCode == 51 && resultCode == RESULT_OK) { // 跳转登录
            getCourseDetail(courseId, true);
        } else if (requestCode == ActivityForResult.REVIEW_HOMEWORK && data != null && resultCode == RESULT_OK) {
            /**
             - 点击评论老师批改，去批改页面回来后刷新对应的item
             */
            if (data.hasExtra("position") && data.hasExtra("review")) {
                if (mCommentList != null && mTopicCommentsAdapter != null) {
                    int position = data.getIntExtra("position", -1);
                    // The returned position is checked against the current list size before the
                    // item's review is replaced.
                    if (position != -1 && position < mCommentList.size()) {
                        mCommentList.get(position).setReview((ReviewModel) data.getSerializableExtra("review"));
                        mTopicCommentsAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            // Only this branch asks smlEdit. After the login and review branches, isHandled stays false,
            // so courseHeadView also receives those results.
            isHandled = smlEdit.onActivityResult_2(requestCode, resultCode, data); // 评论的回调
        }
        if (!isHandled && courseHeadView != null) {
            courseHeadView.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Pull to refresh reloads the whole course, which in turn reloads the first comment page.
     */
    @Override
    public void onRefresh() {
        if (!XTextUtil.isEmpty(courseId)) {
            getCourseDetail(courseId);
        }
    }

    /**
     * Fewer than 24 loaded reloads the first page. Otherwise the offset is page * 24 after
     * incrementing: after a top load sets page 0, the next calls ask for offsets 24 and then 48.
     */
    @Override
    public void onLoadMore() {
        if (mCommentList.size() < 24) {
            getCommentJsonRequest(courseId, 0, Update.Top);
        } else {
            getCommentJsonRequest(courseId, ++page * 24, Update.Bottom);
        }
    }

    /**
     * 加载评论列表
     */
    void getCommentJsonRequest(String course_id, int offset, final Update update) {
        mMaps.clear();
        mMaps.put("sortby", "create_time");
        mMaps.put("order", "desc");
        CourseApi.getCommentsList(mContext, course_id, offset, mMaps, new CallbackResponseHandler(CommentModel.class) {
            @Override
            public void onJsonDataSuccess(Object o) {
                handleCommentList((List<CommentModel>) o);
            }

            @Override
            public void onHttpComplete() {
                // Ends the list's refresh or load-more animation once the request completes.
                mXListView.onRefreshComplete();
            }

            public void handleCommentList(List<CommentModel> commentModels) {
                if (update == Update.Top) {
                    mCommentList.clear();
                    mXListView.notifyDataSetChanged();
                    page = 0;
                }
                mCommentList.addAll(commentModels);
                mXListView.notifyDataSetChanged();
            }

            // An empty result on a Top load stays silent; on a later page it tells the user there
            // are no more comments.
            @Override
            public void onJsonDataNoFound(int ErrorCode, String Error) {
                if (update != Update.Top) {
                    XToastUtil.showToast(R.string.coursesdetail_no_more_comment);
                }
            }

            @Override
            public boolean onError(int ErrorCode, String Error) {
                if (update != Update.Top) {
                    page--;
                }
                return super.onError(ErrorCode, Error);
            }
        });
    }

    /**
     * The reply target arrives as parameters, so the handler uses the values current when send was
     * pressed.
     */
    void postComments(final String reply_id, String content, String photoAddress, final int replyPosition) {

        if (courseModel == null) {
            XToastUtil.showToast("请稍候再试");
            return;
        }
        // Needs a photo or non-blank text; content must not be null because it is trimmed here.
        if (XTextUtil.isEmpty(photoAddress) && XTextUtil.isEmpty(content.trim())) {
            XToastUtil.showToast(R.string.coursesdetail_input_content);
            return;
        }

        mMaps.clear();
        mMaps.put("content", content);

        if (!XTextUtil.isEmpty(reply_id)) {
            mMaps.put("reply_id", reply_id);
        }
        // A single photo is sent as a one-element list in the "images" parameter.
        if (!XTextUtil.isEmpty(photoAddress)) {
            String[] photoAddresss = new String[1];
            photoAddresss[0] = photoAddress;
            mMaps.put("images", BaseRetrofitApi.listToStringParams(Arrays.asList(photoAddresss)));
        }

        showProgressDialogLoading();
        CourseApi.postComments(mContext, courseId, mMaps, new CallbackResponseHandler(CommentModel.class) {
            @Override
            public boolean onError(int errorCode, String error) {
                // Errors go to ErrorCode.doErrorCode, whose result is returned as this handler's
                // result.
                return ErrorCode.doErrorCode(mActivity, errorCode);
            }

            @Override
            public void onHttpComplete() {
                dismissProgressDialog();
            }

            @Override
            public void onJsonDataSuccess(Object o) {
                handlePostedComment((CommentModel) o);
            }

            // A reply is added to the target's sub-comments and clears the reply target; a new
            // comment is appended to the end of mCommentList. Either way the count goes up by 1
            // and the caller gets RESULT_OK.
            public void handlePostedComment(CommentModel comment) {
                if (!XTextUtil.isEmpty(reply_id) && replyPosition < mCommentList.size()) {
                    mCommentList.get(replyPosition).getSub_comments().add(comment);
                    replyId = null;
                    CourseDetailActivity.this.replyPosition = 0;
                    smlEdit.clear();
                    mXListView.notifyDataSetChanged();

                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("回复他人成功").pageParam("" + courseId).build());
                } else {
                    smlEdit.clear();
                    mCommentList.add(comment);
                    mXListView.notifyDataSetChanged();
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("发表评论成功").pageParam("" + courseId).build());
                }
                if (courseModel != null)
                    courseModel.setComment_count(courseModel.getComment_count() + 1);
                courseHeadView.tvCommentCount.setText(XResourcesUtil.getString(R.string.coursesdetail_comment) + " " + courseModel.getComment_count());
                setResult(RESULT_OK);
            }
        });

    }

    public void deleteComments(String commentId, SimpleCallbackResponseHandler simpleCallbackResponseHandler) {
        CourseApi.deleteComments(mContext, commentId, simpleCallbackResponseHandler);
    }

    /**
     * Called from the app bar offset listener: the title is shown when visible and set to an empty
     * string otherwise.
     */
    @Override
    public void actionBarVisibility(boolean visible) {
        if (visible) {
            getSupportActionBar().setTitle(R.string.coursedetail_title);
        } else {
            getSupportActionBar().setTitle("");
        }
    }

    /**
     * Each opening video with a non-empty URL becomes its own non-skippable entry that reuses the
     * course video's size and cover and carries the course id and opening video id as extras. Two
     * opening videos give the queue ad1, ad2, course. Only reached when courseModel.video is set,
     * so getVideo is not null here.
     */
    private void initVideoQueueIfHasAd() {
        videoQueues.clear();
        //1、如果有广告视频先加入视频队列
        if (XUtil.isNotEmpty(courseModel.getTitle_videos())) {
            for (VideoInfoModel videoInfoModel : courseModel.getTitle_videos()) {
                if (videoInfoModel != null && XTextUtil.isNotEmpty(videoInfoModel.getUrl())) {
                    VideoModel videoModel = new VideoModel();
                    List<VideoInfoModel> items = new ArrayList<>();
                    items.add(videoInfoModel);
                    videoModel.setItems(items);
                    videoModel.setWidth((int) courseModel.getVideo().getWidth());
                    videoModel.setHeight((int) courseModel.getVideo().getHeight());
                    videoModel.setCover(courseModel.getVideo().getCover());
                    AdvertisingVideoBean advertisingVideoBean
                            = new AdvertisingVideoBean(videoModel);
                    advertisingVideoBean.setCanSkip(false);
                    Bundle bundle = new Bundle();
                    bundle.putString("course_id", courseModel.course_id);
                    bundle.putString("opening_video_id", String.valueOf(videoInfoModel.getId()));
                    advertisingVideoBean.setExtra(bundle);

                    videoQueues.add(advertisingVideoBean);
                }
            }
        }
        //2、再加入课程视频
        if (XUtil.isNotEmpty(courseModel.getVideo().getItems())) {
            // The course video is queued only when it has items; its pay state follows is_free.
            CourseVideoBean courseVideoBean = new CourseVideoBean(courseModel.getVideo());
            courseVideoBean.setFree(courseModel.is_free());
            courseVideoBean.setNeedToPay(!courseModel.is_free());//如果是免费则不需要
            courseVideoBean.setDiamendCoins(courseModel.getDiamond_coins());
            videoQueues.add(courseVideoBean);
        }
    }


    /**
     * Peeks without removing, so the head stays queued until onCompletion polls it. An empty queue
     * leaves both views as they are.
     */
    private void peekFromVideoQueueAndPlay(boolean autoPlay) {
        //3、视频队列peek item，进行播放
        VideoTypeBean peekItem = videoQueues.peek();
        if (peekItem != null) {
            if (peekItem instanceof AdvertisingVideoBean) {
                AdvertisingVideoBean advertisingVideoBean = ((AdvertisingVideoBean) peekItem);

                //advertising module
                toggleVideoView(true);
                advertisingVideoView.setExtra(advertisingVideoBean.getExtra());
                advertisingVideoView.setup(advertisingVideoBean.getVideoModel());
                if (autoPlay)
                    advertisingVideoView.autoPlay();
            } else if (peekItem instanceof CourseVideoBean) {
                CourseVideoBean courseVideoBean = ((CourseVideoBean) peekItem);
                //course module
                toggleVideoView(false);
                courseVideoView.setNeedToPay(!courseVideoBean.isFree());//如果是免费则不需要
                courseVideoView.setDiamondCounts(courseVideoBean.getDiamendCoins());
                courseVideoView.setup(courseVideoBean.getVideoModel());
                if (autoPlay)
                    courseVideoView.autoPlay();
            }
        }
    }

    /**
     * 通过isShowAdVideo切换广告视频模块和课程视频模块
     *
     * @param isShowAdVideo
     */
    private void toggleVideoView(boolean isShowAdVideo) {
        if (isShowAdVideo) {
            advertisingVideoView.setVisibility(View.VISIBLE);
            courseVideoView.setVisibility(View.GONE);
            advertisingVideoView.bringToFront();
            pageVideoManager.pendingLayout(
                    advertisingVideoView,
                    adVideoOrientationHelper,
                    adVideoScreenHelper);

        } else {
            advertisingVideoView.setVisibility(View.GONE);
            courseVideoView.setVisibility(View.VISIBLE);
            courseVideoView.bringToFront();
            pageVideoManager.pendingLayout(
                    courseVideoView,
                    courseVideoOrientationHelper,
                    courseVideoViewScreenHelper);
            // When the opening video was full screen as it handed over, the course view is sized
            // MATCH_PARENT so playback continues at full size.
            if (adVideoScreenHelper.isFullscreen()) {
                View view = courseVideoView.getTransformView();
                ViewGroup.LayoutParams cp = view.getLayoutParams();
                cp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                cp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                view.setLayoutParams(cp);
            }
        }
    }


    /**
     * Both helpers run the same transform and share layoutParamRecordBeforeFullScreen, so the
     * sizes restored on exit are those recorded by whichever helper entered full screen last.
     */
    private void initVideoHelper() {
        adVideoOrientationHelper = new ActivityOrientationHelper(CourseDetailActivity.this, advertisingVideoView);
        courseVideoOrientationHelper = new ActivityOrientationHelper(CourseDetailActivity.this, courseVideoView);

        adVideoScreenHelper = new DefaultVideoFullscreenHelper(CourseDetailActivity.this, adVideoOrientationHelper, advertisingVideoView) {

            @Override
            public void transform(boolean fullScreen) {
                View transformView = controllerLayout.getTransformView();
                // Expects the transform view's grandparent to be the CollapsingToolbarLayout and
                // the next ancestor the AppBarLayout; with any other nesting only the bars are
                // hidden or shown.
                ViewParent parent = transformView.getParent().getParent();
                ViewParent grandFather = parent.getParent();
                if (fullScreen) {
                    if (parent instanceof CollapsingToolbarLayout
                            && grandFather instanceof AppBarLayout) {

                        /**
                         * record last state and change state to full screen
                         */
                        ViewGroup.LayoutParams childLayoutParams = transformView.getLayoutParams();
                        layoutParamRecordBeforeFullScreen.put("width", childLayoutParams.width);
                        layoutParamRecordBeforeFullScreen.put("height", childLayoutParams.height);
                        childLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        childLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                        // The AppBarLayout takes the full screen height so the MATCH_PARENT video
                        // can fill the display.
                        ViewGroup.LayoutParams parentLayoutParams = ((AppBarLayout) grandFather).getLayoutParams();
                        parentLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        parentLayoutParams.height = XScreenUtil.getScreenHeight();
                        ((AppBarLayout) grandFather).setLayoutParams(parentLayoutParams);
                        transformView.setLayoutParams(childLayoutParams);
                    }
                    hideStatusBar(true);
                    hideAppBar(true);
                    hideVirtualNavigationBar(true);

                } else {
                    // Restores only when sizes were recorded, which keeps get from returning null
                    // into the int fields.
                    if (parent instanceof CollapsingToolbarLayout
                            && grandFather instanceof AppBarLayout
                            && layoutParamRecordBeforeFullScreen.keySet().size() > 0) {

                        /**
                         * exit fullScreen and restore last state
                         */
                        ViewGroup.LayoutParams childLayoutParams = transformView.getLayoutParams();
                        childLayoutParams.width = layoutParamRecordBeforeFullScreen.get("width");
                        childLayoutParams.height = layoutParamRecordBeforeFullScreen.get("height");
                        ViewGroup.LayoutParams parentLayoutParams = ((AppBarLayout) grandFather).getLayoutParams();
                        parentLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        // The AppBarLayout goes back to WRAP_CONTENT rather than a saved value.
                        parentLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        ((AppBarLayout) grandFather).setLayoutParams(parentLayoutParams);
                        transformView.setLayoutParams(childLayoutParams);
                    }
                    hideStatusBar(false);
                    hideAppBar(false);
                    hideVirtualNavigationBar(false);

                    layoutParamRecordBeforeFullScreen.clear();
                }
            }
        };

        courseVideoViewScreenHelper = new DefaultVideoFullscreenHelper(CourseDetailActivity.this, courseVideoOrientationHelper, courseVideoView) {

            @Override
            public void transform(boolean fullScreen) {
                View transformView = controllerLayout.getTransformView();
                ViewParent parent = transformView.getParent().getParent();
                ViewParent grandFather = parent.getParent();
                if (fullScreen) {
                    if (parent instanceof CollapsingToolbarLayout
                            && grandFather instanceof AppBarLayout) {

                        /**
                         * record last state and change state to full screen
                         */
                        ViewGroup.LayoutParams childLayoutParams = transformView.getLayoutParams();
                        layoutParamRecordBeforeFullScreen.put("width", childLayoutParams.width);
                        layoutParamRecordBeforeFullScreen.put("height", childLayoutParams.height);
                        childLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        childLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                        ViewGroup.LayoutParams parentLayoutParams = ((AppBarLayout) grandFather).getLayoutParams();
                        parentLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        parentLayoutParams.height = XScreenUtil.getScreenHeight();
                        ((AppBarLayout) grandFather).setLayoutParams(parentLayoutParams);
                        transformView.setLayoutParams(childLayoutParams);
                    }
                    hideStatusBar(true);
                    hideAppBar(true);
                    hideVirtualNavigationBar(true);

                } else {
                    if (parent instanceof CollapsingToolbarLayout
                            && grandFather instanceof AppBarLayout
                            && layoutParamRecordBeforeFullScreen.keySet().size() > 0) {
                        /**
                         * exit fullScreen and restore last state
                         */
                        ViewGroup.LayoutParams childLayoutParams = transformView.getLayoutParams();
                        childLayoutParams.width = layoutParamRecordBeforeFullScreen.get("width");
                        childLayoutParams.height = layoutParamRecordBeforeFullScreen.get("height");
                        ViewGroup.LayoutParams parentLayoutParams = ((AppBarLayout) grandFather).getLayoutParams();
                        parentLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        parentLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        ((AppBarLayout) grandFather).setLayoutParams(parentLayoutParams);
                        transformView.setLayoutParams(childLayoutParams);
                    }
                    hideStatusBar(false);
                    hideAppBar(false);
                    hideVirtualNavigationBar(false);


                    layoutParamRecordBeforeFullScreen.clear();
                }
            }
        };
    }

    /**
     * The two listeners differ only in onCanUseMobileNetworkClick, which only the opening-video
     * listener handles (it enables mobile network on courseVideoView), and in buy, recommendation
     * and playback clicks, which only the course listener handles.
     */
    private void initVideoPlayers() {
        pageVideoManager = new SimpleListVideoManager(this, true);

        AbstractCourseVideoListener advertisingVideoListener = new AbstractCourseVideoListener() {

            private boolean clickedPlay;

            // Returning true blocks playback; a logged-out user is sent to login with request code
            // 51, and onActivityResult reloads the course with autoplay on success.
            @Override
            public boolean onInterceptPlay() {
                boolean isLogin = UserDataUtil.getInstance().getLoginStatus();
                if (!isLogin)
                    LoginActivity.goActivity(mActivity, 51);
                return !isLogin;
            }

            @Override
            public void onFullscreenToggle(boolean full) {
                if (full)
                    EventStatisticsUtil.onUMEvent("clickFullscreenButtonOnCourseDetailsPage");

                if (toolbar != null
                        && smlEdit != null
                        && mXListView != null) {
                    if (full) {
                        toolbar.setVisibility(View.GONE);
                        smlEdit.setVisibility(View.GONE);
                        mXListView.setVisibility(View.GONE);
                    } else {
                        toolbar.setVisibility(View.VISIBLE);
                        smlEdit.setVisibility(View.VISIBLE);
                        mXListView.setVisibility(View.VISIBLE);
                    }

                }

            }

            // The header may collapse only while nothing plays and the course view is not full
            // screen; both listeners check courseVideoView.
            @Override
            public void onPlayingStatusChange(boolean isPlaying) {
                boolean enableFling = !courseVideoView.isFullscreen()
                        && !isPlaying;
                appBarLayouCanScroll(enableFling);
            }

            @Override
            public void onPlayingToggleClick(boolean toBePlayed) {
                // clickedPlay limits the event to one per listener for the page's lifetime, while
                // the page hit is recorded on every play click.
                if (toBePlayed) {
                    if (!clickedPlay) {
                        EventStatisticsUtil.onUMEvent("clickPlayButtonOnCourseDetailsPage");
                        clickedPlay = true;
                    }
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(courseId).action("点击播放视频").build());

                }
            }


            @Override
            public void onBuyClick() {

            }

            @Override
            public void onRecommendCourseClick(String courseId) {

            }

            @Override
            public void onPlaybackClick() {
            }

            @Override
            public void onCanUseMobileNetworkClick() {
                courseVideoView.setCanUseMobileNetwork(true);
            }

            // Removes the finished head and plays the next item: ad1, course becomes course, which
            // then autoplays. After the course video the queue is empty and nothing more plays.
            @Override
            public void onCompletion() {
                super.onCompletion();
                //poll
                if (!videoQueues.isEmpty())
                    videoQueues.poll();

                //continue to play video
                peekFromVideoQueueAndPlay(true);
            }
        };

        AbstractCourseVideoListener courseVideoListener = new AbstractCourseVideoListener() {

            private boolean clickedPlay;

            @Override
            public boolean onInterceptPlay() {
                boolean isLogin = UserDataUtil.getInstance().getLoginStatus();
                if (!isLogin)
                    LoginActivity.goActivity(mActivity, 51);
                return !isLogin;
            }

            @Override
            public void onFullscreenToggle(boolean full) {
                if (full)
                    EventStatisticsUtil.onUMEvent("clickFullscreenButtonOnCourseDetailsPage");
                if (toolbar != null
                        && smlEdit != null
                        && mXListView != null) {
                    if (full) {
                        toolbar.setVisibility(View.GONE);
                        smlEdit.setVisibility(View.GONE);
                        mXListView.setVisibility(View.GONE);
                    } else {
                        toolbar.setVisibility(View.VISIBLE);
                        smlEdit.setVisibility(View.VISIBLE);
                        mXListView.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onPlayingStatusChange(boolean isPlaying) {
                boolean enableFling = !courseVideoView.isFullscreen()
                        && !isPlaying;
                appBarLayouCanScroll(enableFling);
            }

            @Override
            public void onPlayingToggleClick(boolean toBePlayed) {
                if (toBePlayed) {
                    if (!clickedPlay) {
                        EventStatisticsUtil.onUMEvent("clickPlayButtonOnCourseDetailsPage");
                        clickedPlay = true;
                    }
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(courseId).action("点击播放视频").build());

                }
            }

            @Override
            public void onBuyClick() {
                // The purchase event is logged on each click, before the login check completes.
                UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {
                        diamondPay();
                    }
                });
                EventStatisticsUtil.onUMEvent("clickBuyTutoralOnCourseDetailsPage");
            }

            @Override
            public void onRecommendCourseClick(String courseId) {
                EventStatisticsUtil.onEvent("clickRecommendCourseOnCourseDetailsPage", "course_id", courseId);

            }

            @Override
            public void onPlaybackClick() {
                EventStatisticsUtil.onUMEvent("clickReviewButtonOnCourseDetailsPage");
            }

            @Override
            public void onCanUseMobileNetworkClick() {

            }

            @Override
            public void onCompletion() {
                // Same advance-and-play step as the opening-video listener.
                super.onCompletion();
                //poll
                if (!videoQueues.isEmpty())
                    videoQueues.poll();

                //continue to play video
                peekFromVideoQueueAndPlay(true);
            }
        };

        // Listeners are attached before initVideoHelper builds the orientation and fullscreen
        // helpers for both views.
        advertisingVideoView.setControllerListener(advertisingVideoListener);
        courseVideoView.setControllerListener(courseVideoListener);

        initVideoHelper();
    }
}
