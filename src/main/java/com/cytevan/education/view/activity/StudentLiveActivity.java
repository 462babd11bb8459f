/*
 * Shows a student's view of a live lesson room. initAllData reads a room id from the launching
 * intent, getRoom fetches that room from the server, and initTXVideo branches on the room status
 * (0 not started, 1 live, 2 ended): it shows a start-time panel, starts the player with the chat
 * pager and assignment button, or shows a toast. The room model, tribe id and lesson id stored by
 * the fetch are shared by the click handlers, lifecycle hooks and analytics reports. Pause, resume
 * and destroy are forwarded to the player view. Leaving a live room goes through a confirmation
 * dialog that notifies the server before the activity finishes.
 */
package com.cytevan.education.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obrania.LivePlayerView;
import com.obrania.core.OnEventListener;
import com.obrania.core.OnFloatingListener;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.event_bus.FloatingViewFinishEvent;
import com.cytevan.core.business_center.fragment.LiveRoomBlankFragment;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.models.education.LiveLessonRoomModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.MYFragmentPagerAdapter;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.education.R;
import com.cytevan.education.model.SchoolApi;
import com.cytevan.education.view.fragment.LiveLessonIMFragment;
import com.cytevan.education.view.view.AssignmentDescDialog;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 学生上课界面
 */

public class StudentLiveActivity extends BusinessBaseActivity implements View.OnClickListener {

    public static final String TAG = StudentLiveActivity.class.getSimpleName();
    public static final String PAGE_NAME = "课堂直播间";
    public static final String PAGE_NAME_FOR_STUDENT = "学生直播间";
    private static final String IS_HOST = "0";
    /**
     * Key for the start-time extra read by showUnStartLayoutWithIntent; its value is a timestamp
     * handed to the time formatter, and 0 or absence means no panel is shown.
     */
    public static final String EXTERNAL_LIVE_START_TIME_EXTRA = "external_live_start_time_extra";
    /**
     * Format pattern for per-lesson preference keys, e.g. lesson id "42" gives
     * "assignment_tag_42", so dismissing the assignment dot is remembered separately for each
     * lesson.
     */
    public static final String SP_ASSIGNMENT_KAY = "assignment_tag_%s";

