package com.cytevan.core.support.utils.helper;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

/**
 * Gives the running Application to code that has no Context of its own. Nothing registers it:
 * the Application is asked of ActivityThread on each use, so a new Application (as each test
 * starts one) is the one that answers; the last one found answers while there is none.
 */
public final class AppContextHelper {
    private static Application application;

    private AppContextHelper() {
    }

    public static Application application() {
        try {
            Application current = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (current != null) {
                application = current;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return application;
    }

    public static Context getContext() {
        return application();
    }

    public static Resources resources() {
        return application().getResources();
    }
}
