/*
 * Represents one home timeline entry: author, action, type, summary, route, a time value, a list
 * of timeline items, counters with their flags, and optional share and group data. Getters pass
 * unset strings through XTextUtil.isEmpty and create empty child objects or lists on first access,
 * so callers can chain calls without null checks.
 */
package com.cytevan.core.business_center.models;

import android.support.annotation.Nullable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.community.GroupModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeTimelineModel extends BaseModel {
    private String id;
    private UserModel author;
    private String action;
    private String type;
    private String summary;
    private String app_route;
    /**
     * Stored as a double, unlike the long create_time in FeedModel; getTime returns it unchanged.
     */
    private double time;
    private int praise_count;
    private List<HomeTimelineItemModel> timeline_items;
    private int comment_count;
    private boolean praised;
    private boolean collected;
    private int collect_count;
    /**
     * Marked nullable, but getSns_share_entity and getGroup each substitute and store a new empty
     * model, so a null survives only in the field itself.
     */
    @Nullable
    private ShareEntityModel sns_share_entity;
    @Nullable
    private GroupModel group;

    public String getId() {
        return XTextUtil.isEmpty(id,"");
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }

    public UserModel getAuthor() {
        if(author == null){
            author = new UserModel();
        }
        return author;
    }

    public void setAuthor(UserModel author) {
        this.author = author;
    }

    public String getAction() {
        return XTextUtil.isEmpty(action,"");
    }

    public void setAction(String action) {
        this.action = action;
    }

    public double getTime() {
        return time;
    }

    public void setTime(double time) {
        this.time = time;
    }

    /**
     * Returns the stored list, so appends affect this model. A null list, whether never set or set
     * to null, becomes a new empty ArrayList on the next call.
     */
    public List<HomeTimelineItemModel> getTimeline_items() {
        if(timeline_items == null){
            timeline_items = new ArrayList<>();
        }
        return timeline_items;
    }

    public void setTimeline_items(List<HomeTimelineItemModel> timeline_items) {
        this.timeline_items = timeline_items;
    }

    public String getType() {
        return XTextUtil.isEmpty(type,"");
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSummary() {
        return XTextUtil.isEmpty(summary,"");
    }

    public void setSummary(String summary) {
        this.summary = summary;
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

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    /**
     * The setter accepts null explicitly; the next call to this getter then builds a fresh
     * ShareEntityModel rather than returning the one set before.
     */
    public ShareEntityModel getSns_share_entity() {
        if (sns_share_entity == null) {
            sns_share_entity = new ShareEntityModel();
        }
        return sns_share_entity;
    }

    public void setSns_share_entity(@Nullable ShareEntityModel sns_share_entity) {
        this.sns_share_entity = sns_share_entity;
    }

    /**
     * Follows the share getter's pattern: a null group, from the start or from setGroup(null), is
     * replaced by a new GroupModel that is kept for later calls.
     */
    public GroupModel getGroup() {
        if (group == null) {
            group = new GroupModel();
        }
        return group;
    }

    public void setGroup(@Nullable GroupModel group) {
        this.group = group;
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
