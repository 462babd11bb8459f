/*
 * Holds a gift record: id, title, description, grab count, sender, tip and whether it has been
 * grabbed. Each string getter passes its field to XTextUtil.isEmpty with "" as the fallback, and
 * the sender is created on demand. Both field-list methods build the same comma-separated list. It
 * starts with the sender's child fields taken from UserModel's special list, followed by the flat
 * field names.
 */
package com.cytevan.core.business_center.models.community;

import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class GiftModel extends BaseModel {

	String gift_id;
	String title;
	String desc;
	int grabbed_count;
	UserModel sender;
	String tip;
	boolean grabbed;

	public String getGift_id() {
		return XTextUtil.isEmpty(gift_id,"");
	}

	public void setGift_id(String gift_id) {
		this.gift_id = gift_id;
	}

	public String getTitle() {
		return XTextUtil.isEmpty(title,"");
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return XTextUtil.isEmpty(desc,"");
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public int getGrabbed_count() {
		return grabbed_count;
	}

	public void setGrabbed_count(int grabbed_count) {
		this.grabbed_count = grabbed_count;
	}

	/**
	 * If no sender has been set, stores an empty UserModel and returns it, so callers can chain
	 * calls without a null check. Later calls return that same stored instance.
	 */
	public UserModel getSender() {
		if (sender == null) {
			sender = new UserModel();
		}
		return sender;
	}

	public void setSender(UserModel sender) {
		this.sender = sender;
	}

	public String getTip() {
		return XTextUtil.isEmpty(tip,"");
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public boolean isGrabbed() {
		return grabbed;
	}

	public void setGrabbed(boolean grabbed) {
		this.grabbed = grabbed;
	}

	@Override
	public String tofieldString() {
		return getStringBuilder()
				.append(getChildFields("sender",tofieldToSpecialString(UserModel.class))).append(",")
				.append("gift_id,title,desc,grabbed_count,tip,grabbed").toString();
	}

	/**
	 * Returns exactly the same list as tofieldString, so a field added to one list must also be
	 * added to the other to keep them matching.
	 */
	@Override
	public String tofieldSpecialString() {
		return getStringBuilder()
				.append(getChildFields("sender",tofieldToSpecialString(UserModel.class))).append(",")
				.append("gift_id,title,desc,grabbed_count,tip,grabbed").toString();
	}
}
