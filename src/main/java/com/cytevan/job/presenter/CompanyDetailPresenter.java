/*
 * Drives a company detail screen. It reads the company id and a flag from the bundle, fetches the
 * company, then fetches other companies owned by the same creator. It also deletes the company and
 * adds or removes it from the user's collection. Each request runs through the data source,
 * RxHelper scheduling and an RxSubscriber whose callbacks update presenter state and call into the
 * view, and each subscription is added to the inherited subscriptions. loadSubCompanies does
 * nothing until loadCompanyDetail has stored a company whose creator has a uid, so the detail must
 * load first.
 */
package com.cytevan.job.presenter;

import android.os.Bundle;

import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.event.NeedRefreshRecruitmentRelatedEvent;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class CompanyDetailPresenter extends AbsPresenter<CompanyDetailProtocol.View> implements CompanyDetailProtocol.Presenter {


    /**
     * Read in initData with an empty-string default. Every request in this presenter uses it as
     * the target company.
     */
    private String companyId;
    /**
     * Created once and never reassigned. loadSubCompanies only clears and refills it, so a
     * reference obtained from getSubCompanies keeps seeing the current contents.
     */
    private List<CompanyModel> subCompanies = new ArrayList<>();
    /**
     * Null until the detail request emits a value. loadSubCompanies returns early while it is
     * null.
     */
    private CompanyModel companyDetail;
    private boolean showMoreDataEntrance = false;

    private CompanyDataSource companyDataSource;

    @Inject
    public CompanyDetailPresenter(CompanyDataSource companyDataSource) {
        this.companyDataSource = companyDataSource;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        companyId = savedInstanceState.getString("JobModule:CompanyId", "");
        showMoreDataEntrance = savedInstanceState.getBoolean("JobModule:IsShowMoreDataEntrance", false);
    }

    @Override
    public List<CompanyModel> getSubCompanies() {
        return subCompanies;
    }

    @Override
    public CompanyModel getCompanyDetail() {
        return companyDetail;
    }

    @Override
    public String getCompanyId() {
        return companyId;
    }

    @Override
    public boolean isShowMoreDataEntrance() {
        return showMoreDataEntrance;
    }

    @Override
    public void loadCompanyDetail() {

        // Skips the request entirely once isFinished() reports true, so no loading indicator or
        // callback reaches the view.
        if (isFinished()) {
            return;
        }

        // An empty id, including the default from initData, shows a toast and sends no request.
        if(XTextUtil.isEmpty(companyId)){
            getView().showToast("店铺信息有误，请退出重试。");
            return;
        }

        Subscription subscription = companyDataSource
                .getCompany(companyId)
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber<CompanyModel>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().showLoading("加载中...");
                    }

                    @Override
                    public void onNext(CompanyModel companyModel) {
                        handleCompanyDetail(companyModel);
                    }

                    private void handleCompanyDetail(CompanyModel companyModel) {
                        // Stored so that getCompanyDetail and loadSubCompanies can read it after
                        // the request finishes.
                        companyDetail = companyModel;
                    }

                    @Override
                    protected void onComplete() {
                        super.onComplete();
                        getView().onLoadDetailComplete(1);
                        // Sub-companies are requested only here, after onNext has stored the
                        // detail, because loadSubCompanies needs the creator uid from it.
                        loadSubCompanies();
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        getView().showToast("没有找到对应店铺信息，请退出重试");
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        // Hides the loading indicator that onStart showed.
                        getView().dismissLoading();
                    }
                });
        subscriptions.add(subscription);

    }

    @Override
    public void loadSubCompanies() {

        // Requires a stored detail whose creator has a non-empty uid. Otherwise no request is made
        // and the view gets no sub-company callback.
        if(companyDetail == null || companyDetail.getCreator() == null || XTextUtil.isEmpty(companyDetail.getCreator().getUid())){
            return;
        }

        // Wraps the creator uid in an Observable and flatMaps it into the request for that user's
        // companies.
        Subscription subscription = Observable.just(companyDetail.getCreator().getUid()).flatMap(new Func1<String, Observable<List<CompanyModel>>>() {
            @Override
            public Observable<List<CompanyModel>> call(String uid) {
                return loadUserCompanies(uid);
            }

            private Observable<List<CompanyModel>> loadUserCompanies(String uid) {
                return XTextUtil.isEmpty(uid) ?
                        companyDataSource.getUserCompanies() :
                        companyDataSource.getUserCompanies(uid);
            }
        })
                .compose(RxHelper.<List<CompanyModel>>applySchedule())
                .subscribe(new RxSubscriber<List<CompanyModel>>() {
                    @Override
                    public void onNext(List<CompanyModel> companies) {
                        handleSubCompanies(companies);
                    }

                    private void handleSubCompanies(List<CompanyModel> companies) {

                        // When the response list is empty, the previous contents of subCompanies
                        // are left unchanged.
                        if(XUtil.isNotEmpty(companies)){

                            List<CompanyModel> tempCompanies = new ArrayList<>();

                            for (CompanyModel company : companies) {
                                // Drops null entries, entries without an id, and the company
                                // currently shown. For example, with companyId "A" and a response
                                // of [A, null, B, a company with an empty id], only B is kept.
                                if(company == null
                                        || XTextUtil.isEmpty(company.getCompany_id()) || companyId.equals(company.getCompany_id())
                                        ){
                                    continue;
                                }

                                tempCompanies.add(company);
                            }

                            // Clears and refills in place instead of reassigning, which keeps the
                            // shared list reference valid.
                            subCompanies.clear();
                            subCompanies.addAll(tempCompanies);
                        }

                        // The view is told status 1 whether or not the list changed.
                        getView().onLoadSubCompaniesComplete(1);
                    }
                });

        subscriptions.add(subscription);
    }


    @Override
    public void deleteCompany() {

        Subscription subscription = companyDataSource
                .deleteCompany(companyId)
                .compose(RxHelper.<Void>applySchedule())
                .subscribe(new RxSubscriber<Void>() {

                    @Override
                    public void onStart() {
                        super.onStart();

                        getView().showLoading("删除中...");
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        onDeleteSuccess(aVoid);
                    }

                    private void onDeleteSuccess(Void aVoid) {
                        // Announces a NeedRefreshRecruitmentRelatedEvent on the default EventBus,
                        // then shows a toast and tells the view the deletion completed.
                        EventBus.getDefault().post(new NeedRefreshRecruitmentRelatedEvent());
                        getView().showToast("删除成功");
                        getView().onDeleteCompanyComplete();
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
    public void deleteCollectCompany() {

        // Removes this company from the user's collection. A true result becomes status 1 and a
        // false result becomes status 3.
        Subscription subscription = companyDataSource
                .deleteCollectCompany(companyId)
                .compose(RxHelper.<Boolean>applySchedule())
                .subscribe(new RxSubscriber<Boolean>() {

                    @Override
                    public void onStart() {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        onDeleteCollectResult(isSuccess);
                    }

                    private void onDeleteCollectResult(Boolean isSuccess) {
                        // Every callback in this request checks isFinished() first, so nothing
                        // reaches the view after the presenter is finished.
                        if (isFinished()) {
                            return;
                        }

                        int code = isSuccess ? 1 : 3;
                        getView().onDeleteCollectCompanyComplete(code);
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (isFinished()) {
                            return;
                        }

                        // An error reports the same status 3 as a false result, and the error code
                        // is not passed on.
                        getView().onDeleteCollectCompanyComplete(3);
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

    @Override
    public void postCollectCompany() {

        Subscription subscription = companyDataSource
                .postCollectCompany(companyId)
                .compose(RxHelper.<Boolean>applySchedule())
                .subscribe(new RxSubscriber<Boolean>() {

                    @Override
                    public void onStart() {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        onPostCollectResult(isSuccess);
                    }

                    private void onPostCollectResult(Boolean isSuccess) {
                        if (isFinished()) {
                            return;
                        }

                        int code = isSuccess ? 1 : 3;
                        // Result outcomes pass 0 as the second argument. Only onError passes a
                        // real error code there.
                        getView().onPostCollectCompanyComplete(code, 0);
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);

                        if (isFinished()) {
                            return;
                        }

                        // Errors report status 3 together with the code given to onError, so the
                        // view can tell failure reasons apart.
                        getView().onPostCollectCompanyComplete(3, code);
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
}
