package com.cytevan.job.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cytevan.community.activitys.ShareTest;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.activity.WebActivity;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.job.JobScreens;
import com.cytevan.job.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class CompanyDetailActivityTest {

    /** A job seeker opens a shop from its link, sees its address and jobs, opens the chat with its owner and collects it; the shop is then in her collected list, which tells when it stops hiring. */
    @After
    public void closeScreens() {
        JobScreens.closeAll();
    }

    @Test
    public void shopIsShownAndCollected() throws Exception {
        BackendTestApp.signIn("86 13800001102", "abc123");
        CompanyDetailActivity detail = JobScreens.open("lorroro://companys/2002", CompanyDetailActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.texts(detail).contains("指尖坊"));
        // The shop's picture leaves its jobs below the screen: the list scrolls to them.
        BackendTestApp.idleUntil(() -> String.join("|", JobScreens.listTexts(detail)).contains("美睫师"));
        // The shop's address, province to street.
        assertTrue(JobScreens.listTexts(detail).contains("浙江杭州西湖南山路2号"));
        // Under the shop's name, each place reads after its label on its line.
        assertTrue(JobScreens.labelled(detail, "所在地区", R.id.tv_commercial_district) && JobScreens.labelled(detail, "店铺地址", R.id.tv_company_address));
        assertTrue(com.cytevan.mall.MallScreens.at(detail.findViewById(R.id.tv_company_name))[1] < com.cytevan.mall.MallScreens.at(detail.findViewById(R.id.tv_commercial_district))[1]);
        // A job's row opens with its name, its description below.
        int job = JobScreens.listTexts(detail).indexOf("美睫师 不限 兼职 招1人");
        assertTrue(job >= 0 && job < JobScreens.listTexts(detail).indexOf("周末"));
        // The shop names no business types: that row is hidden, its empty text with it.
        assertFalse(detail.findViewById(R.id.tv_business_zone).isShown());
        // 私聊, white on the bar under the list, opens the chat with the shop's owner.
        assertEquals(Color.WHITE, ((TextView) detail.findViewById(R.id.tv_action)).getCurrentTextColor());
        BackendTestApp.tap(detail, detail.findViewById(R.id.tv_action));
        BackendTestApp.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("com.alibaba.mobileim.action.CHATTING", shadowOf(detail).getNextStartedActivity().getAction());

        shadowOf(detail).clickMenuItem(R.id.menu_collect);
        BackendTestApp.idleUntil(() -> "已收藏~".equals(ShadowToast.getTextOfLatestToast()));

        Activity from = JobScreens.blank();
        CollectCompanyListActivity.goActivity(from);
        CollectCompanyListActivity collected = JobScreens.next(from, CollectCompanyListActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.listTexts(collected).contains("指尖坊"));

        // Its owner stops hiring there, on her phone: the kept shop's row says so and offers only 取消收藏.
        BackendTestApp.signIn("86 13800001103", "abc123");
        HttpURLConnection ownersPhone = (HttpURLConnection) new URL(BackendTestApp.server().baseUrl() + "/v1/user/companies.json?display=false").openConnection();
        ownersPhone.setRequestMethod("PUT");
        ownersPhone.setRequestProperty("X-Access-Token", UserDataUtil.getInstance().getUserData().getAccess_token());
        assertEquals(200, ownersPhone.getResponseCode());
        BackendTestApp.signIn("86 13800001102", "abc123");
        CollectCompanyListActivity.goActivity(from);
        CollectCompanyListActivity again = JobScreens.next(from, CollectCompanyListActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.listTexts(again).contains("该店铺已停止招聘"));
        assertEquals(Arrays.asList("指尖坊", "该店铺已停止招聘", "取消收藏"), JobScreens.listTexts(again));
    }

    /**
     * 分享 on a shop opens the share window, each target carrying the shop's name and link; its
     * 保存图片 opens the shop's snapshot in the in-app browser, where a long press saves the picture.
     */
    @Test
    public void shopShareCarriesTheShop() throws Exception {
        CompanyDetailActivity detail = JobScreens.open("lorroro://companys/2002", CompanyDetailActivity.class);
        BackendTestApp.idleUntil(() -> JobScreens.texts(detail).contains("指尖坊"));

        shadowOf(detail).clickMenuItem(R.id.menu_share);

        ShareTest.shownTargetsCarry("指尖坊", BackendTestApp.server().baseUrl() + "/company/2002");

        RecyclerView targets = JobScreens.popup().findViewById(R.id.rv_sharepop_share);
        shadowOf(Looper.getMainLooper()).idle();
        View saveImage = targets.findViewHolderForAdapterPosition(targets.getAdapter().getItemCount() - 1).itemView;
        assertTrue(JobScreens.texts(saveImage).contains("保存图片"));
        JobScreens.click(saveImage);
        WebActivity browser = JobScreens.next(detail, WebActivity.class);
        WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) browser.findViewById(R.id.webview)).getView();
        String snapshot = shadowOf(page).getLastLoadedUrl();
        assertEquals(BackendTestApp.server().baseUrl() + "/img/snapshot/company/2002.png", snapshot);
        // The host renders no page and its web view hands no long press on: the press on the
        // snapshot's picture reaches the page's long-press listener, as on a device.
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, snapshot));
        shadowOf(page).getOnLongClickListener().onLongClick(page);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BackendTestApp.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片保存在: "));
        BufferedImage saved = ImageIO.read(new File(ShadowToast.getTextOfLatestToast().substring("图片保存在: ".length())));
        // The snapshot's picture (750 by 1334), fitted to the screen.
        assertEquals(1334.0 / 750, (double) saved.getHeight() / saved.getWidth(), 0.01);
    }
}
