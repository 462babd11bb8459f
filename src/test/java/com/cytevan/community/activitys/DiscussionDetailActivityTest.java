package com.cytevan.community.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.cytevan.community.R;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.cytevan.mall.MallScreens.at;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class DiscussionDetailActivityTest {

    private static List<String> replies(String discussionId) {
        List<String> contents = new ArrayList<>();
        for (JsonElement row : BackendTestApp.server().rows("discussion_comments")) {
            if (row.getAsJsonObject().get("discussion_id").getAsString().equals(discussionId)) {
                contents.add(row.getAsJsonObject().get("content").getAsString());
            }
        }
        return contents;
    }

    /** The text view under root that shows text, or null. */
    static TextView shown(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The comment list, scrolled until a row shows text; null if none does. */
    private static TextView scrolledTo(DiscussionDetailActivity discussion, String text) {
        return scrolledTo(((PullToRefreshRecyclerView) discussion.findViewById(R.id.xlv_list)).getRefreshableView(), text);
    }

    /** A list, scrolled until a row shows text; null if none does. */
    static TextView scrolledTo(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            if (shown(list, text) != null) {
                return shown(list, text);
            }
        }
        return null;
    }

    private static DiscussionDetailActivity open(String route) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, route);
        Intent open = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(DiscussionDetailActivity.class, open).setup().get();
    }

    /**
     * Under the discussion's cover, with its title and heat, and its author's row, and beside each reply's avatar its
     * author's name above the reply's text, a reply typed is posted to it, and the
     * input is emptied once it is.
     */
    @Test
    public void replyIsPostedToTheDiscussion() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        DiscussionDetailActivity discussion = open("lorroro://discussions/d1");
        BackendTestApp.idleUntil(() -> scrolledTo(discussion, "涨一点，但服务要跟上") != null);
        assertTrue(withText(discussion.getWindow().getDecorView(), "#美甲店该不该涨价#").getHeight() > 0);
        assertTrue(withText(discussion.getWindow().getDecorView(), "热度  36").getHeight() > 0);
        // The author's avatar and name make one row above the discussion's text.
        View avatar = discussion.findViewById(R.id.riv_discussionhead_avatar);
        View name = discussion.findViewById(R.id.tv_discussionhead_name);
        View text = discussion.findViewById(R.id.tv_discussionhead_content);
        int[] avatarAt = at(avatar);
        int[] nameAt = at(name);
        int[] textAt = at(text);
        assertTrue(avatarAt[0] + avatar.getWidth() <= nameAt[0] && nameAt[1] < avatarAt[1] + avatar.getHeight()
                && avatarAt[1] + avatar.getHeight() <= textAt[1]);
        View reply = scrolledTo(discussion, "涨一点，但服务要跟上");
        View replier = ((View) reply.getParent()).findViewById(R.id.riv_discussioncomment_avatar);
        View replierName = ((View) reply.getParent()).findViewById(R.id.tv_discussioncomment_username);
        assertTrue(at(replier)[0] + replier.getWidth() <= at(replierName)[0] && at(replier)[1] + replier.getHeight() <= at(reply)[1]);

        // The reply is typed once the page's three loads (detail, best and latest replies) have come in: a latest-replies
        // answer that arrived after the post would put back the list from before it.
        BackendTestApp.settle();
        discussion.smlEdit.edtSendmessagelayoutMessage.setText("同意，先把服务做好");
        discussion.smlEdit.edtSendmessagelayoutMessage.onEditorAction(EditorInfo.IME_ACTION_SEND);

        BackendTestApp.idleUntil(() -> replies("d1").size() == 2);
        assertEquals("同意，先把服务做好", replies("d1").get(1));
        BackendTestApp.idleUntil(() -> discussion.smlEdit.edtSendmessagelayoutMessage.getText().length() == 0);
        BackendTestApp.idleUntil(() -> scrolledTo(discussion, "同意，先把服务做好") != null);
    }

    /** Praising a reply counts once on the server and shows the new count on the reply. */
    @Test
    public void praisingAReplyRaisesItsCount() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        DiscussionDetailActivity discussion = open("lorroro://discussions/d1?from=praise");
        BackendTestApp.idleUntil(() -> scrolledTo(discussion, "4") != null);

        scrolledTo(discussion, "4").performClick();

        BackendTestApp.idleUntil(() -> scrolledTo(discussion, "5") != null);
        // The count stands beside its heart, which now shows the praise.
        android.widget.TextView praised = (android.widget.TextView) scrolledTo(discussion, "5");
        assertTrue(praised.isSelected() && praised.getCompoundDrawables()[0] != null);
        assertEquals(5, TopicActivityTest.row("discussion_comments", "comment_id", "7001").get("praise_count").getAsInt());
    }

    /** A discussion that is gone (20102) shows the deleted notice in place of its page. */
    @Test
    public void deletedDiscussionShowsItsNotice() {
        DiscussionDetailActivity discussion = open("lorroro://discussions/d9");
        BackendTestApp.settle();
        assertEquals("该讨论已被删除", ((TextView) discussion.discussdetailContent.getChildAt(0)).getText().toString());
    }

    /** A reply of blanks only is refused with a hint and never sent. */
    @Test
    public void blankReplyIsNotSent() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        DiscussionDetailActivity discussion = open("lorroro://discussions/d1?from=blank");
        discussion.smlEdit.edtSendmessagelayoutMessage.setText("   ");
        discussion.smlEdit.edtSendmessagelayoutMessage.onEditorAction(EditorInfo.IME_ACTION_SEND);

        assertEquals("请输入内容...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, replies("d1").size());
    }
}
