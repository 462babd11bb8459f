/*
 * Handles the end of an image upload batch by posting the resulting version strings to the resume
 * data source, which is injected lazily on first use. Unlike the company variant, it sends no id,
 * and it makes no request when the list is empty.
 */
package com.cytevan.job.utils;

import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.di.DaggerInjection;
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.ImageUpload;
import com.cytevan.core.business_center.utils.ImageUploadService;
import com.cytevan.job.model.repository.datasource.ResumeDataSource;

import java.util.List;

import javax.inject.Inject;

/**
 * 简历图片的编码和上传
 */

public class JobResumeImageCodeUploadClass extends ImageUploadService.ImageCodeUploadClass {
    @Inject
    transient ResumeDataSource repository;
    /**
     * Transient like repository, so a deserialized instance sees false and injects again.
     */
    private transient boolean injected = false;

    /**
     * Synchronized with the flag check, so concurrent completions inject only once.
     */
    private synchronized void inject() {
        if (!injected) {
            DaggerInjection.inject(BusinessApp.getInstance(), this);
            injected = true;
        }
    }
    @Override
    public void complete(List<ImageUpload.ImageUploadBeen> successList, List<String> versionList) {
        // Both null and empty lists return before injection, so no request is made without
        // versions.
        if (versionList == null || versionList.size() == 0) return;

        inject();
        RxRetrofit.Builder builder = RxRetrofit.Builder.newBuilder(BusinessApp.getInstance().getApplicationContext()).setErrorToastShown(false);

        // Subscribing starts the request; onNext hands each emitted resume to onResumeSaved.
        repository.postResumeImages(builder, versionList).subscribe(new RxSubscriber<ResumeModel>() {
            @Override
            public void onNext(ResumeModel ResumeModel) {
                onResumeSaved(ResumeModel);
            }

            //code upload complete
            public void onResumeSaved(ResumeModel ResumeModel){
            }
        });

    }
}
