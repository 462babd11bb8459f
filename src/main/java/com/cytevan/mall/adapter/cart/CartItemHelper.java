/*
 * Static helpers for cart rows. goGoodsDetailActivity wires a row's click to log a cart tracking
 * event and then open either a route or the goods detail screen, and setIemCoverStatus shows a
 * grey cover over a row only when its group status is 2.
 */
package com.cytevan.mall.adapter.cart;

import android.app.Activity;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.activity.GoodsDetailActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class CartItemHelper {

    /**
     * 去商品详情页
     * @param targetView 点击的视图
     * @param isEnable   点击事件是否可用
     * @param goodsId    商品id
     * @param appRoute   中转路由
     */
    public static void goGoodsDetailActivity(final View targetView, boolean isEnable, final String goodsId, final String appRoute) {
        // When disabled the listener is cleared, so a recycled view does not keep a handler from
        // an earlier bind.
        if (isEnable) {
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The tracking event is logged on every click, before either way of
                    // navigating.
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("购物车").action("点击商品").isOutpoint("1").build());
                    // A non-empty appRoute wins and goodsId is not used; only an empty route falls
                    // back to the detail screen by id.
                    if (XTextUtil.isEmpty(appRoute)) {
                        // The view's context must be an Activity, or this cast throws on click.
                        GoodsDetailActivity.goActivity((Activity) targetView.getContext(), goodsId);
                    } else {
                        RouteProxy.goActivity((Activity) targetView.getContext(), appRoute);
                    }
                }
            });
        } else {
            targetView.setOnClickListener(null);
        }
    }


    /**
     *
     * @param coverView 灰色蒙版
     * @param groupStatus             商品组状态
     * @param itemStatus              未使用
     */
    public static void setIemCoverStatus(View coverView, int groupStatus, boolean itemStatus) {
        // Only status 2 shows the cover; 0, 1 and any other value hide it.
        if (groupStatus == 0) {//正常
            coverView.setVisibility(View.GONE);
        } else if (groupStatus == 1) {//不可购买
            coverView.setVisibility(View.GONE);
        } else if (groupStatus == 2) {//失效
            coverView.setVisibility(View.VISIBLE);
        } else {//正常
            coverView.setVisibility(View.GONE);
        }
    }
}
