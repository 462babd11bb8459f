/*
 * Holds the list of navigator entries; both field strings name only navigators, expanded with
 * NavigatorModel's own fields.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import java.util.List;

/**
 * 商城首页导航配置（app/config/mall_navigators_index.json）
 */
public class HomeNavigatorModel extends BaseModel {

    private List<NavigatorModel> navigators;

    @Override
    public String tofieldString() {
        return getChildFields("navigators[]", tofieldToString(NavigatorModel.class));
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }
}
