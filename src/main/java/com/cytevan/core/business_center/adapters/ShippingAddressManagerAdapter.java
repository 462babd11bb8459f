/*
 * A plain ListView adapter over the address list passed to the constructor. It inflates rows
 * itself and reuses convertView when one is offered. Each row shows the name and the address, with
 * a colored prefix when the address is the default. Only the first row shows the top line, and the
 * last row swaps the bottom line used by the other rows for its own.
 */
package com.cytevan.core.business_center.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.mall.ShippingAddressModel;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressManagerAdapter extends BaseAdapter {
	/** 上下文 */
	private Context context;
	/** 地址列表 */
	private List<ShippingAddressModel> mlist = new ArrayList<ShippingAddressModel>();

	public ShippingAddressManagerAdapter(Context context, List<ShippingAddressModel> list) {
		this.context = context;
		this.mlist = list;
	}

	@Override
	public int getCount() {
		// The list must be non-null, because the constructor stores it exactly as given.
		return this.mlist.size();
	}

	@Override
	public ShippingAddressModel getItem(int position) {
		// Positions past the end fall back to the first address. On an empty list, mlist.get(0)
		// throws IndexOutOfBoundsException.
		return position < mlist.size() ? mlist.get(position): mlist.get(0);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id follows a row's place in the list rather than
		// the address itself.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			// Inflating with a null parent means the layout params from the item's XML root are
			// not applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.shippingaddressmanageradapter_item, null);
		}
		/** 对应的数据对象 */
		ShippingAddressModel model = getItem(position);
		/** 名称 */
		TextView tv_shippingaddressmanage_name = ViewHolder.get(convertView, R.id.tv_shippingaddressmanage_name);
		/** 地址 */
		TextView tv_shippingaddressmanage_address = ViewHolder.get(convertView, R.id.tv_shippingaddressmanage_address);
		/** 顶部的线 */
		RelativeLayout rl_shippingaddressmanage_top = ViewHolder.get(convertView, R.id.rl_shippingaddressmanage_top);
		/** 最后一项底部的线 */
		TextView rl_shippingaddressmanage_fline = ViewHolder.get(convertView, R.id.rl_shippingaddressmanage_fline);
		/** 其余项底部的线 */
		TextView rl_shippingaddressmanage_fline_left = ViewHolder.get(convertView, R.id.rl_shippingaddressmanage_fline_left);

		tv_shippingaddressmanage_name.setText(model.getName());
		if (model.isIs_default()) {
			tv_shippingaddressmanage_address.setText(XTextUtil.setColorText(context, "[默认]" + model.getDetail(), 0, ("[默认]").length(), R.color.main_color));
		}else{
			tv_shippingaddressmanage_address.setText(model.getDetail());
		}
		// With a single address, position 0 is both first and last, so that row gets the top line
		// and the last-item bottom line.
		if(position == 0){
			rl_shippingaddressmanage_top.setVisibility(View.VISIBLE);
		}else{
			rl_shippingaddressmanage_top.setVisibility(View.GONE);
		}
		if(position == getCount() - 1){
			rl_shippingaddressmanage_fline.setVisibility(View.VISIBLE);
			rl_shippingaddressmanage_fline_left.setVisibility(View.GONE);
		}else{
			rl_shippingaddressmanage_fline_left.setVisibility(View.VISIBLE);
			rl_shippingaddressmanage_fline.setVisibility(View.GONE);
		}

		return convertView;
	}
}
