/*
 * Contract for the school-detail screen: the view first gets the shared row list through
 * onInitData, then receives it filled, together with the school, once detail and comments have
 * both loaded.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.models.education.SchoolModel;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.education.model.CombineSchoolModel;

import java.util.List;

public class SchoolDetailProtocol {

    public interface View extends BaseView {
        void onGettingDetailAndCommentsSuccess(List<CombineSchoolModel> basicSchoolModels, SchoolModel schoolModel);
        void onInitData(List<CombineSchoolModel> basicSchoolModels);
    }

    public interface Presenter {
        void getSchoolDetailAndComments(String id);
        void initData();
    }
}
