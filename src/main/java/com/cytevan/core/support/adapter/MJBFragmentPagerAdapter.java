/*
 * Feeds fragments and their titles to a pager through AbsFragmentPagerAdapter. Callers fill mList
 * with setTabFragments or setTabInfos, each of which clears the list first and returns this for
 * chaining; every getter reads mList by position.
 */
package com.cytevan.core.support.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.cytevan.core.support.widgets.titleindicator.TabInfo;

import java.util.ArrayList;
import java.util.List;

public class MJBFragmentPagerAdapter extends AbsFragmentPagerAdapter {

    public MJBFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Null until a setter runs, so a setter must be called before getCount or any getter.
     */
    public ArrayList<TabFragmentInfo> mList;

    public MJBFragmentPagerAdapter setTabFragments(List<TabFragmentInfo> menus){
        if (mList == null){
            mList = new ArrayList<>();
        }
        mList.clear();

        for (TabFragmentInfo info:menus) {
            mList.add(info);
        }

        return this;
    }

    public MJBFragmentPagerAdapter setTabInfos(List<TabInfo> menus){
        if (mList == null){
            mList = new ArrayList<>();
        }
        mList.clear();

        for (TabInfo menu:menus) {
            // Each TabInfo becomes a TabFragmentInfo holding its fragment and its getName value as
            // the title.
            mList.add(new TabFragmentInfo(menu.fragment,menu.getName()));
        }
        return this;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position).mFragment;
    }

    @Override
    public String getItemTab(int position) {
        // getItemTab and getPageTitle return the same title.
        return mList.get(position).title;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position).title;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

}
