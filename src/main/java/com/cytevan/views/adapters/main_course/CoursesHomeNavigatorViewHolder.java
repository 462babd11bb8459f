/*
 * Renders a row of navigator entries inside a RecyclerView section. create inflates the section
 * layout and builds the holder. onBindView then rebuilds the LinearLayout's children from a
 * NavigatorModel list, inflating one item per entry and setting its name, its image and a click
 * handler. Each click records a page-hit event carrying the entry's index, then routes to the
 * entry's app route through RouteProxy, using the holder's Context as an Activity. The recycling
 * and destroy hooks do nothing.
 */
package com.cytevan.views.adapters.main_course;

import android.app.Activity;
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
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class CoursesHomeNavigatorViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<List<NavigatorModel>>{

    public static final String TAG = "CoursesHomeNavigatorViewHolder";

    private Context mContext;
    private LinearLayout llNavigators;


    public static CoursesHomeNavigatorViewHolder create(Context c, ViewGroup v){
        // Inflates without attaching to the parent, so the RecyclerView can attach the item view
        // itself.
        View view = LayoutInflater.from(c).inflate(R.layout.item_course_home_navigators,v,false);
        return new CoursesHomeNavigatorViewHolder(view,c);
    }

    public CoursesHomeNavigatorViewHolder(View itemView,Context c) {
        super(itemView);
        this.mContext = c;
        llNavigators = (LinearLayout) itemView.findViewById(R.id.ll_navigators);
    }

    @Override
    public void onBindView(View itemView, List<NavigatorModel> data, boolean isForceRefresh) {

        // With no context or an empty list the method returns before removeAllViews, so the items
        // from the previous bind stay on screen.
        if (mContext == null || data == null || data.isEmpty()) return;
        // Clearing first keeps a repeated bind from appending a second set of items.
        llNavigators.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            NavigatorModel navigatorModel = data.get(i);
            View navigatorItemView = View.inflate(mContext,R.layout.course_home_navigator_item,null);
            ((TextView) navigatorItemView.findViewById(R.id.iv_navigatoritem_text)).setText(navigatorModel.getName());
            ImageLoaderUtil.getInstance().displayImage(navigatorModel.getImage().getM().getUrl(), (ImageView) navigatorItemView.findViewById(R.id.iv_navigatoritem_image));
            // Every item gets weight 1.0, so the entries split the container's free space equally.
            llNavigators.addView(navigatorItemView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,1.0f));
            // Copy of the loop index for the listener, so the event reports which entry was
            // clicked, e.g. 0 for the first.
            final int position = i;
            navigatorItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页").
                            action("点击头部入口").
                            actionParam("position", String.valueOf(position)).
                            build());
                    // Requires the holder's Context to be an Activity; any other Context fails
                    // this cast when the entry is clicked.
                    RouteProxy.goActivity((Activity) mContext,navigatorModel.getApp_route());
                }
            });
        }
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onDestroy() {

    }
}
