/*
 * Feeds region names to a kankan wheel widget. The base AbstractWheelTextAdapter inflates
 * wheeladapter_item and writes getItemText into its R.id.name view. The item count and the text
 * both come from the list passed to setRegion.
 */
package com.cytevan.core.business_center.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.RegionModelResult;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class WheelAdapter extends AbstractWheelTextAdapter {


	/**
	 * Starts empty, so the wheel has no items until setRegion is called. setRegion keeps the
	 * caller's list rather than copying it.
	 */
	List<RegionModelResult> regions = new ArrayList<RegionModelResult>();

	public WheelAdapter(Context context){
		super(context, R.layout.wheeladapter_item, 0);
		// The constructor passes 0 as the text view id, so R.id.name is set here as the text
		// target.
		setItemTextResource(R.id.name);
	}

	public void setRegion(List<RegionModelResult> regions){
		this.regions = regions;
	}

	@Override
	public View getItem(int index, View cachedView, ViewGroup parent){
		return super.getItem(index, cachedView, parent);
	}

	@Override
	public int getItemsCount(){
		return regions.size();
	}

	@Override
	protected CharSequence getItemText(int index){
		// index must lie between 0 and getItemsCount()-1.
		return regions.get(index).getName();
	}
}
