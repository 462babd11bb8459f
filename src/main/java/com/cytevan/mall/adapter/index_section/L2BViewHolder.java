/*
 * Binds a two-column goods row with an optional group title. On each bind, onBindSubViewHolder
 * looks up every view from the item view, sets up the title and its click-through, then hands
 * items 0 and 1 with their column views to bindGoodsColumn. Each column shows a title,
 * description, text, goods image, optional corner label and background image. Only the background
 * image routes to the item's link. Its view type is the hash of a fixed string, computed
 * separately in getViewType and matchesViewType.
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
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.MallIndexSectionBean;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class L2BViewHolder extends SectionViewHolder{

    public L2BViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        View subView = layoutInflater.inflate(R.layout.item_l2_b, parent, false);
        return new RecyclerArrayAdapter.MyHolder(subView);
    }

    @Override
    public void onBindSubViewHolder(View subView, final MallIndexSectionBean sectionBean) {
        // A null list or one with fewer than two items returns early. The two columns read items 0
        // and 1, so the list must hold at least two items, and sectionBean itself must be non-null.
        if(sectionBean.items == null || sectionBean.items.size() < 2) return;
        List<MallAdItemModel> items = sectionBean.items;
        
        // Views are looked up from the item view on every bind rather than cached on the holder.
        TextView tvTitle = (TextView) subView.findViewById(R.id.tv_group_title);
        TextView tvTitle1 = (TextView) subView.findViewById(R.id.tv_title1);
        TextView tvTitle2 = (TextView) subView.findViewById(R.id.tv_title2);
        
        TextView tvDesc1 = (TextView) subView.findViewById(R.id.tv_desc1);
        TextView tvDesc2 = (TextView) subView.findViewById(R.id.tv_desc2);

        TextView tvText1 = (TextView) subView.findViewById(R.id.tv_text1);
        TextView tvText2 = (TextView) subView.findViewById(R.id.tv_text2);

        ImageView ivGood1 = (ImageView) subView.findViewById(R.id.iv_good_1);
        ImageView ivGood2 = (ImageView) subView.findViewById(R.id.iv_good_2);

        ImageView ivLabel1 = (ImageView) subView.findViewById(R.id.iv_label1);
        ImageView ivLabel2 = (ImageView) subView.findViewById(R.id.iv_label2);

        ImageView ivBg1 = (ImageView) subView.findViewById(R.id.iv_background1);
        ImageView ivBg2 = (ImageView) subView.findViewById(R.id.iv_background2);

        if(!XTextUtil.isEmpty(sectionBean.title)){
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(sectionBean.title);

            if(!XTextUtil.isEmpty(sectionBean.app_route)){
                // The listener reads sectionBean when it is clicked, not when it is bound, because
                // it keeps a reference to the final parameter.
                tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The click is recorded as a page hit with the section's report parameter,
                        // then the user is routed to the section's route.
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(page)
                                .action("点击商城首页组件")
                                .isOutpoint("1")
                                .actionParam("report_param", sectionBean.getReport_param())
                                .build());
                        // The Context given to the constructor must be an Activity, or this cast
                        // throws on click.
                        RouteProxy.goActivity((Activity)context, sectionBean.app_route);
                    }
                });
            }else{
                // Clearing the listener stops a reused title from opening the previous section's
                // route. Removing the compound drawables leaves an unlinked title with no icon.
                tvTitle.setOnClickListener(null);
                tvTitle.setCompoundDrawables(null, null, null, null);
            }
        }else{
            tvTitle.setVisibility(View.GONE);
        }

        // Only the first two items are shown, and any further items are ignored.
        bindGoodsColumn(items.get(0), tvTitle1, tvDesc1, tvText1, ivGood1, ivLabel1, ivBg1);
        bindGoodsColumn(items.get(1), tvTitle2, tvDesc2, tvText2, ivGood2, ivLabel2, ivBg2);
    }

    /**
     * Fills one column from item. item, item.getImage() and item.getBackground() must all be
     * non-null, or this throws NullPointerException.
     */
    private void bindGoodsColumn(final MallAdItemModel item, TextView tvTitle, TextView tvDesc, TextView tvText, ImageView ivGood, ImageView ivLabel, ImageView ivBg) {
        tvTitle.setText(item.getTitle());
        tvDesc.setText(item.getDesc());
        tvText.setText(item.getText());
        ImageLoaderUtil.getInstance().displayImage(item.getImage().getUrl(), ivGood);
        // An empty label hides the corner mark without loading anything. INVISIBLE keeps its
        // space, and a reused view does not keep showing the previous label.
        if(XTextUtil.isEmpty(item.getLabel())){
            ivLabel.setVisibility(View.INVISIBLE);
        }else{
            ImageLoaderUtil.getInstance().displayImage(item.getLabel(), ivLabel);
            ivLabel.setVisibility(View.VISIBLE);
        }
        ImageLoaderUtil.getInstance().displayImage(item.getBackground().getUrl(), ivBg);
        // The background image is the only click target in the column, and its listener is
        // replaced on each bind.
        ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Here the event is reported before navigating, the same order as the title click.
                // The first argument is always 0.
                setMallEvent(0, item, true);
                RouteProxy.goActivity((Activity)context, item.getApp_route());
            }
        });
    }

    @Override
    protected int getViewType() {
        // This must match the string in matchesViewType, or rows of this type would not be matched
        // to this holder.
        return "M_L2_B".hashCode();
    }

    @Override
    protected void onDestroy() {

    }

    @Override
    boolean matchesViewType(int itemViewType) {
        return itemViewType == "M_L2_B".hashCode();
    }

    /**
     * No per-holder resources are kept, so recycling does nothing.
     */
    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {

    }
}
