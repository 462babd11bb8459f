/*
 * Shows a course-column section: a name and description header, a "more" link, and a two-column
 * grid of the column's courses. The holder builds the grid once in its constructor. Each
 * onBindView() refills the shared coursesList and tells CoursesColumnAdapter which column it now
 * belongs to. Two optional listeners, set by the caller, take over the "more" and course-item
 * taps. The handlers read those fields only when a tap happens, so they can be set before or after
 * binding.
 */
package com.cytevan.views.adapters.main_course;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.view.adapters.ISectionViewHolder;
import com.cytevan.core.business_center.models.education.CoursesColumnModel;
import com.cytevan.core.business_center.models.education.CoursesModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.education.view.activity.CoursesColumnDetailActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.views.CoursesColumnAdapter;

import java.util.ArrayList;
import java.util.List;

public class CoursesColumnViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<CoursesColumnModel> {

    private TextView tvMore;
    private TextView tvName;
    private TextView tvDesc;
    private CoursesColumnAdapter adapter;
    /**
     * This instance is handed to CoursesColumnAdapter in initRecyclerView() and then only mutated,
     * never reassigned.
     */
    private List<CoursesModel> coursesList = new ArrayList<>();
    private Context context;
    private int dp6;
    private int dp12;
    private static final int SPAN_COUNT = 2;
    /**
     * When this is null, course taps in the grid do nothing.
     */
    private OnCoursesItemClickedListener onCoursesItemClickedListener;
    /**
     * When this is null, the holder handles "more" itself: it logs the tap and opens the column
     * detail.
     */
    private OnMoreButtonClickedListener onMoreButtonClickedListener;

    private CoursesColumnViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        tvMore = (TextView) itemView.findViewById(R.id.tv_more);
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
        dp6 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp6);
        dp12 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);

        // This runs last because the decoration reads dp6 and dp12 and the adapter needs context.
        initRecyclerView(itemView);
    }

    public static CoursesColumnViewHolder create(Context context, ViewGroup parent){
        return new CoursesColumnViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_home_courses_column, parent, false),context);
    }

    @Override
    public void onBindView(View itemView, final CoursesColumnModel model, boolean isSelected) {
        if (XTextUtil.isNotEmpty(model.getName())) {
            tvName.setText(model.getName());
        } else {
            tvName.setText("");
        }
        if (XTextUtil.isNotEmpty(model.getDescription())) {
            tvDesc.setText(model.getDescription());
        } else {
            tvDesc.setText("");
        }

        // Tapping the section body always opens the column detail directly, whether or not any
        // listener is set.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                CoursesColumnDetailActivity.goActivity(context,model.getId());
            }
        });

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //首页，录播课，专栏更多入口
                if(onMoreButtonClickedListener==null){
                    // When no listener is set, the holder logs the tap with the column id and
                    // navigates itself. A set listener receives only the column id, and this code
                    // does no logging in that case.
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                            .action("点击首页专栏更多入口")
                            .actionParam("专栏id",String.valueOf(model.getId()))
                            .isOutpoint("1")
                            .build());

                    CoursesColumnDetailActivity.goActivity(context,model.getId());

                } else {
                    onMoreButtonClickedListener.onMoreButtonClicked(model.getId());
                }
            }
        });

        // model.getCourses() must not be null. Clearing first keeps a recycled holder from mixing
        // in another column's courses.
        coursesList.clear();
        coursesList.addAll(model.getCourses());
        // The column id is set before notifyDataSetChanged(), so later item clicks report the
        // current column through adapter.getColumnId().
        adapter.setColumnId(model.getId());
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

    private void initRecyclerView(View view){
        RecyclerView ry = (RecyclerView) view.findViewById(R.id.list);
        adapter = new CoursesColumnAdapter(context, coursesList);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                //首页，录播课，专栏课程点击事件
                if(onCoursesItemClickedListener!=null){
                    // The course is looked up from the adapter's current data, and the column id
                    // from the value stored at the last bind.
                    onCoursesItemClickedListener.onCoursesItemClicked(adapter.getItem(position),adapter.getColumnId());
                }
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,SPAN_COUNT);
        ry.setLayoutManager(gridLayoutManager);

        ry.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);

                outRect.bottom = dp12;
                // Only the first row, positions 0 and 1, gets a top gap.
                if(pos==0||pos==1){
                    outRect.top = dp12;
                }
                // Even positions are the left column and odd positions the right. For example, pos
                // 2 gets left dp12 and right dp6. The outer edges get dp12 each, and the middle
                // gap totals dp6 + dp6 = dp12.
                if(pos%SPAN_COUNT!=0){
                    outRect.left = dp6;
                    outRect.right = dp12;
                }else{
                    outRect.left = dp12;
                    outRect.right = dp6;
                }

            }
        });

        ry.setAdapter(adapter);
        ry.setFocusable(false);
        // The inner grid is made non-focusable, so it does not take focus inside the outer list.
        ry.setFocusableInTouchMode(false);

    }

    public OnMoreButtonClickedListener getOnMoreButtonClickedListener() {
        return onMoreButtonClickedListener;
    }

    public void setOnMoreButtonClickedListener(OnMoreButtonClickedListener onMoreButtonClickedListener) {
        this.onMoreButtonClickedListener = onMoreButtonClickedListener;
    }

    /**
     * Receives the id of the column whose "more" link was tapped.
     */
    public interface OnMoreButtonClickedListener{
        void onMoreButtonClicked(int columnId);

    }

    public interface OnCoursesItemClickedListener{

        /**
         * Receives the tapped course and the id of the column the grid is currently bound to.
         */
        void onCoursesItemClicked(CoursesModel courseModel, int columnId);
    }

    public OnCoursesItemClickedListener getOnCoursesItemClickedListener() {
        return onCoursesItemClickedListener;
    }

    public void setOnCoursesItemClickedListener(OnCoursesItemClickedListener onCoursesItemClickedListener) {
        this.onCoursesItemClickedListener = onCoursesItemClickedListener;
    }


}
