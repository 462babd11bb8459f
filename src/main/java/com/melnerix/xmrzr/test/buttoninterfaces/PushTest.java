/*
 * Test button labelled "预售订单" that opens PreSaleOrderDetailActivity through goActivity, always
 * passing "2", false and an empty string.
 */
package com.melnerix.xmrzr.test.buttoninterfaces;

import android.app.Activity;
import android.view.View;

import com.melnerix.xmrzr.test.TestButtonInterface;
import com.cytevan.mall.activity.PreSaleOrderDetailActivity;

public class PushTest implements TestButtonInterface {
    @Override
    public String title() {
        return "预售订单";
    }

    @Override
    public void onClick(Activity activity, View view) {
        PreSaleOrderDetailActivity.goActivity(activity, "2", false, "");
    }
}
