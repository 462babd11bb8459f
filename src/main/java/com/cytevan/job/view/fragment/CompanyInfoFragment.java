/*
 * A form fragment for creating or editing a company (store) profile: its name, images, region,
 * address, contact, WeChat ID and several picker-driven attributes. An optional CompanyModel
 * passed through newInstance is read in initAllData and copied into the views and popups by
 * initCompanyData. Picker callbacks write straight into companyModel, and the text fields are
 * copied into it only when getCompanyData runs. Images picked from the camera or gallery are added
 * to the model and the image strip, then handed to ImagesManyUploadUtils for upload, and images
 * deleted in the viewer have their IDs recorded for the host. After each relevant change the
 * submit button is re-enabled or disabled, and a valid submit passes the model to the attached
 * activity's OnSubmitListener.
 */
package com.cytevan.job.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.fragment.base.BaseFragment;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.MyWeelResult;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.utils.ImagesManyUploadUtils;
import com.cytevan.core.business_center.utils.TakePhotosUtil;
import com.cytevan.core.business_center.widgets.ImagesHorizontalScrollView;
import com.cytevan.core.business_center.widgets.MyWheel;
import com.cytevan.core.business_center.widgets.popup.MyWheelSelectPopupWindow;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.SimpleScrollView;
import com.cytevan.core.support.widgets.SwitchButton;
import com.cytevan.job.R;
import com.cytevan.job.utils.JobOptionsUtil;
import com.cytevan.job.view.view.popup.BenefitsPopupWindow;
import com.cytevan.job.view.view.popup.OpeningTimePopupWindow;
import com.cytevan.job.view.view.popup.SingleWheelSelectPopupWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements MyWheelCompleteListener because initAllData registers this fragment as the
 * province/city/district picker's completion callback.
 */
public class CompanyInfoFragment extends BaseFragment implements MyWheel.MyWheelCompleteListener {
    /**
     * bundle中存放结果的key值
     */
    static final String BUNDLE_RESULT = "CompanyInfoFragment";
    /**
     * 最多可以上传的图片数量
     */
    static final int MAX_IMAGE_COUNT = 9;
    @BindView(R.id.tv_createcompany_name)
    EditText tvCreatecompanyName;
    @BindView(R.id.ll_createcompany_images)
    ImagesHorizontalScrollView llCreatecompanyImages;
    @BindView(R.id.tv_createcompany_location)
    TextView tvCreatecompanyLocation;
    @BindView(R.id.tv_createcompany_address)
    EditText tvCreatecompanyAddress;
    @BindView(R.id.tv_createcompany_tel)
    EditText tvCreatecompanyTel;
    @BindView(R.id.tv_createcompany_wechat)
    EditText tvCreatecompanyWechat;
    @BindView(R.id.tv_createcompany_company_style)
    TextView tvCreatecompanyCompanyStyle;
    @BindView(R.id.tv_createcompany_employee_count)
    TextView tvCreatecompanyEmployeeCount;
    @BindView(R.id.tv_createcompany_opening_years)
    TextView tvCreatecompanyOpeningYears;
    @BindView(R.id.tv_createcompany_area)
    TextView tvCreatecompanyArea;
    @BindView(R.id.tv_createcompany_location_type)
    TextView tvCreatecompanyLocationType;
    @BindView(R.id.tv_createcompany_business)
    TextView tvCreatecompanyBusiness;
    @BindView(R.id.tv_createcompany_benefit)
    TextView tvCreatecompanyBenefit;
    @BindView(R.id.tv_createcompany_opening_time)
    TextView tvCreatecompanyOpeningTime;
    @BindView(R.id.stb_chain)
    SwitchButton stbChainSwitch;
    /**
     * The region picker. It is built in initAllData, but its wheel data arrives later through the
     * asynchronous call in initWeelData.
     */
    MyWheelSelectPopupWindow mPopupWindow;
    @BindView(R.id.createcompany_scroll_view)
    SimpleScrollView scrollView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * These three buffers hold the last chosen region parts, and getCompanyData turns them into
     * the LocationModel. onMyWheelCompleteListener resets them, but initCompanyData only appends
     * to them.
     */
    StringBuffer mCityBuffer = new StringBuffer();
    StringBuffer mProvinceBuffer = new StringBuffer();
    StringBuffer mDistrictBuffer = new StringBuffer();
    /**
     * Starts as an empty model and is replaced by the passed-in model in initCompanyData. Picker
     * callbacks and image lists mutate this one instance.
     */
    CompanyModel companyModel = new CompanyModel();
    /**
     * 已删除图片的id
     */
    List<String> deleteImageID = new ArrayList<>();
    /**
     * 店铺性质
     */
    private SingleWheelSelectPopupWindow locationTypePopupWindow;
    /**
     * 公司性质
     */
    private SingleWheelSelectPopupWindow stylePopupWindow;
    /**
     * 公司年限
     */
    private SingleWheelSelectPopupWindow openingYearsPopupWindow;
    /**
     * 公司面积
     */
    private SingleWheelSelectPopupWindow areaPopupWindow;
    /**
     * 公司人数
     */
    private SingleWheelSelectPopupWindow employeeCountPopupWindow;
    /**
     * 营业时间
     */
    private OpeningTimePopupWindow openingTimePopupWindow;
    /**
     * 业务类型
     */
    private BenefitsPopupWindow businessPopupWindow;
    /**
     * 公司福利
     */
    private BenefitsPopupWindow benefitPopupWindow;

