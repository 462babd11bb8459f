/*
 * Binds a two-column goods row with no title. onBindSubViewHolder finds each column's container,
 * title, description, text and image. bindItem then fills one column from one item and makes the
 * whole container report the click and open the item's route. Items past the second are ignored.
 * The view type is the hash of a fixed string.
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

public class L2ViewHolder extends SectionViewHolder{


    public L2ViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        View subView = layoutInflater.inflate(R.layout.l2_item, parent, false);
        return new RecyclerArrayAdapter.MyHolder(subView);
    }

    @Override
    public void onBindSubViewHolder(View subView, final MallIndexSectionBean sectionBean) {
        // A null list or one with fewer than two items returns early. Binding reads items 0 and 1,
        // so at least two items are required, and sectionBean must be non-null.
        if(sectionBean.items == null || sectionBean.items.size() < 2) return;
        List<MallAdItemModel> items = sectionBean.items;
        // These containers are the click targets for the two columns.
        View layout1 = subView.findViewById(R.id.cl_1);
        View layout2 = subView.findViewById(R.id.cl_2);
        
        TextView tvTitle1 = (TextView) subView.findViewById(R.id.tv_title1);
        TextView tvTitle2 = (TextView) subView.findViewById(R.id.tv_title2);
        
        TextView tvDesc1 = (TextView) subView.findViewById(R.id.tv_desc1);
        TextView tvDesc2 = (TextView) subView.findViewById(R.id.tv_desc2);

        TextView tvText1 = (TextView) subView.findViewById(R.id.tv_text1);
        TextView tvText2 = (TextView) subView.findViewById(R.id.tv_text2);

        ImageView ivGood1 = (ImageView) subView.findViewById(R.id.iv_good_1);
        ImageView ivGood2 = (ImageView) subView.findViewById(R.id.iv_good_2);

        // Items 0 and 1 fill the left and right columns, and any further items are not shown.
        bindItem(items.get(0), layout1, tvTitle1, tvDesc1, tvText1, ivGood1);
        bindItem(items.get(1), layout2, tvTitle2, tvDesc2, tvText2, ivGood2);
    }

    /**
     * Fills one column from item. item and item.getImage() must be non-null, or this throws
     * NullPointerException.
     */
    private void bindItem(final MallAdItemModel item, View columnView, TextView tvTitle, TextView tvDesc, TextView tvText, ImageView ivGood) {
        tvTitle.setText(item.getTitle());
        tvDesc.setText(item.getDesc());
        tvText.setText(item.getText());
        ImageLoaderUtil.getInstance().displayImage(item.getImage().getUrl(), ivGood);
        // The listener is replaced on each bind, so a reused column opens the item it currently
        // shows.
        columnView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The click is reported with position 0 before routing. The Context given to the
                // constructor must be an Activity, or the cast throws.
                setMallEvent(0, item, true);
                RouteProxy.goActivity((Activity)context, item.getApp_route());
            }
        });
    }

    @Override
    protected int getViewType() {
        // matchesViewType calls this method, so only this string decides which rows this holder
        // takes.
        return "M_L2".hashCode();
    }

    @Override
    protected void onDestroy() {

    }

    @Override
    boolean matchesViewType(int itemViewType) {
        return itemViewType == getViewType();
    }

    /**
     * No per-holder resources are kept, so recycling does nothing.
     */
    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {

    }
}
