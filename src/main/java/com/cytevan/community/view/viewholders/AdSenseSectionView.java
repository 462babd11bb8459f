/*
 * A feed section for ad groups that hands view creation and binding to an AdSenseFactory set up
 * with the default ad types. checkViewType asks the factory whether it handles a view type, and
 * onCreateViewHolder wraps the view the factory builds. onBindViewHolder logs an exposure and then
 * lets the factory fill the view from the model's items, group id, group position and ratio.
 * Clicks from every ad view are reported through the single listener set in the constructor.
 */
package com.cytevan.community.view.viewholders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.business_center.factorys.AdSenseFactory;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.combine.CombineSectionView;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.adsenses.AdSenseBean;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class AdSenseSectionView extends CombineSectionView<AdSenseModel> {
    /**
     * One factory per section instance, shared by the type check, creation and binding, so they
     * agree on which view types exist.
     */
    private AdSenseFactory adSenseFactory;

    public AdSenseSectionView(Context context) {
        // The section is created with a null name.
        super(context,null);
        adSenseFactory = new AdSenseFactory.Build(context).addDefaultAdSense().create();
        adSenseFactory.setOnAdSenseItemListener(new AdSenseFactory.OnAdSenseItemListener() {
            @Override
            public void itemClick(View v, String modelType, AdSenseBean adSenseBean, int position) {

                // Items of type "B1" send only a tag-click event; every other type sends an
                // ad-click event carrying the item's title and app route. Both paths then log the
                // same page hit with route, position and group id.
                if (modelType.equals("B1")) {
                    EventStatisticsUtil.onUMEvent("clickTagsAtFlowOnRecommendPage");
                } else {
                    /*友盟的 统计*/
                    EventStatisticsUtil.onEvent("clickAdAtFlowOnRecommendPage","title",adSenseBean.getTitle(),"approute",adSenseBean.getApp_route());
                }

                /*growingIo 点击广告*/
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图Feed流")
                        .pageParam("小编推荐").action("点击信息流广告")
                        .actionParam("app_route", adSenseBean.getApp_route())
                        .actionParam("position",adSenseBean.getPosition()+"")
                        .actionParam("group_id",adSenseBean.getId())
                        .isOutpoint("1").build());
            }
        });
    }

    @Override
    public boolean checkViewType(int viewType) {
        // The factory decides which view types this section owns.
        return adSenseFactory.needCreateSubView(viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View adsenseLayout = adSenseFactory.onCreateSubView(viewType);
        // When the factory builds no view for the type, null is returned in place of a holder.
        if(adsenseLayout != null){
            return new RecyclerArrayAdapter.MyHolder(adsenseLayout);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(View itemView, AdSenseModel data, int position) {
        // An exposure is logged on every bind, so scrolling a recycled row back into view logs it
        // again.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图Feed流").action("信息流广告曝光")
                        .actionParam("位置",data.group_position + "").actionParam("GroupID",data.getGroup_id())
                        .build()
        );
        // adSenseItemModeltoBeens turns the model items into beans that carry the group id and
        // group position, which the click listener later reports.
        adSenseFactory.initAdSenseView(data.getType(), itemView, AdSenseFactory.adSenseItemModeltoBeens(data.getItems(), data.getGroup_id(), data.group_position), data.getRatio());
    }

    @Override
    public void onViewRecycled() {

    }

}
