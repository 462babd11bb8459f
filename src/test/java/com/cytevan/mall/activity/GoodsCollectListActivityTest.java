/*
 * Signs a user in, adds goods 5001 to their collection through the API, and opens the
 * collected-goods list. It checks one row's layout, then long-presses another row and confirms the
 * dialog. It then reads the test server's stored collection to see which goods remain.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.view.View;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.mall.R;
import com.cytevan.mall.network.MallGoodsApi;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Collections;

import static com.cytevan.mall.MallScreens.at;
import static com.cytevan.mall.MallScreens.emptyLines;
import static com.cytevan.mall.MallScreens.next;
import static com.cytevan.mall.MallScreens.rowOnScreen;
import static com.cytevan.mall.MallScreens.serverData;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class GoodsCollectListActivityTest {

    /**
     * The collected goods, a row each, both on screen, on sale and so with no empty 已失效 line, the name beside the picture and above the price; a long press on one, confirmed, takes it out of the
     * user's collected goods.
     */
    @Test
    public void removesACollectedGoods() throws IOException {
        BackendTestApp.signIn("86 13800000001", "abc123");
        // The sign-in must come first so this request lands in this user's collection, which then
        // holds 5001 beside 加固底胶.
        MallGoodsApi.postUserCollectGoods(Collections.singletonList("5001")).execute();
        // A bare activity, built and set up, serves only as the context goActivity starts from;
        // next then picks up the screen it launched.
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsCollectListActivity.goActivity(mine);
        GoodsCollectListActivity collected = next(mine, GoodsCollectListActivity.class);
        BackendTestApp.idleUntil(() -> shows(collected, "加固底胶"));
        assertTrue(rowOnScreen(withText(collected.getWindow().getDecorView(), "星空猫眼甲油胶")));
        assertEquals(0, emptyLines(collected.getWindow().getDecorView()));
        View name = withText(collected.getWindow().getDecorView(), "星空猫眼甲油胶");
        View picture = ((View) name.getParent().getParent()).findViewById(R.id.iv_goods_collect);
        assertTrue(at(picture)[0] + picture.getWidth() <= at(name)[0] && at(name)[1] < at(((View) name.getParent()).findViewById(R.id.tv_goods_collect_price))[1]);

        View row = withText(collected.getWindow().getDecorView(), "加固底胶");
        // Climbs from the name's text view to its nearest long-clickable ancestor, the row,
        // because a long press on the text view itself would not reach the row's handler.
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        // The latest dialog is the confirmation that the long press opened.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();

        // The removal reaches the server asynchronously, so the test waits until one entry is
        // left; the next line checks it is 5001.
        BackendTestApp.idleUntil(() -> serverData("user/collect/goods.json").getAsJsonArray("list").size() == 1);
        assertEquals("5001", serverData("user/collect/goods.json").getAsJsonArray("list").get(0).getAsJsonObject().get("goods_id").getAsString());
    }
}
