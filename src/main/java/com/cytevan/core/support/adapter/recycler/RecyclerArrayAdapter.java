package com.cytevan.core.support.adapter.recycler;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list that it shares with its caller: changes the caller makes to
 * the list show after a notify call.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> mObjects;
    private final Context context;
    private final LayoutInflater inflater;

    public RecyclerArrayAdapter(Context context, List<T> objects) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mObjects = objects == null ? new ArrayList<T>() : objects;
    }

    /**
     * A plain holder for any item view.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        public MyHolder(View itemView) {
            super(itemView);
        }
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public Resources getResources() {
        return context.getResources();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * The number of items, without headers and footers.
     */
    public int getCount() {
        return mObjects.size();
    }

    public List<T> getAllItems() {
        return mObjects;
    }

    /**
     * Changes the list without notifying; the caller notifies when it is done.
     */
    public void clear() {
        mObjects.clear();
    }

    public void addAll(Collection<? extends T> items) {
        if (items != null) {
            mObjects.addAll(items);
        }
    }
}
