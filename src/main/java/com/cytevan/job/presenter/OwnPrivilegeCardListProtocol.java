/*
 * Declares a presenter that loads and returns a list of PrivilegeCardCategoryModel, and a view
 * told of the load through one int response code.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;
import com.cytevan.job.model.PrivilegeCardCategoryModel;

import java.util.List;

public interface OwnPrivilegeCardListProtocol {
    interface Presenter extends IPresenter<View> {
        void loadCardCategories();

        List<PrivilegeCardCategoryModel> getCardCategories();
    }

    interface View extends IView {
        void onLoadCardCategoriesComplete(int respCode);
    }
}
