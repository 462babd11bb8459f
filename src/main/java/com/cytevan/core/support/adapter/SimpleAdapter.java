package com.cytevan.core.support.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for ListView and GridView over a list that it shares with its caller. Each row is
 * inflated once from the layout given to the constructor and filled by convert, whose returned
 * view is shown.
 */
public abstract class SimpleAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    protected final int mLayoutId;

    /**
     * Where a row stands in the list: the only one, the first of several, the last of several,
     * or between.
     */
    public enum PositionType {
        one, index, normal, last
    }

    public SimpleAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
        this.mLayoutId = layoutId;
    }

    public abstract View convert(View convertView, T item, int position);

    /**
     * Told before convert where a row stands, e.g. to hide the divider of the last one.
     */
    public void itemPosition(View convertView, PositionType positionType) {
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        }
        PositionType positionType;
        if (getCount() == 1) {
            positionType = PositionType.one;
        } else if (position == 0) {
            positionType = PositionType.index;
        } else if (position == getCount() - 1) {
            positionType = PositionType.last;
        } else {
            positionType = PositionType.normal;
        }
        itemPosition(convertView, positionType);
        return convert(convertView, getItem(position), position);
    }
}
