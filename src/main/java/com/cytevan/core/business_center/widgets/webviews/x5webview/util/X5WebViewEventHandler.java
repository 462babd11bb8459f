/*
 * Forwards each touch, scroll and over-scroll callback overridden here from the X5 engine to the
 * matching tbs_ method of one X5WebView. Where the callback expects a boolean, that method's
 * answer is returned unchanged. The handler holds no state but the view given to its constructor,
 * so it must be built with the view it serves.
 */
package com.cytevan.core.business_center.widgets.webviews.x5webview.util;

import android.view.MotionEvent;
import android.view.View;

import com.cytevan.core.business_center.widgets.webviews.X5WebView;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;

/**
 * X5内核的触摸和滚动事件回调, 交给X5WebView的tbs_*方法处理
 */
public class X5WebViewEventHandler extends ProxyWebViewClientExtension {
    private X5WebView webView;

    public X5WebViewEventHandler(X5WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, View view) {
        // The returned boolean tells the engine whether the view consumed the event.
        return webView.tbs_onTouchEvent(event, view);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event, View view) {
        return webView.tbs_onInterceptTouchEvent(event, view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event, View view) {
        return webView.tbs_dispatchTouchEvent(event, view);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        return webView.tbs_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent, view);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
        webView.tbs_onScrollChanged(l, t, oldl, oldt, view);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        webView.tbs_onOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
    }

    @Override
    public void computeScroll(View view) {
        webView.tbs_computeScroll(view);
    }
}
