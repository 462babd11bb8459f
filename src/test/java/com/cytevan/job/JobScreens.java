package com.cytevan.job;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.activity.photo_picker.ImgFileListActivity;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.widgets.ImagesHorizontalScrollView;

import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.LocationModel;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/** Opens recruitment screens as the program does and reads what they show. */
public final class JobScreens {

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private JobScreens() {
    }

    /**
     * Closes the screens a test opened, as leaving them does, so none stays registered for events
     * in the next test.
     */
    public static void closeAll() {
        // Pending taps' re-enabling (ButterKnife's debounce is shared) runs first.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        opened.clear();
    }

    /** Opens a lorroro:// route from a blank screen and starts the screen it leads to. */
    public static <T extends Activity> T open(String route, Class<T> screen) {
        Activity from = track(Robolectric.buildActivity(Activity.class)).setup().get();
        RouteProxy.goActivity(from, route);
        return next(from, screen);
    }

    /** Starts the screen that `from` asked for, which must be of the given class. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getName() + ", started " + intent);
        }
        return track(Robolectric.buildActivity(screen, intent)).setup().get();
    }

    /** A picture on the device, as the album picker hands back its path. */
    public static ArrayList<String> picture() throws IOException {
        return picture(8, 8);
    }

    /** A picture of the given size on the device, as the album picker hands back its path. */
    public static ArrayList<String> picture(int width, int height) throws IOException {
        File file = File.createTempFile("picture", ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        return paths;
    }

    /**
     * Adds a picture to a photo strip as a user does: scrolls to its add button (the strip's last picture), taps it, picks
     * 从相册选择, and the album hands back a picture.
     */
    public static void addPicture(Activity screen, int strip) throws IOException {
        LinearLayout pictures = ((ImagesHorizontalScrollView) screen.findViewById(strip)).getImageContentView();
        View add = pictures.getChildAt(pictures.getChildCount() - 1);
        if (add == null || !add.isShown() || add.getHeight() == 0) {
            throw new AssertionError("the strip shows no add button");
        }
        add.requestRectangleOnScreen(new Rect(0, 0, add.getWidth(), add.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        BackendTestApp.tap(screen, add);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(choice.getListView().getChildAt(1), 1, 1);
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        if (album == null || !ImgFileListActivity.class.getName().equals(album.intent.getComponent().getClassName())) {
            throw new AssertionError("expected the album, started " + (album == null ? null : album.intent));
        }
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("files", picture()));
    }

    /** Taps the view and lets the screen settle, as a user's next tap comes later. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Swipes a finger up the screen, from three quarters down to near its top (above a bar that a screen may keep at its bottom), as a user scrolls what lies below into sight. */
    public static void swipeUp(Activity screen) {
        View window = screen.getWindow().getDecorView();
        float x = window.getWidth() / 2f;
        float from = window.getHeight() * 0.75f;
        float to = window.getHeight() * 0.05f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50 * step, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, x, to, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the popup window that shows last holds. */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Tells the device where it is, as the location service caches it. */
    public static void locate(String province, String city, String district) {
        LocationModel here = new LocationModel();
        here.setProvince(province);
        here.setCity(city);
        here.setDistrict(district);
        CacheManager.get(RuntimeEnvironment.getApplication()).put("mCache_LocationResult", here);
    }

    /** Every text shown under the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The titles of the title bars that show, the window's action bar among them, in the window's order. */
    public static List<String> bars(Activity activity) {
        List<String> titles = new ArrayList<>();
        collectBars(activity.getWindow().getDecorView(), titles);
        return titles;
    }

    private static void collectBars(View view, List<String> titles) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof Toolbar) {
            CharSequence title = ((Toolbar) view).getTitle();
            titles.add(title != null && title.length() > 0 ? title.toString() : painted(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectBars(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    /** The text that a view paints itself, as the app's MJBToolbar paints its title in place of the Toolbar's own. */
    private static String painted(View view) {
        StringBuilder text = new StringBuilder();
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String drawn, float x, float y, Paint paint) {
                text.append(drawn);
            }
        });
        return text.toString();
    }

    /** Whether the label reads on the field's line, the field's text or hint after it, as a filled field still says what it holds. */
    public static boolean labelled(Activity screen, String label, int field) {
        View word = com.cytevan.mall.MallScreens.withText(screen.getWindow().getDecorView(), label);
        TextView value = screen.findViewById(field);
        int[] wordAt = com.cytevan.mall.MallScreens.at(word);
        int[] valueAt = com.cytevan.mall.MallScreens.at(value);
        return word != null && (value.length() > 0 || value.getHint() != null) && Math.abs(wordAt[1] + word.getHeight() / 2 - valueAt[1] - value.getHeight() / 2) <= 2
                && valueAt[0] + value.getLayout().getLineLeft(0) > wordAt[0] + word.getWidth();
    }

    /** A blank screen to start others from. */
    public static Activity blank() {
        return track(Robolectric.buildActivity(Activity.class)).setup().get();
    }

    private static <T extends Activity> ActivityController<T> track(ActivityController<T> controller) {
        opened.add(controller);
        return controller;
    }

    /** Every text of the list's rows, scrolling through it as a user does. */
    public static List<String> listTexts(Activity activity) {
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        List<String> texts = new ArrayList<>();
        if (list == null) {
            // The list's fragment has not made its views yet.
            return texts;
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null) {
                texts.addAll(texts(row.itemView));
            }
        }
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        return texts;
    }

    /** The first view of the class under the view, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the entry with that text in the dialog that shows last (a list of choices). */
    public static void choose(String value) {
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (value.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(value + " is not offered");
    }

    /**
     * The view that shows the word, as its text or, while it is empty, as its hint, brought into
     * sight as a user scrolls to it.
     */
    public static TextView shown(Activity screen, String word) {
        for (TextView view : shownTexts(screen.getWindow().getDecorView(), new ArrayList<>())) {
            boolean hinted = view.getText().length() == 0 && view.getHint() != null && word.equals(view.getHint().toString());
            if (word.equals(view.getText().toString()) || hinted) {
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                shadowOf(Looper.getMainLooper()).idle();
                return view;
            }
        }
        throw new AssertionError(word + " is not shown");
    }

    /** The field that the word names: the field that shows it as a hint, or the next field after it. */
    public static EditText field(Activity screen, String word) {
        TextView label = shown(screen, word);
        List<TextView> views = shownTexts(screen.getWindow().getDecorView(), new ArrayList<>());
        for (int i = views.indexOf(label); i < views.size(); i++) {
            if (views.get(i) instanceof EditText) {
                return (EditText) views.get(i);
            }
        }
        throw new AssertionError("no field after " + word);
    }

    /** Taps the row that shows the word and takes the value from the list of choices that opens. */
    public static void pick(Activity screen, String word, String value) {
        BackendTestApp.enableDebouncedClicks();
        BackendTestApp.tap(screen, shown(screen, word));
        choose(value);
    }

    private static List<TextView> shownTexts(View view, List<TextView> found) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                found.add((TextView) view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    shownTexts(((ViewGroup) view).getChildAt(i), found);
                }
            }
        }
        return found;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
