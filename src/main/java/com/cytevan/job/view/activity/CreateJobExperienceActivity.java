/*
 * Shows a JobExperienceInfoFragment for one work-experience entry and posts it through the
 * injected ResumeDataSource when the menu's submit item is tapped. On submit it reads the model
 * from the fragment, checks it with checkData, and subscribes to the post call. A progress dialog
 * is shown in onStart and dismissed in onFinally. A saved result opens the experience list, sets
 * RESULT_OK and finishes this screen.
 */
package com.cytevan.job.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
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

public class CreateJobExperienceActivity extends AbsActivity {
    private JobExperienceInfoFragment fragment;
    /**
     * Snapshot of the form read on each submit tap; postJobExperience reads its four fields.
     */
    private JobExperienceModel jobExperience;//job经验对象
    /**
     * Injected; it must be set before submit, since postJobExperience calls it.
     */
    @Inject
    ResumeDataSource repository;

    /**
     * 启动createJobExperience活动
     * @param activity 父Activity
     */
    public static void goActivity(Activity activity) {
        // RESUME_INFO is the request code the caller receives the result under.
        startGoActivity( activity,new Intent(activity, CreateJobExperienceActivity.class),ActivityForResult.RESUME_INFO);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.text,menu);
        // Reuses the text menu and retitles its submit item.
        MenuItem menuItem=menu.findItem(R.id.submit);
        menuItem.setTitle("确认");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        // fragment is created in initView, so submit relies on it having run. Data that fails
        // checkData stops here without a post.
        if (item.getItemId() == R.id.submit) {
            jobExperience = fragment.getJobExperienceModel();
            if (JobExperienceInfoFragment.checkData(jobExperience)) {
                postJobExperience();
            }
        }
        // Every item, submit included, is passed on to super, and its answer is reported and
        // returned.
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    /**
     * 提交表单给服务器
     */
    private void postJobExperience() {
        // Sends company name, job name, start and end time from the snapshot; applySchedule
        // composes the schedulers onto the call.
        Subscription subscription = repository.postJobExperience(
                jobExperience.getCompany_name(),
                jobExperience.getJob_name(),
                jobExperience.getStart_time(),
                jobExperience.getEnd_time()).compose(RxHelper.<JobExperienceModel>applySchedule())
              .subscribe(new RxSubscriber<JobExperienceModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgressDialog(mContext,"请稍候...",null);
                    }

                    @Override
                    public void onNext(JobExperienceModel value) {
                        onExperienceSaved(value);
                    }

                    public void onExperienceSaved(JobExperienceModel jem){
                        // Starts the list screen before finishing, so the RESUME_INFO caller gets
                        // RESULT_OK with no data.
                        JobExperienceListActivity.goActivity(mActivity);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        // Closes the dialog that onStart opened.
                        dismissProgressDialog();
                    }
                });
        // Kept in the activity's subscriptions with its others.
        subscriptions.add(subscription);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.createjobexperienceactivity_main;
    }

    @Override
    protected void initView() {
        getSupportActionBar().setTitle("工作经历");
        fragment = new JobExperienceInfoFragment();//初始化工作经历的内容
        FragmentManager fragmentManager = getSupportFragmentManager();
        // commitAllowingStateLoss, as in CreateJobActivity, lets the add happen even after the
        // state has been saved.
        fragmentManager.beginTransaction().add(R.id.ll_jobexperience_activity_main, fragment).commitAllowingStateLoss();
    }

}
