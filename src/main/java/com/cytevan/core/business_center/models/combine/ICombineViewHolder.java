/*
 * The bind and recycle hooks of ICombineSectionView without holder creation or type matching;
 * CombineViewHolder implements them as no-ops.
 */
package com.cytevan.core.business_center.models.combine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.iflytek.cloud.thirdparty.T;

public interface ICombineViewHolder {

    void onBindViewHolder(RecyclerView.ViewHolder holder, T data, int position);

    void onBindViewHolder(View holder, T data, int position);

    void onViewRecycled();
}
