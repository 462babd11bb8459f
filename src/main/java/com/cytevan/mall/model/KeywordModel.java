/*
 * A search keyword with a display title and a route, where each getter passes "" as the default.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class KeywordModel extends BaseModel {

    private String keyword;
    private String title;
    private String app_route;

    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public String getKeyword() {
        return XTextUtil.isEmpty(keyword,"");
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        // Lists the same three names that GoodsSearchKeywordModel uses for its keywords[]
        // children.
        return "title,keyword,app_route";
    }
}
