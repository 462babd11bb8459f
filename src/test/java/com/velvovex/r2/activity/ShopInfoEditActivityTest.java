/*
 * Drives the shop information editor against the test backend. One test creates a shop from the
 * role choice by filling every row, with the photo going through pick, crop and upload. It then
 * checks the new dwt_shops row, the account's shopId and the uploaded bytes. The other test opens
 * an existing shop's editor from the mini-program page, renames the shop and checks the saved row.
 * The helpers reach rows by ListView position (as the tests use them: 0 photo, 1 name, 2 city, 3
 * address, 4 owner name) and idle the main looper after each click so the next screen has started.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.job.JobScreens;
import com.cytevan.mall.MallScreens;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnerix.xmrzr.StartTestApplication;
import com.velvovex.r2.js.WeChatJs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.URL;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class ShopInfoEditActivityTest {

    /**
     * Runs even when a test fails, so a shop sign-in never carries into the next test.
     */
    @After
    public void signOut() {
        DwtScreens.signOutShop();
    }

    /**
     * A shop owner without a shop creates one: she picks and crops its photo, which goes up to OSS, names
     * it, chooses its city, gives its address and her name, and the mini-program pages open on it.
     */
    @Test
    public void shopIsCreated() throws Exception {
        RoleChoiceActivity choice = DwtScreens.roleChoice();
        DwtScreens.tap(choice, "我是店主，创建店铺");
        ShopInfoEditActivity edit = JobScreens.next(choice, ShopInfoEditActivity.class);

        // Row 0 is the photo row; with no gallery here, the pick intent is only recorded and its
        // result is fed back by hand below.
        row(edit, 0);
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(JobScreens.picture().get(0));
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowLooper.idleMainLooper();
        RoundRectCropActivity crop = JobScreens.next(edit, RoundRectCropActivity.class);
        DwtScreens.tap(crop, "确定");
        // Robolectric does not carry a finished activity's result back, so the crop's result is
        // handed to the editor here.
        DwtScreens.returnResult(edit, crop);
        // The upload is asynchronous, and row 0's value stays empty until it finishes.
        BackendTestApp.idleUntil(() -> !"".equals(headFigureUrl(edit)));
        // The cropped file is read now so that the uploaded bytes can be compared with it at the
        // end.
        byte[] cropped = java.nio.file.Files.readAllBytes(new File(edit.getCacheDir(), "dwt/shop_head.jpg").toPath());

        edit(edit, 1, "小林美甲");
        row(edit, 2);
        CityChoiceActivity city = JobScreens.next(edit, CityChoiceActivity.class);
        // The province list loads from the backend; choosing before 浙江 is shown would find no 上海.
        BackendTestApp.idleUntil(() -> MallScreens.withText(city.getWindow().getDecorView(), "浙江") != null);
        // Three levels are chosen in turn: 上海 as province, 上海 as city, then the district 静安.
        choose(city, "上海");
        choose(city, "上海");
        choose(city, "静安");
        DwtScreens.returnResult(edit, city);
        edit(edit, 3, "延安中路3号");
        edit(edit, 4, "林小姐");
        DwtScreens.tap(edit, "确定");
        BackendTestApp.idleUntil(edit::isFinishing);
        JobScreens.next(edit, WeChatAppletActivity.class);
        JsonObject shop = shop("小林美甲");
        assertEquals(310106, shop.get("areaId").getAsInt());
        assertEquals("延安中路3号", shop.get("address").getAsString());
        assertEquals("林小姐", shop.get("userName").getAsString());
        assertEquals(shop.get("id"), BackendTestApp.server().row("dwt_accounts", "id", "7003").get("shopId"));
        String object = new URL(shop.get("headFigureUrl").getAsString()).getPath();
        assertTrue(object, object.startsWith("/avatarrr/"));
        // The object is fetched through the test server's base URL rather than the stored URL, and
        // it must hold exactly the cropped bytes.
        try (java.io.InputStream in = new URL(BackendTestApp.server().baseUrl() + "/" + object).openStream()) {
            assertArrayEquals(cropped, in.readAllBytes());
        }
    }

    /** The page opens her shop's information; she renames the shop and saves it. */
    @Test
    public void shopInfoIsEditedAndSaved() {
        BackendTestApp.signIn("86 13800001101", "abc123");
        DwtScreens.signInShop("dwt-7001");
        WeChatAppletActivity page = JobScreens.open("lorroro://dianwutong/wechat_applet", WeChatAppletActivity.class);
        ((WeChatJs) shadowOf(JobScreens.find(page.getWindow().getDecorView(), android.webkit.WebView.class))
                .getJavascriptInterface("nativeObject")).editShopInfo();
        // The JS interface call above, made as the page's script would, is what starts this
        // editor.
        ShopInfoEditActivity edit = JobScreens.next(page, ShopInfoEditActivity.class);
        // The shop's area text 上海上海徐汇 appearing shows that its saved information has loaded into
        // the rows.
        BackendTestApp.idleUntil(() -> MallScreens.withText(edit.getWindow().getDecorView(), "上海上海徐汇") != null);

        edit(edit, 1, "花间美甲二店");
        DwtScreens.tap(edit, "确定");
        BackendTestApp.idleUntil(edit::isFinishing);
        JsonObject shop = BackendTestApp.server().row("dwt_shops", "id", "8001");
        assertEquals("花间美甲二店", shop.get("name").getAsString());
        // The address was not edited, so this shows that saving keeps the fields that were left
        // unchanged.
        assertEquals("漕溪北路1号", shop.get("address").getAsString());
    }

    /**
     * Clicks the editor's row at position, passing it as both position and id, then idles so the
     * screen it opens has started; getChildAt matches the position only while the list is
     * unscrolled.
     */
    private static void row(ShopInfoEditActivity edit, int position) {
        ListView rows = JobScreens.find(edit.getWindow().getDecorView(), ListView.class);
        rows.performItemClick(rows.getChildAt(position), position, position);
        ShadowLooper.idleMainLooper();
    }

    /** Changes a text row on its edit screen. */
    private static void edit(ShopInfoEditActivity edit, int position, String value) {
        row(edit, position);
        CommEditActivity text = JobScreens.next(edit, CommEditActivity.class);
        JobScreens.find(text.getWindow().getDecorView(), EditText.class).setText(value);
        DwtScreens.tap(text, "确定");
        // 确定 must have closed the text screen before the editor is used again.
        assertTrue(text.isFinishing());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks the first list entry equal to name, so entries must be strings; fails if the name is
     * not offered.
     */
    private static void choose(CityChoiceActivity city, String name) {
        ListView places = JobScreens.find(city.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < places.getAdapter().getCount(); i++) {
            if (name.equals(places.getAdapter().getItem(i))) {
                places.performItemClick(null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError(name + " is not offered");
    }

    /**
     * Reads row 0's item value and gives "" for a missing item or value, so the wait in
     * shopIsCreated spins until a URL is set.
     */
    private static String headFigureUrl(ShopInfoEditActivity edit) {
        ListView rows = JobScreens.find(edit.getWindow().getDecorView(), ListView.class);
        Object item = rows.getAdapter().getItem(0);
        String value = item == null ? null : ((com.velvovex.r2.bean.ShopInfoHelpBean.Item) item).getValue();
        return value == null ? "" : value;
    }

    /**
     * Finds the first dwt_shops row whose name equals the given one, and fails if the shop was not
     * created.
     */
    private static JsonObject shop(String name) {
        for (JsonElement row : BackendTestApp.server().rows("dwt_shops")) {
            if (name.equals(row.getAsJsonObject().get("name").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError(name + " was not created");
    }
}
