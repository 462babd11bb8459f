/*
 * A RecyclerView adapter whose rows are ICombine items, each rendered by a registered section
 * view. A row's view type is the hash code of its tag. That number picks the section through
 * checkViewType when holders are created, bound and recycled, and a type no section claims falls
 * back to the base adapter's holder creation. Sections should be registered with addSectionView
 * before rows are shown, because a type's section is cached on its first lookup.
 */
package com.cytevan.core.business_center.models.combine;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.business_center.R;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XLogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CombineAdapter extends BaseRecyclerAdapter<ICombine> {
    public CombineAdapter(Context context, List<ICombine> datas) {
        super(context, datas, R.layout.combine_empty_item);
    }

    /**
     * Checked in registration order, so when two sections accept the same view type, the first one
     * added wins.
     */
    List<ICombineSectionView> sectionViews = new ArrayList<>();
    /**
     * Maps a view type to the section found for it. Types with no matching section are never
     * stored and are scanned again on each lookup.
     */
    Map<Integer,ICombineSectionView> sectionViewCache = new ArrayMap<>();

    public CombineAdapter addSectionView(ICombineSectionView view) {
        sectionViews.add(view);
        return this;
    }

    /**
     * Left empty because rows are bound through onBindSubViewHolder by the selected section.
     */
    @Override
    public void convert(View itemView, ICombine item, int position) {

    }



    @Override
    public void onBindSubViewHolder(View itemView, ICombine item, int position) {
        ICombineSectionView combineViewHolder = getCombineViewHolder(item.tag().hashCode());
        if (combineViewHolder != null) {
            combineViewHolder.onBindViewHolder(itemView, item.getData(), position);
        }
    }

    @Override
    public void onBindSubViewHolder(RecyclerView.ViewHolder holder, ICombine model, int position) {
        // Reads the row again from getItem rather than the model argument, after checking that the
        // position is below getCount().
        if (position < getCount()) {
            ICombine dataModel = getItem(position);
            ICombineSectionView combineViewHolder = getCombineViewHolder(dataModel.tag().hashCode());
            if (combineViewHolder != null) {
                combineViewHolder.onBindViewHolder(holder, ((ICombine) getItem(position)).getData(), position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        ICombineSectionView combineViewHolder = getCombineViewHolder(viewType);
        if (combineViewHolder != null) {
            return combineViewHolder.onCreateViewHolder(parent, viewType);
        } else {
            return super.onCreateSubViewHolder(parent, viewType);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        ICombineSectionView combineViewHolder = getCombineViewHolder(holder.getItemViewType());
        if (combineViewHolder != null) {
            combineViewHolder.onViewRecycled();
        }
    }

    @Override
    public int getItemSubViewType(int position) {
        XLogUtil.log().d("getItemSubViewType:"+getItem(position).tag());
        // Tags with equal hash codes share a view type and therefore a section; for example, "Aa"
        // and "BB" both hash to 2112.
        return getItem(position).tag().hashCode();
    }

    ICombineSectionView getCombineViewHolder(int viewType) {
        //只迭代一次进行缓存,之后直接从缓存里取
        if (!sectionViewCache.containsKey(viewType)) {
            for (ICombineSectionView view : sectionViews) {
                if (view.checkViewType(viewType)) {
                    sectionViewCache.put(viewType, view);
                    return view;
                }
            }
        } else {
            return sectionViewCache.get(viewType);
        }
        return null;
    }

}
