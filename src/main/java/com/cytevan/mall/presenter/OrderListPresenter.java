/*
 * Presents a paged list of mall orders for one order type by flattening each order into
 * consecutive list sections, which the view renders from the shared orderSections list returned by
 * getData. initData reads the type and registers on EventBus, and clear unregisters. loadOrderList
 * fetches a page of 24 orders and either replaces the list (Update.Top) or appends to it, tracking
 * pageIndex so that a failed page can be rolled back. Order-update and login events only set a
 * flag, and refreshOrderList reloads from the top when that flag is set. recycleOrder confirms in
 * a dialog, calls the matching recycle API and then drops that order's sections.
 */
package com.cytevan.mall.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.event_bus.LoginStatusChangeEvent;
import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.event.UpdateOrderEvent;
import com.cytevan.mall.factory.OrderActionHelper;
import com.cytevan.mall.model.MallAdvertisingModel;
import com.cytevan.mall.model.MallIndexSectionBean;
import com.cytevan.mall.model.OrderListSectionBean;
import com.cytevan.mall.model.OrderPackageModel;
import com.cytevan.mall.model.OrderSummaryModel;
import com.cytevan.mall.network.MallApi;
import com.cytevan.mall.network.MallOrderApi;
import com.cytevan.mall.network.PreSaleApi;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class OrderListPresenter extends BasePresenterImpl<OrderListProtocol.View> implements OrderListProtocol.Presenter {
    /**
     * Backing list shared with the view's adapter through getData; it is changed in place, so
     * every structural change is followed by view.notifyAdapter.
     */
    private List<OrderListSectionBean> orderSections = new ArrayList<>();
    /**
     * Set by the EventBus handlers and consumed by refreshOrderList, so several events before a
     * refresh still cause only one reload.
     */
    private boolean needsRefresh; //订单数据需要刷新
    private int orderType;
    /**
     * Index of the last page requested. The value -1 means none yet, so the first non-Top load
     * pre-increments it to 0 and asks for offset 0.
     */
    private int pageIndex=-1;

    public OrderListPresenter(@NonNull OrderListProtocol.View view) {
        super(view);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // 148 is used when the bundle has no type; getPageParam maps it and three other values to
        // page titles.
        orderType = bundle.getInt("orderType", 148);
        // Guarded so that a repeated initData does not register this presenter twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void clear() {
        super.clear();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadNoticeAd() {

        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(MallApi.getOrderAd())
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        showNoticeAd((MallAdvertisingModel) o);
                    }

                    public void showNoticeAd(MallAdvertisingModel bean) {
                        // Shows only the first item of the first group, and only when the groups
                        // and that group's items are both non-empty.
                        if (!bean.getGroups().isEmpty() && XUtil.isNotEmpty(((MallIndexSectionBean) bean.getGroups().get(0)).items))
                        view.showNoticeAdView(((MallIndexSectionBean) bean.getGroups().get(0)).items.get(0));
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Builds one head section per order, then one section per package, then optionally an action
     * section. For example, a completed order with two packages and a non-recycle supported action
     * gives head (icon), package (icon), package, action: four rows. Empty input gives an empty
     * list.
     */
    private List<OrderListSectionBean> buildSections(List<OrderSummaryModel> orderSummaryModels) {
        List<OrderListSectionBean> sectionBeens = new ArrayList<>();
        if (!XUtil.isEmpty(orderSummaryModels)) {
            for (OrderSummaryModel orderSummary : orderSummaryModels) {
                String route = orderSummary.getApp_route();
                // Completion is decided by an exact match on the status text 已完成.
                boolean isCompleted = orderSummary.getStatus_text().equals("已完成");

                OrderListSectionBean headSection = new OrderListSectionBean();
                headSection.setOrderHead(orderSummary.getOrder_sn(), route, orderSummary.getTime_out());
                headSection.setShowCompletedIcon(isCompleted);
                sectionBeens.add(headSection);

                int packageIndex=0;
                for (OrderPackageModel packageModel : orderSummary.getPackages()) {
                    OrderListSectionBean packageSection = new OrderListSectionBean();
                    packageSection.setId(orderSummary.getOrder_id());
                    packageSection.setPackage(packageModel, route);
                    // Of the packages, only the first repeats the completed icon.
                    if(0 == packageIndex)
                        packageSection.setShowCompletedIcon(isCompleted);
                    sectionBeens.add(packageSection);
                    packageIndex++;
                }
                // The two recycle actions are attached to the head section as a delete action
                // instead of getting their own row; other supported actions become a separate
                // section.
                if (orderSummary.action!=null && OrderActionHelper.supportActionInOrderList(orderSummary.action)) {
                    if(orderSummary.action.getAction().equals("recycle_order")
                            || orderSummary.action.getAction().equals("recycle_presale_order"))
                        headSection.setDeleteAction(orderSummary.action,orderSummary.getOrder_id());
                    else {
                        OrderListSectionBean actionSection = new OrderListSectionBean();
                        actionSection.setId(orderSummary.getOrder_id());
                        actionSection.setOrderAction(orderSummary, orderSummary.action);
                        sectionBeens.add(actionSection);
                    }
                }
            }
        }
        return sectionBeens;
    }

    @Override
    public void loadOrderList(final Update update) {
        // The loading indicator appears only when the list is empty.
        if(orderSections.isEmpty()){
            view.showLoading("正在获取数据...");
        }
        // Each page holds 24 orders. Top always asks for offset 0. Otherwise pageIndex is
        // pre-incremented before the multiply, so from pageIndex 0 the next request uses offset
        // 24. Top resets pageIndex only when its response arrives.
        Subscription orderListSubscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(MallOrderApi.getMallOrderList(update== Update.Top?0:++pageIndex * 24, orderType))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        onListLoaded((BaseListBean.ListResponse<OrderSummaryModel>) data);
                    }

                    public void onListLoaded(BaseListBean.ListResponse<OrderSummaryModel> data) {
                        // Clearing happens only after a successful response, so a failed Top
                        // refresh keeps the previous rows on screen.
                        if(update== Update.Top){
                            view.hideEmptyView();
                            orderSections.clear();
                            pageIndex=0;
                            view.notifyAdapter();
                        }
                        orderSections.addAll(buildSections(data.list));
                        view.updateListView(1, true);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        if(update != Update.Top){
                            // Undoes the pre-increment so the next load asks for the same page
                            // again.
                            pageIndex--;
                            view.updateListView(2, false);
                        }else{
                            // An empty Top result empties the list and shows the empty view.
                            orderSections.clear();
                            view.notifyAdapter();
                            view.showEmptyView();
                        }
                    }

                    @Override
                    protected void onError(int status, String message) {
                        super.onError(status, message);
                        // A failed page load also undoes the pre-increment; Top never changed
                        // pageIndex, so it is left as is.
                        if(update != Update.Top){
                            pageIndex--;
                        }
                        // Status 20001 opens LoginActivity with request code 10; the cast requires
                        // context to be an Activity.
                        if (status == 20001) {
                            LoginActivity.goActivity((Activity) context, 10);
                        }
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.dismissLoading();
                        view.onRefreshComplete();
                    }
                });

        compositeSubscription.add(orderListSubscription);
    }

    @Override
    public String getPageParam() {
        // Any type other than these four yields an empty string.
        String pageRoute="";
        if(orderType == 148){
            pageRoute="全部订单";
        }else if(orderType == 145){
            pageRoute="待付款";
        }else if(orderType == 147){
            pageRoute="待评价";
        }else if(orderType == 146){
            pageRoute="待收货";
        }
        return pageRoute;
    }


    /**
     * EventBus delivers to this method by its onEvent name; it only marks the list stale rather
     * than reloading at once.
     */
    public void onEvent(UpdateOrderEvent event) {
        needsRefresh = true;
        XLogUtil.log().d("UpdateOrderEvent=order_list");
    }

    public void onEvent(LoginStatusChangeEvent event) {
        needsRefresh = true;
        XLogUtil.log().d("UpdateOrderEvent=LoginStatusChangeEvent_order_list");
    }


    /**
     * Reloads from the top only when an event has marked the data stale, clearing the flag first
     * so each batch of events triggers one reload.
     */
    @Override
    public void refreshOrderList() {
        if (needsRefresh) {
            needsRefresh = false;
            view.updatePopularGoodsEntry();
            loadOrderList(Update.Top);
        }
    }

    @Override
    public List<OrderListSectionBean> getData() {
        return orderSections;
    }

    @Override
    public void recycleOrder(final int position, final String action, final String orderId, String orderSn) {
        // Any other action is ignored, and the cancel callback does nothing.
        if (action.equals("recycle_order") || action.equals("recycle_presale_order")) {
            XAlertDialogUtil.myAlertDialog(context, XResourcesUtil.getString(R.string.recycle_order_tip, orderSn), "取消",
                    new XAlertDialogUtil.Callback() {
                        public void getCallback() {

                        }
                    }, "删除", new XAlertDialogUtil.Callback() {
                        public void getCallback() {
                            // The presale action goes to PreSaleApi, and the other action goes to
                            // MallOrderApi.
                            boolean isPresale=action.equals("recycle_presale_order");

                            Subscription recycleOrderSubscription = RxRetrofit.Builder.newBuilder(context)
                                    .build()
                                    .load(isPresale?PreSaleApi.recycleOrder(orderId):MallOrderApi.recycleOrder(orderId))
                                    .compose(RxHelper.applySchedule())
                                    .subscribe(new RxSubscriber() {
                                        @Override
                                        public void onNext(Object o) {
                                            onRecycled((Void) o);
                                        }

                                        public void onRecycled(Void o) {
                                            // Rows are removed only after the server call
                                            // succeeds.
                                            removeSectionsByOrderId(orderId);
                                        }
                                    });
                            compositeSubscription.add(recycleOrderSubscription);
                        }
                    });
        }
    }

    /**
     * Collects the matches first and removes them afterwards to avoid changing the list while
     * iterating it. If nothing matches, the adapter is not notified. When the last rows are
     * removed, the empty view is shown.
     */
    private void removeSectionsByOrderId(String orderId) {
        List<OrderListSectionBean> needToRemove = new ArrayList<>();
        for (OrderListSectionBean sectionBean : orderSections) {
            if (sectionBean.getId().equals(orderId)) {
                needToRemove.add(sectionBean);
            }
        }
        if (!needToRemove.isEmpty()) {
            orderSections.removeAll(needToRemove);
            view.notifyAdapter();
            if (orderSections.isEmpty())
                view.showEmptyView();
        }
    }
}
