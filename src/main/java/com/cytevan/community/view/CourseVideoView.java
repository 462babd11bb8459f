/*
 * Extends XVideoView with overlays that the course detail screen needs: a buy-or-replay panel, a
 * recommended-courses replay panel and a Wi‑Fi confirmation panel. playVideo first asks an
 * optional listener for permission, then shows the Wi‑Fi panel on a non‑Wi‑Fi network, or starts
 * playback otherwise. When playback ends, onEnded shows the buy panel if hasBuy is set, or else
 * the recommendations panel if any courses were supplied. All panel clicks go through one onClick
 * switch on the view id, and the stored videoModel lets replay and the Wi‑Fi button restart the
 * same video.
 */
package com.cytevan.community.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.VideoModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XNetUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class CourseVideoView extends XVideoView implements View.OnClickListener{
    private LinearLayout llRecommenVideo;
    private TextView tvRecommenPlayReload;
    /**
     * Chooses the panel shown in onEnded, and makes reloadPlay hide flVideo again when it is
     * false.
     */
    boolean hasBuy = false;
    private TextView tvDiamoned;
    private TextView tvPlayback;
    private FrameLayout flVideo;
    private LinearLayout llBuy;
    private FrameLayout llRecommend;
    /**
     * Optional; when set, its false return cancels playVideo before the network check.
     */
    private OnBeforePlayListener onBeforePlayListener;
    private FrameLayout flWifiMain;
    private TextView tvWifiPlay;
    private OnCourseVideoOnClickListener onCourseVideoOnClickListener;
    /**
     * Kept so replay and Wi‑Fi confirmation can restart the same video; while null, every start
     * path skips super.playVideo.
     */
    private VideoModel videoModel;

    /**
     * All constructors add the video layout before the Wi‑Fi layout, and the Wi‑Fi views must
     * exist before playVideo can show them.
     */
    public CourseVideoView(Context context) {
        super(context);
        initCourseVideoView();
        initWifiView();
    }

    public CourseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCourseVideoView();
        initWifiView();
    }

    public CourseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCourseVideoView();
        initWifiView();
    }

    /**
     * Gating order: the veto listener first, then the network. Example: on mobile data with no
     * listener set, only flWifiMain becomes visible and nothing plays until the Wi‑Fi play button
     * is tapped.
     */
    @Override
    public void playVideo() {
        if(onBeforePlayListener!=null){
            if(!onBeforePlayListener.onBeforePlay()){
                return;
            }
        }
        if(!XNetUtil.isWifi(getContext())){
            flWifiMain.setVisibility(View.VISIBLE);
        }else{
            // The listener is set again on each start so this view receives the player events that
            // drive onEnded.
            setOnEventPlayerListener(this);
            flVideo.setVisibility(GONE);
            if(videoModel!=null){
                super.playVideo();
            }
        }
    }

    /**
     * Inflates with a null root and then adds the root view as a child, so the layout's own root
     * parameters are not applied by inflate.
     */
    void initCourseVideoView() {
        View view = View.inflate(getContext(), R.layout.coursevideo_main, null);
        flVideo = (FrameLayout) view.findViewById(R.id.fl_video);

        llBuy = (LinearLayout) view.findViewById(R.id.ll_video_buy);
        tvDiamoned = (TextView) view.findViewById(R.id.tv_video_diamoned);
        tvPlayback = (TextView) view.findViewById(R.id.tv_video_playback);
        flVideo.setVisibility(GONE);

        llRecommend = (FrameLayout) view.findViewById(R.id.fl_recommend_course);
        llRecommend.setVisibility(GONE);
        llRecommenVideo = (LinearLayout) view.findViewById(R.id.ll_recommend_video);
        tvRecommenPlayReload = (TextView) view.findViewById(R.id.tv_recommend_video_playback);
        addView(view);
        initListeners();
    }

    /**
     * The Wi‑Fi panel starts hidden and is shown only by playVideo on a non‑Wi‑Fi network.
     */
    void initWifiView(){
        View wifiPlaybg = View.inflate(getContext(), R.layout.coursevideo_wifi, null);
        flWifiMain = (FrameLayout) wifiPlaybg.findViewById(R.id.fl_coursevideo_wifi_main);
        tvWifiPlay = (TextView) wifiPlaybg.findViewById(R.id.tv_coursevideo_wifi_play);
        flWifiMain.setVisibility(GONE);
        addView(wifiPlaybg);
        tvWifiPlay.setOnClickListener(this);
        // The panel background has no case in onClick, so a tap on it leaves the switch without
        // any action.
        flWifiMain.setOnClickListener(this);
    }
    /**
     * The model is stored before it is passed up, so later replay and Wi‑Fi starts reuse it.
     */
    @Override
    public void setVideoData(VideoModel videoModel) {
        this.videoModel = videoModel;
        super.setVideoData(videoModel);
        setOnEventPlayerListener(this);
        flVideo.setOnClickListener(null);
    }

    /**
     * A null or empty list leaves earlier thumbnails and hasRecommendCourse as they were;
     * otherwise old thumbnails are removed and one 120×65 dp thumbnail with 5 dp corners is built
     * per course, showing a placeholder until its cover loads.
     */
    public void setRecomendCourse(final List<CourseModel> courseModels) {
        if (courseModels != null && !courseModels.isEmpty()) {
            hasRecommendCourse = true;
            llRecommenVideo.removeAllViews();
            for (final CourseModel courseModel : courseModels) {
                RoundedImageView iv = new RoundedImageView(getContext());
                iv.setCornerRadius(XDensityUtil.dp2px(5));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageResource(R.drawable.ic_img_blur_group_15);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(XResourcesUtil.getDimensionPixelSize(R.dimen.dp120), XResourcesUtil.getDimensionPixelSize(R.dimen.dp65));
                iv.setLayoutParams(params);
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventStatisticsUtil.onEvent("clickRecommendCourseOnCourseDetailsPage","course_id",courseModel.course_id);
                        // The cast needs this view to have been created with an Activity context,
                        // or the click throws ClassCastException.
                        CourseDetailActivity.goActivity((Activity) getContext(),courseModel.course_id);
                    }
                });
                // Only front_cover is checked for null; the nested getters after it are called as
                // they are.
                if(courseModel.front_cover!=null){
                    MJBImageLoaderProxy.get().load(courseModel.getFront_cover().getM().getUrl(),iv);
                }
                llRecommenVideo.addView(iv);
            }
        }
    }

    public void setHasBuy(boolean buy) {
        hasBuy = buy;
    }

    public void setIsBought(boolean isBought) {
        if (isBought) {
            setHasBuy(false);
        }
    }

    /**
     * Shared by the buy panel, both replay buttons and the Wi‑Fi button; the recommendations
     * replay button also hides its panel after restarting.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_video_buy:
                EventStatisticsUtil.onUMEvent("clickBuyTutoralOnCourseDetailsPage");
                if(onCourseVideoOnClickListener!=null){
                    onCourseVideoOnClickListener.buy();
                }
                break;
            case R.id.tv_video_playback:
                EventStatisticsUtil.onUMEvent("clickReviewButtonOnCourseDetailsPage");
                reloadPlay();
                break;
            case R.id.tv_recommend_video_playback:
                EventStatisticsUtil.onUMEvent("clickReviewButtonOnCourseDetailsPage");
                reloadPlay();
                llRecommend.setVisibility(GONE);
                break;
            // Calls super.playVideo directly, so neither the veto listener nor the network check
            // runs a second time once the user has confirmed.
            case R.id.tv_coursevideo_wifi_play:
                flWifiMain.setVisibility(GONE);
                setOnEventPlayerListener(this);
                if(videoModel!=null){
                    super.playVideo();
                }
                break;
        }
    }

    /**
     * Appending "" turns the int into a string so the setText(CharSequence) overload is used;
     * setText(int) would treat the number as a resource id.
     */
    public void setDiamonedCoins(int coins) {
        tvDiamoned.setText(coins + "");
    }

    void initListeners() {
        tvPlayback.setOnClickListener(this);
        llBuy.setOnClickListener(this);
        tvRecommenPlayReload.setOnClickListener(this);
    }

    /**
     * Gives the stored model back to the base player through super.setVideoData, then restarts
     * through this class's playVideo, so the veto and Wi‑Fi checks apply again; nothing happens
     * while videoModel is null.
     */
    public void reloadPlay() {
        if (videoModel != null) {
            setOnEventPlayerListener(this);
            super.setVideoData(videoModel);
            playVideo();
            if (!hasBuy) {
                flVideo.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onReady() {
        super.onReady();
    }

    /**
     * Set to true only by setRecomendCourse with a non-empty list; nothing here resets it.
     */
    boolean hasRecommendCourse = false;
    public void setOnBeforePlayListener(OnBeforePlayListener onBeforePlayListener) {
        this.onBeforePlayListener = onBeforePlayListener;
    }

    public void setOnCourseVideoOnClickListener(OnCourseVideoOnClickListener onCourseVideoOnClickListener) {
        this.onCourseVideoOnClickListener = onCourseVideoOnClickListener;
    }

    /**
     * hasBuy takes precedence, so the recommendations panel appears only when hasBuy is false and
     * courses were supplied.
     */
    @Override
    public void onEnded() {
        super.onEnded();
        if(hasBuy){
            flVideo.setVisibility(VISIBLE);
        }else if(hasRecommendCourse){
            llRecommend.setVisibility(VISIBLE);//显示重播
        }
    }

    @Override
    public void onBuffring(int percent) {
        super.onBuffring(percent);
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }
    /**
     * Return false to cancel the start that playVideo is about to make.
     */
    public interface OnBeforePlayListener{
        boolean onBeforePlay();
    }
    /**
     * Receives the tap on the buy panel after the click event has been logged.
     */
    public interface OnCourseVideoOnClickListener {
        void buy();
    }
}
