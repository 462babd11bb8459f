/*
 * Callback contract for a Weex host: view creation, render success, key-up and exception events
 * from a WXSDKInstance, plus the six Android lifecycle steps from create to destroy.
 */
package com.cytevan.weex.delegate;

import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import com.taobao.weex.WXSDKInstance;

public interface BaseWeexAnalyzerVariantDelegate {

    View onWeexViewCreated(WXSDKInstance instance, View view);

    void onWeexRenderSuccess(@Nullable WXSDKInstance instance);

    boolean onKeyUp(int keyCode, KeyEvent event);

    void onException(WXSDKInstance instance, String errCode, String exception);

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
