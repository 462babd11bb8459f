/*
 * Keeps the cart groups that the list shows and refreshes the view from each cart answer. Loads
 * and changes to counts, selection or specs all go through loadCart, whose request answers with
 * the whole cart. applyCart then refills cartGroups and updates the badge count, bottom bar,
 * add-on tip and price-drop bar. Deletes and collects send their own requests, and a delete
 * reloads the cart afterwards. Coupons are fetched into a list shared with the coupon dialog
 * presenter, which can mark it stale so the next check reloads it. Every request is added to
 * compositeSubscription.
 */
package com.cytevan.mall.presenter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.content.enums.CartItemType;
import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.content.enums.PromotionType;
import com.cytevan.core.business_center.content.intents.OrderPreviewIntent;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.model.pojo.mall.CartAddonTipPojo;
import com.cytevan.core.business_center.model.pojo.mall.CartCouponConfigPojo;
import com.cytevan.core.business_center.model.pojo.mall.CartCouponFloatPojo;
import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.mall.CartGroupModel;
import com.cytevan.core.business_center.models.mall.CartItemModel;
import com.cytevan.core.business_center.models.mall.CartModel;
import com.cytevan.core.business_center.models.mall.VoucherGroupModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.MallCartApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.mall.activity.OrderPreviewActivity;
import com.cytevan.mall.network.MallApi;
import com.cytevan.mall.network.MallGoodsApi;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import rx.Subscription;

/**
 * 购物车. Holds the cart groups that the list shows and the coupons of the coupon dialog.
 */
public class CartPresenter extends BasePresenterImpl<CartProtocol.View> implements CartProtocol.Presenter, CartCouponDialogPresenter.CouponListProvider {

    /**
     * Request code of the order preview; an OK result reloads the cart.
     */
    private static final int REQUEST_ORDER_PREVIEW = 95;

    /**
     * Refilled in place, so the adapter built on it stays current.
     */
    private final List<CartGroupModel> cartGroups = new ArrayList<>();
    /**
     * Coupon groups from the last coupon config answer; the dialog presenter reads this same list
     * through syncCouponList.
     */
    private final List<VoucherGroupModel> coupons = new ArrayList<>();
    /**
     * Set when a coupon was received in the dialog; the next stale check reloads the coupons.
     */
    private boolean couponListStale = false;

    public CartPresenter(@NonNull CartProtocol.View view) {
        super(view);
    }

    @Override
    public List<CartGroupModel> getCartGroups() {
        return cartGroups;
    }

    @Override
    public void getCart(String cartId) {
        // A plain load shows no loading indicator, while the changes below pass true.
        loadCart(MallCartApi.getCartGroup(cartId), false);
    }

