/*
 * Drives the paged resume list on the recruitment page: a base-class filter stream feeds a resume
 * request whose results become list items that the view is told to insert or fully redraw. The
 * presenter shares the item list, the first-load flag, the page offset and the inserted-card count
 * with its base class, and each load updates them. Refresh loads rebuild the first page with
 * promotional cards mixed in, while later loads append. A "recruitment related changed" event
 * re-checks the cached company data and adds or removes the create-job card in place. The
 * presenter must register on the event bus in initData and unregister in clear.
 */
package com.cytevan.job.presenter;

import android.os.Bundle;

import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.event.RecruitmentRelatedChangedEvent;
import com.cytevan.job.model.ListFilterBean;
import com.cytevan.job.model.RecruitmentListItemBean;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;
import com.cytevan.job.model.repository.datasource.JobDataSource;
import com.cytevan.job.model.repository.datasource.ResourceSlotDataSource;
import com.cytevan.job.model.repository.datasource.ResumeDataSource;
import com.cytevan.job.utils.JobOptionsUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class ResumeListPresenter extends BaseRecruitmentListPresenter<ResumeListProtocol.View>
        implements ResumeListProtocol.Presenter {

    private ResumeDataSource resumeDataSource;

    @Inject
    ResumeListPresenter(CompanyDataSource companyDataSource, ResourceSlotDataSource resourceSlotDataSource,
                        ResumeDataSource resumeDataSource, JobDataSource jobDataSource) {
        super(companyDataSource, resourceSlotDataSource, jobDataSource);
        this.resumeDataSource = resumeDataSource;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The check stops a second registration when initData runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void loadListData(final boolean isRefresh) {
        // The string names the header for the base loader; the two flags pass on whether this is a
        // refresh and one further option.
        Subscription subscription = loadBaseData("resume_list_header", isRefresh, true)
                .flatMap(new Func1<ListFilterBean, Observable<List<ResumeModel>>>() {
                    @Override
                    public Observable<List<ResumeModel>> call(ListFilterBean listFilterBean) {
                        return fetchForFilter(listFilterBean);
                    }

                    public Observable<List<ResumeModel>> fetchForFilter(ListFilterBean listFilterBean) {
                        //埋点
                        userTrackerForFilter(listFilterBean, "招聘页");
                        //加载简历
                        return fetchResumes(listFilterBean, isRefresh);
                    }
                }).onTerminateDetach().subscribe(new RxSubscriber<List<ResumeModel>>() {

                    @Override
                    public void onNext(List<ResumeModel> models) {
                        // A non-empty page arrives here; how an empty or missing page is handled
                        // is decided by RxSubscriber, which also calls onError and onDataNotFound.
                        handleResumes(models);
                    }

                    public void handleResumes(List<ResumeModel> models) {
                        // After the first load, a refresh puts the header back before the new
                        // page, and the view is redrawn fully instead of by range.
                        if (isRefresh && !isFirstLoadData) {
                            addHeaderToDataList();
                        }
                        // The start index marks where this batch begins: 0 for a full redraw, or
                        // the old size for an append.
                        int startIndex = isRefresh && !isFirstLoadData ? 0 : dataItemList.size();
                        // An empty list adds nothing here but still notifies the view and stops the refresh indicator.
                        if (XUtil.isNotEmpty(models)) {
                            addResumeItems(models, isRefresh);
                        }
                        boolean hasMore = hasFullPage(startIndex, isRefresh);
                        refreshMainList(startIndex, hasMore, isRefresh);
                        isFirstLoadData = false;
                        getView().stopRefresh();
                    }

                    // Even on failure the header is restored and the first-load flag cleared, so
                    // the next refresh follows the normal refresh path.
                    @Override
                    protected void onError(final int code, final String message) {
                        if (!isFirstLoadData)
                            addHeaderToDataList();
                        getView().onLoadDataFail(false);
                        getView().stopRefresh();
                        isFirstLoadData = false;
                    }

                    @Override
                    protected void onDataNotFound() {
                        if (isRefresh && !isFirstLoadData)
                            addHeaderToDataList();
                        // Despite its name, this only builds an empty-state list with cards on a
                        // refresh, and does nothing when loading more.
                        getJobImportantCityObservable(isRefresh);
                        getView().notifyDataSetChange(false);
                        getView().stopRefresh();
                        isFirstLoadData = false;
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * A refresh after the first load redraws everything, and other loads report the inserted
     * range. For example, 30 items with startIndex 6 gives onLoadMainListDataSuccess(6, 24,
     * hasMore).
     */
    private void refreshMainList(int startIndex, boolean hasMore, boolean isRefresh) {
        if (isRefresh && !isFirstLoadData) {
            getView().notifyDataSetChange(hasMore);
        } else {
            int itemCount = dataItemList.size() - startIndex;
            getView().onLoadMainListDataSuccess(startIndex, itemCount, hasMore);
        }
    }

    /**
     * A page holds 24 resumes, and a shorter page means there is nothing more. On refresh, the
     * inserted identity card and header rows are subtracted, so 24 resumes + 1 card + 1 header
     * gives 26 - 1 - 1 = 24, which still has more.
     */
    private boolean hasFullPage(int startIndex, boolean isRefresh) {
        boolean hasMore = true;
        if (isRefresh) {
            hasMore = (dataItemList.size() - smsRemoteCardCount - getHeaderItemCount()) < 24 ? false : true;
        } else {
            hasMore = (dataItemList.size() - startIndex) < 24 ? false : true;
        }
        return hasMore;
    }

    private void getJobImportantCityObservable(boolean isRefresh) {
        if (isRefresh) {
            // The offset is reset so that the next load-more asks for page 0 again.
            nextPageOffset = 0;
            // An empty list is passed on purpose, so that the identity card and create-job card
            // still appear above the empty view.
            addResumeItems(new ArrayList<ResumeModel>(), true);
            addEmptyView();
        }
    }

    private Observable<List<ResumeModel>> fetchResumes(final ListFilterBean listFilterBean, final boolean isRefresh) {
        // The offset counts pages, not items: a refresh asks for page 0 and sets the next page to
        // 1, and each later load adds one.
        int offset = isRefresh ? 0 : nextPageOffset;
        String order = "";
        // The choice depends on the chosen label's position among the order options: index 1 maps
        // to "latest", and any other index, including -1 for a label not found, maps to
        // "recommend".
        switch (Arrays.asList(JobOptionsUtil.getListOrders(getContext())).indexOf(listFilterBean.getOrderFilter())) {
            case 1:
                order = "latest";
                break;
            default:
                order = "recommend";
                break;
        }
        return resumeDataSource
                .getResumes("", order, listFilterBean.getCityFilter(), listFilterBean.getDistrictFilter(), listFilterBean.getJobFilter(), "", offset)
                .compose(RxHelper.<List<ResumeModel>>applySchedule())
                .doOnNext(new Action1<List<ResumeModel>>() {
                    @Override
                    public void call(List<ResumeModel> response) {
                        updatePageOffset(response);
                    }

                    public void updatePageOffset(List<ResumeModel> response) {
                        if (isRefresh) {
                            nextPageOffset = 1;
                        } else {
                            nextPageOffset++;
                        }
                    }
                });
    }

    private void addResumeItems(List<ResumeModel> models, boolean isRefresh) {
        List<RecruitmentListItemBean> itemBeanList = new LinkedList<>();
        for (ResumeModel model : models) {
            // Each resume is wrapped as item type 3.
            itemBeanList.add(new RecruitmentListItemBean<>(model, 3));
        }
        if (isRefresh) {
            // The identity card goes in before the create-job card is put at index 0, so in a
            // batch of 10 resumes the identity card ends up at index 5.
            cacheImportantCities(itemBeanList);
            //首个位置添加创建职位卡片
            buildAdsenseList(itemBeanList);
        }
        dataItemList.addAll(itemBeanList);
    }

    private void buildAdsenseList(List<RecruitmentListItemBean> itemBeanList) {
        //展示创建职位卡片
        if (!initialize()) {
            // Type 7 is the create-job card, placed first in the refreshed batch.
            itemBeanList.add(0, new RecruitmentListItemBean<>(null, 7));
            //埋点
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("招聘页")
                    .action("出现创建职位卡片")
                    .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                    .isOutpoint("0")
                    .build());
        }
    }

    /**
     * 是否无需展示创建职位卡片：
     * 无缓存招聘信息、状态为2、无单位，或有单位下存在职位、或没有展示中的单位时为true
     */
    private boolean initialize() {
        // The result is true, meaning no card, unless the cache holds a model whose status is not
        // 2 and which has companies. In that case it is false only when at least one company is
        // displayed and no company has jobs.
        boolean showCompanyCreateRecruitment = true;
        RecruitmentRelatedModel model = (RecruitmentRelatedModel) CacheManager.get(getContext()).getAsObject("JobModule:CacheKey:RecruitmentRelated");
        if (model != null && model.getStatus() != 2) {
            List<CompanyModel> companyModelList = model.getCompanies();
            if (!XUtil.isEmpty(companyModelList)) {
                boolean companyNotDisplay = true;
                boolean companyExist = false;
                for (CompanyModel companyModel : companyModelList) {
                    if (companyModel.isDisplay()) {
                        companyNotDisplay = false;
                    }
                    if (XUtil.isNotEmpty(companyModel.getJobs())) {
                        companyExist = true;
                    }
                }
                showCompanyCreateRecruitment = companyExist || companyNotDisplay;
            }
        }
        return showCompanyCreateRecruitment;
    }

    private void cacheImportantCities(List<RecruitmentListItemBean> recruitmentListItemBeanList) {
        // The card is added once per refresh, and only when the first cached company has no jobs.
        if (!isImportantCity && !hasFirstCompanyJobs()) {
            RecruitmentListItemBean createJobCardBean;
            if ("无身份".equals(UserDataUtil.getInstance().getUserTrackJobIdentity())) {
                createJobCardBean = new RecruitmentListItemBean<>(null, 5);
            } else {
                createJobCardBean = new RecruitmentListItemBean<>(null, 6);
            }
            // It goes fifth, or last when the batch has four items or fewer.
            if (recruitmentListItemBeanList.size() <= 4) {
                recruitmentListItemBeanList.add(createJobCardBean);
            } else {
                recruitmentListItemBeanList.add(4, createJobCardBean);
            }
            // hasFullPage subtracts this count on refresh so that the card does not count toward a
            // full page.
            smsRemoteCardCount = 1;
        }
    }

    private boolean hasFirstCompanyJobs() {
        boolean hasFirstCompanyJobs = false;
        // An identity of 0 counts as having no jobs.
        if (XRecruitmentIdentityUtil.getRecruitmentIdentity() == 0)
            return hasFirstCompanyJobs;
        RecruitmentRelatedModel recruitmentRelatedModel = (RecruitmentRelatedModel) CacheManager.get(getContext()).getAsObject("JobModule:CacheKey:RecruitmentRelated");
        if (recruitmentRelatedModel == null)
            return hasFirstCompanyJobs;
        List<CompanyModel> companyModelList = recruitmentRelatedModel.getCompanies();
        if (XUtil.isEmpty(companyModelList))
            return hasFirstCompanyJobs;
        CompanyModel companyModel = companyModelList.get(0);
        if (companyModel == null)
            return hasFirstCompanyJobs;
        hasFirstCompanyJobs = XUtil.isNotEmpty(companyModel.getJobs());
        return hasFirstCompanyJobs;
    }

    @Override
    public CompanyModel getFirstCompany() {
        CompanyModel model = null;
        RecruitmentRelatedModel recruitmentRelatedModel = (RecruitmentRelatedModel) CacheManager.get(getContext()).getAsObject("JobModule:CacheKey:RecruitmentRelated");
        if (recruitmentRelatedModel != null && XUtil.isNotEmpty(recruitmentRelatedModel.getCompanies())) {
            // Only the first cached company is returned, or null when there is no cache or no
            // companies.
            return recruitmentRelatedModel.getCompanies().get(0);
        }
        return model;
    }

    /**
     * The event bus finds this handler by its name onEvent and delivers events while the presenter
     * is registered.
     */
    public void onEvent(RecruitmentRelatedChangedEvent event) {
        if (!isFinished()) {
            updateCreateJobCard();
        }
    }

    /**
     * 更新创建职位卡片
     */
    private void updateCreateJobCard() {
        if (initialize()) {
            hideCreateJobCard();
        } else {
            showCreateJobCard();
        }
    }

    /**
     * 展示创建职位卡片
     */
    private void showCreateJobCard() {
        // The card's place is the first row after the header rows, so there must be at least one
        // item past the headers.
        if (XUtil.isEmpty(dataItemList) || dataItemList.size() <= getHeaderItemCount()) {
            return;
        }
        // Checking the type first prevents a second create-job card from being added.
        if (dataItemList.get(getHeaderItemCount()).getDataType() != 7) {
            RecruitmentListItemBean bean = new RecruitmentListItemBean<>(null, 7);
            dataItemList.add(getHeaderItemCount(), bean);
            //埋点
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("招聘页")
                    .action("出现创建职位卡片")
                    .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                    .isOutpoint("0")
                    .build());

            // The view is told to insert the single row rather than redraw the whole list.
            getView().addItem(getHeaderItemCount());
        }
    }

    /**
     * 隐藏创建职位卡片
     */
    private void hideCreateJobCard() {
        if (XUtil.isEmpty(dataItemList) || dataItemList.size() <= getHeaderItemCount()) {
            return;
        }
        RecruitmentListItemBean firstItemBean = dataItemList.get(getHeaderItemCount());
        // Only a type 7 card in that spot is removed, and the view is told to remove that row.
        if (firstItemBean.getDataType() == 7) {
            dataItemList.remove(firstItemBean);
            getView().removeItem(getHeaderItemCount());
        }
    }

    @Override
    public void clear() {
        super.clear();
        EventBus.getDefault().unregister(this);
    }

}
