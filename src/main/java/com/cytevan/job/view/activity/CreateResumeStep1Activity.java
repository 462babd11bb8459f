/*
 * Collects the first step of a job-seeker resume (avatar photo, name, job, expected salary,
 * expected location, career length and application status) and submits it. initView puts a text
 * watcher on each of the six fields, so checkSubmitViewEnabled enables and recolors the submit
 * button only when all six are filled and an avatar is chosen. A chosen photo starts uploading at
 * once, and uploadStatusOfAvatar tracks that upload so onSubmit can refuse while it is pending or
 * has failed. Location is kept in three StringBuffers, seeded from the cached map location and
 * overwritten by the wheel popup. postResume then either switches identity through JobDataSource
 * or posts the resume through ResumeDataSource, and on success both paths open
 * CreateResumeStep2Activity and finish.
 */
package com.cytevan.job.view.activity;

import com.cytevan.core.business_center.content.ErrorCode;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.MyWeelResult;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.mvp.AbsActivity;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.BaiDuMapUtilInit;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ImageUploadUtils;
import com.cytevan.core.business_center.utils.TakePhotosUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XApplyStatusUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.business_center.widgets.ImagesHorizontalScrollView;
import com.cytevan.core.business_center.widgets.MyWheel;
import com.cytevan.core.business_center.widgets.popup.MyWheelSelectPopupWindow;
import com.cytevan.core.support.json.XGsonUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.SimpleScrollView;
import com.cytevan.core.support.widgets.TitleEditLayout;
import com.cytevan.job.R;
import com.cytevan.job.R2;
import com.cytevan.job.event.NeedRefreshRecruitmentRelatedEvent;
import com.cytevan.job.event.RecruitmentRelatedChangedEvent;
import com.cytevan.job.model.repository.datasource.JobDataSource;
import com.cytevan.job.model.repository.datasource.ResumeDataSource;
import com.cytevan.job.utils.JobOptionsUtil;
import com.cytevan.job.utils.XDialogUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Implements MyWheelCompleteListener so the location wheel popup can hand its chosen province,
 * city and district back through onMyWheelCompleteListener.
 */
public class CreateResumeStep1Activity extends AbsActivity implements MyWheel.MyWheelCompleteListener {
    /**
     * Intent extra key that goActivity(Context, boolean) writes and initView reads; when the extra
     * is absent the flag defaults to false.
     */
    private static final String SWITCH_IDENTITY = "isSwitchIdentity";
    /**
     * Keys under which the wheel popup's result map holds province, city and district; a key that
     * is missing leaves its buffer empty.
     */
    private static final String PROVINCE_MAP_KEY = "vaule1";
    private static final String CITY_MAP_KEY = "vaule2";
    private static final String DISTRICT_MAP_KEY = "vaule3";
    @BindView(R2.id.sv_resume_info_main)
    SimpleScrollView svResumeInfoMain;
    @BindView(R2.id.ll_resume_info_avatar)
    ImagesHorizontalScrollView llResumeInfoAvatar;
    @BindView(R2.id.tdl_resume_info_name)
    TitleEditLayout tdlResumeInfoName;
    @BindView(R2.id.tdl_resume_info_job)
    TitleEditLayout tdlResumeInfoJob;
    @BindView(R2.id.tdl_resume_info_expected_salary)
    TitleEditLayout tdlResumeInfoExpectedSalary;
    @BindView(R2.id.tdl_resume_info_expected_location)
    TitleEditLayout tdlResumeInfoExpectedLocation;
    @BindView(R2.id.tdl_resume_info_career_length)
    TitleEditLayout tdlResumeInfoCareerLength;
    @BindView(R2.id.tdl_apply_status)
    TitleEditLayout tdlApplyStatus;
    @BindView(R2.id.tv_resume_info_submit)
    TextView tvResumeInfoSubmit;
    @Inject
    ResumeDataSource repository;
    @Inject
    JobDataSource jobRepository;
    /**
     * Created once in initView and reused for every location pick; this activity is registered as
     * its completion listener.
     */
    private MyWheelSelectPopupWindow mWheelPopupWindow;
    /**
     * The three buffers hold the current location parts and are shared by loadWheelPopupData,
     * onMyWheelCompleteListener and postResume; each writer clears all three with setLength(0)
     * before appending, so parts from an earlier pick never mix with a new one.
     */
    private StringBuffer mCityBuffer = new StringBuffer();
    private StringBuffer mProvinceBuffer = new StringBuffer();
    private StringBuffer mDistrictBuffer = new StringBuffer();
    /**
     * Null means no photo is chosen. While the upload runs it holds a model with the local path
     * and a null code; after a successful upload it is replaced by one that carries the server
     * code. The upload callbacks compare this reference to detect stale results.
     */
    private ImageCollectionModel avatar;
    private boolean isSwitchIdentity;

