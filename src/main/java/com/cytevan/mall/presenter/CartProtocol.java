/*
 * Sets the contract between the cart screen and its presenter: the Presenter takes cart actions
 * such as count, selection, spec, batch delete or collect, coupons and submit, and the View
 * receives the redraw calls that follow.
 */
package com.cytevan.mall.presenter;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.mall.CartGroupModel;
import com.cytevan.core.business_center.mvp.BaseView;

import java.util.List;

/**
 * Only groups the two interfaces; it has no state of its own.
 */
public class CartProtocol {

    /**
     * Receives prices and display text already computed by the presenter; the view does no math.
     */
    public interface View extends BaseView {

        /**
         * 更新购物车界面
         */
        void updateCartView();

        /**
         * 更新价格
         */
        void updateBottomView(double totalPrice, double saved, double payPrice,String discount, String title);

        /**
         * 显示或隐藏凑单提示
         */
        void toggleAddonTip(boolean append, @NonNull String content, @NonNull String userIdentity);

        /**
         * Passes the cart count up to the parent fragment.
         */
        void updateParentFragmentCartCount(int count);

        void updateStraightDownPriceView(String text);

        /**
         * userIdentity and couponListRoute must not be null, even when the icon is hidden.
         */
        void toggleCouponIcon(boolean visible, boolean red_dot, @NonNull String userIdentity, @NonNull String couponListRoute);

        /**
         * Shown in place of the cart list when there is nothing to show.
         */
        void showEmptyCartView();

        /**
         * The position is an index into the list the view draws.
         */
        void scrollToPosition(int position);
    }

    /**
     * Owns the cart data; getCartGroups hands it to the view for drawing.
     */
    public interface Presenter {
        /**
         * 获取购物车
         */
        void getCart(String cartId);

        /**
         * 获取购物车数据
         *
         * @return 购物车数据
         */
        List<CartGroupModel> getCartGroups();

        /**
         * 修改商品个数
         *
         * @param itemId     商品id
         * @param countValue  修改的个数
         */
        void changeItemCount(String itemId, String countValue);

        /**
         * 改变商品勾选状态
         */
        void changeItemSelected(ArrayMap<String, String> params);

        /**
         * 收藏或删除
         *  @param group 组
         * @param itemIndex 商品索引
         */
        void handleItemCollectAndDelete(CartGroupModel group, int itemIndex);

        /**
         * 提交
         */
        void submitCart();

        /**
         * 批量删除
         */
        void batchDelete();

        /**
         * 收藏选中商品
         */
        void batchCollect();

        /**
         * 更新数据
         */
        void updateData();

        /**
         * 更新编辑状态页面数据
         *
         * @param isEdit       是否编辑状态
         */
        void updateDataEditStatus(boolean isEdit);

        /**
         * 修改商品规格
         * @param cartItemId 商品在购物车内的id
         * @param specId 选择的规格id
         */
        void editCartItemSpec(String cartItemId, String specId, boolean isBundle);

        /**
         * 获取全选状态
         * @param isEdit 是否编辑状态
         */
        boolean getSelectAllStatus(boolean isEdit);

        /**
         * 处理直降提示的点击
         */
        void handleStraightDownTipClick();

        /**
         * Loads coupon configuration and list; the companion method below checks whether they are
         * stale.
         */
        void getCouponConfigAndList();
        void checkCouponConfigAndListStale();

        /**
         * Gives the coupon dialog its own presenter through this one.
         */
        CouponDialogProtocol.Presenter getCouponDialogPresenter();
    }
}
