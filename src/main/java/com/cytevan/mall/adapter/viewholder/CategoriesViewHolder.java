/*
 * Binds a home-page category block: an optional background image behind a grid of category icons,
 * with the column count, side padding and item list all taken from the bound CategoriesBean. The
 * grid's height is worked out from the item count so it is tall enough for every row, and each
 * bind sets a new adapter on it. Tapping a grid cell reports that cell's parameter, logs a named
 * event when the page name matches, and opens the cell's app route.
 */
package com.cytevan.mall.adapter.viewholder;

import android.view.LayoutInflater;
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
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.MallIndexCategroiesAdapter;
import com.cytevan.mall.adapter.viewholder.model.CategoriesBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.MallAdItemModel;

/**
 * 商城首页 分类
 */
public class CategoriesViewHolder extends BaseAdViewHolder {

    private GridView gridView;
    private ImageView ivBg;

    public CategoriesViewHolder(View itemView) {
        super(itemView);
        gridView = (GridView) XViewUtil.findById(itemView, R.id.gv_categories);
        ivBg = (ImageView) XViewUtil.findById(itemView, R.id.iv_bg);
    }

    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false; the recycling parent attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mall_home_categories_item, parent, false);
        return new CategoriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterBean baseAdapterBean) {
        final CategoriesBean categoriesBean = (CategoriesBean) baseAdapterBean;
        /**
         * 图片填充背景
         */
        if(XTextUtil.isNotEmpty(categoriesBean.bgUrl)){
            ImageLoaderUtil.getInstance().displayImage(categoriesBean.bgUrl,ivBg);
        }else{
            ivBg.setImageDrawable(null);
        }

        /**
         * 分类圈图
         */
        if(XUtil.isEmpty(categoriesBean.categories)){
            gridView.setVisibility(View.GONE);
        }else{
            gridView.setVisibility(View.VISIBLE);
            // Each column gets an equal share of the screen width left after the side paddings,
            // e.g. (1080 - 30 - 30) / 5 = 204 px.
            int gridItemWidth = (XScreenUtil.getScreenWidth() - categoriesBean.leftPadding - categoriesBean.rightPadding) / categoriesBean.numColumns;
            int itemAmount = categoriesBean.categories.size();
            // Ceiling division of items by columns, e.g. 7 items in 5 columns gives 7 / 5 + 1 = 2
            // rows, while 10 items give exactly 2.
            int row = (itemAmount % categoriesBean.numColumns) == 0 ? (itemAmount / categoriesBean.numColumns) : (itemAmount / categoriesBean.numColumns) + 1;
            int itemHight = XResourcesUtil.getDimensionPixelSize(R.dimen.dp85);
            int nameHight = XResourcesUtil.getDimensionPixelSize(R.dimen.dp15);
            // Each row is one dp85 cell, plus a single dp15 strip added once for the whole grid
            // rather than once per row.
            int gridHeight = itemHight * row + nameHight;
            RelativeLayout.LayoutParams layoutParamsg = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, gridHeight);
            gridView.setLayoutParams(layoutParamsg);
            gridView.setPadding(categoriesBean.leftPadding, 0, categoriesBean.rightPadding, 0);
            gridView.setNumColumns(categoriesBean.numColumns);
            gridView.setColumnWidth(gridItemWidth);
            MallIndexCategroiesAdapter adapter = new MallIndexCategroiesAdapter(itemView.getContext(),categoriesBean.categories, XResourcesUtil.getDimensionPixelSize(R.dimen.dp50));
            gridView.setAdapter(adapter);
        }


        /**
         * 圈图监听
         */
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Cells that are not MallAdItemModel are ignored.
                if(gridView.getItemAtPosition(position) instanceof MallAdItemModel){
                    MallAdItemModel itemAndTitleDataBean = (MallAdItemModel)gridView.getItemAtPosition(position);
                    // pageName, setEvent and activity are inherited from BaseAdViewHolder.
                    if(pageName.equals("商城首页")){
                        EventStatisticsUtil.onEvent("clickCategoryOnMall", "name", itemAndTitleDataBean.getTitle());
                    }
                    setEvent(itemAndTitleDataBean.getReport_param());
                    RouteProxy.goActivity(activity, itemAndTitleDataBean.getApp_route());
                }
            }
        });
    }
}
