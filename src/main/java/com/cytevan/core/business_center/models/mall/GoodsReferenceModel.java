/*
 * Holds a referenced goods entry: title, price, description, route, cover image and item groups.
 * String getters pass their field to XTextUtil.isEmpty with "" as the default. The cover and
 * group-list getters create and store an empty instance when the field is null. tofieldString and
 * tofieldSpecialString build identical strings: the fixed names, followed by the child fields that
 * getChildFields builds for goods_item_groups[] from GoodsItemGroupModel.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsReferenceModel extends BaseModel {
    /**
     * These fields are package-private, so code in this package can read them directly, without
     * the defaults the getters apply.
     */
    String title;
    double price;
    String desc;
    String app_route;
    ImageCollectionModel cover;
    List<GoodsItemGroupModel> goods_item_groups;

    public String getTitle() {
        return XTextUtil.isEmpty(title, "");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDesc() {
        return XTextUtil.isEmpty(desc, "");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public ImageCollectionModel getCover() {
        if (cover == null) {
            cover = new ImageCollectionModel();
        }
        return cover;
    }

    public void setCover(ImageCollectionModel cover) {
        this.cover = cover;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route, "");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    public List<GoodsItemGroupModel> getGoods_item_groups() {
        if (goods_item_groups == null) {
            goods_item_groups = new ArrayList<>();
        }
        return goods_item_groups;
    }

    public void setGoods_item_groups(List<GoodsItemGroupModel> goods_item_groups) {
        this.goods_item_groups = goods_item_groups;
    }

    @Override
    public String tofieldString() {
        StringBuilder stringBuilder = getStringBuilder();
        // Clearing first means the result holds only this list, whatever the builder from
        // getStringBuilder already contained.
        stringBuilder.setLength(0);//清空StringBuilder
        return stringBuilder
                .append("title,price,desc,cover.m(360|webp),app_route")
                .append(",")
                .append(getChildFields("goods_item_groups[]", tofieldToString(GoodsItemGroupModel.class)))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        StringBuilder stringBuilder = getStringBuilder();
        // Same clearing as in tofieldString; the two methods build the same string, so keeping
        // them equal means changing both lists together.
        stringBuilder.setLength(0);//清空StringBuilder
        return stringBuilder
                .append("title,price,desc,cover.m(360|webp),app_route")
                .append(",")
                .append(getChildFields("goods_item_groups[]", tofieldToString(GoodsItemGroupModel.class)))
                .toString();
    }
}
