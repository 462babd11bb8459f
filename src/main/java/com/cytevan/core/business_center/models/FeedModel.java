/*
 * Represents one feed entry: text, route, timestamp, counters, author, source, covers, group and
 * share data. Getters substitute fallbacks for unset strings and create empty child objects or
 * lists on first access. Its two field-spec methods build a comma-joined list of fields to
 * request. One delegates to the child models' own specs; the special variant spells out sizes and
 * subfields inline.
 */
package com.cytevan.core.business_center.models;

import android.support.annotation.Nullable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.community.GroupModel;
import com.cytevan.core.business_center.models.community.SourceModel;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedModel extends BaseModel {
    String type;
    String title;
    String summary;
    String app_route;
    long create_time;
    int comment_count;
    int praise_count;
    String topic_id, feed_id;
    UserModel author;
    /**
     * Marked nullable, yet getSource replaces a null value with a new SourceModel, so only direct
     * reads of this public field can see null.
     */
    @Nullable
    public SourceModel source;
    List<ImageCollectionModel> covers;
    GroupModel group;
    ShareEntityModel sns_share_entity;
    boolean show_large_cover;//是否展示大图
    private boolean collected;
    private int collect_count;
    boolean praised;

    @Override
    public String tofieldString() {
        // Covers, author and source use each child class's standard spec, group uses a fixed
        // subfield list, and sns_share_entity uses the share model's special spec. The plain field
        // names come last.
        return getStringBuilder()
                .append(getChildFields("covers[]", tofieldToString(ImageCollectionModel.class))).append(",")
                .append(getChildFields("author", tofieldToString(UserModel.class))).append(",")
                .append(getChildFields("source", tofieldToString(SourceModel.class))).append(",")
                .append(getChildFields("group", "group_id,name,icon")).append(",")
                .append(getChildFields("sns_share_entity", tofieldToSpecialString(ShareEntityModel.class))).append(",")
                .append("type,title,summary,show_large_cover,create_time,praise_count,comment_count,collected,collect_count,praised,app_route").toString();
    }

    @Override
    public String tofieldSpecialString() {
        // Unlike tofieldString, covers and author are spelled out here, and topic_id and feed_id
        // are added to the plain list. Cover sizes come from the screen width with integer
        // division: a width of 1080 gives "m(540|webp),l(1080|webp)", and a width of 1081 still
        // gives m(540|webp) because the half rounds down.
        return getStringBuilder()
                .append(getChildFields("covers[]", "m(" + XScreenUtil.getScreenWidth() / 2 + "|webp),l(" + XScreenUtil.getScreenWidth() + "|webp)")).append(",")
                .append(getChildFields("author", "uid,nickname,verified_type,hanging_mark,cpma.icon,avatar.m(160|webp)")).append(",")
                .append(getChildFields("source", tofieldToString(SourceModel.class))).append(",")
                .append(getChildFields("group", "group_id,name,icon")).append(",")
                .append(getChildFields("sns_share_entity", tofieldToString(ShareEntityModel.class))).append(",")
                .append("type,topic_id,feed_id,title,summary,show_large_cover,create_time,praise_count,comment_count,praised,collected,collect_count,app_route").toString();
    }

    public boolean isShow_large_cover() {
        return show_large_cover;
    }

    public void setShow_large_cover(boolean show_large_cover) {
        this.show_large_cover = show_large_cover;
    }

    public String getType() {
        return XTextUtil.isEmpty(type,"");
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return XTextUtil.isEmpty(summary,"");
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Each object getter below stores the instance it creates, so repeated calls return the same
     * object and changes made through it stay on this model.
     */
    public GroupModel getGroup() {
        if (group == null) {
            group = new GroupModel();
        }
        return group;
    }

    public void setGroup(GroupModel group) {
        this.group = group;
    }

    public ShareEntityModel getSns_share_entity() {
        if (sns_share_entity == null) {
            sns_share_entity = new ShareEntityModel();
        }
        return sns_share_entity;
    }


    public void setSns_share_entity(ShareEntityModel sns_share_entity) {
        this.sns_share_entity = sns_share_entity;
    }

    /**
     * Returns the stored list itself, so adding to it changes this model. A null list is first
     * replaced by a new empty ArrayList.
     */
    public List<ImageCollectionModel> getCovers() {
        if (covers == null) {
            covers = new ArrayList<>();
        }
        return covers;
    }

    public void setCovers(List<ImageCollectionModel> covers) {
        this.covers = covers;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public UserModel getAuthor() {
        if (author == null) {
            author = new UserModel();
        }
        return author;
    }

    public void setAuthor(UserModel author) {
        this.author = author;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route, "");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    /**
     * Never returns null even though the field is nullable; after setSource(null) the next call
     * creates a new empty SourceModel.
     */
    public SourceModel getSource() {
        if (source == null) {
            source = new SourceModel();
        }
        return source;
    }

    public void setSource(SourceModel source) {
        this.source = source;
    }

    /**
     * feed_id and topic_id are declared together and appear only in the special field spec.
     */
    public String getFeed_id() {
        return XTextUtil.isEmpty(feed_id,"");
    }

    public void setFeed_id(String feed_id) {
        this.feed_id = feed_id;
    }

    public String getTopic_id() {
        return XTextUtil.isEmpty(topic_id,"");
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    /**
     * praised, collected and collect_count are plain flags and counts with no fallback logic,
     * defaulting to false and zero until set.
     */
    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public int getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }
}
