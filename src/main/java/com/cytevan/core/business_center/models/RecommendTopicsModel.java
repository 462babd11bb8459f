/*
 * Holds one page of recommended topics along with the cursor for the next page. getTopics creates
 * and stores an empty ArrayList when none is set, so callers can iterate without a null check; the
 * matching setter is named seTopics.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.community.TopicModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendTopicsModel extends BaseModel {
    private String next_cursor;
    private List<TopicModel> topics;

    public String getNext_cursor() {
        return XTextUtil.isEmpty(next_cursor,"");
    }

    public void setNext_cursor(String next_cursor) {
        this.next_cursor = next_cursor;
    }

    public List<TopicModel> getTopics() {

        if (null == topics) {
            topics = new ArrayList<>();
        }
        return topics;
    }

    public void seTopics(List<TopicModel> topics) {
        this.topics = topics;
    }

    @Override
    public String tofieldString() {
        return "next_cursor,topics[].topic_id,topics[].title,topics[].front_cover.m(320|webp),topics[].recommend_time,topics[].author.avatar.m(80|webp),topics[].author.nickname";
    }

    /**
     * Extends the plain selector with the author's is_friend and verified_type and with each
     * topic's images. The literal ends with a comma so that the images selector from
     * getChildFields, built from ImageCollectionModel's special list, joins the list correctly.
     */
    @Override
    public String tofieldSpecialString() {
        return getStringBuilder()
                .append("next_cursor,topics[].topic_id,topics[].title,topics[].front_cover.m(320|webp),topics[].recommend_time,topics[].author.avatar.m(80|webp),topics[].author.nickname,topics[].author.is_friend,topics[].author.verified_type,")
                .append(getChildFields("topics[].images[]",tofieldToSpecialString(ImageCollectionModel.class)))
                .toString();
    }
}
