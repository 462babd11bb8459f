/*
 * Signs in, routes a bare host activity to the daily newspaper, and builds MJLInfoActivity from
 * the intent that routing starts. It then taps two items of the list in turn: the issue's lead
 * item must open TopicActivity for t1, and a later item must open DiscussionDetailActivity for d1.
 * Text is found through DiscussionDetailActivityTest.shown, which matches only shown views, so the
 * waits end once the rows are laid out.
 */
package com.cytevan.community.activitys;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class MJLInfoActivityTest {

    /** The daily newspaper lists its issues; tapping an issue's lead item, or a later item, opens what it links to. */
    @Test
    public void dailyNewspaperLeadsToItsItems() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://daily_nail");
        // The route starts the screen from the host, so the host's shadow holds the intent;
        // building from it hands the screen its extras.
        Intent open = shadowOf(host).getNextStartedActivity();
        MJLInfoActivity daily = Robolectric.buildActivity(MJLInfoActivity.class, open).setup().get();
        View list = ((PullToRefreshRecyclerView) daily.findViewById(R.id.listview)).getRefreshableView();

        BackendTestApp.idleUntil(() -> DiscussionDetailActivityTest.shown(list, "冬季款式大家都在做什么？") != null);
        View lead = (View) DiscussionDetailActivityTest.shown(list, "冬季款式大家都在做什么？").getParent();
        // The text sits inside the lead item, so the walk climbs parents until it reaches the
        // item's main frame, the view that takes the click.
        while (lead.getId() != R.id.fl_mjl_info_adapter_item_main) {
            lead = (View) lead.getParent();
        }
        lead.performClick();

        // getNextStartedActivity takes each started intent in turn, so this one is the topic's,
        // and the one read after the second tap is the discussion's.
        Intent topic = shadowOf(daily).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("t1", topic.getStringExtra("topicID"));

        // An issue's later item is a row with its picture beside its title, the picture a thumbnail's size.
        BackendTestApp.idleUntil(() -> DiscussionDetailActivityTest.shown(list, "美甲店该不该涨价") != null);
        View item = (View) DiscussionDetailActivityTest.shown(list, "美甲店该不该涨价").getParent();
        ImageView picture = item.findViewById(R.id.iv_mjl_info_adapter_item_sub_info_image);
        // The thumbnail loads after the row is shown, so its size is only checked once it holds a
        // drawable.
        BackendTestApp.idleUntil(() -> picture.getDrawable() != null);
        // Above 40 px rules out an empty image; under half the list's height keeps it a thumbnail.
        assertTrue(picture.getHeight() > 40 && picture.getHeight() < list.getHeight() / 2);
        assertTrue(item.getHeight() < list.getHeight() / 2);
        item.performClick();
        Intent discussion = shadowOf(daily).getNextStartedActivity();
        assertEquals(DiscussionDetailActivity.class.getName(), discussion.getComponent().getClassName());
        assertEquals("d1", discussion.getStringExtra("discussionID"));
    }
}
