package com.cytevan.core.support.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds a child of an item view by id and remembers it in the item view's tag, so a reused view
 * is searched only once per id.
 */
public final class ViewHolder {
    private ViewHolder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> viewHolder;
        if (view.getTag() instanceof SparseArray) {
            viewHolder = (SparseArray<View>) view.getTag();
        } else {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
