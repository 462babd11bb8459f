package com.melnerix.xmrzr;

import android.content.Context;

import com.cytevan.MJLApplication;
import com.cytevan.core.business_center.BackendTestApp;

/**
 * The application itself (MJLApplication with its Dagger graph), pointed at the backend stand-in
 * (stubs/server) on 127.0.0.1 before it starts. Named by @Config(application = ...) in the start test
 * and the start command.
 */
public class StartTestApplication extends MJLApplication {

    /** No second dex to wait for under Robolectric: marked installed, as LoadResActivity does. */
    @Override
    protected void attachBaseContext(Context base) {
        installFinish(base);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        BackendTestApp.useBackend(this);
        // Crash reporting ends the process after a crash on another thread unless a handler stood before it, as
        // the device's does; the JVM has none, so one prints the crash as the JVM would.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> crash.printStackTrace());
        }
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        BackendTestApp.settle();
        super.onTerminate();
    }
}
