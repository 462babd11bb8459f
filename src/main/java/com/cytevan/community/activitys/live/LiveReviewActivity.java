/*
 * Plays back a recorded live room: the room model either arrives in the launching intent or is
 * loaded over the network by room id, and onRoomLoaded stores it and fills in the host avatar,
 * name, follow button and video. Once playback starts, a delayed runnable starts a Timer that
 * every 300 ms sends a message to praiseHandler, which adds a heart to the praise layout on the UI
 * thread. onResume and onPause forward to the video view and log enter and out page hits with the
 * room id. onDestroy releases the Timer, the queued handler messages, the video view and the
 * praise layout.
 */
package com.cytevan.community.activitys.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.obrania.SkinVideoView;
import com.obrania.core.ControllerLayout;
import com.cytevan.community.R;
import com.cytevan.community.R2;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.models.community.LiveRoomModel;
import com.cytevan.core.business_center.network.LiveApi;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.PeriscopeLayout;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.Timer;
import java.util.TimerTask;

import rx.Subscription;

public class LiveReviewActivity extends BusinessBaseActivity {

    /**
     * Page name sent with every enter and out tracking event.
     */
    final static String PAGENAME = "社区直播回放页";
    /**
     * Intent extra keys; initAllData uses LIVE_ROOM_INFO when present, else loads by ROOM_ID.
     */
    static String LIVE_ROOM_INFO = "liveRoomInfo";
    static String ROOM_ID = "roomId";

