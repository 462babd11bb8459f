package com.cytevan.mall.activity;

import com.cytevan.core.business_center.BackendTestApp;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.withText;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class FlashSalesActivityTest {

    /** M13: the flash-sale list shows the running group's goods at the flash price. */
    @Test
    public void listsFlashSaleGoods() {
        FlashSalesActivity flashSales = open("lorroro://flash_sale_list", FlashSalesActivity.class);

        BackendTestApp.idleUntil(() -> shows(flashSales, "美甲工具套装"));
        BackendTestApp.idleUntil(() -> shows(flashSales, "49.9"));
    }

    /** The flash-sale page's tab bar (from its ad slot) has the daily promotion, which its tab shows in place. */
    @Test
    public void dailyPromotionTab() {
        FlashSalesActivity flashSales = open("lorroro://flash_sale_list", FlashSalesActivity.class);
        BackendTestApp.idleUntil(() -> shows(flashSales, "天天囤"));
        BackendTestApp.tap(flashSales, withText(flashSales.getWindow().getDecorView(), "天天囤"));

        BackendTestApp.idleUntil(() -> shows(flashSales, "加固底胶") && shows(flashSales, "今日专场"));
    }
}
