/*
 * Loads the company list for a job page on top of BaseRecruitmentListPresenter. loadListData takes
 * the filter emitted by loadBaseData, logs it for tracking with a page label, and requests a page
 * of companies sorted by the selected order option. Results are wrapped as items in the inherited
 * dataItemList, with an ad placeholder inserted on refresh, and the view is told either to redraw
 * fully or to insert only the new range. The inherited isFirstLoadData, nextPageOffset and
 * dataItemList are read and updated on every outcome, so the order of steps in each handler
 * matters.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.model.ListFilterBean;
import com.cytevan.job.model.RecruitmentListItemBean;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;
import com.cytevan.job.model.repository.datasource.JobDataSource;
import com.cytevan.job.model.repository.datasource.ResourceSlotDataSource;
import com.cytevan.job.utils.JobOptionsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class JobListStickyPresenter extends BaseRecruitmentListPresenter<JobListProtocol.View> implements JobListProtocol.Presenter {
    
    @Inject
    JobListStickyPresenter(CompanyDataSource companyRepository, ResourceSlotDataSource smsSource, JobDataSource dataSource) {
        super(companyRepository, smsSource, dataSource);
    }

    @Override
    public void loadListData(final boolean refresh) {
        // loadBaseData emits the filter as a plain Object, which flatMap casts to ListFilterBean
        // before the company request; onTerminateDetach drops the references between chain and
        // subscriber once it ends.
        Subscription subscription = loadBaseData("company_list_header", refresh, false)
                .flatMap(new Func1<Object, Observable<List<CompanyModel>>>() {
                    @Override
                    public Observable<List<CompanyModel>> call(Object filter) {
                        ListFilterBean listFilterBean = (ListFilterBean) filter;
                        userTrackerForFilter(listFilterBean,"求职页");
                        //用户接口获取指定城市的招聘数据
                        return requestCompanies(listFilterBean, refresh);
                    }
                })
                .onTerminateDetach()
                .subscribe(new RxSubscriber<List<CompanyModel>>() {
                    @Override
                    protected void onDataNotFound() {
                        // Only refreshes after the first one add the header back here.
                        if (refresh && !isFirstLoadData) {
                            addHeaderToDataList();
                        }
                        // On refresh this resets paging, runs the ad insertion on an empty list
                        // and adds the empty view; on load-more it does nothing.
                        getJobImportantCityObservable(refresh);
                        getView().notifyDataSetChange(false);
                        getView().stopRefresh();
                        // Cleared on every outcome, so only later refreshes re-add the header
                        // themselves.
                        isFirstLoadData = false;
                    }

                    @Override
                    protected void onError(int statusCode, String error) {
                        // Unlike the empty path, this re-adds the header whether or not the call
                        // was a refresh.
                        if (!isFirstLoadData) {
                            addHeaderToDataList();
                        }
                        getView().onLoadDataFail(false);
                        getView().stopRefresh();
                        isFirstLoadData = false;
                    }

                    @Override
                    public void onNext(List<CompanyModel> data) {
                        handleCompanies(data);
                    }

                    private void handleCompanies(List<CompanyModel> companyModels) {
                        if (refresh && !isFirstLoadData) {
                            addHeaderToDataList();
                        }

                        // The cursor marks where new rows start: 0 when a later refresh rebuilt
                        // the list, otherwise the current size; for example 30 rows before a
                        // load-more makes the new page start at 30.
                        int itemCursorPosition = (refresh && !isFirstLoadData) ? 0 : dataItemList.size();
                        if (XUtil.isNotEmpty(companyModels)) {
                            appendCompanies(companyModels, refresh);
                        }
                        boolean haveMoreListData = hasMoreData(itemCursorPosition, refresh);
                        updateListView(itemCursorPosition, haveMoreListData, refresh);
                        isFirstLoadData = false;
                        getView().stopRefresh();
                    }
                });
        subscriptions.add(subscription);
    }

    private void updateListView(int itemCursorPosition, boolean haveMoreListData, boolean refresh) {
        if (refresh && !isFirstLoadData) {
            // A later refresh redraws the whole list; the first load and load-more notify only the
            // inserted range.
            getView().notifyDataSetChange(haveMoreListData);
        } else {
            // Example: cursor 30 and 54 rows afterwards gives a loadSize of 24.
            int loadSize = dataItemList.size() - itemCursorPosition;
            getView().onLoadMainListDataSuccess(itemCursorPosition, loadSize, haveMoreListData);
        }
    }
    
    private boolean hasMoreData(int itemCursorPosition, boolean refresh) {
        boolean haveMoreListData = true;
        if (refresh) {
            // On refresh the company count is the list size minus remote card rows and header
            // rows; for example 20 rows, 1 card and 2 headers leave 17, below 24, so no more data
            // is reported.
            if (dataItemList.size() - smsRemoteCardCount - getHeaderItemCount() < 24) {
                haveMoreListData = false;
            }
        } else {
            // On load-more only rows added after the cursor count, and no ad placeholder is added
            // in that case.
            if (dataItemList.size() - itemCursorPosition < 24) {
                haveMoreListData = false;
            }
        }
        return haveMoreListData;
    }

    private void getJobImportantCityObservable(boolean refresh) {
        if (refresh) {
            // Resets the offset to 0, since no page arrived to advance it.
            nextPageOffset = 0;
            // An empty list with refresh true still runs buildAdsenseList, so an ad placeholder
            // can appear in an empty result.
            appendCompanies(new ArrayList<CompanyModel>(), true);
            addEmptyView();
        }
    }

    private void appendCompanies(List<CompanyModel> companyModels, boolean refresh) {
        List<RecruitmentListItemBean> mainItemList = new ArrayList();
        for (CompanyModel companyModel : companyModels) {
            // Each company becomes an item with second argument 0, while the ad placeholder below
            // passes 4.
            RecruitmentListItemBean recruitmentListItemBean = new RecruitmentListItemBean(companyModel, 0);
            mainItemList.add(recruitmentListItemBean);
        }

        if (refresh) {//刷新或者切换城市时
            buildAdsenseList(mainItemList);
        }
        dataItemList.addAll(mainItemList);
    }

    private void buildAdsenseList(List<RecruitmentListItemBean> mainItemList) {
        // The placeholder is added only outside the important-city case and when the recruitment
        // identity is 0.
        if (!isImportantCity && XRecruitmentIdentityUtil.getRecruitmentIdentity() == 0) {
            //获取5个以内的 ad position
            RecruitmentListItemBean beanContent = new RecruitmentListItemBean<CompanyModel>(null, 4);
            // The placeholder goes at index 4, after the fourth company, or at the end when there
            // are four or fewer; for example 10 companies put it at index 4 and 3 companies at
            // index 3.
            if (mainItemList.size() <= 4) {
                mainItemList.add(beanContent);
            } else {
                mainItemList.add(4, beanContent);
            }
        } 
    }

    private Observable<List<CompanyModel>> requestCompanies(ListFilterBean listFilterBean, final boolean refresh) {
        // A refresh always asks for offset 0; load-more uses the offset advanced by earlier
        // successes.
        int offset = refresh ? 0 : nextPageOffset;
        // The order option is matched by its position in the options array: index 1 sends latest,
        // and any other index, including -1 when the option is not found, keeps recommend.
        int indexOfOrder = Arrays.asList(JobOptionsUtil.getListOrders(getContext())).indexOf(listFilterBean.getOrderFilter());
        String sort = "recommend";
        switch (indexOfOrder) {
            case 1:  //最新发布
                sort = "latest";
                break;
            case 0:  //综合排序 
            default:
                break;
        }
        return companyRepository.getCompanies("", sort, listFilterBean.getCityFilter(), listFilterBean.getDistrictFilter(), listFilterBean.getJobFilter(), "", offset)
                .compose(RxHelper.<List<CompanyModel>>applySchedule())
                .doOnNext(new Action1<List<CompanyModel>>() {
                    @Override
                    public void call(List<CompanyModel> companyModels) {
                        updateNextPageOffset(companyModels);
                    }

                    // Advancing in doOnNext changes the offset only when a page arrives, so a
                    // failed load-more repeats the same offset; for example a refresh sets 1, then
                    // two load-mores request 1 and 2 and leave it at 3.
                    private void updateNextPageOffset(List<CompanyModel> companyModels) {
                        if (refresh) {
                            nextPageOffset = 1;
                        } else {
                            nextPageOffset++;
                        }
                    }
                });
    }

    /**
     * 根据在线参数 company_count_open_for_no_identity 的值 获取在水位线之前的专注于招聘或者求职的权限
     */
    @Override
    public int getMaskStartPosition() {
        int waterLine;
        //权限水位线
        waterLine = 0;
        String maskStartWaterPosition = OnlineConfigUtil.getParams(getContext(), "company_count_open_for_no_identity", "0");
        // Only a digit string without a leading zero passes, so the default "0", empty, negative
        // or non-numeric values leave the water line at 0; for example "15" yields 15.
        Pattern pattern = Pattern.compile("^[1-9]\\d*$");
        if (pattern.matcher(maskStartWaterPosition).matches()) {
            waterLine = Integer.parseInt(maskStartWaterPosition);
            if (waterLine <=0){
                waterLine = 0;
            }
        }

        return waterLine;
    }
    
    
}
