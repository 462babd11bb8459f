/*
 * Holds a titled group of navigators with an optional advertisement, a title colour, a group id
 * and a creation time. It offers two instance field lists and one static field list, each built
 * from getChildFields with a nested key. The getters for the list and the ad create empty values
 * when their fields are null.
 */
package com.cytevan.core.business_center.models;

import android.support.annotation.Nullable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class NavigatorGroupModel extends BaseModel{

    @Nullable
    public List<NavigatorModel> navigators;
    @Nullable
    public AdvertisingModel ad;
    @Nullable
    public String title_color;
    private long create_time;
    private String group_id;
    private String title;

    /**
     * Nests navigators with NavigatorModel's normal list and the ad with AdvertisingModel's
     * special list. Neither group_id nor create_time is named here.
     */
    @Override
    public String tofieldString() {
        return getStringBuilder().append("title,title_color").append(",")
                .append(getChildFields("navigators[]", tofieldToString(NavigatorModel.class))).append(",")
                .append(getChildFields("ad", tofieldToSpecialString(AdvertisingModel.class))).toString();
    }

    @Override
    public String tofieldSpecialString() {
        return getStringBuilder().append("title,group_id").append(",")
                .append(getChildFields("navigators[]", tofieldToSpecialString(NavigatorModel.class))).toString();
    }

    /**
     * Static, so it needs no instance. It names create_time and group_id plus a fixed literal
     * child list for navigators, and it is the only one of the three lists that names create_time.
     */
    public static String toFieldStringForMJLInfo(){
        return "create_time,group_id,"+getChildFields("navigators[]","name,app_route,image.m(150|webp)");
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    /**
     * Returns the raw field, so unlike getTitle it can return null.
     */
    public String getGroup_id() {
        return group_id;
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title, "");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_color() {
        return XTextUtil.isEmpty(title_color, "");
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
    }

    public List<NavigatorModel> getNavigators() {
        if (navigators == null) navigators = new ArrayList<>();
        return navigators;
    }

    public void setNavigators(List<NavigatorModel> navigators) {
        this.navigators = navigators;
    }

    public AdvertisingModel getAd() {
        if (ad == null) ad = new AdvertisingModel();
        return ad;
    }

    public void setAd(AdvertisingModel ad) {
        this.ad = ad;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