    /**
     * Set to 2 when a photo is picked, to 4 or 3 by the upload callbacks, and back to 1 by
     * deleteAvatar; of these values, only 4 lets onSubmit continue.
     */
    private int uploadStatusOfAvatar = 1;// 1 --- nothing, 2 --- uploading, 3 --- fails, 4  --- success

    /**
     * The launch goes ahead only when the suspected-user helper returns false. This overload adds
     * no switch extra, so isSwitchIdentity stays false and postResume takes the plain resume path.
     */
    public static void goActivity(Activity activity) {
        if (!XDialogUtil.showSuspectedUserTipDialogIfNeed(activity, activity.getResources().getString(R.string.suspected_create_resume_text), true)) {
            startGoActivity(activity, new Intent(activity, CreateResumeStep1Activity.class));
        }
    }

    /**
     * Same gate as the other overload, but it stores the switch flag in the intent and starts the
     * activity with context.startActivity.
     */
    public static void goActivity(Context context, boolean isSwitchIdentity) {
        if (!XDialogUtil.showSuspectedUserTipDialogIfNeed(context, context.getResources().getString(R.string.suspected_create_resume_text), true)) {
            Intent intent = new Intent(context, CreateResumeStep1Activity.class);
            intent.putExtra(SWITCH_IDENTITY, isSwitchIdentity);
            context.startActivity(intent);
        }
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.createresumestep1_main;
    }

