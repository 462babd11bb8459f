/*
 * Test button entry with a fixed title; its click callback takes no action when pressed.
 */
package com.melnerix.xmrzr.test;

import android.app.Activity;
import android.view.View;

public class EducationModelTest implements TestButtonInterface {
    @Override
    public String title() {
        return "教育模块化";
    }

    @Override
    public void onClick(Activity activity, View buttonView) {

    }
}
