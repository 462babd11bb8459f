/*
 * Declares the contract between the opus search screen and SearchOpusPresenter. The presenter
 * reads the chosen sort type from the view and reports list changes, empty results and loading
 * state back to it.
 */
package com.cytevan.community.presenter;

import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.enums.Update;

import java.util.List;

public class SearchOpusProtocol {
    public interface View extends BaseView {
        /**
         * The flag is true when a refresh has cleared the list and false after items are appended.
         */
        void notifyDataSetChange(boolean needCheckSortType);

        void showEmptyView();

        void hideEmptyView();

        @Override
        void showLoading(String message);

        @Override
        void dismissLoading();

        void onLoadDataComplete();

        /**
         * SearchOpusPresenter compares the result with NEWEST_SELECTED. Any other value counts as
         * hottest.
         */
        int getCheckedSortType();
    }

    public interface Presenter {
        void loadOpus(Update updateType, String sortBy);

        List<ShareModel> getData();
    }
}
