package com.cytevan.core.business_center;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import com.alibaba.mobileim.YWAPI;

import com.bumptech.glide.request.target.ViewTarget;
import com.cytevan.core.business_center.di.DaggerApplication;
import com.cytevan.core.business_center.event_bus.UserManagerEvent;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.manager.base.LoginManager;
import com.cytevan.core.business_center.network.ServiceFactory;
import com.cytevan.core.business_center.network.base.okhttp.OkHttpUtil;
import com.cytevan.core.business_center.network.base.retrofit.RetrofitUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.openim.OpenIMHelper;
import com.cytevan.core.support.Config;
import com.cytevan.core.support.utils.XUtil;
import com.velvovex.r2.aliyunoss.AliyunManagerFactory;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;

import butterknife.internal.DebouncingOnClickListener;
import dagger.android.AndroidInjector;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;
import stubs.server.BackendServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test application for the business_center tests: BusinessApp with an empty injection graph, pointed
 * at the backend stand-in (stubs/server), which starts once per sandbox and is reset to its seed for
 * every test.
 */
public class BackendTestApp extends BusinessApp {

    private static BackendServer server;
    /** The Android id of the test device. */
    public static final String DEVICE_ID = "8f3a61c2d94e0b75";

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = new BackendServer(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Lets the requests that a test left running end and hands their answers to the main looper, while
     * the test's app still stands: Robolectric drops the looper's work between tests, and an answer that
     * came later would lay out the old screens in the next test's set-up, when no app stands.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 5_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        } while ((callsRunning() || !server().quietFor(100)) && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a call of the app's clients still runs (a loaded machine can hold one in its interceptors before the server sees it). */
    private static boolean callsRunning() {
        for (String name : new String[] {"staticClient", "defaultClient", "imageDownloaderClient", "headInterceptClient"}) {
            OkHttpClient client = ReflectionHelpers.getStaticField(OkHttpUtil.class, name);
            if (client != null && client.dispatcher().runningCallsCount() > 0) {
                return true;
            }
        }
        return false;
    }

    /** Signs a user in by phone and password, as the login screen's password mode does. */
    public static void signIn(String phone, String password) {
        final boolean[] done = new boolean[1];
        new LoginManager(Robolectric.buildActivity(Activity.class).setup().get()).onAccountLogin(phone, password, new LoginManager.OnLoginCallback() {
            @Override
            public void onFailCallback(int code, String errormsg, UserManagerEvent event) {
                throw new AssertionError(code + " " + errormsg);
            }

            @Override
            public void getSuccessCallback() {
                done[0] = true;
            }
        });
        idleUntil(() -> done[0]);
    }

    /** No second dex to wait for under Robolectric: marked installed, as LoadResActivity does. */
    @Override
    protected void attachBaseContext(Context base) {
        installFinish(base);
        super.attachBaseContext(base);
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return application -> { };
    }

    /**
     * Gives the app its signing certificate, from which requests are signed (XCoffeeUtils), as an
     * installed app has, and the device its Android id (X-Device-Id) and mounted shared storage, as a
     * real device has (Robolectric starts with that storage removed); resets the backend stand-in to
     * its seed and points both hosts at it.
     */
    public static void useBackend(Application app) {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3})};
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BackendServer backend = server();
        backend.reset();
        enableDebouncedClicks();
        // A new process has taken no tap yet: the fast-click guard (a static) would drop a route that the last test opened.
        ReflectionHelpers.setStaticField(XUtil.class, "lastClickTime", 0L);
        // A new app process has not set Glide's view tag id yet (MJLApplication sets it once as it starts).
        ReflectionHelpers.setStaticField(ViewTarget.class, "tagId", null);
        ReflectionHelpers.setStaticField(ViewTarget.class, "isTagUsedAtLeastOnce", false);
        // A new app process has a new image loader (MJLApplication sets it up for this device's screen).
        if (ImageLoaderUtil.getInstance().isInited()) {
            ImageLoaderUtil.getInstance().destroy();
        }
        // A new app process has an empty event bus (a process-wide static): managers that an earlier test's
        // screens left subscribed would take this test's events, such as a code that a join sends.
        ReflectionHelpers.setStaticField(de.greenrobot.event.EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(com.ypy.eventbus.EventBus.class, "defaultInstance", null);
        // A new app process holds no IM account; the helper is a process-wide singleton.
        OpenIMHelper.getInstance().logout();
        // nor any IM kit with its conversations (the SDK's own static).
        ((Map<?, ?>) ReflectionHelpers.getStaticField(YWAPI.class, "kits")).clear();
        Config.API_HOST = backend.baseUrl();
        Config.STATIC_API_HOST = backend.baseUrl();
        AliyunManagerFactory.ENDPOINT = backend.baseUrl();
        RetrofitUtil.setBaseUrl(backend.baseUrl());
        ServiceFactory.getInstance().clear();
    }

    /**
     * ButterKnife lets a debounced click through only once the main looper re-enabled clicks; Robolectric
     * drops the looper's pending runnables between tests, so a click that ended one test would leave every
     * later bound click ignored.
     */
    public static void enableDebouncedClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** A finger's tap on the middle of the view where the screen shows it, as the window takes it (the view must be on screen with a size),
     * and lets the screen settle. */
    public static void tap(Activity screen, View view) {
        tap(screen.getWindow(), view);
    }

    /** The same tap in a window of its own, such as a dialog's. */
    public static void tap(Window window, View view) {
        tap(window.getDecorView(), view);
    }

    /** The same tap in a window that the app added itself (WindowManager.addView), given by its root view. */
    public static void tap(View root, View view) {
        assertTrue("not on screen: " + view, view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect()));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The up arrow that the bar shows, with its picture. */
    public static View upArrow(Toolbar bar) {
        assertNotNull("no up arrow's picture in the bar", bar.getNavigationIcon());
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == bar.getNavigationIcon()) {
                return child;
            }
        }
        throw new AssertionError("no up arrow in the bar");
    }

    @Override
    public void onTerminate() {
        settle();
        super.onTerminate();
    }

    @Override
    public void onCreate() {
        useBackend(this);
        super.onCreate();
        // As MJLApplication does: the saved user (none in a new test) and the image loader that list
        // screens load avatars through.
        UserDataUtil.getInstance().initData(this);
        ImageLoaderUtil.initDefaultImageLoaderConfig(this);
    }
}
