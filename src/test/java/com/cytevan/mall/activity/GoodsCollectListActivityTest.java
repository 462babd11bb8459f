package com.cytevan.mall.activity;

import android.app.Activity;
import android.view.View;

import com.cytevan.core.business_center.BackendTestApp;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.cytevan.mall.MallScreens.next;
import static com.cytevan.mall.MallScreens.serverData;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.withText;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class GoodsCollectListActivityTest {

    /** M15: a long press on a collected goods, confirmed, takes it out of the user's collected goods. */
    @Test
    public void removesACollectedGoods() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsCollectListActivity.goActivity(mine);
        GoodsCollectListActivity collected = next(mine, GoodsCollectListActivity.class);
        BackendTestApp.idleUntil(() -> shows(collected, "加固底胶"));

        View row = withText(collected.getWindow().getDecorView(), "加固底胶");
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();

        BackendTestApp.idleUntil(() -> serverData("user/collect/goods.json").entrySet().isEmpty());
    }
}
