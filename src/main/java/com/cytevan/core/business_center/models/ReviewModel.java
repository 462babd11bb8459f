/*
 * Holds one review: its text, an int rating, a description and the reviewing user. getUser creates
 * and stores an empty UserModel when none is set.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class ReviewModel extends BaseModel  {
    String content;
    UserModel user;
    int rating;
    String desc;

    /**
     * Both overrides build the same string, and both take the user part from UserModel's special
     * selector rather than its full one, so the two must be edited together to stay equal.
     */
    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append(getChildFields("user", tofieldToSpecialString(UserModel.class)))
                .append(",")
                .append("content,rating,desc")
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        return getStringBuilder()
                .append(getChildFields("user", tofieldToSpecialString(UserModel.class)))
                .append(",")
                .append("content,rating,desc")
                .toString();
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return XTextUtil.isEmpty(desc,"");
    }

    public UserModel getUser() {
        if (null == user) {
            user = new UserModel();
        }
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public String getContent() {
        return XTextUtil.isEmpty(content,"");
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * rating is a primitive, so an unset rating reads as 0.
     */
    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }
}