    @Override
    public void changeItemCount(String itemId, String countValue) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // putCart takes a map of item id to value, so one entry changes only that item's count.
        params.put(itemId, countValue);
        loadCart(MallCartApi.putCart(params), true);
    }

    @Override
    public void changeItemSelected(ArrayMap<String, String> params) {
        // Selection changes use the same putCart request as counts, with the map passed as given.
        loadCart(MallCartApi.putCart(params), true);
    }

    @Override
    public void editCartItemSpec(String cartItemId, String specId, boolean isBundle) {
        // Bundle items go to the premiums endpoint and other items to the items endpoint. Both
        // answer with the whole cart, like every call that loadCart takes.
        if (isBundle) {
            loadCart(MallCartApi.putCartPremiumsItem(cartItemId, specId), true);
        } else {
            loadCart(MallCartApi.putCartItems(cartItemId, specId), true);
        }
    }

    /**
     * Every cart request answers with the whole cart, which replaces the groups shown.
     */
    private void loadCart(Call<BaseBean<CartModel>> call, final boolean showLoading) {
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(call)
                .compose(RxHelper.<CartModel>applySchedule())
                .subscribe(new RxSubscriber<CartModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onFinally dismisses the indicator shown here under the same flag, so the
                        // two stay paired.
                        if (showLoading) {
                            view.showLoading("");
                        }
                    }

                    @Override
                    public void onNext(CartModel cart) {
                        applyCart(cart);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        if (showLoading) {
                            view.dismissLoading();
                        }
                    }
                });
        // Kept with the presenter's other requests in compositeSubscription.
        compositeSubscription.add(subscription);
    }

    /**
     * Refills cartGroups and publishes the count first, then updates the views, so an empty cart
     * still publishes its count of 0.
     */
    void applyCart(CartModel cart) {
        cartGroups.clear();
        cartGroups.addAll(cart.getCart_groups());

        // The badge counts units, not rows: two rows with counts 2 and 3 give 5.
        int count = 0;
        for (CartGroupModel group : cartGroups) {
            for (CartItemModel item : group.getCart_items()) {
                count += item.getCount();
            }
        }
        MessageFactory.getInstance().setCount(MessageType.unreadcart, count);
        view.updateParentFragmentCartCount(count);

        // An empty cart shows the empty view, hides the add-on tip and passes null to the
        // price-drop bar. It then returns before the bottom bar is updated.
        if (cartGroups.isEmpty()) {
            view.showEmptyCartView();
            view.toggleAddonTip(false, "", "");
            view.updateStraightDownPriceView(null);
            return;
        }
        view.updateCartView();
        // A non-empty cart answer must carry price_grade and shipment_add_on_tip, because both are
        // read without a null check.
        view.updateBottomView(cart.getSale_price(), cart.getOriginal_price(), cart.getDiscount_amount(),
                cart.getPrice_grade().getMark_image(), cart.getTip());

        CartAddonTipPojo addonTip = cart.getShipment_add_on_tip();
        String tipTitle = XTextUtil.isEmpty(addonTip.getTitle(), "");
        // The tip is shown only when the title resolved above is non-empty, and the route goes
        // with it as the second text.
        view.toggleAddonTip(!tipTitle.isEmpty(), tipTitle, XTextUtil.isEmpty(addonTip.getRoute(), ""));

        // Counts reduced rows, not units: three reduced rows give 购物车中有3件商品降价了, and none gives
        // null.
        int straightDownCount = 0;
        for (CartGroupModel group : cartGroups) {
            for (CartItemModel item : group.getCart_items()) {
                if (item.isStraightDown()) {
                    straightDownCount++;
                }
            }
        }
        view.updateStraightDownPriceView(straightDownCount > 0 ? "购物车中有" + straightDownCount + "件商品降价了" : null);
    }

    /**
     * Scrolls to the first reduced item: every group takes one header row before its items.
     */
    @Override
    public void handleStraightDownTipClick() {
        // Rows count one header per group before its items. Take group A with two items and group
        // B whose first item is reduced. A's header is row 0, its items are 1 and 2, and B's
        // header is 3, so the scroll goes to 4. With no reduced item, nothing scrolls.
        int row = 0;
        for (CartGroupModel group : cartGroups) {
            row++;
            for (CartItemModel item : group.getCart_items()) {
                if (item.isStraightDown()) {
                    view.scrollToPosition(row);
                    return;
                }
                row++;
            }
        }
    }

    @Override
    public void updateData() {
        // When the user is logged out, the list is cleared locally and no request is sent.
        if (UserDataUtil.getInstance().getLoginStatus()) {
            getCart("current");
        } else {
            cartGroups.clear();
            view.showEmptyCartView();
        }
    }

    @Override
    public void updateDataEditStatus(boolean isEdit) {
        // Only sets local flags on every group and item; no request is sent and the view is not
        // told here.
        for (CartGroupModel group : cartGroups) {
            group.setEditCheck(isEdit);
            for (CartItemModel item : group.getCart_items()) {
                item.setEditCheck(isEdit);
            }
        }
    }

    /**
     * In edit mode every group counts; otherwise only groups that can be bought (status 0). An
     * empty cart is never all selected.
     */
    @Override
    public boolean getSelectAllStatus(boolean isEdit) {
        // Example: outside edit mode, groups with status 0, 2 and 0 where both status-0 groups are
        // selected give true. If every group has a non-zero status, the result is false, as with
        // an empty cart.
        boolean any = false;
        for (CartGroupModel group : cartGroups) {
            if (isEdit) {
                if (!group.isEditCheck()) {
                    return false;
                }
                any = true;
            } else if (group.getGroup_status() == 0) {
                if (!group.is_selected()) {
                    return false;
                }
                any = true;
            }
        }
        return any;
    }

    /**
     * Sends the selected goods to the order preview, keyed as the preview request expects.
     */
    @Override
    public void submitCart() {
        // goodsItems maps a plain item id to its count as JSON. params carries promotion groups
        // under keys such as combine_id[<group id>], with the group count as the value.
        JSONObject goodsItems = new JSONObject();
        ArrayMap<String, String> params = new ArrayMap<>();
        boolean anySelected = false;
        for (CartGroupModel group : cartGroups) {
            // Groups not yet on sale or expired are left to the server.
            if (group.getGroup_status() != 0) {
                continue;
            }
            PromotionType promotionType = PromotionType.getPromotionType(group.getPromotion_type());
            if (promotionType == PromotionType.combine) {
                if (group.is_selected()) {
                    // A selected combine goes as a whole with its group count, and its items are
                    // not listed one by one.
                    params.put("combine_id[" + group.getGroup_id() + "]", group.getGroup_count() + "");
                    anySelected = true;
                }
                continue;
            }
            // Every item of a gift-for-all group adds gift_reach_id[<id>]=1 whether or not it is
            // selected. A repeated id overwrites the same key, and none of this counts as a
            // selection.
            if (promotionType == PromotionType.gift_reach_for_all) {
                for (CartItemModel item : group.getCart_items()) {
                    params.put("gift_reach_id[" + item.getGift_reach_id() + "]", "1");
                }
            }
            for (CartItemModel item : group.getCart_items()) {
                CartItemType type = item.getCartItemType();
                // In plain groups only selected items go into the JSON, and gifts never do.
                if (promotionType == PromotionType.none && item.isIs_selected() && type != CartItemType.gift) {
                    try {
                        goodsItems.put(item.getGoods_item().getItem_id(), item.getCount());
                        anySelected = true;
                    } catch (JSONException e) {
                        // A failed put only logs, which leaves that item out of the JSON.
                        e.printStackTrace();
                    }
                }
                // In premium groups, selected normal items go as conditions keyed by item id.
                // Optional premiums go by their own id whatever their selected flag, and they do
                // not count as a selection.
                if (promotionType == PromotionType.premium) {
                    if (type == CartItemType.normal && item.isIs_selected()) {
                        params.put("premium_condition_id[" + item.getGoods_item().getItem_id() + "]", item.getCount() + "");
                        anySelected = true;
                    }
                    if (type == CartItemType.premium_optional) {
                        params.put("premium_optional_id[" + item.getPremium_optional_id() + "]", item.getCount() + "");
                    }
                }
            }
        }
        // When nothing counted as chosen, a toast is shown and there is no navigation.
        if (!anySelected) {
            view.showToast("请选择商品");
            return;
        }
        // The context must be an Activity for this cast; the order preview is started for a result
        // under REQUEST_ORDER_PREVIEW.
        OrderPreviewActivity.goActivity((Activity) context, new OrderPreviewIntent(goodsItems.toString(), params), REQUEST_ORDER_PREVIEW);
    }

    @Override
    public void batchDelete() {
        List<String> goodsItemIds = new ArrayList<>();
        List<String> combineIds = new ArrayList<>();
        List<String> premiumConditionIds = new ArrayList<>();
        List<String> premiumOptionalIds = new ArrayList<>();
        // Checks every item marked in edit mode, sorts its id into one of four lists, and sends
        // them all in one delete request.
        for (CartGroupModel group : cartGroups) {
            for (int i = 0; i < group.getCart_items().size(); i++) {
                if (group.getCart_items().get(i).isEditCheck()) {
                    addDeleteId(group, i, goodsItemIds, combineIds, premiumConditionIds, premiumOptionalIds);
                }
            }
        }
        deleteItems(goodsItemIds, combineIds, premiumConditionIds, premiumOptionalIds);
    }

    /**
     * A combine goes as a whole; gifts are not deleted by the user.
     */
    private void addDeleteId(CartGroupModel group, int itemIndex, List<String> goodsItemIds, List<String> combineIds,
                             List<String> premiumConditionIds, List<String> premiumOptionalIds) {
        PromotionType promotionType = PromotionType.getPromotionType(group.getPromotion_type());
        CartItemModel item = group.getCart_items().get(itemIndex);
        CartItemType type = item.getCartItemType();
        if (promotionType == PromotionType.combine) {
            // Several checked items of one combine add its group id only once.
            if (!combineIds.contains(group.getGroup_id())) {
                combineIds.add(group.getGroup_id());
            }
        } else if (type == CartItemType.premium_optional) {
            // Optional premiums are tested before the premium-group branch, so they never become
            // conditions.
            premiumOptionalIds.add(item.getPremium_optional_id());
        } else if (type == CartItemType.normal && promotionType == PromotionType.premium) {
            premiumConditionIds.add(item.getGoods_item().getItem_id());
        } else if (type != CartItemType.gift) {
            goodsItemIds.add(item.getGoods_item().getItem_id());
        }
    }

    private void deleteItems(List<String> goodsItemIds, List<String> combineIds, List<String> premiumConditionIds, List<String> premiumOptionalIds) {
        // When all four lists are empty, as when only gifts were checked, a toast is shown and no
        // request is sent.
        if (goodsItemIds.isEmpty() && combineIds.isEmpty() && premiumConditionIds.isEmpty() && premiumOptionalIds.isEmpty()) {
            view.showToast("请选择商品");
            return;
        }
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(MallCartApi.deleteCart(goodsItemIds, combineIds, premiumConditionIds, premiumOptionalIds))
                .compose(RxHelper.<Void>applySchedule())
                .subscribe(new RxSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        XToastUtil.showToast("删除成功");
                    }

                    @Override
                    protected void onComplete() {
                        super.onComplete();
                        // The cart is reloaded from the server here rather than edited locally.
                        getCart("current");
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void batchCollect() {
        List<String> goodsIds = new ArrayList<>();
        for (CartGroupModel group : cartGroups) {
            for (CartItemModel item : group.getCart_items()) {
                String goodsId = item.getGoods_item().getGoods_id();
                // Deduplicated by goods id, so two specs of one goods collect it once.
                if (item.isEditCheck() && !goodsIds.contains(goodsId)) {
                    goodsIds.add(goodsId);
                }
            }
        }
        collectGoods(goodsIds);
    }

    private void collectGoods(List<String> goodsIds) {
        if (goodsIds.isEmpty()) {
            view.showToast("请选择商品");
            return;
        }
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(MallGoodsApi.postUserCollectGoods(goodsIds))
                .compose(RxHelper.<Void>applySchedule())
                .subscribe(new RxSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        XToastUtil.showToast("收藏成功");
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Long press on a goods row: collect it or remove it from the cart.
     */
    @Override
    public void handleItemCollectAndDelete(final CartGroupModel group, final int itemIndex) {
        // An index outside the group's items opens no dialog.
        if (itemIndex < 0 || itemIndex >= group.getCart_items().size()) {
            return;
        }
        final CartItemModel item = group.getCart_items().get(itemIndex);
        XAlertDialogUtil.simpleBaseDialog(context, item.getGoods_item().getName(), "移入收藏", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                List<String> goodsIds = new ArrayList<>();
                goodsIds.add(item.getGoods_item().getGoods_id());
                collectGoods(goodsIds);
            }
        }, "删除", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                List<String> goodsItemIds = new ArrayList<>();
                List<String> combineIds = new ArrayList<>();
                List<String> premiumConditionIds = new ArrayList<>();
                List<String> premiumOptionalIds = new ArrayList<>();
                // The single item goes through the same sorting as batch delete. A combine row
                // deletes its whole combine, and a gift row outside a combine only shows a toast.
                addDeleteId(group, itemIndex, goodsItemIds, combineIds, premiumConditionIds, premiumOptionalIds);
                deleteItems(goodsItemIds, combineIds, premiumConditionIds, premiumOptionalIds);
            }
        });
    }

    @Override
    public void getCouponConfigAndList() {
        // This request shows no error toast. On failure applyCouponConfig is not called, so the
        // icon keeps its state.
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setErrorToastShown(false)
                .build()
                .load(MallApi.getCouponConfigAndList())
                .compose(RxHelper.<CartCouponConfigPojo>applySchedule())
                .subscribe(new RxSubscriber<CartCouponConfigPojo>() {
                    @Override
                    public void onNext(CartCouponConfigPojo config) {
                        applyCouponConfig(config);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * The coupon icon shows only when there is an icon and at least one coupon.
     */
    void applyCouponConfig(CartCouponConfigPojo config) {
        coupons.clear();
        // A null coupon list leaves the list empty, which hides the icon.
        if (config.getCoupons() != null) {
            coupons.addAll(config.getCoupons());
        }
        CartCouponFloatPojo icon = config.getCoupon_icon();
        boolean show = icon != null && !coupons.isEmpty();
        if (show) {
            // The second argument is whether the icon type equals TYPE_DISCOUNT; amount and image
            // are resolved with an empty default.
            view.toggleCouponIcon(true, CartCouponFloatPojo.TYPE_DISCOUNT.equals(icon.getType()),
                    XTextUtil.isEmpty(icon.getAmount(), ""), XTextUtil.isEmpty(icon.getImage(), ""));
        } else {
            view.toggleCouponIcon(false, false, "", "");
        }
    }

    @Override
    public void checkCouponConfigAndListStale() {
        if (couponListStale) {
            // The flag is cleared before the request, so a second check in the meantime sends
            // nothing more.
            couponListStale = false;
            getCouponConfigAndList();
        }
    }

    @Override
    public CouponDialogProtocol.Presenter getCouponDialogPresenter() {
        // Builds a new dialog presenter on each call and gives it this presenter as its coupon
        // list provider.
        return new CartCouponDialogPresenter(this);
    }

    @Override
    public List<VoucherGroupModel> syncCouponList() {
        // Returns the live list, not a copy, so the dialog sees later refills.
        return coupons;
    }

    @Override
    public void staleCouponList() {
        // Only sets the flag; the reload waits for checkCouponConfigAndListStale.
        couponListStale = true;
    }
}
