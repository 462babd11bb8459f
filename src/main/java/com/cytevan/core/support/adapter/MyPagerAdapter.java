/*
 * Pager adapter over a caller-supplied list of ready-made views, where each page is the view
 * itself. instantiateItem adds the view at the given position to the ViewPager and returns it as
 * the page key, isViewFromObject matches by identity, and destroyItem removes the view again.
 */
package com.cytevan.core.support.adapter;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
	public List<View> viewList = null;
	/**
	 * Fraction of the pager width each page takes, the same for all pages; 1f fills the pager,
	 * while 0.8f leaves part of the next page in view.
	 */
	private float pageWidth = 1f;
	
	public MyPagerAdapter(List<View> viewList) {
		this.viewList = viewList;
	}

	public MyPagerAdapter(List<View> viewList, float pageWidth) {
		this.viewList = viewList;
		this.pageWidth = pageWidth;
	}

    public void setPageWidth(float pageWidth){
        this.pageWidth = pageWidth;
    }
	
	@Override
	public int getCount() {
		return viewList.size();
	}

	@Override
	public void destroyItem( View container, int position, Object object) {
		((ViewPager) container).removeView(viewList.get(position));
	}

	@Override
	public Object instantiateItem( View container, int position) {
		((ViewPager) container).addView(viewList.get(position), 0);
		// The view is its own key, which is why isViewFromObject can compare with ==.
		return viewList.get(position);
	}

	@Override
	public boolean isViewFromObject( View view, Object object) {
		return (view == object);
	}

	/**
	 * No adapter state is restored, and saveState returns null, so nothing is kept across
	 * recreation.
	 */
	@Override
	public void restoreState( Parcelable state, ClassLoader loader) {
		
	}

	@Override
	public float getPageWidth(int position) {
		return pageWidth;
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate( View container) {}

	@Override
	public void finishUpdate( View container) {}

	
}
