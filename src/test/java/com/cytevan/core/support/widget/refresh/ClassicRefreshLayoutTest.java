/*
 * Robolectric test that text colours set as attributes on a ClassicRefreshLayout end up on its
 * pull-down header and load-more footer labels. The labels are found by their words.
 */
package com.cytevan.core.support.widget.refresh;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.cytevan.core.support.R;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class ClassicRefreshLayoutTest {

    /** The header and footer text colors that a layout sets show on the created header and footer. */
    @Test
    public void layoutTextColorsReachTheHeaderAndFooter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The layout is built in code from an attribute set rather than inflated from XML.
        ClassicRefreshLayout layout = new ClassicRefreshLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.crlHeaderTextColor, "#ff0000")
                .addAttribute(R.attr.crlFooterTextColor, "#0000ff")
                .build());
        // With no inflater to call onFinishInflate, the test calls it by hand before attaching the
        // layout.
        layout.onFinishInflate();
        activity.setContentView(layout);
        // The attribute #ff0000 is equal to Color.RED and #0000ff to Color.BLUE, so exact equality
        // holds.
        assertEquals(Color.RED, ((TextView) MallScreens.withText(layout, "下拉刷新")).getCurrentTextColor());
        assertEquals(Color.BLUE, ((TextView) MallScreens.withText(layout, "上拉加载更多")).getCurrentTextColor());
    }
}
