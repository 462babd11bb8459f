/*
 * Fills an assignment-list row with a TeacherModel. The constructor looks up the avatar and name
 * views once. Each bind loads the avatar's M-size image URL into the rounded view through
 * UserDataUtil with center-crop scaling, then sets the teacher's name. The recycle, destroy and
 * touch callbacks do nothing.
 */
package com.cytevan.education.view.adapter.assignment_list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.models.education.TeacherModel;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.education.R;

public class AssignmentTeacherProfileViewHolder extends RecyclerView.ViewHolder implements IAssignmentViewHolder<TeacherModel> {

    public static final String TAG = "AssignmentTeacherProfileViewHolder";
    private Context mContext;
    private RoundedImageView ivAvatar;
    private TextView tvName;

    public AssignmentTeacherProfileViewHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        tvName = itemView.findViewById(R.id.tv_name);
    }

    public static AssignmentTeacherProfileViewHolder create(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_assignment_list_teacher_profile, parent, false);
        return new AssignmentTeacherProfileViewHolder(view, context);
    }


    @Override
    public void onBindView(View itemView, TeacherModel obj) {
        // A null teacher returns before any view is touched, so the row keeps whatever an earlier
        // bind put there.
        if(obj==null)return;

        // Expects a non-null avatar with a non-null M entry, because the URL is read through that
        // chain without checks.
        UserDataUtil.getInstance().imageAvatarToRoundView(obj.getAvatar().getM().getUrl(), ivAvatar,
                ImageView.ScaleType.CENTER_CROP);
        tvName.setText(obj.getName());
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
