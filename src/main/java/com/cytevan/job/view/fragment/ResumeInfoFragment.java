package com.cytevan.job.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.fragment.base.BaseFragment;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.MyWeelResult;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.utils.ImageUploadUtils;
import com.cytevan.core.business_center.utils.ImagesManyUploadUtils;
import com.cytevan.core.business_center.utils.TakePhotosUtil;
import com.cytevan.core.business_center.utils.XApplyStatusUtil;
import com.cytevan.core.business_center.widgets.ImagesHorizontalScrollView;
import com.cytevan.core.business_center.widgets.MyWheel;
import com.cytevan.core.business_center.widgets.popup.MyWheelSelectPopupWindow;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.SimpleScrollView;
import com.cytevan.core.support.widgets.TitleEditLayout;
import com.cytevan.job.R;
import com.cytevan.job.R2;
import com.cytevan.job.utils.JobOptionsUtil;
import com.cytevan.job.view.activity.JobExperienceListActivity;
import com.cytevan.job.view.view.popup.BenefitsPopupWindow;
import com.cytevan.job.view.view.popup.SingleWheelSelectPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 简历--初次创建的页面
 *
 */
public class ResumeInfoFragment extends BaseFragment implements View.OnClickListener, MyWheel.MyWheelCompleteListener {


    /**
     * Upload states of the avatar, held in uploadStatusOfAvatar and read through
     * getUploadStatusOfAvatar; work images track their status inside ImagesManyUploadUtils
     * instead.
     */
    public static final int UPLOAD_STATUS_NO_UPLOAD = 1; // 没有上传
    public static final int UPLOAD_STATUS_UPLOADING = 2; // 正在上传
    public static final int UPLOAD_STATUS_FAIL = 3; // 上传失败
    public static final int UPLOAD_STATUS_SUCCESS = 4; // 上传成功

    /**
     * Gender text that getResumeData compares against to set is_male; any other text, including an
     * empty field, maps to false.
     */
    private static final String MALE = "男";
    private static final String BUNDLE_RESULT = "ResumeInfoFragment";
    /**
     * Keys under which the region wheel reports its chosen levels in onMyWheelCompleteListener;
     * they must match the wheel's map keys exactly as spelled.
     */
    private static final String MAP_KEY_PROVINCE = "vaule1";
    private static final String MAP_KEY_CITY = "vaule2";
    private static final String MAP_KEY_DISTRICT = "vaule3";
    /**
     * With the digits-only key listener on the age field, this two-digit limit keeps ages in the
     * range 0 to 99.
     */
    private static final int MAX_AGE_DIGIT_COUNT = 2;
    private static final int MAX_IMAGE_COUNT = 9;
    private static final int MAX_RESUME_INFO_NAME = 15;
    private static final int MAX_SKILL_TEXT_LENGTH = 300;
    private static final int MAX_WE_CHAT_NUMBER = 20;

    @BindView(R2.id.sv_resume_info_main)
    SimpleScrollView svResumeinfoMain;//主View
    @BindView(2131494289)
    TitleEditLayout tdlResumeinfoName;//姓名
    @BindView(R2.id.tdl_resumeinfo_status)
    TitleEditLayout tdlResumeinfoStatus;//求职状态
    @BindView(R2.id.tdl_resume_info_job)
    TitleEditLayout tdlResumeinfoJob;//求职者职位
    @BindView(R2.id.tdl_resumeinfo_is_male)
    TitleEditLayout tdlResumeInfoIsMale;//性别
    @BindView(R2.id.tdl_resume_info_arrival_day)
    TitleEditLayout tdlResumeInfoArrivalDay;//到岗时间
    @BindView(R2.id.tdl_resume_info_expected_salary)
    TitleEditLayout tdlResumeinfoExpectedSalary;//期望薪资
    @BindView(R2.id.tdl_resumeinfo_expected_property)
    TitleEditLayout tdlResumeinfoExpectedProperty;//求职性质
    @BindView(R2.id.tdl_resume_info_expected_location)
    TitleEditLayout tdlResumeinfoExpectedLocation;//期望地点
    @BindView(R2.id.tdl_resume_info_career_length)
    TitleEditLayout tdlResumeinfoCareerLength;//工作年限
    @BindView(R2.id.tdl_resumeinfo_phone)
    TitleEditLayout tdlResumeinfoPhone;//电话号码
    @BindView(R2.id.tdl_resumeinfo_wechat_number)
    TitleEditLayout tdlResumeinfoWechatNumber;//微信
    @BindView(R2.id.tdl_resumeinfo_age)
    TitleEditLayout tdlResumeinfoAge;// 年龄
    @BindView(R2.id.tdl_resumeinfo_specialty)
    EditText tdlResumeinfoSpecialty;//特长
    @BindView(R2.id.tdl_resumeinfo_skills)
    TitleEditLayout tdlResumeinfoSkills;// 技能
    @BindView(R2.id.ll_resume_info_avatar)
    ImagesHorizontalScrollView llResumeinfoAvatar;//头像
    @BindView(R2.id.ll_resumeinfo_opus)
    ImagesHorizontalScrollView llResumeinfoOpus;//作品ll
    @BindView(R2.id.tv_resume_info_submit)
    TextView tvResumeinfoSubmit;//提交
    @BindView(R2.id.ll_resumeinfo_experiences)
    LinearLayout llResumeinfoExperiences;//工作经历
    @BindView(R2.id.tv_resumeinfo_experiences)
    TextView tvResumeinfoExperiences;

