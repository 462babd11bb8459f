package com.cytevan.core.support.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments; pages out of reach have their state saved and their
 * fragment destroyed.
 */
public class MJBFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public MJBFragmentStatePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
