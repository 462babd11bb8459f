/*
 * Row showing one voice review: a playable bubble whose width grows with the recording's length,
 * the duration text, and a delete icon for teacher users. Taps on the bubble send the model to the
 * OnSoundsPlayingListener, and taps on the icon send its review id. Rows can be recycled while
 * audio still plays, so each bind looks up any live MediaPlayerHelper for this voice path in the
 * global weak list and restores its playing status. onViewRecycled resets the view's layout. The
 * adapter reads the bound view and review id through the two getters.
 */
package com.cytevan.education.view.adapter.assignment_list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.education.YanXiShePeriodReviewModel;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.education.R;
import com.cytevan.education.view.adapter.assignment_list.listeners.OnSoundsPlayingListener;
import com.cytevan.lame.utils.MediaPlayerHelper;
import com.cytevan.lame.view.SoundsPlayingView;

import java.lang.ref.WeakReference;

/**
 * 燕习社打卡点评录音Item
 */

public class YanXiSheReviewRecordingViewHolder extends RecyclerView.ViewHolder implements IAssignmentViewHolder<YanXiShePeriodReviewModel> {
    public static final String TAG = "ReviewRecordingViewHolder";

    private Context mContext;
    private SoundsPlayingView mSoundsPlayingView;
    private ImageView ivDelete;
    private TextView tvPrefix;
    /**
     * Receives the whole model on a bubble tap and only the review id on delete.
     */
    private OnSoundsPlayingListener<YanXiShePeriodReviewModel> mOnSoundsPlayingListener;
    private boolean isTeacherUser;
    private boolean showPrefix;

    /**
     * Updated on every bind. Both the delete click and the recycle log read the current value.
     */
    private String mReviewId;

    public YanXiSheReviewRecordingViewHolder(View itemView, Context mContext, @NonNull OnSoundsPlayingListener listener, boolean isTeacherUser, boolean showPrefix) {
        super(itemView);
        this.mContext = mContext;
        mSoundsPlayingView = (SoundsPlayingView) itemView.findViewById(R.id.sounds_playing_view);
        ivDelete = (ImageView) itemView.findViewById(R.id.iv_trash_can);
        tvPrefix = (TextView) itemView.findViewById(R.id.tv_prefix);
        mOnSoundsPlayingListener = listener;
        this.isTeacherUser = isTeacherUser;
        this.showPrefix = showPrefix;
    }

    /**
     * Defaults showPrefix to false. Both factories inflate the same layout.
     */
    public static YanXiSheReviewRecordingViewHolder create(Context mContext, ViewGroup parent, @NonNull OnSoundsPlayingListener listener, boolean isTeacherUser) {
        return new YanXiSheReviewRecordingViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_assignment_list_review_recording_with_prefix, parent, false),
                mContext,
                listener,
                isTeacherUser,
                false);
    }

    public static YanXiSheReviewRecordingViewHolder create(Context mContext, ViewGroup parent, @NonNull OnSoundsPlayingListener listener, boolean isTeacherUser, boolean showPrefix) {
        return new YanXiSheReviewRecordingViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_assignment_list_review_recording_with_prefix, parent, false),
                mContext,
                listener,
                isTeacherUser,
                showPrefix);
    }

    @Override
    public void onBindView(View itemView, final YanXiShePeriodReviewModel model) {
        mReviewId = String.valueOf(model.getId());
        // The click goes on the bubble background view supplied by the SoundsPlayingView, not on
        // the whole row.
        mSoundsPlayingView.getSoundsBgView().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mOnSoundsPlayingListener.onRecordClicked(model);
            }
        });
        // The delete icon is shown only for teacher users and hidden with GONE for everyone else.
        ivDelete.setVisibility(
                (isTeacherUser)
                        ? View.VISIBLE
                        : View.GONE);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mOnSoundsPlayingListener.onDeleteBtnClicked(mReviewId);
            }
        });
        // Bubble width in dp is worked out piecewise: 60 up to 3 seconds, then 10 dp per second up
        // to 130 at 10 seconds, then 10 dp per full 10 seconds beyond that. Examples: 2 s gives
        // 60; 7 s gives 10*4+60 = 100; 25 s gives 15/10*10+130 = 140, because integer division
        // drops the remainder.
        int duration = model.getVoice_duration();
        float realDuration = duration;
        float durationShow;
        //根据录音时长计算气泡宽度(dp)
        if (realDuration <= 3) {
            durationShow = 60;
        } else if (realDuration > 3 && realDuration <= 10) {
            durationShow = 10 * (duration - 3) + 60;
        } else {
            durationShow = (duration - 10) / 10 * 10 + 130;
        }
        // The dp value is converted to pixels for the screen density before the width is applied.
        int widthPixels = XDensityUtil.dp2px(mContext, durationShow);
        mSoundsPlayingView.setSoundsPlayingBgWidth(widthPixels);
        // Shows the whole-second duration followed by two apostrophes, so 25 seconds reads 25''.
        mSoundsPlayingView.setDuration(String.format("%s''", duration));
        tvPrefix.setVisibility(showPrefix ? View.VISIBLE : View.INVISIBLE);

        // If a helper still holds this voice file, the bubble is updated from that helper's
        // playing status. Otherwise no status is applied on this bind.
        MediaPlayerHelper helper = getAccordingMediaHelper(model.getVoice_path());
        if (helper != null)
            mSoundsPlayingView.updateLayoutAccordingStatus(helper.getPlayingStatus());
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        XLogUtil.log().i(String.format("onViewRecycled id : %s ,recycled", mReviewId));
        // Lets the SoundsPlayingView reset its layout before the holder is reused for another
        // review.
        mSoundsPlayingView.onRecycleLayout();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onEnableTouch() {

    }

    @Override
    public void onDisEnableTouch() {

    }

    /**
     * Exposes the bubble view so code outside the holder can update this row directly.
     */
    public SoundsPlayingView getSoundsPlayingView() {
        return mSoundsPlayingView;
    }

    public String getReviewId() {
        return mReviewId;
    }

    /**
     * Scans MediaPlayerHelper.globalMediaList in order, skipping references the garbage collector
     * has cleared. The first helper whose data source equals voicePath is returned. The result is
     * null when nothing matches, including when the list is empty.
     */
    public MediaPlayerHelper getAccordingMediaHelper(String voicePath) {
        MediaPlayerHelper helper;
        for (WeakReference<MediaPlayerHelper> mediaPlayerHelper : MediaPlayerHelper.globalMediaList) {
            helper = mediaPlayerHelper.get();
            if (helper != null
                    && voicePath.equals(helper.getDataSource())) {
                return helper;
            }
        }
        return null;
    }
}
