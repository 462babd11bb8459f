package com.cytevan.weex.delegate;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import com.taobao.weex.WXSDKInstance;

/**
 * The Weex analyzer hooks of a Weex page in a release build, where no analyzer runs: the rendered
 * view is shown as it is and no key is consumed.
 */
public class WeexAnalyzerVariantDelegate implements BaseWeexAnalyzerVariantDelegate {

    public WeexAnalyzerVariantDelegate(Activity activity) {
    }

    @Override
    public View onWeexViewCreated(WXSDKInstance instance, View view) {
        return view;
    }

    @Override
    public void onWeexRenderSuccess(@Nullable WXSDKInstance instance) {
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String exception) {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
