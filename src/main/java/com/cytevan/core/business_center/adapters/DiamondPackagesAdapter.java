/*
 * Fills each diamond-coin package row with its coin count, its description, its price followed by
 * 元, and an icon that ImageLoaderUtil loads from the package's description-icon URL.
 */
package com.cytevan.core.business_center.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.DiamondCoinPackageModel;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;

import java.util.List;

public class DiamondPackagesAdapter extends BaseRecyclerAdapter<DiamondCoinPackageModel> {
	public DiamondPackagesAdapter(Context context, List<DiamondCoinPackageModel> datas) {
		super(context, datas, R.layout.alert_diamondpkg_item);
	}

	/**
	 * Count and description are concatenated with "" so that numbers or null become text.
	 */
	@Override
	public void convert(View item, DiamondCoinPackageModel data, int position) {
		((TextView)ViewHolder.get(item, R.id.tv_diamondpkgitem_coins)).setText(data.getCount()+"");
		((TextView)ViewHolder.get(item, R.id.tv_diamondpkgitem_desc)).setText(data.getDesc()+"");
		((TextView)ViewHolder.get(item, R.id.tv_diamondpkgitem_price)).setText(data.getPrice()+"元");
		// The icon URL goes straight to the loader with its default display options.
		ImageLoaderUtil.getInstance().displayImage(data.getDesc_icon(), ((ImageView)ViewHolder.get(item, R.id.iv_diamondpkgitem_icon)));
	}

}
