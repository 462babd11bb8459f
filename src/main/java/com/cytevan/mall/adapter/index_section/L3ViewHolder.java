/*
 * Binds a three-column goods row with no title. onBindSubViewHolder finds each column's container,
 * title, description and image, then bindItem fills one column from one item. Each whole container
 * reports the click and opens the item's route. Unlike the two-column rows, no price or extra text
 * is shown. The view type is the hash of a fixed string.
 */
package com.cytevan.mall.adapter.index_section;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.MallIndexSectionBean;

import java.util.List;

public class L3ViewHolder extends SectionViewHolder{


    public L3ViewHolder(Context context) {
        super(context);
    }

    /**
     * Only SLOT_0 is read, as the first argument to setMallEvent.
     */
    private static final int SLOT_0 = 0;
    private static final int SLOT_1 = 1;
    private static final int SLOT_2 = 2;

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        View subView = layoutInflater.inflate(R.layout.l3_item, parent, false);
        return new RecyclerArrayAdapter.MyHolder(subView);
    }

    @Override
    public void onBindSubViewHolder(View subView, final MallIndexSectionBean sectionBean) {
        // A null list or one with fewer than three items returns early. Binding reads items 0 to 2,
        // so at least three items are required, and sectionBean must be non-null.
        if(sectionBean.items == null || sectionBean.items.size() < 3) return;
        List<MallAdItemModel> items = sectionBean.items;
        // The layout must declare these ids on ViewGroup elements, or the casts throw
        // ClassCastException.
        ViewGroup layout1 = (ViewGroup) subView.findViewById(R.id.cl_1);
        ViewGroup layout2 = (ViewGroup) subView.findViewById(R.id.cl_2);
        ViewGroup layout3 = (ViewGroup) subView.findViewById(R.id.cl_3);

        TextView tvTitle1 = (TextView) subView.findViewById(R.id.tv_title1);
        TextView tvTitle2 = (TextView) subView.findViewById(R.id.tv_title2);
        TextView tvTitle3 = (TextView) subView.findViewById(R.id.tv_title3);

        TextView tvDesc1 = (TextView) subView.findViewById(R.id.tv_desc1);
        TextView tvDesc2 = (TextView) subView.findViewById(R.id.tv_desc2);
        TextView tvDesc3 = (TextView) subView.findViewById(R.id.tv_desc3);

        ImageView ivGood1 = (ImageView) subView.findViewById(R.id.iv_good_1);
        ImageView ivGood2 = (ImageView) subView.findViewById(R.id.iv_good_2);
        ImageView ivGood3 = (ImageView) subView.findViewById(R.id.iv_good_3);

        // Items 0 to 2 fill the three columns left to right, and any further items are ignored.
        bindItem(items.get(0), layout1, tvTitle1, tvDesc1, ivGood1);
        bindItem(items.get(1), layout2, tvTitle2, tvDesc2, ivGood2);
        bindItem(items.get(2), layout3, tvTitle3, tvDesc3, ivGood3);
    }

    /**
     * Fills one column from item. item and item.getImage() must be non-null, or this throws
     * NullPointerException.
     */
    private void bindItem(final MallAdItemModel item, ViewGroup columnView, TextView tvTitle, TextView tvDesc, ImageView ivGood) {
        tvTitle.setText(item.getTitle());
        tvDesc.setText(item.getDesc());
        ImageLoaderUtil.getInstance().displayImage(item.getImage().getUrl(), ivGood);
        // The listener is replaced on each bind, so a reused column routes to the item it
        // currently shows.
        columnView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The click is reported with SLOT_0 for every column before routing. The Context
                // must be an Activity for the cast to succeed.
                setMallEvent(SLOT_0, item, true);
                RouteProxy.goActivity((Activity)context, item.getApp_route());
            }
        });
    }

    @Override
    protected int getViewType() {
        return "M_L3".hashCode();
    }

    @Override
    protected void onDestroy() {

    }

    @Override
    boolean matchesViewType(int itemViewType) {
        // Compares against getViewType, so the type string is defined in one place.
        return itemViewType == getViewType();
    }

    /**
     * No per-holder resources are kept, so recycling does nothing.
     */
    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {

    }
}
