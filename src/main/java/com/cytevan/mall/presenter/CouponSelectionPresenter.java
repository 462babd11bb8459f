/*
 * Drives the coupon-selection screen. It fetches an order preview and sorts the returned voucher
 * groups so that available vouchers come first. The preview is either built from the current cart,
 * or sent with a caller-supplied parameter map to the regular or the pre-sale final-payment
 * preview endpoint. The sorted groups are kept in one shared list that the view reads through
 * getPresenterData and that getSelectedCoupon later reads selection codes from. Each request shows
 * a loading indicator when it starts, dismisses it when it finishes, and pushes header data and a
 * redraw to the view. The Type given at construction decides which endpoint loadDiscount calls.
 */
package com.cytevan.mall.presenter;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.content.enums.CartItemType;
import com.cytevan.core.business_center.content.enums.PromotionType;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.CartGroupModel;
import com.cytevan.core.business_center.models.mall.CartItemModel;
import com.cytevan.core.business_center.models.mall.CartModel;
import com.cytevan.core.business_center.models.mall.MallVoucherClassGroupModel;
import com.cytevan.core.business_center.models.mall.MallVoucherClassModel;
import com.cytevan.core.business_center.models.mall.MallVoucherModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.MallCartApi;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.RxThrowable;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.model.OrderPreviewModel;
import com.cytevan.mall.model.PreSaleOrderPreviewModel;
import com.cytevan.mall.network.MallOrderApi;
import com.cytevan.mall.network.PreSaleApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 优惠券选择
 */
public class CouponSelectionPresenter extends BasePresenterImpl<CouponSelectionProtocol.View> implements CouponSelectionProtocol.Presenter {
    /**
     * The list instance is never replaced, only cleared and refilled, so a reference obtained from
     * getPresenterData stays current across reloads.
     */
    private List<MallVoucherClassGroupModel> voucherClassGroups = new ArrayList<>();
    /**
     * Fixed at construction; loadDiscount sends FromOrderPreview to the regular preview endpoint
     * and any other value to the pre-sale endpoint.
     */
    private Type type;

