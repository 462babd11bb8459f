/*
 * Builds a pager adapter over the given index fragments, wrapping each fragment in a
 * TabFragmentInfo with an empty title. The inherited mList is created if absent and cleared first,
 * so it holds exactly the passed fragments, in their order.
 */
package com.cytevan.views.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.cytevan.core.support.adapter.MYFragmentPagerAdapter;
import com.cytevan.core.support.adapter.TabFragmentInfo;
import com.cytevan.fragments.base.IndexFragmentCompat;

import java.util.ArrayList;
import java.util.List;

public class IndexFragmentPagerAdapter extends MYFragmentPagerAdapter {

    public IndexFragmentPagerAdapter(FragmentManager fm, List<IndexFragmentCompat> list) {
        super(fm);
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        for (Fragment fragment : list) {
            mList.add(new TabFragmentInfo(fragment, ""));
        }
    }
}
