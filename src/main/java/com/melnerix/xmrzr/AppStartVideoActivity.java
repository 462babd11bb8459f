/*
 * Plays a bundled raw video full screen and then opens MainFragmentTabActivity through begin.
 * begin runs when playback completes, when the player reports an error, on a touch while nothing
 * is playing, and on back while nothing is playing. The playback position is stored in seek on
 * pause and resumed from there on resume.
 */
package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.views.widgets.CustomVideoView;

/**
 * video splash
 */
public class AppStartVideoActivity extends BusinessBaseActivity implements MediaPlayer.OnCompletionListener {

    @BindView(R.id.vd_video_main)
    CustomVideoView video;
    /**
     * Playback position in milliseconds taken from getCurrentPosition. It starts at 0, so the
     * first resume seeks to the beginning.
     */
    int seek;

    public static void goActivity(Activity activity) {
        Intent intent = new Intent(activity, AppStartVideoActivity.class);
        startGoActivity(activity,intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.videoactivity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置全屏
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean setWindowSystemBar() {
        return false;
    }

    @Override
    public void findViewByIds() {
    }

    @Override
    public void initAllData() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        // 四边对齐父布局，铺满全屏
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        video.setLayoutParams(params);
        // Builds an android.resource URI from the package name and the numeric id of R.raw.intro.
        video.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.intro));
        video.setOnCompletionListener(this);
        video.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!video.isPlaying()) {
                        begin();
                    }
                }
                // Returning false leaves the touch unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        });
        video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                begin();
                // Returning true marks the error as handled. MediaPlayer then skips the completion
                // callback, so begin is not called a second time through onCompletion.
                return true;
            }
        });
        video.start();

    }

    private void begin() {
        MainFragmentTabActivity.goActivity(this,null);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);//淡入淡出
    }

    @Override
    public void initListener() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (video.isPlaying()) {
                // While the video plays, back is consumed and does nothing, so the intro cannot be
                // skipped this way.
                return true;
            } else {
                begin();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        seek = video.getCurrentPosition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the position saved in onPause and restarts playback after the activity returns
        // to the foreground.
        video.seekTo(seek);
        video.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        begin();
    }
}
