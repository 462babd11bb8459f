package com.cytevan.core.business_center.activity.user;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.mall.ShippingAddressModel;
import com.cytevan.job.JobScreens;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.MainTabs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import kankan.wheel.widget.WheelView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = BackendTestApp.class)
public class ShippingAddressActivityTest {

    /**
     * Two addresses of different people are both listed (the empty view goes away); a row tap edits
     * that address, and the editor's save and delete reach the server.
     */
    @Test
    public void listsEditsAndDeletesAddresses() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        // Opened as the profile screen opens it: no address to preselect, type 141 (not pick mode).
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShippingAddressActivity.class).putExtra("addressId", (String) null).putExtra("type", 141);
        ShippingAddressActivity list = Robolectric.buildActivity(ShippingAddressActivity.class, open).setup().visible().get();
        BackendTestApp.idleUntil(() -> list.findViewById(R.id.btn_empty).isShown());
        save(list, list.findViewById(R.id.btn_empty), "小美", "科技园1号", 3, 2, 2, "广东省深圳市南山区");
        BackendTestApp.idleUntil(() -> list.getPresenter().getData().size() == 1);
        assertEquals("深圳市", list.getPresenter().getData().get(0).getCity());
        save(list, list.findViewById(R.id.rl_shippingaddress_add), "小林", "人民路8号", 5, 1, 1, "江苏省南京市鼓楼区");
        BackendTestApp.idleUntil(() -> list.getPresenter().getData().size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Both are on the server, beside another user's.
        assertEquals(3, BackendTestApp.server().rows("shipping_addresses").size());
        assertTrue(row(list, "小美").isShown());
        assertTrue(row(list, "小林").isShown());
        assertFalse(MainTabs.shows(list.getWindow().getDecorView(), "还没有收货地址哦~"));

        ShippingAddressEditCreateActivity edit = editRow(list, "小林");
        assertEquals("编辑收货地址", edit.getSupportActionBar().getTitle());
        // The region picker opens on the address's own 江苏省 南京市 鼓楼区, and 确定 keeps it.
        BackendTestApp.tap(edit, MallScreens.withText(edit.getWindow().getDecorView(), "所在地区"));
        PopupWindow regions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        regions.getContentView().findViewById(R.id.submit).performClick();
        assertEquals("江苏省南京市鼓楼区", ((TextView) edit.findViewById(R.id.tv_shipppingaddresseditcreate_area)).getText().toString());
        // 所在街道 opens on 鼓楼区's streets, 请选择 first: the third, 华侨路街道, is chosen and saved.
        BackendTestApp.tap(edit, MallScreens.withText(edit.getWindow().getDecorView(), "所在街道"));
        BackendTestApp.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != regions);
        View streets = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        drag((WheelView) ((ViewGroup) streets.findViewById(R.id.Wheel)).getChildAt(0), 3);
        streets.findViewById(R.id.submit).performClick();
        ((EditText) edit.findViewById(R.id.tv_shipppingaddresseditcreate_address)).setText("人民路9号");
        shadowOf(edit).clickMenuItem(R.id.submit);
        BackendTestApp.idleUntil(edit::isFinishing);
        String id = null;
        for (ShippingAddressModel address : list.getPresenter().getData()) {
            id = address.getName().equals("小林") ? address.getAddress_id() : id;
        }
        assertEquals("人民路9号", BackendTestApp.server().row("shipping_addresses", "address_id", id).get("detail").getAsString());
        assertEquals("华侨路街道", BackendTestApp.server().row("shipping_addresses", "address_id", id).get("street").getAsString());

        list.getPresenter().loadShippingAddress();
        BackendTestApp.idleUntil(() -> MainTabs.shows(list.getWindow().getDecorView(), "人民路9号"));
        ShippingAddressEditCreateActivity delete = editRow(list, "小林");
        // Its own region confirmed again keeps the saved street.
        BackendTestApp.tap(delete, MallScreens.withText(delete.getWindow().getDecorView(), "所在地区"));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.submit).performClick();
        assertEquals("华侨路街道", ((TextView) delete.findViewById(R.id.tv_shipppingaddresseditcreate_street)).getText().toString());
        // The editor scrolls: on this small screen 删除收货地址 is reached by scrolling down.
        View deleteRow = delete.findViewById(R.id.rl_shipppingaddresseditcreate_delete);
        ((ScrollView) delete.findViewById(R.id.ll_mian).getParent()).scrollTo(0, deleteRow.getBottom());
        BackendTestApp.tap(delete, deleteRow);
        BackendTestApp.idleUntil(delete::isFinishing);
        assertNull(BackendTestApp.server().row("shipping_addresses", "address_id", id));
        list.getPresenter().loadShippingAddress();
        BackendTestApp.idleUntil(() -> list.getPresenter().getData().size() == 1);
    }

    /**
     * Fills the editor that the add view opens (both tapped where the screens show them), its region picked on the wheels at these
     * places (请选择 first on each), and saves it; the list reloads.
     */
    private static void save(ShippingAddressActivity list, View add, String name, String detail, int province, int city, int district, String area) {
        BackendTestApp.tap(list, add);
        ShadowActivity.IntentForResult editor = shadowOf(list).getNextStartedActivityForResult();
        ShippingAddressEditCreateActivity edit = Robolectric.buildActivity(ShippingAddressEditCreateActivity.class, editor.intent).setup().visible().get();
        ((EditText) edit.findViewById(R.id.tv_shipppingaddresseditcreate_name)).setText(name);
        ((EditText) edit.findViewById(R.id.tv_shipppingaddresseditcreate_phone)).setText("13800000001");
        ((EditText) edit.findViewById(R.id.tv_shipppingaddresseditcreate_address)).setText(detail);
        // 所在地区 and 所在街道 label their values on their lines, and a tap on the label 所在地区 opens the region picker.
        assertTrue(JobScreens.labelled(edit, "所在地区", R.id.tv_shipppingaddresseditcreate_area) && JobScreens.labelled(edit, "所在街道", R.id.tv_shipppingaddresseditcreate_street));
        BackendTestApp.tap(edit, MallScreens.withText(edit.getWindow().getDecorView(), "所在地区"));
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup wheels = picker.findViewById(R.id.Wheel);
        drag((WheelView) wheels.getChildAt(0), province);
        drag((WheelView) wheels.getChildAt(1), city);
        drag((WheelView) wheels.getChildAt(2), district);
        picker.findViewById(R.id.submit).performClick();
        assertEquals(area, ((TextView) edit.findViewById(R.id.tv_shipppingaddresseditcreate_area)).getText().toString());
        shadowOf(edit).clickMenuItem(R.id.submit);
        BackendTestApp.idleUntil(edit::isFinishing);
        shadowOf(list).receiveResult(editor.intent, shadowOf(edit).getResultCode(), null);
    }

    /** A finger's drag up the wheel, once it has its items, until item index is in the middle; held still (no fling), then let go. */
    private static void drag(WheelView wheel, int index) {
        long time = SystemClock.uptimeMillis();
        float y = 400;
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, y, 0);
        BackendTestApp.idleUntil(() -> wheel.dispatchTouchEvent(down));
        for (int step = 0; step < 1000 && wheel.getCurrentItem() < index; step++) {
            y -= 4;
            time += 10;
            wheel.dispatchTouchEvent(MotionEvent.obtain(down.getDownTime(), time, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        for (int still = 0; still < 5; still++) {
            time += 60;
            wheel.dispatchTouchEvent(MotionEvent.obtain(down.getDownTime(), time, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(down.getDownTime(), time, MotionEvent.ACTION_UP, 10, y, 0));
        assertEquals(index, wheel.getCurrentItem());
    }

    /** The list row that shows the name. */
    private static View row(ShippingAddressActivity list, String name) {
        RecyclerView rows = list.findViewById(R.id.lv_shippingaddress_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView shown = rows.getChildAt(i).findViewById(R.id.tv_shippingaddress_name);
            if (shown != null && name.equals(shown.getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    /** Taps the row and opens the editor it starts. */
    private static ShippingAddressEditCreateActivity editRow(ShippingAddressActivity list, String name) {
        BackendTestApp.tap(list, row(list, name));
        Intent editor = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(ShippingAddressEditCreateActivity.class, editor).setup().visible().get();
    }
}
