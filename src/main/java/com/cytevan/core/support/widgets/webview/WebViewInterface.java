package com.cytevan.core.support.widgets.webview;

import android.content.Context;
import android.content.Intent;

/**
 * Contract a web view implements so its owner can pass in setup, activity results and its own
 * teardown.
 */
public interface WebViewInterface{
    public void initDefaultSettings(Context context);

    public void onActivityResult(int requestCode, int resultCode, Intent data);

    public void onDestroy();
}
