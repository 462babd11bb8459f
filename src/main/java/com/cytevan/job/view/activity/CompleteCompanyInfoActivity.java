/*
 * Screen that lets the user fill in optional details for an existing shop and submits them through
 * the presenter. The company id comes from the launching Intent. Pop-up pickers and the chain
 * switch write each choice straight into one shared CompanyModel and echo it into the matching
 * label. The phone and WeChat fields are read only at submit time. On submit, checkData validates
 * those two fields, putCompany copies them into the model, and getEditCompanyMap turns the model
 * into string parameters. The presenter answers through onPostCompanyComplete, which closes the
 * screen with RESULT_OK when the status is 1.
 */
package com.cytevan.job.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.core.business_center.activity.base.ActivityLifecycleDelegate;
import com.cytevan.core.business_center.activity.base.EnterOutEventDelegate;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.AbsMvpActivity;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.SimpleScrollView;
import com.cytevan.core.support.widgets.SwitchButton;
import com.cytevan.job.R;
import com.cytevan.job.R2;
import com.cytevan.job.presenter.CompleteCompanyInfoProtocol;
import com.cytevan.job.utils.JobOptionsUtil;
import com.cytevan.job.view.view.popup.BenefitsPopupWindow;
import com.cytevan.job.view.view.popup.OpeningTimePopupWindow;
import com.cytevan.job.view.view.popup.SingleWheelSelectPopupWindow;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 完善店铺资料页
 */
public class CompleteCompanyInfoActivity extends AbsMvpActivity<CompleteCompanyInfoProtocol.Presenter> implements CompleteCompanyInfoProtocol.View {

    @BindView(R2.id.tv_area) TextView tvArea;//面积
    @BindView(R2.id.tv_benefit) TextView tvBenefit;//福利
    /**
     * Shows the chosen business items, joined with "、".
     */
    @BindView(R2.id.tv_business) TextView tvBusiness;
    @BindView(R2.id.tv_company_style) TextView tvCompanyStyle;//店铺风格
    @BindView(R2.id.tv_employee_count) TextView tvEmployeeCount;//员工人数
    @BindView(R2.id.tv_location_type) TextView tvLocationType;//位置
    @BindView(R2.id.tv_opening_time) TextView tvOpeningTime;//营业时间
    @BindView(R2.id.tv_opening_years) TextView tvOpeningYears;//开店年限
    @BindView(R2.id.tv_submit) TextView tvSubmit;
    /**
     * Although named like a label, this is an editable contact phone field. It is prefilled with
     * the logged-in user's phone and checked for 11 characters starting with "1" at submit.
     */
    @BindView(R2.id.tv_tel) EditText tvTel;
    /**
     * WeChat id input. Each inserted chunk must match the pattern below, and the total length is
     * limited to 20 only at submit.
     */
    @BindView(R2.id.tv_wechat) EditText tvWechat;
    /**
     * Its checked state is written to company.is_chain on every toggle and sent as "1" or "0".
     */
    @BindView(R2.id.sc_chain_switch) SwitchButton stbChainSwitch;
    /**
     * Anchor view for every pop-up below. Scrolling it also dismisses the soft keyboard.
     */
    @BindView(R2.id.sv_company) SimpleScrollView svCompany;
    /**
     * 编辑店铺信息
     */
    private CompanyModel company;

    /**
     * 福利弹窗
     */
    private BenefitsPopupWindow benefitPopupWindow;
    /**
     * Multi-select pop-up for business items, reusing the benefits pop-up type with a different
     * option list.
     */
    private BenefitsPopupWindow businessPopupWindow;
    private OpeningTimePopupWindow openingTimePopupWindow;
    /**
     * Each single-wheel picker reports one chosen string, which is stored verbatim in the model
     * and shown in its label.
     */
    private SingleWheelSelectPopupWindow locationTypePopupWindow;
    private SingleWheelSelectPopupWindow stylePopupWindow;
    private SingleWheelSelectPopupWindow openingYearsPopupWindow;
    private SingleWheelSelectPopupWindow areaPopupWindow;
    private SingleWheelSelectPopupWindow employeeCountPopupWindow;

