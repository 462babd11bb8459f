package com.cytevan.core.business_center.models.combine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base section bound to one tag. Binding a holder binds its view, and the hooks do nothing else,
 * so subclasses override only what they use; creating the holder is left to them.
 */
public abstract class CombineSectionView<T> implements ICombineSectionView<T> {
    private Context context;
    private String tag;

    @Override
    public boolean checkViewType(int viewType) {
        // Must agree with CombineAdapter, which uses the tag's hashCode as the view type. A null
        // tag never matches.
        return (tag != null && tag.hashCode() == viewType);
    }

    public CombineSectionView(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, T data, int position) {
        // CombineAdapter binds through the holder; the sections fill the holder's view.
        onBindViewHolder(holder.itemView, data, position);
    }

    @Override
    public void onBindViewHolder(View holder, T data, int position) {

    }

    @Override
    public void onViewRecycled() {

    }
}
