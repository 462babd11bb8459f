/*
 * Base for ad-section rows: it keeps the source group and fixes the row's view type once, at
 * construction, from the group's type string.
 */
package com.cytevan.mall.adapter.viewholder.model;

import com.cytevan.mall.factory.AdListTypeFactory;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.MallAdGroupModel;

public class BaseAdSectionBean implements BaseAdapterBean {
    public MallAdGroupModel adGroup;
    public int itemType;

    public BaseAdSectionBean(MallAdGroupModel mallAdGroupModel) {
        adGroup = mallAdGroupModel;
        // An unknown type string yields UNDEFINED (-111), and a null one throws because
        // getItemType calls equals on it.
        itemType = AdListTypeFactory.getItemType(mallAdGroupModel.getType());
    }

    @Override
    public int type() {
        return itemType;
    }
}
