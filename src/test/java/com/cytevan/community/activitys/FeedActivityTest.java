package com.cytevan.community.activitys;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.community.view.fragment.OpusRecommendFragment;
import com.cytevan.community.view.fragment.OpusSortFragment;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.models.combine.ICombine;
import com.cytevan.core.business_center.route.RouteProxy;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class FeedActivityTest {

    private static List<String> recommendedWorks(OpusRecommendFragment fragment) {
        List<String> ids = new ArrayList<>();
        for (ICombine item : fragment.getPresenter().getSectionData()) {
            if (item.getData() instanceof ShareModel) {
                ids.add(((ShareModel) item.getData()).getShare_id());
            }
        }
        return ids;
    }

    private static List<String> sortedWorks(OpusSortFragment fragment) {
        List<String> ids = new ArrayList<>();
        for (ShareModel share : fragment.getPresenter().getData()) {
            ids.add(share.getShare_id());
        }
        return ids;
    }

    private static FeedActivity openFeed() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://opus_search_index");
        Intent open = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(FeedActivity.class, open).setup().get();
    }

    /** The works feed opens on the editors' picks: the recommended works, newest first. */
    @Test
    public void worksFeedListsTheRecommendedWorks() {
        FeedActivity feed = openFeed();

        OpusRecommendFragment recommend = null;
        for (Fragment fragment : feed.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OpusRecommendFragment) {
                recommend = (OpusRecommendFragment) fragment;
            }
        }
        OpusRecommendFragment shown = recommend;
        BackendTestApp.idleUntil(() -> recommendedWorks(shown).size() == 2);
        assertEquals(Arrays.asList("o2", "o1"), recommendedWorks(shown));
    }

    /** The hottest tab lists every work by its collections, the newest tab by its date. */
    @Test
    public void sortedTabsOrderTheWorks() {
        FeedActivity feed = openFeed();
        OpusSortFragment hottest = null;
        OpusSortFragment newest = null;
        for (Fragment fragment : feed.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OpusSortFragment) {
                if (((OpusSortFragment) fragment).getCheckedSortType() == 1) {
                    hottest = (OpusSortFragment) fragment;
                } else {
                    newest = (OpusSortFragment) fragment;
                }
            }
        }
        OpusSortFragment hot = hottest;
        OpusSortFragment recent = newest;
        BackendTestApp.idleUntil(() -> sortedWorks(hot).size() == 3 && sortedWorks(recent).size() == 3);
        assertEquals(Arrays.asList("o3", "o2", "o1"), sortedWorks(hot));
        assertEquals(Arrays.asList("o2", "o1", "o3"), sortedWorks(recent));
    }

    /** The feed's headline runs the live rooms on air now. */
    @Test
    public void headlineShowsTheRoomOnAir() {
        FeedActivity feed = openFeed();
        View headline = feed.findViewById(R.id.tv_live_room_headline);

        BackendTestApp.idleUntil(() -> headline.getVisibility() == View.VISIBLE && withText(headline, "夏日渐变甲直播") != null);
    }

    /** The colour filter drops down the colours; the colour picked labels the filter. */
    @Test
    public void colourFilterListsTheColours() {
        FeedActivity feed = openFeed();

        feed.findViewById(R.id.ct_select_color).performClick();
        View colours = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        BackendTestApp.idleUntil(() -> withText(colours, "红色") != null);
        withText(colours, "红色").performClick();
        assertEquals("红色", ((TextView) feed.findViewById(R.id.ct_select_color)).getText().toString());
    }
}
