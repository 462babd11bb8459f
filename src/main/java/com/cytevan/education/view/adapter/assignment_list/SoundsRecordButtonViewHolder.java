/*
 * Assignment list row holding a press-to-record button and a send-comment button for one item id.
 * The adapter builds it through create. onBindView then wires both controls so every click and
 * recording gesture goes to the shared AssignmentRecordingListener along with the bound id.
 * onEnableTouch and onDisEnableTouch hide and show a masking view over the row, which lets the
 * adapter lock the controls while another action is under way.
 */
package com.cytevan.education.view.adapter.assignment_list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.education.R;
import com.cytevan.lame.view.RecordingGestureLayout;

/**
 * 燕熙社录音点评Item
 */

public class SoundsRecordButtonViewHolder extends RecyclerView.ViewHolder implements IAssignmentViewHolder<String> {
    public static final String TAG = SoundsRecordButtonViewHolder.class.getSimpleName();

    private Context mContext;
    /**
     * Views are looked up once in the constructor, so the inflated layout must contain these ids
     * or later calls on them fail.
     */
    private RecordingGestureLayout btnRecording;
    private View mMaskingView;
    private FrameLayout btnSendComment;
    /**
     * This listener receives every click and gesture. It is marked NonNull and is never checked
     * before use.
     */
    private AssignmentRecordingListener mAssignmentRecordingListener;

    public SoundsRecordButtonViewHolder(View itemView, Context mContext, @NonNull AssignmentRecordingListener listener) {
        super(itemView);
        this.mContext = mContext;
        btnRecording = ((RecordingGestureLayout) itemView.findViewById(R.id.btn_recording));
        mMaskingView = itemView.findViewById(R.id.masking_view);
        btnSendComment = ((FrameLayout) itemView.findViewById(R.id.fl_assignment_comment));
        mAssignmentRecordingListener = listener;
    }

    /**
     * Inflates the row without attaching it to parent, since RecyclerView adds item views itself.
     */
    public static SoundsRecordButtonViewHolder create(Context mContext, ViewGroup parent, @NonNull AssignmentRecordingListener listener) {
        return new SoundsRecordButtonViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_assignment_list_recording_button, parent, false),
                mContext,
                listener);
    }

    @Override
    public void onBindView(View itemView, String id) {
        XLogUtil.log().i("SoundsRecordButtonViewHolder onBind");
        btnSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mAssignmentRecordingListener.onSendMsgBtnClicked(id);
            }
        });
        // Releases carry the recorded length as the gesture layout measured it. Too-fast presses
        // and time-outs come as separate events, so the listener can tell them from a normal
        // release.
        btnRecording.setOnRecordingGestureListener(new RecordingGestureLayout.OnRecordingGestureListener() {
            @Override
            public void onActionDown() {
                mAssignmentRecordingListener.onActionDown(id);
            }

            @Override
            public void onActionUp(int recordTime) {
                mAssignmentRecordingListener.onActionUp(id, recordTime);
            }

            @Override
            public void onActionTooFast() {
                mAssignmentRecordingListener.onActionTooFast(id);
            }

            @Override
            public void onRecordTimeOut() {
                mAssignmentRecordingListener.onRecordTimeOut(id);
            }
        });
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onEnableTouch() {
        mMaskingView.setVisibility(View.GONE);
    }

    @Override
    public void onDisEnableTouch() {
        // The mask goes up only when this button is not recording, so locking touch does not cover
        // a recording in progress.
        if (!btnRecording.isRecording())
            mMaskingView.setVisibility(View.VISIBLE);
    }
}
