/*
 * Article tag with a cover image, name, description and route, all nullable. The text getters pass
 * values through XTextUtil.isEmpty with an empty default, and the cover is created on demand.
 */
package com.cytevan.core.business_center.models.community;

import android.support.annotation.Nullable;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;

public class ArticleTagModel extends BaseModel {
    @Nullable
    public ImageCollectionModel cover;
    @Nullable
    public String name;
    @Nullable
    public String desc;
    @Nullable
    public String app_route;

    @Override
    public String tofieldString() {
        // The cover is requested through an "l(width|webp)" spec sized by
        // XScreenUtil.getMAXWidth(). A width of 1080 gives
        // "name,desc,app_route,cover.l(1080|webp)".
        return getStringBuilder()
                .append("name,desc,app_route")
                .append(",").append("cover.l("+ XScreenUtil.getMAXWidth()+"|webp)")

                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        return "name,app_route";

    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    public ImageCollectionModel getCover() {
        // Stores the created cover, so later edits made through the getter stay on this model.
        if(cover==null)cover = new ImageCollectionModel();
        return cover;
    }

    public void setCover(ImageCollectionModel cover) {
        this.cover = cover;
    }

    public String getName() {
        return XTextUtil.isEmpty(name,"");
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return XTextUtil.isEmpty(desc,"");
    }
}
