/*
 * Shows order items as image tiles and, depending on the type given at construction, overlays a
 * label explaining why an item cannot be used or bought. Type 1 shows only the image. Any other
 * type checks the voucher limit, and type 5 also checks stock.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.content.enums.PromotionType;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.mall.R;

import java.util.List;

public class OrderGoodsImageAdapter extends BaseRecyclerAdapter<OrderItemModel> {
	
	private int type = 1;
	
	public OrderGoodsImageAdapter(Context context, List<OrderItemModel> list, int type) {
		super(context, list, R.layout.order_goodsimage_item);
		this.type = type;
	}

	@Override
	public void convert(View convertView, OrderItemModel item, int position) {
		ImageView img = ViewHolder.get(convertView, R.id.iv_image);
		TextView tv_order_item_invalid = ViewHolder.get(convertView, R.id.tv_order_item_invalid);
		ImageLoaderUtil.getInstance().displayImage(item.getImage().getM().getUrl(), img);
		if(type != 1) {
			// Freebies never get the voucher message; outside type 5, the label's visibility
			// follows this flag alone.
			boolean isShowLimitUseVoucher = item.isLimited_use_voucher() && !item.is_freebies();
			if (isShowLimitUseVoucher){
				tv_order_item_invalid.setText(R.string.unable_vouchers);
			}
			boolean isShowInvalid = isShowLimitUseVoucher;
			tv_order_item_invalid.setVisibility(isShowInvalid ? View.VISIBLE : View.GONE);
			if(type == 5 && !item.is_freebies()) {
				boolean enableBuy = false;
				PromotionType promotionType = PromotionType.getPromotionType(item.getPromotion_type());
				if(promotionType == PromotionType.none || promotionType == PromotionType.premium_condition){
					// Ordinary and premium_condition items compare count with stock, while other
					// promotions compare group_count with promotion_stock. For example, count 3
					// and stock 2 give 1, so the no-stock label is shown.
					enableBuy = item.getCount() - item.getStock() > 0;
				}else{
					long promotion_stock = item.getPromotion_stock();
					long group_count = item.getGroup_count();
					enableBuy = group_count - promotion_stock > 0;
				}
				isShowInvalid = enableBuy && !item.is_freebies();
				if (isShowInvalid) {
					tv_order_item_invalid.setText(R.string.no_stock);
				}
				// The no-stock text replaces the voucher text when both apply, and the label stays
				// visible if either does.
				tv_order_item_invalid.setVisibility(isShowInvalid || isShowLimitUseVoucher ? View.VISIBLE : View.GONE);
			}
		}
	}
}
