/*
 * Shows an M_S2 section as a fixed divider row: it inflates a static layout and uses no section
 * data.
 */
package com.cytevan.mall.adapter.index_section;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallIndexSectionBean;

public class DivideViewHolder extends SectionViewHolder {
    public DivideViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_m_divide, parent, false);
        return new RecyclerArrayAdapter.MyHolder(view);
    }

    /**
     * The divider layout has no data-driven parts, so there is nothing to bind, and a recycled
     * divider needs no reset.
     */
    @Override
    public void onBindSubViewHolder(View view, MallIndexSectionBean bean) {

    }

    @Override
    protected int getViewType() {
        // matchesViewType compares against this same hash, so the string must match the section type
        // name.
        return "M_S2".hashCode();
    }

    @Override
    boolean matchesViewType(int viewType) {
        return viewType == getViewType();
    }

    /**
     * Nothing is cached per row, so recycling and teardown have no work to do.
     */
    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {

    }

    @Override
    protected void onDestroy() {

    }
}