    /**
     * Accepts letters, digits, hyphen and underscore, repeated any number of times. Because
     * matches() needs the whole input to fit and "*" allows zero characters, an empty chunk
     * passes: "ab_1" is accepted, "a b" is not.
     */
    private Pattern pattern = Pattern.compile("[-_a-zA-Z0-9]*");

    /**
     * Puts the id under "JobModule:CompanyId", the key initData reads back and requires to be
     * non-empty.
     */
    public static void goActivity(Context context,String companyId){
        context.startActivity(new Intent(context,CompleteCompanyInfoActivity.class).putExtra("JobModule:CompanyId",companyId));
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_complete_company_info;
    }

    @Override
    protected void initPresenter() {
        getPresenter().takeView(this);
    }

    @Override
    protected ActivityLifecycleDelegate initLifecycleDelegate() {
        // Uses the same page label as the click statistics sent from onClick.
        return new EnterOutEventDelegate("完善店铺资料页");
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing or empty id throws, so the screen never runs without a target company. The
        // model starts holding only this id; every other field is filled later by the pickers or
        // at submit.
        String companyId = getIntent().getStringExtra("JobModule:CompanyId");
        if (XTextUtil.isEmpty(companyId)){
            throw new IllegalArgumentException("company id is null！");
        }
        company = new CompanyModel();
        company.setCompany_id(companyId);
    }

