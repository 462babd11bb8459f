/*
 * Video controller layout for course videos that adds, on top of the default controller, a cover
 * image, a pay prompt and a row of recommended-course thumbnails shown when playback completes.
 * setup stores the VideoModel, turns its items into a playlist through pendingVideoInfo, then
 * sizes the view from the model's aspect ratio and loads the cover. The needToPay flag, set from
 * outside, decides at completion whether the buy prompt or the recommendation panel appears.
 * Clicks on buy, replay and thumbnails reach the controller listener only when it is an
 * AbstractCourseVideoListener. After onSimpleItemSelect, the saved playing second is restored on
 * the next onPrepared.
 */
package com.cytevan.community.view.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.VideoInfoModel;
import com.cytevan.core.business_center.models.community.VideoModel;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.media.controller.AbstractVideoControllerLayout;
import com.cytevan.media.controller.DefaultVideoControllerLayout;
import com.cytevan.media.player.VideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程视频
 */
public class CourseVideoWithRecommendedList extends DefaultVideoControllerLayout implements View.OnClickListener {

    /**
     * Cover image shown until onPrepared hides it; loaded by adjustLayoutWithData or
     * showPreviewBackground.
     */
    protected ImageView ivBackground;

    private ImageView ivBack;
    /**
     * Overlay inflated from coursevideo_main that holds both the buy prompt and the recommendation
     * panel.
     */
    protected ViewGroup layoutPayAndRecommendContainer;
    private FrameLayout flBuyHint;
    private FrameLayout llRecommend;
    private TextView tvDiamond;
    private LinearLayout llRecommendVideo;
    private VideoModel videoModel;

    /**
     * Playlist built by pendingVideoInfo; its current index is the item flagged as default.
     */
    private AbstractVideoControllerLayout.PlayerStatus pendingVideoList;
    /**
     * Becomes true only once setRecommendCourse gets a non-empty list, and is never reset here.
     */
    private boolean hasRecommendCourse = false;
    /**
     * Second captured by onSimpleItemSelect and sought back to in onPrepared.
     */
    private long lastProgress;

    /**
     * One-shot flag: set by onSimpleItemSelect and cleared in onPrepared after the seek.
     */
    private boolean isRecoverProgress;

    @Override
    @LayoutRes
    protected int getRootLayout() {
        return R.layout.layout_course_video_with_preview;
    }

    public CourseVideoWithRecommendedList(@NonNull Context context) {
        super(context);
    }

