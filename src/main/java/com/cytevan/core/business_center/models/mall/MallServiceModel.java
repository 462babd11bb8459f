/*
 * Groups three NavigatorModel lists for a mall service page: service entries, hot questions and
 * other questions. Each getter creates and stores an empty list when its field is null, so callers
 * can add to the returned list directly. Both field-list methods return one string built from
 * three getChildFields segments joined by commas.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.models.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class MallServiceModel extends BaseModel {


    private List<NavigatorModel> service_navigators;
    private List<NavigatorModel> hot_question_navigators;
    private List<NavigatorModel> other_question_navigators;


    @Override
    public String tofieldString() {
        // service_navigators[] takes NavigatorModel's regular field list, while the two question
        // lists take its special list, so the question entries are described by a different set of
        // field names than the service entries. The two methods build identical strings, so a
        // change to one must be made to the other as well.
        return getStringBuilder()
                .append(getChildFields("service_navigators[]", tofieldToString(NavigatorModel.class)))
                .append(",")
                .append(getChildFields("hot_question_navigators[]", tofieldToSpecialString(NavigatorModel.class)))
                .append(",")
                .append(getChildFields("other_question_navigators[]", tofieldToSpecialString(NavigatorModel.class)))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        return getStringBuilder()
                .append(getChildFields("service_navigators[]", tofieldToString(NavigatorModel.class)))
                .append(",")
                .append(getChildFields("hot_question_navigators[]", tofieldToSpecialString(NavigatorModel.class)))
                .append(",")
                .append(getChildFields("other_question_navigators[]", tofieldToSpecialString(NavigatorModel.class)))
                .toString();
    }

    /**
     * The created list is kept in the field, so repeated calls return the same instance and
     * additions made through it are not lost.
     */
    public List<NavigatorModel> getService_navigators() {
        if (service_navigators == null) {
            service_navigators = new ArrayList<>();
        }
        return service_navigators;
    }

    public void setService_navigators(List<NavigatorModel> service_navigators) {
        this.service_navigators = service_navigators;
    }

    public List<NavigatorModel> getHot_question_navigators() {
        if (hot_question_navigators == null) {
            hot_question_navigators = new ArrayList<>();
        }
        return hot_question_navigators;
    }

    public void setHot_question_navigators(List<NavigatorModel> hot_question_navigators) {
        this.hot_question_navigators = hot_question_navigators;
    }

    public List<NavigatorModel> getOther_question_navigators() {
        if (other_question_navigators == null) {
            other_question_navigators = new ArrayList<>();
        }
        return other_question_navigators;
    }

    public void setOther_question_navigators(List<NavigatorModel> other_question_navigators) {
        this.other_question_navigators = other_question_navigators;
    }
}
