/*
 * Wraps one page of timeline entries together with a cursor string for the next page and an unread
 * count. The cursor getter applies the XTextUtil fallback, and the list getter creates an empty
 * list when none is set.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeTimelinesModel extends BaseModel {
    private String next_cursor;
    private int unread_count;
    private List<HomeTimelineModel> timelines;

    public String getNext_cursor() {
        return XTextUtil.isEmpty(next_cursor,"");
    }

    public void setNext_cursor(String next_cursor) {
        this.next_cursor = next_cursor;
    }

    /**
     * Hands back the stored list itself, so changes made through it stay on this model.
     */
    public List<HomeTimelineModel> getTimelines() {
        if(timelines == null){
            timelines = new ArrayList<>();
        }
        return timelines;
    }

    public void setTimelines(List<HomeTimelineModel> timelines) {
        this.timelines = timelines;
    }

    public int getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }

    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
