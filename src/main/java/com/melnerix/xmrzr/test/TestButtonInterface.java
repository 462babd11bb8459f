/*
 * Contract for a test screen entry: a label plus its click action.
 */
package com.melnerix.xmrzr.test;

import android.app.Activity;
import android.view.View;

public interface TestButtonInterface {
    String title();

    void onClick(Activity activity, View v);
}
