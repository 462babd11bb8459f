/*
 * Shows a job form whose fields are filled through wheel, salary and skills popups and two text
 * inputs, and passes the edited job to the host activity on submit. initData clones the injected
 * JobModel into tempJobModel, builds the popups and compiles the count pattern. initView then
 * relies on those objects: it attaches listeners that write each choice into tempJobModel, update
 * its label and re-run checkSubmitEnable to set the submit button's state, and then renders the
 * model into the views. On submit, onClick copies the description and hire count into the model,
 * and checkData validates it before handing it to the listener.
 */
package com.cytevan.job.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.core.business_center.models.job.JobModel;
import com.cytevan.core.business_center.models.job.SalaryRangeModel;
import com.cytevan.core.business_center.mvp.AbsFragment;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.job.R;
import com.cytevan.job.utils.JobOptionsUtil;
import com.cytevan.job.view.view.popup.BenefitsPopupWindow;
import com.cytevan.job.view.view.popup.SalaryRangePopupWindow;
import com.cytevan.job.view.view.popup.SingleWheelSelectPopupWindow;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class JobInfoFormFragment extends AbsFragment {

    public static final String KEY_IS_CREAETE_JOB = "key_is_create_job";
    /**
     * Limits the number of characters in the hire count field rather than the count itself, so the
     * largest enterable count is 9999.
     */
    private static final int MAX_HIRE_COUNT = 4;
    /**
     * A hire count may not begin with this digit; a leading zero clears the field.
     */
    private static final String ZERO_CHAR = "0";

    @BindView(R.id.tv_create_job_activity_main_name)
    TextView tvName;

    @BindView(R.id.tv_create_job_activity_main_experience)
    TextView tvExperience;

    @BindView(R.id.tv_create_job_activity_main_salary)
    TextView tvSalary;

    @BindView(R.id.tv_create_job_activity_main_property)
    TextView tvProperty;

    @BindView(R.id.tv_create_job_activity_main_skills)
    TextView tvSkills;

    @BindView(R.id.tv_create_job_activity_main_desc)
    EditText tvDesc;

    @BindView(R.id.et_hire_count)
    EditText etHireCount;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.sv_job_info_form_main)
    ScrollView scrollView;

    /**
     * initData copies this through clone() into tempJobModel, and the form's setters are called
     * only on that copy.
     */
    @Inject
    JobModel originJobModel;

    /**
     * These popups are created only in initData, and only when a model was injected; onClick
     * null-checks them but initView does not.
     */
    private SalaryRangePopupWindow salaryPopup;
    private SingleWheelSelectPopupWindow namePopup;
    private SingleWheelSelectPopupWindow propertyPopup;
    private SingleWheelSelectPopupWindow experiencePopup;
    private BenefitsPopupWindow skillsPopup;

    private OnSubmitListener listener;
    /**
     * Working copy that every popup listener writes into and that is passed to OnSubmitListener
     * when checkData succeeds.
     */
    private JobModel tempJobModel;
    /**
     * Matches a positive integer with no leading zero, such as "12" but not "012" or "0".
     */
    private Pattern positiveIntegerPattern;

    /**
     * Implemented by the host activity, which onAttach casts to this type.
     */
    public interface OnSubmitListener {
        void onSubmit(JobModel job);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.job_info_form_main;
    }

    /**
     * Each popup listener stores the choice in tempJobModel, shows it in the matching label and
     * recomputes whether submit is enabled.
     */
    @Override
    protected void initView(@NotNull View rootView) {
        skillsPopup.setOnCheckCompleteListener(new BenefitsPopupWindow.OnCheckCompleteListener() {
            @Override
            public void onCheckCompleteListener(List<String> checkedList) {
                tempJobModel.setSkills(checkedList);
                // Shows the checked skills joined with "、", for example "A、B".
                tvSkills.setText(XTextUtil.splice(checkedList, "、"));
                setSubmitView(checkSubmitEnable(), tvSubmit);
            }
        });
        namePopup.setOnSelectCompleteListener(new SingleWheelSelectPopupWindow.OnSelectCompleteListener() {

            @Override
            public void onSelectCompleteListener(String text) {
                tempJobModel.setName(text);
                tvName.setText(text);
                setSubmitView(checkSubmitEnable(), tvSubmit);
            }
        });
        propertyPopup.setOnSelectCompleteListener(new SingleWheelSelectPopupWindow.OnSelectCompleteListener() {

            @Override
            public void onSelectCompleteListener(String text) {
                tempJobModel.setProperty(text);
                tvProperty.setText(text);
                setSubmitView(checkSubmitEnable(), tvSubmit);
            }
        });
        experiencePopup.setOnSelectCompleteListener(new SingleWheelSelectPopupWindow.OnSelectCompleteListener() {

            @Override
            public void onSelectCompleteListener(String text) {
                tempJobModel.setExperience(text);
                tvExperience.setText(text);
                setSubmitView(checkSubmitEnable(), tvSubmit);
            }
        });

        salaryPopup.setSalaryRangeListener(new SalaryRangePopupWindow.SalaryRangeListener() {
            @Override
            public void salaryRange(int min, int max) {
                // A new SalaryRangeModel replaces the old one each time, so min 3000 and max 5000
                // are shown as "3000-5000元".
                SalaryRangeModel item = new SalaryRangeModel();
                item.setMin(min);
                item.setMax(max);
                tempJobModel.setSalary_range(item);
                tvSalary.setText(String.format("%s-%s元", min, max));
                setSubmitView(checkSubmitEnable(), tvSubmit);
            }
        });
        // The description is not part of checkSubmitEnable; this watcher only re-runs the check,
        // and the text reaches the model only on submit.
        tvDesc.addTextChangedListener(new TextWatcher() {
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
        });
        etHireCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // 设置光标新位置
                Editable i = etHireCount.getText();
                int iLen = i.length();
                String s = i.toString();
                // Typing a fifth digit into "1234" gives "12345", which is cut back to "1234".
                // setText fires this watcher again, but the nested call sees four characters and
                // stops.
                if (iLen > MAX_HIRE_COUNT) {
                    int selEndIndex = Selection.getSelectionEnd(i);
                    String str = s.substring(0, MAX_HIRE_COUNT);
                    etHireCount.setText(str);
                    Editable newi = etHireCount.getText();
                    int newLen = newi.length();
                    // The saved cursor end may lie past the shortened text, so it is clamped to
                    // the new length before being restored.
                    if (selEndIndex > newLen) {
                        selEndIndex = newi.length();
                    }
                    Selection.setSelection(newi, selEndIndex);
                }
                // A leading zero empties the whole field, so "0" and "05" both become blank. This
                // also clears a "0" written by initJobModelData.
                if (s.startsWith(ZERO_CHAR)) {
                    etHireCount.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setSubmitView(checkSubmitEnable(), tvSubmit);
            }
        });
        // Runs after the watchers are attached, so filling the fields fires them and the submit
        // state reflects the loaded data.
        initJobModelData();
    }

    /**
     * True only when the count text matches the positive-integer pattern and name, property,
     * experience and salary range are all set. Skills and description are not required. The
     * pattern makes parseInt safe and already implies a count above zero.
     */
    private boolean checkSubmitEnable() {
        String hiringCount = etHireCount.getText().toString();
        if (positiveIntegerPattern.matcher(hiringCount).matches()) {
            int hiringCountInt = Integer.parseInt(hiringCount);
            if (!XTextUtil.isEmpty(tempJobModel.getName())
                    && !XTextUtil.isEmpty(tempJobModel.getProperty())
                    && !XTextUtil.isEmpty(tempJobModel.getExperience())
                    && tempJobModel.salary_range != null
                    && hiringCountInt > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 提交之前验证数据合法性，合法继续提交
     */
    public void checkData() {
        // A min plus max of zero, such as an untouched 0-0 range, counts as no salary chosen.
        if (tempJobModel.getSalary_range().getMax() + tempJobModel.getSalary_range().getMin() == 0) {
            XToastUtil.showToast("薪资范围请控制在1-999999元之间");
        } else if (!XTextUtil.isEmpty(tempJobModel.getDesc())
                && (tempJobModel.getDesc().length() > 30 || tempJobModel.getDesc().length() < 5)) {
            XToastUtil.showToast("特殊说明请控制在5-30字内");
        } else if (tempJobModel.getSalary_range().getMax() < tempJobModel.getSalary_range().getMin()) {
            XToastUtil.showToast("薪资范围请控制在1-999999元之间");
        } else {
            // With no listener, which happens when the activity does not implement
            // OnSubmitListener, a valid form is not sent anywhere.
            if (listener != null) {
                listener.onSubmit(tempJobModel);
            }
        }
    }

    @Override
    public void initData() {
        // When no model was injected, nothing is created, and the popups, tempJobModel and the
        // pattern stay null.
        if (originJobModel != null) {
            tempJobModel = (JobModel) originJobModel.clone();
            salaryPopup = new SalaryRangePopupWindow(getContext());
            namePopup = new SingleWheelSelectPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getJobNames(mActivity)));
            propertyPopup = new SingleWheelSelectPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getJobProperties(mActivity)));
            experiencePopup = new SingleWheelSelectPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getJobExperiences(mActivity)));
            // The skills popup starts with the job's current skills checked and allows at most
            // five.
            skillsPopup = new BenefitsPopupWindow(mActivity, Arrays.asList(JobOptionsUtil.getResumeSkills(mActivity)), tempJobModel.getSkills());
            skillsPopup.setMaxSelectCout(5);
            // The injected model must carry a salary range, because it is dereferenced here
            // without a null check.
            salaryPopup.setNum(tempJobModel.getSalary_range().getMin(), tempJobModel.getSalary_range().getMax());
            positiveIntegerPattern = Pattern.compile("^[1-9]\\d*$");
            // Submit starts disabled until a later check in initView enables it.
            setSubmitView(false, tvSubmit);
        }
    }

    /**
     * 重新从model里面渲染view
     */
    void initJobModelData() {
        if (tempJobModel != null) {
            tvName.setText(tempJobModel.getName());
            tvExperience.setText(tempJobModel.getExperience());
            tvProperty.setText(tempJobModel.getProperty());
            tvDesc.setText(tempJobModel.getDesc());
            // A 0-0 range is treated as unset and leaves the salary label unchanged.
            if (tempJobModel.salary_range != null && tempJobModel.salary_range.getMin() + tempJobModel.salary_range.getMax() != 0) {
                String salaryText = String.format("%s-%s元", tempJobModel.salary_range.getMin(), tempJobModel.salary_range.getMax());
                tvSalary.setText(salaryText);
            }
            if (tempJobModel.skills != null && !tempJobModel.skills.isEmpty()) {
                tvSkills.setText(XTextUtil.splice(tempJobModel.getSkills(), "、"));
            }
            // A zero count defaults to 1 when job_id is empty. Otherwise "0" is written, and the
            // hire count watcher then clears it, leaving the field blank.
            if (tempJobModel.getHiring_count() == 0) {
                if (TextUtils.isEmpty(tempJobModel.getJob_id())) {
                    etHireCount.setText(String.valueOf(1));
                } else {
                    etHireCount.setText(String.valueOf(0));
                }
            } else {
                etHireCount.setText(String.valueOf(tempJobModel.getHiring_count()));
            }
        }
    }


    @OnClick({R.id.rl_create_job_activity_main_name, R.id.rl_create_job_activity_main_experience,
            R.id.rl_create_job_activity_main_salary,
            R.id.rl_create_job_activity_main_skills, R.id.rl_create_job_activity_main_property,
            R.id.tv_submit})
    public void onClick(View v) {
        // Each row opens its popup at the bottom centre over the scroll view; the submit button
        // instead gathers the text inputs and validates.
        int i = v.getId();
        if (i == R.id.rl_create_job_activity_main_property) {
            if (propertyPopup != null) {
                propertyPopup.showAtLocation(scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        } else if (i == R.id.rl_create_job_activity_main_salary) {
            if (salaryPopup != null) {
                salaryPopup.showAtLocation(scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        } else if (i == R.id.rl_create_job_activity_main_skills) {
            if (skillsPopup != null) {
                skillsPopup.showAtLocation(scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        } else if (i == R.id.rl_create_job_activity_main_experience) {
            if (experiencePopup != null) {
                experiencePopup.showAtLocation(scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        } else if (i == R.id.rl_create_job_activity_main_name) {
            if (namePopup != null) {
                namePopup.showAtLocation(scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        } else if (i == R.id.tv_submit) {
            // The description and count reach tempJobModel only here, not while typing.
            tempJobModel.setDesc(tvDesc.getText().toString());
            // Submit is clickable only when checkSubmitEnable passed, so at that point the text
            // matches the pattern and parses as an int.
            int count = Integer.valueOf(etHireCount.getText().toString());
            tempJobModel.setHiring_count(count);
            checkData();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the activity does not implement the interface, the error is logged and listener
        // remains null.
        try {
            listener = (OnSubmitListener) activity;
        } catch (ClassCastException e) {
            XLogUtil.log().e(activity.toString() + " must implement OnSubmitListener");
        }
    }

    /**
     * Sets enabled, clickable and the background colour together, so a disabled button both looks
     * faded and ignores taps.
     */
    public void setSubmitView(boolean enable, View targetView) {
        targetView.setEnabled(enable);
        targetView.setClickable(enable);
        if (enable) {
            targetView.setBackgroundColor(XResourcesUtil.getColor(R.color.main_color));
        } else {
            targetView.setBackgroundColor(XResourcesUtil.getColor(R.color.pink_ff5577_60));
        }
    }
}
