/*
 * Drives a recruitment activity page. loadActivity waits for both the activity record and the
 * region list, resolves the default city, district and job filters, and (unless refreshing)
 * fetches the first page of companies; it then rebuilds the header items (head ads, then the
 * privilege card) and adds company and foot-ad items to the list. loadJobs reloads or pages
 * companies using the current filters, and it reports an empty, final result until loadActivity
 * has set the activity. Both share the data list, page counter and filter fields.
 * receiverPrivilegeCard claims the activity's card and marks the last header item as received;
 * each callback stops once isFinished() is true.
 */
package com.cytevan.job.presenter;

import android.os.Bundle;

import com.cytevan.core.business_center.models.AdSenseGroupModel;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.models.job.CompanyModel;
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
import com.cytevan.job.model.repository.datasource.CompanyDataSource;
import com.cytevan.job.model.repository.datasource.JobDataSource;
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

public class JobActivityPresenter extends AbsPresenter<JobActivityProtocol.View> implements JobActivityProtocol.Presenter {

    /**
     * Filter values sent with every company request; the setters and loadActivity replace an empty
     * value with the fallback labels 全国, 全城 and 职位.
     */
    private String targetCity = "";
    private String targetDistrict = "";
    private String targetJob = "";
    /**
     * District names for the resolved city, refilled in place by loadActivity; jobs is instead
     * replaced by a fixed list.
     */
    private List<String> districts = new ArrayList<>();
    private List<String> jobs = new ArrayList<>();
    /**
     * Rows of the company list: company items, an empty placeholder, and foot ads appended after
     * the last page.
     */
    private List<ActivityDataItem> data = new ArrayList<>();
    private List<ActivityDataItem> headerItems = new ArrayList<>();
    /**
     * Starts at -1; loadActivity and a refreshing loadJobs set it to 0, and each non-refreshing
     * loadJobs advances it before the request.
     */
    private int page = -1;

    private String activityId;
    private JobDataSource jobDataSource;
    /**
     * Set inside the combineLatest combiner of loadActivity; while it is null, the is-show checks
     * are false and the string getters return "".
     */
    private RecruitmentActivityModel activity;
    private CompanyDataSource companyDataSource;

    @Inject
    public JobActivityPresenter(JobDataSource jobDataSource, CompanyDataSource companyDataSource) {
        this.jobDataSource = jobDataSource;
        this.companyDataSource = companyDataSource;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // With no bundle, activityId stays null; a missing key gives "", and loadActivity rejects
        // both with a toast.
        if (bundle != null) {
            activityId = bundle.getString("JobModule:ActivityId", "");
        }
    }

    @Override
    public String getTargetActivityId() {
        return activityId;
    }

    @Override
    public boolean isShowSelector() {
        // The filter selector needs both flags, so an activity with filtering but no data source
        // shows no selector.
        return activity != null && activity.isNeed_data_source() && activity.isNeed_filter();
    }

    @Override
    public boolean isShowJobList() {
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
        return headerItems;
    }

