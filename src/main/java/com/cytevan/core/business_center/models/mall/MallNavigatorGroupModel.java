/*
 * Describes one titled group of mall navigators with a line color. Its MallNavigatorModel entries
 * sit in a list that the getter creates empty on first access when null. Both field-list methods
 * return the same string: title and line_color, followed by the mall_navigators[] child fields
 * taken from MallNavigatorModel's regular field list.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class MallNavigatorGroupModel extends BaseModel {

    public String line_color;
    String title;
    List<MallNavigatorModel> mall_navigators;



    public String getLine_color() {
        return XTextUtil.isEmpty(line_color,"");
    }

    public void setLine_color(String line_color) {
        this.line_color = line_color;
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MallNavigatorModel> getMall_navigators() {
        if (mall_navigators == null) {
            mall_navigators = new ArrayList<>();
        }
        return mall_navigators;
    }

    public void setMall_navigators(List<MallNavigatorModel> mall_navigators) {
        this.mall_navigators = mall_navigators;
    }

    @Override
    public String tofieldString() {
        // The trailing comma in the literal separates the flat fields from the child segment;
        // without it line_color would run into the first child field name.
        return getStringBuilder()
                .append("title,line_color,")
                .append(getChildFields("mall_navigators[]",tofieldToString(MallNavigatorModel.class)))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        return getStringBuilder()
                .append("title,line_color,")
                .append(getChildFields("mall_navigators[]",tofieldToString(MallNavigatorModel.class)))
                .toString();
    }
}
