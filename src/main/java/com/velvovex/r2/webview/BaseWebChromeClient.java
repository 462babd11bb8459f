/*
 * Runs HTML5 video in fullscreen for an X5 WebView. onShowCustomView hides contentView, adds the
 * SDK's FrameLayout to rootContainer and sets isFullscreen, and onHideCustomView undoes those
 * steps. The end of playback is caught in one of two ways: this class registers as MediaPlayer
 * listener on a focused VideoView, or a script is injected into the page when the focused child is
 * a SurfaceView. A VideoView's completion, the back key through onBackPressed, and the SDK itself
 * all leave fullscreen through onHideCustomView. The optional Callback hears each entry and exit.
 */
package com.velvovex.r2.webview;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class BaseWebChromeClient extends WebChromeClient implements android.media.MediaPlayer.OnCompletionListener,
        android.media.MediaPlayer.OnPreparedListener, android.media.MediaPlayer.OnErrorListener {
    /**
     * fullscreenContainer and customViewCallback are captured by onShowCustomView and cleared by
     * onHideCustomView. fullscreenContainer is the view that sits in rootContainer while
     * isFullscreen is true.
     */
    FrameLayout fullscreenContainer;
    IX5WebChromeClient.CustomViewCallback customViewCallback;
    View contentView;
    ViewGroup rootContainer;
    Callback callback;
    WebView webView;
    boolean isFullscreen = false;
    private VideoView videoView;

    /**
     * contentView and rootContainer are used later without null checks, so init must run before
     * the first custom view is shown.
     */
    public void init(WebView webView, View contentView, ViewGroup rootContainer, Callback callback) {
        this.webView = webView;
        this.contentView = contentView;
        this.rootContainer = rootContainer;
        this.callback = callback;
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // Only FrameLayout custom views are handled. Any other view returns here with the
        // fullscreen state unchanged, so a later onHideCustomView does nothing.
        if (!(view instanceof FrameLayout)) {
            return;
        }
        FrameLayout frameLayout = (FrameLayout) view;
        // The focused child decides how the end of playback is detected: a native VideoView
        // reports through the MediaPlayer listeners, a SurfaceView through injected script.
        View focusedChild = frameLayout.getFocusedChild();
        this.isFullscreen = true;
        this.fullscreenContainer = frameLayout;
        this.customViewCallback = callback;
        this.contentView.setVisibility(View.INVISIBLE);
        // The custom view fills rootContainer in both directions.
        this.rootContainer.addView(fullscreenContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.rootContainer.setVisibility(View.VISIBLE);
        if (focusedChild instanceof VideoView) {
            videoView = (VideoView) focusedChild;
            // With this class as completion listener, the end of playback calls onCompletion,
            // which leaves fullscreen.
            videoView.setOnPreparedListener(this);
            videoView.setOnCompletionListener(this);
            videoView.setOnErrorListener(this);
        } else {
            // Injection needs JavaScript enabled on the WebView; otherwise no end-of-video hook is
            // installed for a SurfaceView.
            if (webView != null && webView.getSettings().getJavaScriptEnabled() && focusedChild instanceof SurfaceView) {
                String js = "javascript:";
                js += "var _ytrp_html5_video_last;";
                js += "var _ytrp_html5_video = document.getElementsByTagName('video')[0];";
                // The script takes the page's first video element and attaches an ended listener
                // that calls _VideoEnabledWebView.notifyVideoEnd(). The listener is added only
                // when that element differs from the one held in _ytrp_html5_video_last.
                js += "if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {";
                {
                    js += "_ytrp_html5_video_last = _ytrp_html5_video;";
                    js += "function _ytrp_html5_video_ended() {";
                    {
                        js += "_VideoEnabledWebView.notifyVideoEnd();";
                    }
                    js += "}";
                    js += "_ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);";
                }
                js += "}";
                executeJavascript(webView, js);
            }
        }
        if (this.callback != null) {
            this.callback.enterFullscreenVideo();
        }
    }


    @Override
    public void onHideCustomView() {
        // The isFullscreen guard makes a second call do nothing, for example one from onCompletion
        // after the view is already hidden.
        if (isFullscreen) {
            this.rootContainer.setVisibility(View.GONE);
            this.rootContainer.removeView(fullscreenContainer);
            this.contentView.setVisibility(View.VISIBLE);
            // The SDK callback is told the view was hidden only when its class name lacks
            // ".chromium."; the fields are cleared below in both cases.
            if (this.customViewCallback != null &&
                    !this.customViewCallback.getClass().getName().contains(".chromium.")) {
                customViewCallback.onCustomViewHidden();
            }
            // State is reset after the view is removed, so the next onShowCustomView starts from
            // empty fields.
            this.isFullscreen = false;
            this.customViewCallback = null;
            this.fullscreenContainer = null;
            if (this.callback != null) {
                this.callback.exitFullscreenVideo();
            }
        }
    }

    /**
     * Host hooks for the start and end of fullscreen video. Both are skipped when init was given
     * no callback.
     */
    public interface Callback {

        void exitFullscreenVideo();

        void enterFullscreenVideo();

    }

    @SuppressLint("NewApi")
    private void executeJavascript(WebView webView, String js) {
        // From KitKat on, the script is evaluated directly with no result callback. Older versions
        // load it as a javascript: URL, going through VdsAgent.loadUrl when the WebView is a View.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(js, null);
        } else {
            String url = "javascript:" + js;
            if (!(webView instanceof View)) {
                webView.loadUrl(url);
            } else {
                VdsAgent.loadUrl((View) webView, url);
            }
        }
    }

    /*MediaPlayer.OnErrorListener 接口实现*/
    @Override
    public boolean onError(android.media.MediaPlayer mediaPlayer, int i, int j) {
        // Returning true marks the error as handled, so the MediaPlayer does not follow it with
        // onCompletion and fullscreen stays open.
        return true;
    }

    /*MediaPlayer.OnCompletionListener 接口实现*/
    @Override
    public void onCompletion(android.media.MediaPlayer mediaPlayer) {
        // Playback reaching its end leaves fullscreen through the same path as the back key.
        this.onHideCustomView();
    }

    /*MediaPlayer.OnPreparedListener 接口实现*/
    @Override
    public void onPrepared(android.media.MediaPlayer mediaPlayer) {

    }

    /**
     * Returns true when the back press was used to leave fullscreen, and false when the caller
     * should handle it itself.
     */
    public boolean onBackPressed() {
        if (this.isFullscreen) {
            this.onHideCustomView();
            return true;
        } else {
            return false;
        }
    }


}
