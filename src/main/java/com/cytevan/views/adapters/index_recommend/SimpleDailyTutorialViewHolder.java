/*
 * Shows a list of courses as a grid of text tags inside one list row, each tag labeled with the
 * course title. Each bind gives the grid a new ItemAdapter over the list. A tap on a tag logs a
 * statistics event carrying the tag's position, then opens the course detail screen for that
 * course's id. The holder's context is passed to the adapter and must be an Activity for that
 * navigation to work.
 */
package com.cytevan.views.adapters.index_recommend;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.community.view.adapters.ISectionViewHolder;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XGridView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

@Deprecated
public class SimpleDailyTutorialViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<List<CourseModel>> {

    public static final String TAG = "SimpleDailyTutorialViewHolder";

    private Context mContext;
    private ItemAdapter adapter;

    public SimpleDailyTutorialViewHolder(View view, Context context) {
        super(view);
        this.mContext = context;
    }

    /**
     * The row is inflated without attaching it to parent; the RecyclerView adds the row itself.
     */
    public static SimpleDailyTutorialViewHolder create(Context context, ViewGroup parent) {
        return new SimpleDailyTutorialViewHolder(LayoutInflater.from(context).inflate(R.layout.item_index_recommend_daily_tutorial, parent, false), context);
    }

    /**
     * A new adapter on each bind replaces whatever the grid showed before. isForce is ignored.
     */
    @Override
    public void onBindView(View view, List<CourseModel> daily, boolean isForce) {
        XGridView gridView = (XGridView) ViewHolder.get(view, R.id.gridview);
        adapter = new ItemAdapter(mContext, daily);
        gridView.setAdapter(adapter);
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

    private class ItemAdapter extends SimpleAdapter<CourseModel> {

        public static final String TAG = "ItemAdapter";

        private Context mContext;

        public ItemAdapter(@NonNull Context context, @NonNull List<CourseModel> data) {
            // Reuses the keyword tag cell layout, so courses look like keyword tags and only
            // tv_tag is filled.
            super(context, data, R.layout.item_new_index_opus_tag);
            this.mContext = context;
        }

        /**
         * course and position are final so the click listener uses this cell's values. The
         * listener is set again each time a cell is converted, so a reused cell view always opens
         * the course it currently shows.
         */
        @Override
        public View convert(View item, final CourseModel course, final int position) {
                TextView tvTag = ViewHolder.get(item, R.id.tv_tag);
                tvTag.setText(course.getTitle());
                tvTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // Logged before navigation, with the position as a 0-based string, so the
                        // fourth tag sends "3".
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("发现-tab1")
                                .action("测试教育模块点击")
                                .actionParam("type", "教程")
                                .actionParam("position", String.valueOf(position))
                                .isOutpoint("1")
                                .build());
                        // Throws ClassCastException if the context is not an Activity.
                        CourseDetailActivity.goActivity((Activity) mContext, course.getCourse_id());
                    }
                });

            return item;
        }

    }
}
