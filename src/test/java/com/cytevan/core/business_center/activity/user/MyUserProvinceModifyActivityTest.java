package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.support.widgets.PullToRefreshXListView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = BackendTestApp.class)
public class MyUserProvinceModifyActivityTest {

    /** 地区: a province, then one of its cities, saves both area codes in the profile, and both screens close. */
    @Test
    public void savesTheProvinceAndCity() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        MyUserProvinceModifyActivity.goActivity(profile, 33, null, 1);
        MyUserProvinceModifyActivity provinces = Robolectric.buildActivity(MyUserProvinceModifyActivity.class, shadowOf(profile).getNextStartedActivity()).setup().visible().get();
        tap(provinces, "广东省");

        ShadowActivity.IntentForResult cityScreen = shadowOf(provinces).getNextStartedActivityForResult();
        MyUserProvinceModifyActivity cities = Robolectric.buildActivity(MyUserProvinceModifyActivity.class, cityScreen.intent).setup().visible().get();
        tap(cities, "深圳市");
        BackendTestApp.idleUntil(cities::isFinishing);
        shadowOf(provinces).receiveResult(cityScreen.intent, shadowOf(cities).getResultCode(), null);

        JsonObject location = BackendTestApp.server().row("users", "uid", "1001").getAsJsonObject("location");
        assertEquals("440000", location.get("province_areacode").getAsString());
        assertEquals("440300", location.get("city_areacode").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(provinces).getResultCode());
    }

    /** Taps the listed row that shows the name, once the regions are listed. */
    private static void tap(MyUserProvinceModifyActivity screen, String name) {
        ListView list = (ListView) ((PullToRefreshXListView) screen.findViewById(R.id.city_list)).getRefreshableView();
        BackendTestApp.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return row(list, name) != null;
        });
        View row = row(list, name);
        list.performItemClick(row, list.getFirstVisiblePosition() + list.indexOfChild(row), 0);
    }

    private static View row(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.city_province_tv);
            if (shown != null && name.equals(shown.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
