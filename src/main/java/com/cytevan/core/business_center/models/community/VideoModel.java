/*
 * Groups a cover image, a list of VideoInfoModel items and a width and height. The cover and items
 * getters create and store an empty object the first time they find the field null, so callers can
 * use the result at once and later calls return that same instance.
 */
package com.cytevan.core.business_center.models.community;

import android.support.annotation.Nullable;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoModel extends BaseModel {
    ImageCollectionModel cover;
    List<VideoInfoModel> items;
    @Nullable
    public double width;
    @Nullable
    public double height;

    public ImageCollectionModel getCover() {
        if (cover == null) {
            cover = new ImageCollectionModel();
        }
        return cover;
    }

    public void setCover(ImageCollectionModel cover) {
        this.cover = cover;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public List<VideoInfoModel> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<VideoInfoModel> items) {
        this.items = items;
    }

    /**
     * Joins three parts with commas: cover, then items[] expanded with the fields tofieldToString
     * gives for VideoInfoModel, then width and height. The cover part embeds the current
     * XScreenUtil.getMAXWidth(), so a value of 1080 makes it read cover.m(1080|webp).
     */
    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append("cover.m(" +  XScreenUtil.getMAXWidth() + "|webp)")
                .append(",")
                .append(getChildFields("items[]", tofieldToString(VideoInfoModel.class)))
                .append(",")
                .append("width,height")
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
