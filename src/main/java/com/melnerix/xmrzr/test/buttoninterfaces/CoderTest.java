/*
 * Test button labelled "Coder测试" that opens CoderActivity through its goActivity helper, passing
 * the current activity as the starting context.
 */
package com.melnerix.xmrzr.test.buttoninterfaces;

import android.app.Activity;
import android.view.View;

import com.melnerix.xmrzr.test.CoderActivity;
import com.melnerix.xmrzr.test.TestButtonInterface;

public class CoderTest implements TestButtonInterface {
    @Override
    public String title() {
        return "Coder测试";
    }

    @Override
    public void onClick(Activity activity, View view) {
        CoderActivity.goActivity(activity);
    }
}
