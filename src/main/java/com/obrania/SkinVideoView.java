/*
 * A video player widget that stacks a player surface, a playback controller, a loading overlay
 * and, after a failure, an error overlay inside one frame. Controller callbacks (play/pause, seek,
 * quality pick, fullscreen) are routed into the player, and player events come back through this
 * view's OnEventListener methods, which update the controller and are forwarded to an optional
 * outside listener. Several fields carry state between those paths: the buffered value, the
 * selected VideoInfo and a flag that makes onReady seek after a quality switch. The hosting
 * context must be an Activity, because window flags, orientation and the action bar are changed
 * through a cast.
 */
package com.obrania;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obrania.core.ControllerLayout;
import com.obrania.core.OnEventListener;
import com.obrania.core.PlayerViewCompat;
import com.obrania.core.VideoInfo;
import com.obrania.core.player.PlayControllerLayout;
import com.obrania.core.player.TXPlayerView;

import java.util.List;

public class SkinVideoView extends FrameLayout implements OnEventListener {
    public static final String TAG = "SkinVideoView";
    static int ABOVE_PLAYER_VIEW_INDEX = 1;//表示上层View的插入位置.
    PlayerViewCompat playerViewCompat;
    ControllerLayout controllerLayout;

    OnEventListener onEventListener;
    View loadingView;
    View errorView;

    /**
     * Last value reported to onBuffring; both startPlay overloads reset it to 0, and onReady seeks
     * to it after a quality switch.
     */
    int loadedPercentage;

    /**
     * Currently chosen entry, compared by reference in videoInfoChange; startPlay sets it to null
     * so any later pick counts as a change.
     */
    VideoInfo selectVideoInfo;

    /**
     * Set by videoInfoChange and cleared by onReady once it has done its seek.
     */
    boolean changeVideoInfo;

    //一堆设置项
    boolean showMediaControlsLayout;
    int bottomMediaControlsLayoutHeight;
    int bottomMediaControlsLayoutMarginRight;
    boolean hideFullScreenBtn;
    boolean renderAdjust;

    /**
     * Layout size saved before the first fullscreen entry; both being 0 means nothing has been
     * saved yet.
     */
    int mVideoViewLayoutWidth;
    int mVideoViewLayoutHeight;

    boolean fullscreen = false;
    OnScaleChangeListener onScaleChangeListener;

    OnPlayStautsListener onPlayStautsListener;
    public SkinVideoView(Context context) {
        super(context);
        initData();
    }

