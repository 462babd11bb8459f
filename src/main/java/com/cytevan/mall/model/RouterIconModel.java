/*
 * Describes an icon that routes somewhere: id, route, image and report parameter. Each getter
 * passes its field through XTextUtil.isEmpty with "".
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class RouterIconModel extends BaseModel {

	/**
	 * id and report_param are package-private, while route and image1 are private. All four have
	 * public accessors.
	 */
	String id;
	private String route;
	private String image1;
	String report_param;

	public String getReport_param() {
		return XTextUtil.isEmpty(report_param, "");
	}

	public void setReport_param(String report_param) {
		this.report_param = report_param;
	}

	public String getId() {
		return XTextUtil.isEmpty(id, "");
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRoute() {
		return XTextUtil.isEmpty(route, "");
	}

	public void setRoute(String route) {
		this.route = route;
	}

	public String getImage1() {
		return XTextUtil.isEmpty(image1, "");
	}

	public void setImage1(String image1) {
		this.image1 = image1;
	}

	/**
	 * Neither field-list override supplies a list; both return null.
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
