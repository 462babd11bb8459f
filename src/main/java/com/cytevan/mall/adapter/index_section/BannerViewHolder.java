/*
 * Binds the looping ad banner at the top of the mall page and keeps every looping banner view in a
 * shared list. Host lifecycle calls can then pause or resume auto-scroll through onEvent, or
 * destroy the views through onDestroy. Banner clicks route to the banner's app route. On the page
 * whose name matches the tracker label, clicks and page changes also send statistics events.
 */
package com.cytevan.mall.adapter.index_section;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.widgets.banner.MJBBannerView;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallIndexSectionBean;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class BannerViewHolder extends SectionViewHolder {
    private static final int bannerViewType = "m_banner".hashCode();
    /**
     * Banner views whose auto-scroll this holder controls; guarded by synchronizing on the list
     * itself in onEvent and updateTrackedBanner.
     */
    private List<MJBBannerView> bannerViews = new ArrayList<>();

    public BannerViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        return new RecyclerArrayAdapter.MyHolder(layoutInflater.inflate(R.layout.mall_home_banner_item, parent, false));
    }

    @Override
    public void onBindSubViewHolder(View itemView, MallIndexSectionBean msb) {
        if (msb != null) {
            AdvertisingModel advertisingModel = msb.advertisingModel;
            // Binding needs both an advertising model and at least one banner; otherwise the view
            // keeps its previous content.
            if (advertisingModel != null && !advertisingModel.getBanners().isEmpty()) {
                MJBBannerView bv_mall_home_ads = (MJBBannerView) XViewUtil.findById(itemView, R.id.bv_mall_home_ads);
                bv_mall_home_ads.setCanLoop(true);
                // Looping is switched on just before this, so the view is always added to the
                // tracked list here, once.
                updateTrackedBanner(bv_mall_home_ads, bv_mall_home_ads.isCanLoop());
                // A single banner shows no indicator, since there is nothing to page between.
                boolean isShowIndicator = msb.advertisingModel.getBanners().size() != 1;
                final int indicatorMargin = isShowIndicator ? XResourcesUtil.getDimensionPixelSize(R.dimen.dp7) : 0;
                bv_mall_home_ads.setWidthHeightProportion(msb.advertisingModel.getRatio());
                bv_mall_home_ads.showIndicator(isShowIndicator);
                bv_mall_home_ads.updateData(msb.advertisingModel.getBanners());
                bv_mall_home_ads.setOnBannerItemClickListener(new MJBBannerView.OnBannerItemClickListener() {
                    @Override
                    public void onItemClick(BannerModel banner, final int position) {
                        // Statistics are sent only when this holder's page equals the same label
                        // used as the tracker page name; routing below happens on every page.
                        if ("商城首页".equals(page)) {
                            String bannerId = banner.getBanner_id();
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城首页").action("点击商城首页组件").isOutpoint("1").actionParam("report_param", banner.getReport_param()).build());
                            EventStatisticsUtil.onEvent("clickBanner", "bannerLocation", "商城首页", "bannerId", bannerId);
                            // The reported location is 1-based, so the banner at position 0 is
                            // reported as the 1st.
                            EventStatisticsUtil.onEvent("clickBannerOnMallTab", "bannerId", bannerId, "location", "第" + (position + 1) + "个");
                        }
                        // The holder's context must be an Activity, or this cast throws on click.
                        RouteProxy.goActivity((Activity) context, banner.getApp_route());
                    }
                });
                bv_mall_home_ads.setOnBannerItemSelectedListener(new MJBBannerView.OnBannerItemSelectedListener() {
                    @Override
                    public void onItemSelected(BannerModel banner, int position) {
                        if ("商城首页".equals(page)) {
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(page).action("浏览商城首页组件").actionParam("report_param", banner.getReport_param()).build());
                        }
                    }
                });
            }
        }
    }

    @Override
    protected int getViewType() {
        return bannerViewType;
    }

    @Override
    protected void onDestroy() {
        if (!bannerViews.isEmpty()) {
            for (MJBBannerView bannerView : bannerViews) {
                bannerView.onDestroy();
            }
        }
    }

    @Override
    boolean matchesViewType(int viewType) {
        return viewType == getViewType();
    }

    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {
        // A recycled view that holds a banner has its auto-scroll paused, so off-screen banners
        // stop advancing.
        if (holder.itemView.findViewById(R.id.bv_mall_home_ads) != null)
            ((MJBBannerView) XViewUtil.findById(holder.itemView, R.id.bv_mall_home_ads)).pauseAuto();
    }

    /**
     * True resumes and false pauses auto-scroll on every tracked banner; with none tracked,
     * nothing happens.
     */
    public void onEvent(boolean isResume){
        if (!bannerViews.isEmpty()) {
            synchronized (bannerViews) {
                for (MJBBannerView bannerView : bannerViews) {
                    if (isResume) {
                        bannerView.resumeAuto();
                    } else {
                        bannerView.pauseAuto();
                    }
                }
            }
        }
    }

    /**
     * Adds the view when it is tracked and not yet listed, and removes it when it is listed but no
     * longer tracked, so a rebound view is never listed twice.
     */
    private void updateTrackedBanner(MJBBannerView mjbBannerView, boolean isTracked) {
        synchronized (bannerViews) {
            if (bannerViews.contains(mjbBannerView)) {
                if (!isTracked) bannerViews.remove(mjbBannerView);
            } else {
                if (isTracked) bannerViews.add(mjbBannerView);
            }
        }

    }
}
