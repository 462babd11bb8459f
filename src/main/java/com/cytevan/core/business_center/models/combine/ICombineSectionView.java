/*
 * Contract for one CombineAdapter section: checkViewType claims a view type, onCreateViewHolder
 * builds its holder, the bind overloads fill rows, and onViewRecycled runs after recycling.
 */
package com.cytevan.core.business_center.models.combine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public interface ICombineSectionView<T> {
    boolean checkViewType(int viewType);

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void onBindViewHolder(RecyclerView.ViewHolder holder, T data, int position);

    void onBindViewHolder(View holder, T data, int position);

    void onViewRecycled();

}
