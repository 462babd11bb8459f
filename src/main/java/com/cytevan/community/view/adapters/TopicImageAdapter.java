/*
 * Adapter for list-style views that shows one topic cover image per row. Each image is the screen
 * width minus a side inset, and one third as tall. The constructor computes a single LayoutParams
 * object. getView reuses convertView when one is passed, applies those params, and loads the
 * topic's medium cover URL.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.community.TopicModel;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;

import java.util.List;

public class TopicImageAdapter extends BaseAdapter{

	/**
	 * When this is null, getCount reports 0 rows.
	 */
	private List<TopicModel> mlist;
	private Context context;
	private RelativeLayout.LayoutParams mLayoutParams;

	public TopicImageAdapter(Context context,List<TopicModel> list){
		this.context = context;
		this.mlist = list;
		int width = XScreenUtil.getScreenWidth()-XResourcesUtil.getDimensionPixelSize(R.dimen.dp20);
		// The width-to-height ratio is 3:1 with integer division. For example, a 1080 px screen
		// with dp20 at 60 px gives 1020 by 340.
		int height = width/3;
		// The same instance is set on every row's image view.
		mLayoutParams = new RelativeLayout.LayoutParams(width, height);
		mLayoutParams.topMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
		mLayoutParams.leftMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
		mLayoutParams.rightMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
	}

	@Override
	public int getCount() {
		return mlist !=null?mlist.size():0;
	}

	@Override
	public TopicModel getItem(int position) {
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			// Inflates a new row only when no recycled view is passed in.
			convertView = LayoutInflater.from(context).inflate(R.layout.topiccartoonadapter_item,  null);
		}
		ImageView iv_image = ViewHolder.get(convertView, R.id.iv_topiccartoonadapter_image);
		iv_image.setLayoutParams(mLayoutParams);
		TopicModel model = getItem(position);
		// The cover, its medium size and its URL are read without checks, so each must be present.
		MJBImageLoaderProxy.get().load(model.getCover().getM().getUrl(),iv_image);
		return convertView;
	}
}
