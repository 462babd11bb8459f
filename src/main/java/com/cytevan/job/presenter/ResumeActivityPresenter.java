/*
 * Drives a recruitment-activity page. loadActivity fetches the activity config together with the
 * region list, picks the city, district and job filters, and builds two lists the view renders: a
 * header list of head ads and an optional privilege card, and a data list of resume items, an
 * empty placeholder and foot ads. loadResumes then pages through resumes with the current filters;
 * a page of 24 or more means more may follow. The isShow getters, the ad helpers and the card
 * methods read the activity field that loadActivity sets, so before it finishes they return false
 * or add nothing. isPrivilegeCardFitIdentity checks the card's code against identity-specific code
 * lists, and receiverPrivilegeCard claims the card and marks the last header item as received.
 */
package com.cytevan.job.presenter;

import android.os.Bundle;

import com.cytevan.core.business_center.models.AdSenseGroupModel;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.BaiDuMapUtilInit;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.CombineBean;
import com.cytevan.job.CombineBean3;
import com.cytevan.job.model.PrivilegeCardActivityModel;
import com.cytevan.job.model.RecruitmentActivityModel;
import com.cytevan.job.model.repository.datasource.JobDataSource;
import com.cytevan.job.model.repository.datasource.ResumeDataSource;
import com.cytevan.job.utils.JobOptionsUtil;
import com.cytevan.job.utils.PrivilegeCardConfig;
import com.cytevan.job.view.adapter.activity.ActivityDataItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class ResumeActivityPresenter extends AbsPresenter<ResumeActivityProtocol.View> implements ResumeActivityProtocol.Presenter {

    private JobDataSource jobDataSource;
    private ResumeDataSource resumeDataSource;

    /**
     * Read from the bundle; when it is empty, loadActivity only shows a toast and loads nothing.
     */
    private String activityId;

    /**
     * Filters sent with every resume request; loadActivity and the setters replace empty values
     * with placeholder text, so these are empty only before the first load.
     */
    private String targetCity = "";
    private String targetDistrict = "";
    private String targetJob = "";

    /**
     * Options for the chosen city, refilled in place by loadActivity; jobs is instead replaced by
     * a fixed-size list built from JobOptionsUtil.
     */
    private List<String> districts = new ArrayList<>();
    private List<String> jobs = new ArrayList<>();

    /**
     * The view gets these same list objects from the getters, so every clear and add here changes
     * what it renders.
     */
    private List<ActivityDataItem> dataList = new ArrayList<>();
    private List<ActivityDataItem> headerItemList = new ArrayList<>();
    /**
     * Page index for resume requests: -1 before any load, reset to 0 by loadActivity and by a
     * refreshing loadResumes, then raised by one for each load-more.
     */
    private int page = -1;

    /**
     * Set inside loadActivity's combine step; stays null if that request never emits.
     */
    private RecruitmentActivityModel activity;

    @Inject
    public ResumeActivityPresenter(JobDataSource jobDataSource,
                                   ResumeDataSource resumeDataSource) {
        this.jobDataSource = jobDataSource;
        this.resumeDataSource = resumeDataSource;
    }

    @Override
    public void initData(Bundle params) {
        super.initData(params);

        if (params != null) {
            activityId = params.getString("JobModule:ActivityId", "");
        }
    }

    @Override
    public boolean isShowSelector() {
        // The filter selector needs both a resume data source and the filter flag.
        return activity != null && activity.isNeed_data_source() && activity.isNeed_filter();
    }

    @Override
    public boolean isShowResumeList() {
        return activity != null && activity.isNeed_data_source();
    }

    @Override
    public boolean isShowBottomBtn() {
        return activity != null && activity.isDisplay_bottom_button();
    }

    @Override
    public String getActivityBackgroundColor() {
        return activity != null && XTextUtil.isNotEmpty(activity.getBackground_color()) ? activity.getBackground_color() : "";
    }

    @Override
    public String getTargetActivityId() {
        return activityId;
    }

    @Override
    public String getTargetCity() {
        return targetCity;
    }

    @Override
    public String getTargetDistrict() {
        return targetDistrict;
    }

    @Override
    public String getTargetJob() {
        return targetJob;
    }

    @Override
    public List<String> getDistricts() {
        return districts;
    }

    @Override
    public List<String> getJobs() {
        return jobs;
    }

    @Override
    public String getActivityTitle() {
        return activity != null && XTextUtil.isNotEmpty(activity.getTitle()) ? activity.getTitle() : "";
    }

    @Override
    public List<ActivityDataItem> getHeaderItemList() {
        return headerItemList;
    }

    @Override
    public void setTargetCity(String targetCity) {
        // Empty input is replaced with the same placeholder loadActivity uses, so the next request
        // always carries a non-empty city.
        this.targetCity = !XTextUtil.isNotEmpty(targetCity) ? "全国" : targetCity;
    }

    @Override
    public void setTargetDistrict(String targetDistrict) {
        this.targetDistrict = !XTextUtil.isNotEmpty(targetDistrict) ? "全城" : targetDistrict;
    }

    @Override
    public void setTargetJob(String targetJob) {
        this.targetJob = !XTextUtil.isNotEmpty(targetJob) ? "职位" : targetJob;
    }

    @Override
    public List<ActivityDataItem> getDataList() {
        return dataList;
    }

    /**
     * Clears only the data list; the header list is rebuilt separately by loadActivity.
     */
    private void initialize() {
        dataList.clear();
        page = 0;
    }

    @Override
    public void loadResumes(final boolean isRefresh) {
        // With no resume list to show, the view is told at once that nothing more can load, and no
        // request is made.
        if (!isShowResumeList()) {
            getView().onLoadResumesComplete(1, false);
            return;
        }
        // Trace: a refresh asks for page 0, and the next two load-mores ask for pages 1 and 2.
        if (isRefresh) {
            page = 0;
        } else {
            page++;
        }

        resumeDataSource.getResumes(activityId, "", targetCity, targetDistrict, targetJob, "", page)
                .compose(RxHelper.<List<ResumeModel>>applySchedule())
                .subscribe(new RxSubscriber<List<ResumeModel>>() {
                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        // Not found on refresh leaves only the empty placeholder plus foot ads. On
                        // load-more the existing items stay, and foot ads are appended because a
                        // null page counts as the last one.
                        if (isFinished()) {
                            return;
                        }
                        if (isRefresh) {
                            initialize();
                            appendResumeItems(null);
                        }
                        addFootAdItems(null);
                        getView().onLoadResumesComplete(1, false);
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        // An error keeps the items already loaded, appends foot ads and reports no
                        // more pages.
                        addFootAdItems(null);
                        getView().onLoadResumesComplete(1, false);
                    }

                    @Override
                    public void onNext(List<ResumeModel> resumes) {
                        onResumesLoaded(resumes);
                    }

                    private void onResumesLoaded(List<ResumeModel> resumes) {
                        if (isFinished()) {
                            return;
                        }

                        if (isRefresh) {
                            initialize();
                        }
                        appendResumeItems(resumes);
                        addFootAdItems(resumes);
                        // Trace: 24 resumes report more pages and add no foot ads; 23 report none,
                        // and the foot ads close the list.
                        getView().onLoadResumesComplete(1, resumes.size() >= 24);
                    }
                });
    }

    @Override
    public void loadActivity(final boolean isRefresh) {
        if (XTextUtil.isEmpty(activityId)) {
            getView().showToast("无法识别招聘活动，请退出重试");
            return;
        }

        // Every activity load restarts paging, so a later load-more asks for page 1.
        page = 0;

        // A failed region request becomes an empty list so the activity still loads; resolveRegion
        // then finds no districts for the city.
        Observable<List<RegionModelResult>> regionObservable = StaticApi.getCheckRegion()
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<RegionModelResult>>>() {
                    @Override
                    public Observable<? extends List<RegionModelResult>> call(Throwable throwable) {
                        XLogUtil.log().e("获取地区信息失败！", throwable);
                        return Observable.just(new ArrayList<RegionModelResult>());
                    }
                });

        // The combiner stores the activity and filter state as a side effect; its empty string
        // return value only triggers the flatMap that follows.
        Observable.combineLatest(jobDataSource.getActivities(activityId), regionObservable, new Func2<RecruitmentActivityModel, List<RegionModelResult>, String>() {
            @Override
            public String call(RecruitmentActivityModel activityModel, List<RegionModelResult> regionModelResults) {
                activity = activityModel;
                jobs = Arrays.asList(JobOptionsUtil.getJobWorks(getContext()));

                CombineBean3<String, String, List<String>> resolveRegion = resolveRegion(activityModel.getDefault_city(), activityModel.getDefault_district(), regionModelResults);

                // Empty results fall back to placeholders, so later resume requests never send an
                // empty city, district or job.
                targetCity = XUtil.replaceIfEmpty(resolveRegion.firstData, "全国");
                targetDistrict = XUtil.replaceIfEmpty(resolveRegion.secondData, "全城");
                targetJob = XUtil.replaceIfEmpty(activityModel.getDefault_job(), "职位");

                districts.clear();
                districts.addAll(resolveRegion.thirdData);

                // The chosen city is saved as the last selection only when it differs from the
                // activity default. If the default is empty and nothing resolves, the city
                // placeholder differs from it and is stored; getLastSelectedCity maps it back to
                // an empty string.
                if (!targetCity.equals(activity.getDefault_city())) {
                    XSharePreferencesUtil.put(getView().getContext(), "JobModule:LastSelectedCity", targetCity);
                }

                return "";
            }
        }).flatMap(new Func1<String, Observable<List<ResumeModel>>>() {
            @Override
            public Observable<List<ResumeModel>> call(String s) {
                Observable<List<ResumeModel>> resumeObservable = resumeDataSource.getResumes(activityId, "", targetCity, targetDistrict, targetJob, "", page);
                final List<ResumeModel> emptyList = new ArrayList<>();
                // A refresh sends no resume request and passes an empty list on. A normal load
                // requests page 0 only when the activity shows a resume list.
                if (isRefresh) {
                    resumeObservable = Observable.just(emptyList);
                } else {
                    if (!isShowResumeList()) {
                        resumeObservable = Observable.just(emptyList);
                    }
                }
                return resumeObservable;
            }
        }).compose(RxHelper.<List<ResumeModel>>applySchedule())
                .subscribe(new RxSubscriber<List<ResumeModel>>() {
                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        // Not found rebuilds both lists from scratch, leaving the header items,
                        // the empty placeholder if the list is shown, and the foot ads.
                        headerItemList.clear();
                        dataList.clear();
                        addHeadAdItems();
                        addPrivilegeCardItem();
                        appendResumeItems(null);
                        addFootAdItems(null);
                        getView().onLoadRecruitmentActivityComplete(1, false);
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        // An error leaves the header untouched and only adds a placeholder item to
                        // the data list.
                        dataList.add(ActivityDataItem.buildEmptyItem());
                        getView().onLoadRecruitmentActivityComplete(1, false);
                    }

                    @Override
                    public void onNext(List<ResumeModel> resumes) {
                        appendActivityResumes(resumes);
                    }

                    private void appendActivityResumes(List<ResumeModel> resumes) {
                        if (isFinished()) {
                            return;
                        }

                        headerItemList.clear();
                        addHeadAdItems();
                        // The card item goes in after the head ads, which keeps it last in the
                        // header; markCardReceived relies on that position.
                        addPrivilegeCardItem();
                        // A refresh sends no resume request: the loaded resumes and their footer
                        // ads stay, and only the header is rebuilt.
                        if (!isRefresh) {
                            dataList.clear();
                            appendResumeItems(resumes);
                            addFootAdItems(resumes);
                        }

                        // On a refresh, resumes is the empty list, so this always reports no more
                        // pages.
                        getView().onLoadRecruitmentActivityComplete(1, resumes.size() >= 24);
                    }
                });
    }

    @Override
    public boolean isPrivilegeCardFitIdentity(String currentIdentity) {
        // With no activity or no card the answer is false and no toast is shown.
        if (activity != null && activity.getPrivilegeCardActivity() != null) {
            String showToastMessage = null;
            String[] cardCodes = null;

            // 0: no identity, 1: applicant, 2: recruiter, -1: unknown
            int identity;
            switch (currentIdentity) {
                case "求职方":
                    identity = 1;
                    break;
                case "招聘方":
                    identity = 2;
                    break;
                case "无身份":
                    identity = 0;
                    break;
                default:
                    identity = -1;
                    break;
            }

            // Identities 2 and -1 both fall into the default branch and use the recruiter code
            // list. Identity 0 leaves the toast text null, so a mismatch there fails silently.
            switch (identity) {
                case 1:
                    cardCodes = PrivilegeCardConfig.CODE_LIST_ACTIVITY_APPLICANT;
                    showToastMessage = "该特权卡只适用于招聘者";
                    break;
                default:
                    cardCodes = PrivilegeCardConfig.CODE_LIST_ACTIVITY_FOR_RECRUITER;
                    showToastMessage = "该特权卡只适用于求职者";
                    break;
                case 0:
                    cardCodes = PrivilegeCardConfig.CODE_LIST_ACTIVITY_FOR_NONE_IDENTITY;
                    break;
            }

            return checkCardCode(cardCodes, showToastMessage);
        }
        return false;
    }

    private boolean checkCardCode(String[] cardCodes, String showToastMessage) {
        // The first configured code that equals the card's code returns true; an empty code list
        // always goes on to the toast and returns false.
        for (String cardCode : cardCodes) {
            if (cardCode.equals(activity.getPrivilegeCardActivity().getCode())) {
                return true;
            }
        }

        if (showToastMessage != null) {
            getView().showToast(showToastMessage);
        }
        return false;
    }

    @Override
    public void receiverPrivilegeCard() {
        Subscription subscription = jobDataSource.receivePrivilegeCard(activity.getPrivilegeCardActivity().getId())
                .compose(RxHelper.<Void>applySchedule())
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        markCardReceived(aVoid);
                    }

                    private void markCardReceived(Void aVoid) {
                        // Relies on the card being the last header item, as loadActivity builds
                        // it; the null check skips a last item that has no card model.
                        int lastIndex = headerItemList.size() - 1;
                        ActivityDataItem item = headerItemList.get(lastIndex);
                        PrivilegeCardActivityModel cardModel = item.getPrivilegeCardActivityModel();
                        if (cardModel != null) {
                            // The flag is set in doOnNext, before onNext reports success, so the
                            // view sees the card already marked as received.
                            cardModel.setHas_received(1);
                        }
                    }
                })
                .subscribe(new RxSubscriber<Void>() {
                    @Override
                    public void onStart() {
                        // This and the other callbacks below do nothing once isFinished reports
                        // true.
                        if (isFinished()) {
                            return;
                        }
                        getView().showLoading();
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        if (isFinished()) {
                            return;
                        }
                        getView().onReceivePrivilegeCardFail(errorCode);
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        onCardReceived(aVoid);
                    }

                    private void onCardReceived(Void aVoid) {
                        if (isFinished()) {
                            return;
                        }
                        // The code of the card that was claimed picks the type passed to the
                        // success callback.
                        int cardType = PrivilegeCardConfig.getReceiveCardType(activity.getPrivilegeCardActivity().getCode());
                        getView().onReceivePrivilegeCardSuccess(cardType);
                    }

                    @Override
                    protected void onFinally() {
                        if (isFinished()) {
                            return;
                        }
                        getView().dismissLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    private String getLastSelectedCity() {
        if (!XSharePreferencesUtil.contains(getView().getContext(), "JobModule:LastSelectedCity")) {
            return "";
        }
        // A stored city placeholder counts as no selection, so resolveRegion moves on to the map
        // cache.
        String lastCity = XSharePreferencesUtil.getString("JobModule:LastSelectedCity", "");
        if (lastCity != null && lastCity.equals("全国")) {
            lastCity = "";
        }
        return lastCity;
    }

    /**
     * The city comes from the first non-empty source: the activity default, the last selected
     * city, then the cached map city with the 市 suffix removed. With no city, the default district
     * comes back with an empty district list.
     */
    private CombineBean3<String, String, List<String>> resolveRegion(String defaultCity, String defaultDistrict, List<RegionModelResult> regions) {
        String city = "";
        String district = "";
        List<String> districts = new ArrayList<>();

        city = defaultCity;
        if (XTextUtil.isEmpty(city)) {
            city = getLastSelectedCity();
        }
        if (XTextUtil.isEmpty(city)) {
            LocationModel mapCache = BaiDuMapUtilInit.getInstance().getMapCache();
            if (mapCache != null && XTextUtil.isNotEmpty(mapCache.getCity())) {
                String cachedCity = mapCache.getCity();
                city = cachedCity.replace("市", "");
            }
        }
        if (XTextUtil.isEmpty(city)) {
            return new CombineBean3<>(city, defaultDistrict, districts);
        }

        district = defaultDistrict;
        // Names match after the 市 suffix is removed, so a region named "A市" matches the city "A".
        // The break ends only the inner scan, so a later match in another group overwrites the
        // result.
        for (RegionModelResult regionModelResult : regions) {
            if (regionModelResult != null && !XUtil.isEmpty(regionModelResult.getCities())) {
                for (RegionModelResult regionModelResultII : regionModelResult.getCities()) {
                    if (regionModelResultII == null || regionModelResultII.getName() == null) {
                        continue;
                    }
                    String regionName = regionModelResultII.getName().replace("市", "");
                    if (regionName.equals(city)) {
                        city = regionName;
                        // The default district survives only if the city's area list contains it;
                        // otherwise it becomes an empty string. If no region matches, the default
                        // district is kept and the district list stays empty.
                        CombineBean<String, List<String>> combineBean = collectDistricts(district, regionModelResultII.getAreas());
                        district = combineBean.firstData;
                        districts = combineBean.secondData;
                        break;
                    }
                }
            }
        }

        return new CombineBean3<>(city, district, districts);
    }

    /**
     * Collects every named area in order. firstData becomes the target when its name appears in
     * the list, and stays empty when it does not.
     */
    private CombineBean<String, List<String>> collectDistricts(String targetDistrict, List<RegionModelResult> regionModelResults) {
        CombineBean<String, List<String>> combineBean = new CombineBean<>("", new ArrayList<String>());
        if (XUtil.isEmpty(regionModelResults)) {
            return combineBean;
        }

        for (RegionModelResult areaRegion : regionModelResults) {
            if (areaRegion == null || XTextUtil.isEmpty(areaRegion.getName())) {
                continue;
            }
            combineBean.secondData.add(areaRegion.getName());
            if (areaRegion.getName().equals(targetDistrict)) {
                combineBean.firstData = areaRegion.getName();
            }
        }
        return combineBean;
    }

    private void appendResumeItems(List<ResumeModel> resumes) {
        if (XUtil.isNotEmpty(resumes)) {
            for (ResumeModel resume : resumes) {
                dataList.add(ActivityDataItem.buildItem(resume));
            }
        }

        // The placeholder is added only when the data list is still empty afterwards. A refresh
        // with null resumes therefore ends with exactly one placeholder, and a load-more with
        // existing items adds none.
        if (XUtil.isEmpty(dataList) && isShowResumeList()) {
            dataList.add(ActivityDataItem.buildEmptyItem());
        }
    }

    private void addHeadAdItems() {
        if (activity == null) {
            return;
        }

        addAdSenseItems(headerItemList, activity.getHead_ad_sense_group());
    }

    private void addPrivilegeCardItem() {
        if (activity == null || activity.getPrivilegeCardActivity() == null) {
            return;
        }

        headerItemList.add(ActivityDataItem.buildPrivilegeCardItem(activity.getPrivilegeCardActivity()));
    }

    private void addFootAdItems(List<ResumeModel> resumes) {
        // Foot ads are added only after the last page: a null or empty page, or one with fewer
        // than 24 resumes. Ten resumes add them; twenty-four do not.
        if (activity == null || !(XUtil.isEmpty(resumes) || resumes.size() < 24)) {
            return;
        }

        addAdSenseItems(dataList, activity.getFoot_ad_sense_group());
    }

    private void addAdSenseItems(List<ActivityDataItem> collection, AdSenseGroupModel adSenseGroup) {
        // A missing group or an empty ad list adds nothing; otherwise each ad becomes an item
        // appended in group order.
        if (adSenseGroup == null || XUtil.isEmpty(adSenseGroup.getAdsenses())) {
            return;
        }

        for (AdSenseModel adSense : adSenseGroup.getAdsenses()) {
            collection.add(ActivityDataItem.buildItem(adSense));
        }
    }
}
