/*
 * A RecyclerView holder that implements both ICombineViewHolder bind overloads and the recycle
 * hook as no-ops, so subclasses override only the hooks they need.
 */
package com.cytevan.core.business_center.models.combine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.iflytek.cloud.thirdparty.T;

public class CombineViewHolder extends RecyclerView.ViewHolder implements ICombineViewHolder {

    public CombineViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, T data, int position) {

    }

    @Override
    public void onBindViewHolder(View holder, T data, int position) {

    }

    @Override
    public void onViewRecycled() {

    }


}
