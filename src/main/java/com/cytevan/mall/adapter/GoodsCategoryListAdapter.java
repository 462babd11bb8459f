/*
 * Shows a category page as one flat list in which each CombineBean2 entry is either a level-2
 * title row, when its firstData is set, or a level-3 category tile built from its secondData.
 * getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder dispatches on the holder's view type to fill it. Tapping a tile routes to the
 * category's app route and records the click with its title and route.
 */
package com.cytevan.mall.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.combine.CombineBean2;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.GoodsCategoryLevel3Model;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class GoodsCategoryListAdapter extends RecyclerView.Adapter<GoodsCategoryListAdapter.GoodsCategoryViewHolder> {

    /**
     * Row kinds: a title when firstData is non-null, otherwise a category tile.
     */
    private static final int VIEW_TITLE = 1;
    private static final int VIEW_GOODS_CATEGORY = 2;

    private Activity activity;
    private List<CombineBean2<String,GoodsCategoryLevel3Model>> combineBeanTitleModelList;

    public GoodsCategoryListAdapter(Activity activity, List<CombineBean2<String,GoodsCategoryLevel3Model>> combineBeanTitleModelList){
        this.activity = activity;
        this.combineBeanTitleModelList = combineBeanTitleModelList;
    }

    @Override
    public GoodsCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater =  LayoutInflater.from(activity);
        View view;
        switch (viewType){
            case VIEW_TITLE:
                view = inflater.inflate(R.layout.item_goods_category_title,parent,false);
                break;
            // Any type other than VIEW_TITLE gets the category tile layout.
            default:
                view = inflater.inflate(R.layout.item_goods_category,parent,false);
        }
        return new GoodsCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsCategoryViewHolder holder, int position) {
        View itemView = holder.itemView;

        // Dispatches on the holder's stored view type, which getItemViewType derived from the same
        // entry.
        switch (holder.getItemViewType()){
            case VIEW_TITLE:
                bindTitleHolder(position, itemView);
                break;
            case VIEW_GOODS_CATEGORY:
                bindGoodsCategoryHolder(position,itemView);
                break;
        }
    }

    private void bindGoodsCategoryHolder(int position, View itemView) {
        TextView tvCategoryTitle = (TextView) itemView.findViewById(R.id.tv_category_level3_title);
        ImageView ivCategoryImage = (ImageView) itemView.findViewById(R.id.iv_category_image);
        final GoodsCategoryLevel3Model item;
        // An entry with null secondData leaves the views and click listener as they were.
        if(combineBeanTitleModelList.get(position).secondData != null){
            item = combineBeanTitleModelList.get(position).secondData;
            tvCategoryTitle.setText(item.getTitle());
            ImageLoaderUtil.getInstance().displayImage(item.getImage().getUrl(), ivCategoryImage);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Navigation happens before the page-hit event is sent, and both use the item
                    // captured at bind time.
                    RouteProxy.goActivity(activity,item.getApp_route());
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城全部分类").action("点击三级分类").
                            pageParam("品类").
                            actionParam("name",item.getTitle()).
                            actionParam("app_route",item.getApp_route()).build());
                }
            });
        }

    }

    private void bindTitleHolder(int position, View itemView) {
        TextView tvGoodsCategoryTitle = (TextView) itemView.findViewById(R.id.tv_category_level2_title);
        // A title row with null firstData keeps whatever text the view already had.
        if(combineBeanTitleModelList.get(position).firstData != null){
            tvGoodsCategoryTitle.setText(combineBeanTitleModelList.get(position).firstData);
        }
    }

    @Override
    public int getItemCount() {
        return combineBeanTitleModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An entry with both fields set is shown only as a title.
        return combineBeanTitleModelList.get(position).firstData != null ? VIEW_TITLE : VIEW_GOODS_CATEGORY;
    }

    /**
     * Holds no view references; the bind methods look views up with findViewById on every bind.
     */
    class GoodsCategoryViewHolder extends RecyclerView.ViewHolder{

        GoodsCategoryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
