/*
 * Describes a live lesson room: string ids, an int status and start time, attendance and watching
 * counts, and nested channel, tribe and host models. When the channel, tribe or host field is
 * null, its getter creates an empty instance and keeps it. Callers can therefore chain into these
 * objects without null checks, and later calls return the same object. The fields are public, so
 * reading them directly bypasses that default and can still yield null.
 */
package com.cytevan.core.business_center.models.education;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.community.HostModel;
import com.cytevan.core.business_center.models.community.LiveChannelModel;
import com.cytevan.core.business_center.models.community.TribeModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;

public class LiveLessonRoomModel extends BaseModel implements Serializable{

    public String id;
    public String lesson_id;
    public String assignment_description;
    public int status;
    public int start_time;
    //聊天室信息
    public LiveChannelModel channel;
    //直播房间信息信息
    public TribeModel tribe;
    public int attendance_count;
    public int watching_count;//观看人数
    public HostModel host;

    public HostModel getHost() {
        if (host == null) {
            host = new HostModel();
        }
        return host;
    }

    public int getAttendance_count() {
        return attendance_count;
    }

    public String getId() {
        return XTextUtil.isEmpty(id, "");
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public LiveChannelModel getChannel() {
        if (channel == null) {
            channel = new LiveChannelModel();
        }
        return channel;
    }

    public void setChannel(LiveChannelModel channel) {
        this.channel = channel;
    }

    public TribeModel getTribe() {
        if (tribe == null) {
            tribe = new TribeModel();
        }
        return tribe;
    }

    public void setTribe(TribeModel tribe) {
        this.tribe = tribe;
    }


    /**
     * Returns no field list, like the review models; only SchoolModel and TeacherModel build one.
     */
    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }

    /**
     * Unlike getId, this getter and getLesson_id return the raw field, so either can be null.
     */
    public String getAssignment_description() {
        return assignment_description;
    }

    public String getLesson_id() {
        return lesson_id;
    }

}
