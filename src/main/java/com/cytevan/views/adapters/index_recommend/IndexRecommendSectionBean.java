/*
 * Holds the data for one section of a recommendation list, with a type code that says which field
 * holds the data. Each setter stores its value and overwrites the type with the matching code. So
 * the last setter called decides the type, and values from earlier setters stay set but are no
 * longer the ones the type names. Callers read getType first and then use the matching getter.
 * equals and hashCode depend on the type, and also on the feed id for feed sections, so lists of
 * these beans can find and compare sections.
 */
package com.cytevan.views.adapters.index_recommend;

import android.support.annotation.IntDef;

import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.FeedModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.CourseTagModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.mall.model.GoodsRecommendItemModel;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class IndexRecommendSectionBean implements Serializable {
    /**
     * A fixed value lets serialized beans still be read after the class changes, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -8522053063217808830L;
    /**
     * The section codes run from 89 to 99 with no gaps. Each one is written by one setter and
     * listed in Type.
     */
    public static final int HOME_OPUS = 89;
    public static final int OPUS_KEY_WORD = 90;
    public static final int AD_SCENE_HEADER = 91;
    public static final int AD_SCENE = 92;
    public static final int GOODS_RECOMMEND = 93;
    public static final int COURSE_COLUMN_TAG = 94;
    public static final int LIVE_LESSON_RECOMMEND = 95;
    public static final int DAILY_TUTORIALS = 96;
    public static final int FEEDS_HEADER = 97;
    public static final int FEEDS = 98;
    public static final int COMPANIES = 99;

    /**
     * The default is HOME_OPUS, so a bean on which no setter has been called reports a home-opus
     * section whose data is null.
     */
    private @IndexRecommendSectionBean.Type int type = HOME_OPUS;
    private List<ShareModel> homeOpus;
    private List<String> opusKeyword;
    private List<GoodsRecommendItemModel> goodsRecommend;
    private List<LiveLessonModel> liveLessons;
    private List<CourseModel> dailyTutorials;
    private AdSenseModel adSense;
    private FeedModel feed;
    private String adSenseHeaderTitle;
    private String feedHeaderTitle;
    private List<CompanyModel> companies;
    private CourseTagModel courseColumnTag;

    public List<ShareModel> getHomeOpus() {
        return homeOpus;
    }

    /**
     * Like every data setter here, this also changes the type. Calling it after setFeed, for
     * example, turns a FEEDS bean into a HOME_OPUS one while feed keeps its value.
     */
    public void setHomeOpus(List<ShareModel> studies) {
        this.homeOpus = studies;
        this.type = HOME_OPUS;
    }

    public List<String> getOpusKeyword() {
        return opusKeyword;
    }

    public void setOpusKeyword(List<String> opusKeyword) {
        this.opusKeyword = opusKeyword;
        this.type = OPUS_KEY_WORD;
    }

    public List<GoodsRecommendItemModel> getGoodsRecommend() {
        return goodsRecommend;
    }

    public void setGoodsRecommend(List<GoodsRecommendItemModel> goodsRecommend) {
        this.goodsRecommend = goodsRecommend;
        this.type = GOODS_RECOMMEND;
    }

    public List<LiveLessonModel> getLiveLessons() {
        return liveLessons;
    }

    public void setLiveLessons(List<LiveLessonModel> liveLessons) {
        this.liveLessons = liveLessons;
        this.type = LIVE_LESSON_RECOMMEND;
    }

    public List<CourseModel> getDailyTutorials() {
        return dailyTutorials;
    }

    public void setDailyTutorials(List<CourseModel> dailyTutorials) {
        this.dailyTutorials = dailyTutorials;
        this.type = DAILY_TUTORIALS;
    }

    public List<CompanyModel> getCompanies() {
        return companies;
    }

    public void setCompanies(List<CompanyModel> companies) {
        this.companies = companies;
        this.type = COMPANIES;
    }

    public FeedModel getFeed() {
        return feed;
    }

    public void setFeed(FeedModel feed) {
        this.feed = feed;
        this.type = FEEDS;
    }

    public AdSenseModel getAdSense() {
        return adSense;
    }

    public void setAdSense(AdSenseModel adSense) {
        this.adSense = adSense;
        this.type = AD_SCENE;
    }

    public String getAdSenseHeaderTitle() {
        return adSenseHeaderTitle;
    }

    public void setAdSenseHeaderTitle(String adSenseHeaderTitle) {
        this.adSenseHeaderTitle = adSenseHeaderTitle;
        this.type = AD_SCENE_HEADER;
    }

    public String getFeedHeaderTitle() {
        return feedHeaderTitle;
    }

    public void setFeedHeaderTitle(String feedHeaderTitle) {
        this.feedHeaderTitle = feedHeaderTitle;
        this.type = FEEDS_HEADER;
    }

    public int getType() {
        return type;
    }

    /**
     * This changes only the code, not any data, so the getter that matches the new type may return
     * null. The parameter has no Type annotation, so lint does not check the value passed here.
     */
    public void setType(int type) {
        this.type = type;
    }

    public CourseTagModel getCourseColumnTag() {
        return courseColumnTag;
    }

    public void setCourseColumnTag(CourseTagModel courseColumnTag) {
        this.courseColumnTag = courseColumnTag;
        this.type = COURSE_COLUMN_TAG;
    }

    /**
     * With source retention this only guides lint checks on annotated ints; at run time type is a
     * plain int.
     */
    @IntDef({HOME_OPUS, OPUS_KEY_WORD, GOODS_RECOMMEND, COURSE_COLUMN_TAG, LIVE_LESSON_RECOMMEND,
            DAILY_TUTORIALS, AD_SCENE, AD_SCENE_HEADER, FEEDS_HEADER, FEEDS, COMPANIES})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Two beans are equal when their types match. For FEEDS their feed ids must also be equal; for
     * any other type the data is not compared, so two HOME_OPUS beans with different lists are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if(!(o instanceof IndexRecommendSectionBean)) return false;
        if(((IndexRecommendSectionBean) o).getType() != this.getType()) return false;
        // For FEEDS this reads the feed of both beans, so both must hold a feed and the other
        // bean's feed id must be non-null.
        if(this.getType() == FEEDS) return ((IndexRecommendSectionBean) o).getFeed().getFeed_id().equals(this.getFeed().getFeed_id());
        return true;
    }

    @Override
    public int hashCode() {
        // Returning the type alone keeps the hash consistent with equals: equal beans always share
        // a type, and feed sections with different ids simply share a bucket.
        return getType();
    }
}
