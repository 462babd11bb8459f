package com.cytevan.mall.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static com.cytevan.mall.MallScreens.next;
import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class GoodsCategoryActivityTest {

    /** All categories lists the first-level categories and the sub-categories of the chosen one, and its up arrow closes it. */
    @Test
    public void showsCategoriesByLevel() {
        GoodsCategoryActivity categories = open("lorroro://goods_categories", GoodsCategoryActivity.class);
        BackendTestApp.idleUntil(() -> shows(categories, "猫眼胶"));

        BackendTestApp.tap(categories, (View) withText(categories.getWindow().getDecorView(), "美甲工具").getParent());
        BackendTestApp.idleUntil(() -> shows(categories, "套装"));

        // The bar's up arrow closes the screen.
        BackendTestApp.tap(categories, BackendTestApp.upArrow(categories.findViewById(com.cytevan.mall.R.id.toolbar)));
        assertTrue(categories.isFinishing());
    }

    /** A third-level category that leads to a sub-category page opens it with its tabs and the goods of the chosen one; a tapped tab's title stands out. */
    @Test
    public void opensSubCategoryPageWithTabsAndGoods() {
        GoodsCategoryActivity categories = open("lorroro://goods_categories", GoodsCategoryActivity.class);
        BackendTestApp.idleUntil(() -> shows(categories, "猫眼胶"));
        View list = categories.getWindow().getDecorView();
        BackendTestApp.tap(categories, (View) withText(list, "美甲工具").getParent());
        // The pages slide up over the frames that follow: the clock moves on and the screen draws them, until the row is on screen.
        BackendTestApp.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
            return shows(categories, "工具专区") && ((View) withText(list, "工具专区").getParent()).getGlobalVisibleRect(new Rect());
        });
        BackendTestApp.tap(categories, (View) withText(list, "工具专区").getParent());
        SubResourceActivity page = next(categories, SubResourceActivity.class);
        BackendTestApp.idleUntil(() -> shows(page, "甲油胶") && shows(page, "工具") && shows(page, "星空猫眼甲油胶"));
        assertTrue(shows(page, "工具专区"));

        View screen = page.getWindow().getDecorView();
        BackendTestApp.tap(page, withText(screen, "工具"));
        BackendTestApp.idleUntil(() -> shows(page, "美甲工具套装"));
        assertNotEquals(((TextView) withText(screen, "甲油胶")).getCurrentTextColor(), ((TextView) withText(screen, "工具")).getCurrentTextColor());
    }

    /** A page's three-across goods carousel, once it moves on, names the middle goods under the pictures: its title, then its description and price. */
    @Test
    public void carouselNamesTheMiddleGoods() {
        SubResourceActivity page = open("lorroro://sub_category?id=7&title=人气推荐", SubResourceActivity.class);
        BackendTestApp.idleUntil(() -> shows(page, "人气推荐") && page.findViewById(com.cytevan.mall.R.id.vp_c) != null);
        // The carousel moves on by one after four seconds, which puts the third goods in the middle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        View screen = page.getWindow().getDecorView();
        assertEquals(com.cytevan.mall.R.id.tv_title, withText(screen, "加固底胶").getId());
        assertEquals(com.cytevan.mall.R.id.tv_desc, withText(screen, "持久不起翘").getId());
        assertTrue(shows(page, "￥29"));
    }
}
