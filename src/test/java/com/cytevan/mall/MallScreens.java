package com.cytevan.mall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.activity.OrderComplementActivity;
import com.cytevan.mall.activity.SelectPaymentMethodActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** For the mall tests: screens opened by their routes, what they show, and what the backend stand-in holds. */
public final class MallScreens {

    private MallScreens() {
    }

    /** Opens a route from a plain activity, as a card or banner does, and starts the screen it leads to. */
    public static <T extends Activity> T open(String route, Class<T> screen) {
        // A tap within the fast-click interval of the last one is dropped, and ButterKnife ignores taps until its
        // re-enabling post has run; in a new process neither holds (Robolectric keeps statics between tests,
        // drops their pending posts and starts each test's clock afresh).
        ReflectionHelpers.setStaticField(XUtil.class, "lastClickTime", 0L);
        BackendTestApp.enableDebouncedClicks();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(from, route);
        return next(from, screen);
    }

    /** Starts the screen that an activity has just started. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    public static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The first view under root that shows the text (blanks around it aside), or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().trim().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Where the view sits in its window: {left, top}. */
    public static int[] at(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    /** Where the view of the id under root sits in its window: {left, top}. */
    public static int[] at(View root, int id) {
        return at(root.findViewById(id));
    }

    /** The colours of the paths that the view draws (a tab bar's underline is one). */
    public static List<Integer> pathColours(View view) {
        List<Integer> colours = new ArrayList<>();
        view.draw(new Canvas() {
            @Override
            public void drawPath(Path path, Paint paint) {
                colours.add(paint.getColor());
            }
        });
        return colours;
    }

    /** Whether the view is painted white: a card on a dialog's clear window. */
    public static boolean white(View card) {
        return card.getBackground() instanceof android.graphics.drawable.ColorDrawable
                && ((android.graphics.drawable.ColorDrawable) card.getBackground()).getColor() == android.graphics.Color.WHITE;
    }

    /** Whether the text is a button in the app's colours: white words on a plain pink (#ff5577) background. */
    public static boolean whiteOnPink(TextView button) {
        return button.getCurrentTextColor() == android.graphics.Color.WHITE && button.getBackground() instanceof android.graphics.drawable.ColorDrawable
                && ((android.graphics.drawable.ColorDrawable) button.getBackground()).getColor() == 0xffff5577;
    }

    /** The list row that holds the view. */
    public static View row(View inRow) {
        return inRow.getParent() instanceof RecyclerView ? inRow : row((View) inRow.getParent());
    }

    /** Whether the list row that holds the view is on screen: its top within the list's height. */
    public static boolean rowOnScreen(View inRow) {
        View row = inRow;
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        return row != null && row.getTop() >= 0 && row.getTop() < ((View) row.getParent()).getHeight();
    }

    /** Whether the screen shows the text, after a frame (lists lay their rows out in one). */
    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Whether a view (a dialog's, say) shows the text, after a frame. */
    public static boolean shows(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return withText(root, text) != null;
    }

    /** On the payment choice, taps the method's row and pay where the screen shows them. */
    public static void payWith(Activity pay, String method) {
        BackendTestApp.idleUntil(() -> withText(pay.getWindow().getDecorView(), method) != null);
        View row = row(withText(pay.getWindow().getDecorView(), method));
        BackendTestApp.tap(pay, row);
        BackendTestApp.enableDebouncedClicks();
        BackendTestApp.tap(pay, pay.findViewById(R.id.tv_pay));
    }

    /**
     * On the payment choice that the screen has just started, pays cash on delivery, confirmed, and starts the
     * success page that follows, once it shows the payment method.
     */
    public static OrderComplementActivity payOnDelivery(Activity from) {
        BackendTestApp.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        SelectPaymentMethodActivity pay = next(from, SelectPaymentMethodActivity.class);
        payWith(pay, "货到付款");
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        BackendTestApp.idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        OrderComplementActivity success = next(pay, OrderComplementActivity.class);
        BackendTestApp.idleUntil(() -> shows(success, "支付方式：货到付款"));
        return success;
    }

    /** The shown empty texts under root, a line high, with no text beside them on their line and no icon (as a bar's menu item shows): stray empty lines. */
    public static int emptyLines(View root) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        java.util.List<TextView> texts = new java.util.ArrayList<>();
        collectTexts(root, texts);
        int stray = 0;
        for (TextView empty : texts) {
            if (empty.length() == 0 && empty.getHeight() >= empty.getLineHeight() && empty.getCompoundDrawables()[0] == null) {
                int[] at = new int[2];
                empty.getLocationInWindow(at);
                boolean beside = false;
                for (TextView other : texts) {
                    int[] otherAt = new int[2];
                    other.getLocationInWindow(otherAt);
                    beside |= other.length() > 0 && otherAt[1] < at[1] + empty.getHeight() && at[1] < otherAt[1] + other.getHeight();
                }
                stray += beside ? 0 : 1;
            }
        }
        return stray;
    }

    private static void collectTexts(View view, java.util.List<TextView> texts) {
        if (view instanceof TextView && !(view instanceof android.widget.EditText) && !(view instanceof android.widget.CompoundButton) && view.isShown()) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The page that the stand-in serves at url, as a web view of the app is asked to load it. */
    public static String page(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The pieces of the item in the server's carts, 0 when none holds it. */
    public static int cartCount(String itemId) {
        for (com.google.gson.JsonElement row : BackendTestApp.server().rows("cart_items")) {
            if (itemId.equals(row.getAsJsonObject().get("item_id").getAsString())) {
                return row.getAsJsonObject().get("count").getAsInt();
            }
        }
        return 0;
    }

    /** What the stand-in answers the signed-in user for GET /v1/path: the envelope's data. */
    public static JsonObject serverData(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(BackendTestApp.server().baseUrl() + "/v1/" + path).openConnection();
            connection.setRequestProperty("X-Access-Token", UserDataUtil.getInstance().getUserData().getAccess_token());
            try (InputStream in = connection.getInputStream()) {
                JsonElement data = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
                return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