    @Override
    public void loadCartThenPreviewOrder(final List<String> voucherCodes, final String useCoin, final String addressId) {
        // Chains two requests: the current cart is loaded first and its contents become the form
        // parameters of the order preview request, so the preview only starts once the cart has
        // arrived.
        Subscription subscription = RxRetrofit.Builder.<CartModel>newBuilder(context)
                .setErrorToastShown(false)
                .build()
                .load(MallCartApi.getCartGroup("current"))
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends CartModel>>() {
                    @Override
                    public Observable<? extends CartModel> call(Throwable throwable) {
                        // Any failure while loading the cart is replaced by an RxThrowable with a
                        // fixed code and message, so the subscriber's onError receives that
                        // instead of the raw cart error.
                        return Observable.error(new RxThrowable(20101, "getCartGroup fail"));
                    }
                })
                .flatMap(new Func1<CartModel, Observable<OrderPreviewModel>>() {
                    @Override
                    public Observable<OrderPreviewModel> call(CartModel cart) {
                        JSONObject goods_items_json = new JSONObject();
                        ArrayMap<String,String> params = new ArrayMap<>();

                        // Walks every group once and fills two outputs: goods_items_json for plain
                        // items, and params for promotion-specific keys whose bracketed id names
                        // the group, item or gift entry.
                        for (CartGroupModel cartGroupModel : cart.getCart_groups()) {
                            //失效活动不客户端处理
                            if (cartGroupModel.getGroup_status() == 2 || cartGroupModel.getGroup_status() == 1){
                                // Groups with status 1 or 2 add nothing to either output.
                                continue;
                            }

                            PromotionType promotionType = PromotionType.getPromotionType(cartGroupModel.getPromotion_type());

                            //满减凑单
                            if (promotionType == PromotionType.combine && cartGroupModel.is_selected()) {
                                // Example: a selected combine group with id 7 and count 3 produces
                                // the key "combine_id[7]" with the value "3".
                                params.put("combine_id[" + cartGroupModel.getGroup_id() + "]", cartGroupModel.getGroup_count() + "");
                            }
                            //全场赠
                            if (promotionType == PromotionType.gift_reach_for_all) {
                                // Every item of a store-wide gift group is sent, selected or not,
                                // as its gift_reach_id mapped to "1"; duplicate ids collapse into
                                // one map entry.
                                for (CartItemModel cartItem : cartGroupModel.getCart_items()) {
                                    params.put("gift_reach_id[" + cartItem.getGift_reach_id() + "]", "1");
                                }
                            }

                            for (CartItemModel cartItemModel : cartGroupModel.getCart_items()) {

                                CartItemType type = cartItemModel.getCartItemType();
                                //普通商品
                                if (promotionType == PromotionType.none && cartItemModel.isIs_selected() && type != CartItemType.gift) {
                                    // Only selected non-gift items of groups with no promotion go
                                    // into goods_items_json, keyed by item id with the count as
                                    // the value; for example, item "A1" with count 2 becomes
                                    // {"A1":2}. A JSONException is only printed, and that item is
                                    // left out.
                                    try {
                                        goods_items_json.put(cartItemModel.getGoods_item().getItem_id(), cartItemModel.getCount());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                //用户满赠
                                if (promotionType == PromotionType.premium ) {
                                    //活动商品
                                    if(type == CartItemType.normal && cartItemModel.isIs_selected()) {
                                        // In premium groups, selected normal items become
                                        // premium_condition_id entries, while premium_optional
                                        // items are sent with their count whether selected or not.
                                        params.put("premium_condition_id[" + cartItemModel.getGoods_item().getItem_id() + "]", cartItemModel.getCount() + "");
                                    }
                                    //优惠票
                                    if(type == CartItemType.premium_optional) {
                                        params.put("premium_optional_id[" + cartItemModel.getPremium_optional_id() + "]", cartItemModel.getCount() + "");
                                    }
                                }
                            }
                        }

                        // goods_items is left out entirely when no plain item qualified, rather
                        // than sent as an empty JSON object.
                        if (goods_items_json.length() > 0) {
                            params.put("goods_items", goods_items_json.toString());
                        }

                        if (XUtil.isNotEmpty(voucherCodes)) {
                            params.put("voucher_codes", BaseRetrofitApi.listToStringParams(voucherCodes));
                        }
                        // This first load always sends voucher_auto_select as 1, while both
                        // loadDiscount paths send 0 with the explicit codes. use_coin is put even
                        // when null, but address_id is added only when non-empty.
                        params.put("voucher_auto_select", "1");
                        params.put("use_coin", useCoin);
                        if (XTextUtil.isNotEmpty(addressId)) {
                            params.put("address_id", addressId);
                        }

                        return RxRetrofit.Builder.<OrderPreviewModel>newBuilder(context)
                                .setErrorToastShown(false)
                                .build()
                                .load(MallOrderApi.postPreview(params));
                    }
                })
                .compose(RxHelper.<OrderPreviewModel>applySchedule())
                .subscribe(new RxSubscriber<OrderPreviewModel>() {
                    @Override
                    public void onNext(OrderPreviewModel orderPreviewModel) {
                        handleOrderPreview(orderPreviewModel); // use order-preview data.
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading("请稍候...");
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.dismissLoading();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                    }

                    // Sorts the returned groups and replaces the stored list with them. It then
                    // passes the header the count of codes this call was given, the discount
                    // amount, the tip and the groups, and asks the view to redraw. Unlike the
                    // discount path, it does not toggle the empty view.
                    private void handleOrderPreview(OrderPreviewModel preview) {
                        List<MallVoucherClassGroupModel> vouchers = preview.getVoucher_class_groups();

                        sortVouchers(vouchers);

                        CouponSelectionPresenter.this.voucherClassGroups.clear();
                        CouponSelectionPresenter.this.voucherClassGroups.addAll(vouchers);

                        view.updateCouponSelectionHeader(voucherCodes.size(), preview.getVoucher_discount_amount(), preview.getCoupon_select_tip(), vouchers);

                        view.notifyDataSetChanged();
                    }
                });

        // Every request in this class is registered with the base class's composite subscription.
        compositeSubscription.add(subscription);
    }


    /**
     * The view is handed to BasePresenterImpl; type decides the discount endpoint for the
     * presenter's whole life.
     */
    public CouponSelectionPresenter(@NonNull CouponSelectionProtocol.View view, Type type) {
        super(view);
        this.type = type;
    }

    @Override
    public void loadDiscount(Map<String, String> params, List<String> voucherCodes) {
        // Both branches write voucher_codes and voucher_auto_select into the caller's map, so the
        // map passed in is changed by this call.
        if (type == Type.FromOrderPreview) {
            loadOrderPreviewDiscount(params, voucherCodes);
        } else {
            loadPreSaleDiscount(params, voucherCodes);
        }
    }

    @Override
    public void setPresenterData(List<MallVoucherClassGroupModel> vouchers) {
        // Wraps a list that is already available in an Observable, so the sort runs inside the
        // stream and the view update goes through the same scheduling and loading indicator as the
        // network requests.
        Subscription subscription = Observable.just(vouchers)
                .map(new Func1<List<MallVoucherClassGroupModel>, List<MallVoucherClassGroupModel>>() {
                    @Override
                    public List<MallVoucherClassGroupModel> call(List<MallVoucherClassGroupModel> mallVoucherClassGroupModels) {
                        sortVouchers(mallVoucherClassGroupModels);
                        return mallVoucherClassGroupModels;
                    }
                })
                .compose(RxHelper.<List<MallVoucherClassGroupModel>>applySchedule())
                .subscribe(new RxSubscriber<List<MallVoucherClassGroupModel>>() {
                    @Override
                    public void onNext(List<MallVoucherClassGroupModel> vouchers) {
                        applyGroups(vouchers);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading("请稍候...");
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.dismissLoading();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                    }

                    // The stored list is cleared and refilled in place; the empty view is then
                    // shown when no group came back and hidden otherwise.
                    private void applyGroups(List<MallVoucherClassGroupModel> vouchers) {
                        sortVouchers(vouchers);
                        CouponSelectionPresenter.this.voucherClassGroups.clear();
                        CouponSelectionPresenter.this.voucherClassGroups.addAll(vouchers);
                        view.notifyDataSetChanged();

                        if (XUtil.isEmpty(CouponSelectionPresenter.this.voucherClassGroups)){
                            view.showEmptyView();
                        } else {
                            view.hideEmptyView();
                        }
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public List<MallVoucherClassGroupModel> getPresenterData() {
        // Returns the live field rather than a copy, so callers see later reloads, and any change
        // they make also affects getSelectedCoupon.
        return voucherClassGroups;
    }

    /**
     * Writes the codes as voucher_codes when there are any; an empty or null list removes the key,
     * so a reused map does not carry codes from an earlier call. The fields parameter is derived
     * from PreSaleOrderPreviewModel.
     */
    private void loadPreSaleDiscount(Map<String, String> params, List<String> voucherCodes) {
        if (XUtil.isNotEmpty(voucherCodes)) {
            params.put("voucher_codes", BaseRetrofitApi.listToStringParams(voucherCodes));
        } else {
            params.remove("voucher_codes");
        }
        params.put("voucher_auto_select", "0");
        params.put("fields", BaseModel.tofieldToString(PreSaleOrderPreviewModel.class));

        Subscription subscription = RxRetrofit.Builder.<PreSaleOrderPreviewModel>newBuilder(context)
                .build()
                .load(PreSaleApi.finalPaymentOrderPreview(params))
                .compose(RxHelper.<PreSaleOrderPreviewModel>applySchedule())
                .subscribe(new RxSubscriber<PreSaleOrderPreviewModel>() {
                    @Override
                    public void onNext(PreSaleOrderPreviewModel val) {
                        handlePreSalePreview(val);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading("请稍候...");
                    }

                    @Override
                    protected void onFinally() {
                        view.dismissLoading();
                    }

                    // Only the header is refreshed here, with a null tip; the stored list, its
                    // sorting and the empty view are left as they are.
                    private void handlePreSalePreview(PreSaleOrderPreviewModel preview) {
                        view.updateCouponSelectionHeader(voucherCodes.size(), preview.getVoucher_discount_amount(), null, preview.getVoucher_class_groups());
                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * Handles voucher_codes the same way as the pre-sale path, but sends no fields parameter and
     * suppresses the error toast.
     */
    private void loadOrderPreviewDiscount(Map<String, String> params, List<String> voucherCodes) {
        if (XUtil.isNotEmpty(voucherCodes)) {
            params.put("voucher_codes", BaseRetrofitApi.listToStringParams(voucherCodes));
        } else {
            params.remove("voucher_codes");
        }
        params.put("voucher_auto_select", "0");

        Subscription subscription = RxRetrofit.Builder.<OrderPreviewModel>newBuilder(context)
                .setErrorToastShown(false)
                .build()
                .load(MallOrderApi.postPreview(params))
                .compose(RxHelper.<OrderPreviewModel>applySchedule())
                .onTerminateDetach()
                .subscribe(new RxSubscriber<OrderPreviewModel>() {
                    @Override
                    public void onNext(OrderPreviewModel val) {
                        handleOrderPreview(val);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading("请稍候...");
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.dismissLoading();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                    }

                    // Same steps as the cart-based handler, plus showing or hiding the empty view
                    // based on the refreshed list.
                    private void handleOrderPreview(OrderPreviewModel preview) {
                        List<MallVoucherClassGroupModel> vouchers = preview.getVoucher_class_groups();

                        sortVouchers(vouchers);

                        CouponSelectionPresenter.this.voucherClassGroups.clear();
                        CouponSelectionPresenter.this.voucherClassGroups.addAll(vouchers);

                        view.updateCouponSelectionHeader(voucherCodes.size(), preview.getVoucher_discount_amount(), preview.getCoupon_select_tip(), vouchers);
                        view.notifyDataSetChanged();

                        if (XUtil.isEmpty(CouponSelectionPresenter.this.voucherClassGroups)){
                            view.showEmptyView();
                        } else {
                            view.hideEmptyView();
                        }
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public Observable<List<String>> getSelectedCoupon() {
        // Collects select codes from groups that are selected or are shipment coupon groups,
        // flattens each group's classes and drops classes with an empty code. toList emits one
        // list when the source completes; for example, a selected group whose classes carry codes
        // "x" and "" yields ["x"].
        return Observable.from(voucherClassGroups)
                .filter(new Func1<MallVoucherClassGroupModel, Boolean>() {
                    @Override
                    public Boolean call(MallVoucherClassGroupModel mallVoucherClassGroupModel) {
                        return mallVoucherClassGroupModel.is_selected() || mallVoucherClassGroupModel.isShipmentCoupon();
                    }
                })
                .flatMap(new Func1<MallVoucherClassGroupModel, Observable<MallVoucherClassModel>>() {
                    @Override
                    public Observable<MallVoucherClassModel> call(MallVoucherClassGroupModel mallVoucherClassGroupModel) {
                        return Observable.from(mallVoucherClassGroupModel.getClasses());
                    }
                })
                .filter(new Func1<MallVoucherClassModel, Boolean>() {
                    @Override
                    public Boolean call(MallVoucherClassModel mallVoucherClassModel) {
                        return XTextUtil.isNotEmpty(mallVoucherClassModel.getSelect_code());
                    }
                })
                .map(new Func1<MallVoucherClassModel, String>() {
                    @Override
                    public String call(MallVoucherClassModel mallVoucherClassModel) {
                        return mallVoucherClassModel.getSelect_code();
                    }
                })
                .toList()
                .switchIfEmpty(Observable.just(new ArrayList<String>()));
    }

    /**
     * Sorts the vouchers of every class in every group in place. It runs synchronously on the
     * calling thread, since no scheduler is applied to Observable.from.
     */
    private void sortVouchers(List<MallVoucherClassGroupModel> vouchers) {
        final VoucherComparator comparator = new VoucherComparator();
        Observable.from(vouchers)
                .flatMap(new Func1<MallVoucherClassGroupModel, Observable<MallVoucherClassModel>>() {
                    @Override
                    public Observable<MallVoucherClassModel> call(MallVoucherClassGroupModel voucherGroup) {
                        return Observable.from(voucherGroup.getClasses());
                    }
                })
                .subscribe(new Action1<MallVoucherClassModel>() {
                    @Override
                    public void call(MallVoucherClassModel voucherClass) {
                        // Collections.sort is stable, so available vouchers move ahead of
                        // unavailable ones while each block keeps the order it arrived in.
                        Collections.sort(voucherClass.getVouchers(), comparator);
                    }
                });
    }

    /**
     * Ranks available vouchers as 1 and unavailable ones as 2, so the difference is always -1, 0
     * or 1 and cannot overflow. Example: comparing an available voucher with an unavailable one
     * gives 1 - 2 = -1, so the available one comes first.
     */
    private class VoucherComparator implements Comparator<MallVoucherModel> {

        @Override
        public int compare(MallVoucherModel v1, MallVoucherModel v2) {
            return availabilityRank(v1) - availabilityRank(v2);
        }

        private int availabilityRank(MallVoucherModel v) {
            return v.isAvailed() ? 1 : 2; // available=1, unavailable=2
        }

    }

    /**
     * Passed to the constructor to choose between the regular order preview and the pre-sale
     * final-payment preview in loadDiscount.
     */
    public enum Type {
        FromOrderPreview, FromPreSaleFinalPayment
    }
}
