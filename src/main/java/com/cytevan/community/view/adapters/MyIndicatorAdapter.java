/*
 * Supplies one fragment per TabInfo to a ViewPager, creating each through its tab and recording
 * the live fragment back on that tab.
 */
package com.cytevan.community.view.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import com.cytevan.core.support.widgets.titleindicator.TabInfo;

import java.util.ArrayList;

public class MyIndicatorAdapter extends FragmentPagerAdapter {

    ArrayList<TabInfo> tabs = null;

    public MyIndicatorAdapter(FragmentManager fm, ArrayList<TabInfo> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Returns null when tabs is null, the position is past the list, or the tab at that
        // position is null.
        if (tabs != null && position < tabs.size()) {
            TabInfo tabInfo = tabs.get(position);
            if (tabInfo != null) {
                fragment = tabInfo.createFragment();

            }
        } else {
            return null;
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and re-create every page on notifyDataSetChanged, so
        // changes to tabs take effect.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        if (tabs != null && tabs.size() > 0) {
            return tabs.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment the FragmentManager already holds without calling
        // getItem, so the reference is stored here rather than in getItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // save the fragment reference on its tab
        tabs.get(position).fragment = fragment;
        return fragment;
    }
}
