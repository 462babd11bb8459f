package com.cytevan.community.activitys;

import android.app.Activity;
import android.view.View;

import com.cytevan.community.R;
import com.cytevan.community.activitys.opus.SharesTagActivity;
import com.cytevan.core.business_center.BackendTestApp;
import com.melnerix.xmrzr.StartTestApplication;
import com.melnerix.xmrzr.search.TopicSearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.withText;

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

    /** C6: the newest topics of every group, the pinned one first. */
    @Test
    public void newestTopics() {
        TopicNewestActivity newest = open("lorroro://topics/newest", TopicNewestActivity.class);
        BackendTestApp.idleUntil(() -> newest.findViewById(R.id.rvList) != null
                && DiscussionDetailActivityTest.scrolledTo(newest.findViewById(R.id.rvList), "甲油胶一周就起翘了") != null);
    }

    /** C6: the people recommended to follow. */
    @Test
    public void recommendedPeople() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        shows(open("lorroro://recommend", RecommendActivity.class), "指尖工作室");
    }

    /** C7: a tag's page and its articles. */
    @Test
    public void articlesInATag() {
        shows(open("lorroro://articles_in_tag?tag=工具", ArticleTagActivity.class), "美甲工具怎么挑怎么用", "美甲灯怎么选");
    }

    /** Q5: a tag's page and the works that carry it. */
    @Test
    public void worksInATag() {
        shows(open("lorroro://opuses_in_tag?tag=法式", SharesTagActivity.class), "经典法式，简约百搭", "甲艺老师");
    }

    /** Q4: the topics whose title or text hold the keyword. */
    @Test
    public void topicSearch() {
        shows(open("lorroro://topic_search?keyword=打磨", TopicSearchResultActivity.class), "新手打磨总是起翘怎么办");
    }
}
