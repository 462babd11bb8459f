package com.cytevan.fragments.index;

import android.view.View;

import com.cytevan.core.business_center.BackendTestApp;
import com.melnerix.xmrzr.FrameworkTabHost;
import com.melnerix.xmrzr.MainFragmentTabActivity;
import com.melnerix.xmrzr.MainTabs;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
public class CommunityFragmentTest {

    /** lorroro://circle_index opens the community tab on its recommendations: today's topic and the channel's topics. */
    @Test
    public void recommendationsShowTodaysTopicAndTheFeed() {
        MainFragmentTabActivity main = MainTabs.open("lorroro://circle_index", MainFragmentTabActivity.class);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("1") instanceof CommunityFragment);
        View root = main.getWindow().getDecorView();
        BackendTestApp.idleUntil(() -> MainTabs.shows(root, "今日话题：你最爱的春季配色") && MainTabs.shows(root, "说说你这个春天做得最多的颜色"));
        BackendTestApp.idleUntil(() -> MainTabs.shows(root, "美甲交流") && MainTabs.shows(root, "开店经验"));
    }
}
