/*
 * Holds a group of ActivityNavigatorModel entries plus a line colour for the group. getLine_color
 * normalizes the raw colour, the list getter never returns null, and tofieldString names this
 * model's fields along with the nested list's fields.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动组
 */
public class ActivityNavigatorGroupModel extends BaseModel {
    /**
     * line_color : 十六进制颜色，不带#号
     */
    private String line_color;
    /**
     * name : 活动名称
     * icon : 图标
     * app_route : 路由
     * desc : 说明
     */
    private List<ActivityNavigatorModel> activity_navigators;

    public void setLine_color(String line_color) {
        this.line_color = line_color;
    }

    public String getLine_color() {

        // Empty or literal "null" yields "", six hex digits get a leading "#", and anything else
        // falls back to "#dddddd"; for example "ff0000" becomes "#ff0000", while "#ff0000" has
        // seven characters, fails the pattern and becomes "#dddddd".
        return XTextUtil.isEmpty(line_color) || line_color.equals("null") ? "" : "#" + ((line_color.matches( "^[0-9a-fA-F]{6}$") ? line_color : "dddddd"));
    }

    public void setActivity_navigators(List<ActivityNavigatorModel> activity_navigators) {
        this.activity_navigators = activity_navigators;
    }

    public List<ActivityNavigatorModel> getActivity_navigators() {
        // The new empty list is stored in the field, so items a caller adds to the returned list
        // stay on this model.
        if (activity_navigators==null){
            activity_navigators = new ArrayList<>();
        }
        return activity_navigators;
    }

    @Override
    public String tofieldString() {
        // The "[]" suffix marks activity_navigators as a list, and its child field list comes from
        // ActivityNavigatorModel through tofieldToString.
        return "line_color," + getChildFields("activity_navigators[]", tofieldToString(ActivityNavigatorModel.class));
    }

    @Override
    public String tofieldSpecialString() {
        return "";
    }
}
