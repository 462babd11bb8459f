/*
 * Pages through the user's collected companies 24 at a time and deletes entries by list position,
 * keeping the accumulated list for the view. A load works out its offset from pageIndex and
 * updates the page counter before results reach the subscriber. It then appends the results and
 * reports code 1, or reports code 2 when nothing is found. A delete reports 1 on success and 3
 * otherwise. View callbacks are skipped once the presenter has finished.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Description: 收藏的公司
 */

public class CollectCompanyListPresenter extends AbsPresenter<CollectCompanyListProtocol.View> implements CollectCompanyListProtocol.CollectCompanyListPresenter {

  private List<CompanyModel> companyList = new ArrayList<>();
  /**
   * Number of pages loaded so far; the next offset is pageIndex times PAGE_SIZE.
   */
  private int pageIndex;
  private static final int PAGE_SIZE = 24;

  private CompanyDataSource companyDataSource;

  @Inject
  public CollectCompanyListPresenter(CompanyDataSource companyRespository) {
    companyDataSource = companyRespository;
  }

  @Override
  public void loadCollectCompanyList(final boolean isRefresh) {
    // Example: after two loaded pages pageIndex is 2, so the next offset is 2 × 24 = 48; a refresh
    // always starts at 0.
    final int offset = isRefresh ? 0 : pageIndex * PAGE_SIZE;

    Subscription subscription = companyDataSource.getCollectCompanies(offset, PAGE_SIZE).compose(RxHelper.<List<CompanyModel>>applySchedule()).doOnNext(new Action1<List<CompanyModel>>() {
      @Override
      public void call(List<CompanyModel> companyList) {
        // 记录页码
        if (isRefresh) {
          // On refresh the list is cleared here, before onNext appends, so the first page replaces
          // the old entries.
          CollectCompanyListPresenter.this.companyList.clear();
          pageIndex = 1;
        } else {
          pageIndex++;
        }
      }
    }).subscribe(new RxSubscriber<List<CompanyModel>>() {
      @Override
      public void onNext(List<CompanyModel> companies) {
        appendCompanyList(companies);
      }

      @Override
      protected void onDataNotFound() {
        if (!isFinished()) {
          // A refresh that finds nothing empties the list and resets paging; an empty next page
          // leaves both unchanged.
          if (isRefresh) {
            companyList.clear();
            pageIndex = 0;
          }
          getView().onLoadCollectCompanyListComplete(2);
        }
      }

      private void appendCompanyList(List<CompanyModel> companies) {
        if (!isFinished() && !XUtil.isEmpty(companies)) {
          companyList.addAll(companies);
          getView().onLoadCollectCompanyListComplete(1);
        }
      }

    });
    subscriptions.add(subscription);
  }

  @Override
  public void deleteCollectCompany(int position) {
    // The company object is captured now, so the later removal targets it even if positions shift
    // in the meantime.
    final CompanyModel company = companyList.get(position);

    Subscription subscription = companyDataSource.deleteCollectCompany(company.getCompany_id()).compose(RxHelper.<Boolean>applySchedule()).subscribe(new RxSubscriber<Boolean>() {
      @Override
      public void onNext(Boolean result) {
        handleDeleteResult(result);
      }

      private void handleDeleteResult(Boolean success) {
        if (!isFinished()) {
          if (success) {
            companyList.remove(company);
          }

          // 1 means deleted and 3 means the data source reported failure.
          int resultCode = success ? 1 : 3;

          getView().onDeleteCollectCompanyComplete(resultCode);
        }
      }

    });
    subscriptions.add(subscription);
  }

  @Override
  public List<CompanyModel> getCompanyList() {
    return companyList;
  }

}