    /**
     * Read from the ROOM_ID extra, so it stays null when the activity is opened with a model
     * instead, and the tracking events then carry that null.
     */
    private String roomId;
    @BindView(R2.id.v_mock_status)
    View vMockStatus;
    @BindView(R2.id.sv_video)
    SkinVideoView skinVideoView;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.iv_adatar)
    RoundedImageView ivAdatar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_follow)
    TextView tvFollow;
    @BindView(R2.id.v_praise_layout)
    PeriscopeLayout periscopeLayout;

    /**
     * Null until onRoomLoaded runs; the follow click checks for this.
     */
    LiveRoomModel liveRoomModel;

    /**
     * The model goes in as an extra and is used directly by initAllData, with no network load.
     */
    public static void goActivity(Activity activity, LiveRoomModel liveRoomModel) {
        Intent intent = new Intent(activity, LiveReviewActivity.class).putExtra(LIVE_ROOM_INFO, liveRoomModel);
        startGoActivity(activity, intent);
    }

    /**
     * Only the id is passed, so initAllData falls through to getRoom.
     */
    public static void goActivity(Activity activity, String roomId) {
        Intent intent = new Intent(activity, LiveReviewActivity.class).putExtra(ROOM_ID, roomId);
        startGoActivity(activity, intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_live_review;
    }

    @Override
    public void findViewByIds() {
    }

    @Override
    public void initAllData() {
        // The status-bar spacer view is hidden on API 19 and below.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.KITKAT) {
            vMockStatus.setVisibility(View.GONE);
        }
        roomId = getIntent().getStringExtra(ROOM_ID);
        // getExtras() can be null; instanceof also rejects null, so both that case and a missing
        // model lead to getRoom.
        Object roomInfo = getIntent().getExtras() != null ? getIntent().getExtras().get(LIVE_ROOM_INFO) : null;
        if (roomInfo instanceof LiveRoomModel) {
            onRoomLoaded((LiveRoomModel) roomInfo);
        } else {
            getRoom(roomId);
        }
    }

    /**
     * Posting to the praise layout runs the setup on the UI thread. Cancelling any earlier Timer
     * first keeps only one schedule alive if this runs again. With delay 0 and period 300, a heart
     * is requested immediately and then about three times a second.
     */
    void initTimer() {
        if (periscopeLayout != null) {
            periscopeLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (time != null) time.cancel();
                    time = new Timer();
                    time.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the Timer's own background thread, so it must not
                            // touch views; it hands off to praiseHandler instead.
                            praiseHandler.sendEmptyMessage(0);
                        }
                    }, 0, 300);
                }
            });
        }
    }

    @Override
    public void initListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in is sent to login. A logged-in user follows only once
                // the room is loaded and the host has a non-empty uid.
                if (UserDataUtil.getInstance().getLoginStatus()) {
                    if(liveRoomModel != null && !XTextUtil.isEmpty(liveRoomModel.getHost().getUid())) {
                        toFollow(liveRoomModel.getHost().getUid());
                    }
                } else {
                    LoginActivity.goActivity(mActivity);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (skinVideoView != null) skinVideoView.onResume();
        // Paired with the out event in onPause, so every visible period is logged as enter then
        // out.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                .action("enter")
                .actionParam("room_id", roomId)
                .build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (skinVideoView != null) skinVideoView.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                .action("out")
                .actionParam("room_id", roomId)
                .build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (skinVideoView != null) skinVideoView.onDestory();
        if (periscopeLayout != null) periscopeLayout.destroy();
        // Cancelling stops the Timer thread and its pending heart ticks. Setting it to null keeps
        // later checks from reusing it.
        if (time != null) {
            time.cancel();
            time = null;
        }
        // Drops heart messages already queued by the Timer, so none reach addHeart after destroy.
        if (praiseHandler != null) praiseHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean setWindowSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return false;
    }


    /**
     * The room is read from the network only, and the response is not written to the cache. roomId
     * + "" turns a null id into the text "null".
     */
    public void getRoom(String roomId) {
        Subscription subscription = RxRetrofit.Builder.newBuilder(mContext)
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
                .build().load(LiveApi.getRoom(roomId + ""))
                .compose(RxHelper.<LiveRoomModel>applySchedule())
                .subscribe(new RxSubscriber<LiveRoomModel>() {
                    // On error nothing is shown and liveRoomModel stays null, so the screen keeps
                    // its empty views and the follow button does nothing.
                    @Override
                    protected void onError(int code, String msg) {
                    }

                    @Override
                    public void onNext(LiveRoomModel data) {
                        onRoomLoaded(data);
                    }
                });
        // The subscription is kept in the base activity's subscriptions collection.
        subscriptions.add(subscription);
    }

    /**
     * Shared entry point for both launch paths: the model from the intent and the model from
     * getRoom.
     */
    public void onRoomLoaded(LiveRoomModel data){
        liveRoomModel = data;
        initRoom();
    }

    private void initRoom(){
        if(liveRoomModel != null){
            UserDataUtil.getInstance().imageAvatarToRoundView(liveRoomModel.getHost().getAvatar().getM().getUrl(), ivAdatar, liveRoomModel.getHost().getVerified_type(), UserDataUtil.AvatarSize.small);
            tvName.setText(liveRoomModel.getHost().getNickname());
            // The follow button is hidden when the host is already a friend or is the logged-in
            // user, found by comparing the host uid with the current user's uid.
            if(liveRoomModel.getHost().is_friend() || liveRoomModel.getHost().getUid().equals(UserDataUtil.getInstance().getUserData().getUid())){
                tvFollow.setVisibility(View.GONE);
            }else{
                tvFollow.setVisibility(View.VISIBLE);
            }

            // Without a playback entry, no video starts and no hearts are scheduled. With one, the
            // heart timer starts 800 ms after playback begins.
            if(liveRoomModel.playback != null){
                skinVideoView.startPlay(liveRoomModel.playback.getUrl(), liveRoomModel.playback.getEumeFormat());
                skinVideoView.setPlayBtn(ControllerLayout.SHOW_PLAY_BUTTON_BOTTOM);
                periscopeLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initTimer();
                    }
                },800);
            }

        }

    }

    /**
     * On success the user gets a toast and the follow button is hidden. No failure callback is
     * overridden here.
     */
    private void toFollow(String id) {
        UserApi.postUserFollowers(mContext, id, new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(JsonElement data) {
                XToastUtil.showToast("已关注");
                tvFollow.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, the
     * main thread, so addHeart runs where views may be changed.
     */
    private final Handler praiseHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (periscopeLayout != null) periscopeLayout.addHeart();
        }
    };
    /**
     * Created eagerly; initTimer cancels this instance and replaces it before scheduling.
     */
    private Timer time = new Timer();
}
