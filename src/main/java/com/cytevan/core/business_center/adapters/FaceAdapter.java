/*
 * Builds a seven-column grid of face images. Each cell is a square sized from the screen width and
 * filled with the bitmap that XFacesUtil returns for the FaceModel.
 */
package com.cytevan.core.business_center.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.community.FaceModel;
import com.cytevan.core.business_center.utils.XFacesUtil;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;

import java.util.List;

public class FaceAdapter extends SimpleAdapter<FaceModel> {

	/**
	 * Side length of each square cell in pixels, computed once when the adapter is built.
	 */
	private int width;

	public FaceAdapter(Context context, List<FaceModel> datas) {
		super(context, datas, R.layout.face_adapter_item);
		// Screen width minus the dp120 dimension, split into seven columns. For example, a 1080px
		// screen with a 360px dimension gives (1080-360)/7 = 102px.
		width = (XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp120)) / 7;
	}

	@Override
	public View convert(View item, FaceModel data, int position) {
		ImageView iv_face_item = ViewHolder.get(item, R.id.iv_face_adapter_item);
		if(position != getCount()){
			iv_face_item.setLayoutParams(new LinearLayout.LayoutParams(width, width));
			iv_face_item.setImageBitmap(XFacesUtil.getInstance().getFaceBitmap(data));
		}
		return item;
	}
}
