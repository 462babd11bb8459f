package com.cytevan.community.activitys;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.widget.PopupMenu;

import com.cytevan.community.R;
import com.cytevan.core.business_center.BackendTestApp;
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** C9: what a share carries, from the topic's menu and from the goods page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class ShareTest {

    /** The topic's share menu holds the share targets; copy link puts the topic's link on the clipboard. */
    @Test
    public void topicLinkIsCopiedFromTheShareMenu() {
        TopicActivity topic = open("lorroro://topic?id=t1", TopicActivity.class);
        BackendTestApp.idleUntil(() -> topic.getPresenter().getTopicBean() != null);
        Menu menu = new PopupMenu(topic, topic.findViewById(R.id.rvList)).getMenu();
        topic.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.share_wechat_friend));

        topic.onOptionsItemSelected(menu.findItem(R.id.share_copy_link));

        ClipboardManager clipboard = (ClipboardManager) topic.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(BackendTestApp.server().baseUrl() + "/topic/t1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Every target of the goods page's share window carries the goods' name and link. */
    @Test
    public void goodsShareTargetsCarryTitleAndLink() {
        GoodsDetailActivity goods = open("lorroro://goods_details?goods_id=5001", GoodsDetailActivity.class);
        BackendTestApp.idleUntil(() -> goods.findViewById(com.cytevan.mall.R.id.tv_goods_name) != null
                && !((android.widget.TextView) goods.findViewById(com.cytevan.mall.R.id.tv_goods_name)).getText().toString().isEmpty());

        goods.findViewById(com.cytevan.mall.R.id.iv_share).performClick();

        RecyclerView targets = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_sharepop_share);
        RecyclerArrayAdapter<?> adapter = (RecyclerArrayAdapter<?>) targets.getAdapter();
        assertEquals(5, adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            CommonShare target = (CommonShare) adapter.getItem(i);
            assertEquals("星空猫眼甲油胶", target.getShareModel().getTitle());
            assertEquals(BackendTestApp.server().baseUrl() + "/goods/5001", target.getShareModel().getLink_url());
        }
    }
}
