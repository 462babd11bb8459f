/*
 * Declares a generic list contract. Its presenter keeps one list of RecruitmentListItemBean and
 * takes order, city, district and job filters as strings. It reports loads to the view either as a
 * range, given by start position and item count, or as a whole-list change.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;
import com.cytevan.job.model.ListFilterBean;
import com.cytevan.job.model.RecruitmentListItemBean;

import java.util.List;

/**
 * Sticky recruitment list contract: header items (filters, ads) followed by the main list.
 */
public interface RecruitmentListProtocol {
    interface View extends IView {
        void onLoadHeaderListDataSuccess(int positionStart, int itemCount);

        /**
         * Same range form as the header callback, plus a flag the view uses to decide whether more
         * main-list data can be requested.
         */
        void onLoadMainListDataSuccess(int positionStart, int itemCount, boolean enableLoadMoreData);

        void onLoadDataFail(boolean enableLoadMoreData);

        void notifyDataSetChange(boolean enableLoadMoreData);

        void stopRefresh();
    }

    interface Presenter<V extends View> extends IPresenter<V> {
        List<RecruitmentListItemBean> getDataItemList();

        void loadListData(boolean refresh);

        void setOrderFilter(String orderParam);

        void setCityFilter(String cityParam);

        void setDistrictFilter(String districtParam);

        void setJobFilter(String jobParam);

        ListFilterBean getListFilterBean();

        void setDistrictList(List<RegionModelResult> regionModelResults);

        /**
         * Count of header entries at the front of getDataItemList; list positions from this value
         * onward belong to the main list.
         */
        int getHeaderItemCount();
    }
}
