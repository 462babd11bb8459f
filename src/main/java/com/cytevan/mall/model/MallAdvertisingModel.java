/*
 * Holds an advertising payload made of an id and a list of section groups. getGroups creates and
 * stores an empty list when none was set. tofieldString builds the field list for the groups from
 * MallAdGroupModel, the parent of MallIndexSectionBean, and then appends id.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class MallAdvertisingModel extends BaseModel {

	String id;

	public String getId() {
		return XTextUtil.isEmpty(id,"");
	}

	public void setId(String id) {
		this.id = id;
	}

	List<MallIndexSectionBean> groups;

	public List<MallIndexSectionBean> getGroups() {
		if(groups == null){
			groups = new ArrayList<>();
		}
		return groups;
	}

	public void setGroups(List<MallIndexSectionBean> groups) {
		this.groups = groups;
	}

	@Override
	public String tofieldString() {
		return getStringBuilder()
				.append(getChildFields("groups[]",tofieldToString(MallAdGroupModel.class)))
				.append(",").append("id").toString();
	}

	@Override
	public String tofieldSpecialString() {
		// The special field list is the same as the normal one.
		return tofieldString();
	}


}
