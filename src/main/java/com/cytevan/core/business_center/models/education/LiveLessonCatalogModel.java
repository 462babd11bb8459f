/*
 * Holds one catalog entry of a live lesson: its text, route, start time and teacher uids, plus two
 * step flags. The title, subtitle and app_route getters apply XTextUtil.isEmpty with a ""
 * fallback, while the teacher uid getters return the raw value.
 */
package com.cytevan.core.business_center.models.education;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;

public class LiveLessonCatalogModel extends BaseModel implements Serializable{


    /**
     * type : 1
     * title : 最漂亮的女孩
     * subtitle : 哈哈哈哈哈哈哈哈
     * app_route : bb://xxxxxx
     */

    int type;
    String title;
    String subtitle;
    String app_route;
    long start_time; //开始时间

    /**
     * These two flags are not among the keys in the sample above and have only plain accessors;
     * nothing in this class computes them from the other fields, so they stay false until their
     * setters are called.
     */
    private boolean isFirstStep;
    private boolean isLastStep;


    public boolean isFirstStep() {
        return isFirstStep;
    }

    public void setFirstStep(boolean firstStep) {
        isFirstStep = firstStep;
    }

    public boolean isLastStep() {
        return isLastStep;
    }

    public void setLastStep(boolean lastStep) {
        isLastStep = lastStep;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return XTextUtil.isEmpty(subtitle,"");
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    /**
     * Both tofield methods return null rather than a field list, so this class supplies no names
     * to builders such as getChildFields.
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
     * Declared after the methods but still ordinary instance fields; their getters skip the
     * XTextUtil fallback and can return null.
     */
    String teacher_uid;
    String second_teacher_uid;

    public String getTeacher_uid() {
        return teacher_uid;
    }

    public void setTeacher_uid(String teacher_uid) {
        this.teacher_uid = teacher_uid;
    }

    public String getSecond_teacher_uid() {
        return second_teacher_uid;
    }

    public void setSecond_teacher_uid(String second_teacher_uid) {
        this.second_teacher_uid = second_teacher_uid;
    }
}
