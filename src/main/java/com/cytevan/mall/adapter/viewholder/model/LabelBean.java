package com.cytevan.mall.adapter.viewholder.model;

import com.cytevan.mall.model.MallAdGroupModel;

import java.util.List;

/**
 * Section of text labels, one per child slot title.
 */
public class LabelBean extends BaseAdSectionBean {
    public List<String> labels;

    public LabelBean(MallAdGroupModel mallAdGroupModel, List<String> labels) {
        super(mallAdGroupModel);
        this.labels = labels;
    }
}
