/*
 * Loads one company by the id passed in the Intent, shows it in a CompanyInfoFragment for editing,
 * and sends back only what changed. initData reads the extras, initView calls getCompany, and the
 * loaded model becomes originalCompanyModel, the baseline that later diffs compare against. When
 * the fragment reports a submit, submit waits for pending image uploads, then putCompany fills
 * updateCompanyInfoMap with the changed fields. It zips three requests: new images, image
 * deletions and the field update. The field update goes through the identity-switch endpoint when
 * the screen was opened for switching, else through the plain company update.
 */
package com.cytevan.job.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.MenuItem;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.core.business_center.mvp.AbsActivity;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.RxThrowable;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ImagesManyUploadUtils;
import com.cytevan.core.business_center.utils.ImagesManyUploadUtils.UploadStatus;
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
import com.cytevan.job.model.repository.datasource.CompanyDataSource;
import com.cytevan.job.model.repository.datasource.JobDataSource;
import com.cytevan.job.view.fragment.CompanyInfoFragment;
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
 *  修改公司信息
 */

public class EditCompanyActivity extends AbsActivity implements ImagesManyUploadUtils.ImagesManyUpLoadListener, CompanyInfoFragment.OnSubmitListener {

    /**
     * Intent extra keys: goActivity writes them and initData reads them back.
     */
    private static final String SWITCH_IDENTITY = "is_switch_identity";
    private static final String KEY_COMPANY_ID = "intentKey_companyId";

    private String companyId;
    private CompanyInfoFragment fragment;

    private boolean isSwitchIdentity;
    private CompanyModel originalCompanyModel;
    private ArrayMap<String, String> updateCompanyInfoMap = new ArrayMap<>();

    @BindView(R.id.main) LinearLayout llContainer;
    @Inject CompanyDataSource companyRepository;
    @Inject JobDataSource jobRepository;

    /**
     * Opens the editor in plain edit mode, with identity switching off.
     */
    public static void goActivity(Activity activity, String companyId) {
        goActivity(activity, companyId, false);
    }

