/*
 * Binds each MallAdItemModel to a cell inflated from productcategories_item, showing its title and
 * loading its image URL into an icon whose size the constructor fixes.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallAdItemModel;

import java.util.List;

public class MallIndexCategroiesAdapter extends SimpleAdapter<MallAdItemModel> {
    /**
	 * 导航布局
	 */
	private LinearLayout.LayoutParams mLayoutParams = null;
	public MallIndexCategroiesAdapter(Context context, List<MallAdItemModel> list, int size) {
		super(context, list, R.layout.productcategories_item);
		mLayoutParams = new LinearLayout.LayoutParams(size, size);
	}

	@Override
	public View convert(View convertView, MallAdItemModel model, int position) {
		ImageView item = ViewHolder.get(convertView, R.id.iv_navigator_item);
		TextView item_name = ViewHolder.get(convertView, R.id.tv_navigator_item);
		item_name.setText(model.getTitle());

		item.setLayoutParams(mLayoutParams);
		ImageLoaderUtil.getInstance().displayImage(model.getImage().getUrl(), item);
		return convertView;
	}
}
