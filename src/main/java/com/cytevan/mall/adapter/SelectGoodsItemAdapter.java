/*
 * Shows goods colour or spec choices in cells one fifth of the screen wide, each with the item's
 * image, spec name, a sold-out badge when stock is zero and a check mark when selected. Items with
 * a non-empty group title become header rows instead, using a separate layout whose text is set in
 * onBindSubViewHolder.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.GoodsColorItemModel;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.R;

import java.util.List;

public class SelectGoodsItemAdapter extends BaseRecyclerAdapter<GoodsColorItemModel> {
    /**
     * Sub-view type for header rows; it differs from the 0 returned for ordinary cells.
     */
    private final static int SUB_VIEW_TITLE = -80001;
    private int width;

    public SelectGoodsItemAdapter(Context context, List<GoodsColorItemModel> models) {
        super(context, models, R.layout.selectgoodsitem_adapter_item);
        // Computed once in the constructor; on a screen 1080 px wide each cell is 216 px wide.
        width = XScreenUtil.getScreenWidth() / 5;
    }


    @Override
    public void convert(View view, GoodsColorItemModel goodsColorItemModel, int position) {
        if (goodsColorItemModel != null) {
            TextView favTextView = ViewHolder.get(view, R.id.tv_goodsitem_name);
            RelativeLayout rlSelectGoodsitem = ViewHolder.get(view, R.id.rl_select_goodsitem);
            ImageView favImageView = ViewHolder.get(view, R.id.iv_check);
            ImageView post_iv_status = ViewHolder.get(view, R.id.iv_sold_out);
            ImageView ivItemGoodsItem = ViewHolder.get(view, R.id.iv_goodsitem_image);
            if (goodsColorItemModel.getStock() == 0) {
                post_iv_status.setVisibility(View.VISIBLE);
            } else {
                post_iv_status.setVisibility(View.GONE);
            }
            // The height adds the dp25 dimension to the width, for example 216 px plus that value
            // in pixels, and new params are built on every bind.
            rlSelectGoodsitem.setLayoutParams(new RelativeLayout.LayoutParams(width, width + XResourcesUtil.getDimensionPixelSize(R.dimen.dp25)));
            // The image URL is stored as the view's tag, so rebinding with the same URL skips the
            // reload. A null tag becomes the string "null" in this comparison.
            if (!goodsColorItemModel.getImage().getM().getUrl().equals("" + ivItemGoodsItem.getTag())) {
                ImageLoaderUtil.getInstance().displayImage(goodsColorItemModel.getImage().getM().getUrl(), ivItemGoodsItem);
            }
            ivItemGoodsItem.setTag(goodsColorItemModel.getImage().getM().getUrl());
            favTextView.setText(goodsColorItemModel.getSpec_name());

            if (goodsColorItemModel.isCheck()) {
                favImageView.setVisibility(View.VISIBLE);
            } else {
                favImageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemSubViewType(int position) {
        GoodsColorItemModel item = getItem(position);
        // A null item or an empty group title gives type 0, for which onCreateSubViewHolder
        // returns null.
        if (item != null && XTextUtil.isNotEmpty(item.getGroupTitle())) {
            return SUB_VIEW_TITLE;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup viewGroup, int subViewType) {
        if (subViewType == SUB_VIEW_TITLE) {
            return new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.header, viewGroup, false));
        }
        return null;
    }

    @Override
    public void onBindSubViewHolder(View view, GoodsColorItemModel goodsColorItemModel, int position) {
        // After the parent's handling the header text is set; the empty-string prefix turns a null
        // title into "null" instead of passing null.
        super.onBindSubViewHolder(view, goodsColorItemModel, position);
        ((TextView) ViewHolder.get(view, R.id.header)).setText("" + goodsColorItemModel.getGroupTitle());
    }
}
