/*
 * Opens user pages through RouteProxy with a user_details link carrying a uid, and checks what
 * each page shows. In the first test, user 1001 visits 1003 and the test checks the name, the
 * counts, the praise total and a post's view label. It then opens a work, follows, and unfollows,
 * and the follower count goes from 1 to 2 and back to 1. In the second test, 1002 visits its own
 * page: the follow button is gone, and the 粉丝 counter starts OtherFollowerActivity with
 * MyFollowers.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.content.enums.UserListType;
import com.cytevan.core.business_center.route.RouteProxy;
import com.melnerix.xmrzr.MainTabs;
import com.melnerix.xmrzr.SharesDetailActivity;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class OtherUserActivityTest {

    /**
     * A user's page from the user_details route: their newest post shows under the count of their posts and a work of theirs opens; follow and
     * unfollow change the follower count.
     */
    @Test
    public void showsPostsAndWorksAndFollowsAndUnfollows() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The uid query parameter picks the page's user; 1003 is not the signed-in 1001, so a
        // follow button is expected.
        RouteProxy.goActivity(host, "lorroro://user_details?uid=1003");
        OtherUserActivity page = Robolectric.buildActivity(OtherUserActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView name = page.findViewById(R.id.tv_otheruser_name);
        TextView follow = page.findViewById(R.id.tv_otheruser_follow);
        TextView followers = page.findViewById(R.id.tv_otheruser_follow_count);
        // The counts are read only once the name has shown, so they are not read before the page
        // has loaded.
        BackendTestApp.idleUntil(() -> "指尖工作室".equals(name.getText().toString()));
        assertEquals("1", followers.getText().toString());
        // The counts of their topics and works, as many as their lists hold.
        assertEquals("3", ((TextView) page.findViewById(R.id.tv_otheruser_feedcount)).getText().toString());
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_otheruser_sharecount)).getText().toString());
        // Each count with its word beside it.
        View topics = page.findViewById(R.id.tv_otheruser_feedcount);
        // Child 1 of the count's parent is the word beside it; the leading space keeps it apart
        // from the number.
        assertEquals(" 话题", ((TextView) ((android.view.ViewGroup) topics.getParent()).getChildAt(1)).getText().toString());
        assertEquals(" 美图", ((TextView) ((android.view.ViewGroup) page.findViewById(R.id.tv_otheruser_sharecount).getParent()).getChildAt(1)).getText().toString());
        // 获赞: the praises their topics got.
        assertEquals("4", ((TextView) page.findViewById(R.id.tv_otheruser_praise_count)).getText().toString());
        // Waits until the pager shows the post's title before looking for its view count.
        BackendTestApp.idleUntil(() -> MainTabs.shows(page.findViewById(R.id.vp_otheruser_data), "开店第一年的三个教训"));
        View views = page.findViewById(R.id.tv_circlelist_adapter_item_view_count);
        // Child 0 here means the label stands before the view count, not after it.
        assertEquals("浏览", ((TextView) ((android.view.ViewGroup) views.getParent()).getChildAt(0)).getText().toString());
        BackendTestApp.idleUntil(() -> page.findViewById(R.id.iv_shareadapter_image) != null);
        View work = page.findViewById(R.id.iv_shareadapter_image);
        // The walk goes up to the child of the RecyclerView, so the click is on the whole work
        // item.
        while (!(work.getParent() instanceof RecyclerView)) {
            work = (View) work.getParent();
        }
        work.performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(SharesDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The work's id travels as the "id" extra of the started intent.
        assertEquals("o2", opened.getStringExtra("id"));

        follow.performClick();
        // Each click is followed by a wait on the button's text, and the count is checked only
        // after the text changes.
        BackendTestApp.idleUntil(() -> "已关注".equals(follow.getText().toString()));
        assertEquals("2", followers.getText().toString());
        follow.performClick();
        BackendTestApp.idleUntil(() -> "+ 关注".equals(follow.getText().toString()));
        assertEquals("1", followers.getText().toString());
    }

    /**
     * On one's own page there is no follow button; the selected tab 话题 has its title drawn, and the counter
     * worded 粉丝, tapped where it shows, lists the followers.
     */
    @Test
    public void ownPageHasNoFollowButtonAndListsItsFollowers() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://user_details?uid=1002");
        // visible() lays out the window, so the title's text size can be read and
        // BackendTestApp.tap reaches the counter.
        OtherUserActivity page = Robolectric.buildActivity(OtherUserActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        TextView name = page.findViewById(R.id.tv_otheruser_name);
        BackendTestApp.idleUntil(() -> "甲艺老师".equals(name.getText().toString()));
        // GONE rather than INVISIBLE, so the button also takes no space.
        assertEquals(View.GONE, page.findViewById(R.id.tv_otheruser_follow).getVisibility());

        View screen = page.getWindow().getDecorView();
        // withText searches the whole window for the view showing that text; a size above zero
        // means the tab title is drawn.
        assertTrue(((TextView) withText(screen, "话题")).getTextSize() > 0);
        BackendTestApp.tap(page, withText(screen, "粉丝"));
        Intent followers = shadowOf(page).getNextStartedActivity();
        assertEquals(OtherFollowerActivity.class.getName(), followers.getComponent().getClassName());
        // The list type travels as a serializable extra and must equal MyFollowers.
        assertEquals(UserListType.MyFollowers, followers.getSerializableExtra("userListType"));
    }
}
