package com.cytevan.mall.activity;

import com.cytevan.core.business_center.BackendTestApp;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.shows;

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
}
