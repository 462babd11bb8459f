/*
 * Contract for a section holder: its view type, binding by position, teardown and recycle hook.
 */
package com.cytevan.mall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface ISectionViewHolder<T> {
    int getViewType();

    void onBindView(View view, T data, int position);

    void onDestroy();

    void onViewRecycled(RecyclerView.ViewHolder holder);
}
