/*
 * Lets a job seeker load their resume from the server, edit it in a ResumeInfoFragment, and save
 * only what changed, together with added and removed work images. The resume fetched in initResume
 * becomes originalResumeModel and also the fragment's starting data. On submit, setEditResumeArray
 * compares the fragment's current data with that copy and writes the differences into
 * updateResumeInfoMap. putResume then zips three requests (image upload, image deletion, field
 * update) into one result. It either does a plain resume update or, when isSwitchIdentity is set,
 * sends the fields as JSON in an identity switch to value 2. A successful save sets RESULT_OK and
 * finishes the activity.
 */
package com.cytevan.job.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.mvp.AbsActivity;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.RxThrowable;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ImagesManyUploadUtils;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.support.json.XGsonUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.job.R;
import com.cytevan.job.event.NeedRefreshRecruitmentRelatedEvent;
import com.cytevan.job.event.RecruitmentRelatedChangedEvent;
import com.cytevan.job.model.repository.datasource.JobDataSource;
import com.cytevan.job.model.repository.datasource.ResumeDataSource;
import com.cytevan.job.view.fragment.ResumeInfoFragment;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.router.annotation.MJBRouteIntercept;
import com.cytevan.router.annotation.NeedLogin;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.ypy.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func3;

/**
 * 描述：编辑简历页面
 */
@MJBRoute("lorroro://my_resume")
@NeedLogin
public class EditResumeActivity extends AbsActivity implements ImagesManyUploadUtils.ImagesManyUpLoadListener, ResumeInfoFragment.OnSubmitListener {


    /**
     * Used only for the identity-switch request; every other resume request goes through
     * repository.
     */
    @Inject JobDataSource jobRepository;
    @Inject ResumeDataSource repository;
    @BindView(R.id.main) LinearLayout llContainer;
    /**
     * Server copy of the resume that edits are compared against. It is set when the resume loads
     * and replaced after each successful save, so a second save sends only newer changes;
     * putResume does nothing while it is null.
     */
    private ResumeModel originalResumeModel;
    /**
     * Changed fields keyed by server parameter names, rebuilt on every save; an empty map means no
     * field changed and the field request is skipped.
     */
    private ArrayMap<String, String> updateResumeInfoMap = new ArrayMap<>();

    private ResumeInfoFragment fragment;

    private static final String SWITCH_IDENTITY = "isSwitchIdentity";
    /**
     * Read once in initView and false when the extra is absent; true sends the save through
     * switchIdentity instead of a plain update.
     */
    private boolean isSwitchIdentity;

