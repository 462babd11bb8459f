package com.cytevan.core.business_center.adapters;

import android.view.View;

import com.cytevan.core.support.adapter.MyPagerAdapter;

import java.util.List;

/**
 * 表情面板的ViewPager适配器, 每一页是一个表情GridView
 */
public class FaceViewPagerAdapter extends MyPagerAdapter {

    public FaceViewPagerAdapter(List<View> pageViews) {
        super(pageViews);
    }
}
