/*
 * Handles the end of an image upload batch by sending the resulting version strings to the company
 * data source as one company's album images, then broadcasting a refresh event when the request
 * succeeds. The repository is not injected in the constructor but lazily on the first completion.
 * Inside complete() the order is injection, then the request, then the event post.
 */
package com.cytevan.job.utils;

import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.di.DaggerInjection;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.ImageUpload;
import com.cytevan.core.business_center.utils.ImageUploadService;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.job.event.NeedRefreshRecruitmentRelatedEvent;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;
import com.ypy.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * 店铺相册图片的编码和上传
 */
public class JobCompanyImageCodeUploadClass extends ImageUploadService.ImageCodeUploadClass {

    /**
     * Company whose images are posted; set once by the constructor and sent unchanged with every
     * completion.
     */
    private String companyId;

    @Inject
    transient CompanyDataSource repository;
    /**
     * Transient, so an instance that goes through Java serialization comes back with this false
     * and a null repository, and inject() runs again.
     */
    private transient boolean injected = false;

    /**
     * Synchronized together with the flag check, so two completions arriving at once inject only
     * one time.
     */
    private synchronized void inject() {
        if (!injected) {
            DaggerInjection.inject(BusinessApp.getInstance(), this);
            injected = true;
        }
    }

    public JobCompanyImageCodeUploadClass(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public void complete(List<ImageUpload.ImageUploadBeen> successList, List<String> versionList) {
        // Only null stops here; a non-null empty list still injects and sends a post.
        if (versionList == null) return;

        inject();
        RxRetrofit.Builder builder = RxRetrofit.Builder.newBuilder(BusinessApp.getInstance().getApplicationContext()).setErrorToastShown(false);

        repository.postCompanyImages(builder, companyId, versionList).subscribe(new RxSubscriber<CompanyModel>() {
            @Override
            public void onNext(CompanyModel companyModel) {
                onCompanySaved(companyModel);
            }

            public void onCompanySaved(CompanyModel companyModel){
                // Posted only from onNext, so a request that emits no company posts no refresh
                // event.
                EventBus.getDefault().post(new NeedRefreshRecruitmentRelatedEvent());
                XLogUtil.log().i("JobCompanyImageCodeUploadClass:success");
            }
        });
    }
}
