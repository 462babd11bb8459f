/*
 * Holds the extra display data of a resource slot: background, ratio, two images, three texts, a
 * route, a color, two RouterIconModel icons and a coupon group. Every String getter except
 * getColor passes its field through XTextUtil.isEmpty with "". The icon getters create and keep
 * empty models on null.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.VoucherGroupModel;
import com.cytevan.core.support.utils.XTextUtil;

public class ResourceExtraModel extends BaseModel {
	private String background;
	private float ratio;
	private String image1;
	private String image2;
	private String text1;
	private String text2;
	private String text3;
	private String route;
	private String color;
	/**
	 * The icon fields are public, but their getters never return null because they store a new
	 * RouterIconModel on first null read.
	 */
	public RouterIconModel service_icon;
	public RouterIconModel category_icon;//图标分类

	public VoucherGroupModel coupon;

	public float getRatio() {
		return ratio;
	}

	/**
	 * Unlike the other String getters, returns the field as is, so it can be null.
	 */
	public String getColor() {
		return color;
	}

	public RouterIconModel getCategory_icon() {
		if (category_icon == null)
			category_icon = new RouterIconModel();
		return category_icon;
	}

	public RouterIconModel getService_icon() {
		if (service_icon == null)
			service_icon = new RouterIconModel();
		return service_icon;
	}

	public String getRoute() {
		return XTextUtil.isEmpty(route, "");
	}

	public String getBackground() {
		return XTextUtil.isEmpty(background, "");
	}

	public String getText1() {
		return XTextUtil.isEmpty(text1, "");
	}

	public String getText2() {
		return XTextUtil.isEmpty(text2, "");
	}

	public String getText3() {
		return XTextUtil.isEmpty(text3, "");
	}

	public String getImage1() {
		return XTextUtil.isEmpty(image1, "");
	}

	public String getImage2() {
		return XTextUtil.isEmpty(image2, "");
	}

	/**
	 * Returns null for both field lists, so this model contributes no list of its own.
	 */
	@Override
	public String tofieldString() {
		return null;
	}

	@Override
	public String tofieldSpecialString() {
		return null;
	}
}
