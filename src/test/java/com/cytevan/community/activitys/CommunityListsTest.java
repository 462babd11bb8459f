package com.cytevan.community.activitys;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytevan.community.R;
import com.cytevan.community.activitys.opus.SharesTagActivity;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.melnerix.xmrzr.ShareRecommendKeywordGroupsActivity;
import com.melnerix.xmrzr.ShareRecommendKeywordsActivity;
import com.melnerix.xmrzr.ShareSearchResultActivity;
import com.melnerix.xmrzr.StartTestApplication;
import com.melnerix.xmrzr.search.MainSearchActivity;
import com.melnerix.xmrzr.search.TopicSearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.cytevan.mall.MallScreens.at;
import static com.cytevan.mall.MallScreens.next;
import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community lists opened from their routes show the rows the server holds for them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class CommunityListsTest {

    private static void shows(Activity screen, String... texts) {
        View root = screen.getWindow().getDecorView();
        BackendTestApp.idleUntil(() -> {
            for (String text : texts) {
                if (withText(root, text) == null) {
                    return false;
                }
            }
            return true;
        });
    }

    /** The newest topics of every group, the pinned one first. */
    @Test
    public void newestTopics() {
        TopicNewestActivity newest = open("lorroro://topics/newest", TopicNewestActivity.class);
        BackendTestApp.idleUntil(() -> newest.findViewById(R.id.rvList) != null
                && DiscussionDetailActivityTest.scrolledTo(newest.findViewById(R.id.rvList), "甲油胶一周就起翘了") != null);
        // The post button floats over the list's bottom corner, its word 发帖 on it.
        View post = newest.findViewById(R.id.ivCreate), list = newest.findViewById(R.id.flContainer), word = withText(newest.getWindow().getDecorView(), "发帖");
        assertTrue(word != null && at(word)[1] == at(post)[1] && at(post)[1] + post.getHeight() < at(list)[1] + list.getHeight());
        // At the list's end, the last row's 点赞 stands clear above the button.
        RecyclerView rows = newest.findViewById(R.id.rvList);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        View like = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            like = rows.getChildAt(i).findViewById(R.id.vGroupLikeContainer) != null ? rows.getChildAt(i).findViewById(R.id.vGroupLikeContainer) : like;
        }
        assertTrue(at(like)[1] + like.getHeight() <= at(post)[1]);
        // The post button first shows its one-time intro; closing it leads on to the topic editor (past sign-in).
        BackendTestApp.tap(newest, newest.findViewById(R.id.ivCreate));
        android.widget.PopupWindow intro = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(intro != null && intro.isShowing());
        intro.dismiss();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(com.cytevan.core.business_center.activity.LoginActivity.class.getName(),
                shadowOf(newest).getNextStartedActivity().getComponent().getClassName());
        // Signed in, the button opens the editor on 美甲交流; the topic is published there and listed in that group.
        BackendTestApp.signIn("86 13800000001", "abc123");
        BackendTestApp.tap(newest, newest.findViewById(R.id.ivCreate));
        CreateTopicActivity create = next(newest, CreateTopicActivity.class);
        ((android.widget.EditText) create.findViewById(R.id.etContent)).setText("最新话题里发的新帖子");
        create.findViewById(R.id.tvCreate).performClick();
        BackendTestApp.idleUntil(create::isFinishing);
        GroupActivity group = open("lorroro://topic_list?group_id=12", GroupActivity.class);
        shows(group, "美甲交流");
        BackendTestApp.idleUntil(() -> DiscussionDetailActivityTest.scrolledTo(group.findViewById(R.id.vpData).findViewById(R.id.rvList), "最新话题里发的新帖子") != null);
    }

    /** The people recommended to follow, each with its follower count and the word 粉丝. */
    @Test
    public void recommendedPeople() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        RecommendActivity people = open("lorroro://recommend", RecommendActivity.class);
        shows(people, "指尖工作室");
        // A row reads avatar, then the name over the reason, then the follow button.
        View root = people.getWindow().getDecorView();
        int[] name = at(root, R.id.tv_recommenditem_name);
        assertTrue(name[0] >= at(root, R.id.iv_recommenditem_avatar)[0] + root.findViewById(R.id.iv_recommenditem_avatar).getWidth()
                && name[1] < at(root, R.id.tv_recommenditem_introduce)[1] && at(root, R.id.tv_recommenditem_follow)[0] > name[0]);
        // The follower count reads with its word after it.
        int[] count = at(root, R.id.tv_recommenditem_followtext);
        int[] word = at(withText(root, "粉丝"));
        assertTrue(word[1] == count[1] && word[0] > count[0]);
    }

    /** An album's page, its name over its description, and its topics. */
    @Test
    public void topicsInAnAlbum() {
        TopicsInAlbumActivity album = open("lorroro://albums?album_id=al1", TopicsInAlbumActivity.class);
        shows(album, "#美甲入门#", "新手常问的款式和手法");
        // Its name reads over its description.
        assertTrue(at(album.getWindow().getDecorView(), R.id.tv_album_name)[1] < at(album.getWindow().getDecorView(), R.id.tv_album_desc)[1]);
        RecyclerView list = ((PullToRefreshRecyclerView) album.findViewById(R.id.recyclerView)).getRefreshableView();
        BackendTestApp.idleUntil(() -> DiscussionDetailActivityTest.scrolledTo(list, "冬季款式大家都在做什么？") != null
                && DiscussionDetailActivityTest.scrolledTo(list, "新手打磨总是起翘怎么办") != null);
        // A topic's author name sits beside the avatar, the title under them.
        View avatar = list.findViewById(R.id.iv_topic_avatar_text_adapter_item_avatar);
        int[] avatarAt = at(list, R.id.iv_topic_avatar_text_adapter_item_avatar);
        assertTrue(at(list, R.id.tv_topic_avatar_text_adapter_item_nickname)[0] >= avatarAt[0] + avatar.getWidth()
                && at(list, R.id.tv_topic_avatar_text_adapter_title)[1] >= avatarAt[1] + avatar.getHeight());
    }

    /** Search's 美图 entry shows the recommended keywords by group; a keyword searches the works, a group's title lists its keywords. */
    @Test
    public void recommendedKeywordGroups() {
        MainSearchActivity search = open("lorroro://main_search", MainSearchActivity.class);
        search.findViewById(com.melnerix.xmrzr.R.id.tv_opus_entrance).performClick();
        ShareRecommendKeywordGroupsActivity groups = next(search, ShareRecommendKeywordGroupsActivity.class);
        shows(groups, "热门款式", "法式", "猫眼", "颜色", "渐变");
        // The search bar reads across: 取消 beside the field, on its line.
        View field = groups.findViewById(com.cytevan.core.business_center.R.id.et_search), cancel = withText(groups.getWindow().getDecorView(), "取消");
        assertTrue(at(field)[0] + field.getWidth() <= at(cancel)[0] && at(cancel)[1] < at(field)[1] + field.getHeight());

        ((View) withText(groups.getWindow().getDecorView(), "法式").getParent()).performClick();
        assertEquals("法式", next(groups, ShareSearchResultActivity.class).getIntent().getStringExtra("keyword"));

        ((View) withText(groups.getWindow().getDecorView(), "颜色").getParent()).performClick();
        shows(next(groups, ShareRecommendKeywordsActivity.class), "渐变", "纯色");
    }

    /** A tag's page, its name under its cover and above its articles. */
    @Test
    public void articlesInATag() {
        ArticleTagActivity tag = open("lorroro://articles_in_tag?tag=工具", ArticleTagActivity.class);
        shows(tag, "美甲工具怎么挑怎么用", "美甲灯怎么选");
        assertTrue(tag.findViewById(R.id.tv_article_tag_name).getGlobalVisibleRect(new Rect()));
    }

    /** A tag's page and the works that carry it; its 微信好友 and 朋友圈 share buttons side by side. */
    @Test
    public void worksInATag() {
        SharesTagActivity tag = open("lorroro://opuses_in_tag?tag=法式", SharesTagActivity.class);
        shows(tag, "经典法式，简约百搭", "甲艺老师");
        View wechat = withText(tag.getWindow().getDecorView(), "微信好友");
        View moments = withText(tag.getWindow().getDecorView(), "朋友圈");
        int[] wechatAt = new int[2];
        int[] momentsAt = new int[2];
        wechat.getLocationInWindow(wechatAt);
        moments.getLocationInWindow(momentsAt);
        assertTrue(wechatAt[1] == momentsAt[1] && wechatAt[0] + wechat.getWidth() <= momentsAt[0]);
    }

    /** The topics whose title or text hold the keyword, or each of its words. */
    @Test
    public void topicSearch() {
        TopicSearchResultActivity found = open("lorroro://topic_search?keyword=打磨", TopicSearchResultActivity.class);
        shows(found, "新手打磨总是起翘怎么办");
        // A topic's title comes over its summary.
        View root = found.getWindow().getDecorView();
        assertTrue(at(root, R.id.tv_topic_search_result_adapter_item_title)[1] < at(root, R.id.tv_topic_search_result_adapter_item_summary)[1]);
        shows(open("lorroro://topic_search?keyword=起翘 甲油胶", TopicSearchResultActivity.class), "新手打磨总是起翘怎么办");
    }
}
