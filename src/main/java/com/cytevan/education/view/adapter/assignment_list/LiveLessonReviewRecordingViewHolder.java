/*
 * Shows one voice review as a playable bar whose width grows with the clip's length. Taps on the
 * bar and on the teacher-only trash can go to OnSoundsPlayingListener, which receives the whole
 * review or its id. On bind, the holder looks in MediaPlayerHelper.globalMediaList for a live
 * player already using this voice path and copies that player's status onto the view. Recycling
 * resets the view's layout.
 */
package com.cytevan.education.view.adapter.assignment_list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cytevan.core.business_center.models.education.LiveLessonReviewModel;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.education.R;
import com.cytevan.education.view.adapter.assignment_list.listeners.OnSoundsPlayingListener;
import com.cytevan.lame.utils.MediaPlayerHelper;
import com.cytevan.lame.view.SoundsPlayingView;

import java.lang.ref.WeakReference;

public class LiveLessonReviewRecordingViewHolder extends RecyclerView.ViewHolder implements IAssignmentViewHolder<LiveLessonReviewModel> {

    public static final String TAG = "ReviewRecordingViewHolder";
    private Context mContext;
    private SoundsPlayingView mSoundsPlayingView;
    private OnSoundsPlayingListener<LiveLessonReviewModel> mOnSoundsPlayingListener;
    private boolean isTeacherUser;

    private String mReviewId;

    private ImageView ivDelete;

    public LiveLessonReviewRecordingViewHolder(View itemView, Context context,
                                               @NonNull OnSoundsPlayingListener listener, boolean isTeacherUser) {
        super(itemView);
        mContext = context;
        mSoundsPlayingView = itemView.findViewById(R.id.sounds_playing_view);
        ivDelete = itemView.findViewById(R.id.iv_trash_can);

        mOnSoundsPlayingListener = listener;

        this.isTeacherUser = isTeacherUser;
    }

    public static LiveLessonReviewRecordingViewHolder create(Context context, ViewGroup parent, @NonNull OnSoundsPlayingListener listener, boolean isTeacherUser) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_assignment_list_review_recording, parent, false);

        return new LiveLessonReviewRecordingViewHolder(view, context, listener,isTeacherUser);
    }

    @Override
    public void onBindView(View itemView, final LiveLessonReviewModel review) {
        // Stored so the delete handler and getReviewId report the review from the most recent
        // bind.
        mReviewId = String.valueOf(review.getId());
        //播放控制
        mSoundsPlayingView.getSoundsBgView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSoundsPlayingListener.onRecordClicked(review);
            }
        });
        //删除控制
        ivDelete.setVisibility(isTeacherUser?View.VISIBLE:View.GONE);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSoundsPlayingListener.onDeleteBtnClicked(mReviewId);
            }
        });
        //设置长度
        int duration = review.getVoice_duration();
        float widthDp = 0f;
        if(duration<=3){
            widthDp = 60;
        }else if (duration>3 && duration<=10) {
            widthDp = 60 + 10*(duration-3);
        } else {
            widthDp = 130 + (duration-10)/10*10;
        }
        int sounsLayoutWidth = XDensityUtil.dp2px(mContext, widthDp);
        mSoundsPlayingView.setSoundsPlayingBgWidth(sounsLayoutWidth);
        // Labels the bar with the seconds followed by two apostrophes, for example "5''".
        mSoundsPlayingView.setDuration(String.format("%s''",duration));

        //同步播放器和view
        MediaPlayerHelper accordingMediaHelper = getAccordingMediaHelper(review.getVoice_path());
        if(accordingMediaHelper!=null){
            mSoundsPlayingView.updateLayoutAccordingStatus(accordingMediaHelper.getPlayingStatus());
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Logs the recycled review id, then lets the view reset its layout so a reused row does
        // not keep the previous clip's playing state.
        XLogUtil.log().i(String.format("onViewRecycled id : %s ,recycled",mReviewId));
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
     * Exposes the playing view so its state can be updated outside a bind.
     */
    public SoundsPlayingView getSoundsPlayingView() {
        return mSoundsPlayingView;
    }

    /**
     * Returns the id from the last bind, or null if the holder was never bound.
     */
    public String getReviewId(){
        return mReviewId;
    }

    /**
     * Scans the global weak-reference list and skips players that have already been collected. It
     * returns the first whose data source equals audioId, or null if none does. audioId must be
     * non-null, because equals is called on it.
     */
    public MediaPlayerHelper getAccordingMediaHelper(String audioId){
        MediaPlayerHelper accordingHelper = null;
        for (WeakReference<MediaPlayerHelper> mediaPlayerHelperWeakReference : MediaPlayerHelper.globalMediaList) {
            MediaPlayerHelper mediaPlayerHelper = mediaPlayerHelperWeakReference.get();
            if(mediaPlayerHelper!=null && audioId.equals(mediaPlayerHelper.getDataSource())){
                accordingHelper = mediaPlayerHelper;
                break;
            }
        }
        return accordingHelper;
    }

}
