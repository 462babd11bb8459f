/*
 * Supplies a placeholder section that inflates a fixed layout and shows no data.
 */
package com.cytevan.mall.adapter.index_section;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.mall.Config;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallIndexSectionBean;

/**
 * This is the fallback holder. It never matches a type through matchesViewType, binds nothing and takes
 * its view type from Config.
 */
public class DefaultViewHolder extends SectionViewHolder {

    public DefaultViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.default_viewholder_item, parent, false);
        return new RecyclerArrayAdapter.MyHolder(view);
    }

    /**
     * The placeholder layout has nothing to fill, so the section data is ignored.
     */
    @Override
    public void onBindSubViewHolder(View view, MallIndexSectionBean bean) {

    }

    @Override
    protected int getViewType() {
        // This type comes from a config constant instead of a type-name hash. The holder is never
        // chosen through matchesViewType, so this value is the only link between it and its rows.
        return Config.MallIndex.UI_DEFAULT_VIEW_HOLDER;
    }

    @Override
    boolean matchesViewType(int viewType) {
        return false;
    }

    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {

    }

    @Override
    protected void onDestroy() {

    }
}
