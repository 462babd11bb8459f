/*
 * Loads shops page by page for the city located at construction and keeps them in one list that
 * the view reads through getDataList. A refresh asks for page 0 and replaces the list; a load-more
 * asks for the page after the last one that succeeded and appends to it. Each outcome reports
 * success, no data or failure to the view's refresh or load-more callback, with the appended range
 * for a load-more. Responses that arrive after the presenter has finished are dropped.
 */
package com.cytevan.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.BaiDuMapUtilInit;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.job.model.RecruitmentListItemBean;
import com.cytevan.job.model.repository.CompanyRepository;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Shops of the located city, recommended first, 24 a page. Each shop is a list item of data type
 * 0.
 */
public class CompanyListPresenter extends BasePresenterImpl<CompanyListProtocol.View> implements CompanyListProtocol.Presenter {

    private final CompanyDataSource companyDataSource;
    private final List<RecruitmentListItemBean> dataList = new ArrayList<>();
    /**
     * Fixed for the presenter's life, so a later change of location does not affect requests.
     */
    private final String city;
    /**
     * Page of the last loaded block.
     */
    private int page = 0;

    public CompanyListPresenter(@NonNull CompanyListProtocol.View view) {
        super(view);
        companyDataSource = CompanyRepository.create(context);
        city = locatedCity();
    }

    /**
     * The cached located city without its trailing 市, for example 深圳 for 深圳市.
     */
    private static String locatedCity() {
        LocationModel location = BaiDuMapUtilInit.getInstance().getMapCache();
        String name = location == null ? null : location.getCity();
        // Without a cached location or city name, the request falls back to 全国.
        if (XTextUtil.isEmpty(name)) {
            return "全国";
        }
        // The length check leaves a bare 市 as it is, while 北京市 becomes 北京.
        if (name.length() > 1 && name.endsWith("市")) {
            return name.substring(0, name.length() - 1);
        }
        return name;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public List<RecruitmentListItemBean> getDataList() {
        return dataList;
    }

    @Override
    public void loadCompanyList(final boolean isRefresh) {
        // page moves only in onNext, so a failed load-more retries the same page. For example,
        // after pages 0 and 1 have loaded, each load-more asks for page 2 until one succeeds.
        final int requestPage = isRefresh ? 0 : page + 1;
        Subscription subscription = companyDataSource.getCompanies("", "recommend", city, "", "", "", requestPage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<CompanyModel>>() {
                    @Override
                    public void onNext(List<CompanyModel> companyModels) {
                        if (isFinished()) return;
                        page = requestPage;
                        if (isRefresh) {
                            // The list is cleared only when a refresh succeeds, so the old items
                            // stay on screen while the refresh is in flight.
                            dataList.clear();
                        }
                        // start is the index of the first new item. For example, with 24 shops
                        // held and 24 arriving, the view is told of 24 items starting at index 24.
                        int start = dataList.size();
                        for (CompanyModel model : companyModels) {
                            dataList.add(new RecruitmentListItemBean<>(model, 0));
                        }
                        if (isRefresh) {
                            view.onRefreshCompanyListComplete(RESPONSE_OK);
                        } else {
                            view.onLoadMoreCompanyComplete(RESPONSE_OK, start, companyModels.size());
                        }
                    }

                    @Override
                    protected void onDataNotFound() {
                        if (isFinished()) return;
                        if (isRefresh) {
                            // An empty refresh empties the list, while an empty load-more keeps it
                            // and reports zero items at the current end; page does not advance.
                            dataList.clear();
                            view.onRefreshCompanyListComplete(RESPONSE_DATA_NOT_FOUND);
                        } else {
                            view.onLoadMoreCompanyComplete(RESPONSE_DATA_NOT_FOUND, dataList.size(), 0);
                        }
                    }

                    @Override
                    protected void onError(int errCode, String errorMsg) {
                        if (isFinished()) return;
                        if (isRefresh) {
                            // A failed refresh keeps the old list and page.
                            view.onRefreshCompanyListComplete(RESPONSE_FAIL);
                        } else {
                            view.onLoadMoreCompanyComplete(RESPONSE_FAIL, dataList.size(), 0);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
}
