/*
 * Connects the job-experience form to its data: when the injected JobExperienceModel is null the
 * form starts empty for a new entry, otherwise it is filled from the model and the delete action
 * is shown. initView fills the fields and creates the two date pickers, then attaches listeners
 * that write picked values back into the text views. getJobExperienceModel reads the text views
 * back into a new model, and the static checkData validates such a model. Deletion passes through
 * a confirmation dialog, then a repository call, and finally closes the host activity with
 * RESULT_OK.
 */
package com.cytevan.job.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.core.business_center.models.job.JobExperienceModel;
import com.cytevan.core.business_center.mvp.AbsFragment;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.job.R;
import com.cytevan.job.R2;
import com.cytevan.job.model.repository.datasource.ResumeDataSource;
import com.cytevan.job.utils.JobOptionsUtil;
import com.cytevan.job.view.view.popup.DateWheelSelectPopupWindow;

import javax.inject.Inject;

import rx.Subscription;

public class JobExperienceInfoFragment extends AbsFragment {
    /**
     * Source of the delete request; toDelete uses it only while jobExperience has a non-empty id.
     */
    @Inject ResumeDataSource repository;
    /**
     * Null selects create mode; non-null selects edit mode, which fills the fields and shows the
     * delete view.
     */
    @Inject @Nullable JobExperienceModel jobExperience;
    @BindView(R2.id.tv_createjobexperience_name) TextView tvCreatejobexperiencename;
    @BindView(R2.id.tv_createjobexperience_jobname) TextView tvCreatejobexperienceJobname;
    @BindView(R2.id.tv_createjobexperience_starttime) TextView tvCreatejobexperienceStarttime;
    @BindView(R2.id.tv_createjobexperience_endtime) TextView tvCreatejobexperienceEndtime;
    @BindView(R2.id.tv_createjobexperience_delete) TextView tvCreatejobexperienceDelete;
    @BindView(R2.id.rl_createjobexperience_main) RelativeLayout rlMain;
    /**
     * Both pickers stay null until initJobExperienceData runs; onClick checks for null before
     * showing them.
     */
    private DateWheelSelectPopupWindow startTimePopWindow;
    private DateWheelSelectPopupWindow endTimePopWindow;

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.createjobexperienceactivity_frament;
    }

    @Override
    protected void initView(View view) {
        // Must run before the listener calls below, because it is what creates startTimePopWindow
        // and endTimePopWindow.
        initJobExperienceData();

        // The picked text goes straight into the view, and getJobExperienceModel later parses it
        // with the pattern yyyy年MM月, so both must agree.
        startTimePopWindow.setOnSelectCompleteListener(new DateWheelSelectPopupWindow.OnSelectCompleteListener(){
            @Override
            public void OnSelectCompleteListener(String time) {
                tvCreatejobexperienceStarttime.setText(time);
            }
        });

        endTimePopWindow.setOnSelectCompleteListener(new DateWheelSelectPopupWindow.OnSelectCompleteListener(){
            @Override
            public void OnSelectCompleteListener(String time) {
                tvCreatejobexperienceEndtime.setText(time);
            }
        });

        // Routes the tap through the confirmation dialog instead of deleting at once.
        tvCreatejobexperienceDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog();
            }
        });
    }

    /**
     * Returns without a request in create mode or when the record has no id, since there is
     * nothing stored to delete.
     */
    private void toDelete(){
        if (jobExperience == null || XTextUtil.isEmpty(jobExperience.getJob_experience_id()))
            return;
        // Blocks repeat taps while the request is in flight so the same id is not sent twice.
        tvCreatejobexperienceDelete.setEnabled(false);
        tvCreatejobexperienceDelete.setClickable(false);

        Subscription subscription = repository.deleteJobExperience(jobExperience.getJob_experience_id())
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber<Object>() {
                    @Override
                    public void onNext(Object result) {
                        finishWithResult((Void) result);
                    }

                    private void finishWithResult(Void result) {
                        // RESULT_OK tells the launching activity that the record was removed, so
                        // it can refresh its list.
                        mActivity.setResult(Activity.RESULT_OK);
                        mActivity.finish();
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        // Re-enables the delete view once the subscriber finishes, so the user can
                        // retry.
                        tvCreatejobexperienceDelete.setEnabled(true);
                        tvCreatejobexperienceDelete.setClickable(true);
                    }
                });
        // Held in the fragment's subscriptions collection rather than dropped, so the fragment
        // keeps a reference to the running request.
        subscriptions.add(subscription);
    }
    /**
     * Picks create or edit mode from jobExperience and builds the pickers, seeded with the current
     * time or with the stored timestamps.
     */
    void initJobExperienceData(){
        if (jobExperience == null) {
            tvCreatejobexperienceDelete.setVisibility(View.GONE);

            startTimePopWindow = new DateWheelSelectPopupWindow(mActivity,System.currentTimeMillis(),false);
            endTimePopWindow = new DateWheelSelectPopupWindow(mActivity,System.currentTimeMillis(),true);
        } else {
            tvCreatejobexperienceDelete.setVisibility(View.VISIBLE);
            tvCreatejobexperiencename.setText(jobExperience.getCompany_name());
            tvCreatejobexperienceJobname.setText(jobExperience.getJob_name());
            tvCreatejobexperienceStarttime.setText(XTimeUtil.getFormatTimeFromTimestamp(jobExperience.getStart_time(),"yyyy年MM月"));
            // End time -1 marks an ongoing job and shows the fixed text label, 0 leaves the field
            // blank, and any other value is formatted as a year and month.
            if (jobExperience.getEnd_time() == -1){
                tvCreatejobexperienceEndtime.setText("至今");
            }else{
                if (jobExperience.getEnd_time() != 0 )
                {
                    tvCreatejobexperienceEndtime.setText(XTimeUtil.getFormatTimeFromTimestamp(jobExperience.getEnd_time(),"yyyy年MM月"));
                }
            }
            startTimePopWindow = new DateWheelSelectPopupWindow(mActivity,jobExperience.getStart_time(),false);
            // The end picker receives the raw stored value, including -1 or 0.
            endTimePopWindow = new DateWheelSelectPopupWindow(mActivity,jobExperience.getEnd_time(),true);
        }
    }
    // The delete view is handled by the listener set in initView, so it does nothing here.
    @OnClick({R2.id.tv_createjobexperience_delete, R2.id.rl_createjobexperience_starttime, R2.id.rl_createjobexperience_endtime, R2.id.rl_createjobexperience_jobname})
    void onClick(View view) {
        // Compares against R.id although the annotation lists R2.id, because the IDs the view
        // reports at runtime are R values.
        int id = view.getId();
        if (id == R.id.rl_createjobexperience_starttime) {
            if (startTimePopWindow != null) {
                startTimePopWindow.showAtLocation(rlMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        } else if (id == R.id.rl_createjobexperience_endtime) {
            if (endTimePopWindow != null) {
                endTimePopWindow.showAtLocation(rlMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        } else if (id == R.id.rl_createjobexperience_jobname) {
            // Preselects the current job name, and the chosen item overwrites the text view.
            XAlertDialogUtil.singleChoiceItemsDialog(mActivity, "期望职位", JobOptionsUtil.getJobNames(mActivity), tvCreatejobexperienceJobname.getText().toString(), new XAlertDialogUtil.StringCallback() {
                @Override
                public void getCallback(String showString) {
                    tvCreatejobexperienceJobname.setText(showString);
                }
            });

        }
    }
    private void showConfirmDialog(){
        // Only the confirm button leads to toDelete; the cancel button has no callback.
        XAlertDialogUtil.myAlertDialog(mActivity, "", "确定删除吗?", "确定", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                toDelete();
            }
        }, "取消", null);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Checks the fields in order and toasts only the first one missing, so with both name fields
     * empty only the company message appears. A start or end time of 0 counts as unset, but an end
     * time of -1 passes.
     */
    public static boolean checkData(JobExperienceModel jobExperienceModel)
    {
        boolean isOk = false;

        if (XTextUtil.isEmpty(jobExperienceModel.getCompany_name())) {
            XToastUtil.showToast("请填写公司名称");
        } else if (XTextUtil.isEmpty(jobExperienceModel.getJob_name())) {
            XToastUtil.showToast("请填写职位名称");
        } else if (jobExperienceModel.getStart_time() == 0) {
            XToastUtil.showToast("请选择开始时间");
        } else if (jobExperienceModel.getEnd_time() == 0) {
            XToastUtil.showToast("请选择结束时间");
        } else {
            isOk = true;
        }
        return isOk;
    }

    /**
     * Builds a new model from the visible text. No experience id is copied, and an empty date
     * field leaves that timestamp unset.
     */
    public JobExperienceModel getJobExperienceModel()
    {
        JobExperienceModel jobExperienceModel = new JobExperienceModel();
        jobExperienceModel.setCompany_name(tvCreatejobexperiencename.getText().toString());
        jobExperienceModel.setJob_name(tvCreatejobexperienceJobname.getText().toString());
        if(!XTextUtil.isEmpty(tvCreatejobexperienceStarttime.getText().toString()))
        {
            jobExperienceModel.setStart_time( XTimeUtil.getTimestampFromString(tvCreatejobexperienceStarttime.getText().toString(),"yyyy年MM月") );
        }
        if(!XTextUtil.isEmpty(tvCreatejobexperienceEndtime.getText().toString()))
        {
            // Reverses the display mapping: the fixed text label goes back to -1, and any other
            // text is parsed as yyyy年MM月.
            if(tvCreatejobexperienceEndtime.getText().toString().equals( "至今" ))
            {
                jobExperienceModel.setEnd_time(-1);
            }else{
                jobExperienceModel.setEnd_time( XTimeUtil.getTimestampFromString(tvCreatejobexperienceEndtime.getText().toString(), "yyyy年MM月" ) );
            }
        }
        return jobExperienceModel;
    }

}
