/*
 * Declares one render call per shop role, each taking an Activity and a Context, plus
 * reRenderView. What each one draws is left to the implementation.
 */
package com.velvovex.r2.layoutcontrol;

import android.app.Activity;
import android.content.Context;

/**
 * Renders a shop screen for the user's role.
 */
public interface Viewmanager {

    void renderShopKeeperView(Activity activity, Context context);

    void renderShopManagerView(Activity activity, Context context);

    void renderShopClerkView(Activity activity, Context context);

    void reRenderView(Activity activity, Context context);
}
