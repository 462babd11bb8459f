/*
 * Represents one row of a school list: a banner, an ad slot, a city or hot school section title,
 * or a school item. Each setter except setType and setCitySchoolEmpty stores its value and
 * switches the type, so the last one called decides the row kind.
 */
package com.cytevan.education.model;

import android.support.annotation.IntDef;

import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.education.SchoolModel;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CombineSchoolListModel implements Serializable {

    @IntDef({BANNER,
             AD_SENSE,
             CITY_SCHOOL_TITLE,
             HOT_SCHOOL_TITLE,
             CITY_SCHOOL_ITEM,
             HOT_SCHOOL_ITEM
            })

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    public static final int BANNER = 88;
    public static final int AD_SENSE = 89;
    public static final int CITY_SCHOOL_TITLE = 90;
    public static final int HOT_SCHOOL_TITLE = 91;
    public static final int CITY_SCHOOL_ITEM = 92;
    public static final int HOT_SCHOOL_ITEM = 93;

    /**
     * Without any setter the row reads as CITY_SCHOOL_ITEM with a null school.
     */
    private @Type int type = CITY_SCHOOL_ITEM;

    private AdvertisingModel advertising;
    private String citySchoolTitle;
    private String hotSchoolTitle;
    private SchoolModel school;
    private AdSenseModel adSense;

    /**
     * Kept apart from the type; setting it never changes which row kind the entry is.
     */
    private boolean isCitySchoolEmpty;

    public AdSenseModel getAdSense() {
        return adSense;
    }

    public void setAdSense(AdSenseModel adSense) {
        this.adSense = adSense;
        this.type = AD_SENSE;
    }

    public String getCitySchoolTitle() {
        return citySchoolTitle;
    }

    public void setCitySchoolTitle(String citySchoolTitle) {
        this.citySchoolTitle = citySchoolTitle;
        this.type = CITY_SCHOOL_TITLE;
    }

    public String getHotSchoolTitle() {
        return hotSchoolTitle;
    }

    public void setHotSchoolTitle(String hotSchoolTitle) {
        this.hotSchoolTitle = hotSchoolTitle;
        this.type = HOT_SCHOOL_TITLE;
    }

    public SchoolModel getSchool() {
        return school;
    }

    /**
     * Always picks CITY_SCHOOL_ITEM; a hot school item needs setType(HOT_SCHOOL_ITEM) after this
     * call, since calling setSchool again would reset it.
     */
    public void setSchool(SchoolModel school) {
        this.school = school;
        this.type = CITY_SCHOOL_ITEM;
    }

    public @Type int getType() {
        return type;
    }

    /**
     * Accepts any int at run time; the Type annotation is enforced only by lint at build time.
     */
    public void setType(@Type int type) {
        this.type = type;
    }

    public AdvertisingModel getAdvertising() {
        return advertising;
    }

    /**
     * Example: setSchool(s) then setAdvertising(a) yields type BANNER while getSchool still
     * returns s.
     */
    public void setAdvertising(AdvertisingModel advertising) {
        this.advertising = advertising;
        this.type = BANNER;
    }

    public void setCitySchoolEmpty(boolean isEmpty) {
        this.isCitySchoolEmpty = isEmpty;
    }

    public boolean isCitySchoolEmpty() {
        return isCitySchoolEmpty;
    }
}
