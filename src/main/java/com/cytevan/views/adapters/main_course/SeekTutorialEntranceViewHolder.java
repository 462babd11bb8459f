/*
 * Holder for a course home row with two entrances. The constructor finds both areas and sets their
 * clicks once. Each click records a tracking event on the course home page before opening its
 * screen. onBindView ignores the list it receives, so the row never changes after creation, and
 * the other callbacks are empty.
 */
package com.cytevan.views.adapters.main_course;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.activitys.SeekOpusTutorialActivity;
import com.cytevan.community.view.adapters.ISectionViewHolder;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class SeekTutorialEntranceViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<List<String>> {

    public static final String TAG = "SeekTutorialEntranceViewHolder";

    /**
     * Used by both clicks: the red-flower click casts it to Activity, while the seek-tutorial
     * click passes it unchanged.
     */
    private Context mContext;
    private ConstraintLayout clSeekTutorial, clRedFlower;


    public static SeekTutorialEntranceViewHolder create(Context context, ViewGroup parent) {
        return new SeekTutorialEntranceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_home_seek_tutorial_entrance, parent, false),context);
    }

    public SeekTutorialEntranceViewHolder(View itemView,Context context) {
        super(itemView);

        mContext = context;

        clSeekTutorial = itemView.findViewById(R.id.cl_seek_tutorial);
        clRedFlower = itemView.findViewById(R.id.cl_red_flower);
        // Clicks are set here rather than in onBindView because they do not depend on bound data.
        clSeekTutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                                .action("点击求教榜入口")
                                .build()
                );
                 SeekOpusTutorialActivity.goActivity(mContext);
            }
        });
        clRedFlower.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Each area logs its own action label, so the two entrances can be told apart in
                // the statistics.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                                .action("点击小红花排行榜")
                                .build()
                );
                // Navigates through RouteProxy with a fixed route string instead of naming a
                // target activity.
                RouteProxy.goActivity((Activity) mContext, "lorroro://topic/409903");
            }
        });
    }

    /**
     * The list is unused, because the row is fully set up in the constructor.
     */
    @Override
    public void onBindView(View view, List<String> data, boolean isForceRefresh) {

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    /**
     * Returns 0, the same value as the other holders in this package.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void onDestroy() {

    }

}