    public CourseVideoWithRecommendedList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseVideoWithRecommendedList(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CourseVideoWithRecommendedList(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initLayoutBeforePlayer() {
        super.initLayoutBeforePlayer();

        // layoutRoot and layoutVideoContainer come from the superclass, so these lookups run after
        // super.initLayoutBeforePlayer().
        ivBackground = (ImageView) layoutRoot.findViewById(R.id.iv_bg);
        layoutVideoContainer.setBackgroundColor(Color.TRANSPARENT);
        ivBack = (ImageView) layoutRoot.findViewById(R.id.iv_full_screen_back);
        layoutPayAndRecommendContainer = (ViewGroup) View.inflate(getContext(), R.layout.coursevideo_main, null);
        flBuyHint = (FrameLayout) layoutPayAndRecommendContainer.findViewById(R.id.fl_video);
        LinearLayout llBuy = (LinearLayout) layoutPayAndRecommendContainer.findViewById(R.id.ll_video_buy);
        tvDiamond = (TextView) layoutPayAndRecommendContainer.findViewById(R.id.tv_video_diamoned);
        TextView tvPlayback = (TextView) layoutPayAndRecommendContainer.findViewById(R.id.tv_video_playback);

        llRecommend = (FrameLayout) layoutPayAndRecommendContainer.findViewById(R.id.fl_recommend_course);

        // Both panels start hidden; onCompletion reveals at most one of them.
        XViewUtil.setVisibility(View.GONE, flBuyHint, llRecommend);

        llRecommendVideo = (LinearLayout) layoutPayAndRecommendContainer.findViewById(R.id.ll_recommend_video);
        TextView tvPlaybackVisit = (TextView) layoutPayAndRecommendContainer.findViewById(R.id.tv_recommend_video_playback);


        // Added after the superclass views, so in this FrameLayout the overlay is drawn above them
        // and fills the whole area.
        addView(layoutPayAndRecommendContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));


        tvPlayback.setOnClickListener(this);
        llBuy.setOnClickListener(this);
        tvPlaybackVisit.setOnClickListener(this);

        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Toggles fullscreen only when the layout did not start in landscape;
                // setLayoutStatus shows this button only in fullscreen.
                if (!isInitLandscape) {
                    fullScreenHelper.toggleFullscreen();
                }
            }
        });
    }

    @Override
    protected void startPlayerInner() {
        super.startPlayerInner();
        // Only free videos hide the buy prompt on start; for paid ones its visibility is left as
        // it was.
        if (!needToPay) {
            XViewUtil.setVisibility(View.GONE, flBuyHint);
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        XViewUtil.setVisibility(View.GONE, ivBackground);
        // Restores the position saved by onSimpleItemSelect and clears the flag, so later prepares
        // start from the beginning.
        if (isRecoverProgress && player != null) {
            player.seekToDuration(lastProgress);
            startOrResumePlayer();
            isRecoverProgress = false;
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Paid videos always show the buy prompt. Free ones show recommendations only if
        // setRecommendCourse received data; otherwise nothing extra appears.
        if (needToPay) {
            XViewUtil.setVisibility(View.VISIBLE, flBuyHint);
        } else {
            if (hasRecommendCourse) {
                XViewUtil.setVisibility(View.VISIBLE, llRecommend);
                llRecommend.setClickable(true);
            }
        }
    }

    @Override
    public void onResumeNetworkStatus(int status, int errCode) {
        // Network-status resumes are ignored while isCurrentInterceptPlay is set, so the base
        // class does not restart playback then.
        if (!isCurrentInterceptPlay) {
            super.onResumeNetworkStatus(status, errCode);
        }
    }

    @Override
    public void onError(int what, String msg) {
        // Error code -103 restarts playback instead of going through the base error handling.
        if (what == -103) {
            startOrResumePlayer();
        } else {
            super.onError(what, msg);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int i = v.getId();
        if (i == R.id.ll_video_buy) {
            if (controllerListener != null && controllerListener instanceof AbstractCourseVideoListener) {
                ((AbstractCourseVideoListener) controllerListener).onBuyClick();
            }

        } else if (i == R.id.tv_video_playback) {
            // Replay hides the buy prompt before resuming and notifies the listener afterwards.
            XViewUtil.setVisibility(View.GONE, flBuyHint);
            startOrResumePlayer();
            if (controllerListener != null && controllerListener instanceof AbstractCourseVideoListener) {
                ((AbstractCourseVideoListener) controllerListener).onPlaybackClick();
            }
        } else if (i == R.id.tv_recommend_video_playback) {
            // Replay from the recommendation panel hides that panel instead and notifies the same
            // onPlaybackClick callback.
            XViewUtil.setVisibility(View.GONE, llRecommend);
            startOrResumePlayer();
            if (controllerListener != null && controllerListener instanceof AbstractCourseVideoListener) {
                ((AbstractCourseVideoListener) controllerListener).onPlaybackClick();
            }
        }
    }

    @Override
    public void onSimpleItemSelect(int position, @NonNull String title) {
        // The second is read before the super call, so what is saved is the value from before the
        // selection is handled; the flag is set after it so onPrepared seeks there.
        lastProgress = playingProgressInSecond;
        super.onSimpleItemSelect(position, title);
        isRecoverProgress = true;
    }

    /**
     * Defaults to false, so completion shows recommendations unless setNeedToPay(true) was called.
     */
    private boolean needToPay;

    public void setNeedToPay(boolean needToPay) {
        this.needToPay = needToPay;
    }

    /**
     * Shows only the image at the given height, hiding the video container and controller.
     */
    public void showPreviewBackground(String url, int height) {
        ImageLoaderUtil.getInstance().displayImage(url, ivBackground);
        setLayoutParams(new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        XViewUtil.setVisibility(View.GONE, layoutVideoContainer, layoutController);
    }

    public void setRecommendCourse(List<CourseModel> datas) {
        // Null or empty input returns early and keeps any earlier thumbnails and the flag
        // unchanged.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        hasRecommendCourse = true;
        // Clearing first makes repeated calls replace the thumbnails rather than append to them.
        llRecommendVideo.removeAllViews();
        for (final CourseModel course : datas) {
            RoundedImageView imageView = new RoundedImageView(getContext());
            imageView.setCornerRadius((float) XDensityUtil.dp2px(5.0F));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Placeholder stays when front_cover is null, since the real cover is loaded only in
            // that case.
            imageView.setImageResource(R.drawable.ic_img_blur_group_15);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(XResourcesUtil.getDimensionPixelSize(R.dimen.dp120), XResourcesUtil.getDimensionPixelSize(R.dimen.dp65));
            imageView.setLayoutParams(imageParams);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Opens the course detail using the view's context cast to Activity, then
                    // tells the listener which course_id was tapped.
                    CourseDetailActivity.goActivity((Activity) getContext(), course.course_id);
                    if (controllerListener != null && controllerListener instanceof AbstractCourseVideoListener) {
                        ((AbstractCourseVideoListener) controllerListener).onRecommendCourseClick(course.course_id);
                    }
                }
            });
            if (course.front_cover != null) {
                ImageLoaderUtil.getInstance().displayImage(course.getFront_cover().getM().getUrl(), imageView);
            }
            llRecommendVideo.addView(imageView);
        }

    }

    public void adjustLayoutWithData(VideoModel videoInfoModels) {
        // Clears any click listener on the buy prompt container.
        flBuyHint.setOnClickListener(null);
        this.videoModel = videoInfoModels;
        // Height scales the video's height-to-width ratio to the screen width. If only one of
        // width and height is zero, neither branch runs and the layout params stay as they were.
        if (videoInfoModels.height != 0.0 && videoInfoModels.width != 0.0) {
            int height = (int) (videoInfoModels.getHeight() / videoInfoModels.getWidth() * XScreenUtil.getScreenWidth());
            setLayoutParams(new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }

        if (videoInfoModels.height == 0.0 && videoInfoModels.width == 0.0) {
            //默认 16 ：9
            int height = XScreenUtil.getScreenWidth() * 9 / 16;
            setLayoutParams(new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        ImageLoaderUtil.getInstance().displayImage(videoInfoModels.getCover().getM().getUrl(), ivBackground);
        // Ends in STATUS_ORIGINAL, the non-fullscreen layout, which also hides the back button
        // through setLayoutStatus.
        setLayoutStatus(new AbstractVideoControllerLayout.LayoutAction(STATUS_ORIGINAL));
    }

    public void adjustVideoWithData(VideoModel data) {
        pendingVideoInfo(data);
    }

    public void setup(VideoModel data) {
        // The playlist is prepared before the layout is sized and the cover loaded; videoModel is
        // assigned again inside adjustLayoutWithData.
        this.videoModel = data;
        adjustVideoWithData(data);
        adjustLayoutWithData(data);
    }


    private void pendingVideoInfo(@NonNull VideoModel data) {
        List<VideoBean> videoBeanList = new ArrayList<>();
        int playIndex = 0;
        int count = data.getItems().size();
        for (int i = 0; i < count; i++) {
            VideoInfoModel videoInfoModel = (VideoInfoModel) data.getItems().get(i);
            // player types: 0 flv, 1 mp4, 2 hls
            int playerType = 1;
            switch (videoInfoModel.getFormat()) {
                case "hls":
                    playerType = 2;
                    break;
                case "flv":
                    playerType = 0;
                    break;
            }
            videoBeanList.add(new VideoBean(videoInfoModel.getUrl(), videoInfoModel.getType(), playerType));
            // If several items are default the last one wins; with none, playback starts at index
            // 0. The default item's URL is also kept in downgradeH5AppRoute.
            if (videoInfoModel.is_default()) {
                playIndex = i;
                downgradeH5AppRoute = videoInfoModel.getUrl();
            }
        }

        pendingVideoList = new AbstractVideoControllerLayout.PlayerStatus(videoBeanList, playIndex, false);

        // Hands the list and start index to the superclass to prepare; actual playback starts
        // through startPlayerInner, e.g. autoPlay.
        startPrepareList(pendingVideoList.getVideoBeanList(), pendingVideoList.getCurrentIndexInList());
    }

    private String downgradeH5AppRoute;

    public void setDiamondCounts(int count) {
        // Shows the count as plain decimal text in the buy prompt.
        tvDiamond.setText(String.valueOf(count));
    }

    public void autoPlay() {
        startPlayerInner();
    }

    @Override
    protected void setLayoutStatus(AbstractVideoControllerLayout.LayoutAction layoutState) {
        super.setLayoutStatus(layoutState);
        ivBack.setVisibility(layoutState.isFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void showCanUseMobileNetwork() {
        // Prompts only while mobile data is not yet allowed. The cancel button has a null
        // callback; continuing sets the flag so the dialog is not shown again, notifies the
        // listener and resumes.
        if (!canUseMobileNetwork) {
            XAlertDialogUtil.myAlertDialog(getContext(),
                    "现在没 Wi-Fi，再看要花流量费了",
                    "取消观看",
                    null,
                    "继续观看",
                    new XAlertDialogUtil.Callback() {
                        @Override
                        public void getCallback() {
                            canUseMobileNetwork = true;
                            if (controllerListener != null && controllerListener instanceof AbstractCourseVideoListener) {
                                ((AbstractCourseVideoListener) controllerListener).onCanUseMobileNetworkClick();
                            }
                            startOrResumePlayer();
                        }
                    });
        }
    }

    @Override
    public void onNetworkStatusChange(int status, int errCode) {
        super.onNetworkStatusChange(status, errCode);
        // Updates only a visible stop hint. errCode is compared with ConnectivityManager
        // connection types: mobile warns about data use, Wi-Fi clears the text, and any other
        // value leaves it unchanged.
        if (tvStopHint.getVisibility() == View.VISIBLE) {
            if (errCode == ConnectivityManager.TYPE_MOBILE) {
                tvStopHint.setText("提示：继续播放将使用流量");
            } else if (errCode == ConnectivityManager.TYPE_WIFI) {
                tvStopHint.setText("");
            }
        }
    }

    public void setLoadingLayoutStatus() {
        // Switches the controller to the loading layout through the same path, so the back button
        // again follows the fullscreen flag.
        setLayoutStatus(new AbstractVideoControllerLayout.LayoutAction(STATUS_LOADING));
    }

}
