/*
 * Represents one system message with an id, content, type, icon, name, creation time, title and a
 * nested reference. It offers three field requests: a full one that nests ReferenceModel's special
 * list, a special one without type or reference, and a small one that adds title and only the
 * reference's app_route. Most string getters go through XTextUtil.isEmpty, and getReference
 * creates a default reference on first call.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.community.ReferenceModel;
import com.cytevan.core.support.utils.XTextUtil;

/**
 * 描述：系统消息列表
 */
public class SystemMessageModel extends BaseModel {
    private String message_id;
    private String content;
    private int type;
    private String icon;
    private String name;
    /**
     * Kept as a long here, while ShareModel and TimelineModel hold create_time as a double.
     */
    private long create_time;
    private String title;
    /**
     * Public, so direct reads bypass the lazy default in getReference.
     */
    public ReferenceModel reference;

    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append("message_id,content,type,icon,name,create_time").append(",")
                .append(getChildFields("reference", BaseModel.tofieldToSpecialString(ReferenceModel.class)))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        return "message_id,content,icon,name,create_time";
    }

    @Override
    public String tofieldSmallSpecialString() {
        // This is the only request that names title. It picks a single nested field with dotted
        // notation instead of getChildFields.
        return "content,create_time,reference.app_route,title";
    }

    public String getTitle() {
        // Returns the raw field with no fallback, so it can be null; the class has no setter for
        // it.
        return title;
    }

    public String getMessage_id() {
        return XTextUtil.isEmpty(message_id,"");
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return XTextUtil.isEmpty(content,"");
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ReferenceModel getReference() {
        // Creates and stores an empty ReferenceModel once, so later calls and edits share that
        // object.
        if(reference == null)reference = new ReferenceModel();
        return reference;
    }

    public void setReference(ReferenceModel reference) {
        this.reference = reference;
    }

}
