/*
 * Adapts a list of ActivityDataItem to a RecyclerView. Each item's view type comes from
 * ActivityDataItem.toViewType. Holder creation passes the view type, the chat listener and an ad
 * sense from the shared AdSenseFactory to ActivityItemViewFactory. Each bind passes the item, its
 * position, the privilege card listener and an ad sense with the ad click listener attached.
 * Listeners read at create or bind time, so they should be set before rows are created.
 */
package com.cytevan.job.view.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.cytevan.core.business_center.factorys.AdSenseFactory;
import com.cytevan.core.business_center.utils.adsenses.AdSense;
import com.cytevan.job.view.view.OnItemChattingClickListener;

import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<AbstractActivityItemViewHolder>{
    private Context context;
    private List<ActivityDataItem> items;
    private OnItemChattingClickListener<ActivityDataItem> onItemChattingClickListener;
    private AdSense.OnAdClickListener onAdItemClickListener;
    private PrivilegeCardClickListener privilegeCardClickListener;

    /**
     * Built once per adapter with the default ad senses and queried for every create and bind.
     */
    private AdSenseFactory adSenseFactory;

    public void setOnItemChattingClickListener(OnItemChattingClickListener<ActivityDataItem> onItemChattingClickListener) {
        this.onItemChattingClickListener = onItemChattingClickListener;
    }

    public void setOnAdItemClickListener(AdSense.OnAdClickListener onAdItemClickListener) {
        this.onAdItemClickListener = onAdItemClickListener;
    }

    public void setOnPrivilegeCardClickListener(PrivilegeCardClickListener privilegeCardClickListener){
        this.privilegeCardClickListener = privilegeCardClickListener;
    }

    public ActivityAdapter(@NonNull Context context, @NonNull List<ActivityDataItem> items){
        this.context = context;
        this.items = items;
        adSenseFactory = new AdSenseFactory.Build(context).addDefaultAdSense().create();
    }

    @Override
    public AbstractActivityItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractActivityItemViewHolder.CreateParams params = new AbstractActivityItemViewHolder.CreateParams();
        params.context = context;
        params.viewType = viewType;
        params.parent = parent;
        params.chattingListener = onItemChattingClickListener;
        // Ad sense matching this view type; AdSenseItemViewHolder.build requires it to be non-null
        // for ad view types.
        params.adSense = adSenseFactory.onCreateAdSense(viewType);
        // Throws IllegalArgumentException when the view type maps to no known item type.
        return ActivityItemViewFactory.createViewHolder(params);
    }

    @Override
    public void onBindViewHolder(AbstractActivityItemViewHolder holder, int position) {
        AbstractActivityItemViewHolder.BindParams params = new AbstractActivityItemViewHolder.BindParams();
        // Fetched again for the bind and may be null, as the check below allows.
        params.adSense = adSenseFactory.onCreateAdSense(getItemViewType(position));

        if (params.adSense != null){
            params.adSense.setOnAdClickListener(onAdItemClickListener);
        }

        // The list is held by reference, so the caller must notify the adapter after changing it.
        params.item = items.get(position);
        params.privilegeCardListener = privilegeCardClickListener;
        params.position = position;
        holder.bindData(params);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
       // Company and resume items are split into subtypes, and ad items use the hash of their type
       // string.
       return ActivityDataItem.toViewType(items.get(position));
    }

    /**
     * Callbacks for privilege card rows, passed to holders through BindParams.
     */
    public interface PrivilegeCardClickListener {
        void receivePrivilegeCard();
        void onGotoUsePrivilegeCard();
    }
}
