/*
 * Holds one bill line as a name and description pair. Both getters run the field through
 * XTextUtil.isEmpty with an empty-string fallback, and tofieldString reports the two field names
 * this model carries.
 */
package com.cytevan.mall.model.presale;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class BillInfoModel extends BaseModel {

	private String name;
	private String desc;

	public String getName() {
		return XTextUtil.isEmpty(name, "");
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesc() {
		return XTextUtil.isEmpty(desc, "");
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	@Override
	public String tofieldString() {
		return getStringBuilder().append("name,desc").toString();
	}

	/**
	 * Returns null, so this model adds no special fields beyond the list above.
	 */
	@Override
	public String tofieldSpecialString() {
		return null;
	}
}
