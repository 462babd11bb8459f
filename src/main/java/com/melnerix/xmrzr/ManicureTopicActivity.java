/*
 * Shows the newest-topics list inside a one-container screen. goActivity starts it through the
 * base activity's launcher, the base inflates activity_fragment_entry, and initAllData puts a
 * TopicNewestFragment titled 美甲话题 into fl_container.
 */
package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;

import com.cytevan.community.view.fragments.TopicNewestFragment;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;

/**
 * 美甲话题: the newest topics list, opened by the manicure_topic route.
 */
public class ManicureTopicActivity extends BusinessBaseActivity {

    /**
     * The lookup and the add in initAllData must use this same tag, or a restored screen would get
     * a second list stacked on the first.
     */
    private static final String FRAGMENT_TAG = "manicure_topic";

    public static void goActivity(Activity activity) {
        startGoActivity(activity, new Intent(activity, ManicureTopicActivity.class));
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_fragment_entry;
    }

    @Override
    public void findViewByIds() {
    }

    @Override
    public void initAllData() {
        // After a recreation the fragment manager has already restored the list.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            // commitAllowingStateLoss lets the add go through even after state was saved, at the
            // cost of losing the add if the activity is then killed.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, TopicNewestFragment.newInstance("美甲话题"), FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void initListener() {
    }
}