    /**
     * Starts as an empty model for a new resume; initResumeData replaces it with the argument
     * copy. getResumeData then fills in and returns this same instance.
     */
    ResumeModel resumeModel = new ResumeModel();

    /**
     * Set in onAttach from the host activity; stays null if the activity does not implement
     * OnSubmitListener, and then submit does nothing.
     */
    OnSubmitListener listener;
    ImagesManyUploadUtils.ImagesManyUpLoadListener imagesManyUpLoadListener;

    /**
     * Image ids of work images removed in this session, collected by removeOpusImage so the caller
     * can delete them remotely.
     */
    List<String> deleteImageID = new ArrayList<>();

    MyWheelSelectPopupWindow mPopupWindow;
    BenefitsPopupWindow skillsPopupWindow;
    SingleWheelSelectPopupWindow propertyPopupWindow;
    SingleWheelSelectPopupWindow arrivalDayPopupWindow;


    /**
     * Region names last chosen on the wheel, or seeded from the saved resume; getResumeData builds
     * the expected location from these, not from the displayed text.
     */
    StringBuffer mCityBuffer = new StringBuffer();
    StringBuffer mProvinceBuffer = new StringBuffer();
    StringBuffer mDistrictBuffer = new StringBuffer();
    ImagesManyUploadUtils imagesManyUploadUtils;
    /**
     * Starts as not uploaded. It becomes success when an existing resume already has an avatar,
     * uploading while a new pick is sent, and not uploaded again after a delete or a failed
     * upload.
     */
    int uploadStatusOfAvatar = UPLOAD_STATUS_NO_UPLOAD;//头像上传状态


    /**
     * Returns the live list, so callers see later removals and are affected by cleanDeleteImageID.
     */
    public List<String> getDeleteImageID() {
        return deleteImageID;
    }

    public void cleanDeleteImageID() {
        if (deleteImageID != null) {
            deleteImageID.clear();
        }
    }

    /**
     * Drops the collected upload results of work images; has no effect before initAllData has
     * created the helper.
     */
    public void cleanImageCodes() {
        if (imagesManyUploadUtils != null) {
            imagesManyUploadUtils.getImageeCollectList().clear();
        }
    }


    public UploadImageType getUploadImageType() {
        return uploadImageType;
    }

    /**
     * Marks whether the current picker or viewer round trip concerns the single avatar or the work
     * image list.
     */
    enum UploadImageType {avatar, opus}

