/*
 * Sets up a tab selector with two fixed tabs. Index 0 creates a SchoolTrainListFragment with
 * argument 1 and any other index creates one with argument 2. Whether it sits inside a parent
 * pager is stored in its arguments.
 */
package com.cytevan.education.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cytevan.core.business_center.fragment.TabSelectorFragment;

import java.util.ArrayList;

public class SchoolTrainFragment extends TabSelectorFragment {
    private final static String KEY_IS_PARENT_VIEWPAGER = "IS_PARENT_VIEWPAGER";

    //美甲帮研习社
    private final static int MJB_STUDY_CLUB_INDEX =0;
    //其他课程
    private final static int OTHER_COURSE_INDEX =1;
    /**
     * A static list shared by every instance and returned directly by getTabChoices; its order
     * matches the index constants.
     */
    private static final ArrayList<String> TABS = new ArrayList<>();
    static {
        TABS.add("美甲帮研习社");
        TABS.add("其他学校课程");
    }

    public static SchoolTrainFragment newInstance(boolean isParentViewPager) {
        SchoolTrainFragment fragment = new SchoolTrainFragment();

        //assign data for current fragment
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_PARENT_VIEWPAGER,isParentViewPager);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public boolean isParentViewPager() {
        // Relies on the arguments set in newInstance; an instance created another way has no
        // arguments to read here.
        return getArguments().getBoolean(KEY_IS_PARENT_VIEWPAGER);
    }

    @Override
    public ArrayList<String> getTabChoices() {
        return TABS;
    }

    @Override
    public Fragment createFragment(int index) {
        // Only index 0 is checked, so every other index, not just 1, gets the argument-2 list.
        if (index == MJB_STUDY_CLUB_INDEX) {
            return SchoolTrainListFragment.newInstance(1);
        } else {
            return SchoolTrainListFragment.newInstance(2);
        }
    }
}