    /**
     * Only identity 2 opens the editor; identity 1 gets a toast saying recruiters need no resume,
     * and any other value gets a toast saying there is no resume yet. It returns true in every
     * case.
     */
    @MJBRouteIntercept
    public static boolean interceptRoute(Activity activity, Intent intent){
        switch (XRecruitmentIdentityUtil.getRecruitmentIdentity()) {
            case 1:
                Toast.makeText(activity, "您是招聘方，不需要简历", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                goActivity(activity);
                break;
            default:
                Toast.makeText(activity, "您还没有简历哦～", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * The RESUME_INFO request code lets the caller receive the RESULT_OK set after a successful
     * save.
     */
    public static void goActivity(Activity activity){
        startGoActivity(activity, new Intent(activity, EditResumeActivity.class), ActivityForResult.RESUME_INFO);
    }


    /**
     * Same as the one-argument form but stores the flag under SWITCH_IDENTITY, so true makes the
     * save also switch the account identity.
     */
    public static void goActivity(Activity activity, boolean isSwitchIdentity){

        Intent intent = new Intent(activity, EditResumeActivity.class);
        intent.putExtra(SWITCH_IDENTITY,isSwitchIdentity);

        startGoActivity(activity, intent, ActivityForResult.RESUME_INFO);
    }


    // 标题里的按钮点击
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow asks for confirmation instead of closing, and returns true so the
        // default up handling does not run.
        switch (item.getItemId()) {
            case android.R.id.home:
                showConfirmDialog();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.createcompany_main;
    }

    @Override
    protected void initView() {

        getSupportActionBar().setTitle("编辑简历");

        isSwitchIdentity = getIntent().getBooleanExtra(SWITCH_IDENTITY,false);

        // The resume loads asynchronously, and the fragment is created only once it arrives.
        initResume();
    }

    private void initResume() {

        Subscription subscription = repository.getUserResume()
                .compose(RxHelper.<ResumeModel>applySchedule())
                .subscribe(new RxSubscriber<ResumeModel>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgressDialogLoading();
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(ResumeModel resumeModel) {
                        setupResumeFragment(resumeModel);
                    }
                });

        subscriptions.add(subscription);
    }

    @SuppressWarnings("ConstantConditions")
    private void setupResumeFragment(ResumeModel resumeModel) {
        // The baseline must be stored before the fragment is used, because setEditResumeArray
        // compares against it.
        originalResumeModel = resumeModel;
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.main);
        // If the layout container was not bound, no fragment is attached and fragment stays null.
        if (llContainer != null && restored instanceof ResumeInfoFragment) {
            // After recreation the restored fragment keeps its edits and is reused.
            fragment = (ResumeInfoFragment) restored;
            fragment.setImagesManyUpLoadListener(this);
        } else if (llContainer != null) {
            fragment = ResumeInfoFragment.newInstance(resumeModel);
            fragment.setImagesManyUpLoadListener(this);
            // commitAllowingStateLoss does not throw if the response arrives after the activity
            // has saved its state, which an asynchronous load allows.
            getSupportFragmentManager().beginTransaction().add(R.id.main, fragment).commitAllowingStateLoss();
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // Page tracking: enter on resume and out on pause, both labelled as an edit by a job
        // seeker.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("创建/编辑简历页").pageParam("编辑").action("enter").actionParam("identity","求职方").build());
    }

    @Override protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("创建/编辑简历页").pageParam("编辑").action("out").actionParam("identity","求职方").build());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded because the fragment handles them; before the resume loads there
        // is no fragment and they are dropped.
        if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Success continues a pending save, and putResume returns early if no submit is in progress.
     * Failure closes the progress dialog so the user can submit again. Other statuses are ignored.
     */
    @Override public void imageUploadStatus(ImagesManyUploadUtils.UploadStatus status) {
        if (status == ImagesManyUploadUtils.UploadStatus.success) {
            XLogUtil.log().e("imageUploadStatus:success");
            putResume();
        } else if (status == ImagesManyUploadUtils.UploadStatus.fail) {
            dismissProgressDialog();
        }
    }

    /**
     * 联网更新简历
     */
    private void putResume() {
        // The progress dialog also marks that onSubmit started a save; without this check an
        // upload finishing in the background would start a save the user never asked for.
        if (!isProgressDialogShow() || originalResumeModel == null) return;
        // The diff must be built before the request observables, since the switch path reads
        // updateResumeInfoMap when its request is created.
        setEditResumeArray();
        // Both observables read the fragment's pending uploads and deletions now, when they are
        // created.
        final Observable<List<ImageCollectionModel>> observablePostResumeImages = postResumeImages();
        final Observable<Boolean> observableDeleteResumeImages = deleteResumeImages();

        // The switch path runs even with no changes because it must still change the identity;
        // only the plain path can close early.
        if (isSwitchIdentity) {
            switchIdentity(observablePostResumeImages, observableDeleteResumeImages);
        } else {
            // checkIfNeedUpload finishes the activity itself when nothing changed.
            if (!checkIfNeedUpload()) return;
            putResumeNotSwitchIdentity(observablePostResumeImages, observableDeleteResumeImages);
        }
    }

    /**
     * 没有任何修改时直接关闭页面并返回false。
     */
    private boolean checkIfNeedUpload() {
        // Example: if the user submits without edits, the map, the delete list and the new-image
        // list are all empty, so the page closes without RESULT_OK and no request is sent.
        boolean needUpload = true;
        boolean isEditAttributeEmpty = updateResumeInfoMap.isEmpty();
        boolean isDeleteEmpty = fragment.getDeleteImageID() == null || fragment.getDeleteImageID().isEmpty();
        boolean isPostEmpty = fragment.getResumeDataImages().isEmpty();

        if (isEditAttributeEmpty && isDeleteEmpty && isPostEmpty) {
            finish();
            needUpload = false;
        }
        return needUpload;
    }

    private void switchIdentity(final Observable<List<ImageCollectionModel>> observablePostResumeImages, final Observable<Boolean> observableDeleteResumeImages) {

        // zip waits for one item from each of the three requests; if any of them fails, the whole
        // save fails and the combiner never runs.
        Subscription subscription = Observable.zip(observablePostResumeImages, observableDeleteResumeImages, putResumeByJsonParams(), new Func3<List<ImageCollectionModel>, Boolean, RecruitmentRelatedModel, RecruitmentRelatedModel>() {
            @Override
            public RecruitmentRelatedModel call(List<ImageCollectionModel> imageCollectionModelResults,
                                                   Boolean deleteImagesResults,
                                                   RecruitmentRelatedModel resumeResults) {
                // A null or empty list means no upload was made, so the pending image codes are
                // kept.
                if (imageCollectionModelResults != null && !imageCollectionModelResults.isEmpty()) {
                    //本地上传的图片串不再需要缓存。
                    fragment.cleanImageCodes();
                }

                // true only when the deletion request ran and succeeded; false means nothing was
                // deleted.
                if (deleteImagesResults) {
                    fragment.cleanDeleteImageID();
                }

                if (resumeResults != null) {
                    // The response wraps the saved resume, which becomes the baseline for later
                    // comparisons.
                    originalResumeModel = resumeResults.getResume();
                }

                return resumeResults;
            }
        })
                .doOnNext(new Action1<RecruitmentRelatedModel>() {
                    @Override
                    public void call(RecruitmentRelatedModel recruitmentRelatedModel) {
                        if (recruitmentRelatedModel != null) {
                            // Caches the returned model under the job module's RecruitmentRelated
                            // key before it reaches the subscriber.
                            CacheManager.get(mActivity).put("JobModule:CacheKey:RecruitmentRelated", recruitmentRelatedModel);
                        }

                    }
                })
                .compose(RxHelper.<RecruitmentRelatedModel>applySchedule())
                .subscribe(new RxSubscriber<RecruitmentRelatedModel>() {

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        dismissProgressDialog();
                    }


                    // Each source maps its errors to RxThrowable with code -1, so one generic
                    // failure toast is shown, and onFinally dismisses the dialog.
                    @Override protected void onError(int code, String msg) {
                        XLogUtil.log().e("EDIT==" + msg);
                        XToastUtil.showToast("修改失败，请重试");
                    }

                    @Override public void onNext(RecruitmentRelatedModel recruitmentRelatedModel) {
                        handleSwitchResult(recruitmentRelatedModel);
                    }

                    private void handleSwitchResult(RecruitmentRelatedModel recruitmentRelatedModel) {


                        // A non-null result records identity 2 locally, disallows another identity
                        // change and notifies listeners; the success toast and RESULT_OK follow
                        // even when the result is null.
                        if (recruitmentRelatedModel!=null){
                            XRecruitmentIdentityUtil.updateRecruitIdentity(2);
                            XRecruitmentIdentityUtil.updateChangeIdentityAllow(false);
                            EventBus.getDefault().post(new RecruitmentRelatedChangedEvent());

                        }

                        XToastUtil.showToast("修改成功");

                        setResult(Activity.RESULT_OK);
                        finish();


                    }
                });

        subscriptions.add(subscription);

    }

    private void putResumeNotSwitchIdentity(final Observable<List<ImageCollectionModel>> observablePostResumeImages, final Observable<Boolean> observableDeleteResumeImages) {
        // Same three-way zip as switchIdentity, but the fields go through the plain resume update
        // and the result is the resume itself.
        Subscription subscription = Observable.zip(observablePostResumeImages, observableDeleteResumeImages, putResume(updateResumeInfoMap), new Func3<List<ImageCollectionModel>, Boolean, ResumeModel, ResumeModel>() {
            @Override
            public ResumeModel call(List<ImageCollectionModel> imageCollectionModelResults,
                                                   Boolean deleteImagesResults,
                                                   ResumeModel resumeResults) {
                if (imageCollectionModelResults != null && !imageCollectionModelResults.isEmpty()) {
                    //本地上传的图片串不再需要缓存。
                    fragment.cleanImageCodes();
                }

                if (deleteImagesResults) {
                    fragment.cleanDeleteImageID();
                }

                // Null means no field changed, because the empty-map branch emits null, so the
                // baseline is kept.
                if (resumeResults != null) {
                    originalResumeModel = resumeResults;
                }

                return resumeResults;
            }
        })
                .compose(RxHelper.<ResumeModel>applySchedule())
                .subscribe(new RxSubscriber<ResumeModel>() {

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        dismissProgressDialog();
                    }

                    @Override protected void onError(int code, String msg) {
                        XLogUtil.log().e("EDIT==" + msg);
                        XToastUtil.showToast("修改失败，请重试");
                    }

                    @Override public void onNext(ResumeModel resumeModel) {
                        handleResumeResult(resumeModel);
                    }

                    private void handleResumeResult(ResumeModel resumeModel) {

                        // A refresh event is posted only when the saved resume has an id. With no
                        // field changes resumeModel is null and no event is sent, but the page
                        // still reports success and closes.
                        if (resumeModel != null && XTextUtil.isNotEmpty(resumeModel.getResume_id())) {
                            EventBus.getDefault().post(new NeedRefreshRecruitmentRelatedEvent());
                        }

                        XToastUtil.showToast("修改成功");

                        setResult(Activity.RESULT_OK);
                        finish();


                    }
                });

        subscriptions.add(subscription);
    }

