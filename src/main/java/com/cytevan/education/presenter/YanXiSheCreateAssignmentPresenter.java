/*
 * Submits a new assignment for the period whose id initData reads from the bundle. If a photo path
 * has been set, the image is uploaded first and the returned code is sent with the text; otherwise
 * only the text is submitted. initData must run before submitAssignment because periodId is read
 * when the request is built. cancelAssignment drops any submission still pending.
 */
package com.cytevan.education.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cytevan.core.business_center.models.education.LiveLessonAssignmentModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.ImageUpload;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.education.model.SchoolApi;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class YanXiSheCreateAssignmentPresenter extends BasePresenterImpl<YanXiSheCreateAssignmentProtocol.View> implements YanXiSheCreateAssignmentProtocol.Presenter{

    private String periodId;
    private String uploadPhotoPath;

    public YanXiSheCreateAssignmentPresenter(@NonNull YanXiSheCreateAssignmentProtocol.View view) {
        super(view);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Falls back to an empty string when the bundle has no PERIOD_ID.
        periodId = bundle.getString("PERIOD_ID", "");
    }

    /**
     * content is always sent. images is added only for a non-empty key, as a one-element list
     * formatted by listToStringParams.
     */
    private Observable<LiveLessonAssignmentModel> buildSubmitObservable(String text, String imageKey) {
        Map<String, String> submitMap = new HashMap<>();
        submitMap.put("content", text);
        if (!TextUtils.isEmpty(imageKey)) {
            submitMap.put("images", BaseRetrofitApi.listToStringParams(Arrays.asList(imageKey)));
        }

        return RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(SchoolApi.submitYanXiSheAssignment(periodId, submitMap));
    }

    @Override
    public void submitAssignment(final String text) {
        Observable observable;
        // A null or empty path skips the upload and submits the text directly.
        if (!TextUtils.isEmpty(uploadPhotoPath)) {
            observable = ImageUpload.uploadImageObservable(context, uploadPhotoPath, "yanxishe_assignment", true)
                    .flatMap(new Func1<ImageUpload.ImageUploadBeen, Observable<LiveLessonAssignmentModel>>() {
                        @Override
                        public Observable<LiveLessonAssignmentModel> call(ImageUpload.ImageUploadBeen imageUploadBeen) {
                            return submitWithUploadedImage(imageUploadBeen);
                        }

                        private Observable<LiveLessonAssignmentModel> submitWithUploadedImage(ImageUpload.ImageUploadBeen imageUploadBeen) {
                            return buildSubmitObservable(text, imageUploadBeen.getCode());
                        }
                    });

        } else {
            observable = buildSubmitObservable(text, null);
        }

        // The subscriber is raw, so onNext gets Object and casts it to the model both branches
        // emit.
        compositeSubscription.add(observable.subscribe(new RxSubscriber() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onSubmitStart();
                    }

                    @Override
                    public void onNext(Object o) {
                        onSubmitResult((LiveLessonAssignmentModel) o);
                    }

                    // The returned model is not used; success only logs and notifies the view.
                    private void onSubmitResult(LiveLessonAssignmentModel liveLessonAssignmentModel) {
                        XLogUtil.log().i("submitAssignment onNext!");
                        view.onSubmitSuccess();
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        super.onError(errorCode, message);
                        XLogUtil.log().e("submitAssignment onError!");
                        view.onSubmitFailure(message);
                    }
                }));
    }

    @Override
    public void setUploadPhotoPath(String picPath) {
        uploadPhotoPath = picPath;
    }

    @Override
    public void cancelAssignment() {
        // clear, not unsubscribe, so that a later submit added to the same set still runs.
        compositeSubscription.clear();
    }

    @Override
    public String getUploadPhotoPath() {
        return uploadPhotoPath;
    }
}
