/*
 * Edits one work-experience entry received through the intent and uploads the form's values to the
 * server when the confirm menu item is pressed. initData reads the entry and keeps its id;
 * initView adds the form fragment. On submit, the fragment's model is validated, and if it passes,
 * four fields are sent to the repository under the kept id. A progress dialog covers the request,
 * and success returns RESULT_OK and closes the screen.
 */
package com.cytevan.job.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.view.Menu;
import android.view.MenuItem;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.models.job.JobExperienceModel;
import com.cytevan.core.business_center.mvp.AbsActivity;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.job.R;
import com.cytevan.job.model.repository.datasource.ResumeDataSource;
import com.cytevan.job.view.fragment.JobExperienceInfoFragment;

import javax.inject.Inject;

import rx.Subscription;

/**
 *  编辑工作经历信息的界面，界面上拿到信息在确定按钮时往服务器上传
 */
public class EditJobExperienceActivity extends AbsActivity{


    private JobExperienceInfoFragment fragment;  // 填写工作经历信息的fragment

    private JobExperienceModel targetJobExperience;  // 从intent里面拿到的该条工作经历的数据

    /**
     * Captured once from the intent; the update is always sent under this id, even after
     * targetJobExperience is replaced by the form's model on submit.
     */
    private String targetJobExperienceId;

    @Inject
    ResumeDataSource repository;

    public JobExperienceModel getTargetJobExperience() {
        return targetJobExperience;
    }

    /**
     * 启动编辑工作经历信息的界面
     * @param activity
     * @param jobExperience
     */
    public static void goActivity(Activity activity, JobExperienceModel jobExperience){
        // The entry is passed as a Serializable extra under "jobExperience", the key initData
        // reads back.
        startGoActivity(activity,new Intent(activity, EditJobExperienceActivity.class).putExtra("jobExperience",jobExperience),ActivityForResult.RESUME_INFO);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.text, menu);
        // Reuses the shared text menu and relabels its submit item as the confirm action.
        menu.findItem(R.id.submit).setTitle("确认");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        if(item.getItemId() == R.id.submit){

            // Replaces the intent's entry with the form's current values, so
            // getTargetJobExperience returns the edited data from this point on.
            targetJobExperience = fragment.getJobExperienceModel();

            // When validation fails nothing is sent and the screen stays open.
            if(JobExperienceInfoFragment.checkData(targetJobExperience)){

                putJobExperience();

            }
        }
        // Every item, including submit, still goes through the superclass, and its result is what
        // gets returned.
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    /**
     * 将服务器中该条工作经历的数据更新成界面上填写的数据
     */
    private void putJobExperience() {

        ArrayMap< String,String> map = new ArrayMap<String, String>();

        map.put("company_name", targetJobExperience.getCompany_name());

        map.put("job_name", targetJobExperience.getJob_name());

        // Both times are turned into strings by concatenation because every request parameter is a
        // string.
        map.put("start_time", "" + targetJobExperience.getStart_time());

        map.put("end_time", "" + targetJobExperience.getEnd_time());

        // The request runs under RxHelper's schedule; the progress dialog opens in onStart and is
        // closed in onFinally, which keeps it from staying on screen after the request ends.
        Subscription subscription=repository.putJobExperience(targetJobExperienceId,map)
                .compose(RxHelper.<JobExperienceModel> applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override public void onStart() {
                        super.onStart();
                        showProgressDialog(mContext,"请稍候...", null);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The returned entry is not shown; success only sets RESULT_OK and
                        // finishes.
                        onSaveSuccess((JobExperienceModel)o);
                    }

                    public void onSaveSuccess(JobExperienceModel jobExperienceModel) {
                        setResult(RESULT_OK);
                        finish();
                    }
                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        dismissProgressDialog();
                    }
                });
        // Added to the activity's subscriptions collection instead of being dropped.
        subscriptions.add(subscription);

    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.createjobexperienceactivity_main;
    }

    @Override
    protected void initData() {
        super.initData();
        targetJobExperience = (JobExperienceModel) getIntent().getSerializableExtra("jobExperience");
        // Requires the "jobExperience" extra; if it is missing, the cast gives null and this call
        // throws a NullPointerException.
        targetJobExperienceId=targetJobExperience.getJob_experience_id();
    }

    @Override
    protected void initView() {
        getSupportActionBar().setTitle("工作经历");

        fragment = new JobExperienceInfoFragment();

        // The fragment is added without a saved tag, and its commit tolerates state loss just as
        // EditJobActivity's does.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.ll_jobexperience_activity_main, fragment).commitAllowingStateLoss();
    }

}
