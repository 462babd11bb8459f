/*
 * Binds each course card in a list of courses. A card shows a cover image, a title, and a "new"
 * badge for courses created within the last 24 hours, and tapping it opens that course's detail
 * screen. BaseRecyclerAdapter inflates course_home_item for each row and calls convert() with the
 * row's model and position.
 */
package com.cytevan.views.adapters.main_course;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;

import java.util.List;

/**
 * 首页课程板块的课程adapter
 */
@Deprecated
public class CoursesAdapter extends BaseRecyclerAdapter<CourseModel> {

    public static final String TAG = "MainCoursesAdapter";

    public CoursesAdapter(Context context, List<CourseModel> data) {
        // Every row uses the same layout, course_home_item.
        super(context, data, R.layout.course_home_item);
    }

    @Override
    public void convert(View itemView, final CourseModel courseModel, int position) {
        // Views are fetched through the shared ViewHolder helper on every bind; no holder fields
        // are kept here.
        final ImageView iv_image = ViewHolder.get(itemView, R.id.iv_image);
        final ImageView iv_today_new = ViewHolder.get(itemView, R.id.iv_today_new);
        final TextView iv_indexcoursetag_text = ViewHolder.get(itemView, R.id.iv_indexcoursetag_text);

        // Rows are reused, so both branches are needed: without the GONE branch, a reused row
        // would keep an earlier course's badge visible.
        if (TimeUtil.isWithin24((long) courseModel.getCreate_time())){
            iv_today_new.setVisibility(View.VISIBLE);
        } else{
            iv_today_new.setVisibility(View.GONE);
        }
        // There are no null checks, so each course must have a front cover with an M entry, or
        // this line throws. The gray-background options control how the image view looks while the
        // image loads.
        ImageLoaderUtil.getInstance().displayImage(courseModel.getFront_cover().getM().getUrl(), iv_image, DisplayImageOptionsUtils.GrayBgOptions);
        iv_indexcoursetag_text.setText(courseModel.getTitle());
        // A new listener replaces the previous one on each bind, so a reused row always opens the
        // course it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                /**
                 * 点击发现更多
                 */
                EventStatisticsUtil.onEvent("clickCourseOnCourseSpecial", "specialName", "发现更多");

                // getContext() must be an Activity here, or the cast fails on click.
                CourseDetailActivity.goActivity((Activity) getContext(), courseModel.getCourse_id());
            }
        });
    }

}
