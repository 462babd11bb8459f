package com.cytevan.router.interceptor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Asked, in the order it was set, before a matched route opens its Activity. Returning true
 * takes the route over: the Activity is not started and the remaining interceptors are skipped.
 *
 * @param intent    the Intent that would start the Activity, route parameters as String extras
 * @param urlString the url that was opened
 * @param route     the route table key that matched it
 * @param clazz     the Activity the route leads to
 */
public interface Interceptor {
    boolean intercept(Intent intent, Context context, String urlString, String route, Class<? extends Activity> clazz);
}
