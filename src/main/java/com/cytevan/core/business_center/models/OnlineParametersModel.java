/*
 * Keeps remotely supplied settings: placeholder texts for several search boxes and a shop-circle
 * update timestamp. Fields are package-private, so classes in the same package can read them
 * directly without the getters' fallbacks.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class OnlineParametersModel extends BaseModel {
    public String getHome_search_text() {
        return XTextUtil.isEmpty(home_search_text,"");
    }

    public void setHome_search_text(String home_search_text) {
        this.home_search_text = home_search_text;
    }

    public String getMall_search_text() {
        return XTextUtil.isEmpty(mall_search_text,"");
    }

    public void setMall_search_text(String mall_search_text) {
        this.mall_search_text = mall_search_text;
    }

    public String getCourse_search_text() {
        return XTextUtil.isEmpty(course_search_text,"");
    }

    public void setCourse_search_text(String course_search_text) {
        this.course_search_text = course_search_text;
    }

    public String getCommunity_search_text() {
        return XTextUtil.isEmpty(community_search_text,"");
    }

    public void setCommunity_search_text(String community_search_text) {
        this.community_search_text = community_search_text;
    }

    String home_search_text;
    String mall_search_text;
    String course_search_text;
    String community_search_text;
    /**
     * opus_search_text is left out of tofieldString, and its getter passes a fixed Chinese text to
     * XTextUtil.isEmpty as the fallback instead of "".
     */
    String opus_search_text;
    /**
     * Stored as a primitive long, so when unset it reads as 0.
     */
    long shop_circle_update_time;

    @Override
    public String tofieldString() {
        return getStringBuilder().append("home_search_text,mall_search_text,course_search_text,community_search_text,shop_circle_update_time").toString();
    }

    /**
     * Returns null, so this model defines no special selector, only the full list above.
     */
    @Override
    public String tofieldSpecialString() {

        return null;
    }

    public long getShop_circle_update_time() {

        return shop_circle_update_time;
    }

    public void setShop_circle_update_time(long shop_circle_update_time) {
        this.shop_circle_update_time = shop_circle_update_time;
    }

    public String getOpus_search_text() {
        return XTextUtil.isEmpty(opus_search_text,"搜索美图");
    }

    public void setOpus_search_text(String opus_search_text) {
        this.opus_search_text = opus_search_text;
    }
}
