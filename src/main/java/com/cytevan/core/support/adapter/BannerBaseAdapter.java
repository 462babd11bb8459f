/*
 * Base adapter for a banner that, with looping on and more than one item, reports
 * Integer.MAX_VALUE items and maps each position back onto the data by modulo. Subclasses
 * implement convert, which getView calls with a reused or newly inflated view, the item and its
 * index within the data.
 */
package com.cytevan.core.support.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BannerBaseAdapter<T> extends BaseAdapter {

    protected LayoutInflater mInflater;

    public Context mContext;

    protected List<T> mDatas;
    protected final int mItemLayoutId;
    private boolean isLoop = true;

    public BannerBaseAdapter(Context context, List<T> mDatas, int itemLayoutId)
    {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
        this.mItemLayoutId = itemLayoutId;
        // A null list becomes an empty one, so getDataSize and getItem can call mDatas without a
        // null check.
        if (this.mDatas == null) {
            this.mDatas = new ArrayList<>();
        }
    }

    public void setLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    @Override
    public int getCount() {
        int count = getDataSize();
        // With zero or one item the real size is returned even when looping, so a single item is
        // not repeated endlessly.
        if (count > 1) {
            count = isLoop ? Integer.MAX_VALUE : getDataSize();
        }
        return count;
    }

    public int getDataSize() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        int size = getDataSize();
        // Example: with 3 items and looping on, position 7 reads mDatas.get(1); with no data null
        // is returned.
        return size == 0 ? null : (isLoop ? mDatas.get(position % size) : mDatas.get(position));
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null) {
            convertView = mInflater.inflate(mItemLayoutId, null);
        }
        // Same modulo as getItem, with the size-zero case giving 0 so there is no division by
        // zero.
        final int actualPosition = isLoop ? (getDataSize() == 0 ? 0 : position % getDataSize()) : position;
        final T item = getItem(position);
        return convert(convertView, item, actualPosition);
    }

    public abstract View convert(View convertView, T item, int position);
}
