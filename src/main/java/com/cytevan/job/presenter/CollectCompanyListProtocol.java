/*
 * Contract between the collected-companies screen and its presenter, which loads pages, deletes by
 * position and reports back through integer result codes.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;

import java.util.List;

/**
 * Description: 收藏的公司
 */

public interface CollectCompanyListProtocol {

  interface View extends IView {

    /**
     * The presenter sends 1 when companies were loaded and 2 when none were found.
     */
    void onLoadCollectCompanyListComplete(int resultCode);

    /**
     * The presenter sends 1 when deleted and 3 otherwise.
     */
    void onDeleteCollectCompanyComplete(int resultCode);

  }

  interface CollectCompanyListPresenter extends IPresenter<CollectCompanyListProtocol.View> {

    void loadCollectCompanyList(boolean isRefresh);

    void deleteCollectCompany(int position);

    List<CompanyModel> getCompanyList();
  }

}
