package com.cytevan.job.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.ErrorCode;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.mvp.AbsActivity;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ImageUploadService;
import com.cytevan.core.business_center.utils.TakePhotosUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.ImagesHorizontalScrollView;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.widgets.SimpleScrollView;
import com.cytevan.core.support.widgets.TitleEditLayout;
import com.cytevan.job.R;
import com.cytevan.job.R2;
import com.cytevan.job.event.NeedRefreshRecruitmentRelatedEvent;
import com.cytevan.job.model.repository.datasource.ResumeDataSource;
import com.cytevan.job.utils.JobOptionsUtil;
import com.cytevan.job.utils.JobResumeImageCodeUploadClass;
import com.cytevan.job.utils.XDialogUtil;
import com.cytevan.job.view.view.popup.BenefitsPopupWindow;
import com.cytevan.job.view.view.popup.SingleWheelSelectPopupWindow;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Subscription;

public class CreateResumeStep2Activity extends AbsActivity {

    /**
     * Cap on portfolio images, checked when the add button is tapped and passed to the photo
     * chooser together with the current count.
     */
    private static final int MAX_IMAGE_COUNT = 9;

    @BindView(R2.id.ll_resumeinfo_opus)
    ImagesHorizontalScrollView llResumeinfoOpus;
    @BindView(R2.id.tv_resume_info_submit)
    TextView tvResumeinfoSubmit;
    @BindView(R2.id.tdl_resumeinfo_skills)
    TitleEditLayout tdlResumeinfoSkills;
    /**
     * Latest selection from the skills popup, replaced as a whole on each confirm; sent as the
     * "skills" parameter only when non-empty.
     */
    private List<String> skills = new ArrayList<>();
    private List<String> opusImagePaths = new ArrayList<>();
    private SingleWheelSelectPopupWindow propertyPopupWindow;
    private BenefitsPopupWindow skillsPopupWindow;
    private SingleWheelSelectPopupWindow arrivalDayPopupWindow;
    /**
     * Filled asynchronously by loadMatchedRecruiterList; if the request has not returned when the
     * user submits or skips, the size is 0 and the chat screen is not opened.
     */
    private List<UserModel> matchedRecruiterList = new ArrayList<>();

    @Inject ResumeDataSource repository;

    @BindView(R2.id.tdl_resumeinfo_expected_property) TitleEditLayout tdlResumeinfoExpectedProperty;
    @BindView(R2.id.tdl_resumeinfo_wechat_number) TitleEditLayout tdlResumeinfoWechatNumber;
    @BindView(R2.id.tdl_resumeinfo_phone) TitleEditLayout tdlResumeinfoPhone;
    @BindView(R2.id.tdl_resumeinfo_specialty) EditText tdlResumeinfoSpecialty;
    @BindView(R2.id.llv_resumeinfo_main) SimpleScrollView svResumeinfoMain;
    @BindView(R2.id.tdl_resumeinfo_age) TitleEditLayout tdlResumeinfoAge;
    @BindView(R2.id.tdl_resumeinfo_is_male) TitleEditLayout tdlResumeinfoIsMale;
    @BindView(R2.id.tdl_resume_info_arrival_day) TitleEditLayout tdlResumeInfoArrivalDay;

    private ResumeModel resumeModel;
    private static final String RESUME_MODEL = "resume_model";
    /**
     * Compared with the gender field text when submitting: this value sends is_male "1", anything
     * else, including an empty field, sends "0".
     */
    private static final String MALE = "男";

