/*
 * Base holder for activity list rows. ActivityAdapter fills CreateParams to build a holder through
 * ActivityItemViewFactory, and fills a fresh BindParams for each bind, which the subclass's
 * bindData consumes.
 */
package com.cytevan.job.view.adapter.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.business_center.utils.adsenses.AdSense;
import com.cytevan.job.view.view.OnItemChattingClickListener;

public abstract class AbstractActivityItemViewHolder extends RecyclerView.ViewHolder{
    public AbstractActivityItemViewHolder(View root){
        super(root);
    }

    /**
     * Package-private, so only holders in this package can implement it.
     */
    abstract void bindData(AbstractActivityItemViewHolder.BindParams params);

    /**
     * Values the factory needs to build a holder; adSense comes from the adapter's AdSenseFactory
     * for this view type.
     */
    static class CreateParams{
        int viewType;
        Context context;
        AdSense adSense;
        OnItemChattingClickListener<ActivityDataItem> chattingListener;
        ViewGroup parent;
    }

    /**
     * Per-bind values; item is the ActivityDataItem at position.
     */
    static class BindParams{
        int position;
        AdSense adSense;
        ActivityAdapter.PrivilegeCardClickListener privilegeCardListener;
        ActivityDataItem item;
    }
}
