package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = BackendTestApp.class)
public class MyUserProvinceModifyActivityTest {

    /**
     * 地区 on the profile, tapped where it shows: a province, then one of its cities, saves both area codes, the server names
     * them, both screens close and the profile shows the new place.
     */
    @Test
    public void savesTheProvinceAndCity() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        MyUserActivity profile = Robolectric.buildActivity(MyUserActivity.class).setup().visible().get();
        BackendTestApp.tap(profile, profile.findViewById(R.id.user_city));
        ShadowActivity.IntentForResult provinceScreen = shadowOf(profile).getNextStartedActivityForResult();
        MyUserProvinceModifyActivity provinces = Robolectric.buildActivity(MyUserProvinceModifyActivity.class, provinceScreen.intent).setup().visible().get();
        tap(provinces, "浙江省");
        // A province's arrow (on to its cities) stands at the end of its name's line, not above it.
        View zhejiang = row((ListView) ((PullToRefreshXListView) provinces.findViewById(R.id.city_list)).getRefreshableView(), "浙江省");
        View name = zhejiang.findViewById(R.id.city_province_tv);
        View arrow = zhejiang.findViewById(R.id.arrow_head);
        assertTrue(arrow.getLeft() >= name.getRight() && arrow.getTop() < name.getBottom() && name.getTop() < arrow.getBottom());

        ShadowActivity.IntentForResult cityScreen = shadowOf(provinces).getNextStartedActivityForResult();
        MyUserProvinceModifyActivity cities = Robolectric.buildActivity(MyUserProvinceModifyActivity.class, cityScreen.intent).setup().visible().get();
        tap(cities, "杭州市");
        BackendTestApp.idleUntil(cities::isFinishing);
        shadowOf(provinces).receiveResult(cityScreen.intent, shadowOf(cities).getResultCode(), null);
        assertEquals(Activity.RESULT_OK, shadowOf(provinces).getResultCode());
        // receiveResult would find the city screen's request (the same screen, other extras): handed on with the profile's own request code.
        shadowOf(profile).callOnActivityResult(provinceScreen.requestCode, shadowOf(provinces).getResultCode(), null);

        JsonObject location = BackendTestApp.server().row("users", "uid", "1001").getAsJsonObject("location");
        assertEquals("330000", location.get("province_areacode").getAsString());
        assertEquals("330100", location.get("city_areacode").getAsString());
        assertEquals("浙江 杭州", ((TextView) profile.findViewById(R.id.new_city)).getText().toString());
        // The region list came from the server: no toast of a missing one.
        assertNull(ShadowToast.getTextOfLatestToast());
        // The user's page reads the new place under the name.
        OtherUserActivity.goActivity(profile, "1001");
        OtherUserActivity page = Robolectric.buildActivity(OtherUserActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        TextView place = page.findViewById(R.id.tv_otheruser_location);
        BackendTestApp.idleUntil(() -> place.isShown() && place.length() > 0);
        assertEquals("浙江 杭州", place.getText().toString());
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
