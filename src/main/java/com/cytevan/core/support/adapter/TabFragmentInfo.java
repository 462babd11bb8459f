package com.cytevan.core.support.adapter;

import android.support.v4.app.Fragment;

/**
 * One page of a pager: its fragment and its tab title.
 */
public class TabFragmentInfo {
    public Fragment mFragment;
    public String title;

    public TabFragmentInfo(Fragment fragment, String title) {
        this.mFragment = fragment;
        this.title = title;
    }
}
