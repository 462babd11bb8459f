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
public class PopularGoodsActivityTest {

    /** M14: popular goods lists the goods of the user's orders under "often bought", with how often they were bought. */
    @Test
    public void listsOftenBoughtGoods() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        PopularGoodsActivity popular = open("lorroro://popular_goods?tab=goods", PopularGoodsActivity.class);

        BackendTestApp.idleUntil(() -> shows(popular, "常购商品"));
        BackendTestApp.idleUntil(() -> shows(popular, "已购买1次"));
    }
}
