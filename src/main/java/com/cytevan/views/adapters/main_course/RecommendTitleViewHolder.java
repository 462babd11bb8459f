/*
 * Holder for the fixed recommend-title row of the course home list. create inflates its layout
 * without attaching it to the parent, and every callback is empty, so the row shows only what the
 * layout itself holds.
 */
package com.cytevan.views.adapters.main_course;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnerix.xmrzr.R;
import com.cytevan.community.view.adapters.ISectionViewHolder;

public class RecommendTitleViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<String> {

    public static final String TAG = "RecommendTitleViewHolder";

    public static RecommendTitleViewHolder create(Context context, ViewGroup parent) {
        return new RecommendTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_home_recommend_title, parent, false));
    }

    public RecommendTitleViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The String is ignored, so binding changes nothing in the row.
     */
    @Override
    public void onBindView(View view, String data, boolean isForceRefresh) {

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    /**
     * Returns 0, like the other holders in this package.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void onDestroy() {

    }

}
