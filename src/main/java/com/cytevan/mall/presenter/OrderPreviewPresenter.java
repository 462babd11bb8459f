/*
 * Loads an order preview from the server, keeps the latest one in orderPreview, and submits an
 * order built from it. A refresh either rebuilds the request from the cart, when an
 * UpdateCartEvent has arrived since the last refresh, or re-sends the items of the current preview
 * through loadOrderPreview. Voucher codes are always re-collected from the stored preview just
 * before a request. The shared params map is cleared and refilled by each preview load and each
 * submission. submitOrder reads orderPreview without a null check, so a preview must have loaded
 * before it is called.
 */
package com.cytevan.mall.presenter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;

import com.cytevan.core.business_center.content.enums.CartItemType;
import com.cytevan.core.business_center.content.enums.PromotionType;
import com.cytevan.core.business_center.models.mall.CartGroupModel;
import com.cytevan.core.business_center.models.mall.CartItemModel;
import com.cytevan.core.business_center.models.mall.CartModel;
import com.cytevan.core.business_center.models.mall.MallVoucherClassGroupModel;
import com.cytevan.core.business_center.models.mall.MallVoucherClassModel;
import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.core.business_center.models.mall.ReceiptModel;
import com.cytevan.core.business_center.models.mall.ShippingAddressModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.MallCartApi;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.RxThrowable;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.mall.activity.MyOrderDetailActivity;
import com.cytevan.mall.event.UpdateCartEvent;
import com.cytevan.mall.model.OrderModel;
import com.cytevan.mall.model.OrderPreviewModel;
import com.cytevan.mall.network.MallOrderApi;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class OrderPreviewPresenter extends BasePresenterImpl<OrderPreviewProtocol.View> implements OrderPreviewProtocol.Presenter {

    private ReceiptModel receipt;
    private OrderPreviewModel orderPreview;
    private ShippingAddressModel shippingAddress;
    /**
     * Rebuilt by selectVoucherCodes from the stored preview before every request; getSelectedCode
     * returns this same list instance, so a caller's reference changes on the next rebuild.
     */
    private List<String> voucherCodes = new ArrayList<>();
    /**
     * Shared request map reused by loadOrderPreview and postOrders; each one clears it before
     * filling it, so no keys carry over from an earlier request.
     */
    private ArrayMap<String, String> params = new ArrayMap<>();
    /**
     * Set by onEvent; it makes the next getOrderPreview rebuild from the cart, and
     * loadCartThenPreviewOrder resets it.
     */
    private boolean cartUpdated = false;
    /**
     * Sent as voucher_auto_select by loadOrderPreview; getOrderPreviewByUseCoin reuses whatever
     * value the last getOrderPreview call left here.
     */
    private boolean autoSelectVoucher = true;

    /**
     * Registers with EventBus only if not already registered, so onEvent receives cart updates for
     * as long as the presenter lives.
     */
    public OrderPreviewPresenter(@NonNull OrderPreviewProtocol.View view) {
        super(view);
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters what the constructor registered; once this runs, cart changes no longer set
     * cartUpdated.
     */
    @Override
    public void clear() {
        super.clear();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only records the change; the reload is deferred until the next getOrderPreview call.
     */
    public void onEvent(UpdateCartEvent updateCartEvent){
        cartUpdated = true;
    }

    /**
     * When the cart changed, voucher auto-selection is forced on and the preview is rebuilt from
     * the cart. Otherwise the current preview's items are re-sent in JSON form, and
     * refreshVouchers decides auto-selection. Example: getOrderPreview(false, true) with no cart
     * change sends voucher_auto_select=0 and use_coin=1.
     */
    @Override
    public void getOrderPreview(boolean refreshVouchers, boolean useCoin) {
        if (cartUpdated){
            autoSelectVoucher = true;
            loadCartThenPreviewOrder(useCoin);
        }else {
            this.autoSelectVoucher = refreshVouchers;
            loadOrderPreview(getOrderGoodsParams(true), useCoin);
        }
    }

    /**
     * Uses caller-supplied item parameters with auto-selection on, and always asks to use coins.
     */
    @Override
    public void getOrderPreview(SimpleArrayMap<String, String> postParams) {
        autoSelectVoucher = true;
        loadOrderPreview(postParams, true);
    }

    @Override
    public void getOrderPreviewByUseCoin(boolean useCoin) {
        loadOrderPreview(getOrderGoodsParams(true), useCoin);
    }

    /**
     * Does nothing unless cartUpdated is set. The flag is cleared before the request starts, so a
     * second call made while the first is in flight sends nothing, and the flag stays cleared even
     * if the cart fetch fails.
     */
    @Override
    public void loadCartThenPreviewOrder(final boolean useCoin) {
        if (cartUpdated){
            cartUpdated = false;
            Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                    .setErrorToastShown(false)
                    .build()
                    .load(MallCartApi.getCartGroup("current"))
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends CartModel>>() {
                        @Override
                        public Observable<? extends CartModel> call(Throwable throwable) {
                            return toCartGroupError(throwable);
                        }

                        public Observable<? extends CartModel> toCartGroupError(Throwable throwable) {
                            return Observable.error(new RxThrowable(20101, "getCartGroup fail"));
                        }
                    })
                    .flatMap(new Func1<CartModel, Observable<OrderPreviewModel>>() {
                        @Override
                        public Observable<OrderPreviewModel> call(CartModel model) {
                            return buildPreviewRequest(model);
                        }

                        // Turns the fetched cart into preview parameters. This local params
                        // shadows the field, so the shared map is left untouched. Groups with
                        // status 1 or 2 are skipped entirely.
                        public Observable<OrderPreviewModel> buildPreviewRequest(CartModel model) {
                            JSONObject object = new JSONObject();
                            ArrayMap<String, String> params = new ArrayMap<>();
                            for (CartGroupModel groupModel : model.getCart_groups()) {
                                //失效商品排除
                                if (groupModel.getGroup_status() == 1
                                        || groupModel.getGroup_status() == 2) {
                                    continue;
                                }

                                PromotionType type = PromotionType.getPromotionType(groupModel.getPromotion_type());
                                //组合商品
                                if (type == PromotionType.combine && groupModel.is_selected()) {
                                    // A combine group is sent only when the group itself is
                                    // selected, keyed by group id with the group count as the
                                    // value, e.g. combine_id[7]=2.
                                    params.put("combine_id[" + groupModel.getGroup_id() + "]", groupModel.getGroup_count() + "");
                                }

                                //满等级送礼
                                if (type == PromotionType.gift_reach_for_all) {
                                    // Every item in a gift-reach group is sent with value 1,
                                    // regardless of whether it is selected.
                                    for (CartItemModel itemModel : groupModel.getCart_items()) {
                                        params.put("gift_reach_id[" + itemModel.getGift_reach_id() + "]", "1");
                                    }
                                }

                                for (CartItemModel itemModel : groupModel.getCart_items()) {
                                    CartItemType cartItemType = itemModel.getCartItemType();
                                    //普通商品
                                    if (type == PromotionType.none && itemModel.isIs_selected() && cartItemType != CartItemType.gift) {
                                        try {
                                            object.put(itemModel.getGoods_item().getItem_id(), itemModel.getCount());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    //凑单专区
                                    if (type == PromotionType.premium) {
                                        // In premium groups, selected normal items become
                                        // condition entries.
                                        if (cartItemType == CartItemType.normal && itemModel.isIs_selected()) {
                                            params.put("premium_condition_id[" + itemModel.getGoods_item().getItem_id() + "]", itemModel.getCount() + "");
                                        }
                                        // Optional premium items are sent whether or not they are
                                        // selected.
                                        if (cartItemType == CartItemType.premium_optional) {
                                            params.put("premium_optional_id[" + itemModel.getPremium_optional_id() + "]", itemModel.getCount() + "");
                                        }
                                    }
                                }
                            }

                            // This reads the previously stored preview, because the new preview
                            // has not arrived yet; with no stored preview no voucher codes are
                            // sent.
                            selectVoucherCodes();
                            if (!voucherCodes.isEmpty()) {
                                params.put("voucher_codes", BaseRetrofitApi.listToStringParams(voucherCodes));
                            }
                            // goods_items is sent only when a plain item was added to it.
                            if (object.length() > 0){
                                params.put("goods_items", object.toString());
                            }
                            // Always 1 on this path, unlike loadOrderPreview, which uses
                            // autoSelectVoucher.
                            params.put("voucher_auto_select", "1");
                            params.put("use_coin", useCoin?"1":"0");
                            if (shippingAddress != null) params.put("address_id", shippingAddress.getAddress_id());

                            return RxRetrofit.Builder.newBuilder(context)
                                    .setErrorToastShown(false)
                                    .build()
                                    .load(MallOrderApi.postPreview(params));
                        }
                    })
                    .compose(RxHelper.<OrderPreviewModel>applySchedule())
                    .subscribe(new RxSubscriber<OrderPreviewModel>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            view.showLoading("加载中...");
                        }

                        // Error toasts are turned off on the builder, so this handler shows them
                        // itself: 30307 opens the unpaid-orders dialog, and any other code shows
                        // the server message.
                        @Override
                        protected void onError(int statusCode, String error_msg) {
                            super.onError(statusCode, error_msg);
                            if (statusCode == 30307){
                                view.showMoreUnPaidOrderDialog();
                            }else{
                                XToastUtil.showToast(error_msg);
                            }
                        }

                        @Override
                        protected void onFinally() {
                            super.onFinally();
                            view.dismissLoading();
                        }

                        @Override
                        public void onNext(OrderPreviewModel orderPreviewModel) {
                            handleOrderPreview(orderPreviewModel);
                        }

                        // Stores the new preview first; submitOrder, getOrderGoodsParams and
                        // selectVoucherCodes all read it afterwards.
                        private void handleOrderPreview(OrderPreviewModel orderPreviewModel) {
                            orderPreview = orderPreviewModel;
                            view.onGettingOrderPreviewSuccess(orderPreview);
                        }
                    });
            compositeSubscription.add(subscription);
        }
    }

    /**
     * Keeps the address for address_id in later preview requests. It also patches the stored
     * preview, so submitOrder's address check and postOrders see the new address without a reload.
     */
    public void updateAddress(ShippingAddressModel shippingAddress) {
        this.shippingAddress = shippingAddress;
        if (orderPreview != null) orderPreview.setShipping_address(shippingAddress);
    }

    /**
     * Read only by postOrders, which sends the receipt fields when the receipt is enabled.
     */
    public void updateReceipt(ReceiptModel receiptModel) {
        this.receipt = receiptModel;
    }

    /**
     * Stops with a toast when there is no address or stock is short, and stops silently when the
     * preview has no items. Example: a combine item with group_count 3 and promotion_stock 2 gives
     * 3 − 2 = 1 > 0, so "库存不足~" is shown and nothing is posted. Freebies are exempt from the
     * plain-item check. Promotion types other than the three tested here pass unchecked.
     */
    @Override
    public void submitOrder(final boolean order_even_freebies_not_enough) {
        if (orderPreview.getShipping_address() == null ||
                XTextUtil.isEmpty(orderPreview.getShipping_address().getFullAddress())){
            XToastUtil.showToast("请填写收货地址");
            return;
        }
        if (orderPreview.getOrder_items().isEmpty()){
            return;
        }

        for (OrderItemModel itemModel: orderPreview.getOrder_items()) {
            PromotionType promotionType = PromotionType.getPromotionType(itemModel.getPromotion_type());
            if (promotionType == PromotionType.combine){
                if (itemModel.getGroup_count() - itemModel.getPromotion_stock() > 0){
                    XToastUtil.showToast("库存不足~");
                    return;
                }
            }
            if (promotionType == PromotionType.none){
                if (itemModel.getCount() - itemModel.getStock() > 0 && !itemModel.is_freebies()){
                    XToastUtil.showToast("库存不足~");
                    return;
                }
            }
            if (promotionType == PromotionType.premium_condition){
                if (itemModel.getCount() - itemModel.getStock() > 0){
                    XToastUtil.showToast("库存不足~");
                    return;
                }
            }
        }
        postOrders(order_even_freebies_not_enough);
    }

    @Override
    public OrderPreviewModel getOrderPreviewData() {
        return orderPreview;
    }

    @Override
    public ReceiptModel getReceiptData() {
        return receipt;
    }

    /**
     * Recomputes from the current preview before returning, so the result reflects the latest
     * voucher selection.
     */
    @Override
    public List<String> getSelectedCode() {
        selectVoucherCodes();
        return voucherCodes;
    }

    /**
     * Does nothing when no preview is stored. Items are sent in form style (is_json false), e.g.
     * goods_item_id[123]=2, instead of the JSON goods_items used for previews.
     */
    private void postOrders(final boolean order_even_freebies_not_enough) {
        if (orderPreview != null){

            view.showLoading("下单中...");
            ArrayMap<String, String> params = getOrderGoodsParams(false);
            this.params.clear();
            // ArrayMap has both putAll(Map) and the inherited putAll(SimpleArrayMap), so passing
            // it uncast would be ambiguous; the cast picks one overload. A null result from
            // getOrderGoodsParams simply adds no items.
            if (params != null) this.params.putAll((SimpleArrayMap<String, String>) params);
            selectVoucherCodes();
            if (!voucherCodes.isEmpty()) this.params.put("voucher_codes", BaseRetrofitApi.listToStringParams(voucherCodes));
            // The remark is sent only when the view returns non-empty text.
            if (!XTextUtil.isEmpty(view.getRemark())) this.params.put("remark", view.getRemark());

            this.params.put("order_even_freebies_not_enough", order_even_freebies_not_enough?"1":"0");

            // Receipt fields are sent only for an enabled receipt, and the category is
            // dereferenced, so an enabled receipt needs a category set. Otherwise only
            // enable_receipt=0 is sent.
            if (receipt != null && receipt.isEnable_receipt()){
                this.params.put("enable_receipt", "1");
                this.params.put("receipt_title", receipt.getTitle());
                this.params.put("receipt_type", receipt.getType());
                this.params.put("receipt_name", receipt.getName());
                this.params.put("receipt_category_id", receipt.getReceipt_category().getId());
                this.params.put("receipt_phone", receipt.getPhone());
            }else {
                this.params.put("enable_receipt", "0");
            }

            // Taken from the view's current switch at submit time, not from the useCoin passed to
            // earlier preview calls.
            this.params.put("use_coin", view.getUseCoinSwitch()?"1":"0");

            Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                    .setErrorToastShown(false)
                    .build()
                    .load(MallOrderApi.postOrders(orderPreview.getShipping_address().getAddress_id(), this.params))
                    .compose(RxHelper.<OrderModel>applySchedule())
                    .subscribe(new RxSubscriber<OrderModel>() {
                        // 30103 shows the flash-sale-ended dialog. 30101 shows the server message,
                        // falling back to the stock text when the message is empty. 30107 passes
                        // the server message to a confirm dialog. 30108 shows a fixed
                        // shipping-region toast. 30307 opens the unpaid-orders dialog. Any other
                        // code toasts the message.
                        @Override
                        protected void onError(int statusCode, String error_msg) {
                            super.onError(statusCode, error_msg);
                            if (statusCode == 30103){
                                view.showFlashSaleEndDialog();
                            }else if (statusCode == 30101){
                                if (XTextUtil.isEmpty(error_msg)){
                                    XToastUtil.showToast("库存不足~");
                                }else{
                                    XToastUtil.showToast(error_msg);
                                }
                            }else if (statusCode == 30107){
                                view.showConfirmDialog(error_msg);
                            }else if (statusCode == 30108){
                                XToastUtil.showToast("暂不支持发往港澳台地区");
                            }else if (statusCode == 30307){
                                view.showMoreUnPaidOrderDialog();
                            }else{
                                XToastUtil.showToast(error_msg);
                            }
                        }

                        @Override
                        protected void onFinally() {
                            super.onFinally();
                            view.dismissLoading();
                        }

                        @Override
                        public void onNext(OrderModel order) {
                            handleOrderSubmitted(order);
                        }

                        // A null order is ignored. Otherwise the submit is tracked, the view is
                        // told, and the order detail screen opens; context is cast to Activity, so
                        // the presenter must be built with an Activity context.
                        private void handleOrderSubmitted(OrderModel order) {
                            if (order != null){
                                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单预览")
                                        .action("点击确认下单")
                                        .isOutpoint("1")
                                        .build());
                                view.onSubmitOrderSuccess();
                                MyOrderDetailActivity.goActivity((Activity) context, order.getOrder_id(), true, -1000);
                            }
                        }
                    });
            compositeSubscription.add(subscription);
        }
    }

    /**
     * The order of the puts matters. Voucher, auto-select and use_coin go in first, so postParams
     * can override any of them; address_id goes in last, so the stored address overrides one in
     * postParams. Example: postParams holding use_coin=0 wins over useCoin=true.
     */
    private void loadOrderPreview(SimpleArrayMap<String, String> postParams, boolean useCoin) {
        params.clear();
        selectVoucherCodes();
        if (!voucherCodes.isEmpty()) params.put("voucher_codes", BaseRetrofitApi.listToStringParams(voucherCodes));
        params.put("voucher_auto_select", autoSelectVoucher ?"1":"0");
        params.put("use_coin", useCoin?"1":"0");
        if (postParams != null) params.putAll(postParams);
        if (shippingAddress != null) params.put("address_id", shippingAddress.getAddress_id());

        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setErrorToastShown(false)
                .build().load(MallOrderApi.postPreview(params))
                .compose(RxHelper.<OrderPreviewModel>applySchedule())
                .subscribe(new RxSubscriber<OrderPreviewModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading("加载中...");
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.dismissLoading();
                    }

                    @Override
                    public void onNext(OrderPreviewModel orderPreviewModel) {
                        handleOrderPreview(orderPreviewModel);
                    }

                    private void handleOrderPreview(OrderPreviewModel orderPreviewModel) {
                        orderPreview = orderPreviewModel;
                        view.onGettingOrderPreviewSuccess(orderPreview);
                    }

                    @Override
                    protected void onError(int statusCode, String error_msg) {
                        super.onError(statusCode, error_msg);
                        if (statusCode == 30307){
                            view.showMoreUnPaidOrderDialog();
                        }else{
                            XToastUtil.showToast(error_msg);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Returns null when no preview is stored, and an empty map when it has no items. With is_json,
     * plain items go into a single goods_items JSON value; without it, each becomes
     * goods_item_id[id]=count. All other promotion types always use bracketed keys.
     */
    public ArrayMap<String, String> getOrderGoodsParams(boolean is_json) {
        if (orderPreview == null) return null;

        ArrayMap<String, String> params = new ArrayMap<>();
        if (!orderPreview.getOrder_items().isEmpty()){
            JSONObject object = new JSONObject();
            for(OrderItemModel itemModel : orderPreview.getOrder_items()){
                if (itemModel == null) continue;

                PromotionType type = PromotionType.getPromotionType(itemModel.getPromotion_type());
                //普通商品
                if (type == PromotionType.none){
                    // Freebies and items whose id is empty or "0" are left out of the request.
                    if (itemModel.is_freebies() || XTextUtil.isEmpty(itemModel.getGoods_item_id()) || itemModel.getGoods_item_id().equals("0")) continue;

                    if (is_json){
                        try {
                            object.put(itemModel.getGoods_item_id(), itemModel.getCount());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else{
                        params.put("goods_item_id[" + itemModel.getGoods_item_id() + "]", itemModel.getCount() + "");
                    }
                }
                //组合商品
                if (type == PromotionType.combine){
                    // Keyed by promotion id here, whereas the cart path keys combine entries by
                    // group id.
                    params.put("combine_id[" + itemModel.getPromotion_id() + "]", itemModel.getGroup_count() + "");
                }
                //凑单专区
                if (type == PromotionType.premium_condition){
                    params.put("premium_condition_id[" + itemModel.getGoods_item_id() + "]", itemModel.getCount() + "");
                }
                //凑单专区 满额可选
                if (type == PromotionType.premium_optional){
                    params.put("premium_optional_id[" + itemModel.getPromotion_id() + "]", itemModel.getGroup_count() + "");
                }
                //满等级送礼
                if (type == PromotionType.gift_reach_for_all){
                    params.put("gift_reach_id[" + itemModel.getGift_reach_id() + "]", "1");
                }
            }
            // With is_json, goods_items is added only when a plain item was put into it.
            if(object.length() > 0 && is_json){
                params.put("goods_items", object.toString());
            }
        }

        return params;
    }

    /**
     * Clears the list and then collects every non-empty select code from groups that are selected
     * or are shipment coupons. The list stays empty when there is no preview or when the preview
     * reports no price-off.
     */
    private void selectVoucherCodes() {
        voucherCodes.clear();
        if (orderPreview != null && !orderPreview.isNo_price_off()){
            for (MallVoucherClassGroupModel group: orderPreview.getVoucher_class_groups()) {
                boolean is_select = group.is_selected() || group.isShipmentCoupon();
                if (is_select){
                    for (MallVoucherClassModel classModel : group.getClasses()) {
                        if (!XTextUtil.isEmpty(classModel.getSelect_code())){
                            voucherCodes.add(classModel.getSelect_code());
                        }
                    }
                }
            }
        }
    }
}
