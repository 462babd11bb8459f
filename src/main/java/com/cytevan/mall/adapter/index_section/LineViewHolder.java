/*
 * Supplies a section row for the "M_S1" ui type that only inflates the default item layout.
 * Binding, recycling and destruction do nothing, so the row shows whatever that layout draws.
 */
package com.cytevan.mall.adapter.index_section;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallIndexSectionBean;

public class LineViewHolder extends SectionViewHolder {

    public LineViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        return new RecyclerArrayAdapter.MyHolder(layoutInflater.inflate(R.layout.default_viewholder_item,parent,false));
    }

    @Override
    public void onBindSubViewHolder(View itemView, MallIndexSectionBean section) {

    }

    @Override
    protected void onDestroy() {

    }

    @Override
    boolean matchesViewType(int viewType) {
        // Matches only its own key, the same String.hashCode value that getViewType returns and
        // that MallSectionManager stores it under.
        return viewType == "M_S1".hashCode();
    }

    @Override
    protected int getViewType() {
        return "M_S1".hashCode();
    }

    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {

    }
}
