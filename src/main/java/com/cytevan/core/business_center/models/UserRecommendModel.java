/*
 * Pairs a user with a list of shares and defines the selector used to fetch them; the getters
 * create empty values on first access, so callers never get null.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class UserRecommendModel extends BaseModel {
    private UserModel user;
    private List<ShareModel> shares;

    @Override
    public String tofieldString() {
        // Returns null, so this model defines only the special selector.
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        // Prepends is_friend to the user's special selector and asks each share for share_id,
        // video_url and a cover at special detail.
        return getStringBuilder()
                .append(getChildFields("user", "is_friend," +  tofieldToSpecialString(UserModel.class)))
                .append(",").append(getChildFields("shares[]", "share_id,video_url," + getChildFields("cover", tofieldToSpecialString(ImageCollectionModel.class))))
                .toString();
    }

    public UserModel getUser() {
        if (user == null) user = new UserModel();
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public List<ShareModel> getShares() {
        if (shares == null) shares = new ArrayList<>();
        return shares;
    }

    public void setShares(List<ShareModel> shares) {
        this.shares = shares;
    }
}
