/*
 * Holds a live channel's cloud app id, channel id, push and play URLs, and play URL type. The
 * fields are public and nullable, and each getter passes its field to XTextUtil.isEmpty with "" as
 * the fallback. Both field-list methods return the same fixed string, which names only push_url
 * and play_url.
 */
package com.cytevan.core.business_center.models.community;

import android.support.annotation.Nullable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

/**
 *  直播频道
 */

public class LiveChannelModel extends BaseModel {

	@Nullable public String qcloud_app_id;
	@Nullable public String qcloud_channel_id;
	@Nullable public String push_url;
	@Nullable public String play_url;
	@Nullable public String play_url_type;
	

	public String getQcloud_channel_id() {
		return XTextUtil.isEmpty(qcloud_channel_id,"");
	}

	public void setQcloud_channel_id(String qcloud_channel_id) {
		this.qcloud_channel_id = qcloud_channel_id;
	}

	public String getQcloud_app_id() {
		return XTextUtil.isEmpty(qcloud_app_id,"");
	}

	public void setQcloud_app_id(String qcloud_app_id) {
		this.qcloud_app_id = qcloud_app_id;
	}

	public String getPush_url() {
		return XTextUtil.isEmpty(push_url,"");
	}

	public void setPush_url(String push_url) {
		this.push_url = push_url;
	}

	public String getPlay_url() {
		return XTextUtil.isEmpty(play_url,"");
	}

	public void setPlay_url(String play_url) {
		this.play_url = play_url;
	}

	public String getPlay_url_type() {
		return XTextUtil.isEmpty(play_url_type,"");
	}

	public void setPlay_url_type(String play_url_type) {
		this.play_url_type = play_url_type;
	}

	/**
	 * The string ends with a comma. LiveRoomModel passes it to getChildFields as the child list
	 * for its channel, through tofieldToString.
	 */
	@Override
	public String tofieldString() {
		return "push_url,play_url,";
	}

	@Override
	public String tofieldSpecialString() {
		return "push_url,play_url,";
	}
}