    /**
     * Stores the model as a Parcelable extra under RESUME_MODEL, which initData reads back.
     */
    public static void goActivity(Activity activity,ResumeModel model){
        Intent intent = new Intent(activity,CreateResumeStep2Activity.class);
        intent.putExtra(RESUME_MODEL,(android.os.Parcelable) model);
        startGoActivity(activity,intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.createresumestep2_main;
    }

    @Override
    protected void initData() {
        super.initData();
        // Null when the extra is absent; loadMatchedRecruiterList guards against that.
        resumeModel = getIntent().getParcelableExtra(RESUME_MODEL);
    }

    @Override
    protected void initView() {

        loadMatchedRecruiterList();

        initSkillPopupWindow();

        initPropertyPopupWindow();

        initResumeInfoOpusView();

        initArrivalDayPopupWindow();
        // Submit starts enabled; input is gated only by checkData at tap time.
        setSubmitView(true,tvResumeinfoSubmit);

        // Runs last, after the popups exist, to prefill the phone and install the WeChat input
        // filter.
        initDefault();
    }

    private void loadMatchedRecruiterList(){
        // Without a resume id no lookup is made and matchedRecruiterList stays empty.
        if(resumeModel!=null && !XTextUtil.isEmpty(resumeModel.getResume_id())) {
            repository.getMatchedRecruiterList(resumeModel.getResume_id())
                    .compose(RxHelper.applySchedule())
                    .subscribe(new RxSubscriber<List<UserModel>>() {
                        @Override
                        public void onNext(List<UserModel> result) {
                            // Appends rather than replaces; only one request is made per initView.
                            matchedRecruiterList.addAll(result);
                        }
                    });
        }
    }

    private void initResumeInfoOpusView() {
        llResumeinfoOpus.setAddImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 上限9张图片
                if(opusImagePaths.size() == MAX_IMAGE_COUNT){
                    XToastUtil.showToast("最多上传" + MAX_IMAGE_COUNT + "张");
                }else {
                    // Passes the current count and the cap so the chooser knows how many more
                    // images fit, e.g. 4 of 9 leaves 5.
                    TakePhotosUtil.showChooseMenu(mActivity, opusImagePaths.size(), MAX_IMAGE_COUNT);
                }
            }
        });
        llResumeinfoOpus.setOnItemListener(new ImagesHorizontalScrollView.OnItemListener() {
            @Override
            public void OnItemClick(View view, String path) {
                // The tag is the path with "file://" in front. If the path is not found, the
                // viewer opens at the first image. With duplicate paths, the last match is used.
                int currentItem = 0;
                for (int i = 0; i < opusImagePaths.size(); i++) {
                    if(("file://" + opusImagePaths.get(i)).equals(path)){
                        currentItem = i;
                    }
                }
                List<ImageCollectionModel> imageUrls = new ArrayList<>();
                for (String temPath : opusImagePaths) {
                    imageUrls.add(new ImageCollectionModel(temPath));
                }
                // Request code 41 is what onActivityResult matches to read back the "deletePath"
                // list from the viewer in delete mode.
                ImageLookActivity.goActivity(mActivity,new ImageLookIntent(currentItem,ImageLookActivity.ImageLookType.images_delete,imageUrls),41);
            }
        });
    }

    private void initPropertyPopupWindow() {
        propertyPopupWindow = new SingleWheelSelectPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getJobProperties(mActivity)));
        propertyPopupWindow.setOnSelectCompleteListener(new SingleWheelSelectPopupWindow.OnSelectCompleteListener() {
            @Override public void onSelectCompleteListener(String text) {
                tdlResumeinfoExpectedProperty.setText(text);
            }
        });
    }

    private void initArrivalDayPopupWindow() {
        arrivalDayPopupWindow = new SingleWheelSelectPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getArrivalDayOption(mActivity)));
        arrivalDayPopupWindow.setOnSelectCompleteListener(new SingleWheelSelectPopupWindow.OnSelectCompleteListener() {
            @Override public void onSelectCompleteListener(String s) {
                tdlResumeInfoArrivalDay.setText(s);
            }
        });
    }

    private void initSkillPopupWindow() {
        skillsPopupWindow = new BenefitsPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getResumeSkills(mActivity)), null);
        // The skills popup allows at most five choices.
        skillsPopupWindow.setMaxSelectCout(5);
        skillsPopupWindow.setOnCheckCompleteListener(new BenefitsPopupWindow.OnCheckCompleteListener() {
            @Override public void onCheckCompleteListener(List<String> results) {
                skills.clear();
                skills.addAll(results);
                // Joins the chosen skills with "、" for display, e.g. ["A", "B"] becomes "A、B".
                tdlResumeinfoSkills.setText(XTextUtil.splice(results, "、"));
            }
        });
    }

    private void initDefault() {
        tdlResumeinfoPhone.setText(UserDataUtil.getInstance().getUserData().getPhone());
        // Rejects a whole inserted chunk if any character falls outside letters, digits, "-" and
        // "_"; pasting "ab!" drops all three characters and shows a toast. The pattern uses "*",
        // so an empty source, as in a deletion, still matches and passes.
        tdlResumeinfoWechatNumber.getText().setFilters(new InputFilter[]{ new InputFilter() {
            @Override public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if(!pattern.matcher(source).matches()) {
                    XToastUtil.showToast("请输入正确格式的微信号");
                    return "";
                }
                return source;
            }
        } });
    }

    @OnClick({R2.id.tdl_resumeinfo_skills, R2.id.tv_resume_info_submit,R2.id.tdl_resumeinfo_expected_property,R2.id.tdl_resumeinfo_is_male,R2.id.tv_skip,R2.id.tdl_resume_info_arrival_day})
    public void onClick(View view) {
        // Closes the keyboard first so a popup or dialog opened below is not covered by it.
        XKeyboardUtil.closeKeyboard(mActivity);
        int id = view.getId();
        if (id == R.id.tdl_resumeinfo_skills) {
            if (skillsPopupWindow != null)
                skillsPopupWindow.showAtLocation((View) mActivity.getWindow().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        } else if (id == R.id.tdl_resumeinfo_expected_property) {
            if (propertyPopupWindow != null)
                propertyPopupWindow.showAtLocation((View) mActivity.getWindow().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        } else if (id == R.id.tdl_resume_info_arrival_day) {
            if (arrivalDayPopupWindow != null)
                arrivalDayPopupWindow.showAtLocation((View) mActivity.getWindow().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        } else if (id == R.id.tv_resume_info_submit) {
            // Respects setSubmitView: a disabled submit view does nothing even if a click arrives.
            if(view.isEnabled()){
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("完善简历资料页").action("点击完成").build());
                if(checkData()){
                    onSubmit();
                }
            }
        } else if (id == R.id.tdl_resumeinfo_is_male) {
            // The current field text is passed as the preselected option, so reopening the dialog
            // shows the previous choice.
            XAlertDialogUtil.singleChoiceItemsDialog(mActivity, "性别", new String[]{"女", MALE}, tdlResumeinfoIsMale.getText().toString(), new XAlertDialogUtil.StringCallback() {
                @Override
                public void getCallback(String text) {
                    tdlResumeinfoIsMale.setText(text);
                }
            });
        } else if (id == R.id.tv_skip) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("完善简历资料页").action("点击跳过").build());

            //判断是否有匹配工作
            if (matchedRecruiterList.size() > 0) {
                BatchPrivateChatActivity.goActivity(mActivity, resumeModel);
            }
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("完善简历资料页").action("enter").build());
    }

    /**
     * All three checks skip empty fields, so a blank form passes. WeChat must be at most 20
     * characters; a phone must be 11 characters starting with "1", so "13800000000" passes and
     * "2380000000" fails; age must be at most two characters. Age digits are not checked here:
     * "ab" passes, then putResume fails to parse it and leaves age out.
     */
    private boolean checkData(){
        if(!XTextUtil.isEmpty(tdlResumeinfoWechatNumber.getText().toString()) && tdlResumeinfoWechatNumber.getText().toString().length() > 20){
            XToastUtil.showToast("微信请控制在20个字符内");
            return false;
        }else if(!XTextUtil.isEmpty(tdlResumeinfoPhone.getText().toString())
                && (
                tdlResumeinfoPhone.getText().toString().length() != 11 ||
                        !tdlResumeinfoPhone.getText().toString().startsWith("1")
        )) {
            XToastUtil.showToast("电话格式不正确");
            return false;
        }else {
            String ageString = tdlResumeinfoAge.getText().toString();
            if(XTextUtil.isNotEmpty(ageString) && (ageString.length() > 2)){
                XToastUtil.showToast("年龄0-99");
                return false;
            }else {
                return true;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("完善简历资料页").action("out").build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 41 carries deletions from the image viewer; every other result, including a missing
        // intent, goes to the photo helper.
        if(requestCode == 41 && data != null){
            if(data.getStringArrayListExtra("deletePath") != null){
                // Read a second time for use; the null check above already used the first read.
                ArrayList<String> deletePaths = data.getStringArrayListExtra("deletePath");
                if(deletePaths == null || deletePaths.isEmpty()){
                    return;
                }
                // Each view, tagged "file://" + path, is removed while opusImagePaths still holds
                // its path, so removeOpusImage checks the view index against the full list.
                for (int i = 0; i < deletePaths.size(); i++) {
                    removeOpusImage("file://" + deletePaths.get(i));
                    opusImagePaths.remove(deletePaths.get(i));
                }
            }
        }else {
            // Returns the picked image paths for a photo result; for anything else the empty or
            // null check below ends the method.
            List<String> imagePaths = TakePhotosUtil.onActivityResult(mActivity, requestCode, resultCode, data);
            if (imagePaths == null || imagePaths.size() == 0) {
                return;
            }
            for (int i = 0; i < imagePaths.size(); i++) {
                // Views are added first, then the paths appended in the same order, keeping the
                // view list and opusImagePaths aligned.
                addOpusImage("file://" + imagePaths.get(i));
            }
            opusImagePaths.addAll(imagePaths);
        }
    }


    /**
     * 移除图片
     *
     * @param imagePath 需要删除图片的url
     */
    public void removeOpusImage(String imagePath) {
        // Finds the last child whose tag equals the path; -1 means no match. The index is then
        // bounded by opusImagePaths.size(), which is why the caller removes the path from the list
        // only after this call.
        int removeIndex = -1;
        for (int i = 0; i < llResumeinfoOpus.getImageContentView().getChildCount(); i++) {
            View childView = (View) llResumeinfoOpus.getImageContentView().getChildAt(i);
            if (childView.getTag() != null && childView.getTag().equals(imagePath)) {
                removeIndex = i;
            }
        }
        if (removeIndex != -1 && removeIndex < opusImagePaths.size()) {
            llResumeinfoOpus.removeViewAt(removeIndex);
        }
    }

    /**
     * 添加图片
     *
     * @param imagePath 需要添加图片的url
     */
    public void addOpusImage(String imagePath) {
        llResumeinfoOpus.addImageView(imagePath);
    }


    /**
     * Omits entries whose key or value is empty, so blank fields are left out of the request
     * rather than sent as empty strings.
     */
    void putMap(ArrayMap<String, String> map, String key, String value) {
        if (map != null && !XTextUtil.isEmpty(key) && !XTextUtil.isEmpty(value))
            map.put(key, value);
    }


    /**
     * 创建简历
     */
    private void putResume() {
        // Proceeds only while the progress dialog is showing, which onSubmit arranges right before
        // calling this.
        if (isProgressDialogShow()) {
            ArrayMap<String, String> map = new ArrayMap<>();
            putMap(map, "phone", tdlResumeinfoPhone.getText().toString());
            putMap(map, "wechat_number", tdlResumeinfoWechatNumber.getText().toString());
            putMap(map, "expected_job_property", tdlResumeinfoExpectedProperty.getText().toString());
            try {
                // Parsing normalises the text, e.g. "07" is sent as "7"; text that is not an
                // integer throws and the age is simply omitted.
                putMap(map, "age", "" + Integer.parseInt(tdlResumeinfoAge.getText().toString()));
            } catch (NumberFormatException e) {
            }
            putMap(map, "specialty", tdlResumeinfoSpecialty.getText().toString());
            // Always non-empty, so is_male is sent on every submit.
            putMap(map, "is_male", MALE.equals(tdlResumeinfoIsMale.getText().toString()) ? "1" : "0");
            putMap(map, "arrival_day", tdlResumeInfoArrivalDay.getText().toString());

            // Put directly because the value is a formatted list, not a field's text.
            if (!skills.isEmpty())
                map.put("skills", BaseRetrofitApi.listToStringParams(skills));

            // Automatic error toasts are turned off for this request; onError below adds the
            // suspected-user dialog on top of the base handling.
            RxRetrofit.Builder builder = RxRetrofit.Builder.newBuilder(mContext).setErrorToastShown(false);
            Subscription subscription = repository.putResume(builder, map)
                    .compose(RxHelper.applySchedule())
                    .subscribe(new RxSubscriber<ResumeModel>() {
                        @Override
                        public void onNext(ResumeModel result) {
                            // Marks the local user data with identity 2 before anything else runs
                            // in the success path.
                            UserDataUtil.getInstance().getUserData().getRecruitment_related().setIdentity(2);
                            if(result!=null && XTextUtil.isNotEmpty(result.getResume_id())){
                                EventBus.getDefault().post(new NeedRefreshRecruitmentRelatedEvent());
                            }
                            // Set before finish so the calling screen receives RESULT_OK.
                            setResult(RESULT_OK);
                            // Uploads only after the resume exists, using the paths still held in
                            // opusImagePaths.
                            uploadImage();
                            //判断是否有匹配工作
                            if (matchedRecruiterList.size() > 0) {
                                BatchPrivateChatActivity.goActivity(mActivity, result);
                            }
                            finish();
                        }

                        @Override
                        protected void onError(int errorCode, String msg) {
                            super.onError(errorCode, msg);
                            // RECRUITMENT_SUSPECTED_ERROR_CODE also shows the suspected-user dialog on
                            // top of the base error handling.
                            if (errorCode == ErrorCode.RECRUITMENT_SUSPECTED_ERROR_CODE) {
                                XDialogUtil.showSuspectedUserTipDialogIfNeed(CreateResumeStep2Activity.this, getResources().getString(R.string.suspected_create_resume_text), false);
                            }
                        }
                    });
            // Registered in the base class's subscriptions.
            subscriptions.add(subscription);
        }
    }

    private void uploadImage(){
        // With no portfolio images no upload service is started.
        if(!XUtil.isEmpty(opusImagePaths)){
            ImageUploadService.startActionImageUpload(mActivity, new ImageUploadService.Build()
                    .setUsage("company_image")
                    .addPaths(opusImagePaths)
                    .setCodeUploadClass(new JobResumeImageCodeUploadClass())
                    .build());
        }
    }

    /**
     * Enabled state, clickability and background colour change together, so the colour shows
     * whether the onClick enabled check will pass.
     */
    public void setSubmitView(boolean canCommit,View submitView) {
        submitView.setEnabled(canCommit);
        submitView.setClickable(canCommit);
        if (canCommit) {
            submitView.setBackgroundColor(XResourcesUtil.getColor(R.color.main_color));
        } else {
            submitView.setBackgroundColor(XResourcesUtil.getColor(R.color.pink_ff5577_60));
        }
    }


    /**
     * Closes the keyboard and shows the progress dialog before putResume, whose
     * isProgressDialogShow check depends on that dialog.
     */
    public void onSubmit() {
        XKeyboardUtil.closeKeyboard(mContext);
        showProgressDialog(mContext, "请稍候...", null);
        putResume();
    }

    /**
     * Matches any run, including empty, of letters, digits, "-" and "_"; used by the WeChat filter
     * in initDefault. As an instance field it is set when the activity is constructed, before the
     * filter can run.
     */
    private Pattern pattern = Pattern.compile("[-_a-zA-Z0-9]*");
}
