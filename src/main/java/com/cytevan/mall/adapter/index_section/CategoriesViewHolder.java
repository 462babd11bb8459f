/*
 * Shows the mall's category navigation section: an optional background image behind a five-column
 * grid of category icons. On bind, the grid's height is set from the number of rows the items
 * need, and the grid gets a new adapter. Tapping a cell records a mall event and a category
 * statistic, and then opens the item's app route. The holder claims only the hash of its own type
 * name, and its context must be an Activity for navigation.
 */
package com.cytevan.mall.adapter.index_section;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.MallIndexCategroiesAdapter;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.MallIndexSectionBean;

import java.util.List;

public class CategoriesViewHolder extends SectionViewHolder {
    public CategoriesViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.mall_home_categories_item, parent, false);
        return new RecyclerArrayAdapter.MyHolder(view);
    }

    @Override
    public void onBindSubViewHolder(View view, MallIndexSectionBean bean) {
        if (bean == null){
            return;
        }
        final List<MallAdItemModel> items = bean.items;
        final GridView gridView = (GridView) XViewUtil.findById(view,R.id.gv_categories);
        ImageView ivBg = (ImageView) XViewUtil.findById(view,R.id.iv_bg);
        // Without a background the old drawable is cleared, so a recycled view does not show
        // another section's image.
        if (bean.background != null){
            ImageLoaderUtil.getInstance().displayImage(bean.background.getUrl(), ivBg);
        }else {
            ivBg.setImageDrawable(null);
        }

        if (items != null && !items.isEmpty()) {
            gridView.setVisibility(View.VISIBLE);

            // The grid is fixed at 5 columns, each a fifth of the screen width. The number of rows
            // is the item count divided by 5, rounded up. For example, 7 items give 7 / 5 + 1 = 2
            // rows, and the height is 2 * dp85 + dp15 of extra padding.
            int screenWidth = XScreenUtil.getScreenWidth();
            int numColumns = 5;
            int columnWidth = screenWidth / numColumns;
            int count = items.size();
            int lineCount = 0;
            if(count%numColumns == 0){
                lineCount = count / numColumns;
            }else {
                lineCount = count / numColumns + 1;
            }
            int rowHeight = XResourcesUtil.getDimensionPixelSize(R.dimen.dp85);
            int h = rowHeight*lineCount+XResourcesUtil.getDimensionPixelSize(R.dimen.dp15);
            // The new params are RelativeLayout params, so the grid's parent in the layout must be
            // a RelativeLayout.
            gridView.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,h));
            gridView.setColumnWidth(columnWidth);
            MallIndexCategroiesAdapter categoriesAdapter = new MallIndexCategroiesAdapter(context, items,
                    XResourcesUtil.getDimensionPixelSize(R.dimen.dp45));
            gridView.setAdapter(categoriesAdapter);
        }else {
            // With no items the grid is hidden. The click listener below is still set, but a
            // hidden grid gets no taps.
            gridView.setVisibility(View.GONE);
        }
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Returning early when the cell does not hold a MallAdItemModel also covers a null
                // item, before the cast on the next line.
                if (!(gridView.getItemAtPosition(position) instanceof MallAdItemModel)){
                    return;
                }
                MallAdItemModel model = (MallAdItemModel) gridView.getItemAtPosition(position);
                // The event is recorded with the section's own index, and navigation happens only
                // after both statistics calls.
                setMallEvent(bean.getIndex(), model, false);
                EventStatisticsUtil.onEvent("clickCategoryOnMall", "name", model.getTitle());
                RouteProxy.goActivity((Activity) CategoriesViewHolder.this.context, model.getApp_route());
            }
        });
    }

    @Override
    protected int getViewType() {
        // The type name here is lowercase, unlike the other holders; matchesViewType matches this exact
        // hash.
        return "m_category_nav".hashCode();
    }

    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {

    }

    @Override
    boolean matchesViewType(int viewType) {
        return viewType == getViewType();
    }

    @Override
    protected void onDestroy() {

    }
}
