/*
 * Recycler counterpart of the list-based cover adapter, using the same one-image row layout and
 * the same sizing. Row binding happens in convert. The LayoutParams built once in the constructor
 * are set on every bound image.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.community.TopicModel;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;

import java.util.List;

public class TopicImageRecyclerAdapter extends BaseRecyclerAdapter<TopicModel>{

	private RelativeLayout.LayoutParams mLayoutParams;

	public TopicImageRecyclerAdapter(Context context, List<TopicModel> list){
		super(context, list, R.layout.topiccartoonadapter_item);
		int width = XScreenUtil.getScreenWidth()-XResourcesUtil.getDimensionPixelSize(R.dimen.dp20);
		// The height is a third of the width with integer division; for example, a width of 1000
		// gives 333.
		int height = width/3;
		mLayoutParams = new RelativeLayout.LayoutParams(width, height);
		mLayoutParams.topMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
		mLayoutParams.leftMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
		mLayoutParams.rightMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
	}

	@Override
	public void convert(View item, TopicModel model, int position) {
		ImageView iv_image = ViewHolder.get(item, R.id.iv_topiccartoonadapter_image);
		iv_image.setLayoutParams(mLayoutParams);
		// Loads the medium-size cover URL of the topic into the sized image.
		MJBImageLoaderProxy.get().load(model.getCover().getM().getUrl(),iv_image);
	}
}
