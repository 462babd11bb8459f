/*
 * Holds a group of brand entries with an id, a title and a type string. The constants name values
 * the type can take, and getType returns the stored value with a fallback. getBrands creates and
 * stores an empty list when none was set. tofieldString nests the MallAdItemModel field list under
 * "brands[]" and then appends id, title and type; the special list reuses it.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class MallPopularBrandGroupModel extends BaseModel {

	String id,title,type;

	public static final String OFTEN_BUY_BRAND = "often_buy_brand";
	public static final String BRAND_CONFERENCE = "brand_conference";
	public static final String BRAND_CONFERENCE_TIP = "brand_conference_tip";
	public String getId() {
		return XTextUtil.isEmpty(id,"");
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return XTextUtil.isEmpty(title,"");
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return XTextUtil.isEmpty(type,"");
	}

	public void setType(String type) {
		this.type = type;
	}

	List<MallAdItemModel> brands;

	public List<MallAdItemModel> getBrands() {
		if(brands == null){
			brands = new ArrayList<>();
		}
		return brands;
	}

	public void setBrands(List<MallAdItemModel> brands) {
		this.brands = brands;
	}

	@Override
	public String tofieldString() {
		// The result is the brands[] part followed by ",id,title,type".
		return getStringBuilder()
				.append(getChildFields("brands[]", BaseModel.tofieldToString(MallAdItemModel.class)))
				.append(",").append("id").append(",")
				.append("title").append(",")
				.append("type").toString();
	}

	@Override
	public String tofieldSpecialString() {
		return tofieldString();
	}
}
