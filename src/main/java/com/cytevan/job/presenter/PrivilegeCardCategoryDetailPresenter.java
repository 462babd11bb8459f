/*
 * Loads one privilege card category, chosen by an id read from the launch Bundle, and lets the
 * user consume a card from it. loadData first checks the id and the login status, then branches on
 * recruitment identity. Identity 1 fetches the user's companies and the category together,
 * identity 2 fetches only the category, and any other identity fails at once. Results land in
 * cardCategory and companies, which the view reads through getters after onLoadDataComplete
 * reports 1 for success, 2 for not found or 3 for error. consumeCard posts a
 * NeedRefreshRecruitmentRelatedEvent after a successful use.
 */
package com.cytevan.job.presenter;

import android.os.Bundle;

import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.RxThrowable;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.CombineBean;
import com.cytevan.job.event.NeedRefreshRecruitmentRelatedEvent;
import com.cytevan.job.model.PrivilegeCardCategoryModel;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;
import com.cytevan.job.model.repository.datasource.JobDataSource;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.functions.Func2;

public class PrivilegeCardCategoryDetailPresenter extends AbsPresenter<PrivilegeCardCategoryDetailProtocol.View> implements PrivilegeCardCategoryDetailProtocol.Presenter {

    private PrivilegeCardCategoryModel cardCategory;
    private JobDataSource jobDataSource;
    private CompanyDataSource companyDataSource;
    /**
     * Never reassigned, only cleared and refilled, so the view may keep the reference that
     * getCompanies returns.
     */
    private List<CompanyModel> companies = new ArrayList<>();
    /**
     * Starts as the empty string; initData replaces it from the Bundle, and loadData refuses to
     * fetch while it is empty.
     */
    private String categoryId = "";

    @Inject
    public PrivilegeCardCategoryDetailPresenter(JobDataSource jobDataSource, CompanyDataSource companyDataSource){
        this.jobDataSource = jobDataSource;
        this.companyDataSource = companyDataSource;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The Bundle is dereferenced without a null check here, so initData needs a non-null
        // Bundle. RefreshCompaniesPresenter, by contrast, accepts null.
        categoryId = savedInstanceState.getString("BundleKey:CategoryId");
    }

    @Override
    public void loadData() {
        // Each early exit shows a toast and reports 3 to the view without starting any request.
        if (XTextUtil.isEmpty(categoryId)){
            XToastUtil.showToast("数据加载错误，请退出重试!");
            getView().onLoadDataComplete(3);
            return;
        }
        if (!UserDataUtil.getInstance().getLoginStatus()) {
            XToastUtil.showToast("请先登录!");
            getView().onLoadDataComplete(3);
            return;
        }
        if (!UserDataUtil.getInstance().getLoginStatus()) {
            XToastUtil.showToast("请先登录!");
            getView().onLoadDataComplete(3);
            return;
        }
        // Identity 1 also loads the user's companies, which matches consumeCard requiring a
        // company id for that identity.
        switch (XRecruitmentIdentityUtil.getRecruitmentIdentity()) {
            case 1:
                loadCategoryAndCompanies();
                break;
            case 2:
                initialize();
                break;
            default:
                getView().onLoadDataComplete(3);
                break;
        }
    }

    /**
     * Category-only load, used for identity 2. The loading dialog shown in onStart spans the
     * request, and onFinally closes it.
     */
    private void initialize() {
        Subscription subscription = jobDataSource.getPrivilegeCardCategory(categoryId)
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().showLoading("加载中...");
                    }

                    @Override
                    public void onNext(Object object) {
                        setCardCategory((PrivilegeCardCategoryModel) object);
                    }

