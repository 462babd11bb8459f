/*
 * Shows a list of keyword strings as a grid of tappable tags inside one list row. On each bind the
 * grid gets a new ItemAdapter over the keywords. That adapter fills each tag cell, and on a tap it
 * records a statistics event with the cell position and opens the search results screen for that
 * keyword. The context given at creation is kept and used both by the adapter and as the Activity
 * that starts the search screen.
 */
package com.cytevan.views.adapters.index_recommend;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.ShareSearchResultActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.view.adapters.ISectionViewHolder;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XGridView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

/**
 * Implements the section contract with a list of strings as its data; the recycle and destroy
 * hooks below do nothing.
 */
public class OpusKeywordViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<List<String>> {

    public static final String TAG = "OpusKeywordViewHolder";

    private Context mContext;
    private ItemAdapter adapter;

    public OpusKeywordViewHolder(View view, Context context) {
        super(view);
        this.mContext = context;
    }

    /**
     * The row is inflated without being attached, and the RecyclerView adds it itself.
     */
    public static OpusKeywordViewHolder create(Context context, ViewGroup parent) {
        return new OpusKeywordViewHolder(LayoutInflater.from(context).inflate(R.layout.item_index_recommend_opus_keywords, parent, false), context);
    }

    /**
     * The grid adapter is replaced on every bind, so no cell state carries over from one keyword
     * list to the next. isForce is not used.
     */
    @Override
    public void onBindView(View view, List<String> keywords, boolean isForce) {
        XGridView gridView = (XGridView) ViewHolder.get(view, R.id.gridview);
        adapter = new ItemAdapter(mContext, keywords);
        gridView.setAdapter(adapter);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Returns 0 whatever the bound content.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * This is an inner, non-static class, so its click listeners can call handleEventStatistics on
     * the enclosing holder.
     */
    private class ItemAdapter extends SimpleAdapter<String> {

        public static final String TAG = "ItemAdapter";

        private Context mContext;

        public ItemAdapter(@NonNull Context context, @NonNull List<String> data) {
            super(context, data, R.layout.item_new_index_opus_tag);
            this.mContext = context;
        }

        @Override
        public View convert(View item, String str, final int position) {
            TextView tvTag = ViewHolder.get(item, R.id.tv_tag);
            tvTag.setText(str);

            // Copied into a final local so the listener opens the keyword shown in this cell.
            final String keyword = str;

            tvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    handleEventStatistics(position);
                    // mContext must be an Activity, or this cast throws ClassCastException when
                    // the tag is tapped.
                    ShareSearchResultActivity.goActivity((Activity) mContext, keyword);
                }
            });

            return item;
        }

    }

    /**
     * position is the 0-based index in the keyword list, so a tap on the third tag sends "2".
     */
    private void handleEventStatistics(int position) {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("发现-tab1")
                .action("点击图片分类")
                .actionParam("position", String.valueOf(position))
                .isOutpoint("1")
                .build());
    }
}
