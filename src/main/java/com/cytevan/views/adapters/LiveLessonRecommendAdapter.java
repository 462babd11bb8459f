/*
 * Binds live-lesson recommendation cards showing the teacher's avatar and name, a finished tag and
 * the lesson title. Teacher data is null-checked before use, while status and title are read
 * directly.
 */
package com.cytevan.views.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

/**
 * 直播课推荐adapter
 */

public class LiveLessonRecommendAdapter extends BaseRecyclerAdapter<LiveLessonModel> {
    public static final String TAG = "LiveLessonRecommendAdapter";

    public LiveLessonRecommendAdapter(Context context, List<LiveLessonModel> list) {
        super(context, list, R.layout.item_live_lesson_recommend);
    }

    @Override
    public void convert(View itemView, LiveLessonModel lessonModel, int position) {
        // If the teacher, avatar or name is missing, those views are cleared so recycled rows
        // never keep earlier content.
        RoundedImageView teacherAvatar = ViewHolder.get(itemView, R.id.iv_teacher_avatar);
        TextView teacherName = ViewHolder.get(itemView, R.id.tv_teacher_name);
        // The avatar is loaded only when both a teacher and an avatar object exist. Its M-size URL
        // is loaded center-cropped.
        if (lessonModel.getTeacher() != null && lessonModel.getTeacher().getAvatar() != null) {
            UserDataUtil.getInstance().imageAvatarToRoundView(lessonModel.getTeacher().getAvatar().getM().getUrl(), teacherAvatar, ImageView.ScaleType.CENTER_CROP);
        } else {
            teacherAvatar.setImageDrawable(null);
        }
        // TextUtils.isEmpty treats null and empty names alike, so either case clears the name
        // text.
        if (lessonModel.getTeacher() != null && !TextUtils.isEmpty(lessonModel.getTeacher().getName())) {
            teacherName.setText(lessonModel.getTeacher().getName());
        } else {
            teacherName.setText(null);
        }
        TextView finishedTag = ViewHolder.get(itemView, R.id.tv_finished_tag);
        // The finished tag uses GONE rather than INVISIBLE, so an unfinished lesson leaves no
        // space for the tag.
        finishedTag.setVisibility(lessonModel.getStatus() == 2 ? View.VISIBLE :View.GONE);//直播状态,2:已结束

        TextView liveLessonTitle = ViewHolder.get(itemView, R.id.tv_live_lesson_title);
        liveLessonTitle.setText(lessonModel.getTitle());
    }

}
