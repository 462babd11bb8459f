/*
 * Rebuilds a container of navigator cells from a section's items on each bind. Every old child is
 * removed, one cell is inflated per item with its image, name and price label, and an extra "more"
 * cell is appended when the section has its own app_route. All cells get their clicks through
 * setAdItemOnClick, which receives the section's group name and index. Images load with one
 * holder-wide DisplayImageOptions that shows the same placeholder while loading and on failure.
 */
package com.cytevan.mall.adapter.index_section;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.MallIndexSectionBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class GoodsNavigatorViewHolder extends SectionViewHolder {

    private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_mall_goods_place_holder_corner)
            .showImageOnFail(R.drawable.ic_mall_goods_place_holder_corner)
            .build();


    public GoodsNavigatorViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        return new RecyclerArrayAdapter.MyHolder(layoutInflater.inflate(R.layout.special_navigators_adapter_item, parent, false));
    }

    @Override
    public void onBindSubViewHolder(View convertView, MallIndexSectionBean item) {
        if (item.items == null || item.items.isEmpty()) return;

        List<MallAdItemModel> list = item.items;

        LinearLayout ll_mallhead_specialnavigator = XViewUtil.findById(convertView, R.id.ll_mallhead_specialnavigator);
        if (list == null || list.isEmpty()) {
            return;
        }
        ll_mallhead_specialnavigator.setVisibility(View.VISIBLE);
        // Cells are added on every bind, so the old children must be removed first. Without this,
        // a recycled view would stack cells from earlier binds.
        ll_mallhead_specialnavigator.removeAllViews();

        for (MallAdItemModel aditem : list) {
            // The cell is inflated with a null parent, so its layout params come from addView's
            // defaults rather than from the XML root's layout attributes.
            View mallheadspecialnavigator = layoutInflater.inflate(R.layout.goods_navigator_item, null);
            RoundedImageView iv1 = XViewUtil.findById(mallheadspecialnavigator, R.id.iv1);
            TextView tv_name = XViewUtil.findById(mallheadspecialnavigator, R.id.tv_name);
            TextView tv_price = XViewUtil.findById(mallheadspecialnavigator, R.id.tv_price);

            ImageLoaderUtil.getInstance().displayImage(aditem.getImage().getUrl(), iv1, imageOptions);
            tv_name.setText(aditem.getTitle());
            // An empty desc hides the price as INVISIBLE, which keeps its space in the cell. The
            // text is still set to "￥" + desc + "起".
            if (XTextUtil.isEmpty(aditem.getDesc())) {
                tv_price.setVisibility(View.INVISIBLE);
            } else {
                tv_price.setVisibility(View.VISIBLE);
            }
            tv_price.setText("￥" + aditem.getDesc() + "起");

            setAdItemOnClick(mallheadspecialnavigator, aditem, item.getGroupName(), item.getIndex());
            ll_mallhead_specialnavigator.addView(mallheadspecialnavigator);
        }

        // The "more" cell reuses setAdItemOnClick through a new MallAdItemModel that carries only
        // a fixed title and the section's route.
        if (!XTextUtil.isEmpty(item.getApp_route())) {
            View view_more = layoutInflater.inflate(R.layout.item_m_c2_more, null);
            MallAdItemModel more = new MallAdItemModel();
            more.setTitle("查看更多");
            more.setApp_route(item.getApp_route());
            setAdItemOnClick(view_more, more,item.getGroupName(), item.getIndex());
            ll_mallhead_specialnavigator.addView(view_more);
        }
    }

    @Override
    protected int getViewType() {
        // matchesViewType compares against this hash of a fixed key.
        return "M_C2".hashCode();
    }

    @Override
    protected void onDestroy() {

    }

    @Override
    boolean matchesViewType(int viewType) {
        return viewType == getViewType();
    }

    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {

    }
}
