/*
 * Checks two test screens. The device grid is launched through its helper and laid out by hand,
 * and tapping a cell shows its fact in a toast. The heart screen's praise layout fills its parent,
 * and its cart menu item adds one child view.
 */
package com.melnerix.xmrzr.test;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class DeviceTestActivityTest {

    /** The device grid: each cell tells one fact about the device when tapped. */
    @Test
    public void cellsTellTheDeviceFacts() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceTestActivity.goActivity(host);
        DeviceTestActivity grid = Robolectric.buildActivity(DeviceTestActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The grid sets a RecyclerView as its content view, so it is the first child of the
        // content frame.
        RecyclerView cells = (RecyclerView) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0);
        // A spec of 0 is UNSPECIFIED with size 0; the layout call that follows sets the real
        // bounds.
        cells.measure(0, 0);
        // Without a layout pass the list creates no row views, so getChildAt would return null.
        cells.layout(0, 0, 1080, 1920);
        ViewGroup screenCell = (ViewGroup) cells.getChildAt(1);
        assertEquals("屏幕信息", ((TextView) screenCell.getChildAt(0)).getText().toString());
        screenCell.performClick();
        // The toast text also serves as the failure message, so a wrong toast shows up in the
        // report.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("屏幕 ["));
        cells.getChildAt(0).performClick();
        assertEquals("手机设备", ShadowToast.getTextOfLatestToast());
    }

    /** The praise-heart test screen: its cart button sends a heart up through the screen's height. */
    @Test
    public void cartButtonSendsAHeartUp() {
        VKActivty hearts = Robolectric.buildActivity(VKActivty.class).setup().visible().get();
        ViewGroup layout = hearts.findViewById(R.id.v_praise_layout);
        // The praise layout must be as tall as its parent so a heart can rise through the screen's
        // full height.
        assertEquals(((View) layout.getParent()).getHeight(), layout.getHeight());
        shadowOf(hearts).clickMenuItem(R.id.cart);
        // One tap adds exactly one child view to the layout, which started empty.
        assertEquals(1, layout.getChildCount());
    }
}
