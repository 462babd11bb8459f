/*
 * Checks how SingleSelectCheckBoxs lays out spec names: replacing its data, placing short items in
 * a shared row and wrapping longer lists onto a visible lower row. Each test hosts the boxes as
 * the content of a bare activity, feeds them SpecModelResult items that carry only a name, and
 * finds items by their text.
 */
package com.cytevan.views.widgets;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.models.mall.SpecModelResult;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class SingleSelectCheckBoxsTest {

    /**
     * Only the name is set, since it is the text the boxes show and the tests look items up by it.
     */
    private static List<SpecModelResult> specs(String... names) {
        List<SpecModelResult> list = new ArrayList<>();
        for (String name : names) {
            SpecModelResult spec = new SpecModelResult();
            spec.setName(name);
            list.add(spec);
        }
        return list;
    }

    /** A second list given to the boxes takes the place of the first. */
    @Test
    public void newDataReplacesTheShownItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Made through the attribute-set constructor, as if inflated from layout; the other tests
        // use the context-only one.
        SingleSelectCheckBoxs boxes = new SingleSelectCheckBoxs(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(boxes);
        boxes.setData(specs("红色", "蓝色"));
        boxes.setData(specs("黑色"));
        assertNotNull(MallScreens.withText(boxes, "黑色"));
        // The earlier 红色 is gone, not kept alongside the new item.
        assertNull(MallScreens.withText(boxes, "红色"));
    }

    /** Boxes made in code show their items, two short ones side by side in one row. */
    @Test
    public void boxesMadeInCodeShowTheirItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SingleSelectCheckBoxs boxes = new SingleSelectCheckBoxs(activity);
        activity.setContentView(boxes);
        boxes.setData(specs("红色", "蓝色"));
        // A shared grandparent means both items sit in the same row container.
        assertSame(MallScreens.withText(boxes, "红色").getParent().getParent(), MallScreens.withText(boxes, "蓝色").getParent().getParent());
    }

    /** Items too many for one row wrap to a second row, which shows below the first. */
    @Test
    public void itemsThatWrapShowOnASecondRowBelow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SingleSelectCheckBoxs boxes = new SingleSelectCheckBoxs(activity);
        activity.setContentView(boxes);
        boxes.setData(specs("红色", "蓝色", "黑色", "白色", "绿色", "紫色", "黄色", "灰色"));
        // Positions are only meaningful after layout, so the test waits for a nonzero height.
        BackendTestApp.idleUntil(() -> boxes.getHeight() > 0);
        View last = MallScreens.withText(boxes, "灰色");
        // Index 1 of the location is the y coordinate, so the last item lies lower than the first.
        assertTrue(MallScreens.at(last)[1] > MallScreens.at(MallScreens.withText(boxes, "红色"))[1]);
        // A visible rect means the second row isn't clipped away by the boxes' height.
        assertTrue(last.getGlobalVisibleRect(new Rect()));
    }
}
