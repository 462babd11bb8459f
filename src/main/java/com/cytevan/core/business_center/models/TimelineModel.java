/*
 * Models one timeline entry: a rating, a route, an action, content, a creation time, a sender, an
 * image and a nested reference. tofieldString requests the plain fields, the sender's and
 * reference's special lists and one image entry, while tofieldSpecialString returns an empty
 * string. Object getters create and store a default on first access, and string getters go through
 * XTextUtil.isEmpty.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.community.ReferenceModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only if sender, image and reference are null or of
 * Serializable types, because none of these fields is transient.
 */
public class TimelineModel extends BaseModel implements Serializable {
    private int rating;
    private String app_route;
    private String action;
    private double create_time;
    private UserModel sender;
    private String content;
    /**
     * Public, as is reference, so direct reads skip the lazy defaults in getImage and getRefrence.
     */
    public ImageCollectionModel image;
    public ReferenceModel reference;

    @Override
    public String tofieldString() {
        // The image entry is written as one literal, while sender and reference go through
        // getChildFields.
        return getStringBuilder()
                .append("content,action,create_time,app_route,rating").append(",")
                .append(getChildFields("sender", BaseModel.tofieldToSpecialString(UserModel.class))).append(",")
                .append("image.m(640|webp)").append(",")
                .append(getChildFields("reference", BaseModel.tofieldToSpecialString(ReferenceModel.class)))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        // Returns an empty string, not null as several other models in this package do.
        return "";
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    public ImageCollectionModel getImage() {
        if(image == null)image = new ImageCollectionModel();
        return image;
    }

    public void setImage(ImageCollectionModel image) {
        this.image = image;
    }


    public String getAction() {
        return XTextUtil.isEmpty(action,"");
    }

    public void setAction(String action) {
        this.action = action;
    }

    public UserModel getSender() {
        // A missing sender becomes a stored empty UserModel, so callers can chain into it safely
        // without null checks.
        if(sender == null)sender = new UserModel();
        return sender;
    }

    public void setSender(UserModel sender) {
        this.sender = sender;
    }

    public double getCreate_time() {
        return create_time;
    }

    public void setCreate_time(double create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return XTextUtil.isEmpty(content,"");
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Spelled getRefrence and setRefrence, so code that looks up getReference will not find them.
     */
    public ReferenceModel getRefrence() {
        if(reference == null)reference = new ReferenceModel();
        return reference;
    }

    public void setRefrence(ReferenceModel reference) {
        this.reference = reference;
    }

}