                    public void setCardCategory(PrivilegeCardCategoryModel category){
                        cardCategory = category;
                        getView().onLoadDataComplete(1);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        getView().onLoadDataComplete(2);
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        XToastUtil.showToast("数据加载错误，请退出重试!");
                        getView().onLoadDataComplete(3);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        getView().dismissLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Zips the two requests so onNext fires once with both results. If either request still fails
     * after the 20101 fallback, the zip fails and onError reports 3. For example, a 20101 from
     * companies plus a successful category yields a CombineBean holding an empty list and that
     * category.
     */
    private void loadCategoryAndCompanies() {
        Observable<List<CompanyModel>> companiesItem = companyDataSource.getUserCompanies()
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<CompanyModel>>>() {
                    @Override
                    public Observable<? extends List<CompanyModel>> call(Throwable throwable) {
                        // a user without companies yields an empty list instead of an error
                        if (throwable instanceof RxThrowable && ((RxThrowable) throwable).getCustomErrorCode() == 20101) {
                            return Observable.just(new ArrayList<CompanyModel>());
                        } else {
                            return Observable.error(throwable);
                        }
                    }
                });
        // Not subscribed on its own. The zip below subscribes to it together with companiesItem.
        Observable<PrivilegeCardCategoryModel> categoryItem = jobDataSource.getPrivilegeCardCategory(categoryId);
        Subscription subscription = Observable.zip(companiesItem, categoryItem, new Func2<List<CompanyModel>, PrivilegeCardCategoryModel, CombineBean<List<CompanyModel>, PrivilegeCardCategoryModel>>() {
                    @Override
                    public CombineBean<List<CompanyModel>, PrivilegeCardCategoryModel> call(List<CompanyModel> companies, PrivilegeCardCategoryModel category) {
                        // firstData holds the company list and secondData the category, the same
                        // order in which setCombinedData reads them.
                        return new CombineBean<>(companies, category);
                    }
                })
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().showLoading("加载中...");
                    }

                    @Override
                    public void onNext(Object object) {
                        setCombinedData((CombineBean<List<CompanyModel>, PrivilegeCardCategoryModel>) object);
                    }

                    public void setCombinedData(CombineBean<List<CompanyModel>, PrivilegeCardCategoryModel> combine){
                        // An empty result leaves the list empty, so getCompanies returns an
                        // empty list, never null.
                        companies.clear();
                        if (XUtil.isNotEmpty(combine.firstData)) {
                            companies.addAll(combine.firstData);
                        }
                        cardCategory = combine.secondData;
                        getView().onLoadDataComplete(1);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        getView().onLoadDataComplete(2);
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        XToastUtil.showToast("数据加载错误，请退出重试!");
                        getView().onLoadDataComplete(3);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        getView().dismissLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public PrivilegeCardCategoryModel getCardCategory() {
        return cardCategory;
    }

    @Override
    public List<CompanyModel> getCompanies() {
        return companies;
    }

    @Override
    public void consumeCard(String companyId) {
        if (!UserDataUtil.getInstance().getLoginStatus()) {
            XToastUtil.showToast("请先登录!");
            return;
        }
        if (XRecruitmentIdentityUtil.getRecruitmentIdentity() == 1) {
            if (XTextUtil.isEmpty(companyId)) {
                XToastUtil.showToast("店铺数据加载错误，请退出重试!");
                return;
            }
        }
        Subscription subscription = jobDataSource.consumePrivilegeCard(companyId, categoryId)
                                                 .compose(RxHelper.applySchedule())
                                                 .subscribe(new RxSubscriber() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().showLoading("处理中...");
                    }

                    @Override
                    public void onNext(Object object) {
                        setCardCategory((PrivilegeCardCategoryModel) object);
                    }

                    public void setCardCategory(PrivilegeCardCategoryModel category){
                        cardCategory = category;
                        // The refresh event is posted before the view hears of the success.
                        EventBus.getDefault().post(new NeedRefreshRecruitmentRelatedEvent());
                        getView().onConsumeCardComplete(1);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        // On not found, the stored category's available count is set to 0 before
                        // the view is told 2.
                        cardCategory.setAvailable_count(0);
                        getView().onConsumeCardComplete(2);
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        // Codes 80001, 80002 and 80004 open their matching dialogs, and -999999
                        // shows a network toast. Any other code gets only the base onError
                        // handling.
                        if (code == 80001) {
                            getView().showNotInUseDialog(message);
                        } else if (code == 80002) {
                            getView().showHasExpiredDialog(message);
                        } else if (code == -999999){
                            getView().showToast("使用失败，请检查网络后重试！");
                        }else if (code == 80004){
                            getView().showSuspectedHintDialog();
                        }
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        getView().dismissLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public String getTargetCategoryId() {
        return categoryId;
    }
}
