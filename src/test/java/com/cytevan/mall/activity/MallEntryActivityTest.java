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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class MallEntryActivityTest {

    /** M1: the mall home shows the server's recommended goods; its toolbar's 返回 closes it. */
    @Test
    public void showsRecommendedGoods() {
        MallEntryActivity mall = open("lorroro://mall_index", MallEntryActivity.class);

        BackendTestApp.idleUntil(() -> shows(mall, "美甲工具套装") || shows(mall, "星空猫眼甲油胶"));
        BackendTestApp.tap(mall, withText(mall.getWindow().getDecorView(), "返回"));
        assertTrue(mall.isFinishing());
    }
}
