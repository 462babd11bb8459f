/*
 * Pages through a list of strings, building one ImageContentSubView per page and giving its root
 * view to the ViewPager as the page's key object. isViewFromObject compares that view with the
 * pager's object, and destroyItem removes it from the container. setPrimaryItem records the page
 * the pager settled on so that callers can read it back through getPrimaryItem. No page state is
 * saved or restored.
 */
package com.cytevan.core.business_center.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.business_center.widgets.ImageContentSubView;

import java.util.ArrayList;
import java.util.List;

public class ImageContentAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> mList = new ArrayList<>();
    private View mCurrentView;

    public ImageContentAdapter(Context context, List<String> list) {
        this.mList = list;
        this.mContext = context;
    }

    public int getCount() {
        // A null list counts as zero pages.
        return mList != null ? mList.size() : 0;
    }

    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0.equals(arg1);
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this with the current page; until the first call, getPrimaryItem returns
        // null.
        mCurrentView = (View) object;
    }

    public View getPrimaryItem() {
        return mCurrentView;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        // mList.get(position) needs a non-null list with more than position entries.
        ImageContentSubView subView = new ImageContentSubView(mContext, mList.get(position));
        // The page view's id is set to its position in the list.
        subView.getView().setId(position);
        container.addView(subView.getView(), 0);
        return subView.getView();
    }

    @Override
    public void finishUpdate(View container) {

    }

    @Override
    public Parcelable saveState() {
        // Returning null gives the pager no adapter state to restore later.
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