    @Override
    public void setTargetCity(String targetCity) {
        // Any empty input is stored as the fallback label, so after a setter call the getter never
        // returns "".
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
    public List<ActivityDataItem> getData() {
        return data;
    }

    /**
     * Called only after a refresh response arrives, so the old rows stay visible until the new
     * page replaces them.
     */
    private void initialize() {
        data.clear();
        page = 0;
    }

    @Override
    public void loadJobs(final boolean refresh) {
        // Without a loaded activity or with the data source disabled, completion is reported at
        // once with no further pages.
        if (!isShowJobList()) {
            getView().onLoadJobsComplete(1, false);
            return;
        }

        if (refresh) {
            page = 0;
        } else {
            ++page;
        }
        // Uses the filters as they are now, so a setter call takes effect on the next loadJobs.
        Subscription subscription = companyDataSource.getCompanies(activityId, "", targetCity, targetDistrict, targetJob, "", page)
                .compose(RxHelper.<List<CompanyModel>>applySchedule())
                .subscribe(new RxSubscriber<List<CompanyModel>>() {

                    @Override
                    public void onNext(List<CompanyModel> companyModels) {
                        handleCompanies(companyModels);
                    }

                    private void handleCompanies(List<CompanyModel> companyModels) {
                        if(isFinished()) return;
                        if (refresh) {
                            initialize();
                        }
                        addCompanyItems(companyModels);
                        addFootAdItems(companyModels);

                        // More pages are expected only when a full page comes back: 24 companies
                        // gives true, 23 gives false, and the 23 are followed by foot ads.
                        getView().onLoadJobsComplete(1,
                                companyModels.size() >= 24);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        if(isFinished()) return;
                        // On refresh, the list is cleared and the empty placeholder inserted (when
                        // the list is shown); when paging, only the foot ads are appended to close
                        // the list.
                        if (refresh) {
                            initialize();
                            addCompanyItems(null);
                        }
                        addFootAdItems(null);
                        getView().onLoadJobsComplete(1, false);
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        if(isFinished()) return;
                        // A failed refresh keeps the old list, which already holds its foot ads.
                        if (!refresh) {
                            addFootAdItems(null);
                        }
                        getView().onLoadJobsComplete(1, false);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadActivity(final boolean refresh) {
        if (XTextUtil.isEmpty(activityId)) {
            getView().showToast("无法识别招聘活动，请退出重试");
            return;
        }
        // The company request built in flatMap reads this field, so it always asks for the first
        // page.
        page = 0;

        // 组合活动信息与地区列表，解析出默认的城市、区县和职位
        Subscription subscription = Observable
                .combineLatest(jobDataSource.getActivities(activityId), StaticApi.getCheckRegion().onErrorResumeNext(new Func1<Throwable, Observable<? extends List<RegionModelResult>>>() {
                    @Override
                    public Observable<? extends List<RegionModelResult>> call(Throwable throwable) {
                        XLogUtil.log().e("获取地区信息失败！", throwable);
                        return Observable.just(new ArrayList<RegionModelResult>());
                    }
                }), new Func2<RecruitmentActivityModel, List<RegionModelResult>, String>() {
                    @Override
                    public String call(RecruitmentActivityModel recruitmentActivityModel, List<RegionModelResult> regionModelList) {
                        activity = recruitmentActivityModel;
                        // The job options come from JobOptionsUtil, not from the activity.
                        jobs = Arrays.asList(JobOptionsUtil.getJobWorks(getContext()));
                        // The activity's default city and district are resolved against the region
                        // list; see resolveRegion for the fallback order.
                        CombineBean3<String, String, List<String>> combineBean3 = resolveRegion(activity.getDefault_city(), activity.getDefault_district(), regionModelList);
                        targetCity = XUtil.replaceIfEmpty(combineBean3.firstData, "全国");
                        targetDistrict = XUtil.replaceIfEmpty(combineBean3.secondData, "全城");
                        targetJob = XUtil.replaceIfEmpty(recruitmentActivityModel.getDefault_job(), "职位");
                        districts.clear();
                        districts.addAll(combineBean3.thirdData);
                        //存一下最后自动定位的city
                        if (!targetCity.equals(activity.getDefault_city())) {
                            XSharePreferencesUtil.put(getView().getContext(), "JobModule:LastSelectedCity", targetCity);
                        }
                        // The returned string only triggers flatMap; its value is not used.
                        return "";
                    }
                })
                .flatMap(new Func1<String, Observable<List<CompanyModel>>>() {

                    @Override
                    public Observable<List<CompanyModel>> call(String s) {
                        // The request is built eagerly, but on refresh or when the list is hidden
                        // it is replaced by an empty list and never subscribed to.
                        Observable<List<CompanyModel>> companyObservable = companyDataSource.getCompanies(activityId, "", targetCity, targetDistrict, targetJob, "", page);
                        List<CompanyModel> companyModels = new ArrayList<>();
                        if (refresh) {
                            companyObservable = Observable.just(companyModels);
                        } else if (!isShowJobList()) {
                            companyObservable = Observable.just(companyModels);
                        }
                        return companyObservable;
                    }

                }) //获取companys
                .compose(RxHelper.<List<CompanyModel>>applySchedule())
                .subscribe(new RxSubscriber<List<CompanyModel>>() {

                    @Override
                    public void onNext(List<CompanyModel> companyModels) {
                        handleCompanies(companyModels);
                    }

                    private void handleCompanies(List<CompanyModel> companyModels) {
                        if(isFinished()) return;
                        // The header is rebuilt from scratch on every activity load, head ads
                        // first and then the card, which receiverPrivilegeCard relies on.
                        headerItems.clear();
                        addHeadAdItems(); //活动header广告
                        addPrivilegeCardItem(); //活动特权卡
                        // A refresh sends no company request: the loaded companies and their foot
                        // ads stay, and only the header is rebuilt.
                        if (!refresh) {
                            addCompanyItems(companyModels); //companys
                            addFootAdItems(companyModels); //活动底部广告
                        }

                        getView().onLoadRecruitmentActivityComplete(1,
                                companyModels.size() >= 24);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        if(isFinished()) return;

                        // The list is not cleared here; addCompanyItems(null) only inserts the
                        // placeholder when the list is already empty.
                        headerItems.clear();
                        addHeadAdItems();
                        addPrivilegeCardItem();
                        addCompanyItems(null);
                        addFootAdItems(null);

                        getView().onLoadRecruitmentActivityComplete(1, false);
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        if(isFinished()) return;
                        // On error, the placeholder is added to an empty list so the list does not render blank.
                        if (XUtil.isEmpty(data)) {
                            data.add(ActivityDataItem.buildEmptyItem());
                        }
                        getView().onLoadRecruitmentActivityComplete(1, false);
                    }

                });
        subscriptions.add(subscription);
    }

    @Override
    public void receiverPrivilegeCard() {
        // Requires loadActivity to have set an activity with a privilege card, since its id is
        // read without a check.
        Subscription subscription = jobDataSource.receivePrivilegeCard(activity.getPrivilegeCardActivity().getId())
                .compose(RxHelper.<Void>applySchedule()).doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The card is the last header item because addPrivilegeCardItem runs after
                        // addHeadAdItems; the flag is set before onNext so the view sees the
                        // updated card.
                        int index = headerItems.size() - 1;
                        PrivilegeCardActivityModel card = headerItems.get(index).getPrivilegeCardActivityModel();
                        if (card != null) {
                            card.setHas_received(1);
                        }
                    }
                })
                .subscribe(new RxSubscriber<Void>() {

                    @Override
                    public void onStart() {
                        if(isFinished()) return;
                        getView().showLoading();
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        onReceiveSuccess(aVoid);
                    }

                    private void onReceiveSuccess(Void aVoid) {
                        if(isFinished()) return;
                        // The view receives a card type derived from the card's code through
                        // PrivilegeCardConfig.
                        int cardType = PrivilegeCardConfig.getReceiveCardType(activity.getPrivilegeCardActivity().getCode());
                        getView().onReceivePrivilegeCardSuccess(cardType);
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if(isFinished()) return;
                        getView().onReceivePrivilegeCardFail(code);
                    }

                    @Override
                    protected void onFinally() {
                        if(isFinished()) return;
                        getView().dismissLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public boolean isPrivilegeCardFitIdentity(String identity) {
        boolean isFit;
        if (this.activity == null || this.activity.getPrivilegeCardActivity() == null) {
            return false;
        }
        String msg = null;
        String[] codes;
        switch (identity) {
            case "求职方":
                codes = PrivilegeCardConfig.CODE_LIST_ACTIVITY_APPLICANT;
                msg = "该特权卡只适用于招聘者";
                break;
            case "无身份":
                codes = PrivilegeCardConfig.CODE_LIST_ACTIVITY_FOR_NONE_IDENTITY;
                break;
            case "招聘方":
            default:
                codes = PrivilegeCardConfig.CODE_LIST_ACTIVITY_FOR_RECRUITER;
                msg = "该特权卡只适用于求职者";
                break;
        }
        isFit = checkActivityCode(codes, msg);
        return isFit;
    }

    /**
     * Compares each allowed code with the card's code and returns on the first match; only when
     * none matches is the optional message shown.
     */
    private boolean checkActivityCode(String[] codes, String errorMsg) {
        for (String code : codes) {
            if (code.equals(activity.getPrivilegeCardActivity().getCode())) {
                return true;
            }
        }
        if (errorMsg != null) {
            getView().showToast(errorMsg);
        }
        return false;
    }

    /**
     * Returns "" when nothing was saved or the saved city is 全国, so resolveRegion goes on to the
     * cached location instead.
     */
    private String getLastSelectedCity() {
        String lastSelectedCity;
        if (!XSharePreferencesUtil.contains(getView().getContext(), "JobModule:LastSelectedCity")) {
            lastSelectedCity = "";
        } else {
            lastSelectedCity = XSharePreferencesUtil.getString("JobModule:LastSelectedCity", "");
            if (lastSelectedCity != null && lastSelectedCity.equals("全国")) {
                lastSelectedCity = "";
            }
        }
        return lastSelectedCity;
    }

    //参数option优先
    private CombineBean3<String, String, List<String>> resolveRegion(String targetCity, String targetDistrict, List<RegionModelResult> regionModelList) {
        CombineBean<String, List<String>> cityAreasBean;
        List<String> cityAreas = new ArrayList<>();
        String newTargetCity = targetCity;
        String newTargetDistrict = targetDistrict;

        if (XTextUtil.isEmpty(newTargetCity)) {
            newTargetCity = getLastSelectedCity();
        }

        if (XTextUtil.isEmpty(newTargetCity)) {
            LocationModel locationModel = BaiDuMapUtilInit.getInstance().getMapCache();
            if (locationModel != null && XTextUtil.isNotEmpty(locationModel.getCity())) {
                newTargetCity = locationModel.getCity().replace("市", "");
            }
        }
        if (XTextUtil.isEmpty(newTargetCity)) {
            return new CombineBean3<>(newTargetCity, newTargetDistrict, cityAreas);
        }
        String city;
        for (RegionModelResult province : regionModelList) {
            if (province == null || XUtil.isEmpty(province.getCities())) {
                continue;
            }

            for (RegionModelResult cityModel : province.getCities()) {
                if (cityModel == null || cityModel.getName() == null) {
                    continue;
                }
                city = cityModel.getName().replace("市", "");
                if (!city.equals(newTargetCity)) {
                    continue;
                }
                cityAreasBean = resolveCityAreas(newTargetDistrict, cityModel.getAreas());
                newTargetCity = city;
                newTargetDistrict = cityAreasBean.firstData;
                cityAreas = cityAreasBean.secondData;
                break;
            }
        }
        return new CombineBean3<>(newTargetCity, newTargetDistrict, cityAreas);
    }

    /**
     * Collects every non-empty area name in order and keeps the district only on an exact match:
     * target 朝阳区 with areas [东城区, 朝阳区] gives (朝阳区, [东城区, 朝阳区]); an unknown target gives "", later
     * shown as 全城.
     */
    private CombineBean<String, List<String>> resolveCityAreas(String targetDistrict, List<RegionModelResult> areasModelList) {
        CombineBean<String, List<String>> resolvedBean = new CombineBean<String, List<String>>("", new ArrayList<String>());
        if (XUtil.isEmpty(areasModelList)) {
            return resolvedBean;
        }
        for (RegionModelResult area : areasModelList) {
            if (area == null || XTextUtil.isEmpty(area.getName())) {
                continue;
            }
            resolvedBean.secondData.add(area.getName());
            if (area.getName().equals(targetDistrict)) {
                resolvedBean.firstData = area.getName();
            }
        }
        return resolvedBean;
    }

    /**
     * The placeholder is added only when nothing else is in the list and the list is shown, so it
     * never sits next to real rows.
     */
    private void addCompanyItems(List<CompanyModel> companyModels) {
        if (XUtil.isNotEmpty(companyModels)) {
            for (CompanyModel company : companyModels) {
                data.add(ActivityDataItem.buildItem(company));
            }
        }
        if (XUtil.isEmpty(data) && isShowJobList()) {//当请求回来的data为空的时候
            data.add(ActivityDataItem.buildEmptyItem());
        }
    }

    private void addHeadAdItems() {
        if (activity != null) {
            addAdSenseItems(headerItems, activity.getHead_ad_sense_group());
        }
    }

    private void addPrivilegeCardItem() {
        if (activity != null && activity.getPrivilegeCardActivity() != null) {
            headerItems.add(ActivityDataItem.buildPrivilegeCardItem(this.activity.getPrivilegeCardActivity()));
        }
    }

    private void addFootAdItems(List<CompanyModel> companyModels) {
        // Foot ads are appended only after a short or empty page (fewer than 24, the page size),
        // so they end the list: 24 companies add none, 10 add them.
        if (activity != null && (XUtil.isEmpty(companyModels) || companyModels.size() < 24)) {
            addAdSenseItems(data, activity.getFoot_ad_sense_group());
        }
    }

    private void addAdSenseItems(List<ActivityDataItem> dataItem, AdSenseGroupModel adSenseGroupModel) {
        //当广告组为空或者里面的数据为空时，不添加广告
        if (adSenseGroupModel != null && !XUtil.isEmpty(adSenseGroupModel.getAdsenses())) {
            for (AdSenseModel adSenseModel : adSenseGroupModel.getAdsenses()) {
                dataItem.add(ActivityDataItem.buildItem(adSenseModel));
            }
        }
    }

}
