/*
 * Loads one job through the presenter, then shows an editable form and sends back only the fields
 * the user changed. Loading the job leads to onGetJobComplete, which adds the form fragment; the
 * fragment's submit comes back through onSubmit. onSubmit diffs the result against the presenter's
 * stored job and calls putJob; onPutJobComplete then returns RESULT_OK to the caller. The back key
 * and the toolbar home button both ask for confirmation, and confirming closes the screen without
 * setting a result.
 */
package com.cytevan.job.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.ArrayMap;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.models.job.JobModel;
import com.cytevan.core.business_center.mvp.AbsMvpActivity;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.job.R;
import com.cytevan.job.presenter.EditJobProtocol;
import com.cytevan.job.view.fragment.JobInfoFormFragment;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class EditJobActivity extends AbsMvpActivity<EditJobProtocol.Presenter> implements EditJobProtocol.View, JobInfoFormFragment.OnSubmitListener {

    /**
     * Stays null until onGetJobComplete runs, so no form exists before the job has loaded.
     */
    private JobInfoFormFragment jobInfoFormFragment;

    /**
     * Opens the editor for the given job for a result under request code JOB_EDIT; onPutJobComplete
     * reports RESULT_OK back to the caller.
     */
    public static void goActivity(Activity activity, String job_id){
        startGoActivity(activity, new Intent(activity, EditJobActivity.class).putExtra("JOB_ID", job_id),ActivityForResult.JOB_EDIT);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_edit_job;
    }

    @Override
    protected void initPresenter() {
        // Registers this activity with the presenter so that onGetJobComplete and onPutJobComplete
        // are delivered here.
        getPresenter().takeView(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        super.initData();
        getSupportActionBar().setTitle("编辑职位信息");
        // The form is not built here; it is added only when this load completes, in
        // onGetJobComplete.
        getPresenter().getJob();
    }

    public JobModel getJobModel(){
        // Returns the presenter's loaded copy of the job, which is the same baseline onSubmit
        // compares the edited values against.
        return getPresenter().getJobModel();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Logs an "enter" hit on every resume, paired with the "out" hit in onPause, so each
        // visible stretch of the page is recorded.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("编辑职位页")
                .action("enter")
                .actionParam("identity", "招聘方")
                .build());
    }

    @Override
    protected void onPause() {
        super.onPause();

        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("编辑职位页")
                .action("out")
                .actionParam("identity", "招聘方")
                .build());
    }

    /**
     * 监听标题栏返回键
     */
    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);

        // The home button only opens the confirm dialog; in every case false is reported to the
        // tracker and returned, and the dialog alone decides whether to close.
        switch (item.getItemId()) {
            case android.R.id.home:
                showConfirmDialog();
                VdsAgent.handleClickResult(new Boolean(false));
                break;
            default:
                VdsAgent.handleClickResult(new Boolean(false));
                break;
        }
        return false;
    }

    /**
     * 点返回时提示是否退出此次编辑
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the down event of the back key is consumed, so the dialog appears once per press
        // and the activity is not finished directly; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            showConfirmDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    private void showConfirmDialog(){
        // The cancel button has a null callback, so it only dismisses the dialog; confirming logs
        // the close event and finishes without setResult, so the caller gets no RESULT_OK.
        XAlertDialogUtil.myAlertDialog(mContext, "", "退出此次编辑?", "取消", null, "退出", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                EventStatisticsUtil.onEvent("clickCloseOnJobInfoPage", "type","编辑");

                finish();
            }
        });
    }

    @Override
    public void onSubmit(JobModel jobModel) {
        // A null submission is ignored, with no request and no toast.
        if(jobModel != null){

            // Collects only changed fields, keyed by request parameter name, so fields left
            // unchanged are not sent at all.
            ArrayMap<String, String> map = new ArrayMap<>();

            if(!getPresenter().getJobModel().getName().equals(jobModel.getName())){
                map.put("name",jobModel.getName());
            }
            if(!getPresenter().getJobModel().getExperience().equals(jobModel.getExperience())){
                map.put("experience",jobModel.getExperience());
            }
            if(!getPresenter().getJobModel().getProperty().equals(jobModel.getProperty())){
                map.put("property",jobModel.getProperty());
            }
            if(!getPresenter().getJobModel().getDesc().equals(jobModel.getDesc())){
                map.put("desc",jobModel.getDesc());
            }
            // The range is sent if either bound differs, for example 5–10 changed to 5–12 gives a
            // max difference of -2, and then both bounds are sent joined by "-".
            if(getPresenter().getJobModel().salary_range.getMin() - jobModel.salary_range.getMin() != 0
                    || getPresenter().getJobModel().salary_range.getMax() - jobModel.salary_range.getMax() != 0 ){
                map.put("salary_range",jobModel.salary_range.getMin() + "-" + jobModel.salary_range.getMax());
            }
            if(!getPresenter().getJobModel().getSkills().equals(jobModel.getSkills())){
                // An emptied skill list is sent as an empty string so the change is still
                // transmitted; otherwise the list is encoded with listToStringParams.
                if(jobModel.getSkills().isEmpty()){
                    map.put("skills","");
                }else {
                    map.put("skills", BaseRetrofitApi.listToStringParams(jobModel.getSkills()));
                }
            }
            if(getPresenter().getJobModel().getHiring_count() !=jobModel.getHiring_count()){
                map.put("hiring_count",""+jobModel.getHiring_count());
            }

            // With nothing changed no request is made and the user is told nothing was edited.
            if(!map.isEmpty()) {
                getPresenter().putJob(map);
            }else{
                XToastUtil.showToast("您还没有编辑信息");
            }
        }
    }

    @Override
    public void onGetJobComplete(int job_status) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        jobInfoFormFragment = new JobInfoFormFragment();
        fragmentTransaction.add(R.id.ll_create_job_activity_main, jobInfoFormFragment);
        // The transaction is committed only while the activity is not finishing;
        // state-loss-tolerant commit avoids an exception if the load returns after state has been
        // saved.
        if (!isFinishing()) {
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onPutJobComplete(int job_status) {
        // This is the only path that reports RESULT_OK to the activity that called goActivity.
        setResult(RESULT_OK);
        finish();
    }
}
