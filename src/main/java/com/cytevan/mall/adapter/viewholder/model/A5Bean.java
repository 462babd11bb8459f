/*
 * Holds an ad group set after construction and reports the a5_item layout, which equals
 * ItemViewType.A5, so AdListTypeFactory builds an A5ViewHolder for it.
 */
package com.cytevan.mall.adapter.viewholder.model;

import com.cytevan.mall.R;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.MallAdGroupModel;

public class A5Bean implements BaseAdapterBean {
    private MallAdGroupModel adGroupModel;

    public MallAdGroupModel getAdGroupModel() {
        return adGroupModel;
    }

    public void setAdGroupModel(MallAdGroupModel adGroupModel) {
        this.adGroupModel = adGroupModel;
    }

    @Override
    public int type() {
        return R.layout.a5_item;
    }
}
