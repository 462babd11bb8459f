/*
 * Drives the real app from its launcher to the main tab screen and records what that screen shows.
 * After launch, each pass of the loop in start takes the next intent the application recorded,
 * builds that activity, and pushes it onward with a click or callback. It then pumps the main
 * looper so the screen's own handlers can queue the next intent. The loop ends when no intent is
 * left or an unlisted activity comes up. idle pumps against wall time because the course tab's
 * answers come from other threads. print and screenshot then read the main screen's finished view
 * tree.
 */
package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): `mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 * Its name matches none of surefire's test patterns, so the ordinary test run leaves it out. It starts
 * the backend stand-in on 127.0.0.1 (StartTestApplication points the app at it), launches
 * AppStartActivity under Robolectric, follows the start path (guide, video or ad screens) to
 * MainFragmentTabActivity, lets the course tab load, prints what shows and saves
 * target/start-screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + BackendTestApp.server().baseUrl());
        // setup() runs create, start and resume, so any activity the launcher starts is already
        // waiting in the application's started-activity queue.
        Activity current = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        System.out.println("launcher: " + current.getClass().getName());
        MainFragmentTabActivity main = null;
        Intent next;
        // current keeps the last screen handled, so the failure below can name where the path
        // stopped.
        while ((next = nextStarted()) != null) {
            String name = next.getComponent().getClassName();
            System.out.println("-> " + name);
            if (name.equals(MainFragmentTabActivity.class.getName())) {
                // Reaching the main screen does not end the loop; anything it starts in turn is
                // still drained and handled.
                main = Robolectric.buildActivity(MainFragmentTabActivity.class, next).setup().get();
                current = main;
            } else if (name.equals(AppStartSplashActivity.class.getName())) {
                AppStartSplashActivity splash = Robolectric.buildActivity(AppStartSplashActivity.class, next).setup().get();
                // The splash gets half a second of looper time before its enter button is clicked.
                idle(500);
                splash.findViewById(R.id.tv_enter).performClick();
                current = splash;
            } else if (name.equals(AppStartVideoActivity.class.getName())) {
                AppStartVideoActivity video = Robolectric.buildActivity(AppStartVideoActivity.class, next).setup().get();
                // The completion callback is called directly with no player, as if the video had
                // ended, so no playback is needed.
                video.onCompletion(null);
                current = video;
            } else if (name.equals(SplashScreenAdvertisingActivity.class.getName())) {
                Activity ad = Robolectric.buildActivity(SplashScreenAdvertisingActivity.class, next).setup().get();
                // current is not updated for the ad screens, so a stop after one names the screen
                // before it.
                ad.findViewById(R.id.tv_splashscreenadvertising_ignore).performClick();
            } else if (name.equals(SplashScreenFunctionAdvertisingActivity.class.getName())) {
                Activity ad = Robolectric.buildActivity(SplashScreenFunctionAdvertisingActivity.class, next).setup().get();
                ad.findViewById(R.id.tv_adfunction_ignore).performClick();
            } else {
                // An activity not listed here ends the walk, and the check below reports it if the
                // main screen was never reached.
                break;
            }
            // Idling lets the screen just handled post the start of the next one before the queue
            // is read again.
            idle(200);
        }
        if (main == null) {
            throw new AssertionError("the start path stopped at " + current.getClass().getName());
        }
        // The course tab's requests answer on other threads; their results come through the main looper.
        idle(5000);

        System.out.println("main tab: " + main.tabHost.getCurrentTab()
                + " (" + main.tabHostHelper.getCurrentTabClass().getSimpleName() + ")");
        View root = main.getWindow().getDecorView();
        print(root, "");
        System.out.println("screenshot: " + screenshot(root).getPath());
    }

    // Robolectric returns and removes the oldest intent started anywhere in the application, or
    // null when none is left.
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void idle(long millis) throws InterruptedException {
        // Runs the main looper at least once, sleeping 50 ms between runs until the wall-clock
        // time has passed, then runs it once more; idle(200) makes about four runs plus the final
        // one.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown text views and images, indented by depth. */
    private static void print(View view, String indent) {
        // A view that is INVISIBLE or GONE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too; a text view with empty text prints nothing
        // but is still walked if it is a group.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            System.out.println(indent + view.getClass().getSimpleName());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static File screenshot(View root) throws Exception {
        // The xhdpi qualifier gives a density of 2, so the 360 by 640 dp screen becomes 720 by
        // 1280 pixels.
        DisplayMetrics metrics = root.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // EXACTLY specs force the decor view to the full screen size whatever size it had before,
        // so the drawing covers the whole bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Real pixels come from the native graphics mode set on the class.
        root.draw(new Canvas(bitmap));
        // The relative path is resolved against the working directory, and each run overwrites the
        // previous file.
        File file = new File("target/start-screenshot.png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
