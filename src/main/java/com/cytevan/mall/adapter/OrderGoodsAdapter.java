/*
 * Lists the goods of one order, each row showing a cover image and a name, plus one of two comment
 * actions chosen by whether that goods item has already been commented on.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.mall.R;

import java.util.List;

/**
 * 订单Item中商品列表
 */
public class OrderGoodsAdapter extends BaseRecyclerAdapter<GoodsModel> {
	String orderId;
	public OrderGoodsAdapter(Context context, List<GoodsModel> list, String orderId) {
		super(context, list, R.layout.ordergoods_item);
		this.orderId = orderId;
	}

	@Override
	public void itemPosition(View convertView, PositionType positionType) {
		super.itemPosition(convertView, positionType);
		TextView line = ViewHolder.get(convertView, R.id.tv_ordergoods_line);
		if(positionType == PositionType.last){
			line.setVisibility(View.GONE);
		}else{
			line.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void convert(View convertView, GoodsModel item, int position) {
		ImageView icon = ViewHolder.get(convertView,R.id.iv_ordergoods_icon);
		TextView desc = ViewHolder.get(convertView,R.id.tv_ordergoods_desc);
		TextView tocomment = ViewHolder.get(convertView,R.id.tv_ordergoods_tocomment);
		TextView lookcomment = ViewHolder.get(convertView,R.id.tv_ordergoods_lookcomment);
		ImageLoaderUtil.getInstance().displayImage(item.getPreview().getCover(), icon);
		desc.setText(item.getPreview().getName());
		
		//是否已经评论过
		if(!item.isHas_commented()) {
			tocomment.setVisibility(View.VISIBLE);
			lookcomment.setVisibility(View.GONE);
		}else{
			tocomment.setVisibility(View.GONE);
			lookcomment.setVisibility(View.VISIBLE);
		}
		

	}
}
