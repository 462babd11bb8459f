/*
 * Turns a package button's action string into behaviour: "refund" opens the mall chat,
 * "buy_package" adds the package's items to the cart and then opens the cart, and the two progress
 * actions record tracking events and open the order progress screen. supportAction lets callers
 * check an action before showing a button, and handlePackageAction dispatches on the same four
 * strings. The caller fills a PackageOption with the inputs. On the buy path the clicked view
 * stays disabled until the request finishes, so repeated taps cannot start overlapping requests.
 */
package com.cytevan.mall.factory;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.cytevan.core.business_center.models.mall.ActionModel;
import com.cytevan.core.business_center.network.MallCartApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.ChatUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.mall.activity.CartActivity;
import com.cytevan.mall.activity.OrderProgressActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

/**
 * 套餐按钮操作帮助类
 *
 */

public class PackageActionHelper {

    /**
     * 是否支持该action
     **/
    public static boolean supportAction(ActionModel action) {

        // The four cases here must stay in step with the cases in handlePackageAction; any other
        // string returns false, so no button is offered for it.
        String actionStr = action.getAction();
        XLogUtil.log().d("package_action" + actionStr);
        switch (actionStr) {
            case "refund":
            case "buy_package":
            case "progress_package":
            case "presale_progress_package":
                return true;
            default:
                return false;
        }
    }

    /**
     * 处理按钮点击事件
     *
     * @param mContext      上下文
     * @param packageOption 套餐配置信息参数
     **/
    public void handlePackageAction(final Context mContext, PackageOption packageOption) {

        // A missing option or action makes the click do nothing instead of throwing further down.
        if (packageOption == null || packageOption.action == null) {
            return;
        }

        // An action string with no case here falls through and has no effect.
        switch (packageOption.action.getAction()) {
            case "refund":
                ChatUtil.startMallChat(mContext);
                break;
            case "buy_package":
                // This disable is undone only in addPackageToCart's onFinally, so the button stays
                // locked while the cart request is in flight.
                if (null != packageOption.view) {
                    packageOption.view.setEnabled(false);
                    packageOption.view.setClickable(false);
                }
                addPackageToCart(mContext, packageOption.view, packageOption.orderId, packageOption.packageId);
                break;
            case "progress_package":
                trackOrderPageHit(packageOption);
                // mContext must be an Activity or this cast throws. The two progress cases differ
                // only in the last argument, 2 here and 3 below.
                OrderProgressActivity.goActivity((Activity) mContext, packageOption.orderId, packageOption.packageId, 2);
                break;
            case "presale_progress_package":
                trackOrderPageHit(packageOption);
                OrderProgressActivity.goActivity((Activity) mContext, packageOption.orderId, packageOption.packageId, 3);
                break;
        }

    }

    /**
     * 统计订单页面的点击事件
     *
     * @param packageOption 套餐配置信息
     **/
    private void trackOrderPageHit(PackageOption packageOption) {
        // Only pageType 3 counts as presale; it prefixes the page parameter, so orderId "123" is
        // reported as "presale_123".
        boolean isPresale = packageOption.pageType == 3;
        // The waybill click event is sent only from detail pages (2 or 3). orderStatus is appended
        // to "", so a null status is sent as "null".
        if (packageOption.pageType == 2 || packageOption.pageType == 3) {
            EventStatisticsUtil.onEvent("clickWaybillOnOrderDetail", "status", packageOption.orderStatus + "");
        }

        //从订单列表 进运输详情
        if (packageOption.pageType == 1) {
            // The list-page hit carries no page parameter, unlike the detail-page hit below.
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单列表").action("点击" + packageOption.action.getText()).isOutpoint("1").build());
        } else {
            // Any pageType other than 1, including an unset 0, is reported as the order detail
            // page.
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情").pageParam(isPresale ? "presale_" + packageOption.orderId : packageOption.orderId).action("点击" + packageOption.action.getText()).isOutpoint("1").build());
        }
    }

    /**
     * 套餐内商品添加到购物车
     *
     * @param mContext  上下文
     * @param view      当前点击的按钮
     * @param orderId   订单id
     * @param packageId 套餐id
     **/
    private void addPackageToCart(final Context mContext, final View view, String orderId, String packageId) {
        // The cart opens only from onNext, so a failed request leaves the user on the current
        // screen. onFinally restores the button in either case.
        RxRetrofit.Builder.newBuilder(mContext).build().load(MallCartApi.postOrderItemToCart(orderId, packageId))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber<Void>() {
                    @Override
                    public void onNext(Void next) {
                        goToCart(next);
                    }

                    @Override
                    protected void onFinally() {
                        // Re-enables the button after both success and failure, undoing the
                        // disable set in handlePackageAction.
                        super.onFinally();
                        if (null != view) {
                            view.setEnabled(true);
                            view.setClickable(true);
                        }
                    }

                    public void goToCart(Void aVoid) {
                        CartActivity.goActivity((Activity) mContext);
                    }


                });
    }

    /**
     * 套餐按钮配置参数
     **/
    public static class PackageOption {
        /**
         * The clicked button. It may be null, in which case the buy path skips both disabling and
         * re-enabling it.
         */
        public View view;
        //orderId
        public String orderId;
        //packageId
        public String packageId;
        //按钮点击事件
        public ActionModel action;
        //按钮所在的页面： 1：订单列表  2：订单详情  3：预售订单详情
        public int pageType;
        //订单状态
        public String orderStatus;
    }
}
