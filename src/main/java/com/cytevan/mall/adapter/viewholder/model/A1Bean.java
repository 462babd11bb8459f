/*
 * Flattens an ad group into one row's fields: the group's ratio, colour and time window, plus the
 * title and image URL of the first item only.
 */
package com.cytevan.mall.adapter.viewholder.model;

import com.cytevan.mall.model.MallAdGroupModel;
import com.cytevan.mall.model.MallAdItemModel;

public class A1Bean extends BaseAdSectionBean {
    public float ratio;
    public String backgroundColor;
    public long startTime;
    public long endTime;
    public String title;
    public String url;
    public A1Bean(MallAdGroupModel mallAdGroupModel) {
        super(mallAdGroupModel);
        ratio = mallAdGroupModel.getRatio();
        backgroundColor = mallAdGroupModel.getColor();
        startTime = mallAdGroupModel.getStart_time();
        endTime = mallAdGroupModel.getEnd_time();
        // Throws if the group has no items, because get(0) fails on an empty list.
        MallAdItemModel adItemModel = mallAdGroupModel.getItems().get(0);
        title = adItemModel.getTitle();
        url = adItemModel.getImage().getUrl();
    }
}
