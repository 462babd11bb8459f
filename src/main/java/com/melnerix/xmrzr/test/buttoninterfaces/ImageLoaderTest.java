/*
 * Test button that opens ImageLoadActivity with an explicit intent built from the current
 * activity, with no extras added.
 */
package com.melnerix.xmrzr.test.buttoninterfaces;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melnerix.xmrzr.test.TestButtonInterface;
import com.melnerix.xmrzr.test.startactivity.ImageLoadActivity;

public class ImageLoaderTest implements TestButtonInterface {
    @Override
    public String title() {
        return "图片加载";
    }

    @Override
    public void onClick(Activity activity, View view) {
        activity.startActivity(new Intent(activity, ImageLoadActivity.class));
    }
}
