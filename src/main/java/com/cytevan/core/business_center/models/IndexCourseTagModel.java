/*
 * Describes one entry in a course index list: a kind from CourseTagType, a span from LayoutTag,
 * and whichever of name, course, advertising or ad-sense data fits that kind. Unlike the BaseModel
 * classes, its getters return fields as they are, so the object fields may be null.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.community.CourseModel;

public class IndexCourseTagModel {
    /**
     * A new entry reports item kind and whole span until the setters change them; neither getter
     * returns null unless null is set.
     */
    private CourseTagType courseTagType = CourseTagType.item;
    private LayoutTag layoutTag = LayoutTag.wholeSpan;
    private String name;
    private CourseModel course;
    private AdvertisingModel advertising;
    private AdSenseModel adSense;


    public CourseTagType getCourseTagType() {
        return courseTagType;
    }

    public void setCourseTagType(CourseTagType courseTagType) {
        this.courseTagType = courseTagType;
    }

    public enum CourseTagType {
        tag, item, recommend, advertising,adSense
    }

    public LayoutTag getLayoutTag() {
        return layoutTag;
    }

    public void setLayoutTag(LayoutTag layoutTag) {
        this.layoutTag = layoutTag;
    }

    public enum LayoutTag {
        wholeSpan, leftSpan, rightSpan,
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CourseModel getCourse() {
        return course;
    }

    public void setCourse(CourseModel course) {
        this.course = course;
    }


    public AdvertisingModel getAdvertising() {
        return advertising;
    }

    public void setAdvertising(AdvertisingModel advertising) {
        this.advertising = advertising;
    }

    public AdSenseModel getAdSense() {
        return adSense;
    }

    public void setAdSense(AdSenseModel adSense) {
        this.adSense = adSense;
    }
}
