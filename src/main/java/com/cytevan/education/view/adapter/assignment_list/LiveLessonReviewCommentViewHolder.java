/*
 * Shows one text review in the assignment list. The constructor stores the delete listener and
 * whether the current user is a teacher. Each bind passes the content through XFacesUtil.replace,
 * remembers the review id and shows the trash-can button only for teachers. A tap on that button
 * hands the stored id to ReviewCommentDeleteListener.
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

import com.cytevan.core.business_center.models.education.LiveLessonReviewModel;
import com.cytevan.core.business_center.utils.XFacesUtil;
import com.cytevan.education.R;
import com.cytevan.education.view.adapter.assignment_list.listeners.ReviewCommentDeleteListener;

public class LiveLessonReviewCommentViewHolder extends RecyclerView.ViewHolder implements IAssignmentViewHolder<LiveLessonReviewModel> {

    public static final String TAG = "ReviewCommentViewHolder";
    private Context mContext;
    private TextView tvContent;
    private ReviewCommentDeleteListener mListener;
    private String mReviewId;
    private ImageView ivDeleteBtn;
    private boolean isTeacherUser;

    public LiveLessonReviewCommentViewHolder(View itemView, Context context, @NonNull ReviewCommentDeleteListener listener,boolean teacherUser) {
        super(itemView);
        mContext = context;
        tvContent = itemView.findViewById(R.id.tv_content);
        ivDeleteBtn = itemView.findViewById(R.id.iv_trash_can);
        this.mListener = listener;
        this.isTeacherUser = teacherUser;
    }

    public static LiveLessonReviewCommentViewHolder create(Context context, ViewGroup parent,
                                                           @NonNull ReviewCommentDeleteListener listener, boolean isTeacherUser) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_assignment_list_review_comment, parent, false);

        return new LiveLessonReviewCommentViewHolder(view, context, listener, isTeacherUser);
    }


    @Override
    public void onBindView(View itemView, LiveLessonReviewModel obj) {
        tvContent.setText(XFacesUtil.replace(obj.getContent()));
        // The id is kept in a field that the click handler reads at click time, so a rebound row
        // reports its latest review rather than the one from its first bind.
        mReviewId = String.valueOf(obj.getId());
        // Deletion is offered only when the holder was created for a teacher; other users never
        // see the button.
        ivDeleteBtn.setVisibility(isTeacherUser ? View.VISIBLE : View.GONE);
        ivDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is marked NonNull, so the click handler calls it without a check.
                mListener.onDeleteBtnClicked(mReviewId);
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

    }

    @Override
    public void onDisEnableTouch() {

    }

}
