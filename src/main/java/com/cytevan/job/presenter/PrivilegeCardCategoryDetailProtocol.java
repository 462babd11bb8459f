/*
 * Declares a presenter that loads a card category and its companies and consumes a card for a
 * given company id. The view gets int status callbacks for both steps, plus three dialog hooks,
 * two of which take a message string.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;
import com.cytevan.job.model.PrivilegeCardCategoryModel;

import java.util.List;

public interface PrivilegeCardCategoryDetailProtocol {
    interface Presenter extends IPresenter<View> {
        void loadData();

        PrivilegeCardCategoryModel getCardCategory();

        List<CompanyModel> getCompanies();

        void consumeCard(String companyId);

        String getTargetCategoryId();
    }

    interface View extends IView {
        void onLoadDataComplete(int loadStatus);

        void onConsumeCardComplete(int status);

        void showNotInUseDialog(String message);

        void showHasExpiredDialog(String message);

        void showSuspectedHintDialog();
    }
}
