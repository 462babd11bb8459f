/*
 * Renders a row of tappable square images in a horizontal LinearLayout, one per item of the
 * section, for the view type keyed by the hash of "home_special_nav". The section framework
 * inflates special_navigators_adapter_item through onCreateSubViewHolder and then calls
 * onBindSubViewHolder, which rebuilds every child image on each bind. Each image loads its URL
 * through ImageLoaderUtil. When tapped, it records a mall event with the section index, sends a
 * statistics event with the item title, and routes to the item's app route.
 */
package com.cytevan.mall.adapter.index_section;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.MallIndexSectionBean;

import java.util.List;

public class SpecialsViewHolder extends SectionViewHolder {

    /**
     * Two-sevenths of the screen width left after four 10dp gaps. Integer division truncates
     * before the doubling: a 1080px screen at density 3 gives (1080 - 120) / 7 = 137, times 2 =
     * 274px. The value is computed once, when the holder is constructed.
     */
    int itemWidth = ((XScreenUtil.getScreenWidth() - XDensityUtil.dp2px(10f) * 4) / 7) * 2;

    public SpecialsViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        return new RecyclerArrayAdapter.MyHolder(layoutInflater.inflate(R.layout.special_navigators_adapter_item, parent, false));
    }

    @Override
    public void onBindSubViewHolder(View itemView, final MallIndexSectionBean section) {
        // A null or empty list returns before the container is touched, so a reused row keeps the
        // children and visibility it had from an earlier bind.
        if (section.items == null || section.items.isEmpty()) return;
        final List<MallAdItemModel> list = section.items;
        LinearLayout ll_special_navigator_view = XViewUtil.findById(itemView, R.id.ll_mallhead_specialnavigator);

        if (null == list || list.isEmpty()) return;
        ll_special_navigator_view.setVisibility(View.VISIBLE);
        // Rows are reused, so the old images are dropped first; otherwise every bind would append
        // another full set.
        ll_special_navigator_view.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final MallAdItemModel model = list.get(i);
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemWidth);
            // Every image gets a 10dp left margin, the first one included, so the row starts
            // indented.
            params.leftMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
            imageView.setLayoutParams(params);
            ImageLoaderUtil.getInstance().displayImage(model.getImage().getUrl(), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    setMallEvent(section.getIndex(), model, false);
                    EventStatisticsUtil.onEvent("clickRecommendNavigatorOnMallIndex", "navigatorName", model.getTitle());
                    // The context is cast to Activity here, so the holder must be built with an
                    // Activity context or the tap throws ClassCastException.
                    RouteProxy.goActivity((Activity) context, model.getApp_route());
                }
            });
            ll_special_navigator_view.addView(imageView);
        }
    }

    @Override
    boolean matchesViewType(int viewType) {
        return viewType == getViewType();
    }

    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    protected int getViewType() {
        // The string's hash is the type key, and matchesViewType compares incoming types against
        // it.
        return "home_special_nav".hashCode();
    }

    @Override
    protected void onDestroy() {

    }
}
