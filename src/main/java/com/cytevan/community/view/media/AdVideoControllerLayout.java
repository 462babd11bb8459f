/*
 * A player controller for an ad video. It puts the player's video view inside a layout with a
 * cover image, a stop hint, a loading spinner, a countdown and a fullscreen toggle. setup turns a
 * VideoModel's items into a VideoBean list and starts preparing it, then sizes the view from the
 * video's proportions and shows the cover in ORIGINAL status. Tapping the stop hint either plays
 * or asks for mobile-data consent first. onPrepared switches to PLAYING and logs an event carrying
 * ids from the Bundle passed to setExtra, so setExtra must be called before preparation ends.
 * Playing updates then count down the seconds left against the first total duration reported.
 */
package com.cytevan.community.view.media;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.community.VideoInfoModel;
import com.cytevan.core.business_center.models.community.VideoModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.media.controller.AbstractVideoControllerLayout;
import com.cytevan.media.controller.helper.NetworkStatusHelper;
import com.cytevan.media.player.VideoBean;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdVideoControllerLayout extends AbstractVideoControllerLayout {

    /**
     * Extras given through setExtra. handleEventStatistics reads course_id and opening_video_id
     * from it, and a null bundle adds no parameters.
     */
    private Bundle bundle;

    public AdVideoControllerLayout(@NonNull Context context) {
        super(context);
    }

    public AdVideoControllerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdVideoControllerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AdVideoControllerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    protected ViewGroup layoutRoot;
    protected ViewGroup layoutVideoContainer;
    protected ViewGroup layoutController;
    protected TextView tvStopHint;
    protected ImageView ivStopHint;

    protected TextView tvLoadingHint;
    protected ProgressBar pbLoading;
    protected ImageView ivBack;
    protected TextView tvCounter;
    protected ImageView ivFullscreenStatus;
    protected ImageView ivBackground;
    /**
     * Views that setLayoutStatus shows or hides together. The stop-hint views also act as the tap
     * target that starts playback.
     */
    protected View[] groupStopHint;
    protected View[] groupLoading;
    protected View[] groupPlaying;
    protected View[] groupAll;

    @Override
    protected int getRootLayout() {
        return R.layout.layout_ad_video_controller;
    }

    @Override
    protected void initAttributeSet(AttributeSet attrs) {

    }

    public void setExtra(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    protected void initLayoutBeforePlayer() {
        // Inflated without a parent and added to fill this layout. Every findViewById below
        // searches this root.
        layoutRoot = (ViewGroup) View.inflate(getContext(), getRootLayout(), null);
        this.addView(layoutRoot, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        layoutVideoContainer = (ViewGroup) layoutRoot.findViewById(R.id.fl_video);
        tvStopHint = (TextView) layoutRoot.findViewById(R.id.tv_status_stop_hint);
        ivStopHint = (ImageView) layoutRoot.findViewById(R.id.iv_status_stop_hint);
        tvLoadingHint = (TextView) layoutRoot.findViewById(R.id.tv_loading_hint);
        pbLoading = (ProgressBar) layoutRoot.findViewById(R.id.pb_loading);
        ivBack = (ImageView) layoutRoot.findViewById(R.id.iv_full_screen_back);
        tvCounter = (TextView) layoutRoot.findViewById(R.id.tv_counter);
        ivFullscreenStatus = (ImageView) layoutRoot.findViewById(R.id.iv_full_screen_status);
        ivBackground = (ImageView) layoutRoot.findViewById(R.id.iv_bg);
        layoutController = (ViewGroup) layoutRoot.findViewById(R.id.layout_controller);

        groupStopHint = new View[]{tvStopHint, ivStopHint};
        groupLoading = new View[]{pbLoading, tvLoadingHint};
        groupPlaying = new View[]{tvCounter, ivFullscreenStatus};

        groupAll = new View[]{tvStopHint, ivStopHint, tvLoadingHint, pbLoading, ivBack, tvCounter, ivFullscreenStatus};

        /**
         * 全屏和小屏切换
         */
        OnClickListener toggleListener = new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // When isInitLandscape is set, both the back arrow and the fullscreen icon do
                // nothing.
                if (!isInitLandscape) {
                    fullScreenHelper.toggleFullscreen();
                }
            }
        };

        ivBack.setOnClickListener(toggleListener);
        ivFullscreenStatus.setOnClickListener(toggleListener);

        // One listener is registered on each view in groupStopHint, so a tap on the hint text or
        // on its icon acts the same.
        XViewUtil.setClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tapping the error layout retries at once without checking the network.
                if (currentLayoutAction.layoutStatus == STATUS_ERROR) {
                    startOrResumePlayer();
                } else {
                    // On mobile data the hint is shown, and playback stops there until the user
                    // agrees in the dialog.
                    if (networkStatusHelper.getCurrentStatus() == NetworkStatusHelper.STATUS_MOBILE && !canUseMobileNetwork) {
                        setLayoutStatus(new LayoutAction(STATUS_STOP_BY_NETWORK));
                        showCanUseMobileNetwork();
                    } else {
                        startOrResumePlayer();
                    }
                }
            }
        }, groupStopHint);
    }

    @Override
    protected void adjustLayoutAfterPlayer() {
        // Clearing first keeps at most one video view in the container when this runs again for a
        // new player.
        layoutVideoContainer.removeAllViews();
        if (player != null && player.getVideoView() != null) {
            layoutVideoContainer.addView(player.getVideoView());
        }
    }

    @Override
    public void removePlayer() {
        super.removePlayer();
        // The container is emptied after the superclass removes the player, so the old video view
        // does not stay on screen.
        layoutVideoContainer.removeAllViews();
    }

    @UiThread
    @Override
    protected void setLayoutStatus(LayoutAction layoutAction) {
        // Statuses as shown here: PLAYING is set in onPrepared and shows the counter; LOADING
        // shows the loading spinner; STOP_BY_NETWORK and ORIGINAL show the stop hint over the
        // cover; ERROR shows the error message with a retry prompt. Any other status leaves
        // visibility unchanged.
        switch (layoutAction.layoutStatus) {
            case STATUS_PLAYING:
                XViewUtil.setVisibility(View.VISIBLE, groupPlaying);
                XViewUtil.setVisibility(View.GONE, groupLoading);
                XViewUtil.setVisibility(View.GONE, groupStopHint);
                ivBackground.setVisibility(View.GONE);
                break;
            case STATUS_LOADING:
                XViewUtil.setVisibility(View.VISIBLE, groupLoading);
                XViewUtil.setVisibility(View.GONE, groupPlaying);
                XViewUtil.setVisibility(View.GONE, groupStopHint);
                ivBackground.setVisibility(View.GONE);
                break;
            case STATUS_STOP_BY_NETWORK:
                XViewUtil.setVisibility(View.VISIBLE, groupStopHint);
                XViewUtil.setVisibility(View.GONE, groupPlaying);
                XViewUtil.setVisibility(View.GONE, groupLoading);
                ivBackground.setVisibility(View.VISIBLE);
                tvStopHint.setText("提示：继续播放将使用流量");
                break;
            case STATUS_ORIGINAL:
                XViewUtil.setVisibility(View.VISIBLE, groupStopHint);
                XViewUtil.setVisibility(View.GONE, groupPlaying);
                XViewUtil.setVisibility(View.GONE, groupLoading);
                // Wi-Fi hides the data-usage hint on the cover; any other status shows it.
                if (networkStatusHelper.getCurrentStatus() == NetworkStatusHelper.STATUS_WIFI) {
                    tvStopHint.setVisibility(View.GONE);
                } else {
                    tvStopHint.setVisibility(View.VISIBLE);
                    tvStopHint.setText("提示：继续播放将使用流量");
                }
                ivBackground.setVisibility(View.VISIBLE);
                break;
            case STATUS_ERROR:
                XViewUtil.setVisibility(View.VISIBLE, groupStopHint);
                XViewUtil.setVisibility(View.GONE, groupLoading);
                XViewUtil.setVisibility(View.GONE, groupPlaying);
                ivBackground.setVisibility(View.VISIBLE);
                String message = "视频播放错误";
                // A string stored under the key STATUS_ERROR in the action's extras replaces the
                // default message. For a message "X", the hint reads "X，点击重试".
                if (layoutAction.extra != null) {
                    message = layoutAction.extra.getString("STATUS_ERROR", message);
                }
                tvStopHint.setText(String.format(Locale.CHINA, "%s，点击重试", message));
                break;
        }
    }


    @Override
    protected void showCanUseMobileNetwork() {
        // Returns at once once consent has been given, so the dialog is shown at most until the
        // user accepts.
        if (canUseMobileNetwork) {
            return;
        }
        XAlertDialogUtil.myAlertDialog(getContext(), "现在没 Wi-Fi，再看要花流量费了", "取消观看", null, "继续观看", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                // Consent is kept in the shared canUseMobileNetwork flag, so later taps skip the
                // dialog. The listener is told before playback starts.
                canUseMobileNetwork = true;
                if (controllerListener != null && controllerListener instanceof AbstractCourseVideoListener) {
                    ((AbstractCourseVideoListener) controllerListener).onCanUseMobileNetworkClick();
                }
                startOrResumePlayer();
            }
        });
    }

    @Override
    protected void showVideoListChoice() {

    }

    /**
     * -1 means no total has been reported yet. onTotalDuration keeps only the first value it
     * receives.
     */
    private int totalDuration = -1;

    @Override
    public void onPlayingUpdate(int currentPosition, BigDecimal progress) {
        super.onPlayingUpdate(currentPosition, progress);
        if (hasTotalDurationInit()) {
            // Remaining time is the total minus the current position. For example, a total of 15
            // and a position of 4 show "11秒". Nothing is shown until a total is known.
            tvCounter.setText(String.format("%s秒", totalDuration - currentPosition));
        }
    }

    @Override
    public void onTotalDuration(int totalDuration) {
        super.onTotalDuration(totalDuration);
        // Later totals are ignored once one is stored, so the countdown always uses the first
        // value.
        if (!hasTotalDurationInit()) {
            this.totalDuration = totalDuration;
        }
    }

    private boolean hasTotalDurationInit() {
        return totalDuration != -1;
    }

    /**
     * 调整布局
     *
     * @param videoModel
     */
    public void adjustLayoutWithData(VideoModel videoModel) {
        // The height is taken from the video's proportions and scaled to the screen width. The
        // check reads the fields and the formula uses the getters.
        if (videoModel.height != 0 && videoModel.width != 0) {
            int height = (int) (videoModel.getHeight() / videoModel.getWidth() * XScreenUtil.getScreenWidth());
            setLayoutParams(new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        // With no size at all the view falls back to 16:9. For a screen width of 1080, 1080 * 9 /
        // 16 gives 607 in int arithmetic. When only one side is 0, neither branch runs and the
        // layout params stay unchanged.
        if (videoModel.height == 0 && videoModel.width == 0) {
            int videoHeight = XScreenUtil.getScreenWidth() * 9 / 16;
            setLayoutParams(new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoHeight));
        }
        ImageLoaderUtil.getInstance().displayImage(videoModel.getCover().getM().getUrl(), ivBackground);
        // ORIGINAL shows the cover and the stop hint until the user taps or autoPlay is called.
        setLayoutStatus(new LayoutAction(STATUS_ORIGINAL));
    }

    /**
     * 设置视频播放地址
     *
     * @param videoModel
     */
    public void adjustVideoWithData(VideoModel videoModel) {
        pendingVideoInfo(videoModel);
    }

    public void setup(VideoModel videoModel) {
        this.videoModel = videoModel;
        // The video list starts preparing before the layout is sized and the cover status is
        // shown.
        adjustVideoWithData(videoModel);
        adjustLayoutWithData(videoModel);
    }

    private VideoModel videoModel;

    private PlayerStatus pendingVideoList;

    private void pendingVideoInfo(@NonNull VideoModel videoModel) {
        List<VideoBean> list = new ArrayList<>();
        for (int i = 0, size = videoModel.getItems().size(); i  < size; i++) {
            VideoInfoModel videoInfoModel = videoModel.getItems().get(i);
            int format;
            // hls maps to 2 and flv maps to 0. mp4 and any other format string map to 1.
            switch (videoInfoModel.getFormat()) {
                case "hls":
                    format = 2;
                    break;
                case "flv":
                    format = 0;
                    break;
                case "mp4":
                default:
                    format = 1;
                    break;
            }
            list.add(new VideoBean(videoInfoModel.getUrl(), videoInfoModel.getType(), format));
        }
        // Playback is prepared from the first entry, index 0.
        pendingVideoList = new PlayerStatus(list, 0, false);
        startPrepareList(pendingVideoList.getVideoBeanList(), pendingVideoList.getCurrentIndexInList());
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Each successful prepare shows the counter and logs one tracking event.
        setLayoutStatus(new LayoutAction(STATUS_PLAYING));
        handleEventStatistics();
    }

    @Override
    public void onFullscreenChange(boolean isFullscreenMode) {
        super.onFullscreenChange(isFullscreenMode);
        // The back arrow is visible only in fullscreen, and the fullscreen icon's activated state
        // follows the mode.
        ivBack.setVisibility(isFullscreenMode ? View.VISIBLE : View.GONE);
        ivFullscreenStatus.setActivated(isFullscreenMode);
    }

    public void autoPlay() {
        // Unlike a tap on the stop hint, this starts playback without the mobile-data check done
        // in this class.
        startPlayerInner();
    }

    private void handleEventStatistics() {
        UserTrackerModel.Builder eventBuild = new UserTrackerModel.Builder("教程详情")
                .action("播放贴片广告");
        // Each id is added only when the bundle exists and its value is non-empty. A missing key
        // reads as "" and is skipped.
        if (bundle != null && XTextUtil.isNotEmpty(bundle.getString("course_id", ""))) {
            eventBuild.actionParam("course_id", bundle.getString("course_id", ""));
        }
        if (bundle != null && XTextUtil.isNotEmpty(bundle.getString("opening_video_id", ""))) {
            eventBuild.actionParam("opening_video_id", bundle.getString("opening_video_id", ""));
        }
        EventStatisticsUtil.onPageHit(eventBuild.build());
    }

    @Override
    public void onNetworkStatusChange(int preNetworkStatus, int currentNetworkStatus) {
        super.onNetworkStatusChange(preNetworkStatus, currentNetworkStatus);
        // The hint text changes only while it is visible. Status 0 sets the data-usage text, 1
        // clears it, and any other status leaves it as it is.
        if (tvStopHint.getVisibility() == View.VISIBLE) {
            if (currentNetworkStatus == 0) {
                tvStopHint.setText("提示：继续播放将使用流量");
            } else if (currentNetworkStatus == 1) {
                tvStopHint.setText("");
            }
        }
    }

    public void setLoadingLayoutStatus() {
        // Public entry for callers to show the loading spinner before the player reports anything.
        setLayoutStatus(new LayoutAction(STATUS_LOADING));
    }
}
