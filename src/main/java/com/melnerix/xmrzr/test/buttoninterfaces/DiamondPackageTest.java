/*
 * Test button that opens the diamond coins package screen through
 * DiamondCoinsPackageActivity.goActivity, always passing -1 as the second argument.
 */
package com.melnerix.xmrzr.test.buttoninterfaces;

import android.app.Activity;
import android.view.View;

import com.melnerix.xmrzr.test.TestButtonInterface;
import com.cytevan.core.business_center.activity.user.DiamondCoinsPackageActivity;

public class DiamondPackageTest implements TestButtonInterface {
    @Override
    public String title() {
        return "我的钻石";
    }

    @Override
    public void onClick(Activity activity, View view) {
        DiamondCoinsPackageActivity.goActivity(activity,-1);
    }
}
