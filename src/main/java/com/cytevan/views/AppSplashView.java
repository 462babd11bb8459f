/*
 * Inflates the splash layout and, when a background resource id is given, draws it into the
 * guide_first image. Callers take the view from getView and the root and child ids from the two id
 * getters.
 */
package com.cytevan.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.utils.ImageUtils;

public class AppSplashView {

	private View rootView;
	private ImageView guideImageView;

	public AppSplashView(Context context, int bgResId) {

		rootView = LayoutInflater.from(context).inflate(
				R.layout.appsplash_main, null);
		ImageView guideImageView1=(ImageView) rootView.findViewById(R.id.guide_first);
		ImageView guide_bg=(ImageView) rootView.findViewById(R.id.guide_bg);
		// A bgResId of 0 keeps whatever image the layout itself defines for guide_first.
		if(bgResId != 0){
			guideImageView1.setImageBitmap(ImageUtils.getResourceToBitmap(bgResId));
		}
	}

	public int getRootViewId() {
		return R.id.layout_guide_firsts;
	}

	/**
	 * The order is guide_zi, then guide_first; both ids are inside rootView, whose own id
	 * getRootViewId returns.
	 */
	public int[] getChildViewIds() {

		return new int[] { R.id.guide_zi, R.id.guide_first };
	}

	public View getView() {
		return rootView;
	}

}
