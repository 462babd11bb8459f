/*
 * Holds a period's name, title and subtitle lines as read from the server; it has only getters,
 * and getSubtitle returns the list field as is, null when the response had none.
 */
package com.cytevan.core.business_center.models.education;

import com.cytevan.core.business_center.models.base.BaseModel;

import java.util.List;

/**
 * 课程阶段说明
 */
public class PeriodDescriptionModel extends BaseModel {

    private String name;
    private String title;
    private List<String> subtitle;

    @Override
    public String tofieldString() {
        return "name,title,subtitle";
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getSubtitle() {
        return subtitle;
    }
}
