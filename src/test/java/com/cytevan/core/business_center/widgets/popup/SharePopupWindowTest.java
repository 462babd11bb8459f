package com.cytevan.core.business_center.widgets.popup;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.SharesDetailActivity;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class SharePopupWindowTest {

    /** The share button of a work opens the popup with the five networks and the report entry. */
    @Test
    public void shareButtonOfAWorkShowsItsTargets() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://opus?id=o2");
        Intent open = shadowOf(host).getNextStartedActivity();
        SharesDetailActivity detail = Robolectric.buildActivity(SharesDetailActivity.class, open).setup().get();
        View bottom = detail.findViewById(R.id.vbottomLayout);
        BackendTestApp.idleUntil(() -> bottom.findViewWithTag("collect") != null);

        detail.findViewById(R.id.iv_share).performClick();

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof SharePopupWindow);
        assertTrue(popup.isShowing());
        RecyclerView targets = popup.getContentView().findViewById(R.id.rv_sharepop_share);
        assertEquals(6, targets.getAdapter().getItemCount());
        // Each target shows its icon centred over its word, not as a band across the cell.
        BackendTestApp.idleUntil(() -> targets.getChildCount() == 6);
        View cell = targets.getChildAt(0);
        View icon = cell.findViewById(R.id.iv_sharepop_image);
        View word = cell.findViewById(R.id.tv_sharepop_text);
        assertTrue(icon.getWidth() < cell.getWidth() && Math.abs(icon.getLeft() + icon.getRight() - word.getLeft() - word.getRight()) <= 2);
        // The targets stand below the sheet's top edge and in from its sides (the 30dp insets that the tip's place counts on).
        assertTrue(cell.getTop() > 0 && cell.getLeft() > 0);
    }
}
