/*
 * Holds three push notification switches, each false until set. Both selector overrides return the
 * same literal list directly, without getStringBuilder, in an order that differs from the field
 * order. The list names the fields, so renaming a field means editing both strings.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;

public class PushConfigModel extends BaseModel {
    boolean comments_on;
    boolean followers_on;
    boolean share_on;

    @Override
    public String tofieldString() {
        return "comments_on,share_on,followers_on";
    }

    @Override
    public String tofieldSpecialString() {
        return "comments_on,share_on,followers_on";
    }

    public boolean isComments_on() {
        return comments_on;
    }

    public boolean isFollowers_on() {
        return followers_on;
    }

    public boolean isShare_on() {
        return share_on;
    }

    public void setComments_on(boolean comments_on) {
        this.comments_on = comments_on;
    }

    public void setFollowers_on(boolean followers_on) {
        this.followers_on = followers_on;
    }

    public void setShare_on(boolean share_on) {
        this.share_on = share_on;
    }
}
