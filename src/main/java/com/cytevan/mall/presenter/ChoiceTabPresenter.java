/*
 * Builds the mall home tab list as one flat list of adapter beans: resource components, a head
 * marker, then all recommended goods loaded so far. toRefreshData starts two independent network
 * loads, resource slots and goods page zero. Each result rebuilds or extends the list through the
 * synchronized updateSections. loadMoreGoods moves pageIndex forward and appends the next goods
 * page, and a failed page moves it back. Subscriptions go into the base class's
 * compositeSubscription, and each callback drops its result when context is null.
 */
package com.cytevan.mall.presenter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.RecommendGoodsFootBean;
import com.cytevan.mall.adapter.viewholder.model.RecommendGoodsHeadBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.ResourceSlotBean;
import com.cytevan.mall.model.RouterIconModel;
import com.cytevan.mall.network.MallApi;
import com.cytevan.mall.util.GoodsRecommendItemTransformer;
import com.cytevan.mall.util.ResourceTransFormerUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class ChoiceTabPresenter extends BasePresenterImpl<ChoiceTabProtocol.View> implements ChoiceTabProtocol.Presenter {

    /**
     * Tells showCustomIcon which icon slot to update; only the service icon is stored for clicks.
     */
    public static final String ICON_TYPE_SERVICE_ICON = "service_icon";
    public static final String ICON_TYPE_CATEGORY_ICON = "category_icon";
    /**
     * Starts at -1 and is set to 0 when a Top goods load succeeds, so loadMoreGoods increments
     * before use: 0 becomes 1, offset 1 × 24 = 24.
     */
    int pageIndex = -1;
    int pageSize = 24;
    /**
     * The list the adapter draws; a Top update rebuilds it, a Bottom update appends to it.
     */
    private List<BaseAdapterBean> mallIndexSections = new ArrayList<>();
    /**
     * Every goods item loaded since the last Top goods load, kept so a resource reload can put
     * them back after the new components.
     */
    private List<BaseAdapterBean> recommendGoods = new ArrayList<>();
    /**
     * Components from the latest resource result, put at the head of the list on each Top rebuild.
     */
    private List<BaseAdapterBean> resourceComponents = new ArrayList<>();

    /**
     * The last service icon shown; null when that icon is hidden, which makes clicks do nothing.
     */
    private RouterIconModel routerIcon;
    /**
     * The first load of each source reads with READ_CACHE_THEN_NETWORK. Once any result arrives,
     * later loads use ONLY_READ_NETWORK.
     */
    private boolean useGoodsCache = true;
    /**
     * Same rule for resource loads, but a not-found result also clears it, while the goods flag
     * stays set after not-found or an error.
     */
    private boolean useResourceCache = true;


    public ChoiceTabPresenter(@NonNull ChoiceTabProtocol.View view) {
        super(view);
    }
    
    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public List<BaseAdapterBean> getMallIndexSections() {
        return mallIndexSections;
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMoreGoods() {

        // The identity is turned into a string with + "" for the event parameter.
        EventStatisticsUtil.onEvent("getMoreOnMallPage", "userIdentity", UserDataUtil.getInstance().getUserData().getIdentity() + "");
        // Advanced before the request so the offset is the next page; onError moves it back if the
        // page fails.
        pageIndex++;
        loadRecommendGoods(pageIndex * pageSize, pageSize, Update.Bottom);
    }

    /**
     * 重新加载数据
     */
    @Override
    public void toRefreshData() {

        // Both loads run at once and either may finish first; each result rebuilds the list in the
        // same order, so arrival order does not change the layout.
        loadHomeResource();
        loadRecommendGoods(0, pageSize, Update.Top);
    }

    @Override
    public int getRecommendGoodsPosition() {
        // Finds the first goods item by its layout type; returns -1 when the list holds only
        // components and the head marker.
        int i = 0;
        for (BaseAdapterBean mallIndexSection : mallIndexSections) {
            if (mallIndexSection.type() == R.layout.staggered_goods_item) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public int getDataSize() {
        return mallIndexSections.size();
    }

    @Override
    public void handleClickCustomIcon() {
        // Does nothing until a service icon with a route or image has arrived.
        if (routerIcon != null) {
            String report_param = routerIcon.getReport_param();
            String route = routerIcon.getRoute();
            EventStatisticsUtil.onEvent("clickCustomIconOnMallIndex", "id", routerIcon.getId(), "app_route", routerIcon.getRoute());
            // Casts context to Activity, so this presenter must be made with an Activity context.
            RouteProxy.goActivity((Activity) context, route);
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城首页")
                    .action("点击商城首页组件")
                    .actionParam("report_param",report_param)
                    .isOutpoint("1")
                    .build());

        }
    }

    /**
     * Synchronized because both load callbacks call it. A Top update rebuilds in this order:
     * components, a new head bean, the goods already kept, then the items. The goods callback
     * clears recommendGoods first, so page zero appears once; the resource callback passes null,
     * so the kept goods return unchanged.
     */
    synchronized void updateSections(Update update, List<BaseAdapterBean> items) {

        if (update == Update.Top) {
            // The old size is read before clearing so the view can be told how many rows were
            // removed.
            int dataSize = getDataSize();
            if (dataSize > 0) {
                mallIndexSections.clear();
                view.notifyItemRangeRemoved(dataSize);
            }
            // A null or empty component list gives a list that starts with the head bean.
            if (resourceComponents != null && !resourceComponents.isEmpty()) {
                mallIndexSections.addAll(resourceComponents);
            }
            RecommendGoodsHeadBean recommendGoodsHeadBean = new RecommendGoodsHeadBean();
            mallIndexSections.add(recommendGoodsHeadBean);
            if (XUtil.isNotEmpty(recommendGoods)) {
                mallIndexSections.addAll(recommendGoods);
            }
        }
        // Items go to both lists, so recommendGoods grows page by page; null or empty items add
        // nothing.
        if (XUtil.isNotEmpty(items)) {
            mallIndexSections.addAll(items);
            recommendGoods.addAll(items);
        }

        // Runs on every path, Top or Bottom, even when no items were added.
        view.notifyDataSetChanged(4, 0);
    }

    /**
     * 首页商品推荐
     */
    private void loadRecommendGoods(final int offset, int limit, final Update update) {
        // Results are always written to the cache; only the first load may read from it, and the
        // flag decides which.
        Subscription subscribe = RxRetrofit.Builder.newBuilder(context)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setReadCacheOption(useGoodsCache ? RxRetrofit.READ_CACHE_THEN_NETWORK : RxRetrofit.ONLY_READ_NETWORK)
                .build()
                .load(MallApi.getGoodsRecommend("mall_home", offset, limit))
                .compose(RxHelper.applySchedule())
                .flatMap(new GoodsRecommendItemTransformer())
                .subscribe(new RxSubscriber<List<BaseAdapterBean>>() {
                    @Override
                    public void onNext(List<BaseAdapterBean> list) {
                        onGoodsLoaded(list);
                    }

                    public void onGoodsLoaded(List<BaseAdapterBean> list) {
                        // Cleared before the context check, so the next load goes to the network
                        // even if this result is dropped.
                        useGoodsCache = false;
                        if (context == null) {
                            return;
                        }
                        // A Top result drops the old goods and sets pageIndex to 0, so the next
                        // loadMoreGoods asks for offset 24.
                        if (update == Update.Top) {
                            recommendGoods.clear();
                            pageIndex = 0;
                        }
                        updateSections(update, list);
                        // true keeps loading more turned on after each successful page.
                        view.onLoadDataComplete(true);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        if(context == null){
                            return;
                        }
                        // Only a Bottom load that finds no more data adds a footer and turns
                        // loading more off; a Top not-found changes nothing here.
                        if (update == Update.Bottom) {
                            RecommendGoodsFootBean footBean = new RecommendGoodsFootBean();
                            mallIndexSections.add(footBean);
                            view.onLoadDataComplete(false);
                            view.notifyDataSetChanged(4, 0);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        // Undoes the increment so a retry asks for the same page: pageIndex 1
                        // moves to 2, fails and returns to 1, and the next try asks offset 48
                        // again.
                        if (update != Update.Top) {
                            pageIndex--;
                        }
                        // Passes true so the user can try to load more again after a failure.
                        view.onLoadDataComplete(true);
                    }
                });

        compositeSubscription.add(subscribe);
    }

    /**
     * 获取首页资源位
     */
    private void loadHomeResource() {
        // Uses the same cache-then-network pattern, with useResourceCache as the flag.
        Subscription subscribe = RxRetrofit.Builder.newBuilder(context)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setReadCacheOption(useResourceCache ? RxRetrofit.READ_CACHE_THEN_NETWORK : RxRetrofit.ONLY_READ_NETWORK)
                .build()
                .load(MallApi.getHomeResource())
                .compose(RxHelper.applySchedule())
                .flatMap(new ResourceTransFormerUtil().getResourceSlotToAdTransformer())
                .subscribe(new RxSubscriber<ResourceSlotBean>() {

                    @Override
                    public void onNext(ResourceSlotBean resourceSlotBean) {
                        onResourceLoaded(resourceSlotBean);
                    }

                    public void onResourceLoaded(ResourceSlotBean resourceSlotBean) {
                        useResourceCache = false;
                        if (context == null) {
                            return;
                        }
                        // Both icons are set again on every result, so an icon missing from a
                        // newer result gets hidden.
                        showCustomIcon(resourceSlotBean.serviceIcon, ICON_TYPE_SERVICE_ICON);
                        showCustomIcon(resourceSlotBean.categoryIcon, ICON_TYPE_CATEGORY_ICON);
                        // Components are replaced, not merged, before the list is rebuilt.
                        resourceComponents.clear();
                        if (XUtil.isNotEmpty(resourceSlotBean.components)) {
                            resourceComponents.addAll(resourceSlotBean.components);
                        }
                        // Calls a Top rebuild with no items, so the goods already loaded stay
                        // under the new components.
                        updateSections(Update.Top, null);
                    }

                    @Override
                    protected void onDataNotFound() {
                        // Only the cache flag changes; the list and the icons keep their earlier
                        // state.
                        useResourceCache = false;
                    }
                });

        compositeSubscription.add(subscribe);
    }

    private void showCustomIcon(RouterIconModel routerIcon, String type) {
        // An icon counts as absent when it is null or has neither a route nor an image.
        if (routerIcon == null || (XTextUtil.isEmpty(routerIcon.getRoute()) && XTextUtil.isEmpty(routerIcon.getImage1()))) {
            if (type.equals(ICON_TYPE_SERVICE_ICON)) {
                // Cleared so handleClickCustomIcon stops working while the icon is hidden.
                this.routerIcon = null;
                view.hideCustomServiceIcon();
            } else if (type.equals(ICON_TYPE_CATEGORY_ICON)) {
                view.hideCustomCategoryIcon();
            }
            return;
        }

        if (type.equals(ICON_TYPE_SERVICE_ICON)) {
            this.routerIcon = routerIcon;
            view.showCustomServiceIcon(routerIcon.getImage1(), routerIcon.getRoute());
        } else if (type.equals(ICON_TYPE_CATEGORY_ICON)) {
            // The category icon is passed to the view whole and is not kept by the presenter.
            view.showCustomCategoryIcon(routerIcon);
        }
    }
}
