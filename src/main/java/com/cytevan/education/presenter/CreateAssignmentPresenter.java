/*
 * Drives the create-assignment screen: it optionally uploads one photo, then posts the text
 * content plus the uploaded image code for the lesson in lessonId. submitAssignment is the entry
 * point. When uploadHelpingBean holds a photo path, it starts uploadPhoto, whose success stores
 * the image code and calls submitAssignmentInternal if canSubmitImmediately is true.
 * photoUploadStatus, uploadedImageCode and uploadHelpingBean are state shared across these calls,
 * and cancelUploadPhoto resets them. Results reach the screen only through the
 * CreateAssignmentProtocol.View callbacks.
 */
package com.cytevan.education.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cytevan.core.business_center.models.education.LiveLessonAssignmentModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.ImageUpload;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.education.model.SchoolApi;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CreateAssignmentPresenter extends BasePresenterImpl<CreateAssignmentProtocol.View> implements CreateAssignmentProtocol
        .Presenter {

    public static final String TAG = "CreateAssignmentPresenter";

    /**
     * Upload category string passed to ImageUpload.uploadImageObservable for every photo upload.
     */
    private static final String uploadType = "livelesson_assignment";

    private String lessonId;
    /**
     * Holds the upload subscription so cancelUploadPhoto can remove it; in RxJava 1,
     * CompositeSubscription.remove also unsubscribes what it removes.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * When true, a successful upload goes straight on to submitAssignmentInternal; when false,
     * submission needs a later submitAssignment call, which then sees AlreadyUploaded.
     */
    private boolean canSubmitImmediately = false;
    public enum PhotoUploadStatus {
        NoPhotoUploaded, Uploading, AlreadyUploaded
    }
    /**
     * Moves NoPhotoUploaded to Uploading when the upload starts, to AlreadyUploaded on success,
     * and back to NoPhotoUploaded on error or cancel.
     */
    private PhotoUploadStatus photoUploadStatus = PhotoUploadStatus.NoPhotoUploaded;

    /**
     * Carries the local file path before upload; after a successful upload it is replaced by the
     * bean the upload emits.
     */
    private ImageUpload.ImageUploadBeen uploadHelpingBean = new ImageUpload.ImageUploadBeen();
    /**
     * Server code of the uploaded image; null until an upload succeeds, and null again after
     * cancelUploadPhoto.
     */
    private String uploadedImageCode;
    private Subscription uploadSubscription;

    public void setCanSubmitImmediately(boolean canSubmitImmediately) {
        this.canSubmitImmediately = canSubmitImmediately;
    }

    public CreateAssignmentPresenter(@NonNull CreateAssignmentProtocol.View view, String lessonId) {
        super(view);
        this.lessonId = lessonId;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    /**
     * 提交作品
     */
    @Override
    public void submitAssignment() {
        view.showLoading("请稍候。。。");

        // An empty local path means a text-only submission, so the upload step is skipped.
        if (TextUtils.isEmpty(uploadHelpingBean.getOriginalFilePath())) {
            // Assignment submission doesn't contain images.
            submitAssignmentInternal();
        } else {
            // In the Uploading state no case matches, so only the loading indicator is shown; the
            // pending upload's success submits only if canSubmitImmediately is true.
            switch (photoUploadStatus) {
                case NoPhotoUploaded:
                    uploadPhoto();
                    break;
                case AlreadyUploaded:
                    submitAssignmentInternal();
                    break;
            }
        }
    }

    public void submitAssignmentInternal() {
        XLogUtil.log().i("submitAssignment");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("content", view.getContent());
        // The images parameter is sent only when an upload produced a code, as a single-element
        // list converted by listToStringParams.
        if (!TextUtils.isEmpty(uploadedImageCode)) {
            hashMap.put("images", BaseRetrofitApi.listToStringParams(Arrays.asList(uploadedImageCode)));
        }

        // onStart tells the view that submission began, onNext reports success, and onError passes
        // the server message to onSubmitFailure; the subscription is registered in the inherited
        // compositeSubscription.
        Subscription subscriber = RxRetrofit.Builder.newBuilder(context).build().load(SchoolApi.submitAssignment(lessonId, hashMap)).compose
                (RxHelper.applySchedule()).subscribe(new RxSubscriber() {
            @Override
            public void onStart() {
                super.onStart();
                view.onSubmitStart();
            }

            @Override
            public void onNext(Object o) {
                handleResult((LiveLessonAssignmentModel) o);
            }

            public void handleResult(LiveLessonAssignmentModel model) {
                XLogUtil.log().i("submitAssignment onNext!");
                view.onSubmitSuccess();
            }

            @Override
            protected void onError(int code, String errorMsg) {
                super.onError(code, errorMsg);
                XLogUtil.log().e("submitAssignment onError!");
                view.onSubmitFailure(errorMsg);
            }
        });
        compositeSubscription.add(subscriber);
    }

    /**
     * 上传图片
     */
    @Override
    public void uploadPhoto() {
        // Runs on the io scheduler and delivers callbacks on the Android main thread. If nothing
        // arrives within 30 seconds, the timeout raises an error that takes the onError path and
        // resets the status, so a later submitAssignment starts the upload again.
        uploadSubscription = ImageUpload.uploadImageObservable(
                context, uploadHelpingBean.getOriginalFilePath(), uploadType, true)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleUploadBeen((ImageUpload.ImageUploadBeen) o);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        XLogUtil.log().i("uploadPhoto onStart");
                        view.onUploadPhotoStarted();
                        photoUploadStatus = PhotoUploadStatus.Uploading;
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        XLogUtil.log().e("uploadPhoto onError e :" + e.getLocalizedMessage());
                        view.showToast("网络不通畅，请稍后再试");
                        view.onUploadPhotoError(e.getLocalizedMessage());
                        photoUploadStatus = PhotoUploadStatus.NoPhotoUploaded;
                    }

                    // Stores the returned code before marking AlreadyUploaded, because
                    // submitAssignmentInternal reads uploadedImageCode to build the images
                    // parameter.
                    public void handleUploadBeen(ImageUpload.ImageUploadBeen imageUploadBeen) {
                        XLogUtil.log().i("uploadPhoto onNext~");
                        uploadHelpingBean = imageUploadBeen;
                        uploadedImageCode = uploadHelpingBean.getCode();
                        view.onUploadPhotoSuccess(uploadedImageCode);
                        photoUploadStatus = PhotoUploadStatus.AlreadyUploaded;
                        if (canSubmitImmediately) {
                            submitAssignmentInternal();
                        }
                    }
                });
        // Added to both composites: subscriptions so cancelUploadPhoto can remove it, and the
        // inherited compositeSubscription alongside the presenter's other requests.
        subscriptions.add(uploadSubscription);
        compositeSubscription.add(uploadSubscription);
    }

    @Override
    public void cancelUploadPhoto() {
        // The removal runs only when the composite holds something. The view callback and state
        // reset always run, so cancelling with no upload in flight still clears the image code.
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            XLogUtil.log().e("cancel previous photo upload!");
            subscriptions.remove(uploadSubscription);
        }

        view.onUploadPhotoCancel();
        uploadedImageCode = null;
        photoUploadStatus = PhotoUploadStatus.NoPhotoUploaded;
    }

    public ImageUpload.ImageUploadBeen getUploadHelpingBean() {
        return uploadHelpingBean;
    }

    public void setUploadHelpingBean(ImageUpload.ImageUploadBeen uploadHelpingBean) {
        this.uploadHelpingBean = uploadHelpingBean;
    }
}
