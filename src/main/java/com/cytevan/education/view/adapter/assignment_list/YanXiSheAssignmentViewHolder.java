/*
 * Header row of an assignment that shows the author's avatar, nickname and creation time from a
 * YanXiShePeriodAssignmentModel. Binding only copies data into the three views and sets no
 * listeners. The recycle, destroy and touch callbacks are empty, so the row keeps no state between
 * binds beyond what the views hold.
 */
package com.cytevan.education.view.adapter.assignment_list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.models.education.YanXiShePeriodAssignmentModel;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.education.R;

public class YanXiSheAssignmentViewHolder extends RecyclerView.ViewHolder implements IAssignmentViewHolder<YanXiShePeriodAssignmentModel> {
    public static final String TAG = "AssignmentViewHolder";

    private Context mContext;
    private RoundedImageView ivAvatar;
    private TextView tvUserName;
    private TextView tvCreateTime;

    public YanXiSheAssignmentViewHolder(View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
        ivAvatar = (RoundedImageView) itemView.findViewById(R.id.iv_avatar);
        tvUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
        tvCreateTime = (TextView) itemView.findViewById(R.id.tv_create_time);
    }

    public static YanXiSheAssignmentViewHolder create(Context mContext, ViewGroup parent) {
        return new YanXiSheAssignmentViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_assignment_list_yan_xi_she_assignment, parent, false),
                mContext);
    }

    @Override
    public void onBindView(View itemView, YanXiShePeriodAssignmentModel date) {
        // The URL is reached through user, avatar and its M image, so the model must carry all of
        // them. The avatar is center-cropped into the rounded view.
        UserDataUtil.getInstance().imageAvatarToRoundView(date.getUser().getAvatar().getM().getUrl(), ivAvatar, ImageView.ScaleType.CENTER_CROP);
        // create_time is formatted by XTimeUtil into a string without the year.
        tvCreateTime.setText(XTimeUtil.getTimeStringNoYearFromTimestamp(date.create_time));
        tvUserName.setText(date.getUser().getNickname());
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
