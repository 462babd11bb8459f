/*
 * Models one slice of a search result: a type, a total, and lists of courses, opus entries, topics
 * and mall goods. MAIN_SEARCH_FIELD spells out the field selection for the main search, naming the
 * nested fields wanted for each list. Both field-string methods return null, leaving that constant
 * as the only field list given here. Every list getter creates and keeps an empty list when its
 * field is null, while toString reads the raw fields.
 */
package com.cytevan.core.business_center.models.search;

import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.TopicModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索切片接口
 */

public class SearchSliceModel extends BaseModel implements Serializable {
    /**
     * 查询字段
     */
    public static final String MAIN_SEARCH_FIELD = "{type,total,course{course_id,title,author{nickname},is_free,front_cover{m(w:480) {url,width,height},l(w:680) {url,width,height}}},opus{share_id,cover{m(w:480) {url,width,height},l(w:680) {url,width,height}}},topic{topic_id,title,summary,create_time,author{nickname},is_free,front_cover{m(w:480) {url,width,height},l(w:680) {url,width,height}}},mall_goods{goods_id,preview{name,desc,cover}}}";


    private String type;
    /**
     * Kept as a String, not a number. The getter returns it as given, with "" as fallback.
     */
    private String total;
    private List<CourseModel> course;
    private List<ShareModel> opus;
    private List<GoodsModel> mall_goods;
    private List<TopicModel> topic;


    public String getType() {
        return XTextUtil.isEmpty(type,"");
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTotal() {
        return XTextUtil.isEmpty(total,"");
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Each of the four list getters stores a new empty list on first read when its field is null,
     * so none of them ever returns null.
     */
    public List<CourseModel> getCourse() {
        if (course == null) {
            course = new ArrayList<>();
        }
        return course;
    }

    public void setCourse(List<CourseModel> course) {
        this.course = course;
    }

    public List<ShareModel> getOpus() {
        if (opus == null) {
            opus = new ArrayList<>();
        }
        return opus;
    }

    public void setOpus(List<ShareModel> opus) {
        this.opus = opus;
    }

    /**
     * The JSON key mall_goods matches this field name, and the goods entries ask only for goods_id
     * and preview in MAIN_SEARCH_FIELD.
     */
    public List<GoodsModel> getMall_goods() {
        if (mall_goods == null) {
            mall_goods = new ArrayList<>();
        }
        return mall_goods;
    }

    public void setMall_goods(List<GoodsModel> mall_goods) {
        this.mall_goods = mall_goods;
    }

    public List<TopicModel> getTopic() {

        if (topic == null) {
            topic = new ArrayList<>();
        }
        return topic;
    }

    public void setTopic(List<TopicModel> topic) {
        this.topic = topic;
    }

    /**
     * Returns null here. The field list for this model is written out in MAIN_SEARCH_FIELD
     * instead.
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
     * Reads the raw fields, not the getters. An unset list therefore prints as null rather than
     * [], and printing creates no empty lists as a side effect.
     */
    @Override
    public String toString() {
        return "SearchSliceModel{" +
                "type='" + type + '\'' +
                ", total='" + total + '\'' +
                ", course=" + course +
                ", opus=" + opus +
                ", mall_goods=" + mall_goods +
                ", topic=" + topic +
                '}';
    }
}
