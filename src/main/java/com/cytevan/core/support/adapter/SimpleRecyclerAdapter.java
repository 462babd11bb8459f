package com.cytevan.core.support.adapter;

import android.content.Context;

import java.util.List;

/**
 * A BaseRecyclerAdapter with one item layout, for adapters written inline: only convert is left
 * to fill.
 */
public abstract class SimpleRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    public SimpleRecyclerAdapter(Context context, List<T> objects, int layoutId) {
        super(context, objects, layoutId);
    }
}
