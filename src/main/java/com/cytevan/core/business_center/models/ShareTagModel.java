/*
 * Describes a share tag: a name, a description, a route string, a cover image and a nested
 * ShareEntityModel. Object getters create and store empty instances on first access, and string
 * getters pass through XTextUtil.isEmpty. Both field-list methods build the same request from the
 * cover's and the share entity's full lists plus three plain names.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

/**
 * 描述:分享标签model
 */

public class ShareTagModel extends BaseModel {
    String app_route;
    String name;
    ImageCollectionModel cover;
    String desc;
    ShareEntityModel sns_share_entity;

    public ShareEntityModel getSns_share_entity() {
        // The created entity is stored, so a caller that edits the returned object changes this
        // tag's entity.
        if(sns_share_entity == null)sns_share_entity = new ShareEntityModel();
        return sns_share_entity;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    public void setSns_share_entity(ShareEntityModel sns_share_entity) {
        this.sns_share_entity = sns_share_entity;
    }

    public String getName() {
        return XTextUtil.isEmpty(name,"");
    }

    public void setName(String name) {
        this.name = name;
    }

    public ImageCollectionModel getCover() {
        // Same lazy pattern for the cover: an ImageCollectionModel is made once and reused.
        if(cover==null)cover = new ImageCollectionModel();
        return cover;
    }

    public void setCover(ImageCollectionModel cover) {
        this.cover = cover;
    }

    public String getDesc() {
        return XTextUtil.isEmpty(desc,"");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String tofieldString() {
        // Uses the full tofieldToString lists of both child models, so a member added to
        // ShareEntityModel's list also joins this request.
        return getStringBuilder()
                .append(getChildFields("cover",BaseModel.tofieldToString(ImageCollectionModel.class))).append(",")
                .append("name,desc,app_route").append(",")
                .append(getChildFields("sns_share_entity",BaseModel.tofieldToString(ShareEntityModel.class)))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        // Builds exactly the same string as tofieldString, so changing one request means editing
        // both bodies.
        return getStringBuilder()
                .append(getChildFields("cover",BaseModel.tofieldToString(ImageCollectionModel.class))).append(",")
                .append("name,desc,app_route").append(",")
                .append(getChildFields("sns_share_entity",BaseModel.tofieldToString(ShareEntityModel.class)))
                .toString();
    }
}
