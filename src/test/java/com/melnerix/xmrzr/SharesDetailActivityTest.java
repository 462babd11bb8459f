package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.cytevan.community.activitys.OpusCommentActivity;
import com.cytevan.community.view.dialog.OpusRecommendProductDialog;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.views.adapters.OpusDetailAdapter;
import com.cytevan.views.dialogs.DwtGuideDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class SharesDetailActivityTest {

    static int collectCount(String shareId) {
        for (JsonElement share : BackendTestApp.server().rows("shares")) {
            if (share.getAsJsonObject().get("share_id").getAsString().equals(shareId)) {
                return share.getAsJsonObject().get("collect_count").getAsInt();
            }
        }
        return -1;
    }

    /** Signed in as 1001, opens a work from its route. */
    private static SharesDetailActivity openWork(String id) {
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://opus?id=" + id);
        Intent open = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(SharesDetailActivity.class, open).setup().get();
    }

    /** A work opened from its route: tapping the heart collects it, on screen and on the server. */
    @Test
    public void collectingAWorkRaisesItsCount() {
        SharesDetailActivity detail = openWork("o1");

        View bottom = detail.findViewById(R.id.vbottomLayout);
        BackendTestApp.idleUntil(() -> bottom.findViewWithTag("collect") != null);
        View collect = bottom.findViewWithTag("collect");
        TextView label = collect.findViewById(R.id.tvHorizontalBottom);
        assertEquals("收藏7", label.getText().toString());
        // The cell centres its heart and word: as much room on their left as on their right.
        View icon = collect.findViewById(R.id.ivHorizontalBottom);
        assertTrue(icon.getLeft() > 0 && Math.abs(icon.getLeft() - (collect.findViewById(R.id.clHorizontalBottom).getWidth() - label.getRight())) <= 2);
        // The top bar holds back and 分享 on one line, with the work under it.
        int[] back = com.cytevan.mall.MallScreens.at(detail.findViewById(R.id.iv_back));
        int[] share = com.cytevan.mall.MallScreens.at(detail.findViewById(R.id.iv_share));
        assertTrue(share[0] > back[0] && share[1] <= back[1] && com.cytevan.mall.MallScreens.at(detail.findViewById(R.id.rv_opus))[1] > back[1]);

        collect.findViewById(R.id.clHorizontalBottom).performClick();
        assertEquals("收藏8", label.getText().toString());
        BackendTestApp.idleUntil(() -> collectCount("o1") == 8);
    }

    /** Asking for a tutorial on a work that nobody wanted yet counts one want, on the bar and on the server; the cover row lays out. */
    @Test
    public void wantingATutorialCountsOnce() {
        SharesDetailActivity detail = openWork("o1");
        View bottom = detail.findViewById(R.id.vbottomLayout);
        BackendTestApp.idleUntil(() -> bottom.findViewWithTag("topicWant") != null);
        BackendTestApp.idleUntil(() -> detail.findViewById(R.id.iv_opus_cover) != null && detail.findViewById(R.id.iv_opus_cover).getHeight() > 0);

        View want = bottom.findViewWithTag("topicWant");
        want.findViewById(R.id.clHorizontalBottom).performClick();

        assertEquals("已求教程1", ((TextView) want.findViewById(R.id.tvHorizontalBottom)).getText().toString());
        BackendTestApp.idleUntil(() -> BackendTestApp.server().row("shares", "share_id", "o1").get("course_wants_count").getAsInt() == 1);
    }

    /**
     * A work's comments read across the row from its start, and a tap on the comment count in the comments' title opens all its
     * comments.
     */
    @Test
    public void commentCountOpensTheComments() {
        SharesDetailActivity detail = openWork("o1");
        RecyclerView list = detail.findViewById(R.id.rv_opus);
        BackendTestApp.idleUntil(() -> {
            list.scrollBy(0, 100);
            View count = list.findViewById(R.id.tv_arrow_comment_count);
            return count != null && count.getHeight() > 0 && count.getGlobalVisibleRect(new Rect()) && list.findViewById(R.id.tv_content) != null;
        });
        View comment = list.findViewById(R.id.tv_content);
        assertTrue(comment.getWidth() > list.getWidth() / 2);
        // It opens its row, with no avatar's gap over it and no empty line under it.
        assertEquals(com.cytevan.mall.MallScreens.at((View) comment.getParent())[1], com.cytevan.mall.MallScreens.at(comment)[1]);
        assertEquals(0, com.cytevan.mall.MallScreens.emptyLines(list.findViewById(R.id.ll_opus_comments)));
        // The count reads after its word, on its line.
        View count = list.findViewById(R.id.tv_arrow_comment_count);
        View word = com.cytevan.mall.MallScreens.withText(list, "评论");
        assertTrue(com.cytevan.mall.MallScreens.at(word)[1] == com.cytevan.mall.MallScreens.at(count)[1] && com.cytevan.mall.MallScreens.at(word)[0] < com.cytevan.mall.MallScreens.at(count)[0]);

        BackendTestApp.tap(detail, list.findViewById(R.id.tv_arrow_comment_count));
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(OpusCommentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("o1", opened.getStringExtra("opus_id_extra"));
    }

    /**
     * A 相关美图 row that showed its author's badge, taken for the work of an author with none (as the list reuses its
     * rows), shows no badge.
     */
    @Test
    public void similarWorkRowTakenForAnotherAuthorShowsNoBadge() {
        SharesDetailActivity detail = openWork("o1");
        RecyclerView list = detail.findViewById(R.id.rv_opus);
        OpusDetailAdapter adapter = (OpusDetailAdapter) list.getAdapter();
        BackendTestApp.idleUntil(() -> adapter.getOpus() != null);
        ShareModel opus = adapter.getOpus();
        ShareModel badged = new ShareModel();
        badged.getUser().getCpmaModel().setIcon(opus.getUser().getAvatar().getM().getUrl());
        opus.setSimilar_shares(Arrays.asList(badged, new ShareModel()));
        adapter.setOpus(opus);
        int first = 0;
        while (adapter.getItemViewType(first) != OpusDetailAdapter.SIMILAR_OPUS) {
            first++;
        }
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, OpusDetailAdapter.SIMILAR_OPUS);
        adapter.onBindViewHolder(row, first);
        View badge = ((ViewGroup) row.itemView.findViewById(R.id.tv_user_name)).getChildAt(1);
        assertEquals(View.VISIBLE, badge.getVisibility());
        adapter.onBindViewHolder(row, first + 1);
        assertEquals(View.GONE, badge.getVisibility());
        BackendTestApp.settle();
    }

    /** Deleting my own work from its page, through both confirmations, removes it and closes the page. */
    @Test
    public void deletingMyOwnWorkRemovesIt() {
        SharesDetailActivity detail = openWork("o3");
        View bottom = detail.findViewById(R.id.vbottomLayout);
        BackendTestApp.idleUntil(() -> bottom.findViewWithTag("collect") != null);

        shadowOf(detail).clickMenuItem(R.id.setting_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        BackendTestApp.idleUntil(detail::isFinishing);
        assertEquals(-1, collectCount("o3"));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    /**
     * A work whose words name a goods' keyword (猫眼) offers 推荐商品 on its bar: the panel lists that goods,
     * which opens its page.
     */
    @Test
    public void recommendedGoodsOpenFromTheBar() {
        SharesDetailActivity detail = openWork("o2");
        View bottom = detail.findViewById(R.id.vbottomLayout);
        BackendTestApp.idleUntil(() -> bottom.findViewWithTag("recommendProduct") != null);

        BackendTestApp.tap(detail, bottom.findViewWithTag("recommendProduct"));
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(OpusRecommendProductDialog.class, ShadowDialog.getLatestDialog().getClass());
        BackendTestApp.idleUntil(() -> shows(panel, "星空猫眼甲油胶"));
        View goods = withText(panel, "星空猫眼甲油胶");
        while (!goods.isClickable()) {
            goods = (View) goods.getParent();
        }
        goods.performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals("5001", opened.getStringExtra("goodsId"));
    }

    /** Closing the goods panel the first time guides a user who runs no shop to the shop-less offer. */
    @Test
    public void closingTheGoodsPanelGuidesAShoplessUserToTheOffer() {
        SharesDetailActivity detail = openWork("o2");
        View bottom = detail.findViewById(R.id.vbottomLayout);
        BackendTestApp.idleUntil(() -> bottom.findViewWithTag("recommendProduct") != null);
        BackendTestApp.tap(detail, bottom.findViewWithTag("recommendProduct"));
        ShadowDialog.getLatestDialog().dismiss();

        BackendTestApp.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DwtGuideDialog);
        View guide = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView confirm = guide.findViewById(R.id.tv_confirm);
        BackendTestApp.idleUntil(() -> confirm.getVisibility() == View.VISIBLE);
        assertEquals("限时一分钱领取", confirm.getText().toString());
        assertEquals(detail.getString(com.melvirex.lib.R.string.opus_detail_dwt_guide), ((TextView) guide.findViewById(R.id.tv_title)).getText().toString());
    }
}
