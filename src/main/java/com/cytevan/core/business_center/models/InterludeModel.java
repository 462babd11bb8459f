/*
 * Carries one interlude item: a cover image set, type, title, issue, category, app route, subtitle
 * and tags. It builds the comma-separated field lists that its base class declares. String getters
 * pass each field through XTextUtil.isEmpty with "" as the fallback, and the object getters create
 * an empty value when the field is null.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class InterludeModel extends BaseModel {
    private ImageCollectionModel cover;
    private String type;
    private String title;
    private String issue;
    private String category;
    private String app_route;
    @Deprecated
    private List<ImageCollectionModel> images;
    private List<TagModel> tags;
    private String subtitle;

    public static final String TOPIC = "topic";
    public static final String TAG = "tag";
    public static final String BANNER = "banner";

    /**
     * The normal list names the plain fields plus the cover, which is nested through
     * getChildFields using ImageCollectionModel's special list. Tags are left out of this list.
     */
    @Override
    public String tofieldString() {
        return getStringBuilder().append("type,title,issue,category").append(",")
                .append(getChildFields("cover", tofieldToSpecialString(ImageCollectionModel.class))).append(",")
                .append("app_route,subtitle").toString();
    }

    /**
     * Matches tofieldString except that it appends tags[], nested with TagModel's normal list, so
     * only this variant names the tags.
     */
    @Override
    public String tofieldSpecialString() {
        return getStringBuilder().append("type,title,issue,category").append(",")
                .append(getChildFields("cover", tofieldToSpecialString(ImageCollectionModel.class))).append(",")
                .append("app_route,subtitle").append(",")
                .append(getChildFields("tags[]", tofieldToString(TagModel.class))).toString();
    }

    /**
     * There is no setter for tags, so code fills them through the list this getter returns, which
     * is created empty on first access.
     */
    public List<TagModel> getTags() {
        if (tags == null) tags = new ArrayList<>();
        return tags;
    }

    public String getSubtitle() {
        return XTextUtil.isEmpty(subtitle, "");
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getType() {
        return XTextUtil.isEmpty(type, "");
    }

    public void setType(String type) {
        this.type = type;
    }

    public ImageCollectionModel getCover() {
        if (cover == null) cover = new ImageCollectionModel();
        return cover;
    }

    public void setCover(ImageCollectionModel cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title, "");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIssue() {
        return XTextUtil.isEmpty(issue, "");
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getCategory() {
        return XTextUtil.isEmpty(category, "");
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route, "");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

}
