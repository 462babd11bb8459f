/*
 * Carries one lesson period: ids, name, title, subtitles, an assignment description and image,
 * flags for sign-in and for configured answering, and an app route. Its getters give non-null
 * results in three ways. String getters pass the field to XTextUtil.isEmpty with an empty-string
 * second argument. The image getter creates and stores a default instance. The subtitle getter
 * hands back a fresh empty list without storing it.
 */
package com.cytevan.core.business_center.models.education;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PeriodModel extends BaseModel implements Serializable{

    private String id;
    private String lesson_id;
    private String name;
    private String title;
    private boolean is_signed;//是否签到
    private boolean is_answered;//是否配置了答题

    private List<String> subtitle;

    public String getAssignment_description() {
        return XTextUtil.isEmpty(assignment_description,"");
    }

    public void setAssignment_description(String assignment_description) {
        this.assignment_description = assignment_description;
    }

    private String assignment_description;

    public ImageCollectionModel assignment_image;//答题图片

    public ImageCollectionModel getAssignment_image() {
        // Stores the new empty image on first access, so later calls return the same instance and
        // edits made to it persist.
        if (assignment_image==null){
            assignment_image = new ImageCollectionModel();
        }
        return assignment_image;
    }

    public void setAssignment_image(ImageCollectionModel assignment_image) {
        this.assignment_image = assignment_image;
    }

    public String getId() {
        return XTextUtil.isEmpty(id,"");
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLesson_id() {
        return XTextUtil.isEmpty(lesson_id,"");
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public String getName() {
        return XTextUtil.isEmpty(name,"");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getSubtitle() {
        // The empty list is not stored, so items added to it while subtitle is null are lost;
        // setSubtitle must be called to keep a list.
        return subtitle==null? new ArrayList<String>():subtitle;
    }

    public void setSubtitle(List<String> subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isSigned() {
        return is_signed;
    }

    public void setSigned(boolean is_signed) {
        this.is_signed = is_signed;
    }

    public boolean isAnswered() {
        return is_answered;
    }

    public void setIsAnswered(boolean is_answered) {
        this.is_answered = is_answered;
    }

    private String app_route;

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    /**
     * Supplies no field list, unlike SchoolModel.
     */
    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