    UploadImageType uploadImageType;//上传图片的类型

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.resumeinfo_main;
    }

    /**
     * Puts the result of clone() into the arguments rather than the passed object; with a null
     * model the bundle stays empty and the form opens as a new resume.
     */
    public static ResumeInfoFragment newInstance(ResumeModel resumeModel) {
        Bundle bundle = new Bundle();
        if (null != resumeModel) {
            bundle.putParcelable(BUNDLE_RESULT, (ResumeModel) resumeModel.clone());
        }
        ResumeInfoFragment fragment = new ResumeInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void findIdByView(View mViewGroup) {

    }

    @Override
    public void setOnListener() {
        // Only the five required text fields get the watcher, so editing them re-evaluates whether
        // submit may be enabled; avatar changes update the button directly instead.
        tdlResumeinfoName.addTextChangedListener(new SubmitViewTextWatcher());
        tdlResumeinfoJob.addTextChangedListener(new SubmitViewTextWatcher());
        tdlResumeinfoExpectedSalary.addTextChangedListener(new SubmitViewTextWatcher());
        tdlResumeinfoExpectedLocation.addTextChangedListener(new SubmitViewTextWatcher());
        tdlResumeinfoCareerLength.addTextChangedListener(new SubmitViewTextWatcher());


        // Called once the user confirms the skills popup; stores the chosen list in the model and
        // shows it joined with "、".
        skillsPopupWindow.setOnCheckCompleteListener(new BenefitsPopupWindow.OnCheckCompleteListener() {
            @Override
            public void onCheckCompleteListener(List<String> checkList) {
                resumeModel.setSkills(checkList);
                tdlResumeinfoSkills.setText(XTextUtil.splice(checkList, "、"));
            }
        });

        propertyPopupWindow.setOnSelectCompleteListener(new SingleWheelSelectPopupWindow.OnSelectCompleteListener() {
            @Override
            public void onSelectCompleteListener(String name) {
                tdlResumeinfoExpectedProperty.setText(name);
            }
        });

        arrivalDayPopupWindow.setOnSelectCompleteListener(new SingleWheelSelectPopupWindow.OnSelectCompleteListener() {
            @Override
            public void onSelectCompleteListener(String name) {
                tdlResumeInfoArrivalDay.setText(name);
            }
        });

        // work opus list view
        llResumeinfoOpus.setAddImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The add button is refused once the list holds exactly nine images; otherwise the
                // picker is told how many are held and the cap of nine.
                if (resumeModel.getOpus_images().size() == MAX_IMAGE_COUNT) {
                    XToastUtil.showToast("最多上传" + MAX_IMAGE_COUNT + "张");
                } else {
                    uploadImageType = UploadImageType.opus;
                    TakePhotosUtil.showChooseMenu(mActivity, resumeModel.getOpus_images().size(), MAX_IMAGE_COUNT);
                }
            }
        });
        llResumeinfoOpus.setOnItemListener(new ImagesHorizontalScrollView.OnItemListener() {
            @Override
            public void OnItemClick(View view, String id) {
                uploadImageType = UploadImageType.opus;

                // Finds the index of the tapped image by URL, keeping the last match; if no URL
                // matches, the viewer opens at index 0.
                int position = 0;
                for (int i = 0; i < resumeModel.getOpus_images().size(); i++) {
                    if (resumeModel.getOpus_images().get(i).getM().getUrl().equals(id)) {
                        position = i;
                    }
                }
                // Request code 41 is what onActivityResult matches to handle deletions made in the
                // viewer.
                ImageLookActivity.goActivity(mActivity, new ImageLookIntent(position, ImageLookActivity.ImageLookType.images_delete, resumeModel.getOpus_images()),41);
            }
        });

        //avatar list view
        llResumeinfoAvatar.setAddImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only one avatar is allowed, so adding is refused while the model holds one; the
                // picker is called with 0 and 1 where the work list passes its size and nine.
                if (resumeModel.avatar != null) {
                    XToastUtil.showToast("最多上传" + 1 + "张");
                } else {
                    uploadImageType = UploadImageType.avatar;
                    TakePhotosUtil.showChooseMenu(mActivity, 0, 1);
                }
            }
        });
        llResumeinfoAvatar.setOnItemListener(new ImagesHorizontalScrollView.OnItemListener() {
            @Override
            public void OnItemClick(View view, String id) {

                // Wraps the single avatar in a one-item list so the same delete-capable viewer and
                // request code 41 serve both image kinds.
                uploadImageType = UploadImageType.avatar;
                List<ImageCollectionModel> list = new ArrayList<>();
                list.add(resumeModel.getAvatar());
                ImageLookIntent lookIntent = new ImageLookIntent(0, ImageLookActivity.ImageLookType.images_delete, list);
                ImageLookActivity.goActivity(mActivity, lookIntent,41);
            }
        });
    }

    /**
     * Loads the region list asynchronously and feeds it to the location wheel; until it arrives,
     * the wheel has no data to show.
     */
    void initWeelData(){
        StaticApi.getCheckRegion(new StaticApi.OnStaticJsonListener<List<RegionModelResult>>() {
            @Override
            public void success(List<RegionModelResult> regionModels) {
                applyRegionList(regionModels);
            }

            public void applyRegionList(List<RegionModelResult> regionModels) {
                mPopupWindow.initData(mPopupWindow.LocationDataToMyWheelData(regionModels), 3, null, null, null);
            }
        });
    }


    @Override
    @OnClick({R2.id.tdl_resume_info_expected_location,
            R2.id.tdl_resume_info_career_length,
            R2.id.tdl_resumeinfo_skills,
            R2.id.tv_resume_info_submit,
            R2.id.tdl_resume_info_expected_salary,
            R2.id.tdl_resumeinfo_expected_property,
            R2.id.tdl_resumeinfo_status,
            R2.id.tdl_resume_info_job,
            R2.id.tdl_resumeinfo_is_male,
            R2.id.ll_resumeinfo_experiences,
            R2.id.tdl_resume_info_arrival_day})
    public void onClick(View view) {
        // Closes the keyboard first so a dialog or popup is not covered by it or left over an
        // input still being edited.
        XKeyboardUtil.closeKeyboard(mActivity);
        int id = view.getId();
        if (id == R.id.tdl_resume_info_expected_location) {
            if (mPopupWindow != null) {
                mPopupWindow.showAtLocation(svResumeinfoMain, Gravity.CENTER, 0, 0);
            }
        } else if (id == R.id.tdl_resume_info_career_length) {
            XAlertDialogUtil.singleChoiceItemsDialog(mActivity, "工作经验", JobOptionsUtil.getResumeCareerLengths(mActivity), tdlResumeinfoCareerLength.getText().toString(), new XAlertDialogUtil.StringCallback() {
                @Override
                public void getCallback(String checkName) {
                    tdlResumeinfoCareerLength.setText(checkName);
                }
            });
        } else if (id == R.id.tdl_resumeinfo_skills) {
            if (skillsPopupWindow != null) {
                skillsPopupWindow.showAtLocation((View) mActivity.getWindow().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
            }
        } else if (id == R.id.tdl_resume_info_expected_salary) {
            XAlertDialogUtil.singleChoiceItemsDialog(mActivity, "期望薪资", JobOptionsUtil.getResumeExpectedSalaries(mActivity), tdlResumeinfoExpectedSalary.getText().toString(), new XAlertDialogUtil.StringCallback() {
                @Override
                public void getCallback(String checkName) {
                    tdlResumeinfoExpectedSalary.setText(checkName);
                }
            });
        } else if (id == R.id.tdl_resumeinfo_expected_property) {
            if (propertyPopupWindow != null) {
                propertyPopupWindow.showAtLocation((View) mActivity.getWindow().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
            }
        } else if (id == R.id.tv_resume_info_submit) {
            // Submits only when the button is enabled (required fields and avatar present),
            // checkData passes, and an activity listener exists; the model is rebuilt from the
            // widgets at that moment.
            if (view.isEnabled() && checkData() && listener != null) {
                listener.onSubmit(getResumeData());
            }
        } else if (id == R.id.tdl_resumeinfo_status) {
            // Offers four entries of the shared status table, picked by index 5, 0, 1 and 3, in
            // that order; getResumeData later maps the chosen text back to a code.
            String[] status = new String[]{XApplyStatusUtil.status[5],
                    XApplyStatusUtil.status[0],
                    XApplyStatusUtil.status[1],
                    XApplyStatusUtil.status[3]
            };
            XAlertDialogUtil.singleChoiceItemsDialog(mActivity, "求职状态", status, tdlResumeinfoStatus.getText().toString(), new XAlertDialogUtil.StringCallback() {
                @Override
                public void getCallback(String checkName) {
                    tdlResumeinfoStatus.setText(checkName);
                }
            });
        } else if (id == R.id.tdl_resume_info_job) {
            XAlertDialogUtil.singleChoiceItemsDialog(mActivity, "职业", JobOptionsUtil.getJobNames(mActivity), tdlResumeinfoJob.getText().toString(), new XAlertDialogUtil.StringCallback() {
                @Override
                public void getCallback(String checkName) {
                    tdlResumeinfoJob.setText(checkName);
                }
            });
        } else if (id == R.id.tdl_resumeinfo_is_male) {
            XAlertDialogUtil.singleChoiceItemsDialog(mActivity, "性别", new String[]{"女", "男"}, tdlResumeInfoIsMale.getText().toString(), new XAlertDialogUtil.StringCallback() {
                @Override
                public void getCallback(String checkName) {
                    tdlResumeInfoIsMale.setText(checkName);
                }
            });
        } else if (id == R.id.ll_resumeinfo_experiences) {
            // Work experiences are edited in a separate activity, started with the RESUME_INFO
            // result code.
            JobExperienceListActivity.goActivity(mActivity,ActivityForResult.RESUME_INFO);
        } else if (id == R.id.tdl_resume_info_arrival_day) {
            if (arrivalDayPopupWindow != null) {
                arrivalDayPopupWindow.showAtLocation((View) mActivity.getWindow().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
            }
        }
    }

    /**
     * Accepts only letters, digits, hyphen and underscore; the star also lets an empty source
     * through, so deletions are not blocked.
     */
    private Pattern pattern = Pattern.compile("[-_a-zA-Z0-9]*");
    @Override
    public void initAllData() {
        // The upload helper and popups must exist before initResumeData, which calls the helper
        // and replaces the skills popup with one pre-checked from the saved skills.
        imagesManyUploadUtils = new ImagesManyUploadUtils();
        mPopupWindow = new MyWheelSelectPopupWindow(mActivity);
        mPopupWindow.setOnMyWeelCompleteListener(this);

        skillsPopupWindow = new BenefitsPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getResumeSkills(mActivity)), null);
        // At most five skills can be selected in the popup.
        skillsPopupWindow.setMaxSelectCout(5);//设置技能最多可以选择几个？

        propertyPopupWindow = new SingleWheelSelectPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getJobProperties(mActivity)));

        arrivalDayPopupWindow = new SingleWheelSelectPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getArrivalDayOption(mActivity)));
        initResumeData();

        // Age and phone accept only unsigned integer digits, which keeps Integer.parseInt in
        // getResumeData from seeing signs or decimals.
        tdlResumeinfoAge.edtContent.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        tdlResumeinfoAge.edtContent.setKeyListener(new DigitsKeyListener(false, false));
        tdlResumeinfoPhone.edtContent.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        tdlResumeinfoPhone.edtContent.setKeyListener(new DigitsKeyListener(false, false));
        // The filter is installed on the text itself, so it checks each inserted chunk as a whole.
        tdlResumeinfoWechatNumber.getText().setFilters(new InputFilter[]{new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // A chunk with any other character is dropped entirely: pasting "ab c" inserts
                // nothing and shows a toast, while typing "ab" passes.
                if (!pattern.matcher(source).matches()) {
                    XToastUtil.showToast("请输入正确格式的微信号");
                    source = "";
                }

                return source;
            }
        }});
        initWeelData();
    }

    //检测数据的合法性

    private boolean checkData() {
        // Runs just before submit; each check shows its own toast and stops at the first failure.
        // Empty optional fields pass.
        if (tdlResumeinfoName.getText().toString().length() > MAX_RESUME_INFO_NAME) {
            XToastUtil.showToast("姓名请控制在" + MAX_RESUME_INFO_NAME + "个字内");
            return false;
        }
        if (!XTextUtil.isEmpty(tdlResumeinfoWechatNumber.getText().toString())
                && tdlResumeinfoWechatNumber.getText().toString().length() > MAX_WE_CHAT_NUMBER) {
            XToastUtil.showToast("微信请控制在" + MAX_WE_CHAT_NUMBER + "个字符内");
            return false;
        }

        if (!XTextUtil.isEmpty(tdlResumeinfoSpecialty.getText().toString())
                && tdlResumeinfoSpecialty.getText().length() > MAX_SKILL_TEXT_LENGTH) {
            XToastUtil.showToast("特长介绍请控制在" + MAX_SKILL_TEXT_LENGTH + "字内");
            return false;
        }

        // The first flag is true when the phone text is non-empty; a non-empty number fails unless
        // it has exactly 11 characters and starts with "1", so "1381234567" (10 digits) is
        // rejected.
        boolean isPhoneNull = !XTextUtil.isEmpty(tdlResumeinfoPhone.getText().toString());
        boolean phoneCountNot = tdlResumeinfoPhone.getText().toString().length() != 11;
        boolean startWith = tdlResumeinfoPhone.getText().toString().startsWith("1");

        if (isPhoneNull && (phoneCountNot || !startWith)) {
            XToastUtil.showToast("电话格式不正确");
            return false;
        }

        // Digits-only input plus this length check means "100" is rejected while "7" and "99"
        // pass.
        String age = tdlResumeinfoAge.getText().toString();
        if (XTextUtil.isNotEmpty(age) && age.length() > MAX_AGE_DIGIT_COUNT) {
            XToastUtil.showToast("年龄0-99");
            return false;
        }

        return true;
    }


    /**
     * Copies the resume passed through newInstance into every field. It relies on the expected
     * job, its location and the avatar being non-null in that model.
     */
    void initResumeData() {
        // No argument means a new resume: the default empty model is kept and the experiences
        // section stays in its layout state.
        if (getArguments() == null || getArguments().getParcelable(BUNDLE_RESULT) == null) {// 新建简历
            return;
        }
        resumeModel = getArguments().getParcelable(BUNDLE_RESULT);
        // Seeds the region buffers from the saved location so getResumeData keeps it even if the
        // wheel is never opened.
        mProvinceBuffer.setLength(0);
        mProvinceBuffer.append(resumeModel.getExpected_job().getLocation().getProvince());
        mCityBuffer.setLength(0);
        mCityBuffer.append(resumeModel.getExpected_job().getLocation().getCity());
        mDistrictBuffer.setLength(0);
        mDistrictBuffer.append(resumeModel.getExpected_job().getLocation().getDistrict());

        skillsPopupWindow = new BenefitsPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getResumeSkills(mActivity)), resumeModel.getSkills());
        skillsPopupWindow.setMaxSelectCout(5);//设置技能最多可以选择几个？

        tdlResumeinfoName.setText(resumeModel.getFull_name());
        tdlResumeinfoJob.setText(resumeModel.getExpected_job().getName());
        tdlResumeinfoExpectedSalary.setText(String.valueOf(resumeModel.getExpected_job().getSalary()));

        // City and district are joined with a space; if both are empty the text is just " ", which
        // trims to empty, so the field is left blank.
        String expectedLocation = resumeModel.getExpected_job().getLocation().getCity().intern() + " " + resumeModel.getExpected_job().getLocation().getDistrict().intern();
        if (!XTextUtil.isEmpty(expectedLocation.trim())) {
            tdlResumeinfoExpectedLocation.setText(expectedLocation);
        }

        tdlResumeinfoCareerLength.setText(resumeModel.getCareer_length());

        tdlResumeinfoExpectedProperty.setText(resumeModel.getExpected_job().getProperty());

        tdlResumeinfoStatus.setText(XApplyStatusUtil.getStatusText(resumeModel.getStatus()));

        // An existing avatar is treated as already uploaded, so its status starts as success.
        llResumeinfoAvatar.addImageView(resumeModel.getAvatar().getM().getUrl());
        uploadStatusOfAvatar = UPLOAD_STATUS_SUCCESS;
        tdlResumeinfoSkills.setText(XTextUtil.splice(resumeModel.getSkills(), "、"));
        tdlResumeinfoPhone.setText(String.valueOf(resumeModel.getPhone()));
        tdlResumeinfoWechatNumber.setText(String.valueOf(resumeModel.getWechat_number()));

        if (resumeModel.is_male()) {
            tdlResumeInfoIsMale.setText(MALE);
        } else {
            tdlResumeInfoIsMale.setText("女");
        }

        // Zero is shown as a blank field, matching getResumeData, which stores 0 when the field is
        // empty.
        if (resumeModel.getAge() != 0) {
            tdlResumeinfoAge.setText(String.valueOf(resumeModel.getAge()));
        }

        tdlResumeinfoSpecialty.setText(resumeModel.getSpecialty());

        // The experiences entry is shown only when editing an existing resume; its label switches
        // between add and edit by whether any experience exists.
        llResumeinfoExperiences.setVisibility(View.VISIBLE);
        if (resumeModel.getJob_experiences().size() == 0) {
            tvResumeinfoExperiences.setText("+ 添加");
        } else {
            tvResumeinfoExperiences.setText("+ 编辑");
        }

        List<String> files = new ArrayList<>();
        for (ImageCollectionModel opusModel : resumeModel.getOpus_images()) {
            if (opusModel.getM().getUrl().startsWith("file://")) {
                files.add(opusModel.getM().getUrl());
            }

            llResumeinfoOpus.addImageView(opusModel.getM().getUrl());
        }
        imagesManyUploadUtils.initImageCodes(getContext(), files, "resume_opus", imagesManyUpLoadListener);
        tdlResumeInfoArrivalDay.setText(resumeModel.getArrival_day());
        // Programmatic setText calls fire the watchers too, but this final call makes sure the
        // avatar condition is included once all fields are filled.
        checkSubmitViewEnabled();
    }

    /**
     * Writes the widget contents back into the held model and returns that same instance, so
     * repeated calls update one object.
     */
    public ResumeModel getResumeData() {
        resumeModel.setFull_name(tdlResumeinfoName.getText().toString());
        resumeModel.getExpected_job().setName(tdlResumeinfoJob.getText().toString());
        resumeModel.getExpected_job().setSalary(tdlResumeinfoExpectedSalary.getText().toString());

        // The location is rebuilt from the buffers rather than from the displayed text, which
        // omits the province and has placeholder words stripped.
        LocationModel model = new LocationModel();
        model.setDistrict(mDistrictBuffer.toString());
        model.setCity(mCityBuffer.toString());
        model.setProvince(mProvinceBuffer.toString());
        resumeModel.getExpected_job().setLocation(model);
        resumeModel.setCareer_length(tdlResumeinfoCareerLength.getText().toString());
        resumeModel.getExpected_job().setProperty(tdlResumeinfoExpectedProperty.getText().toString());

        // The displayed status text is mapped back to a code; it must be one of the texts the
        // status dialog offered or that initResumeData displayed.
        resumeModel.setStatus(XApplyStatusUtil.getStatusCode(tdlResumeinfoStatus.getText().toString()));
        resumeModel.setWechat_number(tdlResumeinfoWechatNumber.getText().toString());
        resumeModel.setPhone(tdlResumeinfoPhone.getText().toString());
        resumeModel.setIs_male(MALE.equals(tdlResumeInfoIsMale.getText().toString()));
        resumeModel.setSpecialty(tdlResumeinfoSpecialty.getText().toString());
        // An empty age becomes 0; otherwise the digits-only field parses cleanly, for example "25"
        // gives 25.
        if (XTextUtil.isNotEmpty(tdlResumeinfoAge.getText().toString())) {
            resumeModel.setAge(Integer.parseInt(tdlResumeinfoAge.getText().toString()));
        } else {
            resumeModel.setAge(0);
        }
        resumeModel.setArrival_day(tdlResumeInfoArrivalDay.getText().toString());
        return resumeModel;
    }

    /**
     * Returns the upload results of work images, or an empty list when initAllData has not yet
     * created the helper.
     */
    public List<String> getResumeDataImages() {
        if (imagesManyUploadUtils != null) {
            return imagesManyUploadUtils.getImageCodes();
        } else {
            return new ArrayList<>();
        }
    }

    public void onFragmentViewStateRestored(Bundle savedInstanceState) {

    }

    public void onFragmentSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the work image helper and the shared single-image uploader so no upload
        // callback runs after the fragment is gone.
        if (imagesManyUploadUtils != null) {
            imagesManyUploadUtils.onDestroy();
        }
        ImageUploadUtils.getInstance().onDestroy();
    }

    /**
     * Restores the empty avatar slot with its add view, clears the model's avatar and disables
     * submit, because an avatar is required.
     */
    private void deleteAvatar() {
        llResumeinfoAvatar.removeAllViews();
        llResumeinfoAvatar.setImageView();

        resumeModel.setAvatar(null);
        uploadStatusOfAvatar = UPLOAD_STATUS_NO_UPLOAD;
        setSubmitView(false, tvResumeinfoSubmit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 41 is the delete-capable image viewer; any result with data from it is consumed
        // here and returns before the photo-picker handling.
        if (requestCode == 41 && data != null) {

            if (data.getStringArrayListExtra("deletePath") != null) {
                ArrayList<String> deletePaths = data.getStringArrayListExtra("deletePath");

                if (deletePaths != null && !deletePaths.isEmpty()) {

                    // uploadImageType, set before the viewer opened, decides whether the deleted
                    // paths refer to the avatar or to work images.
                    if (uploadImageType == UploadImageType.avatar) {
                        deleteAvatar();
                    } else if (uploadImageType == UploadImageType.opus) {
                        // Each deleted path is removed from the upload results and from the view
                        // and model lists.
                        for (int i = 0; i < deletePaths.size(); i++) {
                            imagesManyUploadUtils.removeImageCodes(deletePaths.get(i));
                            removeOpusImage(deletePaths.get(i));
                        }
                    }

                }
            }
            return;
        }

        // All other results go to the photo picker helper; an empty or missing path list means
        // nothing was chosen.
        List<String> paths = TakePhotosUtil.onActivityResult(mActivity, requestCode, resultCode, data);
        if (paths == null || paths.size() == 0) {
            return;
        }
        if (uploadImageType == UploadImageType.avatar) {
            if (paths.size() != 0) {
                final String avatarPath = "file://" + paths.get(0);
                llResumeinfoAvatar.addImageView(avatarPath);
                // The avatar model first holds only the local path, so submit can enable right
                // away while the upload runs.
                resumeModel.setAvatar(new ImageCollectionModel(new ImageModel(avatarPath, null)));
                checkSubmitViewEnabled();
                uploadStatusOfAvatar = UPLOAD_STATUS_UPLOADING;

                ImageUploadUtils.getInstance().initImageCode(getContext(), avatarPath, "resume_avatar", 0, new ImageUploadUtils.ImageUpLoadListener() {
                    @Override
                    public void imageUploadSuccess(String platformImages, int index) {
                        // Replaces the avatar with one carrying both the local path and the
                        // uploaded image value returned by the upload.
                        resumeModel.setAvatar(new ImageCollectionModel(new ImageModel(avatarPath, platformImages)));
                        uploadStatusOfAvatar = UPLOAD_STATUS_SUCCESS;
                    }

                    @Override
                    public void imageUploadFail(int index, String msg, int netWorkType) {
                        // deleteAvatar then sets the status back to not uploaded, so after a
                        // failure callers read not uploaded, the avatar slot is emptied and submit
                        // is disabled.
                        uploadStatusOfAvatar = UPLOAD_STATUS_FAIL;
                        XToastUtil.showToast("上传自拍照失败，请重新选择！");
                        deleteAvatar();
                    }
                });

            }
        } else if (uploadImageType == UploadImageType.opus) {
            // Each picked image is shown and appended to the model with only its local path; the
            // helper uploads the whole batch and reports through the listener set by the host.
            for (int i = 0; i < paths.size(); i++) {
                String path = "file://" + paths.get(i);
                llResumeinfoOpus.addImageView(path);
                resumeModel.getOpus_images().add(new ImageCollectionModel(new ImageModel(path, null)));
            }

            imagesManyUploadUtils.initImageCodes(getContext(), paths, "resume_opus", imagesManyUpLoadListener);
        }
    }

    /**
     * Removes one work image by its displayed URL. The view's children and the model list must
     * stay in the same order, since the view index is used for both.
     */
    public void removeOpusImage(String url) {
        int position = -1;
        // Scans view tags for the URL and keeps the last match; -1 means not found, and the
        // removal is skipped.
        for (int i = 0; i < llResumeinfoOpus.getImageContentView().getChildCount(); i++) {
            View child = llResumeinfoOpus.getImageContentView().getChildAt(i);
            if (child.getTag() != null && child.getTag().equals(url)) {
                position = i;
            }
        }
        // The size check guards against a view index with no matching model entry.
        if (position != -1 && position < resumeModel.getOpus_images().size()) {

            // The image id is recorded before removal so the caller can delete it remotely.
            deleteImageID.add(resumeModel.getOpus_images().get(position).getImage_id());

            llResumeinfoOpus.removeViewAt(position);
            resumeModel.getOpus_images().remove(position);
        }

    }

    /**
     * Submit is enabled only when name, job, salary, location text and career length are non-empty
     * and an avatar is set; for example, a filled form without an avatar stays disabled.
     */
    void checkSubmitViewEnabled() {
        setSubmitView(
                !TextUtils.isEmpty(tdlResumeinfoName.getText().toString()) &&
                        !TextUtils.isEmpty(tdlResumeinfoJob.getText().toString()) &&
                        !TextUtils.isEmpty(tdlResumeinfoExpectedSalary.getText().toString()) &&
                        !TextUtils.isEmpty(tdlResumeinfoExpectedLocation.getText().toString()) && !TextUtils.isEmpty(tdlResumeinfoCareerLength.getText().toString()) &&
                        resumeModel.avatar != null
                , tvResumeinfoSubmit);
    }

    /**
     * 输入变化后刷新提交按钮状态
     */
    class SubmitViewTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the after-change hook acts, re-checking the required fields on each edit.
            checkSubmitViewEnabled();
        }
    }

    /**
     * 必须在Activity中拥有的方法
     */
    public interface OnSubmitListener {
        /**
         * Receives the model built by getResumeData once validation passes.
         */
        public void onSubmit(ResumeModel resumeModel);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A failed cast is only logged, leaving listener null.
            listener = (OnSubmitListener) activity;
        } catch (ClassCastException e) {
            XLogUtil.log().e(activity.toString()
                    + " must implement OnSubmitListener");
        }
    }

    /**
     * 图片上传的回调
     */
    public void setImagesManyUpLoadListener(ImagesManyUploadUtils.ImagesManyUpLoadListener mImagesManyUpLoadListener) {
        // Must be set before initAllData if the upload of resaved images in initResumeData should
        // report to it.
        imagesManyUpLoadListener = mImagesManyUpLoadListener;
    }

    /**
     * 获取图片上传的状态
     */
    public ImagesManyUploadUtils.UploadStatus getUploadStatus() {
        // Needs initAllData to have created the helper; it reports the combined upload state of
        // work images.
        return imagesManyUploadUtils.checkImagesUpload(mActivity);
    }

    /**
     * Callers can use this to wait for the avatar upload before sending the resume.
     */
    public int getUploadStatusOfAvatar() {
        return uploadStatusOfAvatar;
    }

    @Override
    public void onMyWheelCompleteListener(Map<String, MyWeelResult> checkResult) {
        // Clears all three buffers first so a level missing from the result does not keep an
        // earlier choice.
        mProvinceBuffer.setLength(0);
        mCityBuffer.setLength(0);
        mDistrictBuffer.setLength(0);
        if (checkResult.containsKey(MAP_KEY_PROVINCE)) {
            mProvinceBuffer.append(checkResult.get(MAP_KEY_PROVINCE).getName());
        }
        if (checkResult.containsKey(MAP_KEY_CITY)) {
            mCityBuffer.append(checkResult.get(MAP_KEY_CITY).getName());
        }
        if (checkResult.containsKey(MAP_KEY_DISTRICT)) {
            mDistrictBuffer.append(checkResult.get(MAP_KEY_DISTRICT).getName());
        }

        // Only city and district are displayed, with placeholder words removed; the province is
        // kept only in its buffer.
        tdlResumeinfoExpectedLocation.setText(replaceChinaRegionUnlimitedAreaField(mCityBuffer.toString() + " " + mDistrictBuffer.toString()));

    }

    /**
     * 去掉地区文字中的“不限”、“请选择”、“暂不知道”
     *
     * @param regionText 中国省市镇县区的地区信息
     */
    public String replaceChinaRegionUnlimitedAreaField(String regionText) {
        // For example, "北京市 不限" becomes "北京市". " 不限" is removed only together with its leading
        // space, while the other two words are removed anywhere; null or empty input gives "".
        if (!XTextUtil.isEmpty(regionText)) {

            return regionText.replace(" 不限", "").replace("请选择", "").replace("暂不知道", "");
        }
        return "";
    }

    /**
     * The enabled state also controls the click guard in onClick, and the two background colours
     * show which state the button is in.
     */
    public void setSubmitView(boolean hasView, View view) {
        view.setEnabled(hasView);
        view.setClickable(hasView);
        if (hasView) {
            view.setBackgroundColor(XResourcesUtil.getColor(R.color.main_color));
        } else {
            view.setBackgroundColor(XResourcesUtil.getColor(R.color.pink_ff5577_60));
        }
    }

}
