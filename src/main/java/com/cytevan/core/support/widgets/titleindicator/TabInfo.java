package com.cytevan.core.support.widgets.titleindicator;

import android.support.v4.app.Fragment;

/**
 * One tab of a title indicator: its name, optional icon and tip dot, and the page fragment.
 */
public class TabInfo {

    private int id;
    private String name;
    private int icon;
    /**
     * Shows the tip dot on the tab.
     */
    public boolean hasTips = false;
    /**
     * The page shown for this tab; pager adapters replace it with the live instance.
     */
    public Fragment fragment;

    public TabInfo(int id, String name, Fragment fragment) {
        this.id = id;
        this.name = name;
        this.fragment = fragment;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Drawable id shown above the title, 0 for none.
     */
    public int getIcon() {
        return icon;
    }

    public Fragment createFragment() {
        return fragment;
    }
}