    @Override
    protected void initView() {
        // Read first because postResume later uses this flag to choose between the identity-switch
        // request and the plain resume post.
        isSwitchIdentity = getIntent().getBooleanExtra(SWITCH_IDENTITY, false);
        // Each field gets its own watcher instance; every text change they report reruns
        // checkSubmitViewEnabled, so the submit button follows the fields as they change.
        tdlResumeInfoName.addTextChangedListener(new SubmitStateWatcher());
        tdlResumeInfoJob.addTextChangedListener(new SubmitStateWatcher());
        tdlResumeInfoExpectedSalary.addTextChangedListener(new SubmitStateWatcher());
        tdlResumeInfoExpectedLocation.addTextChangedListener(new SubmitStateWatcher());
        tdlResumeInfoCareerLength.addTextChangedListener(new SubmitStateWatcher());
        tdlApplyStatus.addTextChangedListener(new SubmitStateWatcher());

        // Only one avatar is allowed: when one exists a toast is shown and nothing opens;
        // otherwise the photo chooser opens, and its result arrives in onActivityResult.
        llResumeInfoAvatar.setAddImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (avatar != null) {
                    XToastUtil.showToast("最多上传1张");
                    return;
                }
                TakePhotosUtil.showChooseMenu(mActivity, 0, 1);
            }
        });
        // Tapping the avatar opens ImageLookActivity in delete mode with request code 41;
        // onActivityResult matches that code and reads the returned deletePath list.
        llResumeInfoAvatar.setOnItemListener(new ImagesHorizontalScrollView.OnItemListener() {
            @Override
            public void OnItemClick(View v, String string) {
                if (avatar != null) {
                    ArrayList<ImageCollectionModel> imageDeleteResult = new ArrayList<>();
                    imageDeleteResult.add(avatar);
                    ImageLookIntent imageLookIntent = new ImageLookIntent(0, ImageLookActivity.ImageLookType.images_delete, imageDeleteResult);
                    ImageLookActivity.goActivity(mActivity, imageLookIntent, 41);
                }
            }

        });

        // Built before loadWheelPopupData runs, because that method's asynchronous region callback
        // calls initData on this popup.
        mWheelPopupWindow = new MyWheelSelectPopupWindow(mActivity);
        mWheelPopupWindow.setOnMyWeelCompleteListener(this);
        loadWheelPopupData();

        initDefault();
    }

    private void initDefault() {
        // Default value for the job field; the user can replace it through the job choice dialog
        // in onClick.
        tdlResumeInfoJob.setText("美甲师");
    }
    /**
     * The cached map location fills the buffers and the location field right away. The region list
     * is then fetched, and the wheel is built from it with those buffers preselected.
     */
    private void loadWheelPopupData() {
        // Preselect the location cached from the map service
        LocationModel baidumap = BaiDuMapUtilInit.getInstance().getMapCache();
        // Runs only when the cache has a non-empty city. Otherwise the buffers and the location
        // field stay empty, and submit stays disabled until the user picks a location.
        if(baidumap!=null&& XTextUtil.isNotEmpty(baidumap.getCity())){
            String baiduProvince = baidumap.getProvince();
            String baiduCity = baidumap.getCity();
            String baiduDistrict = baidumap.getDistrict();
            mProvinceBuffer.setLength(0);
            mCityBuffer.setLength(0);
            mDistrictBuffer.setLength(0);
            if (XTextUtil.isNotEmpty(baiduProvince))
                mProvinceBuffer.append(baiduProvince);
            if (XTextUtil.isNotEmpty(baiduCity))
                mCityBuffer.append(baiduCity);
            if (XTextUtil.isNotEmpty(baiduDistrict))
                mDistrictBuffer.append(baiduDistrict);
            // The field shows city and district joined by a space, with the province left out. For
            // example, city "C" and district "D" give "C D" before
            // replaceChinaRegionUnlimitedAreaFied is applied. onMyWheelCompleteListener builds the
            // same format.
            tdlResumeInfoExpectedLocation.setText(XTextUtil.replaceChinaRegionUnlimitedAreaFied(mCityBuffer.toString() + " " + mDistrictBuffer.toString()));
        }



        // The region list arrives asynchronously. The wheel is preselected with whatever the
        // buffers hold at that moment, which may already be a choice the user made in the
        // meantime.
        StaticApi.getCheckRegion(new StaticApi.OnStaticJsonListener<List<RegionModelResult>>() {
            @Override
            public void success(List<RegionModelResult> regionModelResults) {
                initWheelData(regionModelResults);
            }

            private void initWheelData(List<RegionModelResult> listRegionModelResult) {
                List<MyWeelResult> listMyWeelResult = mWheelPopupWindow.LocationDataToMyWheelData(listRegionModelResult);
                //默认选择的位置
                mWheelPopupWindow.initData(listMyWeelResult, 3,mProvinceBuffer.toString(),mCityBuffer.toString(),mDistrictBuffer.toString());
            }
        });
    }

    /**
     * Avatar non-null is enough here even while the upload is still running or about to fail;
     * onSubmit's check of uploadStatusOfAvatar covers those cases.
     */
    private void checkSubmitViewEnabled() {
        setSubmitView(
                !TextUtils.isEmpty(tdlResumeInfoName.getText().toString())
                        && !TextUtils.isEmpty(tdlResumeInfoJob.getText().toString())
                        && !TextUtils.isEmpty(tdlResumeInfoExpectedSalary.getText().toString())
                        && !TextUtils.isEmpty(tdlResumeInfoExpectedLocation.getText().toString())
                        && !TextUtils.isEmpty(tdlResumeInfoCareerLength.getText().toString())
                        && !TextUtils.isEmpty(tdlApplyStatus.getText().toString())
                        && avatar != null
                , tvResumeInfoSubmit);
    }

    /**
     * Enabled and clickable are always set together. The background switches between main_color
     * for the active state and pink_ff5577_60 for the inactive one.
     */
    public void setSubmitView(boolean isObtainable, View v) {
        v.setEnabled(isObtainable);
        v.setClickable(isObtainable);
        if (isObtainable) {
            v.setBackgroundColor(XResourcesUtil.getColor(R.color.main_color));
        } else {
            v.setBackgroundColor(XResourcesUtil.getColor(R.color.pink_ff5577_60));

        }
    }

    @Override
    public void onMyWheelCompleteListener(Map<String, MyWeelResult> datas) {
        mProvinceBuffer.setLength(0);
        mCityBuffer.setLength(0);
        mDistrictBuffer.setLength(0);
        if (datas.containsKey(PROVINCE_MAP_KEY))
            mProvinceBuffer.append(datas.get(PROVINCE_MAP_KEY).getName());
        if (datas.containsKey(CITY_MAP_KEY))
            mCityBuffer.append(datas.get(CITY_MAP_KEY).getName());
        if (datas.containsKey(DISTRICT_MAP_KEY))
            mDistrictBuffer.append(datas.get(DISTRICT_MAP_KEY).getName());

        tdlResumeInfoExpectedLocation.setText(XTextUtil.replaceChinaRegionUnlimitedAreaFied(mCityBuffer.toString() + " " + mDistrictBuffer.toString()));
    }

    /**
     * Only afterTextChanged does anything, so the button state is recomputed from the final text
     * of every field after each edit.
     */
    class SubmitStateWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            checkSubmitViewEnabled();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The enter event here and the out event in onPause are sent as a pair with the same page,
        // page parameter and identity parameter.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("创建/编辑简历页").pageParam("创建").action("enter").actionParam("identity","求职方").build());
    }

    @Override
    protected void onPause() {
        super.onPause();

        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("创建/编辑简历页").pageParam("创建").action("out").actionParam("identity","求职方").build());
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                showConfirmDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick({R2.id.tdl_resume_info_expected_location, R2.id.tdl_resume_info_career_length, R2.id.tv_resume_info_submit, R2.id.tdl_resume_info_expected_salary, R2.id.tdl_resume_info_job, R2.id.tdl_apply_status})
    public void onClick(View v) {
        XKeyboardUtil.closeKeyboard(mActivity);

        int i = v.getId();
        // The wheel popup is shown centered over the scroll view; the null guard covers a click
        // arriving before initView has created it.
        if (i == R.id.tdl_resume_info_expected_location) {
            if (mWheelPopupWindow != null)
                mWheelPopupWindow.showAtLocation(svResumeInfoMain, Gravity.CENTER, 0, 0);

        } else if (i == R.id.tdl_resume_info_career_length) {
            // Each choice dialog preselects the field's current text, and its callback writes the
            // choice back into the field, which the watcher then sees.
            XAlertDialogUtil.singleChoiceItemsDialog(mActivity, "工作经验", JobOptionsUtil.getResumeCareerLengths(mActivity), tdlResumeInfoCareerLength.getText().toString(), new XAlertDialogUtil.StringCallback() {
                @Override
                public void getCallback(String obj) {
                    tdlResumeInfoCareerLength.setText(obj);
                }
            });

        } else if (i == R.id.tdl_resume_info_expected_salary) {
            XAlertDialogUtil.singleChoiceItemsDialog(mActivity, "期望薪资", JobOptionsUtil.getResumeExpectedSalaries(mActivity), tdlResumeInfoExpectedSalary.getText().toString(), new XAlertDialogUtil.StringCallback() {
                @Override
                public void getCallback(String obj) {
                    tdlResumeInfoExpectedSalary.setText(obj);
                }
            });

        } else if (i == R.id.tv_resume_info_submit) {
            // isEnabled is checked again before submitting, and checkData then applies the
            // name-length rule before onSubmit runs.
            if (v.isEnabled() && checkData())
                onSubmit();

        } else if (i == R.id.tdl_resume_info_job) {
            XAlertDialogUtil.singleChoiceItemsDialog(mActivity, "职业", JobOptionsUtil.getJobNames(mActivity), tdlResumeInfoJob.getText().toString(), new XAlertDialogUtil.StringCallback() {
                @Override
                public void getCallback(String obj) {
                    tdlResumeInfoJob.setText(obj);
                }
            });

        } else if (i == R.id.tdl_apply_status) {
            // The status options are four entries of XApplyStatusUtil.status, taken in the order
            // 5, 0, 1, 3. postResume maps the chosen label back to a code with getStatusCode.
            String apply_status[] = {XApplyStatusUtil.status[5], XApplyStatusUtil.status[0], XApplyStatusUtil.status[1],XApplyStatusUtil.status[3]};
            XAlertDialogUtil.singleChoiceItemsDialog(mActivity, "求职状态", apply_status, tdlApplyStatus.getText().toString(), new XAlertDialogUtil.StringCallback() {
                @Override
                public void getCallback(String obj) {
                    tdlApplyStatus.setText(obj);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-empty deletePath list removes the avatar. The method then returns, so a code-41
        // result is never passed to TakePhotosUtil.
        if (requestCode == 41 && data != null) {
            if (data.getStringArrayListExtra("deletePath") != null) {
                ArrayList<String> deletePath = data.getStringArrayListExtra("deletePath");
                if (deletePath != null && !deletePath.isEmpty()) {
                    deleteAvatar();
                }
            }
            return;
        }
        // A null or empty list means no photo was picked, and the current avatar is left as it is.
        List<String> takePhotosUtilResult = TakePhotosUtil.onActivityResult(mActivity, requestCode,resultCode, data);
        if (takePhotosUtilResult == null || takePhotosUtilResult.size() == 0)
            return;
        if (takePhotosUtilResult.size() != 0) {
            final String avatarPath = "file://" + takePhotosUtilResult.get(0);
            llResumeInfoAvatar.addImageView(avatarPath);
            // pendingAvatar is captured so the upload callbacks can compare it by reference; a
            // late callback for a photo that has since been deleted or replaced returns without
            // touching the state.
            final ImageCollectionModel pendingAvatar = new ImageCollectionModel(new ImageModel(avatarPath, null));
            avatar = pendingAvatar;
            checkSubmitViewEnabled();

            // Marked as uploading before the upload starts, so a submit during the upload is
            // refused in onSubmit.
            uploadStatusOfAvatar = 2;
            ImageUploadUtils.getInstance().initImageCode(mActivity, avatarPath, "resume_avatar", 0, new ImageUploadUtils.ImageUpLoadListener() {
                @Override
                public void imageUploadSuccess(String code, int imageType) {
                    if (avatar != pendingAvatar)
                        return;
                    // Swapped for a model that carries the upload code; postResume sends that code
                    // as the avatar field.
                    avatar = new ImageCollectionModel(new ImageModel(avatarPath, code));
                    uploadStatusOfAvatar = 4;

                }

                @Override
                public void imageUploadFail(int progress, String message, int imageType) {
                    if (avatar != pendingAvatar)
                        return;
                    uploadStatusOfAvatar = 3;
                    XToastUtil.showToast("上传自拍照失败，请重新选择！");
                    // deleteAvatar clears the picture and sets the status back to 1, so the user
                    // must pick a new photo.
                    deleteAvatar();
                }
            });
        }
    }

    private void postResume() {
        // Continues only while the progress dialog is showing; onSubmit shows it just before
        // calling this method.
        if (!isProgressDialogShow())
            return;
        Map<String, String> map = new ArrayMap<>();
        // putMap skips null or empty values, so the avatar key is left out when there is no code.
        putMap(map, "avatar", avatar != null ? avatar.getM().getCode() : null);
        putMap(map, "name", tdlResumeInfoName.getText().toString());
        putMap(map, "career_length", tdlResumeInfoCareerLength.getText().toString());
        putMap(map, "expected_job_name", tdlResumeInfoJob.getText().toString());
        putMap(map, "expected_job_salary", tdlResumeInfoExpectedSalary.getText().toString());
        // Sends the numeric code that XApplyStatusUtil gives for the chosen label, not the label
        // text.
        putMap(map, "status", String.valueOf(XApplyStatusUtil.getStatusCode(tdlApplyStatus.getText().toString())));
        // Built by string concatenation. For example, province "P", city "C" and an empty district
        // give {"province": "P","city": "C","district": ""}. It is put directly rather than
        // through putMap, so the key is sent even when all three parts are empty.
        String resume_expected_job_location = "{\"province\": \"" + mProvinceBuffer.toString() + "\",\"city\": \"" + mCityBuffer.toString() + "\",\"district\": \"" + mDistrictBuffer.toString() + "\"}";
        map.put("expected_job_location", resume_expected_job_location);

        // The flag from the launching intent decides which request is made; both paths dismiss the
        // progress dialog in onFinally.
        if (isSwitchIdentity) {
            switchIdentity(map);
        } else {
            postResumeForNoIdentity(map);
        }
    }

    private void switchIdentity(Map<String, String> map){
        // The whole form map is serialized to one JSON string and sent with identity value 2.
        String resumeJson = XGsonUtil.objectToJson(map);
        // doOnNext stores a non-null model in CacheManager under the RecruitmentRelated key, ahead
        // of the subscriber's onNext.
        Subscription subscription = jobRepository.switchIdentity(2, resumeJson, "", false)
                .doOnNext(new Action1<RecruitmentRelatedModel>() {
                    @Override
                    public void call(RecruitmentRelatedModel recruitmentRelatedModel) {
                        cacheRecruitmentRelated(recruitmentRelatedModel);
                    }

                    private void cacheRecruitmentRelated(RecruitmentRelatedModel recruitmentRelatedModel) {
                        if (recruitmentRelatedModel != null)
                            CacheManager.get(mActivity).put("JobModule:CacheKey:RecruitmentRelated", recruitmentRelatedModel);
                    }

                })
                .compose(RxHelper.<RecruitmentRelatedModel>applySchedule())
                .subscribe(new RxSubscriber<RecruitmentRelatedModel>() {
                    @Override
                    public void onNext(RecruitmentRelatedModel recruitmentRelatedModel) {
                        onRecruitmentSwitched(recruitmentRelatedModel);
                    }

                    private void onRecruitmentSwitched(RecruitmentRelatedModel recruitmentRelatedModel) {
                        // Sets the local identity to 2, turns off further identity changes, and
                        // posts RecruitmentRelatedChangedEvent. It then opens step 2 with the
                        // resume taken from the returned model and finishes with RESULT_OK.
                        XRecruitmentIdentityUtil.updateRecruitIdentity(2);
                        XRecruitmentIdentityUtil.updateChangeIdentityAllow(false);
                        EventBus.getDefault().post(new RecruitmentRelatedChangedEvent());
                        CreateResumeStep2Activity.goActivity(mActivity, recruitmentRelatedModel.getResume());
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        // Dismisses the progress dialog that onSubmit showed.
                        dismissProgressDialog();
                    }

                });

        subscriptions.add(subscription);
    }

    private void postResumeForNoIdentity(Map<String, String> map){
        // Posts the form map as it is, without JSON-encoding the whole map as switchIdentity does.
        Subscription subscription = repository.postResume(map)
                .compose(RxHelper.<ResumeModel>applySchedule())
                .subscribe(new RxSubscriber<ResumeModel>() {
                    @Override
                    public void onNext(ResumeModel resumeModel) {
                        onResumeSaved(resumeModel);
                    }

                    private void onResumeSaved(ResumeModel resumeModel) {
                        // The identity on the cached user data is set to 2 in every case. The
                        // refresh event and updateRecruitIdentity run only when the returned
                        // resume has a non-empty id.
                        UserDataUtil.getInstance().getUserData().getRecruitment_related().setIdentity(2);
                        if (resumeModel != null && XTextUtil.isNotEmpty(resumeModel.getResume_id())){
                            EventBus.getDefault().post(new NeedRefreshRecruitmentRelatedEvent());
                            XRecruitmentIdentityUtil.updateRecruitIdentity(2);
                        }
                        setResult(RESULT_OK);
                        // The returned model is passed to step 2 as it is, even when it is null or
                        // has no resume id.
                        CreateResumeStep2Activity.goActivity(mActivity, resumeModel);
                        finish();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        // For RECRUITMENT_SUSPECTED_ERROR_CODE the suspected-user tip dialog used at entry is
                        // shown again, with false as its last argument.
                        if(code == ErrorCode.RECRUITMENT_SUSPECTED_ERROR_CODE){
                            XDialogUtil.showSuspectedUserTipDialogIfNeed(CreateResumeStep1Activity.this, getResources().getString(R.string.suspected_create_resume_text), false);
                        }
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        dismissProgressDialog();
                    }
                });
        // Added to the activity's subscriptions, which are shared with switchIdentity.
        subscriptions.add(subscription);
    }

    private void putMap(Map<String, String> map, String key, String value) {
        // A null map, an empty key or an empty value puts nothing, so optional fields are left out
        // of the request rather than sent empty.
        if (map == null || XTextUtil.isEmpty(key) || XTextUtil.isEmpty(value))
            return;
        map.put(key, value);
    }

    private void showConfirmDialog() {
        // Cancel has a null callback and just closes the dialog; exit logs
        // clickCloseOnResumeInfoPage with type "创建" and finishes the activity.
        XAlertDialogUtil.myAlertDialog(mContext, "", "退出此次创建?",
                "取消",
                null,
                "退出",
                new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        EventStatisticsUtil.onEvent("clickCloseOnResumeInfoPage", "type", "创建");
                        finish();
                    }
                });
    }

    private void deleteAvatar() {
        // Clears the avatar strip and rebuilds it through setImageView.
        llResumeInfoAvatar.removeAllViews();
        llResumeInfoAvatar.setImageView();

        avatar = null;
        uploadStatusOfAvatar = 1;
        // Disables submit directly rather than through checkSubmitViewEnabled, since a null avatar
        // would disable it anyway.
        setSubmitView(false, tvResumeInfoSubmit);
    }

    private boolean checkData() {
        // Names longer than 10 characters are refused with a toast; exactly 10 characters passes.
        if (tdlResumeInfoName.getText().toString().length() > 10) {
            XToastUtil.showToast("姓名请控制在10个字内");
            return false;
        }
        return true;
    }

    /**
     * Final gate before sending: the upload state must have left 1, 2 and 3, which in this class
     * means 4.
     */
    public void onSubmit() {
        XKeyboardUtil.closeKeyboard(mContext);
        // Each of the three blocking states gets its own toast: no photo, upload in progress, and
        // upload failed.
        if (uploadStatusOfAvatar == 1) {
            XToastUtil.showToast("请先选择一张自拍照！");
            return;
        } else if (uploadStatusOfAvatar == 2) {
            XToastUtil.showToast("自拍照正在上传，请稍等片刻！");
            return;
        } else if (uploadStatusOfAvatar == 3) {
            XToastUtil.showToast("自拍照上传失败，请重新选择！");
            return;
        }

        // The dialog must be shown before postResume, because postResume returns early when no
        // progress dialog is showing.
        showProgressDialog(mContext, "请稍候...", null);
        postResume();
    }

}
