/*
 * Backs the flash-sale screen: it loads the time groups and the advertising data, stores both, and
 * tells the view to refresh. Later queries read this stored state. getDefaultSelected scans the
 * groups for the default one, and the three ad getters return null until toGetAdGroup has
 * delivered data, then pick a section by its extra rule. Tab routes are turned into in-app URLs
 * before they reach the tab bar.
 */
package com.cytevan.mall.presenter;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.mall.FlashSaleGroupModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.mall.MallFlashSalesApi;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.model.FlashSaleAdModel;
import com.cytevan.mall.model.FlashTabModel;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.MallIndexSectionBean;
import com.cytevan.mall.network.MallApi;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 限时特卖页面
 */
public class FlashSalesPresenter extends BasePresenterImpl<FlashSalesProtocol.View> implements FlashSalesProtocol.Presenter {
    /**
     * Null until the ad request succeeds; each getter checks it before reading top, bottom_1 or
     * bottom_2.
     */
    FlashSaleAdModel adData;
    /**
     * Cleared and refilled in place, and getFlashSaleGroupData returns this same instance.
     */
    List<FlashSaleGroupModel> groups = new ArrayList<>();

    public FlashSalesPresenter(@NonNull FlashSalesProtocol.View view) {
        super(view);
    }

    @Override
    public int getDefaultSelected() {
        // Returns the index of the first group flagged as default, or 0 when none is flagged or
        // the list is empty; for example, groups [a, b default, c] give 1.
        int position = 0;
        for (FlashSaleGroupModel group : groups) {
            if (group.is_default()) {
                return position;
            }
            position ++;
        }
        return 0;
    }

    @Override
    public void toGetFlashSaleGroup() {
        Subscription subscription = RxRetrofit.Builder.<FlashSaleGroupModel>newBuilder(context)
                .build()
                .loadList(MallFlashSalesApi.getFlashSaleGroup())
                .compose(RxHelper.<List<FlashSaleGroupModel>>applySchedule())
                .subscribe(new RxSubscriber<List<FlashSaleGroupModel>>() {
                    @Override
                    public void onNext(List<FlashSaleGroupModel> val) {
                        applyGroups(val);
                    }

                    private void applyGroups(List<FlashSaleGroupModel> val) {
                        // The stored groups are replaced before the view is notified, so
                        // getDefaultSelected and getFlashSaleGroupData already reflect the new
                        // groups at that point.
                        groups.clear();
                        groups.addAll(val);
                        view.updateTimeGroupView(val);
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void toGetAdGroup() {
        Subscription subscription = RxRetrofit.Builder.<FlashSaleAdModel>newBuilder(context)
                .build()
                .load(MallApi.getFlashAds("all"))
                .compose(RxHelper.<FlashSaleAdModel>applySchedule())
                .subscribe(new RxSubscriber<FlashSaleAdModel>() {
                    @Override
                    public void onNext(FlashSaleAdModel val) {
                        applyAdData(val);
                    }

                    private void applyAdData(FlashSaleAdModel val) {
                        // adData is assigned before either view call, so ad getters called from
                        // those callbacks see the new data; tab routes are resolved in place
                        // before the tab bar update.
                        adData = val;
                        view.updateCurrentPageAdView();
                        view.updateTabBarView(resolveTabRoutes(val.getTabbar()));
                    }

                });
        compositeSubscription.add(subscription);
    }

    @Override
    public MallIndexSectionBean getTopAd(String extraRule) {
        return adData == null ? null : pickAdSection(extraRule, adData.top);
    }

    @Override
    public MallIndexSectionBean getBottom1Ad(String extraRule) {
        return adData == null ? null : pickAdSection(extraRule, adData.bottom_1);
    }

    @Override
    public MallIndexSectionBean getBottom2Ad(String extraRule) {
        return adData == null ? null : pickAdSection(extraRule, adData.bottom_2);
    }

    /**
     * Returns the first section whose extra_rule list contains extraRule, whose items are not null
     * and whose UI type is supported, or null otherwise. For type M_C1 it also builds an
     * AdvertisingModel with one banner per item and sets it on the section on every call.
     */
    private MallIndexSectionBean pickAdSection(String extraRule, ArrayList<MallIndexSectionBean> sections) {
        if (sections == null || sections.isEmpty()) {
            return null;
        }
        for(MallIndexSectionBean section : sections) {
            if (section.extra_rule == null || section.extra_rule.isEmpty()) {
                continue;
            }
            for (String rule : section.extra_rule) {
                String uiType = section.getUiType();
                if (rule.equals(extraRule) && section.items != null && isSupportedUiType(uiType)) {
                    if (uiType.equals("M_C1")) {
                        AdvertisingModel advertising = new AdvertisingModel();
                        advertising.setRatio(section.getRatio());
                        for (MallAdItemModel adItem: section.items) {
                            BannerModel banner = new BannerModel();
                            banner.setImage(adItem.getImage().getUrl());
                            banner.setApp_route(adItem.getApp_route());
                            banner.setBanner_id(adItem.getId());
                            advertising.getBanners().add(banner);
                        }
                        section.setAdvertisingModel(advertising);
                    }

                    return section;
                }
            }
        }
        return null;
    }

    /**
     * Only the seven listed M_A and M_C codes are accepted; sections of any other type are never
     * returned.
     */
    private boolean isSupportedUiType(String uiType) {
        switch (uiType) {
            case "M_A1":
            case "M_A2":
            case "M_A3":
            case "M_A4":
            case "M_A5":
            case "M_C1":
            case "M_C2":
                return true;
            default:
                return false;
        }
    }

    /**
     * Changes the tabs in place, setting url only for tabs with a non-empty app route, and returns
     * the same list, including when it is null.
     */
    private ArrayList<FlashTabModel> resolveTabRoutes(ArrayList<FlashTabModel> tabItems) {
        if (tabItems != null) {
            for (FlashTabModel tab : tabItems) {
                if (!XTextUtil.isEmpty(tab.getApp_route())) {
                    tab.setUrl(extractOpenUrl(tab.getApp_route()));
                }
            }
        }
        return tabItems;
    }

    @Override
    public List<FlashSaleGroupModel> getFlashSaleGroupData() {
        return groups;
    }

    /**
     * Returns the decoded url query parameter when the route starts with the app's custom scheme,
     * has the host openurl_in_app and is hierarchical, and an empty string otherwise. Example: a
     * route with that scheme and host and the query url=abc yields "abc".
     */
    private String extractOpenUrl(String route) {
        if (!route.startsWith("lorroro://")) {
            return "";
        }
        Uri uri = Uri.parse(route);
        XLogUtil.log().d("ROUTE=url: " + uri.toString());
        if (!uri.getHost().equals("openurl_in_app") || uri.isOpaque()) {
            return "";
        }
        for (String k : uri.getQueryParameterNames()) {
            if (k.equals("url")) {
                return uri.getQueryParameter(k);
            }
        }
        return "";
    }
}
