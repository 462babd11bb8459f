/*
 * Item click callback that also receives the clicked item, typed T.
 */
package com.cytevan.core.support.adapter;

import android.view.View;

public interface OnItemClickListener2<T> {
    void onItemClick(View view, int position, T item);
}
