/*
 * Top-level resource slot holding type, extra, id, report parameter, title and the first level of
 * ResourceSlotModel children.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;

import java.util.List;

public class RootResourceSlotModel extends BaseModel {
	private String type;
	private ResourceExtraModel extra;
	private List<ResourceSlotModel> children;
	private int id;
	private String report_param;
	private String title;

	/**
	 * Returns the field as stored, so it can be null, unlike ResourceSlotModel.getChildren, which
	 * substitutes an empty list.
	 */
	public List<ResourceSlotModel> getChildren() {
		return this.children;
	}

	@Override
	public String tofieldString() {
		return null;
	}

	@Override
	public String tofieldSpecialString() {
		return null;
	}
}
