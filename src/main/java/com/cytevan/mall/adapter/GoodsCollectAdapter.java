/*
 * Binds one saved-goods row: name, cover image, a price line, a struck-through original price and
 * an overlay marking goods that are no longer valid. Each view is set on every bind, in both
 * branches of each choice, so a recycled row never keeps an earlier item's image, price form or
 * overlay.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.R;

import java.util.List;

public class GoodsCollectAdapter extends BaseRecyclerAdapter<GoodsModel> {

    public GoodsCollectAdapter(Context context, List<GoodsModel> dataList) {
        super(context, dataList, R.layout.goods_collect_item);
    }

    @Override
    public void convert(View convertView, GoodsModel dataBean, int position) {
        TextView tv_goods_collect_price = ViewHolder.get(convertView, R.id.tv_goods_collect_price);
        TextView tv_goods_collect_original_price = ViewHolder.get(convertView, R.id.tv_goods_collect_original_price);
        TextView tv_goods_collect_name = ViewHolder.get(convertView, R.id.tv_goods_collect_name);
        ImageView iv_goods_collect = ViewHolder.get(convertView, R.id.iv_goods_collect);
        View v_goods_collect_invalid = ViewHolder.get(convertView, R.id.v_goods_collect_invalid);
        TextView tv_goods_collect_invalid = ViewHolder.get(convertView, R.id.tv_goods_collect_invalid);

        // All display fields are read from getPreview(), so it must be non-null for every item.
        tv_goods_collect_name.setText(dataBean.getPreview().getName());
        // An empty cover skips loading, so the ImageView is cleared instead.
        if(!XTextUtil.isEmpty(dataBean.getPreview().getCover()))
            ImageLoaderUtil.getInstance().displayImage(dataBean.getPreview().getCover(), iv_goods_collect);
        else
            iv_goods_collect.setImageDrawable(null);

        // A null price_grade selects the "from" form, which is the lowest price followed by 起;
        // otherwise the single sale price is shown.
        if (dataBean.price_grade == null){
            String price = "￥"+XDecimalUtil.fractionDigits(dataBean.getPreview().getLowest_price()) +" 起";
            // For a string of length n, the range n-1 to n covers only the final 起, so only that
            // character is resized to 12 and the price keeps the view's own size.
            XTextUtil.setSizeText(price, tv_goods_collect_price, 12, price.length() - 1, price.length());
        }else{
            tv_goods_collect_price.setText("￥"+XDecimalUtil.fractionDigits(dataBean.getPreview().getSale_price()));
        }

        // The dim layer and its label are toggled together. Setting GONE explicitly clears an
        // overlay left by an invalid item on a reused row.
        if (dataBean.isValided()) {
            v_goods_collect_invalid.setVisibility(View.GONE);
            tv_goods_collect_invalid.setVisibility(View.GONE);
        } else {//商品失效
            v_goods_collect_invalid.setVisibility(View.VISIBLE);
            tv_goods_collect_invalid.setVisibility(View.VISIBLE);
        }

        tv_goods_collect_original_price.setText("￥"+XDecimalUtil.fractionDigits(dataBean.getPreview().getOriginal_price()));
        // Strike-through is added to the paint's existing flags rather than replacing them.
        tv_goods_collect_original_price.setPaintFlags(tv_goods_collect_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线

    }
}
