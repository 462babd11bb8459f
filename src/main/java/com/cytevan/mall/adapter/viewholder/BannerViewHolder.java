/*
 * Wraps a looping banner view. Each bind sets its ratio, indicator, data and listeners, and the
 * listeners log statistics according to pageName and then route on click. Auto-scroll is paused
 * and resumed in two ways: on window detach and attach, and through the host calling the
 * IActivityLifecycle onPause and onResume.
 */
package com.cytevan.mall.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.widgets.banner.MJBBannerView;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.BannerBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.interfaces.IActivityLifecycle;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class BannerViewHolder extends BaseAdViewHolder implements IActivityLifecycle {

    /**
     * The field has package-private access, unlike the private fields of the other holders.
     */
    MJBBannerView bannerView;

    public BannerViewHolder(View itemView) {
        super(itemView);
        bannerView = XViewUtil.findById(itemView, R.id.bv_mall_home_ads);
        // Auto-scroll stops while the holder is off-screen and resumes when it is attached again.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                bannerView.resumeAuto();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                bannerView.pauseAuto();
            }
        });
    }


    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mall_home_banner_item, parent, false);
        return new BannerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BaseAdapterBean item) {
        BannerBean bannerBean = (BannerBean) item;
        // Looping and listeners are set again on every bind, so the listeners read the pageName
        // that is current when an event fires.
        bannerView.setCanLoop(true);
        bannerView.setWidthHeightProportion(bannerBean.adBanner.getRatio());
        bannerView.showIndicator(bannerBean.showIndicator);
        bannerView.updateData(bannerBean.adBanner.getBanners());
        bannerView.setOnBannerItemClickListener(new MJBBannerView.OnBannerItemClickListener() {
            @Override
            public void onItemClick(BannerModel bannerModel, int position) {
                String bannerId = bannerModel.getBanner_id();

                //商城首页
                if (pageName.equals("商城首页")) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(pageName).action("点击商城首页组件").isOutpoint("1").actionParam("report_param", bannerModel.getReport_param()).build());
                    EventStatisticsUtil.onEvent("clickBanner", "bannerLocation", "商城首页", "bannerId", bannerId);
                    // The position is zero-based, so position 0 is reported as "第1个".
                    EventStatisticsUtil.onEvent("clickBannerOnMallTab", "bannerId", bannerId, "location", "第" + (position + 1) + "个");
                } else {
                    setEvent(bannerModel.getReport_param());
                }
                // Routing happens on every page, after the logging.
                RouteProxy.goActivity(activity, bannerModel.getApp_route());
            }
        });

        bannerView.setOnBannerItemSelectedListener(new MJBBannerView.OnBannerItemSelectedListener() {
            @Override
            public void onItemSelected(BannerModel bannerModel, int position) {
                // Selection is logged only for these two page names, and other pages log nothing.
                if (pageName.equals("商城首页")) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(pageName).action("浏览商城首页组件").actionParam("report_param", bannerModel.getReport_param()).build());
                }
                if (pageName.equals("商城品类页")) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(pageName).action("浏览商城品类页组件").actionParam("report_param", bannerModel.getReport_param()).build());
                }
            }
        });
    }

    @Override
    public void onResume() {
        bannerView.resumeAuto();
    }

    @Override
    public void onPause() {
        bannerView.pauseAuto();
    }
}
