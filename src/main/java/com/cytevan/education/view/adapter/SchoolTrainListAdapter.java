/*
 * Shows lessons in item_yanxishe_lesson rows, with schoolType choosing the detail screen, whether
 * the duration is shown and the tracked page parameter. convert fills the lesson image, title,
 * school avatar, name and city, and sets a row click that opens a detail activity and then calls
 * trackLessonClickEvent. isTeacher compares the logged-in user's uid with each instructing
 * teacher, so lessons the user teaches get a coloured suffix on the title.
 */
package com.cytevan.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.models.education.LessonModel;
import com.cytevan.core.business_center.models.education.TeacherModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.utils.image.MJBImageRequestBuilder;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.image.CircleOption;
import com.cytevan.core.support.image.GrayPlaceHolderOption;
import com.cytevan.core.support.image.RoundGrayPlaceHolderOption;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.education.R;
import com.cytevan.education.view.activity.LessonDetailActivity;
import com.cytevan.education.view.activity.MyYanXiSheLessonDetailActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

/**
 * Lesson list of Yanxishe or of other schools.
 */

public class SchoolTrainListAdapter extends BaseRecyclerAdapter<LessonModel> {

    /**
     * 1 opens the MyYanXiShe detail screen and shows the duration; 2 only changes the tracking
     * parameter; any other value opens LessonDetailActivity and sends no page hit.
     */
    private int schoolType;

    public SchoolTrainListAdapter(Context context, List<LessonModel> data,int schoolType) {
        super(context, data, R.layout.item_yanxishe_lesson);
        this.schoolType = schoolType;
    }

    @Override
    public void convert(View contentView, final LessonModel lesson, int position) {
        ImageView ivLesson = (ImageView) contentView.findViewById(R.id.iv_lesson);
        TextView tvLessonName = (TextView) contentView.findViewById(R.id.tv_lesson_name);
        ImageView ivSchool = (ImageView) contentView.findViewById(R.id.iv_school_avatar);
        TextView tvSchoolName = (TextView) contentView.findViewById(R.id.tv_school_name);
        TextView tvCity = (TextView) contentView.findViewById(R.id.tv_city);
        TextView tvCourseTime = (TextView) contentView.findViewById(R.id.tv_course_time);

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (schoolType == 1){
                    MyYanXiSheLessonDetailActivity.goActivity(getContext(),lesson.getId());
                }else{
                    LessonDetailActivity.goActivity(getContext(),lesson.getId());
                }
                trackLessonClickEvent();
            }
        });

        // Lesson image
        MJBImageLoaderProxy.get().load(ivLesson,lesson.getImages().size()!=0?lesson.getImages().get(0).getM().getUrl():null, GrayPlaceHolderOption.get());
        // Title
        if (!isTeacher(lesson)){
            tvLessonName.setText(lesson.getTitle());
        } else {
            // A fixed suffix is appended, and the range passed starts at the title's length and
            // ends at the full length, so only the suffix is coloured; e.g. a 6-character title
            // colours from index 6 to the end.
            String title = lesson.getTitle() + "\uff08\u672c\u8bfe\u8bb2\u5e08\uff09";
            tvLessonName.setText(XTextUtil.setColorText(getContext(),
                    title, lesson.getTitle().length(),
                    title.length(), R.color.main_color));
        }

        // School avatar
        MJBImageRequestBuilder.newBuilder()
                .imageView(ivSchool)
                .url(lesson.getSchool().getIcon().getM().getUrl())
                .option(RoundGrayPlaceHolderOption.get())
                .option(CircleOption.get())
                .load();
        // School name
        tvSchoolName.setText(lesson.getSchool().getName());
        // School city
        tvCity.setText(lesson.getSchool().getLocation().getCity());
        // Lesson duration
        tvCourseTime.setVisibility(schoolType == 1?View.VISIBLE:View.GONE);
        // The text is set even when the view is hidden, so it is already correct if visibility
        // changes.
        tvCourseTime.setText(lesson.getDays() + "\u5929");
    }

    private void trackLessonClickEvent() {
        // Stays null for types other than 1 and 2, and then no page hit is sent.
        String pageparam = null;
        switch (schoolType){
            case 1:
                pageparam = "\u7814\u4e60\u793e";
                break;
            case 2:
                pageparam = "\u5176\u4ed6\u5b66\u6821\u8bfe\u7a0b";
                break;
        }

        if (pageparam != null){
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("\u6211\u7684\u8bfe\u7a0b-\u5b66\u6821\u57f9\u8bad")
                    .action("\u70b9\u51fb\u5b66\u6821\u8bfe\u7a0b\u5185\u5bb9")
                    .pageParam(pageparam)
                    .build());
        }
    }

    private boolean isTeacher(LessonModel bean){
        // Returns true at the first teacher whose uid equals the current user's uid; an empty
        // teacher list gives false. equals is called on the user's uid, so that uid must not be
        // null.
        List<TeacherModel> teacherLists = bean.getInstruct_teachers();
        boolean isTeacher = false;
        for (TeacherModel teacherModel : teacherLists){
            if (UserDataUtil.getInstance().getUserData().getUid().equals(teacherModel.getUid())){
                isTeacher = true;
                break;
            }
        }
        return isTeacher;
    }
}