    /**
     * Starts the screen for a result with request code EDIT_COMPANY; both success paths set
     * RESULT_OK before finishing.
     */
    public static void goActivity(Activity activity, String companyId, boolean isSwitchIdentity) {
        Intent intent = new Intent(activity, EditCompanyActivity.class);
        intent.putExtra(KEY_COMPANY_ID, companyId);
        intent.putExtra(SWITCH_IDENTITY, isSwitchIdentity);
        startGoActivity(activity, intent, ActivityForResult.EDIT_COMPANY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.createcompany_main;
    }

    @Override
    protected void initData() {
        super.initData();

        // initView reads companyId to decide whether to load anything, so it must be set here
        // first.
        companyId = getIntent().getStringExtra(KEY_COMPANY_ID);
        isSwitchIdentity = getIntent().getBooleanExtra(SWITCH_IDENTITY, false);
    }

    @Override
    protected void initView() {
        // With no id, nothing is fetched and fragment stays null, so submit, onActivityResult and
        // the state callbacks below all do nothing.
        if (XTextUtil.isEmpty(companyId)) {
            XToastUtil.showToast("数据无效，请退出重试!");
        } else {
            getSupportActionBar().setTitle("编辑店铺信息");
            getCompany();
        }


    }


    /**
     * Fetches the company, shows a loading dialog from onStart until onFinally, and keeps the
     * subscription in the shared subscriptions list.
     */
    private void getCompany() {
        Subscription subscription = companyRepository.getUserCompany(companyId)
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber<CompanyModel>() {
                    @Override
                    public void onStart() {
                        showProgressDialogLoading();
                    }

                    @Override
                    protected void onFinally() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(CompanyModel companyModel) {
                        showCompanyInfo(companyModel);
                    }

                    private void showCompanyInfo(CompanyModel companyModel) {
                        // Stored even when null; a null baseline later stops submit and putCompany
                        // from sending anything.
                        originalCompanyModel = companyModel;
                        if (companyModel == null){
                            XToastUtil.showToast("数据无效，请退出重试!");
                        } else {
                            fragment = CompanyInfoFragment.newInstance(companyModel);
                            fragment.setImagesManyUpLoadListener(EditCompanyActivity.this);
                            // The fragment is added in code only once the response arrives;
                            // commitAllowingStateLoss lets the add go through even if the activity
                            // state was already saved.
                            getSupportFragmentManager().beginTransaction().add(R.id.main,fragment).commitAllowingStateLoss();
                        }
                    }

                });
        subscriptions.add(subscription);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment is added in code and gets results only through this forwarding.
        if(fragment != null){
            fragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs page entry; onPause logs the matching "out" action with the same page parameters.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("创建/编辑店铺页").pageParam("编辑").action("enter").actionParam("identity","招聘方").build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("创建/编辑店铺页").pageParam("编辑").action("out").actionParam("identity","招聘方").build());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The toolbar back arrow asks for confirmation rather than closing the editor right
            // away.
            case android.R.id.home:
                showConfirmDialog();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private void submit() {
        XKeyboardUtil.closeKeyboard(mContext);
        // Needs both the fragment and the loaded baseline; without them the tap does nothing.
        if(fragment != null && originalCompanyModel != null){
            // The dialog is shown before the upload check so that putCompany, which runs only
            // while it is showing, can still go ahead later.
            showProgressDialog(mContext, "请稍候...", null);
            UploadStatus result = fragment.getUploadStatus();
            // While images are still uploading nothing is sent; the dialog stays up and
            // imageUploadStatus calls putCompany once the upload reports success.
            if (result == UploadStatus.loading) {
                XLogUtil.log().e("图片还没上传完,请稍后...");
            } else if (result == UploadStatus.fail) {
                XLogUtil.log().e("图片重新上传......");
            } else {
                putCompany();
            }
        }
    }

    /**
     * 1.公司信息
     * 2.公司图片
     * 3.删除原有的图片
     */
    private void putCompany() {
        // Acts only while the progress dialog is showing, so an upload-success callback that comes
        // with no pending submit sends nothing.
        if (!isProgressDialogShow() || originalCompanyModel == null)
            return;
        showProgressDialog(mContext, "请稍候...", null);
        //设置要修改的公司信息
        setEditCompanyMap();

        // Both observables are built from the fragment's current images and delete list before the
        // mode is chosen.
        Observable<List<ImageCollectionModel>> imagesObservable = postCompanyImages();
        Observable<Boolean> deleteImageObservable = deleteCompanyImage();
        // Switch mode always sends, even with no edits, because the identity switch itself is the
        // request; edit mode first checks for changes.
        if (isSwitchIdentity){
            postCompanySwitchIdentity(imagesObservable, deleteImageObservable);
        } else {
            if (checkIfNeedUpload()) {
                postCompanyNotSwitchIdentity(imagesObservable, deleteImageObservable);
            }
        }
    }

    /**
     *  是否需要上传数据
     */
    private boolean checkIfNeedUpload() {
        // Example: no changed fields, a null delete list and no new images make all three flags
        // true, so the screen finishes without a result and nothing is sent.
        boolean isNeedUpload = true;
        boolean isInfoEmpty = updateCompanyInfoMap.isEmpty();
        boolean isDeleteImagesEmpty = !(fragment.getDeleteImageID() != null && !fragment.getDeleteImageID().isEmpty());
        boolean isEditImageEmpty = fragment.getCompanyDataImages().isEmpty();
        if (isInfoEmpty && isDeleteImagesEmpty && isEditImageEmpty) {
            finish();
            isNeedUpload = false;
        }
        return isNeedUpload;
    }



    //提交即是为了切换身份
    private void postCompanySwitchIdentity(Observable<List<ImageCollectionModel>> imagesObservable, Observable<Boolean> deleteImageObservable) {
        // zip emits only after all three sources emit; if any of them fails, the combined stream
        // ends in onError and nothing is applied on screen.
        Subscription subscription = Observable.zip(imagesObservable, deleteImageObservable, putCompanyByJsonParams(), new Func3<List<ImageCollectionModel>, Boolean, RecruitmentRelatedModel, RecruitmentRelatedModel>() {
            @Override
            public RecruitmentRelatedModel call(List<ImageCollectionModel> imageCollectionModelList, Boolean aBoolean, RecruitmentRelatedModel recruitmentRelatedModel) {
                // A null or empty list means no upload was made, so the baseline keeps its old
                // images.
                if (imageCollectionModelList != null && !imageCollectionModelList.isEmpty()) {
                    originalCompanyModel.setImages(imageCollectionModelList);
                    fragment.cleanImageCodes();
                }
                // True only when deletions were actually sent and succeeded; false means there was
                // nothing to delete.
                if (aBoolean) {
                    fragment.cleanDeleteImageID();
                }
                if(recruitmentRelatedModel != null){
                    // The switch response holds a list of companies; the first one becomes the new
                    // baseline for later diffs.
                    originalCompanyModel = recruitmentRelatedModel.getCompanies().get(0);
                }
                return recruitmentRelatedModel;
            }
        }).doOnNext(new Action1<RecruitmentRelatedModel>() {
            @Override
            public void call(RecruitmentRelatedModel recruitmentRelatedModel) {
                // The cached switch result is written in the stream, before the subscriber shows
                // the outcome.
                cacheRecruitment(recruitmentRelatedModel);
            }

            private void cacheRecruitment(RecruitmentRelatedModel recruitmentRelatedModel) {
                if (recruitmentRelatedModel != null) {
                    CacheManager.get(mActivity)
                            .put("JobModule:CacheKey:RecruitmentRelated", recruitmentRelatedModel);
                }
            }
        }).compose(RxHelper.<RecruitmentRelatedModel>applySchedule())
                .subscribe(new RxSubscriber<RecruitmentRelatedModel>() {
                    @Override
                    public void onNext(RecruitmentRelatedModel recruitmentRelatedModel) {


                        showSwitchResult(recruitmentRelatedModel);
                    }
                    private void showSwitchResult(RecruitmentRelatedModel recruitmentRelatedModel) {

                        // The identity flags change and the refresh event is posted only when the
                        // switch returned a model; the success toast and RESULT_OK follow either
                        // way.
                        if (recruitmentRelatedModel != null) {
                            //切换到招聘方
                            XRecruitmentIdentityUtil.updateRecruitIdentity(1);
                            //切换身份之后，不允许修改身份
                            XRecruitmentIdentityUtil.updateChangeIdentityAllow(false);
                            //刷新招聘方信息
                            EventBus.getDefault().post(new RecruitmentRelatedChangedEvent());
                        }
                        XToastUtil.showToast("修改成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                    // The activity stays open for another attempt. The fragment keeps its image
                    // codes and delete list unless their own requests already succeeded.
                    @Override
                    protected void onError(int errorCode, String message) {
                        XLogUtil.log().e("EDIT=="+message);

                        XToastUtil.showToast("修改失败，请重试");
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        dismissProgressDialog();
                    }
                });
        subscriptions.add(subscription);
    }


    private void postCompanyNotSwitchIdentity(Observable<List<ImageCollectionModel>> imagesObservable,
                                              Observable<Boolean> deleteImageObservable) {
        // Same zip as the switch path, except the field update returns a CompanyModel, which
        // replaces the baseline directly.
        Subscription subscription = Observable.zip(imagesObservable, deleteImageObservable, putUserCompany(updateCompanyInfoMap), new Func3<List<ImageCollectionModel>, Boolean, CompanyModel, CompanyModel>() {
            @Override
            public CompanyModel call(List<ImageCollectionModel> imageCollectionModelList, Boolean aBoolean, CompanyModel companyModel) {
                if (imageCollectionModelList != null && !imageCollectionModelList.isEmpty()) {
                    originalCompanyModel.setImages(imageCollectionModelList);
                    fragment.cleanImageCodes();
                }
                if (aBoolean) {
                    fragment.cleanDeleteImageID();
                }
                // A null model means the map was empty and no update was sent, so the baseline is
                // kept.
                if(companyModel != null){
                    originalCompanyModel = companyModel;
                }
                return companyModel;
            }
        }).compose(RxHelper.<CompanyModel>applySchedule())
                .subscribe(new RxSubscriber<CompanyModel>() {
                    @Override
                    public void onNext(CompanyModel companyModel) {
                        showNotSwitchResult(companyModel);
                    }

                    private void showNotSwitchResult(CompanyModel companyModel){
                        // The refresh event is posted only when a field update was actually sent
                        // and answered.
                        if (companyModel != null) {
                            //刷新我的招聘
                            EventBus.getDefault().post(new NeedRefreshRecruitmentRelatedEvent());

                        }
                        XToastUtil.showToast("修改成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                    @Override
                    protected void onError(int errorCode, String message) {
                        XLogUtil.log().e("EDIT=="+message);

                        XToastUtil.showToast("修改失败，请重试");
                    }
                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        dismissProgressDialog();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 上传招聘方图片
     */
    private Observable<List<ImageCollectionModel>> postCompanyImages() {
        Observable<List<ImageCollectionModel>> imagesObservable;
        // With no new images it emits null, so zip still fires and its combining function skips
        // the image step.
        if (fragment.getCompanyDataImages().isEmpty()) {
            imagesObservable = Observable.just(null);
        } else {
            // The builder turns the automatic error toast off, so a failure shows only through the
            // combined onError toast.
            RxRetrofit.Builder builder = RxRetrofit.Builder.newBuilder(mContext).setErrorToastShown(false);
            imagesObservable = companyRepository.postCompanyImages(builder, companyId, fragment.getCompanyDataImages())
                    .flatMap(new Func1<CompanyModel, Observable<? extends List<ImageCollectionModel>>>() {
                        @Override
                        public Observable<? extends List<ImageCollectionModel>> call(CompanyModel companyModel) {
                            // Image codes are cleared right after a successful upload, so a retry
                            // after some other part fails does not upload them again.
                            fragment.cleanImageCodes();
                            return Observable.just(companyModel.getImages());
                        }
                    })
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<ImageCollectionModel>>>() {
                        @Override
                        public Observable<? extends List<ImageCollectionModel>> call(Throwable throwable) {
                            // Any upload error is replaced by an RxThrowable with code -1, which
                            // the zip subscriber's onError receives.
                            return Observable.error(new RxThrowable(-1, "postCompanyImages fail"));
                        }
                    });
        }
        return imagesObservable;
    }

    /**
     * 删除招聘方图片
     */
    private Observable<Boolean> deleteCompanyImage() {
        // Emits true after a successful delete, which also clears the fragment's delete list;
        // emits false when the list is null or empty; errors become RxThrowable -1.
        return (fragment.getDeleteImageID() != null && !fragment.getDeleteImageID().isEmpty()) ? companyRepository.deleteCompanyImage(companyId, fragment.getDeleteImageID())
                .flatMap(new Func1<Void, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Void aVoid) {
                        fragment.cleanDeleteImageID();
                        return Observable.just(true);
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Boolean>>() {
                    @Override
                    public Observable<? extends Boolean> call(Throwable throwable) {
                        return Observable.error(new RxThrowable(-1, "deleteCompanyImage fail"));
                    }
                }) : Observable.just(false);
    }

    /**
     * 修改店铺信息
     */
    private Observable<CompanyModel> putUserCompany(ArrayMap<String, String> companyMap) {
        // An empty map emits null instead of calling the server, and the zip function reads that
        // as no change.
        return companyMap.isEmpty() ? Observable.just(null) : companyRepository.putUserCompanies(companyId, companyMap)
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends CompanyModel>>() {
                    @Override
                    public Observable<? extends CompanyModel> call(Throwable throwable) {
                        return Observable.error(new RxThrowable(-1, "putUserCompany fail"));
                    }
                });
    }

    private Observable<RecruitmentRelatedModel> putCompanyByJsonParams() {
        //不直接传递空的 updateCompanyInfoMap
        Map<String, String> map = updateCompanyInfoMap.isEmpty() ? new HashMap<String, String>(1) : updateCompanyInfoMap;
        map.put("id", companyId);
        // The switch endpoint takes the changes as one JSON string, for example
        // {"name":"B","id":<companyId>}.
        String params = XGsonUtil.objectToJson(map);
        return jobRepository.switchIdentity(1, "", params, true)
                .compose(RxHelper.<RecruitmentRelatedModel>applySchedule())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends RecruitmentRelatedModel>>() {
                    @Override
                    public Observable<? extends RecruitmentRelatedModel> call(Throwable throwable) {
                        return Observable.error(new RxThrowable(-1, "putUserCompany fail"));
                    }
                });
    }

    @Override
    public void imageUploadStatus(UploadStatus result) {
        // Success resumes a submit that was waiting on uploads; failure only closes the dialog, so
        // the user has to submit again.
        if (result == UploadStatus.success) {
            XLogUtil.log().e("imageUploadStatus:success");
            putCompany();

        } else if (result == UploadStatus.fail) {
            dismissProgressDialog();
        }

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Only the fragment's own state is saved and restored, and only once the company has
        // loaded and the fragment exists.
        if(fragment != null){
            fragment.onFramentViewStateRestored(savedInstanceState);
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if(fragment != null){
            fragment.onFramentSaveInstanceState(outState);
        }
    }


    /**
     * 退出对话框提示
     */
    void showConfirmDialog() {

        // The cancel button has no callback and only closes the dialog; "退出" logs the click event
        // and finishes without setting a result.
        XAlertDialogUtil.myAlertDialog(mContext, "", "退出此次编辑?", "取消", null,
                "退出", new XAlertDialogUtil.Callback() {

                    @Override
                    public void getCallback() {
                        EventStatisticsUtil.onEvent("clickCloseOnCompanyInfoPage","type","编辑");
                        finish();
                    }
                });

    }

    private void setEditCompanyMap() {
        // Cleared first so that fields changed in an earlier failed attempt and later reverted are
        // not sent again.
        updateCompanyInfoMap.clear();
        // Each field goes into the map only when its value differs from the baseline, and it is
        // compared by calling equals on the edited value, which therefore must not be null.
        // Example: only the name changes from "A" to "B", so the map is {name: B}.
        CompanyModel newCompanyModel = fragment.getCompanyData();
        if (!newCompanyModel.getName().equals(originalCompanyModel.getName())){
            updateCompanyInfoMap.put("name", newCompanyModel.getName());
        }
        if (!newCompanyModel.getLocation().getProvince().equals(originalCompanyModel.getLocation().getProvince())){
            updateCompanyInfoMap.put("province", newCompanyModel.getLocation().getProvince());
        }

        if (!newCompanyModel.getLocation().getCity().equals(originalCompanyModel.getLocation().getCity())){
            updateCompanyInfoMap.put("city", newCompanyModel.getLocation().getCity());
        }
        if (!newCompanyModel.getLocation().getDistrict().equals(originalCompanyModel.getLocation().getDistrict())){
            updateCompanyInfoMap.put("district", newCompanyModel.getLocation().getDistrict());
        }
        if (!newCompanyModel.getLocation().getDetail().equals(originalCompanyModel.getLocation().getDetail())){
            updateCompanyInfoMap.put("detail", newCompanyModel.getLocation().getDetail());
        }

        if (!newCompanyModel.getBenefits().equals(originalCompanyModel.getBenefits())){
            // A list cleared in the editor is sent as an empty string so the server clears it too;
            // otherwise the list is joined with listToStringParams.
            if (newCompanyModel.getBenefits().isEmpty()){
                updateCompanyInfoMap.put("benefits", "");
            } else {
                updateCompanyInfoMap.put("benefits", BaseRetrofitApi.listToStringParams(newCompanyModel.getBenefits()));
            }
        }
        if (!newCompanyModel.getBusinesses().equals(originalCompanyModel.getBusinesses())){
            if (newCompanyModel.getBusinesses().isEmpty()){
                updateCompanyInfoMap.put("businesses", "");
            } else {
                updateCompanyInfoMap.put("businesses", BaseRetrofitApi.listToStringParams(newCompanyModel.getBusinesses()));
            }
        }
        if (!newCompanyModel.getContact().equals(originalCompanyModel.getContact())){
            updateCompanyInfoMap.put("contact", newCompanyModel.getContact());
        }

        if (!newCompanyModel.getWechat_number().equals(originalCompanyModel.getWechat_number())){
            updateCompanyInfoMap.put("wechat_number", newCompanyModel.getWechat_number());
        }
        if (!newCompanyModel.getLocation_type().equals(originalCompanyModel.getLocation_type())){
            updateCompanyInfoMap.put("location_type", newCompanyModel.getLocation_type());
        }

        if (!newCompanyModel.getStyle().equals(originalCompanyModel.getStyle())){
            updateCompanyInfoMap.put("style", newCompanyModel.getStyle());
        }

        if (!newCompanyModel.getOpening_years().equals(originalCompanyModel.getOpening_years())){
            updateCompanyInfoMap.put("opening_years", newCompanyModel.getOpening_years());
        }
        if (!newCompanyModel.getArea().equals(originalCompanyModel.getArea())){
            updateCompanyInfoMap.put("area", newCompanyModel.getArea());
        }
        if (!newCompanyModel.getEmployee().equals(originalCompanyModel.getEmployee())){
            updateCompanyInfoMap.put("employee", newCompanyModel.getEmployee());
        }
        if (newCompanyModel.isIs_chain() != originalCompanyModel.isIs_chain()){
            // The boolean is sent as "1" or "0".
            updateCompanyInfoMap.put("is_chain", newCompanyModel.isIs_chain() ? "1" : "0");
        }
        if (!newCompanyModel.getStart_time_string().equals(originalCompanyModel.getStart_time_string())){
            updateCompanyInfoMap.put("start_time_string", newCompanyModel.getStart_time_string());
        }

        if (!newCompanyModel.getEnd_time_string().equals(originalCompanyModel.getEnd_time_string())){
            updateCompanyInfoMap.put("end_time_string", newCompanyModel.getEnd_time_string());
        }

    }


    @Override
    public void onSubmit(CompanyModel companyData) {
        submit();
    }
}
