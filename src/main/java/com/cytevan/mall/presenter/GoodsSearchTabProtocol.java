/*
 * Contract between the goods search tab presenter and its view. The presenter side covers loading,
 * paging, sort and filter changes, and the live lists. The view side receives calls to refresh the
 * list, the empty state, the attribute and recommend filters, and the ads.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.models.mall.AttrsModel;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.GoodsRecommendFilterModel;
import com.cytevan.mall.model.GoodsSearchResultItemModel;

import java.util.List;

public class GoodsSearchTabProtocol {

    public interface Presenter {
        void loadData();
        void loadMoreData();

        void changeSort(String path, boolean asc);

        void changeAttrs(String key, String value);

        List<GoodsSearchResultItemModel> getData();

        void searchData();

        List<BaseAdapterBean> getResourceData();

        void loadResourceData();
    }

    public interface View extends BaseView {
        /**
         * The presenter passes true after results are appended, and false after a Bottom request
         * finds no data.
         */
        void updateListView(boolean hasData);

        void loadDataComplete();

        /**
         * isEmpty is true only when a Top request found no data; loadAttribute passes through the
         * flag of that request.
         */
        void updateEmptyView(boolean isEmpty, boolean loadAttribute);

        void notifyAdapter();

        void updateAttrsView(List<AttrsModel> attrsModels, boolean hasAttrs);

        void scrollToTop();

        void updateAdView();

        void updateRecommendFilterView(List<GoodsRecommendFilterModel> recommendFilters, boolean hasRecommendFilter);
    }
}