    @BindView(R.id.live_player_view)
    LivePlayerView mLivePlayerView;
    @BindView(R.id.iv_ask_question)
    ImageView mIvAskQuestion;
    @BindView(R.id.ll_livelesson_unstatrt)
    LinearLayout mLyUnStart;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.ll_teacher_not_ready)
    LinearLayout llTeacherNotReady;
    @BindView(R.id.rl_student_live)
    RelativeLayout mRootView;
    @BindView(R.id.ff_main_bg)
    FrameLayout llMainBg;
    @BindView(R.id.vp_im)
    ViewPager viewPager;
    @BindView(R.id.iv_assignment_oval)
    ImageView ivOval;
    @BindView(R.id.iv_assignment)
    ImageView ivAssignment;
    private String mRoomId;
    /**
     * Null until initTXVideo stores a fetched room; the close, back, pause and resume paths treat
     * null as "no room loaded", so they skip the leave prompt and the analytics reports.
     */
    private LiveLessonRoomModel mLiveLessonRoomModel;//房间模型
    private String mTribeId;
    /**
     * Becomes true in the player's first onReady and is reported as "1" or "0" in the
     * is_pull_success parameter.
     */
    private boolean isPullSuccess;
    /**
     * Ensures the enter report carrying is_pull_success = "1" is sent at most once per activity
     * instance, even if the player becomes ready again after rebuffering.
     */
    private boolean isReportPullTag;
    /**
     * Set in handleRoom before initTXVideo runs, because initAssignmentClickEvent builds its
     * preference key from it.
     */
    private String mLiveLessonId;

    /**
     * 普通房间调用
     *
     * @param context
     * @param roomId  课堂ID
     */
    public static void goActivity(Context context, String roomId) {
        // The "liveRoomID" key must match the one read in initAllData and the one set by the
        // floating-window reload intent.
        Intent intent = new Intent(context, StudentLiveActivity.class);
        intent.putExtra("liveRoomID", roomId);
        context.startActivity(intent);
    }

    /**
     * 外部隐藏入口， 进入到这里后， 会提示未到上课时间
     *
     * @param context
     * @param liveLessonStartTime 直播间开始时间
     */
    public static void goActivity(Context context, long liveLessonStartTime) {
        // No room id is supplied here, so initAllData takes its null-room branch, shows only the
        // start-time panel and never calls the server.
        Intent intent = new Intent(context, StudentLiveActivity.class);
        intent.putExtra(EXTERNAL_LIVE_START_TIME_EXTRA, liveLessonStartTime);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the display awake for as long as this window is visible, so the screen does not
        // dim during a lesson.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.student_live_activity;
    }

    @Override
    public void findViewByIds() {
        // Assigns every @BindView field and installs the @OnClick listeners; any view access
        // before this point would hit null fields.
        ButterKnife.bind(this);
    }


    @Override
    public void initAllData() {
        // Null on the start-time entry path, which puts no room id in the intent.
        mRoomId = getIntent().getStringExtra("liveRoomID");

        // Without a room id nothing is fetched; if the start-time extra is also missing, the
        // activity stays on its inflated layout with nothing filled in.
        if (mRoomId == null) {
            XLogUtil.log().e("room id is null , showUnStartLayoutWithIntent ..");
            showUnStartLayoutWithIntent();
            return;
        }
        getRoom();
    }


    @Override
    public boolean setWindowSystemBar() {
        // The translucent status bar flag exists only from API 21, so older devices keep the
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return false;
    }


    @Override
    public void initListener() {
        mLivePlayerView.setOnFloatingListener(new OnFloatingListener() {
            @Override
            public void onClick() {//点击FloatingLive， 大屏互换
                // If the app has gone to the background, the activity is relaunched with the same
                // room id; otherwise the floating window is hidden and FloatingViewFinishEvent is
                // posted on the default EventBus.
                boolean brought = XUtil.isApplicationBroughtToBackground();

                if (brought) {//从后台返回

                    XLogUtil.log().d("reload~~");
                    Intent intent = new Intent(mActivity, StudentLiveActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP clears any activities stacked above an existing
                    // instance of this activity in the task instead of adding another one on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("liveRoomID", mRoomId);
                    startActivity(intent);

                } else {

                    XLogUtil.log().d("just resume~~");

                    if (mLivePlayerView.isShowFloatingLive()) {
                        mLivePlayerView.hideFloatingLive();
                    }
                    EventBus.getDefault().post(new FloatingViewFinishEvent());

                }


            }

            @Override
            public void close() { //点击FloatingLive, 关闭

            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();


        // The player is paused only when it is not showing the floating window, so the floating
        // preview keeps playing while another screen covers this one.
        if (mLivePlayerView != null && !mLivePlayerView.isShowFloatingLive()) {
            mLivePlayerView.onPause();
        }


        // The leave report is sent only after a room has loaded; its status label comes from the
        // current model.
        if (mLiveLessonRoomModel != null) {

            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                    .action("out")
                    .pageParam(mRoomId)
                    .actionParam("status", getStatusText())
                    .actionParam("identity", "学生")
                    .isOutpoint("0")
                    .build());


        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mLivePlayerView != null) {
            // When the student returns from the chat screen, the floating window opened by the
            // ask-question click is removed before the full player resumes.
            if (mLivePlayerView.isShowFloatingLive()) {
                mLivePlayerView.hideFloatingLive();
            }
            mLivePlayerView.onResume();
        }
        // Repeats the enter report on each resume once a room exists; the first enter report after
        // loading is sent by initTXVideo.
        if (mLiveLessonRoomModel != null) {

            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                    .action("enter")
                    .pageParam(mRoomId)
                    .actionParam("status", getStatusText())
                    .actionParam("identity", "学生")
                    .isOutpoint("0")
                    .build());

        }
    }

    @NonNull
    private String getStatusText() {
        String status = "未开始直播";
        if (mLiveLessonRoomModel != null) {
            switch (mLiveLessonRoomModel.getStatus()) {
                case 0:
                    status = "未开始直播";
                    break;
                case 1:
                    status = "直播进行中";
                    break;
                case 2:
                    status = "已经结束";
                    break;
            }
        }
        return status;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player after the base class has torn down; the null check covers a destroy
        // that happens before views were bound.
        if (mLivePlayerView != null) mLivePlayerView.onDestroy();
    }


    /**
     * 获取房间信息
     */
    private void getRoom() {

        // Cache writing is turned off so each entry reads the room's current status. The
        // subscription goes into the shared subscriptions list, like the exit call in
        // showConfirmDialog.
        Subscription s = RxRetrofit.Builder.newBuilder(mContext).setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
                .build()
                .load(SchoolApi.enterLiveLessonRoom(mRoomId, "0"))
                .compose(RxHelper.<LiveLessonRoomModel>applySchedule())
                .subscribe(new RxSubscriber<LiveLessonRoomModel>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Shown when the request starts; onFinally dismisses it on both the
                        // success and the error path.
                        showProgressDialogMessage("加载中");
                    }

                    @Override
                    public void onNext(LiveLessonRoomModel model) {
                        handleRoom(model);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        XLogUtil.log().e("[getRoom] onError !");
                        // On failure only a toast appears, and mLiveLessonRoomModel stays null, so
                        // close and back finish without a prompt.
                        XToastUtil.showToast("获取房间失败");
                    }

                    // The tribe and lesson ids must be stored before initTXVideo, because
                    // setIMView and initAssignmentClickEvent read them during that call.
                    public void handleRoom(LiveLessonRoomModel roomModel) {
                        XLogUtil.log().e("[getRoom] onNext !");
                        if (roomModel != null) {

                            mTribeId = roomModel.getTribe().getTribe_id();
                            mLiveLessonId = roomModel.getLesson_id();
                            initTXVideo(roomModel);

                        } else {
                            XToastUtil.showToast("获取房间失败");
                            // On this path a room id was given, and none of the intents built here
                            // set the start-time extra alongside it, so normally only the toast
                            // appears.
                            showUnStartLayoutWithIntent();
                        }

                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        dismissProgressDialog();
                    }
                });
        subscriptions.add(s);

    }


    /**
     * 初始化视屏播放器状态
     */
    private void initTXVideo(final LiveLessonRoomModel mLiveLessonRoomModel) {
        // The parameter shadows the field; storing it here makes the room visible to the lifecycle
        // hooks, click handlers and getStatusText.
        this.mLiveLessonRoomModel = mLiveLessonRoomModel;
        switch (this.mLiveLessonRoomModel.getStatus()) {
            case 0://未开始直播

                showUnStartLayout(this.mLiveLessonRoomModel.getStart_time());
                break;
            case 1://直播进行中

                mLyUnStart.setVisibility(View.GONE);
                // A play_url_type of "flv" gives type 1; any other value, including null, gives 0.
                final String playUrl = mLiveLessonRoomModel.getChannel().getPlay_url();
                final int playType = "flv".equals(mLiveLessonRoomModel.getChannel().getPlay_url_type()) ? 1 : 0;


                // The listener is installed before startPlay so the earliest callbacks are caught.
                // The visibility checks make each change idempotent: loading and error show the
                // teacher-not-ready panel over the background, and ready hides both.
                mLivePlayerView.setOnEventListener(new OnEventListener() {
                    @Override
                    public void onLoading() {
                        // 直播加载中 需要显示
                        XLogUtil.log().d("onLoading");
                        if (llTeacherNotReady.getVisibility() == View.GONE) {
                            llMainBg.setVisibility(View.VISIBLE);
                            llTeacherNotReady.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onBuffring(int percent) {
                        XLogUtil.log().d("onBuffring loadedPercentage : " + percent);
                    }

                    @Override
                    public void onEnded() {
                        XLogUtil.log().d("onEnded");

                    }

                    @Override
                    public void onReady() {
                        // 直播可以播放了 需要隐藏
                        XLogUtil.log().d("onReady");
                        if (llTeacherNotReady.getVisibility() == View.VISIBLE) {
                            llMainBg.setVisibility(View.GONE);
                            llTeacherNotReady.setVisibility(View.GONE);
                        }

                        // On the first ready, one enter report goes out with is_pull_success "1";
                        // the tag blocks repeats on later ready callbacks.
                        isPullSuccess = true;
                        if (!isReportPullTag) {
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                    .action("enter")
                                    .pageParam(mRoomId)
                                    .actionParam("status", getStatusText())
                                    .actionParam("identity", "学生")
                                    .actionParam("is_pull_success", isPullSuccess ? "1" : "0")
                                    .isOutpoint("0")
                                    .build());
                            isReportPullTag = true;
                        }
                    }

                    @Override
                    public void onError(String error) {
                        XLogUtil.log().e("onError");
                        if (llTeacherNotReady.getVisibility() == View.GONE) {
                            llMainBg.setVisibility(View.VISIBLE);
                            llTeacherNotReady.setVisibility(View.VISIBLE);
                        }
                    }
                });


                mLivePlayerView.startPlay(playUrl, playType);

                // The chat pager and the assignment button are set up only for a live room; other
                // statuses leave them untouched.
                setIMView();
                initAssignmentClickEvent(mLiveLessonRoomModel.getAssignment_description());


                break;
            case 2://直播已经结束
                XToastUtil.showToast("直播已经结束了");
                break;
        }

        // Sent for every status once the room has been fetched. isPullSuccess is read as it stands
        // now, which is false unless onReady has already fired, so this report normally carries
        // "0".
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                .action("enter")
                .pageParam(mRoomId)
                .actionParam("status", getStatusText())
                .actionParam("identity", "学生")
                .actionParam("is_pull_success", isPullSuccess ? "1" : "0")
                .isOutpoint("0")
                .build());


    }

    /**
     * 初始化IM
     */
    private void setIMView() {
        // Builds two pages, a blank one at index 0 and the chat at index 1; setCurrentItem(1)
        // opens on the chat, and the student can swipe to the blank page.
        if (mLiveLessonRoomModel != null) {
            List<Fragment> fragmentList = new ArrayList<>();
            fragmentList.add(LiveRoomBlankFragment.newInstance());
            fragmentList.add(LiveLessonIMFragment.newInstance(mLiveLessonRoomModel.getHost(), mRoomId, mTribeId, false));
            viewPager.setAdapter(new MYFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
            viewPager.setCurrentItem(1);
        }
    }

    private void showUnStartLayoutWithIntent() {
        // A default of 0 stands for "no start time given", and in that case no panel is shown.
        long startTime = getIntent().getLongExtra(EXTERNAL_LIVE_START_TIME_EXTRA, 0);
        if (startTime != 0) {
            showUnStartLayout(startTime);
        }

    }

    private void showUnStartLayout(long time) {
        // Hides the assignment and ask-question buttons so they cannot be used before the lesson
        // is live.
        ivAssignment.setVisibility(View.GONE);
        mIvAskQuestion.setVisibility(View.GONE);
        mLyUnStart.setVisibility(View.VISIBLE);
        // The pattern renders month, day, hour and minute in the style of the Chinese date labels
        // used elsewhere on the page.
        String timeFormat = XTimeUtil.getFormatTimeFromTimestamp(time, "MM月dd日 HH:mm");
        mTvStartTime.setText(timeFormat);
    }

    /**
     * The binding class routes these ids here. iv_assignment has no case below; for a live room
     * its listener is replaced in initAssignmentClickEvent, and otherwise the routed click does
     * nothing.
     */
    @OnClick({R.id.iv_close, R.id.rl_student_live, R.id.iv_ask_question, R.id.iv_assignment})
    @Override
    @Instrumented
    public void onClick(View v) {
        // The instrumentation hook records the click for analytics before the normal handling
        // runs.
        VdsAgent.onClick(this, v);

        switch (v.getId()) {
            case R.id.iv_close:


                // Leaving needs confirmation only while the lesson is live; for every other
                // status, or when no room is loaded, the activity closes at once.
                if (mLiveLessonRoomModel != null && mLiveLessonRoomModel.getStatus() == 1) {
                    showConfirmDialog();

                } else {
                    finish();
                }


                break;
            case R.id.rl_student_live:

                if (mLiveLessonRoomModel != null && mLiveLessonRoomModel.getStatus() == 1) {

                }
                break;

            case R.id.iv_ask_question://提问
                EventStatisticsUtil.onEvent("clickAskQuestionOnLiveLessonRoomPage", "lesson_identity", "学生");

                // Needs the tribe id from a fetched room. The player shrinks to a floating window
                // with no close button so video continues over the chat activity, and onResume
                // removes that window on return.
                if (!XTextUtil.isEmpty(mTribeId)) {
                    mLivePlayerView.showFloatingLive();
                    mLivePlayerView.hideFloatingCloseBtn();
                    LiveLessonIMActivity.goActivity(mActivity, mTribeId, false);
                }

                break;
        }


    }


    /**
     * 离开直播间确认框
     */
    private void showConfirmDialog() {
        // Cancel has no callback and only closes the dialog. Confirm reports the click, calls the
        // exit endpoint and finishes in onFinally, so the activity closes whether or not the
        // server call succeeds.
        XAlertDialogUtil.myAlertDialog(mContext, "",
                "课程正在进行中，确认离开课堂?", "取消", null,
                "确认", new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {

                        EventStatisticsUtil.onEvent("clickCloseOnLiveLessonRoomPage", "lesson_identity", "学生");
                        subscriptions.add(RxRetrofit.Builder.newBuilder(StudentLiveActivity.this)
                                .build()
                                .load(SchoolApi.exitLiveLessonRoom(mRoomId))
                                .compose(RxHelper.<LiveLessonModel>applySchedule())
                                .subscribe(new RxSubscriber<LiveLessonModel>() {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        showProgressDialogMessage("房间退出中。。。");
                                    }

                                    @Override
                                    public void onNext(LiveLessonModel liveLessonModel) {
                                        handleExit(liveLessonModel);
                                    }

                                    public void handleExit(LiveLessonModel liveLessonModel) {

                                        // The progress dialog is dismissed on both the success and
                                        // error paths before onFinally finishes the activity.
                                        dismissProgressDialog();
                                    }

                                    @Override
                                    protected void onError(int code, String msg) {
                                        dismissProgressDialog();
                                        super.onError(code, msg);
                                    }

                                    @Override
                                    protected void onFinally() {
                                        super.onFinally();
                                        finish();
                                    }
                                }));


                    }
                });
    }


    @Override
    public void onBackPressed() {

        // Same rule as the close button: only a live room asks for confirmation before finishing.
        if (mLiveLessonRoomModel != null && mLiveLessonRoomModel.getStatus() == 1) {
            showConfirmDialog();
        } else {
            finish();
        }
    }

    /**
     * 使用SharePreferences记录点击标记
     *
     * @param assignmentDesc
     */
    private void initAssignmentClickEvent(final String assignmentDesc) {

        // If mLiveLessonId is null, String.format produces "assignment_tag_null", so every lesson
        // without an id shares one flag.
        final String spKey = String.format(SP_ASSIGNMENT_KAY, mLiveLessonId);
        boolean isClick = XSharePreferencesUtil.getBoolean(spKey, false);
        // The red dot shows only when the flag is unset and a description exists; a stored true or
        // an empty description both hide it.
        ivOval.setVisibility(isClick || TextUtils.isEmpty(assignmentDesc) ? View.GONE : View.VISIBLE);
        // This replaces the debouncing listener the binding class put on this view, so clicks no
        // longer reach the activity's onClick switch.
        ivAssignment.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME_FOR_STUDENT)
                        .action("点击作业按钮")
                        .pageParam(mRoomId)
                        .build());
                Dialog dialog = AssignmentDescDialog.createDialog(StudentLiveActivity.this, assignmentDesc);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The flag is written when the dialog closes, so the dot disappears after
                        // the first viewing and stays hidden on later visits to the same lesson.
                        XSharePreferencesUtil.putBoolean(spKey, true);
                        ivOval.setVisibility(View.GONE);
                    }
                });
                if (!(dialog instanceof Dialog)) {
                    dialog.show();
                } else {
                    // The instrumentation hook shows the dialog so its display is recorded as
                    // well.
                    VdsAgent.showDialog((Dialog) dialog);
                }
            }
        });
    }

}
