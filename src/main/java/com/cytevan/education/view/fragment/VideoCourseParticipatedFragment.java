/*
 * Shows a tab selector with two tabs, each backed by a VideoCourseHomeworkFragment that differs
 * only by the boolean passed to its newInstance. The base TabSelectorFragment asks for the labels
 * and for a fragment per position. This class also reports whether it sits inside a parent
 * ViewPager, read from its arguments. It stores the refresh timestamp that the protocol exchanges.
 */
package com.cytevan.education.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cytevan.core.business_center.fragment.TabSelectorFragment;
import com.cytevan.education.presenter.VideoCourseFragmentsProtocol;

import java.util.ArrayList;

public class VideoCourseParticipatedFragment extends TabSelectorFragment implements VideoCourseFragmentsProtocol {
    /**
     * Argument key read by isParentViewPager, so instances must come from newInstance for the flag
     * to exist.
     */
    private static final String KEY_IS_PARENT_VIEWPAGER = "IS_PARENT_VIEWPAGER";

    private static final int INDEX_HOMEWORK_SUBMITTED = 0;
    private static final int INDEX_PAID = 1;

    /**
     * Plain field not kept in the arguments, so it starts at 0 again whenever the fragment
     * instance is recreated.
     */
    private long lastRefreshNeededTime;

    /**
     * Static list shared by every instance and returned as-is by getTabChoices, so a caller that
     * edits it changes the tabs of all instances.
     */
    private static ArrayList<String> TABS = new ArrayList<>();

    static {
        TABS.add("已交作业");
        TABS.add("已购付费教程");
    }

    public static VideoCourseParticipatedFragment newInstance(boolean isParentViewPager) {
        VideoCourseParticipatedFragment receivedHomeworkFragment = new VideoCourseParticipatedFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_PARENT_VIEWPAGER, isParentViewPager);
        receivedHomeworkFragment.setArguments(bundle);
        return receivedHomeworkFragment;
    }

    @Override
    public ArrayList<String> getTabChoices() {
        return TABS;
    }

    @Override
    public boolean isParentViewPager() {
        // getArguments() is null when the fragment was not built through newInstance, and this
        // call would then fail.
        return getArguments().getBoolean(KEY_IS_PARENT_VIEWPAGER);
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // Position 0 gives newInstance(false); position 1 and any other value give
        // newInstance(true).
        switch (position) {
            case INDEX_HOMEWORK_SUBMITTED:
                fragment = VideoCourseHomeworkFragment.newInstance(false);
                break;
            case INDEX_PAID:
            default:
                fragment = VideoCourseHomeworkFragment.newInstance(true);
                break;
        }
        return fragment;
    }

    @Override
    public long getLatestRefreshNeededTime() {
        return lastRefreshNeededTime;
    }

    @Override
    public void setLatestRefreshNeedTime(long time) {
        lastRefreshNeededTime = time;
    }
}
