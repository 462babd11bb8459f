/*
 * Binds a single goods ad into one image tile and opens the ad's app_route on click. The tile size
 * is computed once per holder: half the screen width wide, and that plus a dp68 dimension high.
 * When the section's index is 0, a click also records a statistics event and a page hit before
 * routing.
 */
package com.cytevan.mall.adapter.index_section;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallIndexSectionBean;
import com.cytevan.mall.view.TitlePlaceHolderImageView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class GoodsAdViewHolder extends SectionViewHolder {

    /**
     * Example: on a 1080 px screen the tile is 540 px wide and 540 px plus the pixel size of dp68
     * high.
     */
    private int imageWidth = XScreenUtil.getScreenWidth() / 2, imageHeight = (XScreenUtil.getScreenWidth() / 2) + XResourcesUtil.getDimensionPixelSize(R.dimen.dp68);

    public GoodsAdViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        return new RecyclerArrayAdapter.MyHolder(layoutInflater.inflate(R.layout.goods_ad_adapter_item,parent,false));
    }

    @Override
    public void onBindSubViewHolder(final View convertView, final MallIndexSectionBean item) {
        // A null section or a missing goodsAd returns early, so the recycled view keeps its
        // earlier image and click listener.
        if (item == null || item.goodsAd==null) return;

        TitlePlaceHolderImageView iv_ad = XViewUtil.findById(convertView,R.id.iv_ad);
        iv_ad.getLayoutParams().width = imageWidth;
        iv_ad.getLayoutParams().height = imageHeight;
        iv_ad.bindData(item.goodsAd.getImage().getUrl(),item.goodsAd.getTitle());
        iv_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                String app_route = item.goodsAd.getApp_route();
                // Only the section at index 0 is tracked. Sections at other indices route without
                // logging.
                if (item.getIndex() == 0){
                    EventStatisticsUtil.onEvent("clickAdOnGoodsRecommendOnMallIndex","id",item.goodsAd.getId(),"app_route",app_route);
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城首页").action("点击热卖推荐的专题广告").actionParam("title",item.goodsAd.getTitle()).actionParam("app_route",item.goodsAd.getApp_route()).actionParam("id",item.goodsAd.getId()).isOutpoint("1").build());
                }

                // Routing uses the item view's context, which must be an Activity for the cast to
                // succeed.
                RouteProxy.goActivity((Activity)convertView.getContext(),app_route);
            }
        });

    }

    @Override
    protected int getViewType() {
        return "goods_ad".hashCode();
    }

    @Override
    protected void onDestroy() {

    }

    @Override
    boolean matchesViewType(int viewType) {
        // Compares against the same hash that getViewType returns.
        return viewType == "goods_ad".hashCode();
    }

    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {

    }
}