    @Override
    protected void initView() {
        // The pop-ups are built here with option lists from JobOptionsUtil, and every listener
        // below writes into company. That object is the one created in initData.
        benefitPopupWindow = new BenefitsPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getJobBenefits(mActivity)), null);
        businessPopupWindow = new BenefitsPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getBusiness(mActivity)), null);
        // "10:00" and "22:00" are only the picker's initial values. company's times stay unset
        // until the user confirms, so an untouched picker sends no time parameters.
        openingTimePopupWindow = new OpeningTimePopupWindow(mActivity, "10:00", "22:00");
        locationTypePopupWindow = new SingleWheelSelectPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getLocationType(mActivity)));
        stylePopupWindow = new SingleWheelSelectPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getCompanyStyle(mActivity)));
        openingYearsPopupWindow = new SingleWheelSelectPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getOpeningYear(mActivity)));
        areaPopupWindow = new SingleWheelSelectPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getCompanyAreaCount(mActivity)));
        employeeCountPopupWindow = new SingleWheelSelectPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getEmployeeCount(mActivity)));

        svCompany.setOnScrollChangedListener(new SimpleScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                XKeyboardUtil.closeKeyboard(mActivity);
            }
        });
        stbChainSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                company.setIs_chain(isChecked);
            }
        });
        // Each confirmation updates both the model, which is what gets sent, and the label, which
        // is what the user sees. Labels are never read back.
        locationTypePopupWindow.setOnSelectCompleteListener(new SingleWheelSelectPopupWindow.OnSelectCompleteListener() {
            @Override
            public void onSelectCompleteListener(String selectValue) {
                company.setLocation_type(selectValue);
                tvLocationType.setText(selectValue);
            }
        });
        stylePopupWindow.setOnSelectCompleteListener(new SingleWheelSelectPopupWindow.OnSelectCompleteListener() {
            @Override
            public void onSelectCompleteListener(String selectValue) {
                company.setStyle(selectValue);
                tvCompanyStyle.setText(selectValue);
            }
        });
        openingYearsPopupWindow.setOnSelectCompleteListener(new SingleWheelSelectPopupWindow.OnSelectCompleteListener() {
            @Override
            public void onSelectCompleteListener(String selectValue) {
                company.setOpening_years(selectValue);
                tvOpeningYears.setText(selectValue);
            }
        });
        areaPopupWindow.setOnSelectCompleteListener(new SingleWheelSelectPopupWindow.OnSelectCompleteListener() {
            @Override
            public void onSelectCompleteListener(String selectValue) {
                company.setArea(selectValue);
                tvArea.setText(selectValue);
            }
        });
        employeeCountPopupWindow.setOnSelectCompleteListener(new SingleWheelSelectPopupWindow.OnSelectCompleteListener() {
            @Override
            public void onSelectCompleteListener(String selectValue) {
                company.setEmployee(selectValue);
                tvEmployeeCount.setText(selectValue);
            }
        });
        // The whole list is replaced on each confirmation. The label joins the items, e.g.
        // ["A","B"] shows as "A、B".
        businessPopupWindow.setOnCheckCompleteListener(new BenefitsPopupWindow.OnCheckCompleteListener() {
            @Override
            public void onCheckCompleteListener(List<String> checkedKeys) {
                company.setBusinesses(checkedKeys);
                tvBusiness.setText(XTextUtil.splice(checkedKeys,"、"));
            }
        });
        benefitPopupWindow.setOnCheckCompleteListener(new BenefitsPopupWindow.OnCheckCompleteListener() {
            @Override
            public void onCheckCompleteListener(List<String> checkedKeys) {
                company.setBenefits(checkedKeys);
                tvBenefit.setText(XTextUtil.splice(checkedKeys,"、"));
            }
        });
        // Opening and closing times are stored separately and displayed together, e.g.
        // "10:00-22:00".
        openingTimePopupWindow.setOnSelectCompleteListener(new OpeningTimePopupWindow.OnSelectCompleteListener() {
            @Override
            public void OnSelectCompleteListener(String openingString, String closingString) {
                company.setStart_time_string(openingString);
                company.setEnd_time_string(closingString);
                tvOpeningTime.setText(openingString + "-" + closingString);
            }
        });
        // The filter runs on every insertion, with source holding only the inserted text. A
        // non-matching chunk is dropped entirely by returning "", with a toast, so pasting "ab cd"
        // inserts nothing. Returning source keeps the text unchanged.
        tvWechat.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (!pattern.matcher(source).matches()){
                    XToastUtil.showToast("请输入正确格式的微信号");
                    return "";
                }
                return source;
            }
        }});
        // The phone is prefilled only when the user is logged in and has a non-empty phone. The
        // user can still edit or clear it.
        if (UserDataUtil.getInstance().getLoginStatus()){
            UserModel model = UserDataUtil.getInstance().getUserData();
            if (XTextUtil.isNotEmpty(model.getPhone())){
                tvTel.setText(model.getPhone());
            }
        }
    }

    /**
     * One handler serves the submit, skip and eight picker-trigger views, and the branch is chosen
     * by view id.
     */
    @OnClick({R2.id.tv_submit, R2.id.tv_benefit,R2.id.tv_location_type,R2.id.tv_company_style,R2.id.tv_opening_years,
            R2.id.tv_business,R2.id.tv_opening_time,R2.id.tv_area,R2.id.tv_employee_count,R2.id.tv_skip})
    void onClick(View v){
        // Stops here whenever XViewUtil.isValidClick rejects the click, so none of the branches
        // below runs.
        if (!XViewUtil.isValidClick(v)){
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_submit) {
            // The "complete" event is logged only after validation passes, immediately before the
            // request is sent.
            if (checkData()){
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("完善店铺资料页").action("点击完成").build());
                putCompany();
            }
        } else if (id == R.id.tv_benefit) {
            // The keyboard is closed explicitly only before the benefits pop-up, which is also the
            // only one centred; the others open at the bottom.
            XKeyboardUtil.closeKeyboard(mActivity);
            if (benefitPopupWindow != null){
                benefitPopupWindow.showAtLocation(svCompany,Gravity.CENTER,0,0);
            }
        } else if (id == R.id.tv_location_type) {
            if (locationTypePopupWindow != null){
                locationTypePopupWindow.showAtLocation(svCompany,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
            }
        } else if (id == R.id.tv_company_style) {
            if (stylePopupWindow != null){
                stylePopupWindow.showAtLocation(svCompany,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
            }
        } else if (id == R.id.tv_opening_years) {
            if (openingYearsPopupWindow != null){
                openingYearsPopupWindow.showAtLocation(svCompany,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
            }
        } else if (id == R.id.tv_business) {
            if (businessPopupWindow != null){
                businessPopupWindow.showAtLocation(svCompany,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
            }
        } else if (id == R.id.tv_opening_time) {
            if (openingTimePopupWindow != null){
                openingTimePopupWindow.showAtLocation(svCompany,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
            }
        } else if (id == R.id.tv_area) {
            if (areaPopupWindow != null){
                areaPopupWindow.showAtLocation(svCompany,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
            }
        } else if (id == R.id.tv_employee_count) {
            if (employeeCountPopupWindow != null){
                employeeCountPopupWindow.showAtLocation(svCompany,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
            }
        } else if (id == R.id.tv_skip) {
            // Skipping logs an event and closes the screen without calling setResult or sending
            // any data.
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("完善店铺资料页").action("点击跳过").build());
            finish();
        }
    }

    /**
     * Empty fields always pass. WeChat fails beyond 20 characters, e.g. 21. A non-empty phone must
     * be exactly 11 characters and start with "1": "13800000000" passes, while a 10-character
     * value or one starting with "2" fails. Only the first failure is shown.
     */
    private boolean checkData() {
        if (!XTextUtil.isEmpty(tvWechat.getText().toString()) && tvWechat.getText().toString().length() > 20) {
            XToastUtil.showToast("微信请控制在20个字符内");
            return false;
        }
        if (!XTextUtil.isEmpty(tvTel.getText().toString())) {
            if (tvTel.getText().toString().length() != 11 || !tvTel.getText().toString().startsWith("1")) {
                XToastUtil.showToast("电话格式不正确");
                return false;
            }
        }
        return true;
    }

    /**
     * The picker fields are already in the model, so only the two typed fields are copied here
     * before posting. The result arrives later through onPostCompanyComplete.
     */
    private void putCompany() {
        company.setContact(tvTel.getText().toString());
        company.setWechat_number(tvWechat.getText().toString());
        getPresenter().postJob(company.getCompany_id(),getEditCompanyMap());
    }

    @Override
    public void onPostCompanyComplete(int status) {
        // Only status 1 counts as success: it shows a toast, sets RESULT_OK and closes. Any other
        // value keeps the form filled so the user can retry.
        if (status == 1){
            XToastUtil.showToast("完善资料成功");
            setResult(Activity.RESULT_OK);
            finish();
        }else{
            XToastUtil.showToast("完善资料失败，请重试");
        }
    }

    /**
     * The "benefits", "businesses" and "is_chain" keys are always present. Each single-value field
     * is added only when non-empty, so an unset picker or a blank text field sends nothing for
     * that key.
     */
    private ArrayMap<String, String> getEditCompanyMap() {
        ArrayMap<String,String> paramsMap = new ArrayMap<>();
        // With no items chosen, the list keys are sent as empty strings rather than omitted.
        if (company.getBenefits().isEmpty()){
            paramsMap.put("benefits","");
        }else{
            // A non-empty list is encoded by BaseRetrofitApi.listToStringParams into a single
            // string value.
            paramsMap.put("benefits", BaseRetrofitApi.listToStringParams(company.getBenefits()));
        }
        if (company.getBusinesses().isEmpty()) {
            paramsMap.put("businesses","");
        }else {
            paramsMap.put("businesses", BaseRetrofitApi.listToStringParams(company.getBusinesses()));
        }
        if (XTextUtil.isNotEmpty(company.getContact())) {
            paramsMap.put("contact", company.getContact());
        }
        if (XTextUtil.isNotEmpty(company.getWechat_number())) {
            paramsMap.put("wechat_number", company.getWechat_number());
        }
        if (XTextUtil.isNotEmpty(company.getLocation_type())) {
            paramsMap.put("location_type", company.getLocation_type());
        }
        if (XTextUtil.isNotEmpty(company.getStyle())) {
            paramsMap.put("style", company.getStyle());
        }
        if (XTextUtil.isNotEmpty(company.getOpening_years())) {
            paramsMap.put("opening_years", company.getOpening_years());
        }
        if (XTextUtil.isNotEmpty(company.getArea())) {
            paramsMap.put("area", company.getArea());
        }
        if (XTextUtil.isNotEmpty(company.getEmployee())) {
            paramsMap.put("employee", company.getEmployee());
        }
        if (XTextUtil.isNotEmpty(company.getStart_time_string())) {
            paramsMap.put("start_time_string", company.getStart_time_string());
        }
        if (XTextUtil.isNotEmpty(company.getEnd_time_string())) {
            paramsMap.put("end_time_string", company.getEnd_time_string());
        }
        // The boolean is encoded as "1" for a chain shop and "0" otherwise.
        paramsMap.put("is_chain", company.isIs_chain()?"1":"0");
        return paramsMap;
    }

}
