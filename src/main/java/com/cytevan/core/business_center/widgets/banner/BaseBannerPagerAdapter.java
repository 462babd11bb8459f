/*
 * Supplies banner pages to a ViewPager from a data list, and can present that list as a long
 * repeating strip so the user can swipe both ways. When looping is on and there are at least two
 * items, the page count is the data size times 500, and each page position maps back to a data
 * index by modulo. Subclasses fill each inflated item layout in convert. setUpViewViewPager
 * attaches the adapter and picks the start page. finishUpdate snaps back to page 0 without
 * animation once the last page is reached, and clicks report the real data index.
 */
package com.cytevan.core.business_center.widgets.banner;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerPagerAdapter<T> extends PagerAdapter {

    /**
     * 可循环的时候 factor代表几倍的getRealCount
     */
    private final int mLooperCountFactor = 500;

    /**
     * Assigned only in setUpViewViewPager; finishUpdate reads it, so the pager must be set up
     * through that method.
     */
    ViewPager viewPager;
    private boolean canLoop;
    private List<T> datas;
    private int itemLayoutId;
    private BaseBannerView.BannerPageClickListener mPageClickListener;

    public BaseBannerPagerAdapter(List<T> datas, boolean canLoop, int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
        this.datas = datas;
        this.canLoop = canLoop;
        // A null list becomes an empty one, so an adapter built this way reports a count of 0.
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }
    }

    public void setPageClickListener(BaseBannerView.BannerPageClickListener listener) {
        mPageClickListener = listener;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;

    }

    public void setUpViewViewPager(ViewPager viewPager) {
        // Stored before setAdapter because the pager's update callbacks, such as finishUpdate,
        // read this field.
        this.viewPager = viewPager;
        this.viewPager.setAdapter(this);
        this.viewPager.getAdapter().notifyDataSetChanged();
        // With no data the pager stays at page 0, and the modulo in getStartSelectItem is never
        // reached.
        if (getRealCount() == 0) {
            return;
        }
        // 设置viewpager起始位置，
        int index = 0;
        if (canLoop) {
            index = getStartSelectItem();
        }
        this.viewPager.setCurrentItem(index);
    }

    /**
     * 设置viewpager的初始位置，要保证viewpager左右两边都能滑动
     */
    private int getStartSelectItem() {
        // With 3 items this gives 3 * 500 / 2 = 750, and 750 % 3 == 0, so 750 is returned and
        // shows data index 0 with room to swipe both ways.
        int currentItem = getRealCount() * mLooperCountFactor / 2;
        if (currentItem % getRealCount() == 0) {
            return currentItem;
        } else {
            while (true) {
                currentItem++;
                if (currentItem % getRealCount() == 0) {
                    return currentItem;
                }
            }
        }
    }

    /**
     * 数据源
     */
    public List<T> getDatas() {
        return this.datas;
    }

    public void setDatas(List<T> datas) {
        // Only the reference changes; no change notification is sent to the pager here.
        this.datas = datas;

    }

    @Override
    public int getCount() {
        int count = getRealCount();
        // For example, 4 items with looping give 2000 pages, while a single item always gives 1,
        // so it never loops.
        return canLoop && count > 1 ? getRealCount() * mLooperCountFactor : getRealCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(position, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            container.removeView((View) object);
        } catch (Exception ex) {
        }
    }

    @Override
    public void finishUpdate(ViewGroup arg0) {
        if (canLoop) {
            int position = viewPager.getCurrentItem();
            // 滑到最后一页时跳回第0页
            if (position == getCount() - 1) {
                // With 3 items (1500 pages), reaching page 1499 moves the pager to page 0 without
                // a scroll animation.
                setCurrentItem(0);
            }
        }
    }

    private void setCurrentItem(int position) {
        try {
            viewPager.setCurrentItem(position, false);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 去显示的真实数量
     */
    private int getRealCount() {
        return datas == null ? 0 : datas.size();
    }

    private View getView(int position, ViewGroup container) {
        // Maps a page position to a data index; for example, page 751 with 3 items gives index 1.
        final int realPosition = position % getRealCount();
        View view = View.inflate(container.getContext(), itemLayoutId, null);
        // The view returned by convert is the one added to the container and the one given the
        // click listener.
        view = convert(view, datas.get(realPosition), realPosition);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mPageClickListener != null) {
                    // Reports the data index, not the page position.
                    mPageClickListener.onPageClick(v, realPosition);
                }
            }
        });
        return view;
    }

    public abstract View convert(View view, T data, int position);


}
