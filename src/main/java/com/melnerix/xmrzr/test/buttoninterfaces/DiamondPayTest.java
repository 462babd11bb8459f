/*
 * Test button that shows the diamond payment popup for a fixed sample order and registers itself
 * as the pay listener; its completion and error callbacks do nothing.
 */
package com.melnerix.xmrzr.test.buttoninterfaces;

import android.app.Activity;
import android.view.View;

import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.test.TestButtonInterface;
import com.cytevan.core.business_center.factorys.DiamondPayFactory;
import com.cytevan.core.business_center.factorys.orderpay.beans.DiamondOrderInfoBean;

public class DiamondPayTest implements TestButtonInterface,DiamondPayFactory.OnDiamondPayListener {
    @Override
    public String title() {
        return "钻石支付";
    }

    DiamondPayFactory payFactory;
    @Override
    public void onClick(Activity activity, View view) {
        // Each click builds a new factory that replaces the old one. It is given the activity's
        // R.id.main view, which findViewById returns as null if the current layout has no such
        // view.
        payFactory = new DiamondPayFactory(activity, activity.findViewById(R.id.main));
        DiamondOrderInfoBean bean = new DiamondOrderInfoBean(4,"如何雕花","哈哈哈","course_id","12");
        payFactory.showPayPopupWindow(bean, this);

    }

    @Override
    public void onPayError(String message) {

    }

    @Override
    public void onPayComplete() {

    }
}
