/*
 * Plays a live video full screen, reusing a player object handed over through the static
 * livePlayer field rather than the intent. Callers use goActivity, which stores the player and
 * starts this activity for a result with request code 250. The optional flag chooses whether
 * playback resumes or pauses once the views are bound. On destroy it posts a VideoCallbackEvent
 * with the same player and whether it was playing, which SchoolDetailActivity uses to restore its
 * embedded view.
 */
package com.cytevan.education.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrania.SkinVideoView;
import com.obrania.core.player.TXPlayerView;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.event_bus.VideoCallbackEvent;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.education.R;
import com.tencent.rtmp.TXLivePlayer;
import com.ypy.eventbus.EventBus;

public class SchoolDetailVideoActivity extends BusinessBaseActivity {

    public static final String TAG = "SchoolDetailVideoActivity";
    /**
     * Static hand-off slot. goActivity sets it before the launch, and initAllData and onDestroy
     * read it. A later launch overwrites it.
     */
    public static TXLivePlayer livePlayer = null;
    @BindView(R.id.vps_play_skin)
    SkinVideoView mSkinView;

    TXPlayerView mPlayerView;

    /**
     * open the full-screen player; without the playing flag the video starts paused.
     * @param activity activity
     * @param livePlayer live video player
     */
    public static void goActivity(Activity activity, TXLivePlayer livePlayer) {
        // No STATUS_PLAYING extra is added here, so initAllData reads false and takes the pause
        // path.
        SchoolDetailVideoActivity.livePlayer = livePlayer;
        Intent intent = new Intent(activity, SchoolDetailVideoActivity.class);
        activity.startActivityForResult(intent, 250);
    }

    public static final String STATUS_PLAYING = "status_playing";
    public static final String STATUS_EXTRA = "playing_status";
    /**
     * open with starting, and specify video to play or pause.
     * @param activity activity
     * @param livePlayer live video player
     * @param isPlaying if true, video will be played, else will be paused.
     */
    public static void goActivity(Activity activity, TXLivePlayer livePlayer, boolean isPlaying) {
        SchoolDetailVideoActivity.livePlayer = livePlayer;
        Intent intent = new Intent(activity, SchoolDetailVideoActivity.class);
        intent.putExtra(STATUS_PLAYING, isPlaying);
        activity.startActivityForResult(intent, 250);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.lesson_detail_video_activity;
    }

    @Override
    public void findViewByIds() {
        ButterKnife.bind(this);
    }

    @Override
    public void initAllData() {
        // The player view comes from the bound skin, so this has to run after findViewByIds.
        mPlayerView = mSkinView.getTXPlayerView();
        mPlayerView.setLivePlayer(livePlayer);
        // A missing extra defaults to false, which means pause.
        if (getIntent().getBooleanExtra(STATUS_PLAYING, false)) {
            resumePlaying();
        } else {
            pausePlaying();
        }
    }

    @Override
    public void initListener() {
        // The skin's full-screen button finishes this screen, and onDestroy then posts the playing
        // state back.
        mSkinView.setOnCustomFullScreenClickListener(new SkinVideoView.OnCustomFullScreenClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }
    private void resumePlaying() {
        mSkinView.hideLoadingView();
        mPlayerView.resume();
    }

    /**
     * Resumes the player first, then posts a pause to this thread's handler 100 ms later, rather
     * than pausing straight away.
     */
    private void pausePlaying() {
        mSkinView.hideLoadingView();
        mPlayerView.resume();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPlayerView.pause();
            }
        }, 100);

    }

    @Override
    public boolean setWindowSystemBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before any content view is set. The title and
        // fullscreen settings therefore come ahead of super.onCreate, together with
        // keep-screen-on.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override
    @SuppressLint("LongLogTag")
    protected void onDestroy() {
        super.onDestroy();
        // The playing state is read after super.onDestroy and sent with the same static player, so
        // the receiver can decide whether to keep playing.
        boolean isPlaying = mSkinView.getTXPlayerView().isPlaying();
        XLogUtil.log().d("mSkinView.getTXPlayerView().isPlaying() :"+mSkinView.getTXPlayerView().isPlaying());
        Log.i(TAG, "isPlaying = "+isPlaying);
        EventBus.getDefault().post(new VideoCallbackEvent(livePlayer, isPlaying));
    }
}
