/*
 * Wraps a full-size ListView and passes its adapter and item click listener through to it.
 * refreshListView tells the adapter its data has changed so the rows redraw; before
 * setListViewAdapter it does nothing.
 */
package com.velvovex.r2.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.velvovex.r2.adapter.ShopInformAdapter;

/**
 * The list of the shop's information rows.
 */
public class ShopInformView extends FrameLayout {
    private final ListView listView;
    private ShopInformAdapter adapter;

    public ShopInformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setListViewAdapter(ShopInformAdapter adapter) {
        // Kept so that refreshListView notifies the same adapter the list shows.
        this.adapter = adapter;
        listView.setAdapter(adapter);
    }

    public void setOnListViewItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void refreshListView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
