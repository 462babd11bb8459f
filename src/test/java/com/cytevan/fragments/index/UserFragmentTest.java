package com.cytevan.fragments.index;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cytevan.community.activitys.ReviewHomeworkActivity;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.activity.user.ReviewHomeworkListActivity;
import com.melnerix.xmrzr.FrameworkTabHost;
import com.melnerix.xmrzr.MainFragmentTabActivity;
import com.melnerix.xmrzr.MainTabs;
import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class, shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
public class UserFragmentTest {

    /** The me tab, tapped in the tab strip, shows the signed-in user's name, followers and following from the server. */
    @Test
    public void showsTheSignedInUserAndCounters() {
        BackendTestApp.signIn("13800000002", "abc123");
        MainFragmentTabActivity main = MainTabs.open("lorroro://course_index?index=0", MainFragmentTabActivity.class);
        ((android.widget.TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(2).performClick();
        BackendTestApp.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("2") instanceof UserFragment
                && MainTabs.shows(main.getWindow().getDecorView(), "甲艺老师"));
        android.view.View me = main.getSupportFragmentManager().findFragmentByTag("2").getView();
        assertEquals("2", ((TextView) me.findViewById(R.id.tv_fans_count)).getText().toString());
        assertEquals("0", ((TextView) me.findViewById(R.id.tv_follow_count)).getText().toString());
    }

    /** A teacher's review row lists the homework handed in for the teacher's courses; a row opens its review. */
    @Test
    public void teacherOpensTheHomeworkToReview() {
        BackendTestApp.signIn("13800000002", "abc123");
        MainFragmentTabActivity main = MainTabs.open("lorroro://course_index?index=0", MainFragmentTabActivity.class);
        ((android.widget.TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(2).performClick();
        BackendTestApp.idleUntil(() -> main.findViewById(R.id.ll_review) != null && main.findViewById(R.id.ll_review).isShown());
        main.findViewById(R.id.ll_review).performClick();
        ReviewHomeworkListActivity list = Robolectric.buildActivity(ReviewHomeworkListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> list.findViewById(R.id.tv_review_homewroks_adapter_item_nickname) != null);
        assertEquals("指尖工作室", ((TextView) list.findViewById(R.id.tv_review_homewroks_adapter_item_nickname)).getText().toString());
        assertEquals("微笑线终于画稳了", ((TextView) list.findViewById(R.id.tv_review_homewroks_adapter_item_content)).getText().toString());

        ((View) list.findViewById(R.id.rl_review_homewroks_adapter_item).getParent()).performClick();
        Intent review = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReviewHomeworkActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("1001", review.getStringExtra("id"));
    }
}
