/*
 * Declares the contract between the integrated search screen and its presenter. The view receives
 * the shared result list, success or failure of a search, and requests to show or hide its empty
 * state. The presenter exposes setup and a keyword search.
 */
package com.cytevan.presenter;

import com.cytevan.core.business_center.models.search.SearchSliceModel;
import com.cytevan.core.business_center.mvp.BaseView;

import java.util.List;

public class IntegratedSearchProtocol {
    public interface View extends BaseView {

        /** 初始化视图 */
        void onInitData(List<SearchSliceModel> slices);

        /** 获取数据成功 */
        void onGettingSearchSliceSuccess(List<SearchSliceModel> slices);

        /** 获取数据失败 */
        void onGettingSearchSliceFailure(String msg);

        /** 显示空View */
        void showSearchEmptyView();

        /** 隐藏空View */
        void hideSearchEmptyView();
    }

    public interface Presenter {

        /**
         * Must be called before any search result arrives, because the shown presenter creates the
         * shared list here, and its callbacks clear that list.
         */
        void initData();

        /** 拉取搜索结果列表数据 */
        void getSearchSlices(String key);
    }
}
