/*
 * Builds and binds a three-column hot-sale row for the mall index. onCreateSubViewHolder inflates
 * the row and sets the three images to equal widths. onBindSubViewHolder fills an optional
 * clickable title, then passes each of the first three items, or null when the list is shorter, to
 * bindItemView. bindItemView picks one column's views by slot number and either hides them or
 * fills them and routes their clicks. getViewType and matchesViewType share one cached hash of a
 * fixed type string.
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
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.MallIndexSectionBean;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class HotSaleViewHolder extends SectionViewHolder{

    /**
     * SLOT_0 to SLOT_2 serve both as list indexes and as column selectors in bindItemView. SLOT_3
     * shares the default branch there, so it selects the first column.
     */
    private static final int SLOT_1 = 1;
    private static final int SLOT_2 = 2;
    private static final int SLOT_3 = 3;
    private static final int SLOT_0 = 0;
    /**
     * String.hashCode is computed from the characters alone, so this value is the same on every
     * run and equals what any other code gets by hashing the same string.
     */
    private static final int VIEW_TYPE = "M_G3".hashCode();

    public HotSaleViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        View subView = layoutInflater.inflate(R.layout.item_mall_recommended_hot_sale, parent, false);
        // Both offsets are taken off the screen width before it is split three ways.
        int padding = XResourcesUtil.getDimensionPixelSize(R.dimen.dp24);
        int margin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp24);
        int screenWidth = XScreenUtil.getScreenWidth();
        // Integer division drops the remainder. For example, with a 1080 px screen and both
        // dimensions resolving to 72 px, the width is (1080 - 72 - 72) / 3 = 312 px.
        int itemWidth = (screenWidth - padding - margin) / 3;
        // Only the widths of the three images are set, and only once per created holder. Reused
        // holders keep them, so binding never has to resize.
        XViewUtil.setLayoutParamsWidth(itemWidth, XViewUtil.findById(subView, R.id.iv_first), XViewUtil.findById(subView, R.id.iv_second), XViewUtil.findById(subView, R.id.iv_third));
        return new RecyclerArrayAdapter.MyHolder(subView);
    }

    @Override
    protected void onDestroy() {

    }

    @Override
    public void onBindSubViewHolder(View subView, final MallIndexSectionBean sectionBean) {
        // A null bean or null item list hides the title and empties every column.
        if(sectionBean == null || sectionBean.getItems() == null) {
            XViewUtil.findById(subView, R.id.layout_title).setVisibility(View.GONE);
            // Passing null to each slot makes every column invisible and unclickable, so a reused
            // view shows nothing from its previous bind.
            bindItemView(subView, null, SLOT_0);
            bindItemView(subView, null, SLOT_1);
            bindItemView(subView, null, SLOT_2);
            return ;
        }
        ViewGroup titleLayout = (ViewGroup) XViewUtil.findById(subView, R.id.layout_title);
        if (XTextUtil.isNotEmpty(sectionBean.title)) {
            TextView title = (TextView) XViewUtil.findById(subView, R.id.tv_title);
            titleLayout.setVisibility(View.VISIBLE);
            title.setText(sectionBean.title);

            final boolean hasLink = XTextUtil.isNotEmpty(sectionBean.app_route);
            ImageView titleLinkIcon = (ImageView) XViewUtil.findById(subView, R.id.iv_title_link);
            if (hasLink) {
                titleLinkIcon.setVisibility(View.VISIBLE);
                // The route and report parameter are copied into finals at bind time. A click
                // therefore uses these values even if the bean changes later.
                final String appRoute = sectionBean.getApp_route();
                final String reportParam = sectionBean.getReport_param();
                titleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The click is recorded as a page hit on the superclass's page, carrying
                        // the section's report parameter, before the user is routed away.
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(page)
                                .action("点击商城首页组件")
                                .isOutpoint("1")
                                .actionParam("report_param", reportParam)
                                .build());
                        // The Context given to the constructor must be an Activity, or this cast
                        // throws ClassCastException on click.
                        RouteProxy.goActivity((Activity)context, appRoute);
                    }
                });
            }else {
                titleLinkIcon.setVisibility(View.GONE);
                // Views are reused across binds, so the listener left from an earlier linked title
                // must be cleared. setClickable(false) follows because Android's
                // setOnClickListener marks a view clickable even when the listener is null.
                titleLayout.setOnClickListener(null);
                titleLayout.setClickable(false);
            }
        }else{
            // An empty title hides the whole title row, link icon included.
            titleLayout.setVisibility(View.GONE);
        }


        List<MallAdItemModel> items = sectionBean.getItems();
        // Each slot gets its item, or null when the list is too short. With two items, slot 2 gets
        // null and the third column turns invisible. With an empty list, all three columns go
        // blank while a non-empty title still shows.
        bindItemView(subView, items.size() <= SLOT_0 ? null : items.get(SLOT_0), SLOT_0);
        bindItemView(subView, items.size() <= SLOT_1 ? null : items.get(SLOT_1), SLOT_1);
        bindItemView(subView, items.size() <= SLOT_2 ? null : items.get(SLOT_2), SLOT_2);
    }

    /**
     * Fills one column, chosen by itemIndex, from item. A null item hides that column instead of
     * filling it.
     */
    private void bindItemView(View subView, final MallAdItemModel item, int itemIndex) {
        TextView tvTitle;
        TextView tvDesc;
        TextView tvPrice;
        ImageView ivImage;
        ImageView ivCornerMark;
        switch (itemIndex) {
            case SLOT_1:
                tvTitle = (TextView) XViewUtil.findById(subView, R.id.tv_second_title);
                tvDesc = (TextView) XViewUtil.findById(subView, R.id.tv_second_desc);
                ivImage = (ImageView) XViewUtil.findById(subView, R.id.iv_second);
                tvPrice = (TextView) XViewUtil.findById(subView, R.id.tv_second_price);
                ivCornerMark = (ImageView) XViewUtil.findById(subView, R.id.iv_second_label);
                break;
            case SLOT_2:
                tvTitle = (TextView) XViewUtil.findById(subView, R.id.tv_third_title);
                tvDesc = (TextView) XViewUtil.findById(subView, R.id.tv_third_desc);
                ivImage = (ImageView) XViewUtil.findById(subView, R.id.iv_third);
                tvPrice = (TextView) XViewUtil.findById(subView, R.id.tv_third_price);
                ivCornerMark = (ImageView) XViewUtil.findById(subView, R.id.iv_third_label);
                break;
            case SLOT_3:
            default:
                tvTitle = (TextView) XViewUtil.findById(subView, R.id.tv_first_title);
                tvDesc = (TextView) XViewUtil.findById(subView, R.id.tv_first_desc);
                ivImage = (ImageView) XViewUtil.findById(subView, R.id.iv_first);
                tvPrice = (TextView) XViewUtil.findById(subView, R.id.tv_first_price);
                ivCornerMark = (ImageView) XViewUtil.findById(subView, R.id.iv_first_label);
                break;
        }
        if(item == null){
            // INVISIBLE rather than GONE keeps the column's space, so the other columns stay in
            // place. Clicks are disabled so a listener from an earlier bind cannot navigate.
            XViewUtil.setVisibility(View.INVISIBLE, tvTitle, tvDesc, ivImage, tvPrice, ivCornerMark);
            XViewUtil.disableAndEmptyClickListener(ivImage, tvTitle, tvDesc, tvPrice);
        }else{
            tvTitle.setText(item.getTitle());
            tvDesc.setText(item.getDesc());
            // The price text is wrapped in a fixed prefix and suffix. An item text of "99" becomes
            // "￥99起".
            tvPrice.setText(String.format("￥%s起", item.getText()));
            // item.getImage() must be non-null, or this throws NullPointerException.
            ImageLoaderUtil.getInstance().displayImage(item.getImage().getUrl(), ivImage);
            // The label is passed to the image loader without an emptiness check.
            ImageLoaderUtil.getInstance().displayImage(item.getLabel(), ivCornerMark);
            XViewUtil.setVisibility(View.VISIBLE, tvTitle, tvDesc, ivImage, tvPrice, ivCornerMark);
            // One listener serves the title, description, image and price. The corner mark gets no
            // listener.
            XViewUtil.setClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    RouteProxy.goActivity((Activity) context, item.getApp_route());
                    // SLOT_0 is passed to setMallEvent whichever column was clicked.
                    setMallEvent(SLOT_0, item, true);
                }
            }, tvTitle, tvDesc, ivImage, tvPrice);
        }
    }

    @Override
    protected int getViewType() {
        return VIEW_TYPE;
    }

    @Override
    boolean matchesViewType(int itemViewType) {
        // Compares against the same cached hash that getViewType returns.
        return itemViewType == getViewType();
    }

    /**
     * Nothing is held per holder here, so recycling has nothing to stop.
     */
    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {

    }
}
