package com.cytevan.mall.util;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.content.enums.PromotionType;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.R;

public class OrderItemHelper {

    /**
     * Binds one order row. Every branch sets color, paint flags and visibility explicitly, so a
     * reused view does not keep the previous row's state. orderType 2 and freebies hide the stock
     * line.
     */
    public static void setOrderItemView(OrderItemModel orderItemModel,View layout_order_item,int orderType){
        ImageView iv_photo = ViewHolder.get(layout_order_item,R.id.iv_order_item_photo);
        TextView tv_name = ViewHolder.get(layout_order_item,R.id.tv_order_item_name);
        TextView tv_order_item_invalid = ViewHolder.get(layout_order_item,R.id.tv_order_item_invalid);
        TextView tv_sale_price = ViewHolder.get(layout_order_item,R.id.tv_order_item_sale_price);
        TextView tv_pay_price = ViewHolder.get(layout_order_item,R.id.tv_order_item_pay_price);
        ImageView iv_free = ViewHolder.get(layout_order_item, R.id.iv_order_item_free);
        TextView tv_spec = ViewHolder.get(layout_order_item,R.id.tv_order_item_spec);
        TextView tv_count = ViewHolder.get(layout_order_item,R.id.tv_order_item_count);
        TextView tv_order_item_stock = ViewHolder.get(layout_order_item, R.id.tv_order_item_stock);
        TextView tv_tag = ViewHolder.get(layout_order_item, R.id.tv_order_item_tag);
        TextView tv_separately = ViewHolder.get(layout_order_item, R.id.tv_order_item_separately);
        tv_name.setText(orderItemModel.getName());
        tv_sale_price.setText("￥"+ XDecimalUtil.fractionDigits(orderItemModel.getSale_price()));
        tv_spec.setText(orderItemModel.getGroup_and_spec_name());
        tv_count.setText(XResourcesUtil.getString(R.string.mall_order_item_count,orderItemModel.getCount()));
        PromotionType type = PromotionType.getPromotionType(orderItemModel.getPromotion_type());
        if (orderItemModel.is_freebies()) {
            iv_free.setVisibility(View.VISIBLE);
            tv_sale_price.setTextColor(XResourcesUtil.getColor(R.color.main_color));
            tv_sale_price.setText("￥0.00");
            tv_sale_price.setPaintFlags(tv_sale_price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            tv_pay_price.setText("");
        }else {
            iv_free.setVisibility(View.GONE);
            if (XTextUtil.isEmpty(orderItemModel.getPay_price_string())){
                tv_pay_price.setText("");
                tv_sale_price.setTextColor(XResourcesUtil.getColor(R.color.main_color));
                tv_sale_price.setPaintFlags(tv_sale_price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }else {
                tv_pay_price.setText("￥"+orderItemModel.getPay_price_string());
                tv_sale_price.setPaintFlags(tv_sale_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tv_sale_price.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999 ));
            }

        }
        // Image, its M size and URL must all be non-null.
        ImageLoaderUtil.getInstance().displayImage(orderItemModel.getImage().getM().getUrl(), iv_photo);
        // The voucher note is suppressed for freebies.
        if (orderItemModel.isLimited_use_voucher() && !orderItemModel.is_freebies()){
            tv_order_item_invalid.setText(R.string.unable_vouchers);
            tv_order_item_invalid.setVisibility(View.VISIBLE);
        }else {
            tv_order_item_invalid.setVisibility(View.GONE);
        }

        if (orderType == 2 || orderItemModel.is_freebies()){
            tv_order_item_stock.setVisibility(View.GONE);
        }else {
            boolean outOfStock = false;
            long stock = 0;
            // Plain and premium_condition items compare count with stock. Other promotions compare
            // group_count with promotion_stock. For example, a count of 3 against a stock of 2
            // shows "库存2件" and the no-stock note.
            if (type == PromotionType.none || type == PromotionType.premium_condition) {
                stock = orderItemModel.getStock();
                outOfStock = orderItemModel.getCount() - stock > 0;
            }else {
                stock = orderItemModel.getPromotion_stock();
                outOfStock = orderItemModel.getGroup_count() - stock > 0;
            }
            tv_order_item_stock.setText("库存"+stock+"件");
            if (outOfStock){
                tv_order_item_stock.setVisibility(View.VISIBLE);
                // This overwrites any voucher note set above, since both share
                // tv_order_item_invalid.
                tv_order_item_invalid.setText(R.string.no_stock);
                tv_order_item_invalid.setVisibility(View.VISIBLE);
            }else {
                tv_order_item_stock.setVisibility(View.GONE);
            }
        }

        if (type == PromotionType.combine) {
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText("优惠套装");
            tv_count.setText(XResourcesUtil.getString(R.string.mall_order_item_count,orderItemModel.getCount()));
            // The separate-return hint appears only when the combo item cannot be returned
            // separately.
            tv_separately.setVisibility(orderItemModel.isCan_return_separately() ? View.GONE : View.VISIBLE);
        }else if (type == PromotionType.premium_optional) {
            tv_count.setText(XResourcesUtil.getString(R.string.mall_order_item_count,orderItemModel.getCount()));
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText("加价换购");
            tv_separately.setVisibility(View.GONE);
        }else {
            tv_tag.setVisibility(View.GONE);
            tv_separately.setVisibility(View.GONE);
        }
    }

    /**
     * Pre-sale row with deposit and final payment. Unlike setOrderItemView, the voucher note shows
     * even for freebies. A freebie shows a ¥0.00 deposit and hides the final payment.
     */
    public static void setPresaleOrderItemView(OrderItemModel orderItemModel, View layout_order_item) {
        ImageView iv_image = ViewHolder.get(layout_order_item,R.id.iv_image);
        TextView tv_title = ViewHolder.get(layout_order_item,R.id.tv_title);
        TextView tv_deposit = ViewHolder.get(layout_order_item,R.id.tv_deposit);
        TextView tv_final_payment = ViewHolder.get(layout_order_item,R.id.tv_final_payment);
        ImageView iv_isfree = ViewHolder.get(layout_order_item, R.id.iv_isfree);
        TextView tv_spec = ViewHolder.get(layout_order_item,R.id.tv_spec);
        TextView tv_count = ViewHolder.get(layout_order_item,R.id.tv_count);
        TextView tv_order_item_invalid = ViewHolder.get(layout_order_item,R.id.tv_order_item_invalid);

        tv_title.setText(orderItemModel.getName());
        tv_deposit.setText("定金 ￥"+ XDecimalUtil.fractionDigits(orderItemModel.getDeposit_price()));
        tv_final_payment.setText("尾款 ￥"+ XDecimalUtil.fractionDigits(orderItemModel.getFinal_payment_price()));
        tv_spec.setText(orderItemModel.getGroup_and_spec_name());
        tv_count.setText(XResourcesUtil.getString(R.string.mall_order_item_count,orderItemModel.getCount()));
        ImageLoaderUtil.getInstance().displayImage(orderItemModel.getImage().getM().getUrl(), iv_image);

        if (orderItemModel.isLimited_use_voucher()){
            tv_order_item_invalid.setText(R.string.unable_vouchers);
            tv_order_item_invalid.setVisibility(View.VISIBLE);
        }else {
            tv_order_item_invalid.setVisibility(View.GONE);
        }

        if (orderItemModel.is_freebies()){
            iv_isfree.setVisibility(View.VISIBLE);
            tv_deposit.setText("￥0.00");
            tv_final_payment.setVisibility(View.GONE);
        }else {
            iv_isfree.setVisibility(View.GONE);
            tv_final_payment.setVisibility(View.VISIBLE);
        }
    }
}
