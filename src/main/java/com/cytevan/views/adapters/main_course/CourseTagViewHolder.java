/*
 * Shows one course-tag section: a header with the tag name and description, a "more" link, and a
 * two-column grid of the tag's courses. The static create() inflates the section layout and builds
 * the holder. The constructor reads the spacing sizes and then builds the inner RecyclerView. Each
 * onBindView() refreshes the header text and click handlers, then refills courseList in place. The
 * grid adapter was built over that same list, so notifyDataSetChanged() is enough to redraw it.
 */
package com.cytevan.views.adapters.main_course;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnerix.xmrzr.CourseTagActivity;
import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.community.view.adapters.ISectionViewHolder;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.CourseTagModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.views.CourseColumnTagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Every click path casts context to Activity, so the holder must be created with an Activity
 * context or a click throws ClassCastException.
 */
public class CourseTagViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<CourseTagModel> {

    private TextView tvMore;
    private TextView tvName;
    private TextView tvDesc;
    private CourseColumnTagAdapter adapter;
    /**
     * This list instance is handed to CourseColumnTagAdapter once and is only ever mutated, never
     * reassigned. Replacing the reference would leave the adapter showing the old list.
     */
    private List<CourseModel> courseList = new ArrayList<>();
    private Context context;
    /**
     * Pixel sizes are read once per holder and used by the grid's item decoration. They must be
     * set before initRecyclerView() runs.
     */
    private int dp6;
    private int dp12;
    private static final int SPAN_COUNT = 2;

    private CourseTagViewHolder(View itemView,Context context) {
        super(itemView);
        this.context = context;

        tvMore = (TextView) itemView.findViewById(R.id.tv_more);
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
        dp6 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp6);
        dp12 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);

        // This runs last because the decoration and adapter use the context and spacing fields set
        // above.
        initRecyclerView(itemView);
    }

    public static CourseTagViewHolder create(Context context, ViewGroup parent){
        return new CourseTagViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_home_courses_column, parent, false),context);
    }

    @Override
    public void onBindView(View itemView, final CourseTagModel model, boolean isSelected) {
        // An empty name clears the text, so a recycled holder does not keep showing the previous
        // tag's name.
        if (XTextUtil.isNotEmpty(model.getName())) {
            tvName.setText(model.getName());
        } else {
            tvName.setText("");
        }
        if (XTextUtil.isNotEmpty(model.getDesc())) {
            tvDesc.setText(model.getDesc());
        } else {
            tvDesc.setText("");
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The GrowingIO agent records the click before the tag page is opened.
                VdsAgent.onClick(this, v);
                /**
                 * 课程标签
                 */
                CourseTagActivity.goActivityByTagId((Activity) context, String.valueOf(model.getId()));
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                /**
                 * 课程标签 点击更多
                 */
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("发现-tab1")
                        .action("点击热门教程推荐-更多")
                        .isOutpoint("1")
                        .build());

                // The "more" link opens a fixed route that does not depend on the bound tag.
                RouteProxy.goActivity((Activity) context, "lorroro://atest_course_index");
            }
        });
        // The list is cleared first so a recycled holder does not append the new tag's courses to
        // the previous ones. model.getCourses() must not be null, because addAll would throw.
        courseList.clear();
        courseList.addAll(model.getCourses());
        adapter.notifyDataSetChanged();

    }

    @Override
    public int getViewType() {
        // Always 0; nothing in this holder distinguishes section types.
        return 0;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * The adapter listener and the decoration are attached once per holder, not on each bind. They
     * read the current list and spacing at click or layout time.
     */
    private void initRecyclerView(View view){
        RecyclerView ry = (RecyclerView) view.findViewById(R.id.list);
        adapter = new CourseColumnTagAdapter(context, courseList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,SPAN_COUNT);
        ry.setLayoutManager(gridLayoutManager);

        ry.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);

                outRect.bottom = dp12;
                // Only positions 0 and 1, the first row of two, get a top margin.
                if(pos==0||pos==1){
                    outRect.top = dp12;
                }
                // Even positions are the left column and odd positions the right. For example, pos
                // 3 gets left dp6 and right dp12. Each outer edge then gets dp12, and the gap
                // between the two columns is dp6 + dp6 = dp12.
                if(pos%SPAN_COUNT!=0){
                    outRect.left = dp6;
                    outRect.right = dp12;
                }else{
                    outRect.left = dp12;
                    outRect.right = dp6;
                }

            }
        });

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("发现-tab1")
                        .action("点击热门教程推荐")
                        .isOutpoint("1")
                        .build());

                // The position comes from the adapter's click callback. The item is looked up in
                // the adapter's current data, which is courseList.
                CourseDetailActivity.goActivity((Activity) context,adapter.getItem(position).getCourse_id());
            }
        });

        ry.setAdapter(adapter);
        // The inner grid is made non-focusable in both touch and non-touch modes, so it does not
        // take focus inside the outer list.
        ry.setFocusable(false);
        ry.setFocusableInTouchMode(false);

    }
}
