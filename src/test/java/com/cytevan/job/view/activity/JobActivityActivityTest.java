package com.cytevan.job.view.activity;

import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class JobActivityActivityTest {

    /** A recruiter opens a job fair, receives its privilege card and leaves by 查看所有职位; the card is then among hers, and its page unfolds; each leaves by its bar's up arrow. */
    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // rows and the footer's words take their real heights
    public void privilegeCardIsReceived() throws Exception {
        BackendTestApp.signIn("86 13800001101", "abc123");
        JobActivityActivity fair = JobScreens.open("lorroro://jobs_activity?id=spring_fair", JobActivityActivity.class);
        // The screen reports the recruitment access; the time is kept once the server took it.
        BackendTestApp.idleUntil(() -> XSharePreferencesUtil.getLong("access_recruitment_time1101", 0L) > 0);
        BackendTestApp.idleUntil(() -> fair.findViewById(R.id.tv_receive) != null && fair.findViewById(R.id.tv_receive).isShown());
        // The whole card, its cover above its picture, takes the tap.
        BackendTestApp.tap(fair, (View) fair.findViewById(R.id.tv_receive).getParent().getParent().getParent());
        // The "card received" dialog shows.
        BackendTestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive) != null);

        ShadowDialog.getLatestDialog().dismiss();
        // Below the list, 查看所有职位 opens the recruitment screens.
        BackendTestApp.tap(fair, fair.findViewById(R.id.tv_tip));
        assertEquals(JobIndexActivity.class.getName(), shadowOf(fair).getNextStartedActivity().getComponent().getClassName());

        OwnPrivilegeCardListActivity cards = JobScreens.open("lorroro://privilege_card_list", OwnPrivilegeCardListActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.listTexts(cards).contains("置顶卡"));
        assertTrue(JobScreens.listTexts(cards).contains("2张"));
        // The 置顶卡 is used by hand: its 使用 button shows, worded, on the card's picture.
        assertTrue(JobScreens.listTexts(cards).contains("使用"));
        View use = cards.findViewById(R.id.tv_use);
        int[] useAt = new int[2];
        int[] pictureAt = new int[2];
        use.getLocationInWindow(useAt);
        cards.findViewById(R.id.iv_item_bg).getLocationInWindow(pictureAt);
        assertTrue(pictureAt[1] <= useAt[1] && pictureAt[1] + cards.findViewById(R.id.iv_item_bg).getHeight() >= useAt[1] + use.getHeight());
        // The card's name reads on its picture: dark words on a light card (the placeholder card was a dark slate under dark words).
        android.graphics.Bitmap picture = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) cards.findViewById(R.id.iv_item_bg)).getDrawable()).getBitmap();
        int name = ((TextView) cards.findViewById(R.id.tv_category_name)).getCurrentTextColor();
        int under = picture.getPixel(0, 0);
        int words = android.graphics.Color.rgb(blend(name, android.graphics.Color.red(under), 16), blend(name, android.graphics.Color.green(under), 8), blend(name, under & 0xff, 0));
        assertTrue((android.graphics.Color.luminance(under) + 0.05) / (android.graphics.Color.luminance(words) + 0.05) >= 3);
        // The footer fills the list below the cards and ends inside the window: 特权卡说明 shows whole, unscrolled.
        View explanation = cards.findViewById(R.id.tv_instructions);
        assertTrue(com.cytevan.mall.MallScreens.at(explanation)[1] + explanation.getHeight() <= cards.getWindow().getDecorView().getHeight());
        // Below the cards, 获取更多特权卡 opens the fair that hands them out, and 特权卡说明 the page that tells what each card does.
        BackendTestApp.tap(cards, JobScreens.shown(cards, "获取更多特权卡"));
        assertEquals(JobActivityActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());
        BackendTestApp.tap(cards, JobScreens.shown(cards, "特权卡说明"));
        String instructions = shadowOf(cards).getNextStartedActivity().getStringExtra("url");
        assertTrue(new String(new java.net.URL(instructions).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("置顶卡"));
        // The list has its bar, whose up arrow, on the title's row, closes it.
        BackendTestApp.tap(cards, onTitleRow(cards.findViewById(R.id.toolbar)));
        assertTrue(cards.isFinishing());
        // She has opened a second shop (on another phone); a card's page unfolds 功能介绍 to its picture.
        openShop("花间二店");
        PrivilegeCardCategoryDetailActivity card = JobScreens.open("lorroro://privilege_card_detail?id=8001", PrivilegeCardCategoryDetailActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.texts(card).contains("2张"));
        BackendTestApp.tap(card, card.findViewById(R.id.cl_instructions));
        assertTrue(card.findViewById(R.id.iv_instructions).isShown());
        // 使用 asks on which of her shops, the question on white above the shops.
        JobScreens.click(card.findViewById(R.id.tv_consume));
        View chooser = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View question = com.cytevan.mall.MallScreens.withText(chooser, "请选择将该卡使用到哪家店铺");
        View shop = com.cytevan.mall.MallScreens.withText(chooser, "花间美甲");
        assertTrue(com.cytevan.mall.MallScreens.at(question)[1] + question.getHeight() <= com.cytevan.mall.MallScreens.at(shop)[1]);
        assertEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) ((View) question.getParent()).getBackground()).getColor());
        // She uses one on her first shop: the card takes effect there and one is left.
        BackendTestApp.tap(ShadowDialog.getLatestDialog().getWindow(), (View) shop.getParent());
        BackendTestApp.idleUntil(() -> JobScreens.texts(card).contains("1张"));
        assertTrue(BackendTestApp.server().row("companies", "company_id", "2001").has("sticky_until"));
        assertEquals("特权卡已生效", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());
        // The card's page has its bar too, and leaves by its up arrow.
        ShadowDialog.getLatestDialog().dismiss();
        BackendTestApp.tap(card, onTitleRow(card.findViewById(R.id.toolbar)));
        assertTrue(card.isFinishing());
    }

    /** A recruiter who holds no 置顶卡 opens its page: the card's details stay hidden once it has loaded. */
    @Test
    public void cardPageWithNoCardsHidesTheDetails() {
        BackendTestApp.signIn("86 13800001101", "abc123");
        PrivilegeCardCategoryDetailActivity card = JobScreens.open("lorroro://privilege_card_detail?id=8001", PrivilegeCardCategoryDetailActivity.class);
        BackendTestApp.idleUntil(() -> "0张".equals(((TextView) card.findViewById(R.id.tv_card_count)).getText().toString()));
        assertEquals(View.GONE, card.findViewById(R.id.lyt_main).getVisibility());
    }

    /** A recruiter opens the resumes fair: once she has swiped its header away, the bar left on top reads the fair's title. */
    @Test
    public void resumesFairTitleShowsOnItsBar() {
        BackendTestApp.signIn("86 13800001101", "abc123");
        ResumeActivityActivity fair = JobScreens.open("lorroro://resumes_activity?id=spring_fair", ResumeActivityActivity.class);
        BackendTestApp.idleUntil(() -> fair.findViewById(R.id.tv_receive) != null && fair.findViewById(R.id.tv_receive).isShown());
        // The header's pictures come in first, as a user waits for them.
        BackendTestApp.settle();
        JobScreens.swipeUp(fair);
        JobScreens.swipeUp(fair);
        assertEquals(Arrays.asList("春季招聘会"), JobScreens.bars(fair));
        // The bar and the sort words under it (全国, 全城, 职位) read on white, as the folded header's scrim, not on the theme's pink.
        assertEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) fair.findViewById(R.id.lyt_app_bar).getBackground()).getColor());
    }

    /** The signed-in recruiter opens another shop in 上海, as from another phone. */
    private static void openShop(String name) throws java.io.IOException {
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(BackendTestApp.server().baseUrl() + "/v1/user/companies.json").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("X-Access-Token", com.cytevan.core.business_center.utils.UserDataUtil.getInstance().getUserData().getAccess_token());
        post.getOutputStream().write(("name=" + java.net.URLEncoder.encode(name, "UTF-8") + "&city=" + java.net.URLEncoder.encode("上海", "UTF-8")).getBytes());
        assertEquals(200, post.getResponseCode());
    }

    /** The bar's up arrow, checked to stand centred on the bar's height, as the bar's title is drawn (not at the bar's top). */
    private static View onTitleRow(android.support.v7.widget.Toolbar bar) {
        View arrow = BackendTestApp.upArrow(bar);
        assertEquals(bar.getHeight() / 2f, (arrow.getTop() + arrow.getBottom()) / 2f, 2f);
        return arrow;
    }

    /** One channel of the words' colour laid over the picture's channel, as its alpha lays it. */
    private static int blend(int color, int under, int shift) {
        int alpha = color >>> 24;
        return (((color >> shift) & 0xff) * alpha + under * (255 - alpha)) / 255;
    }
}
