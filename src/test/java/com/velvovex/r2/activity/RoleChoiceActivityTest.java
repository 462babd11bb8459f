package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class RoleChoiceActivityTest {

    /** A new shop owner chooses her role: the shop info screen opens to create her shop. */
    @Test
    public void shopKeeperGoesOnToCreateHerShop() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RoleChoiceActivity.start(host);
        RoleChoiceActivity choice = Robolectric.buildActivity(RoleChoiceActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        find(choice.getWindow().getDecorView(), "我是店主，创建店铺").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(choice).getNextStartedActivity();
        assertEquals(ShopInfoEditActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("CREATESHOP_KEY", false));
        ShopInfoEditActivity edit = Robolectric.buildActivity(ShopInfoEditActivity.class, next).setup().get();
        assertEquals("店铺资料", edit.mTitle.getText().toString());
        edit.finish();
        choice.finish();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
