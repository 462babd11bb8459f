/*
 * Pairs a display ratio with a list of NavigatorModel entries. The constructor stores the given
 * list reference, and getNavigators creates and stores an empty list when the field is null, so
 * callers get a list they can add to.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.NavigatorModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 包装一层，带ratio的NavigatorModel列表
 */
public class MallNavigatorsBean implements Serializable {

	float ratio;

	public MallNavigatorsBean(float ratio, List<NavigatorModel> data) {
		this.ratio = ratio;
		this.navigators = data;
	}

	List<NavigatorModel> navigators;

	public float getRatio() {
		return ratio;
	}

	public void setRatio(float ratio) {
		this.ratio = ratio;
	}

	public List<NavigatorModel> getNavigators() {
		if(navigators == null){
			navigators = new ArrayList<>();
		}
		return navigators;
	}

	public void setNavigators(List<NavigatorModel> navigators) {
		this.navigators = navigators;
	}
}
