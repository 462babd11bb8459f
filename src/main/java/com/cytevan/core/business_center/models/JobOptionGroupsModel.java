/*
 * Groups four lists of job options as plain strings: names, benefits, experiences and properties.
 * Each getter replaces a null list with an empty ArrayList and keeps it, so later calls return the
 * same list and additions made through it stay in the model. Both field-list methods return null.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class JobOptionGroupsModel extends BaseModel {

    private List<String> names;
    private List<String> benefits;
    private List<String> experiences;
    private List<String> properties;

    public JobOptionGroupsModel() {

    }

    /**
     * Stores the given list itself rather than a copy, so later changes to the caller's list show
     * through this model. Null is accepted and becomes an empty list on the next getNames call.
     */
    public void setNames(List<String> names) {
        this.names = names;
    }

    public List<String> getNames() {
        if (names == null) {
            names = new ArrayList<>();
        }
        return names;
    }

    public void setBenefits(List<String> benefits) {
        this.benefits = benefits;
    }

    public List<String> getBenefits() {
        if (benefits == null) {
            benefits = new ArrayList<>();
        }
        return benefits;
    }

    public void setExperiences(List<String> experiences) {
        this.experiences = experiences;
    }

    public List<String> getExperiences() {
        if (experiences == null) {
            experiences = new ArrayList<>();
        }
        return experiences;
    }

    public void setProperties(List<String> properties) {
        this.properties = properties;
    }

    public List<String> getProperties() {
        if (properties == null) {
            properties = new ArrayList<>();
        }
        return properties;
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
