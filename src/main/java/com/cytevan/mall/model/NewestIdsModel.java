/*
 * Holds three string values named goods, brand and service, each read through XTextUtil.isEmpty
 * with a fallback. tofieldString yields the plain list "goods,brand,service", while the special
 * list returns null.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class NewestIdsModel extends BaseModel {
	String goods;
	String brand;
	String service;

	public String getGoods() {
		return XTextUtil.isEmpty(goods,"");
	}

	public void setGoods(String goods) {
		this.goods = goods;
	}

	public String getBrand() {

		return XTextUtil.isEmpty(brand,"");
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getService() {
		return XTextUtil.isEmpty(service,"");
	}

	public void setService(String service) {
		this.service = service;
	}

	@Override
	public String tofieldString() {
		return getStringBuilder().append("goods").append(",").append("brand").append(",").append("service").toString();
	}

	@Override
	public String tofieldSpecialString() {
		return null;
	}
}
