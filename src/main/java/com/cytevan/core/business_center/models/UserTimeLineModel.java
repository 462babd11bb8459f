/*
 * Bundles an author with a list of feeds; the getters create and keep empty values instead of
 * returning null.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class UserTimeLineModel extends BaseModel {
    UserModel author;
    List<FeedModel> feeds;

    public UserModel getAuthor() {
        if (author == null) author = new UserModel();
        return author;
    }

    public void setAuthor(UserModel author) {
        this.author = author;
    }

    public List<FeedModel> getFeeds() {
        if (feeds == null) feeds = new ArrayList<>();
        return feeds;
    }

    public void setFeeds(List<FeedModel> feeds) {
        this.feeds = feeds;
    }

    @Override
    public String tofieldString() {
        // Both selectors nest the author and each feeds[] element at the same detail level, full
        // here and special in tofieldSpecialString, so changing a field list in UserModel or
        // FeedModel changes what this model requests.
        return getStringBuilder()
                .append(getChildFields("author", tofieldToString(UserModel.class)))
                .append(",").append(getChildFields("feeds[]", tofieldToString(FeedModel.class)))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        return getStringBuilder()
                .append(getChildFields("author", tofieldToSpecialString(UserModel.class)))
                .append(",").append(getChildFields("feeds[]", tofieldToSpecialString(FeedModel.class)))
                .toString();
    }
}
