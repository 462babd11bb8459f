package com.cytevan.core.support.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * Shows one column of strings in a wheel picker, each as a plain text item.
 */
public class SingleWheelAdapter extends AbstractWheelTextAdapter {
    private final List<String> items;

    public SingleWheelAdapter(Context context, List<String> items) {
        super(context, NO_RESOURCE, NO_RESOURCE);
        this.items = items == null ? new ArrayList<String>() : items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        return items.get(index);
    }
}
