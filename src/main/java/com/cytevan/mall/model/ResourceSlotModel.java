/*
 * A node in a tree of resource slots: each slot has a time window, id, style, title, type, report
 * parameter, its extra display data and child slots of the same type. Getters for children and
 * extra create empty values on null, so a walk down the tree never meets a null list or extra.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class ResourceSlotModel extends BaseModel {
	private long start_time;
	private long end_time;
	/**
	 * Recursive: each child is itself a ResourceSlotModel with its own children.
	 */
	private List<ResourceSlotModel> children;
	private ResourceExtraModel extra;
	private int id;
	private String style;
	private String title;
	private String type;
	private String report_param;

	public long getStart_time() {
		return start_time;
	}

	public long getEnd_time() {
		return end_time;
	}

	/**
	 * A leaf yields a stored empty list, so loops over children end without a null check.
	 */
	public List<ResourceSlotModel> getChildren() {
		if (children == null) {
			children = new ArrayList<>();
		}
		return children;
	}

	public ResourceExtraModel getExtra() {
		if (extra == null) {
			extra = new ResourceExtraModel();
		}
		return extra;
	}

	public int getId() {
		return id;
	}

	public String getStyle() {
		return XTextUtil.isEmpty(style, "");
	}

	public String getType() {
		return XTextUtil.isEmpty(type, "");
	}

	public String getTitle() {
		return XTextUtil.isEmpty(title, "");
	}

	public String getReport_param() {
		return XTextUtil.isEmpty(report_param, "");
	}

	/**
	 * Both field-list overrides return null.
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
