/*
 * Pairs a keyword-group id and name with a NavigatorModel. Both field-list overrides return null,
 * so this model supplies no request of its own.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class ShareRecommendKeywordGroupModel extends BaseModel {
    private String groupId;
    private String groupName;
    public NavigatorModel navigatorModel;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        // Returns the raw field, which is null until set, whereas getGroupName passes its value
        // through XTextUtil.isEmpty.
        return groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return XTextUtil.isEmpty(groupName,"");
    }

    public void setNavigatorModel(NavigatorModel navigatorModel) {
        this.navigatorModel = navigatorModel;
    }

    public NavigatorModel getNavigatorModel() {
        // Only this getter creates and stores a default. The public field can still be read as
        // null directly.
        if (navigatorModel ==null)navigatorModel = new NavigatorModel();
        return navigatorModel;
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