    @Override public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Forwards only when fragment is already assigned, which happens from the asynchronous
        // resume load.
        if (fragment!=null) fragment.onFragmentViewStateRestored(savedInstanceState);
        XLogUtil.log().e("onRestoreInstanceState");
    }

    void showConfirmDialog() {
        // Cancel has no callback and just closes the dialog; confirming logs the close event and
        // finishes without setting a result, so the edits are dropped.
        XAlertDialogUtil.myAlertDialog(mContext, "", "退出此次编辑?", "取消", null, "退出", new XAlertDialogUtil.Callback() {
            @Override public void getCallback() {
                EventStatisticsUtil.onEvent("clickCloseOnResumeInfoPage","type", "编辑");
                finish();
            }
        });
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (fragment!=null) fragment.onFragmentSaveInstanceState(outState);
        XLogUtil.log().e("onSaveInstanceState");
    }

    @Override public void onSubmit(ResumeModel resumeModel) {
        XKeyboardUtil.closeKeyboard(mContext);
        // Avatar statuses 1, 2 and 3 each block the submit with a toast: no selfie chosen, selfie
        // still uploading, selfie upload failed. Any other value continues.
        if (fragment.getUploadStatusOfAvatar() == 1) {
            XToastUtil.showToast("请先选择一张自拍照！");
        } else if (fragment.getUploadStatusOfAvatar() == 2){
            XToastUtil.showToast("自拍照正在上传，请稍等片刻！");
        } else if (fragment.getUploadStatusOfAvatar() == 3) {
            XToastUtil.showToast("自拍照上传失败，请重新选择！");
        } else {
            // The dialog is shown before the image check so that imageUploadStatus can later see a
            // save in progress.
            showProgressDialog(mContext, "请稍候...", null);
            ImagesManyUploadUtils.UploadStatus status = fragment.getUploadStatus();
            // While work images are still uploading the dialog stays open; the later success
            // callback calls putResume and the save continues.
            if (status == ImagesManyUploadUtils.UploadStatus.loading) {
                XLogUtil.log().e("作品图片还没上传完,请稍后...");
                XToastUtil.showToast("作品图片还没上传完,请稍后...");
            } else if (status == ImagesManyUploadUtils.UploadStatus.fail) {
                XLogUtil.log().e("作品图片重新上传......");
                XToastUtil.showToast("作品图片重新上传......");
            } else {
                putResume();
            }
        }
    }

    /**
     * 作品图片增加
     */
    private Observable<List<ImageCollectionModel>> postResumeImages() {
        Observable<List<ImageCollectionModel>> observable;
        // No new images gives just(null), which the zip combiners treat as nothing uploaded.
        if (fragment.getResumeDataImages().isEmpty()) {
            observable = Observable.just(null);
        } else {
            RxRetrofit.Builder builder = RxRetrofit.Builder.newBuilder(mContext).setErrorToastShown(false);
            // The server replies with a resume, and only its opus image list is passed on. The
            // builder turns off the request's own error toast, which leaves the failure message to
            // the save subscriber.
            observable = repository.postResumeImages(builder, fragment.getResumeDataImages())
                    .flatMap(new Func1<ResumeModel, Observable<List<ImageCollectionModel>>>() {
                        @Override
                        public Observable<List<ImageCollectionModel>> call(ResumeModel resumeModel) {
                            return Observable.just(resumeModel.getOpus_images());
                        }
                    }).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<ImageCollectionModel>>>() {
                        @Override
                        public Observable<? extends List<ImageCollectionModel>> call(Throwable throwable) {
                            //统一转为RxThrowable。
                            return Observable.error(new RxThrowable(-1, "postResumeImages fail"));
                        }
                    });
        }
        return observable;
    }

    private Observable<Boolean> deleteResumeImages() {
        Observable<Boolean> observable;
        // With nothing to delete this emits false. A successful delete maps its empty response to
        // true, which tells the combiner to clear the fragment's delete list.
        if (fragment.getDeleteImageID() == null || fragment.getDeleteImageID().isEmpty()) {
            observable = Observable.just(false);
        } else {
            RxRetrofit.Builder builder = RxRetrofit.Builder.newBuilder(mContext).setErrorToastShown(false);
            observable = repository.deleteResumeImages(builder, fragment.getDeleteImageID())
                    .flatMap(new Func1<Void, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(Void aVoid) {
                            return Observable.just(true);
                        }
                    }).onErrorResumeNext(new Func1<Throwable, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call(Throwable throwable) {
                            XLogUtil.log().e("EDIT==deleteResumeImages=FAIL");
                            //统一转为RxThrowable。
                            return Observable.error(new RxThrowable(-1, "deleteResumeImages fail"));
                        }
                    });
        }
        return observable;
    }

    private Observable<ResumeModel> putResume(ArrayMap<String, String> updateResumeInfoMap) {
        Observable<ResumeModel> observable;
        // An empty map skips the request and emits null, so the zip still gets three items.
        if (updateResumeInfoMap.isEmpty()) {
            observable = Observable.just(null);
        } else {
            RxRetrofit.Builder builder = RxRetrofit.Builder.newBuilder(mContext).setErrorToastShown(false);
            observable = repository.putResume(builder, updateResumeInfoMap)
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends ResumeModel>>() {
                        @Override
                        public Observable<? extends ResumeModel> call(Throwable throwable) {
                            XLogUtil.log().e("EDIT==putResume=FAIL");
                            //统一转为RxThrowable。
                            return Observable.error(new RxThrowable(-1, "putResume fail"));
                        }
                    });
        }
        return observable;
    }

    private Observable<RecruitmentRelatedModel> putResumeByJsonParams() {

        // With no changes a new map holding only the id is sent; otherwise the id is added into
        // updateResumeInfoMap itself until the next setEditResumeArray clears it. Example:
        // changing only the phone sends a JSON body with phone and id.
        Map resumeBodyMap;
        if (updateResumeInfoMap.isEmpty()) {
            resumeBodyMap = new HashMap(1);
        } else {
            resumeBodyMap = updateResumeInfoMap;
        }
        // originalResumeModel is non-null here because putResume checks it before this runs.
        resumeBodyMap.put("id",originalResumeModel.getResume_id());

        String paramJson = XGsonUtil.objectToJson(resumeBodyMap);

        // Identity 2 is the value interceptRoute opens the editor for, and the value recorded
        // locally after a successful switch.
        return jobRepository.switchIdentity(2, paramJson, "",false)
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends RecruitmentRelatedModel>>() {
                    @Override
                    public Observable<? extends RecruitmentRelatedModel> call(Throwable throwable) {
                        XLogUtil.log().e("EDIT==putResume=FAIL");
                        //统一转为RxThrowable。
                        return Observable.error(new RxThrowable(-1, "putResume fail"));
                    }
                });

    }

    @SuppressWarnings("unchecked")
    private void setEditResumeArray() {
        //增量上传，只上传修改的数据到后台，所以要先清空Map。
        updateResumeInfoMap.clear();

        // Each field of the fragment's current data is compared with the baseline, and the getters
        // are dereferenced directly, so compared fields must be non-null in both models.
        final ResumeModel resumeModel = fragment.getResumeData();
        // Example: original name A and edited name B adds name=B; an unchanged name adds nothing.
        if (!resumeModel.getFull_name().equals(originalResumeModel.getFull_name())) {
            updateResumeInfoMap.put("name", resumeModel.getFull_name());
        }

        // Unlike the other fields, the avatar is not compared with the baseline: any non-empty
        // code is sent.
        if (!XTextUtil.isEmpty(resumeModel.getAvatar().getM().getCode())) {
            updateResumeInfoMap.put("avatar", resumeModel.getAvatar().getM().getCode());
        }

        if (!resumeModel.getPhone().equals(originalResumeModel.getPhone())) {
            updateResumeInfoMap.put("phone", resumeModel.getPhone());
        }

        if (!resumeModel.getWechat_number().equals(originalResumeModel.getWechat_number())) {
            updateResumeInfoMap.put("wechat_number", resumeModel.getWechat_number());
        }

        if (!resumeModel.getCareer_length().equals(originalResumeModel.getCareer_length())) {
            updateResumeInfoMap.put("career_length", resumeModel.getCareer_length());
        }

        if (!resumeModel.getExpected_job().getName().equals(originalResumeModel.getExpected_job().getName())) {
            updateResumeInfoMap.put("expected_job_name", resumeModel.getExpected_job().getName());
        }

        if (!resumeModel.getExpected_job().getSalary().equals(originalResumeModel.getExpected_job().getSalary())) {
            updateResumeInfoMap.put("expected_job_salary", resumeModel.getExpected_job().getSalary());
        }

        if (!resumeModel.getExpected_job().getProperty().equals(originalResumeModel.getExpected_job().getProperty())) {
            updateResumeInfoMap.put("expected_job_property", resumeModel.getExpected_job().getProperty());
        }

        if (resumeModel.getStatus() != originalResumeModel.getStatus()) {
            // Numbers go out as strings; for example, status 2 is sent as "2".
            updateResumeInfoMap.put("status", resumeModel.getStatus() + "");
        }

        if (resumeModel.getAge() != originalResumeModel.getAge()) {
            // An age of 0 is sent as an empty string. For example, changing 25 to 0 sends age="",
            // and changing 0 to 30 sends age="30".
            if (resumeModel.getAge() == 0) {
                updateResumeInfoMap.put("age", "");
            } else {
                updateResumeInfoMap.put("age", resumeModel.getAge() + "");
            }
        }

        if(!resumeModel.getSpecialty().equals(originalResumeModel.getSpecialty())){
            updateResumeInfoMap.put("specialty", resumeModel.getSpecialty() + "");
        }

        if (resumeModel.is_male() != originalResumeModel.is_male()) {
            // Gender is sent as "1" for male and "0" otherwise.
            updateResumeInfoMap.put("is_male", resumeModel.is_male() ? "1" : "0");
        }

        if(!resumeModel.getSkills().equals(originalResumeModel.getSkills())){
            // An emptied skill list is sent as an empty string; otherwise listToStringParams joins
            // the list into one parameter value.
            if(resumeModel.getSkills().isEmpty()){
                updateResumeInfoMap.put("skills", "");
            }else {
                updateResumeInfoMap.put("skills", BaseRetrofitApi.listToStringParams(resumeModel.getSkills()));
            }
        }

        // A null location is skipped. Otherwise the district is compared (a missing original
        // location counts as changed), and when it differs, province, city and district go out
        // together as one hand-built JSON string.
        if(resumeModel.getExpected_job().location == null){
        }else if(originalResumeModel.getExpected_job().getLocation() == null
                || !resumeModel.getExpected_job().getLocation().getDistrict().equals(originalResumeModel.getExpected_job().getLocation().getDistrict())){
            updateResumeInfoMap.put("expected_job_location", "{\"province\": \"" + resumeModel.getExpected_job().getLocation().getProvince() + "\",\"city\": \""
                    + resumeModel.getExpected_job().getLocation().getCity() + "\",\"district\": \""
                    + resumeModel.getExpected_job().getLocation().getDistrict() + "\"}");
        }

        if (!resumeModel.getArrival_day().equals(originalResumeModel.getArrival_day())) {
            updateResumeInfoMap.put("arrival_day", resumeModel.getArrival_day());
        }
    }
}
