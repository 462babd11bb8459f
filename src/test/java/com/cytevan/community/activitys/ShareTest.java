package com.cytevan.community.activitys;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.cytevan.community.R;
import com.cytevan.community.activitys.opus.SharesTagActivity;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.widgets.popup.shares.CopyImageShare;
import com.cytevan.core.business_center.widgets.popup.shares.base.CommonShare;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.mall.activity.GoodsDetailActivity;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a share carries, from the share menus of topics, articles and works tags, and from the goods page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class ShareTest {

    /** The screen's options menu, as its action bar makes it. */
    public static Menu optionsMenu(Activity screen) {
        Menu menu = new PopupMenu(screen, screen.getWindow().getDecorView()).getMenu();
        screen.onCreateOptionsMenu(menu);
        screen.onPrepareOptionsMenu(menu);
        return menu;
    }

    /** Taps 分享 in the menu, then 复制链接 among the share targets it opens; answers the link on the clipboard. */
    public static String copyLink(Activity screen, Menu menu) {
        MenuItem share = menu.findItem(R.id.menu_share);
        assertTrue(share.isVisible() && share.hasSubMenu());
        screen.onOptionsItemSelected(share);
        screen.onOptionsItemSelected(share.getSubMenu().findItem(R.id.share_copy_link));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Every target of the share window that shows last carries the title and the link (copy-image the page's picture). */
    public static void shownTargetsCarry(String title, String link) {
        RecyclerView targets = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_sharepop_share);
        RecyclerArrayAdapter<?> adapter = (RecyclerArrayAdapter<?>) targets.getAdapter();
        assertTrue(adapter.getCount() >= 5);
        for (int i = 0; i < adapter.getCount(); i++) {
            CommonShare target = (CommonShare) adapter.getItem(i);
            if (!(target instanceof CopyImageShare)) {
                assertEquals(title, target.getShareModel().getTitle());
                assertEquals(link, target.getShareModel().getLink_url());
            }
        }
    }

    /** The topic's share menu holds the share targets; copy link puts the topic's link on the clipboard. */
    @Test
    public void topicLinkIsCopiedFromTheShareMenu() {
        TopicActivity topic = open("lorroro://topic?id=t1", TopicActivity.class);
        BackendTestApp.idleUntil(() -> topic.getPresenter().getTopicBean() != null);

        assertEquals(BackendTestApp.server().baseUrl() + "/topic/t1", copyLink(topic, optionsMenu(topic)));
    }

    /** An article and a works tag: 分享 then 复制链接 copies the article's link, and the tag's. */
    @Test
    public void articleAndTagLinksAreCopiedFromTheirShareMenus() {
        ArticleDetailActivity article = open("lorroro://articles/a1", ArticleDetailActivity.class);
        BackendTestApp.idleUntil(() -> article.getPresenter().getArticleBean() != null);
        assertEquals(BackendTestApp.server().baseUrl() + "/article/a1", copyLink(article, optionsMenu(article)));

        SharesTagActivity tag = open("lorroro://opuses_in_tag?tag=猫眼", SharesTagActivity.class);
        BackendTestApp.idleUntil(() -> withText(tag.getWindow().getDecorView(), "一抹闪光的猫眼") != null);
        assertEquals(BackendTestApp.server().baseUrl() + "/opuses_in_tag?tag=猫眼", copyLink(tag, optionsMenu(tag)));
    }

    /** Every target of the goods page's share window carries the goods' name and link. */
    @Test
    public void goodsShareTargetsCarryTitleAndLink() {
        GoodsDetailActivity goods = open("lorroro://goods_details?goods_id=5001", GoodsDetailActivity.class);
        BackendTestApp.idleUntil(() -> goods.findViewById(com.cytevan.mall.R.id.tv_goods_name) != null
                && !((android.widget.TextView) goods.findViewById(com.cytevan.mall.R.id.tv_goods_name)).getText().toString().isEmpty());

        goods.findViewById(com.cytevan.mall.R.id.iv_share).performClick();

        shownTargetsCarry("星空猫眼甲油胶", BackendTestApp.server().baseUrl() + "/goods/5001");
    }
}
