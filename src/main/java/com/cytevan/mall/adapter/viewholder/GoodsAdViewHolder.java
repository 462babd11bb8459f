/*
 * Shows a single ad image sized from the screen width and opens the ad's route on tap. The
 * constructor fixes the image size once. Each bind hands the ad's image URL and title to iv and
 * installs a listener that records two analytics events before opening the route.
 */
package com.cytevan.mall.adapter.viewholder;

import android.view.LayoutInflater;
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
import com.cytevan.mall.adapter.viewholder.model.GoodsAdBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.view.TitlePlaceHolderImageView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class GoodsAdViewHolder extends RecyclerArrayAdapter.MyHolder{

    TitlePlaceHolderImageView iv;

    public GoodsAdViewHolder(View itemView) {
        super(itemView);
        iv = XViewUtil.findById(itemView,R.id.iv_ad);
        // Sizes are written straight into the existing layout params. On a 1080 px screen where
        // dp68 is 204 px, the image is 540 px wide and 540 + 204 = 744 px tall.
        int width = XScreenUtil.getScreenWidth()/2;
        int height = XScreenUtil.getScreenWidth()/2 + XResourcesUtil.getDimensionPixelSize(R.dimen.dp68);
        iv.getLayoutParams().width = width;
        iv.getLayoutParams().height = height;
    }

    public static GoodsAdViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.goods_ad_adapter_item, parent, false);
        return new GoodsAdViewHolder(view);
    }


    public void onBindViewHolder(BaseAdapterBean data, int position) {

        final GoodsAdBean goodsAdBean = (GoodsAdBean) data;

        // The ad's image object is dereferenced directly, so a bound ad needs a non-null image.
        iv.bindData(goodsAdBean.goodsAd.getImage().getUrl(),goodsAdBean.goodsAd.getTitle());

        // A new listener replaces the old one on every bind, so a recycled holder routes to the ad
        // it currently shows.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                // The route is read at tap time from the bean captured at bind time, and is sent
                // with the ad id in both events.
                String ar = goodsAdBean.goodsAd.getApp_route();
                EventStatisticsUtil.onEvent("clickAdOnGoodsRecommendOnMallIndex","id",goodsAdBean.goodsAd.getId(),"app_route",ar);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城首页")
                        .action("点击热卖推荐的专题广告")
                        .actionParam("title", goodsAdBean.goodsAd.getTitle())
                        .actionParam("app_route",ar)
                        .actionParam("id",goodsAdBean.goodsAd.getId())
                        .isOutpoint("1")
                        .build());
                // The activity is resolved from the item view's context when the tap happens, not
                // stored on the holder.
                RouteProxy.goActivity(XViewUtil.getContextActivity(itemView.getContext() ),ar);
            }
        });

    }
}
