/*
 * Binds each related-goods row with a cover image, a name, a sale price marked with a yuan sign
 * and a spec line taken from the first goods item. The preview cover is loaded first. If the goods
 * have items, the first item's medium image is then loaded over it when that URL is non-empty;
 * otherwise the preview cover is loaded again.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class OpusRelativeProductAdapter extends BaseRecyclerAdapter<GoodsModel>{
    public static final String TAG = "OpusRelativeProductAdapter";

    public OpusRelativeProductAdapter(Context context,List<GoodsModel> mObjects) {
        super(context, mObjects, R.layout.item_opus_detail_relative_product);
    }

    @Override
    public void convert(View convertView, GoodsModel item, int position) {
        RoundedImageView ivCover = XViewUtil.findById(convertView, R.id.iv_cover);
        // The preview and its fields must be non-null, because every row reads them with no check.
        String cover =item.getPreview().getCover();
        ImageLoaderUtil.getInstance().displayImage(cover,ivCover, DisplayImageOptionsUtils.GrayBgOptions);
        TextView tvProductName = XViewUtil.findById(convertView, R.id.tv_product_name);
        tvProductName.setText(item.getPreview().getName());
        TextView tvSalePrice = XViewUtil.findById(convertView, R.id.tv_sale_price);
        // Example: a sale price of 99 renders as ¥99. The %s prints whatever getSale_price
        // returns, with no rounding or formatting.
        tvSalePrice.setText(String.format("¥%s",item.getPreview().getSale_price()));
        TextView tvProductSpec = XViewUtil.findById(convertView, R.id.tv_product_spec);

        // Both branches set the spec row's visibility. A recycled row may still be GONE from an
        // earlier bind, so setting VISIBLE here is needed for the spec text to show.
        if (item.getGoods_items()!=null && !item.getGoods_items().isEmpty()){
            tvProductSpec.setVisibility(View.VISIBLE);
            tvProductSpec.setText(item.getGoods_items().get(0).getGroup_and_spec_name());
            // Only the item at index 0 is read. Its image and medium size must be non-null, or
            // this chain throws before the empty-URL check.
            String imageUrl = item.getGoods_items().get(0).getImage().getM().getUrl();
            if (!XTextUtil.isEmpty(imageUrl)){
                ImageLoaderUtil.getInstance().displayImage(imageUrl,ivCover, DisplayImageOptionsUtils.GrayBgOptions);
            }else {
                ImageLoaderUtil.getInstance().displayImage(cover,ivCover, DisplayImageOptionsUtils.GrayBgOptions);
            }
        }else {
            tvProductSpec.setVisibility(View.GONE);
            ImageLoaderUtil.getInstance().displayImage(cover,ivCover, DisplayImageOptionsUtils.GrayBgOptions);
        }

    }
}
