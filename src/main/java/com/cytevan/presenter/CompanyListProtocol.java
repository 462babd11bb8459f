package com.cytevan.presenter;

import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.job.model.RecruitmentListItemBean;

import java.util.List;

/**
 * Contract between the shop list of the located city and CompanyListPresenter. The codes are
 * BasePresenter's RESPONSE_OK, RESPONSE_DATA_NOT_FOUND and RESPONSE_FAIL.
 */
public class CompanyListProtocol {

    public interface View extends BaseView {

        void onRefreshCompanyListComplete(int toastErrorCode);

        /**
         * resultSize is where the new rows start, allSize how many were added.
         */
        void onLoadMoreCompanyComplete(int toastErrorCode, int resultSize, int allSize);
    }

    public interface Presenter extends BasePresenter {

        /**
         * The located city, or 全国 while none is known.
         */
        String getCity();

        /**
         * The presenter's own list, which the view's adapter shows.
         */
        List<RecruitmentListItemBean> getDataList();

        void loadCompanyList(boolean isRefresh);
    }
}
