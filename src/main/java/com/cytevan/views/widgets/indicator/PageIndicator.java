package com.cytevan.views.widgets.indicator;

import android.support.v4.view.ViewPager;

/**
 * Being a page-change listener itself, an implementation can be registered directly on the
 * ViewPager it is bound to.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    /**
     * 绑定ViewPager
     * @param view
     */
    void setViewPager(ViewPager view);

    /**
     * 绑定ViewPager，并设定初始位置
     * @param view
     * @param initialPosition
     */
    void setViewPager(ViewPager view, int initialPosition);

    /**
     * 重新设定显示位置
     * @param item
     */
    void setCurrentItem(int item);

    /**
     * 设定监听器
     * @param listener
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    /**
     * 通知数据改变
     */
    void notifyDataSetChanged();
}
