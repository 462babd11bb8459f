/*
 * Binds one row of a column's detail list, which holds either a normal course or an online live
 * lesson. convert picks the branch by whether getNormal_course is non-null. It fills the title and
 * a rounded cover, or a default background when no cover URL is present. It then sets a click
 * listener that routes to that item's page and reports a page-hit event carrying the item type and
 * this adapter's column id. The click path casts the adapter's context to Activity, so the adapter
 * must be built with an Activity context.
 */
package com.cytevan.education.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.education.CoursesModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.image.MJBImageRequestBuilder;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.image.GrayPlaceHolderOption;
import com.cytevan.core.support.image.RoundedCornerOption;
import com.cytevan.core.support.image.glide.transformation.RoundedCornersTransformation;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.education.R;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class CoursesColumnDetailAdapter extends BaseRecyclerAdapter<CoursesModel> {

    /**
     * Page name attached to every click event this adapter sends.
     */
    private static final String PAGE_NAME = "专栏详情页";

    /**
     * Corner radius in pixels for covers, converted once from 4dp in the constructor so each bind
     * reuses the same value.
     */
    private int imageRadius;
    /**
     * Column id sent as a string parameter with each click event; only the constructor sets it.
     */
    private int columnId;

    public CoursesColumnDetailAdapter(Context context, List<CoursesModel> mDatas, int columnId) {
        super(context, mDatas, R.layout.item_courses_column_detail);
        this.imageRadius = XDensityUtil.dp2px(4.0F);
        this.columnId = columnId;
    }

    @Override
    public void convert(View view, CoursesModel coursesModel, int position) {
        ImageView ivCover = (ImageView) view.findViewById(R.id.iv_cover);
        TextView tvOnlineCourseTag = (TextView) view.findViewById(R.id.tv_online_course_tag);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);

        // A null normal course selects the live-lesson branch, which then reads getOnline_course
        // without a null check, so each item is expected to hold one of the two.
        final boolean isNormal = coursesModel.getNormal_course() != null;
        if (isNormal) {
            final CourseModel course = coursesModel.getNormal_course();
            tvOnlineCourseTag.setVisibility(View.GONE);
            // Concatenating with an empty string turns a null title into the text "null" rather
            // than passing null to setText.
            tvTitle.setText("" + course.getTitle());
            // Each link of the cover chain is checked, so a missing cover, missing medium size or
            // empty URL falls back to the plain background colour instead of loading.
            if (course.getFront_cover() != null && course.getFront_cover().getM() != null && XTextUtil.isNotEmpty(course.getFront_cover().getM().getUrl())) {
                MJBImageRequestBuilder.newBuilder()
                        .imageView(ivCover)
                        .url(course.getFront_cover().getM().getUrl())
                        .option(new RoundedCornerOption(imageRadius, RoundedCornersTransformation.CornerType.ALL, ImageView.ScaleType.CENTER_CROP))
                        .option(GrayPlaceHolderOption.get())
                        .load();
            } else {
                // Rows are recycled, so the fallback must reset the image; otherwise a previous
                // row's cover would stay visible.
                ivCover.setImageResource(R.color.image_default_bg);
            }
            // The listener is replaced on every bind, so a recycled view routes to the course it
            // now shows, captured as the final local.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast throws a ClassCastException on click if the adapter was created
                    // with a non-Activity context.
                    RouteProxy.goActivity((Activity) getContext(), "lorroro://course?id=" + course.getCourse_id());
                    sendStatisticsEvent("教程");
                }
            });
        } else {
            final LiveLessonModel liveLesson = coursesModel.getOnline_course();
            // The online tag is shown here and hidden in the course branch; both are set
            // explicitly because views are reused.
            tvOnlineCourseTag.setVisibility(View.VISIBLE);
            tvTitle.setText("" + liveLesson.getTitle());
            if (liveLesson.getCover() != null && liveLesson.getCover().getM() != null && XTextUtil.isNotEmpty(liveLesson.getCover().getM().getUrl())) {
                MJBImageRequestBuilder.newBuilder()
                        .imageView(ivCover)
                        .url(liveLesson.getCover().getM().getUrl())
                        .option(new RoundedCornerOption(imageRadius, RoundedCornersTransformation.CornerType.ALL, ImageView.ScaleType.CENTER_CROP))
                        .option(GrayPlaceHolderOption.get())
                        .load();
            } else {
                ivCover.setImageResource(R.color.image_default_bg);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The route is formatted with the live lesson id, so id 12 gives a path ending
                    // in live_lessons/12.
                    RouteProxy.goActivity((Activity) getContext(), String.format("lorroro://live_lessons/%s", liveLesson.getId()));
                    sendStatisticsEvent("线上课");
                }
            });
        }
    }

    /**
     * Sends one click hit with the item type label and the column id as parameters, marked with
     * outpoint "1".
     */
    private void sendStatisticsEvent(String type) {
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击课程单元")
                        .actionParam("type", type)
                        .actionParam("专栏id", String.valueOf(columnId))
                        .isOutpoint("1")
                        .build());
    }
}
