/*
 * Holds one goods review with its author, rating, text, images, a type code and a reply, which is
 * itself a GoodsReviewModel and can nest further. The getters for user, images and reply create
 * and store empty instances when null, so calling getReply() on a review with no reply attaches an
 * empty one. String getters use XTextUtil.isEmpty with "" as the default, and both field-list
 * methods return null.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsReviewModel extends BaseModel{
    private int id;
    private int rating;
    private GoodsReviewUserModel user;
    private String content;
    private String recommended_mark;//获得推荐官认证
    public List<ImageCollectionModel> images;
    // type 0:User, 1:Belonging Manager, 2:Other Manager
    private String type;
    private int review_time; //timestamp s
    /**
     * Public, so checking this field for null directly shows whether a reply was set; getReply()
     * instead always returns an object and keeps the empty one it creates.
     */
    public GoodsReviewModel reply;

    public GoodsReviewUserModel getUser() {
        if (user == null){
            user = new GoodsReviewUserModel();
        }
        return user;
    }

    public int getId() {
        return id;
    }

    public int getRating() {
        return rating;
    }

    public String getContent() {
        return XTextUtil.isEmpty(content, "");
    }

    public String getRecommended_mark() {
        return XTextUtil.isEmpty(recommended_mark, "");
    }

    public void setRecommended_mark(String recommended_mark) {
        this.recommended_mark = recommended_mark;
    }

    public List<ImageCollectionModel> getImages() {
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    public String getType() {
        return XTextUtil.isEmpty(type,"");
    }

    public int getReview_time() {
        return review_time;
    }

    public GoodsReviewModel getReply() {
        if (reply == null) {
            reply = new GoodsReviewModel();
        }
        return reply;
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
