/*
 * Pages through opus detail fragments, one per string in list, each built by
 * OpusDetailFragment.newInstance. Because getItemPosition reports every page as gone,
 * notifyDataSetChanged after the public list is changed rebuilds the pages from the new contents.
 */
package com.cytevan.views.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.fragments.OpusDetailFragment;

import java.util.List;

public class ShareFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public List<String> list;
    int position = 0;

    public ShareFragmentPagerAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {

        super.setPrimaryItem(container, position, object);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and recreate every existing page on
        // notifyDataSetChanged instead of keeping stale fragments.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {

        XLogUtil.log().e("Fragment getItem====" + position);
        // A position at or past the list's end, or a null list, gets a fragment built from "0"
        // instead of throwing.
        if (list != null && position < list.size()) {
            return OpusDetailFragment.newInstance(list.get(position));
        } else {
            return OpusDetailFragment.newInstance("0");
        }
    }

    @Override
    public int getCount() {
        // Page count follows the list size directly, so the list must be non-null when the pager
        // asks for it.
        return list.size();
    }
}
