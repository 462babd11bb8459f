/*
 * Holds one mall message: id, icon, sender name, creation time, content, title, unread count, a
 * message type and a reference. String getters pass through XTextUtil.isEmpty with fallbacks, and
 * getReference creates an empty ReferenceModel on first read. The two field lists differ only in
 * that the special one also requests title.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.community.ReferenceModel;
import com.cytevan.core.support.utils.XTextUtil;

public class MallMessageModel extends BaseModel {

	private String message_id;
	private String icon;
	private String name;
	private long create_time;
	private String content;
	private String title;

	private int unread_count;

	private MessageType msg_type;

	public String getMessage_id() {
		// Unlike the other string getters, the fallback here is "0".
		return XTextUtil.isEmpty(message_id,"0");
	}

	public String getContent() {
		// content is returned as stored, with no fallback, so it can be null.
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getIcon() {
		return XTextUtil.isEmpty(icon,"");
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getName() {
		return XTextUtil.isEmpty(name,"");
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getCreate_time() {
		return create_time;
	}

	public String getTitle() {
		return XTextUtil.isEmpty(title,"");
	}

	public void setTitle(String title) {
		this.title = title;
	}
	public ReferenceModel reference;

	public ReferenceModel getReference() {
		if(reference == null){
			reference = new ReferenceModel();
		}
		return reference;
	}

	public void setReference(ReferenceModel reference) {
		this.reference = reference;
	}



	public int getUnread_count() {
		return unread_count;
	}

	public void setUnread_count(int unread_count) {
		this.unread_count = unread_count;
	}

	@Override
	public String tofieldString() {
		// The reference is requested only through its nested route, written as
		// "reference.app_route"; title is not part of this list.
		return "message_id," +
				"icon," +
				"create_time," +
				"content," +
				"name," +
				"reference.app_route";
	}

	@Override
	public String tofieldSpecialString() {
		return "message_id," +
				"icon," +
				"create_time," +
				"content," +
				"title," +
				"name," +
				"reference.app_route";
	}

	/**
	 * The getter name differs from the setter setMsg_type, but both work on msg_type.
	 */
	public MessageType getMessageType() {
		return this.msg_type;
	}
	public void setMsg_type(MessageType msg_type) {
		this.msg_type = msg_type;
	}
}
