/*
 * Row showing one text review on an assignment. Each bind shows the review content, stores its id
 * as a string, and shows a delete icon only for teacher users. A tap on that icon passes the
 * stored id to the ReviewCommentDeleteListener. The teacher flag and the prefix choice are fixed
 * per holder when it is created, not per item. The touch, recycle and destroy callbacks are empty.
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
import com.cytevan.core.business_center.utils.XFacesUtil;
import com.cytevan.education.R;
import com.cytevan.education.view.adapter.assignment_list.listeners.ReviewCommentDeleteListener;

/**
 * 燕习社打卡点评文字Item
 */

public class YanXiSheReviewCommentViewHolder extends RecyclerView.ViewHolder implements IAssignmentViewHolder<YanXiShePeriodReviewModel> {
    public static final String TAG = "ReviewCommentViewHolder";

    private Context mContext;
    private TextView tvContent;
    private ImageView ivDeleteBtn;
    private TextView tvPrefix;
    /**
     * Fixed for the holder's lifetime. It decides whether the delete icon is offered at all.
     */
    private boolean isTeacherUser;
    private boolean showPrefix;

    /**
     * Set on each bind and read when the delete icon is clicked, so the click reports the review
     * currently shown.
     */
    private String mReviewId;

    private ReviewCommentDeleteListener mListener;

    public YanXiSheReviewCommentViewHolder(View itemView, Context mContext, @NonNull ReviewCommentDeleteListener listener, boolean isTeacherUser, boolean showPrefix) {
        super(itemView);
        this.mContext = mContext;
        tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        ivDeleteBtn = (ImageView) itemView.findViewById(R.id.iv_trash_can);
        tvPrefix = (TextView) itemView.findViewById(R.id.tv_prefix);
        mListener = listener;
        this.isTeacherUser = isTeacherUser;
        this.showPrefix = showPrefix;
    }

    /**
     * Shorthand that hides the prefix. Both factories inflate the same with-prefix layout.
     */
    public static YanXiSheReviewCommentViewHolder create(Context mContext, ViewGroup parent, @NonNull ReviewCommentDeleteListener listener, boolean isTeacherUser) {
        return new YanXiSheReviewCommentViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_assignment_list_review_comment_with_prefix, parent, false),
                mContext,
                listener,
                isTeacherUser,
                false);
    }

    public static YanXiSheReviewCommentViewHolder create(Context mContext, ViewGroup parent, @NonNull ReviewCommentDeleteListener listener, boolean isTeacherUser, boolean showPrefix) {
        return new YanXiSheReviewCommentViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_assignment_list_review_comment_with_prefix, parent, false),
                mContext,
                listener,
                isTeacherUser,
                showPrefix);
    }

    @Override
    public void onBindView(View itemView, YanXiShePeriodReviewModel data) {
        // The content passes through XFacesUtil.replace before display rather than being set as
        // is.
        tvContent.setText(XFacesUtil.replace(data.getContent()));
        // The numeric id becomes a String because the delete listener takes ids as strings.
        mReviewId = String.valueOf(data.getId());
        // The visibility is set on every bind, so a recycled holder cannot carry over the previous
        // state.
        ivDeleteBtn.setVisibility(isTeacherUser ? View.VISIBLE : View.GONE);
        ivDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                mListener.onDeleteBtnClicked(mReviewId);
            }
        });
        // INVISIBLE rather than GONE keeps the prefix's space, so the content stays lined up with
        // rows that show it.
        tvPrefix.setVisibility(showPrefix ? View.VISIBLE : View.INVISIBLE);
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
