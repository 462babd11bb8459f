package com.cytevan.community.activitys;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cytevan.community.R;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.activity.user.OtherUserActivity;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.page;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class TopicActivityTest {

    static JsonObject row(String table, String key, String id) {
        for (JsonElement row : BackendTestApp.server().rows(table)) {
            if (row.getAsJsonObject().get(key).getAsString().equals(id)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A topic opened from its route shows its header as wide as the list, whose author, beside the avatar, opens their page, its body
     * (the stand-in's page of its title, text and picture) and its comments, with no empty lines; 评论 opens its input, one row, photo |
     * text | 表情, whose tap opens the emoji panel under it, and a comment sent from the keyboard joins them on the next floor.
     */
    @Test
    public void commentSentOnATopicIsAddedToIt() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        TopicActivity topic = open("lorroro://topic?id=t1", TopicActivity.class);
        BackendTestApp.idleUntil(() -> topic.getPresenter().getCommentList().size() == 1);
        assertEquals("最近猫眼做得最多", topic.getPresenter().getCommentList().get(0).getContent());

        RecyclerView list = topic.findViewById(R.id.rvList);
        View header = list.getLayoutManager().findViewByPosition(0);
        assertEquals(list.getWidth(), header.getWidth());
        String body = page(shadowOf((WebView) header.findViewById(R.id.wvContent)).getLastLoadedUrl());
        assertTrue(body, body.contains("冬季款式大家都在做什么？") && body.contains("来分享一下最近做得最多的款式") && body.contains("/img/t1.png"));
        // The comment's row, which no teacher has reviewed, holds no empty review lines.
        View comment = list.getLayoutManager().findViewByPosition(1);
        assertFalse(comment.findViewById(R.id.tv_topiccomment_review_content).isShown() || comment.findViewById(R.id.tv_topiccomment_review_rating).isShown());
        View author = header.findViewById(R.id.tvUserName);
        // The author's name reads beside the avatar, on its line, and the group's name beside its icon.
        View avatar = header.findViewById(R.id.ivAvatar);
        assertTrue(author.getHeight() > 0 && MallScreens.at(author)[0] >= MallScreens.at(avatar)[0] + avatar.getWidth()
                && MallScreens.at(author)[1] < MallScreens.at(avatar)[1] + avatar.getHeight());
        View groupIcon = header.findViewById(R.id.rivGroupIcon);
        assertTrue(MallScreens.at(header, R.id.tvGroupTitle)[0] >= MallScreens.at(groupIcon)[0] + groupIcon.getWidth());
        author.performClick();
        Intent user = shadowOf(topic).getNextStartedActivity();
        assertEquals(OtherUserActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("1002", user.getStringExtra("uid"));

        BackendTestApp.tap(topic, topic.findViewById(R.id.vBottomLayout).findViewWithTag("comment"));
        View bar = topic.findViewById(R.id.keyboardLayout);
        EditText message = bar.findViewById(R.id.etMessage);
        View photo = bar.findViewById(R.id.ivPhoto);
        View emoji = withText(bar, "表情");
        int[] photoAt = MallScreens.at(photo);
        int[] messageAt = MallScreens.at(message);
        int[] emojiAt = MallScreens.at(emoji);
        assertTrue(photoAt[0] + photo.getWidth() <= messageAt[0] && messageAt[0] + message.getWidth() <= emojiAt[0]);
        assertTrue(photoAt[1] < messageAt[1] + message.getHeight() && emojiAt[1] < messageAt[1] + message.getHeight());
        BackendTestApp.tap(topic, emoji);
        View panel = bar.findViewById(R.id.frlEmoji);
        int[] panelAt = new int[2];
        message.getLocationInWindow(messageAt);
        panel.getLocationInWindow(panelAt);
        assertTrue(panel.isShown() && panelAt[1] >= messageAt[1] + message.getHeight());
        // The field asks for a comment, and the keyboard's action key sends it, where Enter would only break the line.
        EditorInfo keyboard = new EditorInfo();
        message.onCreateInputConnection(keyboard);
        assertEquals("添加评论", message.getHint().toString());
        assertEquals(EditorInfo.IME_ACTION_SEND, keyboard.imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION));
        message.setText("我也在做猫眼");
        message.onEditorAction(EditorInfo.IME_ACTION_SEND);

        BackendTestApp.idleUntil(() -> topic.getPresenter().getCommentList().size() == 2);
        assertEquals("我也在做猫眼", topic.getPresenter().getCommentList().get(1).getContent());
        assertEquals(2, row("topics", "topic_id", "t1").get("comment_count").getAsInt());
        // Its row reads its floor, 2楼, under the seeded 1楼.
        DiscussionDetailActivityTest.scrolledTo(list, "我也在做猫眼");
        assertTrue(shows(list, "2楼"));
        // A second comment sent within the same second (its time no later than the first's) takes the next floor, 3楼, in the list and on reopening.
        row("topic_comments", "content", "我也在做猫眼").addProperty("create_time", System.currentTimeMillis() / 1000 + 60);
        message.setText("猫眼加跳色");
        message.onEditorAction(EditorInfo.IME_ACTION_SEND);
        BackendTestApp.idleUntil(() -> topic.getPresenter().getCommentList().size() == 3);
        DiscussionDetailActivityTest.scrolledTo(list, "猫眼加跳色");
        assertTrue(shows(list, "3楼"));
        TopicActivity reopened = open("lorroro://topic?id=t1", TopicActivity.class);
        BackendTestApp.idleUntil(() -> reopened.getPresenter().getCommentList().size() == 3);
        RecyclerView again = reopened.findViewById(R.id.rvList);
        assertTrue(shows((View) DiscussionDetailActivityTest.scrolledTo(again, "猫眼加跳色").getParent(), "3楼"));
    }

    /**
     * A reader who does not follow the author finds 关注 in the header, which follows the author and goes; the group
     * card under the content counts the group's three topics and opens the group.
     */
    @Test
    public void headerFollowsTheAuthorAndOpensTheGroup() {
        BackendTestApp.signIn("86 13800000005", "abc123");
        TopicActivity topic = open("lorroro://topic?id=t1", TopicActivity.class);
        RecyclerView list = topic.findViewById(R.id.rvList);
        BackendTestApp.idleUntil(() -> list.findViewById(R.id.tvFollow) != null && list.findViewById(R.id.tvFollow).isShown());

        TextView follow = list.findViewById(R.id.tvFollow);
        assertEquals("关注", follow.getText().toString());
        BackendTestApp.tap(topic, follow);
        BackendTestApp.idleUntil(() -> follow.getVisibility() == View.GONE);
        assertEquals("已关注", ShadowToast.getTextOfLatestToast());

        assertEquals("3帖子", ((TextView) list.findViewById(R.id.tvGroupTopicCount)).getText().toString());
        BackendTestApp.tap(topic, list.findViewById(R.id.rlGroupItem2));
        Intent group = shadowOf(topic).getNextStartedActivity();
        assertEquals(GroupActivity.class.getName(), group.getComponent().getClassName());
    }

    /** The settings menu's choices, as its dialog lists them; choice, when not null, is then taken. */
    static String settings(TopicActivity topic, String choice) {
        topic.onOptionsItemSelected(ShareTest.optionsMenu(topic).findItem(R.id.setting));
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            all.append(items.getAdapter().getItem(i)).append(' ');
            if (items.getAdapter().getItem(i).equals(choice)) {
                items.performItemClick(null, i, i);
            }
        }
        return all.toString().trim();
    }

    /**
     * An admin deletes another's comment, recommends another's topic as a hot post, which it stays on reopening, takes it out
     * again and deletes it; a topic that is gone (20102) shows the deleted notice in place of its comments.
     */
    @Test
    public void deletedTopicShowsItsNotice() {
        BackendTestApp.signIn("86 13800000006", "abc123");
        // The admin deletes another's comment with a long press, 删除 and its confirmation.
        TopicActivity commented = open("lorroro://topic?id=t1", TopicActivity.class);
        RecyclerView list = commented.findViewById(R.id.rvList);
        BackendTestApp.idleUntil(() -> DiscussionDetailActivityTest.scrolledTo(list, "最近猫眼做得最多") != null);
        View comment = DiscussionDetailActivityTest.scrolledTo(list, "最近猫眼做得最多");
        while (!comment.isLongClickable()) {
            comment = (View) comment.getParent();
        }
        comment.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        BackendTestApp.idleUntil(() -> commented.getPresenter().getCommentList().isEmpty());
        assertNull(row("topic_comments", "content", "最近猫眼做得最多"));

        TopicActivity hot = open("lorroro://topic?id=t3", TopicActivity.class);
        BackendTestApp.idleUntil(() -> hot.getPresenter().getTopicBean() != null);
        assertEquals("加入热帖推荐 举报 删除", settings(hot, "加入热帖推荐"));
        BackendTestApp.idleUntil(() -> "加入成功！".equals(ShadowToast.getTextOfLatestToast()));
        TopicActivity again = open("lorroro://topic?id=t3", TopicActivity.class);
        BackendTestApp.idleUntil(() -> again.getPresenter().getTopicBean() != null);
        assertEquals("移动到推荐区首位 移除热帖推荐 举报 删除", settings(again, "移除热帖推荐"));
        BackendTestApp.idleUntil(() -> "移除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(row("topics", "topic_id", "t3").get("is_hot").getAsBoolean());
        // The admin deletes it (another's topic) once confirmed, and the screen closes.
        settings(again, "删除");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        BackendTestApp.idleUntil(again::isFinishing);
        assertNull(row("topics", "topic_id", "t3"));

        BackendTestApp.signIn("86 13800000001", "abc123");
        TopicActivity topic = open("lorroro://topic?id=t9", TopicActivity.class);

        BackendTestApp.idleUntil(() -> topic.findViewById(R.id.rvList).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, topic.findViewById(R.id.tvDataDelete).getVisibility());
        assertEquals(View.GONE, topic.findViewById(R.id.slLoading).getVisibility());
    }

    /** Tapping a comment makes it the reply target: the reply sent next hangs under that comment. */
    @Test
    public void replyToACommentHangsUnderIt() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        TopicActivity topic = open("lorroro://topic?id=t1&from=reply", TopicActivity.class);
        RecyclerView list = topic.findViewById(R.id.rvList);
        BackendTestApp.idleUntil(() -> DiscussionDetailActivityTest.scrolledTo(list, "最近猫眼做得最多") != null);

        View row = DiscussionDetailActivityTest.scrolledTo(list, "最近猫眼做得最多");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        EditText message = topic.findViewById(R.id.keyboardLayout).findViewById(R.id.etMessage);
        message.setText("猫眼用哪个牌子的磁铁？");
        message.onEditorAction(EditorInfo.IME_ACTION_SEND);

        BackendTestApp.idleUntil(() -> row("topic_comments", "content", "猫眼用哪个牌子的磁铁？") != null);
        assertEquals("6001", row("topic_comments", "content", "猫眼用哪个牌子的磁铁？").get("reply_id").getAsString());
        BackendTestApp.idleUntil(() -> !topic.getPresenter().getCommentList().get(0).getSub_comments().isEmpty());
        assertEquals("猫眼用哪个牌子的磁铁？", topic.getPresenter().getCommentList().get(0).getSub_comments().get(0).getContent());
        assertEquals(1, topic.getPresenter().getCommentList().size());
        // The reply reads its author's name first, then 回复学徒小林: and its text, then its time.
        BackendTestApp.idleUntil(() -> list.findViewById(R.id.tv_subtopiccomments_username) != null);
        int[] name = MallScreens.at(list, R.id.tv_subtopiccomments_username), text = MallScreens.at(list, R.id.tv_subtopiccomments_content);
        assertTrue(name[1] < text[1] && text[1] < MallScreens.at(list, R.id.tv_subtopiccomments_time)[1]);
    }

    /** A topic about 甲油胶 offers 推荐商品 on its bar, whose panel lists the two goods that the mall files under it. */
    @Test
    public void recommendedGoodsOfATopic() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        TopicActivity topic = open("lorroro://topic?id=t2", TopicActivity.class);
        View bottom = topic.findViewById(R.id.vBottomLayout);
        BackendTestApp.idleUntil(() -> bottom.findViewWithTag("recommendProduct") != null);
        // Its cell centres the icon and, under it, the word.
        View cell = bottom.findViewWithTag("recommendProduct").findViewById(R.id.clVerticalBottom);
        View icon = cell.findViewById(R.id.ivVerticalBottom);
        View word = cell.findViewById(R.id.tvVerticalBottom);
        assertTrue(icon.getLeft() > 0 && Math.abs(icon.getLeft() + icon.getRight() - cell.getWidth()) <= 2 && Math.abs(word.getLeft() + word.getRight() - cell.getWidth()) <= 2);

        BackendTestApp.tap(topic, bottom.findViewWithTag("recommendProduct"));
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        BackendTestApp.idleUntil(() -> shows(panel, "星空猫眼甲油胶") && shows(panel, "秋冬新色预售套装"));
    }

    /** A comment's own page (topic_comment) shows the comment that it answers under. */
    @Test
    public void commentPageShowsTheComment() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        CommentDetailActivity page = open("lorroro://topic_comment?topic_id=t1&comment_id=6001&reply_id=6001&reply_name=学徒小林",
                CommentDetailActivity.class);
        BackendTestApp.idleUntil(() -> shows(page, "最近猫眼做得最多"));
    }
}
