/*
 * Fills live-lesson list rows with the title, the teacher's avatar and name, the lesson count, a
 * summary of resource counts, and either an ended label or enrolment figures. The base adapter
 * calls convert for each position with a recycled row view, and every lookup goes through
 * ViewHolder.get. Tapping a row records a tracking event and opens the lesson screen for that
 * lesson's id.
 */
package com.cytevan.education.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.image.MJBImageRequestBuilder;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.image.CircleOption;
import com.cytevan.core.support.image.RoundGrayPlaceHolderOption;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.education.R;
import com.cytevan.education.view.activity.LiveLessonActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class LiveLessonListAdapter extends BaseRecyclerAdapter<LiveLessonModel> {
    public static final String TAG = "LiveLessonListAdapter";

    public LiveLessonListAdapter(Context context, List<LiveLessonModel> items) {
        super(context, items, R.layout.item_live_lesson_list);
    }

    @Override
    public void convert(View convertView, LiveLessonModel item, int position) {
        TextView textView_title = ViewHolder.get(convertView, R.id.tv_title);
        textView_title.setText(item.getTitle());
        // Without a teacher, the avatar and name views are cleared.
        ImageView imageView_teacher_avatar = ViewHolder.get(convertView, R.id.iv_teacher_avatar);
        TextView textView_teacher_name = ViewHolder.get(convertView, R.id.tv_teacher_name);
        if (item.getTeacher() != null) {
            // The avatar loads with a round gray placeholder and is cropped to a circle. Once a
            // teacher exists, the chain assumes its avatar and that avatar's getM() entry are
            // non-null.
            MJBImageRequestBuilder.newBuilder()
                    .imageView(imageView_teacher_avatar)
                    .url(item.getTeacher().getAvatar().getM().getUrl())
                    .option(RoundGrayPlaceHolderOption.get())
                    .option(CircleOption.get())
                    .load();

            // The name is shown after a lecturer label.
            textView_teacher_name.setText("讲师:" + item.getTeacher().getName());

        } else {
            // Rows are recycled, so without this a lesson with no teacher would show the previous
            // row's teacher.
            imageView_teacher_avatar.setImageDrawable(null);
            textView_teacher_name.setText("");
        }
        TextView textView_lesson_count = ViewHolder.get(convertView, R.id.tv_lesson_count);
        // %s formats the count through String.valueOf, so 12 gives "共12节课".
        textView_lesson_count.setText(String.format("共%s节课", item.getLesson_count()));

        TextView textView_tips = ViewHolder.get(convertView, R.id.tv_tips);
        formatResourceTip(textView_tips, item);

        //报名人数
        TextView textView_tips2 = ViewHolder.get(convertView, R.id.tv_tips2);
        // Status 2 shows the ended label in gray. Any other status shows attendance over limit in
        // the main colour; 8 and 30 give "报名人数8/30". Both branches set a colour so a recycled row
        // never keeps the other branch's colour.
        if (item.getStatus() == 2) {
            textView_tips2.setText("已结束");
            textView_tips2.setTextColor(XResourcesUtil.getColor(R.color.text_color_666666));
        } else {
            textView_tips2.setText(String.format("报名人数%s/%s", item.getAttendance_count(), item.getLimited_count()));
            textView_tips2.setTextColor(XResourcesUtil.getColor(R.color.main_color));
        }

        ConstraintLayout cl_root_view = ViewHolder.get(convertView, R.id.cl_root_view);

        // Each bind replaces the listener, and the click opens the item captured at that bind.
        cl_root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The click is forwarded to the analytics agent before the event is logged and the
                // screen opens.
                VdsAgent.onClick(this, v);
                //埋点-点击打开单节课
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("线上课堂子页面").action("点击线上课堂入口").actionParam("live_lesson_id", item.getId()).build());
                LiveLessonActivity.goActivity(getContext(), item.getId(), 0);
            }
        });

    }

    /**
     * Only non-zero counts are appended, each followed by a space, and the live tag counts live
     * plus playback. Image 3, video 0, live 1 and playback 2 give "图片x3 直播x3 "; all zeros give an
     * empty tip.
     */
    private void formatResourceTip(TextView textView_tip, LiveLessonModel liveLesson) {
        StringBuilder builder = new StringBuilder();
        if (liveLesson.getImage_count() > 0) {
            builder.append(String.format("图片x%s ", liveLesson.getImage_count()));
        }
        if (liveLesson.getVideo_count() > 0) {
            builder.append(String.format("视频x%s ", liveLesson.getVideo_count()));
        }
        if (liveLesson.getLive_count() + liveLesson.getPlay_back_count() > 0) {
            builder.append(String.format("直播x%s ", liveLesson.getLive_count() + liveLesson.getPlay_back_count()));
        }

        textView_tip.setText(builder.toString());
        textView_tip.setTextColor(XResourcesUtil.getColor(R.color.black_333333));
    }


}
