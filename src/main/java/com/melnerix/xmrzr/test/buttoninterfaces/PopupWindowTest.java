/*
 * Test button labelled "职位详情" that opens CompanyDetailActivity through goActivity, always passing
 * the fixed string "119".
 */
package com.melnerix.xmrzr.test.buttoninterfaces;

import android.app.Activity;
import android.view.View;

import com.melnerix.xmrzr.test.TestButtonInterface;
import com.cytevan.job.view.activity.CompanyDetailActivity;

public class PopupWindowTest implements TestButtonInterface {
    @Override
    public String title() {
        return "职位详情";
    }

    @Override
    public void onClick(Activity activity, View view) {
        CompanyDetailActivity.goActivity(activity,"119");
    }
}
