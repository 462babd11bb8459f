/*
 * Serves the given fragments as pager pages, position for position, so the page count is the list
 * size.
 */
package com.cytevan.mall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per level-1 category, in list order.
 */
public class GoodsCategoryFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public GoodsCategoryFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is held, not copied, so getItem and getCount read the caller's list as it
        // stands.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
