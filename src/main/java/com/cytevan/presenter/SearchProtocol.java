package com.cytevan.presenter;

import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.enums.Update;

import java.util.List;

/**
 * Contract between a search result screen and its presenter; T is the kind of result.
 */
public class SearchProtocol {

    public interface View<T> extends BaseView {

        /**
         * The presenter's own result list, which later pages are added to.
         */
        void onInitData(List<T> list);

        void onGettingSearchSuccess(List<T> list);

        void onGettingSearchFailure(String msg);

        /**
         * The result list was emptied.
         */
        void notifyDataSetChanged();

        void showSearchEmptyView();

        void hideSearchEmptyView();
    }

    public interface Presenter extends BasePresenter {

        void initData();

        void search(String keyword, Update update);
    }
}
