/*
 * Round playback button that plays, pauses and resumes the audio named by the inherited source
 * fields, drawing progress on an ArcView ring. The player helper is built lazily on the first
 * click with a non-empty source, and its callbacks translate player events into arc states and
 * progress redraws; each later click reads the helper's status to pick pause, resume or play. The
 * source and link-flag setters forward to the helper once it exists, and detaching from the window
 * resets it.
 */
package com.cytevan.lame.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.lame.IMediaPlayerControl;
import com.cytevan.lame.R;
import com.cytevan.lame.utils.MediaPlayerHelper;

public class RoundedSoundsPlayingView extends BaseSoundsPlayingView {

    private static final String TAG = "RoundedSoundsPlayingView";

    private ConstraintLayout clRootView;

    private TextView tvDuration;

    private ImageView ivMic;

    private ArcView mProgressView;

    public RoundedSoundsPlayingView(Context context) {
        super(context);
        init();
    }

    public RoundedSoundsPlayingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedSoundsPlayingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private MediaPlayerHelper mMediaPlayerHelper;

    private void init() {
        View view = inflate(getContext(), R.layout.rounded_sounds_playing_view, this);
        clRootView = view.findViewById(R.id.cl_root_view);
        tvDuration = view.findViewById(R.id.tv_duration);
        ivMic = view.findViewById(R.id.iv_mic);
        mProgressView = view.findViewById(R.id.progress_view);

        clRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no source set, a click does nothing and no helper is created, so the first
                // real click after setDataSource builds it.
                if (dataSource == null || dataSource.isEmpty()) {
                    return;
                }
                // The helper captures the current source and link flag when built; later changes
                // reach it only through the setDataSource and setPlayUrl overrides below.
                if (mMediaPlayerHelper == null) {
                    mMediaPlayerHelper = MediaPlayerHelper.Builder.newBuilder(getContext())
                            .setDataSource(dataSource)
                            .setPlayUrl(isPlayUrl)
                            .setMediaPlayerControl(new IMediaPlayerControl() {
                                @Override
                                public void onPlayingStart() {
                                    // Every callback calls invalidate() after changing the arc,
                                    // because ArcView's setters only store values. Start shows the
                                    // full pink ring until preparation ends.
                                    mProgressView.setArcStatus(ArcView.ArcStatus.Idle);
                                    mProgressView.invalidate();
                                }

                                @Override
                                public void onPrepareFinished() {
                                    // Once prepared, the ring switches to the split gray and pink
                                    // drawing, starting from zero played.
                                    mProgressView.setArcStatus(ArcView.ArcStatus.InProgress);
                                    mProgressView.setProgressPercentage(0);
                                    mProgressView.invalidate();
                                }

                                // Pause and resume leave the ring untouched, so it stays frozen at
                                // the last progress while paused.
                                @Override
                                public void onPlayingResume() {

                                }

                                @Override
                                public void onPlayingPause() {

                                }

                                // Stop, reset, release and error all return the ring to full pink.
                                @Override
                                public void onPlayingStop() {
                                    mProgressView.setArcStatus(ArcView.ArcStatus.Idle);
                                    mProgressView.invalidate();
                                }

                                @Override
                                public void onPlayingReset() {
                                    mProgressView.setArcStatus(ArcView.ArcStatus.Idle);
                                    mProgressView.invalidate();
                                }

                                @Override
                                public void onPlayingRelease() {
                                    mProgressView.setArcStatus(ArcView.ArcStatus.Idle);
                                    mProgressView.invalidate();
                                }

                                // Completion draws the whole ring gray, which stays until the next
                                // play turns it pink again.
                                @Override
                                public void onPlayingCompleted() {
                                    mProgressView.setArcStatus(ArcView.ArcStatus.Finished);
                                    mProgressView.invalidate();
                                }

                                @Override
                                public void onPlayingError(String message) {
                                    mProgressView.setArcStatus(ArcView.ArcStatus.Idle);
                                    mProgressView.invalidate();
                                }

                                @Override
                                public void onProgressChange(float progress) {
                                    // progress is passed straight to the arc, which expects a
                                    // percentage from 0 to 100; for 50 the gray half runs
                                    // clockwise from nine o'clock to three o'clock.
                                    mProgressView.setProgressPercentage(progress);
                                    mProgressView.invalidate();
                                }

                            })
                            .build();
                }

                /*
                 * 准备完成或继续播放中点击，需要暂停
                 * 暂停中点击，需要继续播放
                 * 未开始、停止、重置、播放完成或出错时点击，需要开始播放
                 */
                switch (mMediaPlayerHelper.getPlayingStatus()) {
                    case StatusOnPrepareFinished:
                    case StatusPlayingResume:
                        mMediaPlayerHelper.pause();
                        break;
                    case StatusPlayingPause:
                        mMediaPlayerHelper.resume();
                        break;
                    case StatusIdle:
                    case StatusPlayingStop:
                    case StatusPlayingReset:
                    case StatusPlayingCompleted:
                    case StatusPlayingError:
                        mMediaPlayerHelper.play();
                        break;
                    // Statuses not listed above ignore the click.
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void setDuration(String duration) {
        tvDuration.setText(duration);
    }

    @Override
    public void setDataSource(String dataSource) {
        super.setDataSource(dataSource);
        // Before the first click there is no helper yet, and the stored field alone is enough
        // because the helper is built from it.
        if (mMediaPlayerHelper != null) {
            mMediaPlayerHelper.setDataSource(dataSource);
        }
    }

    @Override
    public void setPlayUrl(boolean playUrl) {
        super.setPlayUrl(playUrl);
        if (mMediaPlayerHelper != null) {
            mMediaPlayerHelper.setPlayUrl(playUrl);
        }
    }

    /**
     * Sets the ring without touching playback, so the next player callback can replace the status
     * given here.
     */
    public void setStatus(ArcView.ArcStatus status) {
        mProgressView.setArcStatus(status);
        mProgressView.invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Playback stops when the view leaves the window; a later click plays the current source
        // from the start.
        if (mMediaPlayerHelper != null) {
            mMediaPlayerHelper.reset();
        }
        super.onDetachedFromWindow();
    }
}
