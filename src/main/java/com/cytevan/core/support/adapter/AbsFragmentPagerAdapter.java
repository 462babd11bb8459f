package com.cytevan.core.support.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * A FragmentPagerAdapter whose pages also have a tab label.
 */
public abstract class AbsFragmentPagerAdapter extends FragmentPagerAdapter {

    public AbsFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public abstract String getItemTab(int position);
}
