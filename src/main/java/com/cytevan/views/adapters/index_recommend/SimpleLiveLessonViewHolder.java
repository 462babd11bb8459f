/*
 * Shows live lessons as a stack of rows built by hand inside one list row. Its header has a title,
 * a "more" text and an arrow, and all three lead to the full lesson list. The constructor looks up
 * the header and container views once and wires the three header clicks to clickMore. Each bind
 * clears the container and inflates one row per lesson, filling in the teacher name, title, avatar
 * and a finished tag. Each row's click logs a statistics event with its position and opens that
 * lesson. Unlike the grid-based holders, this one needs only a plain Context to navigate.
 */
package com.cytevan.views.adapters.index_recommend;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.view.adapters.ISectionViewHolder;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.education.view.activity.LiveLessonActivity;
import com.cytevan.education.view.activity.LiveLessonListActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

@Deprecated
public class SimpleLiveLessonViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<List<LiveLessonModel>> {

    public static final String TAG = "SimpleLiveLessonViewHolder";

    private Context mContext;
    private LinearLayout llLessons;
    private TextView tvTitle;
    private ImageView ivArrow;
    private TextView tvMore;

    /**
     * Views are looked up once here and kept in fields, so each bind reuses them without searching
     * again.
     */
    public SimpleLiveLessonViewHolder(View view, Context context) {
        super(view);
        this.mContext = context;
        llLessons = (LinearLayout) view.findViewById(R.id.ll_lessons);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvMore = (TextView) view.findViewById(R.id.tv_more);
        ivArrow = (ImageView) view.findViewById(R.id.iv_arrow);
        // The title, the "more" text and the arrow share one action, so the header works as a
        // single link.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                clickMore();
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                clickMore();
            }
        });
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                clickMore();
            }
        });
    }

    public static SimpleLiveLessonViewHolder create(Context context, ViewGroup parent) {
        return new SimpleLiveLessonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_index_simple_live_lessons, parent, false), context);
    }

    @Override
    public void onBindView(View view, List<LiveLessonModel> lessonModels, boolean isForce) {
        // Returns before clearing, so a null or empty list leaves the rows from the previous bind
        // on screen.
        if (mContext == null || lessonModels == null || lessonModels.isEmpty()) {
            return;
        }
        // Old rows are cleared first; without this, each rebind would add another full set of
        // rows.
        llLessons.removeAllViews();

        for (int i = 0; i < lessonModels.size(); i++) {
            final LiveLessonModel lessonModel = lessonModels.get(i);
            // Copied into a final local so the listener logs this row's index rather than the
            // loop's final value.
            final int position = i;
            // Inflated with no parent, so the layout params passed to addView below decide the
            // row's size.
            View item = View.inflate(mContext, R.layout.item_new_index_live_lesson_recommend, null);
            TextView tvTeacherName = (TextView) item.findViewById(R.id.tv_teacher_name);
            // Each lesson must have a teacher. The avatar call below also needs the teacher's
            // avatar, its M entry and a URL to be present.
            tvTeacherName.setText(lessonModel.getTeacher().getName());
            TextView tvTitle = (TextView) item.findViewById(R.id.tv_live_lesson_title);
            tvTitle.setText(lessonModel.getTitle());
            RoundedImageView ivAvatar = (RoundedImageView) item.findViewById(R.id.iv_teacher_avatar);
            ImageLoaderUtil.getInstance().displayImage(lessonModel.getTeacher().getAvatar().getM().getUrl(),ivAvatar, DisplayImageOptionsUtils.GrayBgOptions);
            TextView tvFinishedTag = (TextView) item.findViewById(R.id.tv_finished_tag);
            // The tag shows only when status equals 2; otherwise GONE removes it from the layout.
            tvFinishedTag.setVisibility(lessonModel.getStatus() == 2 ? View.VISIBLE : View.GONE);
            // Each row gets full width, content height and weight 1. Any spare space along the
            // container's orientation is split evenly, so with three lessons each row gets a third
            // of it.
            llLessons.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,1));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("发现-tab1")
                            .action("测试教育模块点击")
                            .actionParam("type", "线上课")
                            .actionParam("position", String.valueOf(position))
                            .isOutpoint("1")
                            .build());
                    // Opens the lesson by its id, after the click has been logged with the row's
                    // 0-based position.
                    LiveLessonActivity.goActivity(mContext, lessonModel.getId());
                }
            });

        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Shared by the three header views: logs a module-title click event, then opens the full live
     * lesson list.
     */
    private void clickMore() {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("发现-tab1").action("模块标题点击").actionParam("module", "教育").isOutpoint("1").build());
        LiveLessonListActivity.goActivity(mContext);
    }
}
