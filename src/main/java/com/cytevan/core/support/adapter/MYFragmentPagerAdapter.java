/*
 * Fragment pager adapter built on FragmentPagerAdapter that keeps pages and their titles in mList.
 * Pages come from the list constructor or from setTabFragments or setTabInfos; each of these
 * replaces the list's contents, and the setters return this for chaining.
 */
package com.cytevan.core.support.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cytevan.core.support.widgets.titleindicator.TabInfo;

import java.util.ArrayList;
import java.util.List;

public class MYFragmentPagerAdapter extends FragmentPagerAdapter {

    public MYFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Stays null after the single-argument constructor until a setter is called, so getCount and
     * getItem need a setter call first.
     */
    public ArrayList<TabFragmentInfo> mList;

    public MYFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        if (mList == null){
            mList = new ArrayList<>();
        }
        mList.clear();
        for (Fragment fragment:list) {
            // This constructor gives every page the title "11"; setTabFragments and
            // setTabInfos keep the caller's titles.
            mList.add(new TabFragmentInfo(fragment,"11"));
        }
    }

    /**
     * Adds the caller's TabFragmentInfo objects themselves, after clearing any earlier pages.
     */
    public MYFragmentPagerAdapter setTabFragments(List<TabFragmentInfo> menus){
        if (mList == null){
            mList = new ArrayList<>();
        }
        mList.clear();

        for (TabFragmentInfo info:menus) {
            mList.add(info);
        }

        return this;
    }

    public MYFragmentPagerAdapter setTabInfos(List<TabInfo> menus){
        if (mList == null){
            mList = new ArrayList<>();
        }
        mList.clear();

        for (TabInfo menu:menus) {
            // Titles come from each TabInfo's getName.
            mList.add(new TabFragmentInfo(menu.fragment,menu.getName()));
        }
        return this;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position).mFragment;
    }

    //用于设置Tab显示的内容
    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position).title;
    }

    @Override
    public int getCount() {
        // The page count follows whichever setter or constructor filled mList last.
        return mList.size();
    }

}
