/*
 * Binds each LiveLessonModel to an item_user_live_lesson row. The row shows the title, the
 * teacher's avatar and name, a new-comment count, the lesson count and a tip line chosen by the
 * lesson status. formatResourceTip builds the fallback tip from the lesson's image, video and live
 * counts. Tapping the row records a tracking event and opens LiveLessonActivity for that lesson.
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
import com.cytevan.core.business_center.utils.TimeUtil;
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

public class UserLiveLessonAdapter extends BaseRecyclerAdapter<LiveLessonModel> {

    public UserLiveLessonAdapter(Context context, List<LiveLessonModel> arrList) {
        super(context, arrList, R.layout.item_user_live_lesson);
    }


    /**
     * Page name used in the row-click tracking event.
     */
    public static final String PAGE_NAME = "我的课程-视频教程";
    public static final String TAG = "UserLiveLessonAdapter";

    @Override
    public void convert(View convertView, final LiveLessonModel model, int position) {
        TextView tvTitle = ViewHolder.get(convertView, R.id.tv_title);
        tvTitle.setText(model.getTitle());
        // Avatar and name are set when a teacher exists, and cleared otherwise. The avatar chain
        // then assumes the avatar and its M size are present.
        ImageView ivAvatar = ViewHolder.get(convertView, R.id.iv_teacher_avatar);
        TextView tvName = ViewHolder.get(convertView, R.id.tv_teacher_name);
        if (model.getTeacher() != null) {
            MJBImageRequestBuilder.newBuilder().imageView(ivAvatar)
                    .url(model.getTeacher().getAvatar().getM().getUrl())
                    .option(CircleOption.get())
                    .option(RoundGrayPlaceHolderOption.get())
                    .load();
            tvName.setText("讲师:" + model.getTeacher().getName());
        } else {
            ivAvatar.setImageDrawable(null);
            tvName.setText("");
        }
        TextView tvUpdateCount = ViewHolder.get(convertView, R.id.tv_new_comments_count);
        // 3 new comments shows "3条新评论". A zero count hides the view, so a recycled row shows no
        // stale count.
        if (model.getNew_comment_count() != 0) {
            tvUpdateCount.setText(String.format("%s条新评论", model.getNew_comment_count()));
            tvUpdateCount.setVisibility(View.VISIBLE);
        } else {
            tvUpdateCount.setVisibility(View.GONE);
        }
        TextView tvLessonStatus = ViewHolder.get(convertView, R.id.tv_lesson_status);
        // Status 2 adds the ended prefix; for example, 8 lessons shows "课程已结束 共8节课".
        if (model.getStatus() == 2) {
            tvLessonStatus.setText(String.format("课程已结束 共%s节课", model.getLesson_count()));
        } else {
            tvLessonStatus.setText(String.format("共%s节课", model.getLesson_count()));
        }
        TextView tvTips = ViewHolder.get(convertView, R.id.tv_tips);
        // Only statuses 0, 1 and 2 set the tip. Any other status leaves the text and colour from
        // the row's last bind.
        switch (model.getStatus()) {
            case 0:
                // A lesson in status 0 with no live sessions, or with no recent lesson time, gets
                // the resource summary instead of a schedule.
                if (model.getLive_count() == 0) {
                    formatResourceTip(tvTips, model);
                } else {
                    if(model.getRecently_lesson_time() != 0){
                        // The comparisons use the stored value times 1000, while the text below
                        // formats the stored value unchanged.
                        long time = model.getRecently_lesson_time() * 1000;
                        boolean isStartCourse = TimeUtil.isAfterNow(time);
                        String tips = "";
                        if(isStartCourse){
                            long hour = TimeUtil.getHourFromNow(time);
                            // The marker is added only for a future lesson at most one hour away
                            // by getHourFromNow. A lesson 1 hour ahead gets "[即将开始]"; one 3 hours
                            // ahead, or one already past, gets none.
                            tips = hour > 1 ? "" : "[即将开始]";
                        }
                        tvTips.setText(String.format("最近一节课： %s%s",
                                TimeUtil.getStringFromTime(model.getRecently_lesson_time(), "MM月dd日 HH:mm"),tips));
                        // Blue marks a scheduled lesson; status 1 uses pink and the resource
                        // summary uses grey.
                        tvTips.setTextColor(XResourcesUtil.getColor(R.color.blue_03a9f4));
                    }else {
                        formatResourceTip(tvTips, model);
                    }
                }
                break;
            case 1:
                // Status 1 always shows the in-progress marker and does not check for a zero
                // lesson time.
                tvTips.setText(String.format("最近一节课： %s[课程进行中]",
                        TimeUtil.getStringFromTime(model.getRecently_lesson_time(), "MM月dd日 HH:mm")));
                tvTips.setTextColor(XResourcesUtil.getColor(R.color.pink_ff5577));
                break;
            case 2:
                formatResourceTip(tvTips, model);
                break;
        }
        ConstraintLayout clItemHeader = ViewHolder.get(convertView, R.id.cl_root_view);
        clItemHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击线上课堂内容")
                        .isOutpoint("1")
                        .time(System.currentTimeMillis())
                        .build());
                //跳转
                LiveLessonActivity.goActivity(getContext(), model.getId(), 1);
            }
        });
    }

    /**
     * Lists only the nonzero counts, with live and playback added together. Images 2, videos 0,
     * live 1 and playback 2 give "授课方式: 图片x2 直播x3 ". All zero leaves just "授课方式: ".
     */
    private void formatResourceTip(TextView textView, LiveLessonModel model) {
        StringBuilder result = new StringBuilder();
        result.append("授课方式: ");
        if (model.getImage_count() > 0) {
            result.append(String.format("图片x%s ", model.getImage_count()));
        }
        if (model.getVideo_count() > 0) {
            result.append(String.format("视频x%s ", model.getVideo_count()));
        }
        if (model.getLive_count() + model.getPlay_back_count() > 0) {
            result.append(String.format("直播x%s ", model.getLive_count() + model.getPlay_back_count()));
        }

        textView.setText(result.toString());
        // Grey is set on every call, so a recycled row does not keep the blue or pink of another
        // status.
        textView.setTextColor(XResourcesUtil.getColor(R.color.text_color_666666));
    }


}
