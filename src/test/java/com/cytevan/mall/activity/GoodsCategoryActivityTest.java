package com.cytevan.mall.activity;

import android.view.View;

import com.cytevan.core.business_center.BackendTestApp;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class GoodsCategoryActivityTest {

    /** M2: all categories lists the first-level categories and the sub-categories of the chosen one, and its up arrow closes it. */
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
}