    public SkinVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initData();
    }

    public SkinVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initData();
    }

    /**
     * Runs before initData in the attribute constructors so renderAdjust and the controller
     * settings are known when the children are built; the one-argument constructor skips it,
     * leaving all of them false or 0.
     */
    private void initAttrs(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SkinVideoView);
        bottomMediaControlsLayoutHeight = typedArray.getDimensionPixelSize(R.styleable.SkinVideoView_bottomMediaControlsLayoutHeight, 0);
        bottomMediaControlsLayoutMarginRight = typedArray.getDimensionPixelSize(R.styleable.SkinVideoView_bottomMediaControlsLayoutMarginRight, 0);
        showMediaControlsLayout = typedArray.getBoolean(R.styleable.SkinVideoView_showMediaControlsLayout, false);
        hideFullScreenBtn = typedArray.getBoolean(R.styleable.SkinVideoView_hideFullScreenBtn, false);
        renderAdjust = typedArray.getBoolean(R.styleable.SkinVideoView_renderAdjust, false);
        typedArray.recycle();
    }

    public void startPlay(String url, VideoInfo.Format format){
        selectVideoInfo = null;
        loadedPercentage = 0;
        controllerLayout.setPlayStatus(true);
        removeErrorView();
        playerViewCompat.startPlay(url,format);
        ((Activity)getContext()).getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
    };

    /**
     * Unlike the URL overload, this one never calls playerViewCompat.startPlay itself; it only
     * hands the list to the controller layout.
     */
    public void startPlay(List<VideoInfo> infos){
        selectVideoInfo = null;
        loadedPercentage = 0;
        controllerLayout.setPlayStatus(true);
        removeErrorView();
        controllerLayout.setVideoInfos(infos);
        ((Activity)getContext()).getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
    }

    /**
     * Child order matters: video at index 0, controller at 1, loading view at 2. The loading view
     * starts visible and draws on top until onReady or onError hides it.
     */
    private void initData() {
        loadingView = View.inflate(getContext(), R.layout.skin_loading_layout, null);
        //是否渲染TX的视频时  不填充屏幕？
        playerViewCompat = renderAdjust ? new TXPlayerView(getContext(),1) : new TXPlayerView(getContext());
        controllerLayout = new PlayControllerLayout(getContext());

        // getFitsSystemWindows needs API 16, so only from then on does the video view copy this
        // view's setting.
        if (Build.VERSION.SDK_INT >= 16) {
            playerViewCompat.getVideoView().setFitsSystemWindows(this.getFitsSystemWindows());
        }
        playerViewCompat.setOnEventListener(this);
        initListener();

        controllerLayout.showMediaControls(showMediaControlsLayout);
        controllerLayout.hideFullScreenBtn(hideFullScreenBtn);
        // A height of 0 means the attribute was not set, so the controller's own height is kept;
        // the right padding is always applied, and 0 gives none.
        if(bottomMediaControlsLayoutHeight != 0){
            controllerLayout.getBottomMediaControls().getLayoutParams().height = bottomMediaControlsLayoutHeight;
        }
        controllerLayout.getBottomMediaControls().setPadding(0,0,bottomMediaControlsLayoutMarginRight,0);
        addView(playerViewCompat.getVideoView(), new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        addView(controllerLayout);
        addView(loadingView);
    }

    public ControllerLayout getControllerLayout(){
        return controllerLayout;
    }

    public void addViewInControllerLayout(View v){
        controllerLayout.addView(v);
    }

    public void setCoverView(ImageView imageView){
        addView(imageView,ABOVE_PLAYER_VIEW_INDEX,new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
    }

    public void setPlayBtn(int playBtn){
        if(controllerLayout != null){
            controllerLayout.setPlayBtn(playBtn);
        }
    }

    void initListener() {
        controllerLayout.setOnControllerLayoutListener(new ControllerLayout.OnControllerLayoutListener() {
            @Override
            public void playClick() {
                // Toggles playback, then reads isPlaying again so the listener gets the state
                // after the toggle.
                if (playerViewCompat.isPlaying()) {
                    onPause();
                } else {
                    onResume();
                }
                if(onPlayStautsListener != null){
                    onPlayStautsListener.onPlayStauts(playerViewCompat.isPlaying());
                }
            }

            @Override
            public void chgClick() {
                // A custom listener fully replaces the built-in fullscreen toggle, so fullscreen
                // stays unchanged unless that listener calls setFullscreen.
                if(mOnCustomFullScreenClickListener != null){
                    mOnCustomFullScreenClickListener.onClick();
                }else{
                    setFullscreen(!fullscreen);
                }
            }

            @Override
            public void seekBarChange(int progress) {
                seekTo(progress);
            }

            @Override
            public void videoInfoChange(VideoInfo info) {
                // Reference comparison: picking the same object again does nothing. A new pick
                // shows the loading view and raises changeVideoInfo so onReady can seek back to
                // the saved value.
                if(info != selectVideoInfo){
                    removeErrorView();
                    loadingView.setVisibility(VISIBLE);
                    playerViewCompat.startPlay(info.url,info.format);
                    changeVideoInfo = true;
                    selectVideoInfo = info;
                }
            }
        });

        // A tap on the video surface only shows the controls; hiding them is left to the
        // controller layout.
        playerViewCompat.getVideoView().setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                controllerLayout.showMediaControls(true);
            }
        });
    }

    /**
     * Read at call time, so in portrait this is the short side of the screen.
     */
    public int getScreenWidth(){
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Also driven by chgClick, which passes the negation of the fullscreen field.
     */
    public void setFullscreen(boolean full){
        fullscreen = full;
        Activity myActivity = (Activity) getContext();
        if(full){
            // Saved once: a layout of MATCH_PARENT by 600 is stored as -1 and 600 and restored on
            // exit. Leaving fullscreen before ever entering it restores 0 by 0.
            if(mVideoViewLayoutWidth == 0 && mVideoViewLayoutHeight == 0){
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                mVideoViewLayoutWidth = layoutParams.width;
                mVideoViewLayoutHeight = layoutParams.height;
            }
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // The height is the width measured before rotating, e.g. 1080 in a
            // 1080x1920 portrait view, which becomes the landscape height.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = getScreenWidth();
            setLayoutParams(layoutParams);
            myActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            myActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//切换横屏
        }else{
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = mVideoViewLayoutWidth;
            layoutParams.height = mVideoViewLayoutHeight;
            setLayoutParams(layoutParams);
            myActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            myActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//切换竖屏
        }
        // The listener runs after the layout and orientation requests, before the controller and
        // action bar are updated.
        if(onScaleChangeListener != null){
            onScaleChangeListener.onScaleChange(full);
        }
        controllerLayout.setIsFullScreen(fullscreen);

        // The action bar is hidden in fullscreen and shown again on exit, but only for
        // AppCompatActivity hosts.
        if(myActivity instanceof AppCompatActivity){
            switchTitleBar((AppCompatActivity) myActivity,full?false:true);
        }
    }

    /**
     * 判断是否处于全屏。
     *
     * @return 是否处于全屏
     */
    public boolean isFullscreen() {
        return fullscreen;
    }

    /**
     * Does nothing when the activity has no support action bar; the Dialog branch shows it through
     * VdsAgent.showDialog instead of show().
     */
    private void switchTitleBar(AppCompatActivity activity, boolean show) {
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            if (show) {
                if (!((Object) supportActionBar instanceof Dialog)) {
                    supportActionBar.show();
                } else {
                    VdsAgent.showDialog((Dialog) (Object) supportActionBar);
                }
            } else {
                supportActionBar.hide();
            }
        }
    }


    /**
     * The field keeps its reference, so later calls such as setPlayStatus still reach the detached
     * controller.
     */
    public void removeMediaController(){
        if(controllerLayout!=null){
            removeView(controllerLayout);
        }
    }

    /**
     * Clearing the keep-screen-on flag lets the display sleep while paused; onResume adds it back.
     */
    public void onPause() {
        playerViewCompat.pause();
        controllerLayout.setPlayStatus(false);
        ((Activity)getContext()).getWindow().clearFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
    }

    public void onResume() {
        Log.d(TAG,"onResume");
        playerViewCompat.resume();
        controllerLayout.setPlayStatus(true);
        ((Activity)getContext()).getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
    }

    /**
     * Only the player is released; child views and window flags stay as they are.
     */
    public void onDestory() {
        if (playerViewCompat != null) {
            playerViewCompat.releasePlayer();
        }
    }

    public boolean isPlaying(){
        return playerViewCompat.isPlaying();
    }

    public int getCurrentPosition() {
        return (int) playerViewCompat.getCurrentPosition();
    }

    public void seekTo(int progress) {
        playerViewCompat.seekTo(progress);
    }

    /**
     * This view stays the player's own listener; the outside listener set here receives the
     * forwarded events.
     */
    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    /**
     * Nothing happens here; the loading view is shown only at creation and by videoInfoChange.
     */
    @Override
    public void onLoading() {

    }

    /**
     * Forwards the event first, then sets the seek bar's maximum to the player duration and its
     * progress to the reported value.
     */
    @Override
    public void onBuffring(int percent) {
        loadedPercentage = percent;
        if (onEventListener != null) {
            onEventListener.onBuffring(percent);
        }
        controllerLayout.setSeekBarMax((int) playerViewCompat.getDuration());
        controllerLayout.setSeekBarProgress(percent);
    }

    @Override
    public void onEnded() {
        if (onEventListener != null) {
            onEventListener.onEnded();
        }
        controllerLayout.setPlayStatus(false);
        controllerLayout.setSeekBarProgress(0);
        ((Activity)getContext()).getWindow().clearFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
    }


    @Override
    public void onReady() {
        loadingView.setVisibility(GONE);
        if (onEventListener != null) {
            onEventListener.onReady();
        }
        if(loadedPercentage != 0 && changeVideoInfo){
            changeVideoInfo = false;
            playerViewCompat.seekTo(loadedPercentage);
        }
    }

    @Override
    public void onError(String errorMessage) {
        loadingView.setVisibility(GONE);
        if (onEventListener != null) {
            onEventListener.onError(errorMessage);
        }
        ((Activity)getContext()).getWindow().clearFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
        // Each error replaces the previous error view with one added as the last child, drawn over
        // everything. String.valueOf turns a null message into the text "null".
        removeErrorView();
        errorView = View.inflate(getContext(), R.layout.skin_error_layout, null);
        TextView textView = (TextView) errorView.findViewById(R.id.error_text);
        textView.setText(String.valueOf(errorMessage));
        addView(errorView);
    }

    //切换全屏监听
    public interface OnScaleChangeListener {
        public void onScaleChange(boolean isFullScreen);
    }

    public void setOnScaleChangeListener(OnScaleChangeListener onScaleChangeListener){
        this.onScaleChangeListener = onScaleChangeListener;
    }

    public void setOnPlayStautsListener(OnPlayStautsListener onPlayStautsListener) {
        this.onPlayStautsListener = onPlayStautsListener;
    }

    public interface OnPlayStautsListener{
        void onPlayStauts(boolean isPlaying);
    }

    /**
     * initData always builds a TXPlayerView, so this returns null only if playerViewCompat was
     * replaced with another type.
     */
    public TXPlayerView getTXPlayerView(){
        if(playerViewCompat instanceof TXPlayerView)
         return (TXPlayerView)  playerViewCompat;
        else
         return null;
    }

    /**
     * Lets callers hide the overlay without waiting for onReady or onError.
     */
    public void hideLoadingView(){
        loadingView.setVisibility(GONE);
    }

    /**
     * Nulling the field makes repeated calls harmless, which startPlay, videoInfoChange and
     * onError rely on.
     */
    private void removeErrorView(){
        if(errorView != null){
            removeView(errorView);
            errorView = null;
        }
    }

    public void setOnCustomFullScreenClickListener(OnCustomFullScreenClickListener mOnCustomFullScreenClickListener){
        this.mOnCustomFullScreenClickListener = mOnCustomFullScreenClickListener;
    }
    /**
     * When set, it takes over the fullscreen button in chgClick.
     */
    private OnCustomFullScreenClickListener mOnCustomFullScreenClickListener;
    public interface OnCustomFullScreenClickListener{
        void onClick();
    }
}
