/*
 * One goods review with id, rating, text, images, type and review time, plus an optional reply
 * modelled as another review of the same class. Getters supply "" for strings and create the image
 * list or reply on demand.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论item
 */
public class GoodsReviewItemModel extends BaseModel {


    private int id;

    private int rating;

    private String content;

    public List<ImageModel> images;

    private String type;

    /**
     * Public, so checking reply == null still shows whether a reply is missing; getReply() always
     * returns an object.
     */
    public GoodsReviewItemModel reply;

    private long review_time;

    public int getId() {
        return id;
    }

    public int getRating() {
        return rating;
    }

    public String getContent() {
        return XTextUtil.isEmpty(content,"");
    }

    public List<ImageModel> getImages() {
        if (images==null){
            images = new ArrayList<>();
        }
        return images;
    }

    public String getType() {
        return XTextUtil.isEmpty(type,"");
    }

    public long getReview_time() {
        return review_time;
    }

    public GoodsReviewItemModel getReply() {
        // Creates and stores an empty reply on the first call. That reply can create its own reply
        // in turn, one level per call, so the chain is only as deep as callers walk it.
        if (reply==null){
            reply = new GoodsReviewItemModel();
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
