/*
 * Shows recommended or related courses as recycler items with cover, title and view count, and
 * opens the course detail screen on tap. The three-argument constructor delegates to the
 * two-argument one and then sets isCorrespondingTopic, which is false otherwise. The flag only
 * decides which analytics event a tap logs.
 */
package com.cytevan.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class SimilarCourseAdapter extends BaseRecyclerAdapter<CourseModel> {
    public static final String TAG = "SimilarCourseAdapter";
    private Context mContext;
    private boolean isCorrespondingTopic;//是否相关商品主题

    public SimilarCourseAdapter(Context context, List<CourseModel> data) {
        super(context, data, R.layout.similar_course_item);
        this.mContext = context;
    }
    public SimilarCourseAdapter(Context context, List<CourseModel> data,boolean isCorrespondingTopic) {
        this(context,data);
        this.isCorrespondingTopic = isCorrespondingTopic;
    }

    @Override
    public void convert(View itemView, final CourseModel course, int position) {
        RoundedImageView fontCover = ViewHolder.get(itemView, R.id.iv_similar_course_cover);
        // Loads with the gray-background display options; the front cover and its M size are
        // dereferenced directly, so both must be present.
        ImageLoaderUtil.getInstance().displayImage(course.getFront_cover().getM().getUrl(), fontCover, DisplayImageOptionsUtils.GrayBgOptions);

        TextView courseTitleView = ViewHolder.get(itemView, R.id.tv_topic_name);
        courseTitleView.setText(course.getTitle());

        TextView viewCountView = ViewHolder.get(itemView, R.id.tv_topic_view_count);
        // The count is concatenated with a suffix, so a view count of 12 becomes "12次观看".
        viewCountView.setText(course.getView_count()+"次观看");

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(isCorrespondingTopic){
                    EventStatisticsUtil.onUMEvent("clickCorrespondingCourseOnOupsDetailPage");//(关联话题)
                }else{
                    EventStatisticsUtil.onUMEvent("clickRecommendedCourseOnOupsDetailPage");
                }
                // Navigation uses the base adapter's getContext rather than mContext; the cast
                // requires that context to be an Activity.
                CourseDetailActivity.goActivity((Activity) getContext(), course.getCourse_id());
            }
        });
    }
}
