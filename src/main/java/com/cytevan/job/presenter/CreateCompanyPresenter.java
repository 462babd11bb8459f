/*
 * Creates a company for the current user in one of two ways, chosen by a bundle flag. One is a
 * plain company post. The other is an identity switch that sends the company fields as JSON and
 * caches the returned recruitment data. Both paths write the server-assigned company id back into
 * the stored CompanyModel, and uploadImages later uses that id to attach locally picked images
 * through ImageUploadService, so postUserCompanies has to succeed first. Errors from both paths go
 * to the view's onPostCompanyError with the error code.
 */
package com.cytevan.job.presenter;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.ImageUploadService;
import com.cytevan.core.support.json.XGsonUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;
import com.cytevan.job.model.repository.datasource.JobDataSource;
import com.cytevan.job.utils.JobCompanyImageCodeUploadClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class CreateCompanyPresenter extends AbsPresenter<CreateCompanyProtocol.View> implements CreateCompanyProtocol.Presenter {

    /**
     * False unless the bundle passed to initData holds true under "isSwitchIdentity". It picks the
     * branch taken in postUserCompanies.
     */
    private boolean switchIdentity;

    /**
     * The model passed to postUserCompanies. The request callbacks fill in its company id, and
     * uploadImages reads its images and id.
     */
    private CompanyModel companyModel;

    private CompanyDataSource companyDataSource;
    private JobDataSource jobDataSource;

    @Inject
    public CreateCompanyPresenter(CompanyDataSource companyDataSource, JobDataSource jobDataSource) {
        this.companyDataSource = companyDataSource;
        this.jobDataSource = jobDataSource;
    }

    @Override
    public CompanyModel getCompanyModel() {
        return companyModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        if (savedInstanceState != null) {
            switchIdentity = savedInstanceState.getBoolean("isSwitchIdentity", false);
        }
    }

    @Override
    public void postUserCompanies(CompanyModel companyModel) {

        // Stored before the request starts so the callbacks can write the new id into this same
        // object.
        this.companyModel = companyModel;

        if (switchIdentity) {
            postSwitchIdentity(companyModel);
        } else {
            postCompany(companyModel);
        }
    }

    private void postCompany(CompanyModel companyModel) {

        Subscription subscription = companyDataSource
                .postUserCompanies(companyModel)
                .compose(RxHelper.<CompanyModel>applySchedule())
                .subscribe(new RxSubscriber<CompanyModel>() {
                    @Override
                    public void onNext(CompanyModel companyModel) {
                        handleCompany(companyModel);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();

                        getView().showLoading("请稍候...");
                    }

                    private void handleCompany(CompanyModel companyModel) {

                        // The parameter shadows the field, so the field is reached through
                        // CreateCompanyPresenter.this. Only a non-null result copies the id and
                        // tells the view status 1.
                        if (companyModel != null) {
                            CreateCompanyPresenter.this.companyModel.setCompany_id(companyModel.getCompany_id());
                            getView().onPostUserCompaniesComplete(1);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);

                        getView().onPostCompanyError(code);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();

                        getView().dismissLoading();
                    }
                });

        subscriptions.add(subscription);
    }

    private void postSwitchIdentity(CompanyModel companyModel) {

        // Builds a flat string map of the company fields, which needs getLocation() to be
        // non-null. is_chain is sent as "1" or "0".
        Map<String, String> params = new ArrayMap<>();
        params.put("name", companyModel.getName());
        params.put("province", companyModel.getLocation().getProvince());
        params.put("city", companyModel.getLocation().getCity());
        params.put("district", companyModel.getLocation().getDistrict());
        params.put("detail", companyModel.getLocation().getDetail());
        params.put("contact", companyModel.getContact());
        params.put("wechat_number", companyModel.getWechat_number());
        params.put("location_type", companyModel.getLocation_type());
        params.put("opening_years", companyModel.getOpening_years());
        params.put("start_time_string", companyModel.getStart_time_string());
        params.put("end_time_string", companyModel.getEnd_time_string());
        params.put("area", companyModel.getArea());
        params.put("employee", companyModel.getEmployee());
        params.put("is_chain", companyModel.isIs_chain() ? "1" : "0");
        // Benefits and businesses are added only when non-empty, each flattened by
        // BaseRetrofitApi.listToStringParams.
        if (companyModel.getBenefits() != null && !companyModel.getBenefits().isEmpty()) {
            String s = BaseRetrofitApi.listToStringParams(companyModel.getBenefits());
            params.put("benefits", s);
        }

        if (companyModel.getBusinesses() != null && !companyModel.getBusinesses().isEmpty()) {
            String s = BaseRetrofitApi.listToStringParams(companyModel.getBusinesses());
            params.put("businesses", s);
        }

        // The whole map is serialized into one JSON string, which is the form switchIdentity
        // receives.
        String params_json = XGsonUtil.objectToJson(params);
        Subscription subscription = jobDataSource
                .switchIdentity(1, "", params_json, true)
                .doOnNext(new Action1<RecruitmentRelatedModel>() {
                    @Override
                    public void call(RecruitmentRelatedModel recruitmentRelatedModel) {

                        cacheRecruitmentRelated(recruitmentRelatedModel);
                    }

                    private void cacheRecruitmentRelated(RecruitmentRelatedModel recruitmentRelatedModel) {
                        if(recruitmentRelatedModel != null){
                            CacheManager.get(getContext()).put("JobModule:CacheKey:RecruitmentRelated", recruitmentRelatedModel);
                        }
                    }
                })
                .compose(RxHelper.<RecruitmentRelatedModel>applySchedule())
                .subscribe(new RxSubscriber<RecruitmentRelatedModel>() {

                    @Override
                    public void onStart() {
                        super.onStart();

                        // Each callback in this path checks isFinished() before touching the view.
                        if (!isFinished()) {
                            getView().showLoading("请稍候...");
                        }
                    }

                    @Override
                    public void onNext(RecruitmentRelatedModel recruitmentRelatedModel) {

                        handleSwitchIdentity(recruitmentRelatedModel);
                    }

                    private void handleSwitchIdentity(RecruitmentRelatedModel recruitmentRelatedModel) {

                        if (recruitmentRelatedModel != null) {
                            // The id of the first returned company becomes the stored model's id.
                            // An empty list leaves the id unchanged.
                            if (!recruitmentRelatedModel.getCompanies().isEmpty()) {
                                CreateCompanyPresenter.this.companyModel.setCompany_id(recruitmentRelatedModel.getCompanies().get(0).getCompany_id());
                            }

                            if (isFinished()) {
                                return;
                            }

                            // The id is set before the isFinished() check, so the stored model is
                            // updated even when the view is not notified.
                            getView().onSwitchIdentityComplete(1);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);

                        if (!isFinished()) {
                            getView().onPostCompanyError(code);
                        }
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();

                        if (!isFinished()) {
                            getView().dismissLoading();
                        }
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void uploadImages() {

        List<String> filePaths = new ArrayList<>();
        for (ImageCollectionModel imageCollectionModel : companyModel.getImages()) {
            if (imageCollectionModel.getM().getUrl().startsWith("file://")) {
                filePaths.add(imageCollectionModel.getM().getUrl());
            }
        }

        // With no local paths, no upload is started. Otherwise the upload is tagged
        // "company_image" and JobCompanyImageCodeUploadClass receives the company id set by the
        // earlier post.
        if (!XUtil.isEmpty(filePaths)) {
            ImageUploadService.startActionImageUpload(
                    getView().getContext(),
                    new ImageUploadService.Build()
                            .setUsage("company_image")
                            .addPaths(filePaths)
                            .setCodeUploadClass(new JobCompanyImageCodeUploadClass(companyModel.getCompany_id()))
                            .build());
        }

    }
}
