/*
 * Holds four separate lists of search keywords, one per category. Each list has a getter that
 * creates and stores an empty ArrayList when the field is null, so callers can iterate or append
 * to any category without a null check. Setters may replace a whole list, including with null.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class HotKeywordGroupsModel extends BaseModel {
    private List<SearchKeywordModel> community_hot_keywords;
    private List<SearchKeywordModel> opus_hot_keywords;
    private List<SearchKeywordModel> goods_hot_keywords;
    private List<SearchKeywordModel> course_hot_keywords;

    /**
     * The returned list is the stored one, so a caller's additions show up in later calls. After
     * setCommunity_hot_keywords(null), this getter starts a new empty list.
     */
    public List<SearchKeywordModel> getCommunity_hot_keywords() {
        if(community_hot_keywords == null){
            community_hot_keywords = new ArrayList<>();
        }
        return community_hot_keywords;
    }

    public void setCommunity_hot_keywords(List<SearchKeywordModel> community_hot_keywords) {
        this.community_hot_keywords = community_hot_keywords;
    }

    public List<SearchKeywordModel> getOpus_hot_keywords() {
        if(opus_hot_keywords == null){
            opus_hot_keywords = new ArrayList<>();
        }
        return opus_hot_keywords;
    }

    public void setOpus_hot_keywords(List<SearchKeywordModel> opus_hot_keywords) {
        this.opus_hot_keywords = opus_hot_keywords;
    }

    public List<SearchKeywordModel> getGoods_hot_keywords() {
        if(goods_hot_keywords == null){
            goods_hot_keywords = new ArrayList<>();
        }
        return goods_hot_keywords;
    }

    public void setGoods_hot_keywords(List<SearchKeywordModel> goods_hot_keywords) {
        this.goods_hot_keywords = goods_hot_keywords;
    }

    public List<SearchKeywordModel> getCourse_hot_keywords() {
        if(course_hot_keywords == null){
            course_hot_keywords = new ArrayList<>();
        }
        return course_hot_keywords;
    }

    public void setCourse_hot_keywords(List<SearchKeywordModel> course_hot_keywords) {
        this.course_hot_keywords = course_hot_keywords;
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
