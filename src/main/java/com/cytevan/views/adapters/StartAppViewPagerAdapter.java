package com.cytevan.views.adapters;

import android.app.Activity;
import android.view.View;

import com.cytevan.core.support.adapter.MyPagerAdapter;

import java.util.List;

/**
 * Pages of a guide: each page is one of the given views.
 */
public class StartAppViewPagerAdapter extends MyPagerAdapter {

    public StartAppViewPagerAdapter(List<View> pageViews, Activity activity) {
        super(pageViews);
    }
}
