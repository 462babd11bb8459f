/*
 * Runs the teacher's side of a live lesson room. It reads the room id from the launching intent,
 * asks the server to enter that room as host, and, when the returned model says the lesson is
 * live, starts pushing the camera stream to the model's push URL, starts a 15-second
 * watching-count poll and shows a two-page chat pager. The audience counts live in mWatchingCount
 * and mAttendancecCount. Both the poll and UpdateLiveLessonIMCountEvent messages from the event
 * bus update them and rewrite the same label. Opening the question screen turns the pusher into a
 * floating window, and onPause and onResume use that floating state to decide whether to pause the
 * stream. Leaving goes through a confirm dialog that calls the exit API before the activity
 * finishes.
 */
package com.cytevan.education.view.activity;

import com.cytevan.core.business_center.content.ErrorCode;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obrania.LivePusherView;
import com.obrania.core.OnEventListener;
import com.obrania.core.OnFloatingListener;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.event_bus.FloatingViewFinishEvent;
import com.cytevan.core.business_center.event_bus.UpdateLiveLessonIMCountEvent;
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
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.education.R;
import com.cytevan.education.R2;
import com.cytevan.education.model.SchoolApi;
import com.cytevan.education.view.fragment.LiveLessonIMFragment;
import com.cytevan.education.view.view.AssignmentDescDialog;
import com.cytevan.education.view.view.LiveWarningDialog;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TeacherLiveActivity extends BusinessBaseActivity implements View.OnClickListener {

    public static final String TAG = "TeacherLiveActivity";
    public static final String LESSON_ID = "lessonId";
    /**
     * Page name sent with every enter and out page hit; PAGE_NAME_FOR_TEACHER is used only for the
     * assignment-button hit.
     */
    public static final String PAGE_NAME = "课堂直播间";
    public static final String PAGE_NAME_FOR_TEACHER = "老师直播间";

    /**
     * Passed as the second argument of enterLiveLessonRoom in getRoom, next to the room id.
     */
    private static final String IS_HOST = "1";
    /**
     * Intent extra key for the front-camera choice, written by the three-argument goActivity.
     */
    private static final String USE_FRONT_CAMERA = "use_front_camera";

    /**
     * These views are injected by ButterKnife.bind in findViewByIds and are null before that call
     * and after the binding's unbind.
     */
    @BindView(R2.id.live_pusher_view)
    LivePusherView mLivePusherView;
    @BindView(R2.id.ll_push_url_failure)
    LinearLayout llPushUrlFailure;
    @BindView(R2.id.tv_audience_count)
    TextView mTvAudiencecount;
    @BindView(R2.id.vp_im)
    ViewPager viewPager;
    @BindView(R2.id.iv_assignment)
    ImageView ivAssignment;

    private String mLiveLessonId;
    /**
     * Room model from the last successful enter-room response. While it is null, getStatusText
     * reports not started and onPause skips its out page hit.
     */
    private LiveLessonRoomModel mLiveLessonRoomModel;
    /**
     * Set from the room's tribe; the question button does nothing while it is empty.
     */
    private String mTribeId;
    private String mRoomId;
    /**
     * Attendance and watching counts shown in mTvAudiencecount; both start at 0 and are replaced
     * by the enter response, the poll and bus events.
     */
    private int mAttendancecCount;
    private int mWatchingCount;

    /**
     * Handle of the watching-count poll. Once it is non-null, intervalWatchingCount will not start
     * a second timer. onDestroy unsubscribes it.
     */
    private Subscription watchingCountSubscription;
    /**
     * Seconds before the first poll and between later polls.
     */
    private static int WATCHING_COUNT_INTERVAL_TIME = 15;

    /**
     * Both launchers store the room id under "liveRoomID", the key that initAllData and the
     * floating-window relaunch use.
     */
    public static void goActivity(Context context, String liveRoomId) {
        Intent intent = new Intent(context, TeacherLiveActivity.class);
        intent.putExtra("liveRoomID", liveRoomId);
        context.startActivity(intent);
    }

    public static void goActivity(Context context, String liveRoomId, boolean isUseFrontCamera) {
        Intent intent = new Intent(context, TeacherLiveActivity.class);
        intent.putExtra("liveRoomID", liveRoomId);
        intent.putExtra(USE_FRONT_CAMERA,isUseFrontCamera);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the display awake for the whole broadcast; the flag is added before the base
        // onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);

        // Subscribes onEvent to UpdateLiveLessonIMCountEvent; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.teacher_live_activity;
    }

    @Override
    public void findViewByIds() {
        ButterKnife.bind(this);
    }

    @Override
    public void initAllData() {
        // The room id comes only from the intent; if the extra is missing, mRoomId stays null and
        // is passed to enterLiveLessonRoom as null.
        mRoomId = getIntent().getStringExtra("liveRoomID");
        getRoom();
    }

    @Override
    public boolean setWindowSystemBar() {
        // The translucent status bar is requested only on API 21 and above; the method always
        // returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return false;
    }

    @Override
    public void initListener() {
        mLivePusherView.setOnFloatingListener(new OnFloatingListener() {
            @Override
            public void onClick() {
                // With the app in the background, tapping the floating window relaunches this
                // activity with CLEAR_TOP, which removes activities stacked above an existing
                // instance, and passes the same room id.
                if (XUtil.isApplicationBroughtToBackground()) {
                    XLogUtil.log().d("reload~~");
                    Intent intent = new Intent(mActivity, TeacherLiveActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("liveRoomID", mRoomId);
                    startActivity(intent);
                } else {
                    // With the app in front, the floating window is hidden and
                    // FloatingViewFinishEvent is posted on the event bus for its subscribers.
                    XLogUtil.log().d("just resume~~");

                    if (mLivePusherView.isShowFloatingLive()) {
                        mLivePusherView.hideFloatingLive();
                    }

                    EventBus.getDefault().post(new FloatingViewFinishEvent());
                }
            }

            @Override
            public void close() {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While the floating window is shown, the pusher is not paused, so the stream keeps going
        // while the question screen covers this activity.
        if (mLivePusherView != null && !mLivePusherView.isShowFloatingLive())
            mLivePusherView.onPause();

        // The out page hit is sent only after the room has loaded.
        if (mLiveLessonRoomModel != null) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("out").pageParam
                    (mRoomId).actionParam("status", getStatusText()).actionParam
                    ("identity","老师").isOutpoint("0").build());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back always ends floating mode before the pusher resumes.
        if (mLivePusherView != null) {
            if (mLivePusherView.isShowFloatingLive()) {
                mLivePusherView.hideFloatingLive();
            }
            mLivePusherView.onResume();
        }
        // This enter hit also fires before the room has loaded, when the status falls back to not
        // started. initTXVideo sends another enter hit with the loaded status.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("enter").pageParam
                (mRoomId).actionParam("status", getStatusText()).actionParam
                ("identity","老师").isOutpoint("0").build());
    }

    /**
     * Maps status 0, 1 and 2 to their labels. A null model or any other status value keeps the
     * not-started label.
     */
    private String getStatusText() {
        String statusText = "未开始直播";
        if (mLiveLessonRoomModel != null) {
            switch (mLiveLessonRoomModel.getStatus()) {
                case 0:
                    statusText = "未开始直播";
                    break;
                case 1:
                    statusText = "直播进行中";
                    break;
                case 2:
                    statusText = "已经结束";
                    break;
            }
        }
        return statusText;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Stops the poll so its callbacks no longer write to the label after destroy.
        if (watchingCountSubscription != null)
            watchingCountSubscription.unsubscribe();

        if (mLivePusherView != null)
            mLivePusherView.onDestroy();
    }

    /**
     * Applies a loaded room: it stores the model, shows the counts, builds the chat pager, acts on
     * the status, wires the assignment button and records the enter hit. A null model does
     * nothing.
     */
    private void initTXVideo(LiveLessonRoomModel liveLessonRoomModel) {
        if (liveLessonRoomModel != null) {
            mLiveLessonRoomModel = liveLessonRoomModel;
            mAttendancecCount = liveLessonRoomModel.attendance_count;
            // mWatchingCount is still the value an earlier event set, or 0 on a fresh start, until
            // the first poll result arrives.
            mTvAudiencecount.setText(XResourcesUtil.getString(R.string.live_lesson_online_count, mWatchingCount, mAttendancecCount));
            // The chat pager is built for every status, not only for a live room.
            setIMView();
            // Only status 1 starts the poll and the stream. Statuses 0 and 2 only show a toast,
            // and any other value falls through.
            switch (liveLessonRoomModel.getStatus()) {
                case 0:
                    XToastUtil.showToast("请在开始前10分钟再进入直播间");
                    break;
                case 1:
                    intervalWatchingCount();
                    String pushUrl = liveLessonRoomModel.getChannel().getPush_url();
                    // The listener is registered before startPush so the first ready or error
                    // callback has a listener.
                    mLivePusherView.setOnEventListener(new OnEventListener() {
                        @Override
                        public void onLoading() {
                        }

                        @Override
                        public void onBuffring(int loadedPercentage) {
                            XLogUtil.log().d("onBuffring loadedPercentage:" + loadedPercentage);
                        }

                        @Override
                        public void onEnded() {
                            XLogUtil.log().e("onEnded");
                        }

                        @Override
                        public void onReady() {
                            XLogUtil.log().d("onReady");
                            // onReady hides the failure banner and onError shows it, so the banner
                            // follows the latest push result.
                            if (llPushUrlFailure.getVisibility() == View.VISIBLE) {
                                llPushUrlFailure.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(String errorMessage) {
                            XLogUtil.log().e("onError");
                            if (llPushUrlFailure.getVisibility() == View.GONE) {
                                llPushUrlFailure.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    mLivePusherView.startPush(pushUrl);
                    break;
                case 2:
                    XToastUtil.showToast("直播已经结束了");
                    break;
            }

            // The assignment button is wired for every status, using this model's description.
            initAssignmentClickEvent(mLiveLessonRoomModel.getAssignment_description());

            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("enter").pageParam(mRoomId)
                    .actionParam("status", getStatusText()).actionParam("identity", "老师").isOutpoint("0").build());
        }
    }

    private void getRoom() {
        // Enter-room request made as host. The response is not written to the RxRetrofit cache,
        // and a loading dialog covers the call.
        Subscription subscription = RxRetrofit.Builder.newBuilder(mContext)
                .setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
                .build()
                .load(SchoolApi.enterLiveLessonRoom(mRoomId, IS_HOST))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The response object is cast directly to LiveLessonRoomModel.
                        LiveLessonRoomModel liveLessonRoomModel = (LiveLessonRoomModel) o;
                        handleRoom(liveLessonRoomModel);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgressDialogMessage("加载中");
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        // NO_PUSH_AUTHORITY opens the no-permission dialog, which finishes this activity
                        // when it is dismissed. Any other error only shows a toast and leaves the
                        // screen open.
                        if (code == ErrorCode.NO_PUSH_AUTHORITY)
                            showNoPushAuthDialog(errorMessage);//推流错误弹窗
                        else
                            XToastUtil.showToast(errorMessage);
                    }

                    // A null model only shows a toast and starts nothing. Otherwise the tribe id
                    // and lesson id are saved first, because setIMView, called from initTXVideo,
                    // passes mTribeId to the chat fragment, and getTribe() must be non-null here.
                    public void handleRoom(LiveLessonRoomModel liveLessonRoomModel) {
                        if (liveLessonRoomModel != null) {
                            mTribeId = liveLessonRoomModel.getTribe().getTribe_id();
                            mLiveLessonId = liveLessonRoomModel.getLesson_id();
                            initTXVideo(liveLessonRoomModel);
                        } else
                            XToastUtil.showToast("未到直播时间，无法开始直播");
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        // Closes the loading dialog opened in onStart.
                        dismissProgressDialog();
                    }
                });
        // Kept in subscriptions along with the exit request.
        subscriptions.add(subscription);
    }

    @Override
    @OnClick({R2.id.iv_close, R2.id.iv_ask_question,R2.id.iv_switch_camera})
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The ids are compared against R.id, the same ids the binding class uses when it wires
        // these three views.
        int i = v.getId();
        if (i == R.id.iv_close) {
            showConfirmDialog();
        } else if (i == R.id.iv_ask_question) {
            EventStatisticsUtil.onEvent("clickAskQuestionOnLiveLessonRoomPage","lesson_identity","老师");
            // The question screen opens only after the room has loaded and set mTribeId. The
            // pusher then shrinks into a floating window without its close button, which makes
            // onPause leave the stream running.
            if (!XTextUtil.isEmpty(mTribeId)) {
                LiveLessonIMActivity.goActivity(mActivity, mTribeId,true);
                //float live
                mLivePusherView.showFloatingLive();
                mLivePusherView.hideFloatingCloseBtn();
            }
        } else if (i == R.id.iv_switch_camera) {
            // Switches between front and back cameras on the running pusher.
            mLivePusherView.switchCamera();
        }
    }

    /**
     * 退出课程弹窗
     */
    private void showConfirmDialog() {
        // Cancel has no callback and leaves the room open. Confirm logs the click and calls the
        // exit API.
        XAlertDialogUtil.myAlertDialog(mContext, "", "确定结束直播？",
                "取消", null, "确认",
                new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        EventStatisticsUtil.onEvent("clickCloseOnLiveLessonRoomPage","lesson_identity","老师");
                        subscriptions.add(RxRetrofit.Builder.newBuilder(TeacherLiveActivity.this).build()
                                .load(SchoolApi.exitLiveLessonRoom(mRoomId))
                                .compose(RxHelper.applySchedule())
                                .subscribe(new RxSubscriber() {
                                    @Override
                                    public void onNext(Object o) {
                                        LiveLessonModel model = (LiveLessonModel) o;
                                        handleExit(model);
                                    }

                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        showProgressDialogMessage("房间退出中。。。");
                                    }

                                    public void handleExit(LiveLessonModel o) {
                                        // Only closes the progress dialog; the returned model is
                                        // not used.
                                        dismissProgressDialog();
                                    }

                                    @Override
                                    protected void onError(int code, String errorMessage) {
                                        dismissProgressDialog();
                                        // The progress dialog is dismissed first, then the base
                                        // error handling runs.
                                        super.onError(code, errorMessage);
                                    }

                                    @Override
                                    protected void onFinally() {
                                        super.onFinally();
                                        // onFinally is what closes the activity after the exit
                                        // call.
                                        finish();
                                    }
                                })
                        );
                    }
                });
    }

    /**
     * A value of -1 in either count leaves that count unchanged. A stored attendance of 0 switches
     * the label to the watching count alone. For example, watching 5 with attendance -1 and a
     * stored 0 shows the plain count 5, while attendance 30 shows live_lesson_online_count
     * formatted with 5 and 30.
     */
    public void onEvent(UpdateLiveLessonIMCountEvent event) {
        if (event != null) {
            if (event.watchingCount != -1)
                mWatchingCount = event.watchingCount;

            if (event.attendanceCount != -1)
                mAttendancecCount = event.attendanceCount;

            if (mAttendancecCount != 0) {
                mTvAudiencecount.setText(XResourcesUtil.getString(R.string.live_lesson_online_count, mWatchingCount, mAttendancecCount));
            } else {
                mTvAudiencecount.setText("当前人数 "+mWatchingCount);
            }
        }
    }

    private void setIMView() {
        if (mLiveLessonRoomModel != null) {
            // Page 0 is a blank fragment and page 1 is the chat. Page 1 is made current so the
            // chat shows first, and a swipe reaches the blank page.
            List<Fragment> list = new ArrayList<>();
            list.add(LiveRoomBlankFragment.newInstance());
            list.add(LiveLessonIMFragment.newInstance(mLiveLessonRoomModel.getHost(), mRoomId,mTribeId, true));
            viewPager.setAdapter(new MYFragmentPagerAdapter(getSupportFragmentManager(), list));
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly; it goes through the same end-broadcast confirmation as
        // the close button.
        showConfirmDialog();
    }

    /**
     * The description is captured when the room loads; later clicks show that same text.
     */
    private void initAssignmentClickEvent(final String assignment) {
        ivAssignment.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME_FOR_TEACHER).action("点击作业按钮").pageParam(mRoomId).build());
                // Each click builds a new assignment dialog from the captured description.
                Dialog dialog = AssignmentDescDialog.createDialog(TeacherLiveActivity.this, assignment);
                if (!(dialog instanceof Dialog)) {
                    dialog.show();
                } else {
                    VdsAgent.showDialog((Dialog) dialog);
                }
            }
        });
    }

    /**
     * Shown when entering the room fails with NO_PUSH_AUTHORITY. Dismissing the dialog in any way
     * finishes the activity.
     */
    private void showNoPushAuthDialog(String message) {
        Dialog dialog = LiveWarningDialog.createDialog(this,"没有权限",message);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        if (!(dialog instanceof Dialog)) {
            dialog.show();
        } else {
            VdsAgent.showDialog((Dialog) dialog);
        }
    }

    private void intervalWatchingCount() {
        if (watchingCountSubscription == null) {
            // interval waits one full period before its first tick, so the first count request
            // goes out 15 seconds after the room goes live and then every 15 seconds.
            watchingCountSubscription = Observable.interval(WATCHING_COUNT_INTERVAL_TIME, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Func1<Long, Long>() {
                        @Override
                        public Long call(Long aLong) {
                            XLogUtil.log().d("intervalWatchingCount_start");
                            return aLong;
                        }
                    })
                    .flatMap(new Func1<Long, Observable<LiveLessonRoomModel>>() {
                        @Override
                        public Observable<LiveLessonRoomModel> call(Long aLong) {
                            XLogUtil.log().d("intervalWatchingCount_getLiveLessonCount");
                            return getWatchingCountObservable();
                        }
                    })
                    .compose(RxHelper.applySchedule())
                    .subscribe(new RxSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            LiveLessonRoomModel liveLessonRoomModel = (LiveLessonRoomModel) o;
                            updateWatchingCount(liveLessonRoomModel);
                        }

                        // Every result overwrites mWatchingCount. Attendance still comes only from
                        // the enter response or events, and a zero attendance shows the watching
                        // count alone.
                        public void updateWatchingCount(LiveLessonRoomModel liveLessonRoomModel) {
                            XLogUtil.log().d("intervalWatchingCount_update");
                            mWatchingCount = liveLessonRoomModel.watching_count;
                            if (mAttendancecCount != 0) {
                                mTvAudiencecount.setText(XResourcesUtil.getString(R.string.live_lesson_online_count, mWatchingCount, mAttendancecCount));
                            } else {
                                mTvAudiencecount.setText("当前人数 "+mWatchingCount);
                            }
                        }
                    });
        }
    }

    /**
     * Builds one count request with error toasts turned off. onErrorResumeNext swaps any failure
     * for a new LiveLessonRoomModel from its no-arg constructor, so one failed request does not
     * end the interval stream.
     */
    private Observable<LiveLessonRoomModel> getWatchingCountObservable() {
        return RxRetrofit.Builder.newBuilder(mContext)
                .setErrorToastShown(false)
                .build()
                .load(SchoolApi.getLiveLessonCount(mRoomId))
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends LiveLessonRoomModel>>() {
                    @Override
                    public Observable<? extends LiveLessonRoomModel> call(Throwable throwable) {
                        return Observable.just(new LiveLessonRoomModel());
                    }
                });
    }


}
