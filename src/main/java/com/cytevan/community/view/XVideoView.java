/*
 * Wraps a video player in a frame that first shows a cover image and a play icon, and starts
 * playback only when the icon is tapped. setVideoData stores the model, sizes player and cover to
 * the video's aspect ratio and loads the cover. playVideo turns the model's items into a VideoInfo
 * list and, per an online config flag, plays in the embedded SkinVideoView or hands the default
 * item's URL to an external player route. Player scale, event and play-status callbacks come to
 * this view and are forwarded to optional listeners.
 */
package com.cytevan.community.view;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obrania.SkinVideoView;
import com.obrania.core.OnEventListener;
import com.obrania.core.VideoInfo;
import com.cytevan.community.R;
import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.core.business_center.models.community.VideoInfoModel;
import com.cytevan.core.business_center.models.community.VideoModel;
import com.cytevan.core.business_center.route.AppRoute;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class XVideoView extends FrameLayout implements SkinVideoView.OnPlayStautsListener, SkinVideoView.OnScaleChangeListener, OnEventListener {
    SkinVideoView skinVideoView;
    ImageView ivBg;
    ImageView ivPlayIcon;

    /**
     * Rebuilt from videoModel by initVideoURL on each playVideo call.
     */
    List<VideoInfo> videoInfoList = new ArrayList<>();
    VideoModel videoModel ;

    SkinVideoView.OnScaleChangeListener onScaleChangeListener;

    public XVideoView(Context context) {
        super(context);
        initVideoView();
    }

    public XVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView();
    }

    public XVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView();
    }

    public void setOnScaleChangeListener(SkinVideoView.OnScaleChangeListener scaleChangeListener){
        this.onScaleChangeListener = scaleChangeListener;
    }

    /**
     * Every constructor ends here, so the inflated layout and listeners exist whichever
     * constructor is used.
     */
    void initVideoView(){
        setBackgroundDrawable(null);
        View root = View.inflate(getContext(), R.layout.xvideo_mian,null);
        ivBg = (ImageView)root.findViewById(R.id.iv_bg);
        skinVideoView = (SkinVideoView)root.findViewById(R.id.vps_playskin);
        ivPlayIcon = (ImageView)root.findViewById(R.id.iv_playicon);
        addView(root);
        initListener();
    }

    /**
     * Image-only mode: shows the URL as a 140 dp cover and hides both the player and the play
     * icon, so there is nothing to tap to start playback.
     */
    public void setBackgroundURL(String url){
        MJBImageLoaderProxy.get().load(url, ivBg);
        ivBg.setLayoutParams(new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.FILL_PARENT, XDensityUtil.dp2px(140)));
        skinVideoView.setVisibility(GONE);
        ivPlayIcon.setVisibility(GONE);
    }

    void initListener(){
        skinVideoView.setOnScaleChangeListener(this);
        skinVideoView.setOnEventListener(this);
        skinVideoView.setOnPlayStautsListener(this);
        ivPlayIcon.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Taps before setVideoData has accepted a model are ignored.
                if (videoModel != null) {
                    playVideo();
                    // isUMEVENT makes the play-button event fire at most once per view, and only
                    // on a course detail page; on other pages it stays true.
                    if(isUMEVENT){
                        if(getContext() instanceof CourseDetailActivity) {
                            EventStatisticsUtil.onUMEvent("clickPlayButtonOnCourseDetailsPage");
                            isUMEVENT = false;
                        }
                    }
                    if (onXVideoControllerPlayListener != null) {
                        onXVideoControllerPlayListener.clickPlayButton(true);
                    }
                }
            }
        });
    }

    public void playVideo(){

        if( videoModel != null ){
            ivPlayIcon.setVisibility(GONE);
            initVideoURL(videoModel);
            // Boolean.valueOf is true only for the text true in any letter case, so with the
            // default false the embedded player is used unless the online config turns on
            // use_default_player.
            if (!Boolean.valueOf(OnlineConfigUtil.getParams(getContext(),"use_default_player","false")  )){
                skinVideoView.setVisibility(VISIBLE);
                skinVideoView.startPlay(videoInfoList);
            }else{
                //使用默认视频播放
                AppRoute.openVideo((Activity)getContext(),defaultUrl);
            }

        }
    }


    /**
     * URL of the model item flagged as default, used only for the external player route.
     */
    String defaultUrl;
    private boolean isUMEVENT = true;
    void initVideoURL(VideoModel videoModel){
        // Clearing first keeps repeated plays from appending duplicate entries.
        videoInfoList.clear();
        for (VideoInfoModel videoInfoModel : videoModel.getItems()){
            videoInfoList.add(new VideoInfo(
                    videoInfoModel.getType(),
                    videoInfoModel.getUrl(),
                    videoInfoModel.getEumeFormat(),
                    videoInfoModel.is_default()
            ));

            // If several items are default the last one wins; if none is, defaultUrl keeps the
            // value from an earlier model.
            if (videoInfoModel.is_default())
                defaultUrl = videoInfoModel.getUrl();
        }
    }

    public void setVideoData(VideoModel videoModel){
        // A null model or a zero dimension is rejected before anything changes, so the previous
        // model and layout stay in place and the height below never divides by zero.
        if(videoModel == null || videoModel.getHeight() == 0 || videoModel.getWidth() == 0){
            return;
        }
        this.videoModel = videoModel;
        if( videoModel.height != 0 && videoModel.width != 0) {
            // Height is the video's height over its width times the screen width, so player and
            // cover span the screen width at the video's aspect ratio.
            FrameLayout.LayoutParams llp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int)( videoModel.getHeight() / videoModel.getWidth() *  XScreenUtil.getScreenWidth() ));
            skinVideoView.setLayoutParams(llp);
            ivBg.setLayoutParams(llp);
        }
        // A visible icon marks the view as not yet playing; onResume relies on this.
        ivPlayIcon.setVisibility(VISIBLE);
        MJBImageLoaderProxy.get().load(videoModel.getCover().getM().getUrl(), ivBg );


    }

    public void onResume(){
        if(skinVideoView != null){
            // playVideo hides the icon, so a hidden icon means playback was started and the player
            // should resume; before the first play the player is left alone.
            if(ivPlayIcon != null && ivPlayIcon.getVisibility() != VISIBLE ){
                skinVideoView.onResume();
            }
        }
    }

    public void onPause(){
        if(skinVideoView != null){
            skinVideoView.onPause();
        }
    }

    public boolean isFullscreen(){
        return skinVideoView.isFullscreen();
    }

    public void setFullscreen(boolean fullscreen){
        if(skinVideoView != null){
            skinVideoView.setFullscreen(fullscreen);
        }
    }

    public void onDestroy(){
        if(skinVideoView != null){
            skinVideoView.onDestory();
        }
    }


    /**
     * Counts only switches into fullscreen on a course detail page, then forwards every change to
     * the outer listener if one is set.
     */
    @Override
    public void onScaleChange(boolean isFullscreen) {
        if(isFullscreen){
            if(getContext() instanceof CourseDetailActivity) {
                EventStatisticsUtil.onUMEvent("clickFullscreenButtonOnCourseDetailsPage");
            }
        }
        if (onScaleChangeListener != null){
            onScaleChangeListener.onScaleChange(isFullscreen);
        }
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onBuffring(int buffring) {

    }

    /**
     * onEnded and onReady report playback stopping and starting through videoPlay.
     */
    @Override
    public void onEnded() {
        if (onXVideoControllerPlayListener != null){
            onXVideoControllerPlayListener.videoPlay(false);
        }
    }

    @Override
    public void onReady() {
        if (onXVideoControllerPlayListener != null){
            onXVideoControllerPlayListener.videoPlay(true);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }

    /**
     * Hands the listener to the same player setter that initListener uses with this view.
     */
    public void setOnEventPlayerListener(OnEventListener listener) {
        if (skinVideoView != null) {
            skinVideoView.setOnEventListener(listener);
        }
    }

    @Override
    public void onPlayStauts(boolean isPlay) {
        if (onXVideoControllerPlayListener != null){
            onXVideoControllerPlayListener.clickPlayButton(isPlay);
            onXVideoControllerPlayListener.videoPlay(isPlay);
        }
    }

    public interface OnXVideoControllerPlayListener{
        void clickPlayButton(boolean isClick);
        void videoPlay(boolean isPlay);
    }

    OnXVideoControllerPlayListener onXVideoControllerPlayListener;
    public void setOnXVideoControllerPlayListener(OnXVideoControllerPlayListener listener){
        onXVideoControllerPlayListener = listener;
    }

    public boolean isPlaying(){
        return skinVideoView.isPlaying();
    }

}
