package com.cytevan.mall.activity;

import com.cytevan.core.business_center.BackendTestApp;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.shows;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class GoodsSearchResultActivityTest {

    /** M3: a keyword search lists the goods whose name or keywords hold it, and only those. */
    @Test
    public void findsGoodsByKeyword() {
        GoodsSearchResultActivity result = open("lorroro://goods_search?keyword=" + URLEncoder.encode("猫眼", StandardCharsets.UTF_8), GoodsSearchResultActivity.class);

        BackendTestApp.idleUntil(() -> shows(result, "星空猫眼甲油胶"));
        assertFalse(shows(result, "美甲工具套装"));
    }
}