    /**
     * Returns the live list rather than a copy, so the caller sees later additions and the effect
     * of cleanDeleteImageID.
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
     * Puts the result of the model's clone() into the arguments under BUNDLE_RESULT. A null model
     * leaves the bundle empty, and initCompanyData then takes its default branch.
     */
    public static CompanyInfoFragment newInstance(CompanyModel companyModel) {
        Bundle args = new Bundle();
        if (companyModel != null) {
            args.putParcelable(BUNDLE_RESULT, (CompanyModel) companyModel.clone());
        }
        CompanyInfoFragment fragment = new CompanyInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.createcompanyactivity_main;
    }

    @Override
    public void findIdByView(View parentView) {

    }

    /**
     * Dereferences the picker popups, which are created in initAllData and initCompanyData, so
     * those objects must exist before this runs.
     */
    @Override
    public void setOnListener() {

        llCreatecompanyImages.setOnItemListener(new ImagesHorizontalScrollView.OnItemListener() {
            @Override
            public void OnItemClick(View v, String url) {
                // Picks the index of the last image whose medium URL equals the clicked URL. It
                // stays 0 when the URL is null or nothing matches, so the viewer then opens at the
                // first image.
                int index = 0;
                for (int i = 0; i < companyModel.getImages().size(); i++) {
                    if (url != null) {
                        if (companyModel.getImages().get(i).getM().getUrl().equals(url)) {
                            index = i;
                        }
                    }
                }
                // Request code 41 is the one onActivityResult checks for to apply deletions made
                // in the viewer.
                ImageLookActivity.goActivity(mActivity, new ImageLookIntent(index, ImageLookActivity.ImageLookType.images_delete, companyModel.getImages()), 41);
            }
        });
        /**
         * 处理键盘滑动隐藏
         */
        scrollView.setOnScrollChangedListener(new SimpleScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                XKeyboardUtil.closeKeyboard(mActivity);
            }
        });
        llCreatecompanyImages.setAddImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the count is below the limit, the current count goes to the chooser along
                // with the limit, e.g. 3 of 9.
                if ((companyModel.getImages().size() == MAX_IMAGE_COUNT)) {
                    XToastUtil.showToast("最多上传" + MAX_IMAGE_COUNT + "张");
                } else {
                    TakePhotosUtil.showChooseMenu(mActivity, companyModel.getImages().size(), MAX_IMAGE_COUNT);
                }
            }
        });
        // Only name and address are watched as text. The location and image conditions of
        // checkSubmitEnable are rechecked where those values change.
        tvCreatecompanyName.addTextChangedListener(new SubmitEnableWatcher());
        tvCreatecompanyAddress.addTextChangedListener(new SubmitEnableWatcher());
        // The chain flag is written to the model as soon as it is toggled, not in getCompanyData.
        stbChainSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                companyModel.setIs_chain(isChecked);
            }
        });
        // Each single-wheel picker stores the chosen string in its own model field and mirrors it
        // in its label.
        locationTypePopupWindow.setOnSelectCompleteListener(new SingleWheelSelectPopupWindow.OnSelectCompleteListener() {
            @Override
            public void onSelectCompleteListener(String value) {
                companyModel.setLocation_type(value);
                tvCreatecompanyLocationType.setText(value);
            }
        });
        stylePopupWindow.setOnSelectCompleteListener(new SingleWheelSelectPopupWindow.OnSelectCompleteListener() {
            @Override
            public void onSelectCompleteListener(String value) {
                companyModel.setStyle(value);
                tvCreatecompanyCompanyStyle.setText(value);
            }
        });
        openingYearsPopupWindow.setOnSelectCompleteListener(new SingleWheelSelectPopupWindow.OnSelectCompleteListener() {
            @Override
            public void onSelectCompleteListener(String value) {
                companyModel.setOpening_years(value);
                tvCreatecompanyOpeningYears.setText(value);
            }
        });
        areaPopupWindow.setOnSelectCompleteListener(new SingleWheelSelectPopupWindow.OnSelectCompleteListener() {
            @Override
            public void onSelectCompleteListener(String value) {
                companyModel.setArea(value);
                tvCreatecompanyArea.setText(value);
            }
        });
        employeeCountPopupWindow.setOnSelectCompleteListener(new SingleWheelSelectPopupWindow.OnSelectCompleteListener() {
            @Override
            public void onSelectCompleteListener(String value) {
                companyModel.setEmployee(value);
                tvCreatecompanyEmployeeCount.setText(value);
            }
        });
        // Multi-select results replace the whole list in the model, and the label joins them with
        // "、", e.g. [A, B] shows as "A、B".
        businessPopupWindow.setOnCheckCompleteListener(new BenefitsPopupWindow.OnCheckCompleteListener() {
            @Override
            public void onCheckCompleteListener(List<String> result) {
                companyModel.setBusinesses(result);
                tvCreatecompanyBusiness.setText(XTextUtil.splice(result, "、"));
            }
        });
        benefitPopupWindow.setOnCheckCompleteListener(new BenefitsPopupWindow.OnCheckCompleteListener() {
            @Override
            public void onCheckCompleteListener(List<String> result) {
                companyModel.setBenefits(result);
                tvCreatecompanyBenefit.setText(XTextUtil.splice(result, "、"));
            }
        });
        // Start and end are stored separately, and the label shows them joined by "-", e.g.
        // "10:00-22:00".
        openingTimePopupWindow.setOnSelectCompleteListener(new OpeningTimePopupWindow.OnSelectCompleteListener() {
            @Override
            public void OnSelectCompleteListener(String start, String end) {
                companyModel.setStart_time_string(start);
                companyModel.setEnd_time_string(end);
                tvCreatecompanyOpeningTime.setText(start + "-" + end);
            }
        });
        // Each inserted chunk must fully match pattern (letters, digits, '-' and '_'). A chunk
        // that fails is rejected as a whole and a toast is shown.
        tvCreatecompanyWechat.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // source is only the text being inserted. A deletion passes an empty source, which
                // matches the * pattern, so deleting is never blocked.
                Matcher matcher = pattern.matcher(source);
                if (!matcher.matches()) {
                    XToastUtil.showToast("请输入正确格式的微信号");
                    // Returning an empty string drops the inserted text and leaves the existing
                    // content unchanged.
                    return "";
                }
                return source;
            }
        }});
    }

    /**
     * 加载地区数据到省市区选择器
     */
    void initWeelData() {
        // Asynchronous, so the region picker has no data until success runs. The cast assumes the
        // listener delivers a List<RegionModelResult>.
        StaticApi.getCheckRegion(new StaticApi.OnStaticJsonListener() {
            @Override
            public void success(Object object) {
                applyRegionData((List<RegionModelResult>) object);
            }

            public void applyRegionData(List<RegionModelResult> model) {
                // Converts the region list into wheel data with three linked levels (province,
                // city, district), which matches the three keys read in onMyWheelCompleteListener.
                mPopupWindow.initData(mPopupWindow.LocationDataToMyWheelData(model), 3, null, null, null);
            }
        });
    }

    @Override
    public void initAllData() {
        // Order matters here: the single-wheel popups and the upload helper are created before
        // initCompanyData, which uses the helper and creates the remaining popups.
        mPopupWindow = new MyWheelSelectPopupWindow(getContext());
        mPopupWindow.setOnMyWeelCompleteListener(this);

        locationTypePopupWindow = new SingleWheelSelectPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getLocationType(mActivity)));
        stylePopupWindow = new SingleWheelSelectPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getCompanyStyle(mActivity)));
        openingYearsPopupWindow = new SingleWheelSelectPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getOpeningYear(mActivity)));
        areaPopupWindow = new SingleWheelSelectPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getCompanyAreaCount(mActivity)));
        employeeCountPopupWindow = new SingleWheelSelectPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getEmployeeCount(mActivity)));
        imagesManyUploadUtils = new ImagesManyUploadUtils();
        initWeelData();
        // Reads the model stored under BUNDLE_RESULT. With no model stored, the null branch of
        // initCompanyData supplies defaults.
        initCompanyData((CompanyModel) getArguments().getSerializable(BUNDLE_RESULT));
        // Sets the submit button's initial state from the fields as they are after loading.
        setSubmitView(checkSubmitEnable(), tvSubmit);
    }

    /**
     * 初始化相关数据
     */
    void initCompanyData(CompanyModel companyResultModel) {
        // New-company case: nothing is preselected in the multi-select pickers, and opening time
        // defaults to 10:00–22:00.
        if (companyResultModel == null) {
            benefitPopupWindow = new BenefitsPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getJobBenefits(mActivity)), null);
            businessPopupWindow = new BenefitsPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getBusiness(mActivity)), null);
            openingTimePopupWindow = new OpeningTimePopupWindow(mActivity, "10:00", "22:00");
        } else {
            benefitPopupWindow = new BenefitsPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getJobBenefits(mActivity)), companyResultModel.getBenefits());
            businessPopupWindow = new BenefitsPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getBusiness(mActivity)), companyResultModel.getBusinesses());
            openingTimePopupWindow = new OpeningTimePopupWindow(mActivity, companyResultModel.getStart_time_string(), companyResultModel.getEnd_time_string());
            // From here on the passed-in model itself is the one edited and returned by
            // getCompanyData.
            companyModel = companyResultModel;
            stbChainSwitch.setChecked(companyResultModel.isIs_chain());
            tvCreatecompanyName.setText(companyResultModel.getName());
            // The location label is set only when city plus district is non-blank after trimming,
            // so an empty location keeps the label empty and submit disabled.
            if (!XTextUtil.isEmpty((companyResultModel.getLocation().getCity().intern() + " " + companyResultModel.getLocation().getDistrict().intern()).trim())) {
                tvCreatecompanyLocation.setText((companyResultModel.getLocation().getCity() + " " + companyResultModel.getLocation().getDistrict()));
            }
            tvCreatecompanyAddress.setText(companyResultModel.getLocation().getDetail());
            tvCreatecompanyTel.setText(companyResultModel.getContact());
            tvCreatecompanyWechat.setText(companyResultModel.getWechat_number());
            tvCreatecompanyCompanyStyle.setText(companyResultModel.getStyle());
            tvCreatecompanyArea.setText(companyResultModel.getArea());
            tvCreatecompanyLocationType.setText(companyResultModel.getLocation_type());
            tvCreatecompanyEmployeeCount.setText(companyResultModel.getEmployee());
            tvCreatecompanyOpeningYears.setText(companyResultModel.getOpening_years());
            tvCreatecompanyOpeningTime.setText(companyResultModel.getStart_time_string() + "-" + companyResultModel.getEnd_time_string());
            // Seeds the region buffers so that getCompanyData returns the stored region even if
            // the user never opens the region picker.
            mCityBuffer.append(companyResultModel.getLocation().getCity());
            mProvinceBuffer.append(companyResultModel.getLocation().getProvince());
            mDistrictBuffer.append(companyResultModel.getLocation().getDistrict());
            tvCreatecompanyBenefit.setText(XTextUtil.splice(companyResultModel.getBenefits(), "、"));
            tvCreatecompanyBusiness.setText(XTextUtil.splice(companyResultModel.getBusinesses(), "、"));
            List<String> imagesList = new ArrayList<>();
            /**
             * 初始化图片控件
             */
            for (ImageCollectionModel v : companyResultModel.getImages()) {
                if (v.getM().getUrl().startsWith("file://")) {
                    imagesList.add(v.getM().getUrl());
                }
                if (llCreatecompanyImages.getChildCount() == 0) {
                    return;
                }
                llCreatecompanyImages.addImageView(v.getM().getUrl());
                setSubmitView(checkSubmitEnable(), tvSubmit);
            }
            // Starts uploads for the collected local images under the "company_image" type,
            // reporting to whatever upload listener is set at this moment.
            imagesManyUploadUtils.initImageCodes(getContext(), imagesList, "company_image", imagesManyUpLoadListener);
        }
    }

    /**
     * Rebuilds the form from the saved model, which also recreates the pickers. A missing delete
     * list falls back to an empty one so later adds do not fail.
     */
    public void onFramentViewStateRestored(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            initCompanyData((CompanyModel) savedInstanceState.getParcelable("companyModel"));
            deleteImageID = (List<String>) savedInstanceState.getSerializable("deleteID");
            if (deleteImageID == null) {
                deleteImageID = new ArrayList<>();
            }
        }
    }

    /**
     * Saves the model as a Parcelable and the delete IDs as Serializable, under the keys that
     * onFramentViewStateRestored reads.
     */
    public void onFramentSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putParcelable("companyModel", companyModel);
            outState.putSerializable("deleteID", (Serializable) deleteImageID);
        }
    }

    /**
     * Clears all three buffers first, so a level missing from resultMap ends up empty rather than
     * keeping an older value.
     */
    @Override
    public void onMyWheelCompleteListener(Map<String, MyWeelResult> resultMap) {
        mProvinceBuffer.setLength(0);
        mCityBuffer.setLength(0);
        mDistrictBuffer.setLength(0);
        // The keys "vaule1", "vaule2" and "vaule3" carry the province, city and district levels,
        // and are spelled as the picker supplies them.
        if (resultMap.containsKey("vaule1")) {
            mProvinceBuffer.append("" + resultMap.get("vaule1").getName());
        }
        if (resultMap.containsKey("vaule2")) {
            mCityBuffer.append("" + resultMap.get("vaule2").getName());
        }
        if (resultMap.containsKey("vaule3")) {
            mDistrictBuffer.append("" + resultMap.get("vaule3").getName());
        }
        // Only city and district are shown. For example, city "X" with district "不限" gives "X 不限",
        // which is displayed as "X".
        tvCreatecompanyLocation.setText(replaceChinaRegionUnlimitedAreaFied(mCityBuffer.toString() + " " + mDistrictBuffer.toString()));
        setSubmitView(checkSubmitEnable(), tvSubmit);
    }

    /**
     * Updates only the image strip; callers add the matching entry to companyModel themselves, as
     * onActivityResult does.
     */
    public void addImage(String url) {
        if (llCreatecompanyImages.getChildCount() == 0) {
            return;
        }
        llCreatecompanyImages.addImageView(url);
        setSubmitView(checkSubmitEnable(), tvSubmit);
    }

    /**
     * The view children and companyModel.getImages() are matched by position. The loop keeps the
     * last child whose tag equals the URL.
     */
    public void removeImage(String url) {
        int removeIndex = -1;
        for (int i = 0; i < llCreatecompanyImages.getImageContentView().getChildCount(); i++) {
            View removeView = llCreatecompanyImages.getImageContentView().getChildAt(i);
            if (removeView.getTag() != null) {
                if (removeView.getTag().equals(url)) {
                    removeIndex = i;
                }
            }
        }
        if (removeIndex != -1) {
            // Skips the removal when the matched position is not a valid index in the model's
            // image list.
            if (removeIndex < companyModel.getImages().size()) {
                // The ID is recorded before the model entry is removed, because the removal shifts
                // the list.
                deleteImageID.add(companyModel.getImages().get(removeIndex).getImage_id());
                llCreatecompanyImages.getImageContentView().removeViewAt(removeIndex);
                companyModel.getImages().remove(removeIndex);
            }
        }
        // Rechecks submit even when nothing was removed, since removing the last image must
        // disable it.
        setSubmitView(checkSubmitEnable(), tvSubmit);
    }

    @OnClick({R.id.tv_createcompany_location, R.id.tv_submit, R.id.tv_createcompany_benefit,
            R.id.tv_createcompany_location_type, R.id.tv_createcompany_company_style, R.id.tv_createcompany_opening_years,
            R.id.tv_createcompany_business, R.id.tv_createcompany_opening_time,R.id.tv_createcompany_area,
            R.id.tv_createcompany_employee_count})
    void onClick(View view) {
        // A single click handler for all ids bound above. The region and benefit pickers open
        // centered after closing the keyboard, and the others open at the bottom.
        int id = view.getId();
        if (id == R.id.tv_createcompany_location) {
            XKeyboardUtil.closeKeyboard(mActivity);
            if (mPopupWindow != null) {
                mPopupWindow.showAtLocation(scrollView, Gravity.CENTER, 0, 0);
            }
        } else if (id == R.id.tv_submit) {
            // checkData shows its own toast on failure. With no listener, as when the activity
            // failed the cast in onAttach, a valid submit does nothing.
            if (checkData()) {
                if (listener != null) {
                    listener.onSubmit(getCompanyData());
                }
            }
        } else if (id == R.id.tv_createcompany_benefit) {
            XKeyboardUtil.closeKeyboard(mActivity);
            if (benefitPopupWindow != null) {
                benefitPopupWindow.showAtLocation(scrollView, Gravity.CENTER, 0, 0);
            }
        } else if (id == R.id.tv_createcompany_location_type) {
            if (locationTypePopupWindow != null) locationTypePopupWindow.showAtLocation(scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (id == R.id.tv_createcompany_company_style) {
            if (stylePopupWindow != null) stylePopupWindow.showAtLocation(scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (id == R.id.tv_createcompany_opening_years) {
            if (openingYearsPopupWindow != null) openingYearsPopupWindow.showAtLocation(scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (id == R.id.tv_createcompany_business) {
            if (businessPopupWindow != null) businessPopupWindow.showAtLocation(scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (id == R.id.tv_createcompany_opening_time) {
            if (openingTimePopupWindow != null) openingTimePopupWindow.showAtLocation(scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (id == R.id.tv_createcompany_area) {
            if (areaPopupWindow != null) areaPopupWindow.showAtLocation(scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (id == R.id.tv_createcompany_employee_count) {
            if (employeeCountPopupWindow != null) employeeCountPopupWindow.showAtLocation(scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only viewer results (request 41 with data) are treated as deletions. Any other result,
        // including 41 without data, goes to TakePhotosUtil.
        if (requestCode == 41 && data != null) {
            if (data.getStringArrayListExtra("deletePath") != null) {
                ArrayList<String> removeList = data.getStringArrayListExtra("deletePath");
                if (removeList != null) {
                    for (int i = 0; i < removeList.size(); i++) {
                        // Each deleted path is dropped from both the upload helper and the form,
                        // so it is neither uploaded nor submitted.
                        imagesManyUploadUtils.removeImageCodes(removeList.get(i));
                        removeImage(removeList.get(i));
                    }
                }
            }
        } else {
            List<String> urls = TakePhotosUtil.onActivityResult(mActivity, requestCode, resultCode, data);
            if (urls != null && urls.size() != 0) {
                for (int i = 0; i < urls.size(); i++) {
                    String tempUrl = "file://" + urls.get(i);
                    companyModel.getImages().add(new ImageCollectionModel(new ImageModel(tempUrl, null)));
                    addImage(tempUrl);
                }
                imagesManyUploadUtils.initImageCodes(getContext(), urls, "company_image", imagesManyUpLoadListener);
            }
        }
    }

    /**
     * Checks run in order and only the first failure is toasted. Empty phone and WeChat values are
     * allowed, while name and address emptiness are handled by checkSubmitEnable.
     */
    private boolean checkData() {
        boolean isCanSubmit = false;
        if (tvCreatecompanyName.getText().toString().length() > 15) {
            XToastUtil.showToast("店铺名称请控制在15个字内");
        } else if (tvCreatecompanyAddress.getText().toString().length() > 30) {
            XToastUtil.showToast("店铺地址请控制在30个字内");
        } else if (!XTextUtil.isEmpty(tvCreatecompanyWechat.getText().toString()) && tvCreatecompanyWechat.getText().toString().length() > 20) {
            XToastUtil.showToast("微信请控制在20个字符内");
        } else if ((!XTextUtil.isEmpty(tvCreatecompanyTel.getText().toString())) && ((tvCreatecompanyTel.getText().toString().length() != 11 || !tvCreatecompanyTel.getText().toString().startsWith("1")))) {
            XToastUtil.showToast("电话格式不正确");
        } else {
            isCanSubmit = true;
        }
        return isCanSubmit;
    }

    /**
     * All four must hold: name, location label and address are non-empty, and at least one image
     * is in the model.
     */
    private boolean checkSubmitEnable() {
        return !XTextUtil.isEmpty(tvCreatecompanyName.getText().toString()) &&
                !XTextUtil.isEmpty(tvCreatecompanyLocation.getText().toString()) &&
                !XTextUtil.isEmpty(tvCreatecompanyAddress.getText().toString()) &&
                !companyModel.getImages().isEmpty();
    }

    /**
     * Copies the free-text fields and the region buffers into the shared model and returns that
     * same instance, not a copy.
     */
    public CompanyModel getCompanyData() {
        companyModel.setName(tvCreatecompanyName.getText().toString());
        // A new LocationModel is built on each call, so any other location fields of the previous
        // one are not carried over.
        LocationModel locationModel = new LocationModel();
        locationModel.setDetail(tvCreatecompanyAddress.getText().toString());
        locationModel.setDistrict(mDistrictBuffer.toString());
        locationModel.setCity(mCityBuffer.toString());
        locationModel.setProvince(mProvinceBuffer.toString());
        companyModel.setLocation(locationModel);
        companyModel.setContact(tvCreatecompanyTel.getText().toString());
        companyModel.setWechat_number(tvCreatecompanyWechat.getText().toString());
        return companyModel;
    }

    public List<String> getCompanyDataImages() {
        // Returns an empty list when the upload helper has not been created yet, i.e. before
        // initAllData.
        return imagesManyUploadUtils != null ? imagesManyUploadUtils.getImageCodes() : new ArrayList<>();
    }

    public void cleanImageCodes() {
        if (imagesManyUploadUtils != null) {
            // Clears the helper's image collection list in place.
            imagesManyUploadUtils.getImageeCollectList().clear();
        }
    }

    /**
     * Should be called before initAllData if the upload of initially loaded images is to report to
     * this listener, since initCompanyData passes the listener in when it starts those uploads.
     */
    public void setImagesManyUpLoadListener(ImagesManyUploadUtils.ImagesManyUpLoadListener imagesManyUpLoadListener) {
        this.imagesManyUpLoadListener = imagesManyUpLoadListener;
    }

    public ImagesManyUploadUtils.UploadStatus getUploadStatus() {
        // Has no null check, so it needs initAllData to have created the upload helper.
        return imagesManyUploadUtils.checkImagesUpload(mActivity);
    }

    ImagesManyUploadUtils imagesManyUploadUtils;
    ImagesManyUploadUtils.ImagesManyUpLoadListener imagesManyUpLoadListener;
    /**
     * The * quantifier lets an empty string match, which the WeChat input filter relies on for
     * deletions.
     */
    private Pattern pattern = Pattern.compile("[-_a-zA-Z0-9]*");
    /**
     * Recomputes the submit state after every edit, so clearing the name or address disables the
     * button immediately.
     */
    class SubmitEnableWatcher implements TextWatcher{
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            setSubmitView(checkSubmitEnable(), tvSubmit);
        }
    }

    @Override
    public void onDestroy() {
        // Passes fragment destruction on to the upload helper, if one was created.
        super.onDestroy();
        if (imagesManyUploadUtils != null) {
            imagesManyUploadUtils.onDestroy();
        }
    }

    /**
     * The host activity implements this to receive the validated model from submit.
     */
    public interface OnSubmitListener {
        void onSubmit(CompanyModel companyModel);
    }

    OnSubmitListener listener;

    /**
     * If the activity does not implement OnSubmitListener, the error is only logged and listener
     * stays null.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (OnSubmitListener) activity;
        } catch (ClassCastException e) {
            XLogUtil.log().e(activity.toString() + " must implement OnSubmitListener");
        }
    }

    /**
     * Enabled state, clickability and background colour always change together, so a disabled
     * button also looks faded.
     */
    public void setSubmitView(boolean isCanSubmit, View view) {
        view.setEnabled(isCanSubmit);
        view.setClickable(isCanSubmit);
        if (isCanSubmit) {
            view.setBackgroundColor(XResourcesUtil.getColor(R.color.main_color));
        } else {
            view.setBackgroundColor(XResourcesUtil.getColor(R.color.pink_ff5577_60));
        }
    }

    /**
     * 去掉地区文本中的“不限”、“请选择”、“暂不知道”等占位文字
     */
    public String replaceChinaRegionUnlimitedAreaFied(String regionString) {
        return !XTextUtil.isEmpty(regionString) ? regionString.replace(" 不限", "").replace("请选择", "").replace("暂不知道", "") : "";
    }
}
