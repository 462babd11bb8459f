package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytevan.core.business_center.route.RouteProxy;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: opens a screen through a lorroro:// route from a plain activity, as a banner or a
 * notification does, and looks for shown texts.
 */
public final class MainTabs {

    private MainTabs() {
    }

    /** Follows the route and starts the screen it opens, of the given class. */
    public static <T extends Activity> T open(String route, Class<T> screen) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(from, route);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError(route + " opened " + intent);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Whether a text view under root that the user can see holds the text. */
    public static boolean shows(View root, String text) {
        return find(root, text);
    }

    private static boolean find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
