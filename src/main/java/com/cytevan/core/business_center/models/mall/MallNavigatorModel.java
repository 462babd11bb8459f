/*
 * Describes one navigator block in the mall: a type string, a list of NavigatorModel entries, a
 * float ratio, a more_route string and an attached MallActivityModel. The navigator list and the
 * activity are created on first access when null. String getters pass the stored value with an ""
 * default to XTextUtil.isEmpty. Both field-list methods produce the same string: NavigatorModel's
 * regular fields under navigators[], then the three flat fields, then MallActivityModel's fields
 * under activity.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class MallNavigatorModel extends BaseModel {

    String type;


    List<NavigatorModel> navigators;

    float ratio;
    String more_route;

    public String getMore_route() {
        return XTextUtil.isEmpty(more_route,"");
    }

    public String getType() {
        return XTextUtil.isEmpty(type,"");
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
    public MallActivityModel activity;
    /**
     * Never returns null: a missing activity, including one cleared by setActivity(null), is
     * replaced by a new MallActivityModel that stays on this model.
     */
    public MallActivityModel getActivity() {
        if (activity == null) {
            activity = new MallActivityModel();
        }
        return activity;
    }

    public void setActivity(MallActivityModel activity) {
        this.activity = activity;
    }

    public List<NavigatorModel> getNavigators() {
        if (navigators == null) {
            navigators = new ArrayList<>();
        }
        return navigators;
    }


    public void setNavigators(List<NavigatorModel> navigators) {
        this.navigators = navigators;
    }

    @Override
    public String tofieldString() {
        // The activity prefix has no [] because it names a single object, while navigators[] names
        // a list.
        return getStringBuilder()
                .append(getChildFields("navigators[]",tofieldToString(NavigatorModel.class)))
                .append(",")
                .append("type,ratio,more_route")
                .append(",")
                .append(getChildFields("activity",tofieldToString(MallActivityModel.class)))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        return getStringBuilder()
                .append(getChildFields("navigators[]",tofieldToString(NavigatorModel.class)))
                .append(",")
                .append("type,ratio,more_route")
                .append(",")
                .append(getChildFields("activity",tofieldToString(MallActivityModel.class)))
                .toString();
    }
}
