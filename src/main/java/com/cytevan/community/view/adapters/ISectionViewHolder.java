/*
 * Contract for a holder that reports its view type, binds an item with a payload flag, and handles
 * recycling and teardown.
 */
package com.cytevan.community.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface ISectionViewHolder<T> {
    String NEW_INDEX_PAGE_NAME = "发现-tab1";

    int getViewType();
    void onBindView(View convertView, T o, boolean payload);
    void onDestroy();
    void onViewRecycled(RecyclerView.ViewHolder holder);
}
