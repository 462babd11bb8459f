package com.cytevan.core.business_center.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.cytevan.community.activitys.ShareTest;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.user.OtherUserActivity;
import com.cytevan.core.business_center.route.RouteProxy;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class WebActivityTest {

    /** Opens the page in the in-app browser through the openurl_in_app route; answers its web view. */
    private static WebView open(String page) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://openurl_in_app?url=" + URLEncoder.encode(page, "utf-8"));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView view = (WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.webview)).getView();
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        return view;
    }

    /** The page calls the JS bridge, as its script does, through a prompt. */
    private static void callBridge(WebView view, String call) throws Exception {
        Class<?> receiver = Class.forName("android.webkit.JsResult$ResultReceiver");
        JsPromptResult result = ReflectionHelpers.callConstructor(JsPromptResult.class, ReflectionHelpers.ClassParameter.from(receiver,
                Proxy.newProxyInstance(receiver.getClassLoader(), new Class<?>[]{receiver}, (proxy, method, args) -> null)));
        shadowOf(view).getWebChromeClient().onJsPrompt(view, shadowOf(view).getLastLoadedUrl(), call, "", result);
    }

    /** An in-app page's bridge call appRoute opens the route it names. */
    @Test
    public void pageOpensARouteThroughTheBridge() throws Exception {
        WebView view = open(BackendTestApp.server().baseUrl() + "/h5/index.html");
        callBridge(view, "{\"method\": \"callHandler\", \"types\": [\"string\", \"object\"], \"args\": [\"appRoute\", {\"app_route\": \"lorroro://user_details?uid=1002\"}]}");
        assertEquals(OtherUserActivity.class.getName(), shadowOf((Activity) view.getContext()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A loaded page is handed the share-info script, which gives the page's share info to share_obj. */
    @Test
    public void loadedPageIsHandedTheShareInfoScript() throws Exception {
        String page = BackendTestApp.server().baseUrl() + "/h5/share.html";
        WebView view = open(page);
        WebActivity web = (WebActivity) view.getContext();
        web.new PageWebViewClient().onPageFinished((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.webview), page);
        String script = shadowOf(view).getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:") && script.contains("function getWebViewShareEntity()") && script.contains("share_obj.share("));
        // The page's progress bar runs out and hides.
        View progress = web.findViewById(R.id.pb_webpb);
        BackendTestApp.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return progress.getVisibility() == View.INVISIBLE;
        });
    }

    /** A page that hands its share info (its script calls share_obj.share) shows 分享; its 复制链接 copies the page's link. */
    @Test
    public void pageLinkIsCopiedFromTheShareMenu() throws Exception {
        String page = BackendTestApp.server().baseUrl() + "/h5/share.html";
        WebActivity web = (WebActivity) open(page).getContext();
        Menu menu = ShareTest.optionsMenu(web);
        web.new InJavaScriptLocalObj().share("春日活动", "来看看", "", page, true, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(page, ShareTest.copyLink(web, menu));
    }

    /** getAccessToken hands the signed-in user's token to white-listed pages only, not to a page navigated to off the list. */
    @Test
    public void accessTokenGoesOnlyToWhiteListedPages() throws Exception {
        BackendTestApp.signIn("86 13800000001", "abc123");
        String call = "{\"method\": \"callHandler\", \"types\": [\"string\", \"object\", \"function\"], \"args\": [\"getAccessToken\", {}, 0]}";
        WebView view = open("https://m.app-one.example/h5/index.html");
        callBridge(view, call);
        assertTrue(shadowOf(view).getLastLoadedUrl(), shadowOf(view).getLastLoadedUrl().contains("t-1001-"));

        String other = BackendTestApp.server().baseUrl() + "/h5/index.html";
        view.loadUrl(other);
        callBridge(view, call);
        assertEquals(other, shadowOf(view).getLastLoadedUrl());
    }

    /** A page's login call made while the user is signed in is answered at once with success. */
    @Test
    public void loginCallOfASignedInUserIsAnswered() throws Exception {
        BackendTestApp.signIn("86 13800000001", "abc123");
        WebView view = open(BackendTestApp.server().baseUrl() + "/h5/index.html");
        callBridge(view, "{\"method\": \"callHandler\", \"types\": [\"string\", \"object\", \"function\"], \"args\": [\"login\", {}, 0]}");
        assertTrue(shadowOf(view).getLastLoadedUrl(), shadowOf(view).getLastLoadedUrl().contains("\"error_code\":0"));
    }

    /** The page's saveImage of a picture the server serves writes the file and shows where it is. */
    @Test
    public void pageSavesAServedPicture() throws Exception {
        WebView view = open(BackendTestApp.server().baseUrl() + "/h5/index.html");
        callBridge(view, "{\"method\": \"callHandler\", \"types\": [\"string\", \"object\"], \"args\": [\"saveImage\", {\"type\": \"url\", \"value\": \"" + BackendTestApp.server().baseUrl() + "/img/o1.png\", \"name\": \"o1\"}]}");
        BackendTestApp.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("图片保存在: "));
        String path = ShadowToast.getTextOfLatestToast().substring("图片保存在: ".length());
        assertTrue(path, new java.io.File(path).length() > 0);
    }
}
