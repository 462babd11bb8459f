/*
 * Shows the jobs published under one company and lets the user create, view, edit, share or close
 * each one. The company id comes from the intent extra set by goActivity; initData reads it and
 * initView checks it before anything else, so initData must run first. getPublishJob loads the
 * company's jobs into mJobList, which the adapter shows directly. Closing a job removes its row in
 * place, while an OK result from the detail or create screen reloads the whole list. Each
 * request's Subscription is added to the inherited subscriptions collection.
 */
package com.cytevan.job.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.JobModel;
import com.cytevan.core.business_center.mvp.AbsActivity;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.R;
import com.cytevan.job.event.NeedRefreshRecruitmentRelatedEvent;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;
import com.cytevan.job.view.adapter.PostJobAdapter;
import com.cytevan.job.view.view.MJLDividerItemDecoration;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 我发布的职位
 */

public class PostJobManagerActivity extends AbsActivity {
    private PostJobAdapter mAdapter;
    /**
     * Backing list for the adapter, which receives this same instance, so the adapter only shows
     * changes made here after one of its notify calls.
     */
    private List<JobModel> mJobList = new ArrayList<>();
    private MJLDividerItemDecoration dividerItemDecoration;
    /**
     * Extra key shared by goActivity, which writes it, and initData, which reads it.
     */
    private static final String KEY_COMPANY_ID = "IntentKey_CompanyId";
    private String companyId;

    @Inject
    CompanyDataSource repository;

    @BindView(R.id.rv_list)
    RecyclerView rvJobList;
    @BindView(R.id.tv_create_job)
    TextView tvCreateJob;

    /**
     * Starts this screen for one company; a null or empty id makes initView show a toast and close
     * the screen.
     */
    public static void goActivity(Context context, String companyId) {
        Intent intent = new Intent(context, PostJobManagerActivity.class);
        intent.putExtra(KEY_COMPANY_ID, companyId);
        context.startActivity(intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.post_job_manager_activity;
    }

    @Override
    protected void initData() {
        super.initData();

        companyId = getIntent().getStringExtra(KEY_COMPANY_ID);
    }

    @Override
    protected void initView() {

        // No jobs can be fetched without a company id, so the screen finishes before any listener
        // is bound or any request is made.
        if(XTextUtil.isEmpty(companyId)){
            XToastUtil.showToast("店铺信息无效!");
            finish();
            return;
        }

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.setTitle("我发布的职位");
        }

        initRecycleView();

        tvCreateJob.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("clickCreateNewJob");
                CreateJobActivity.goActivity(mActivity, companyId);
            }
        });

        getPublishJob();
    }

    /**
     * Wires the edit, close and share actions and row clicks to this activity's handlers; each
     * action ignores an empty job id.
     */
    private void initRecycleView() {
        mAdapter = new PostJobAdapter(this, mJobList);
        mAdapter.setOnJobClickListener(new PostJobAdapter.OnJobClickListener() {
            @Override
            public void clickEdit(String jobId) {
                if(XTextUtil.isNotEmpty(jobId)){
                    EventStatisticsUtil.onUMEvent("clickEditJob");
                    editPostJob(jobId);
                }
            }

            @Override
            public void clickClose(String jobId) {
                if(XTextUtil.isNotEmpty(jobId)){
                    EventStatisticsUtil.onUMEvent("clickEndJob");
                    checkClosePublishJob(jobId);
                }
            }

            @Override
            public void clickShare(String jobId) {
                if(XTextUtil.isNotEmpty(jobId)){
                    EventStatisticsUtil.onEvent("shareJob", "location", "职位列表");
                    // Sharing needs the whole JobModel, not just its id, so the id is matched
                    // against the loaded list; the first match is shared and the loop stops.
                    for(JobModel jobModel: mJobList){
                        if(jobModel != null && XTextUtil.isNotEmpty(jobModel.getJob_id())
                                && XTextUtil.isNotEmpty(jobId) && jobModel.getJob_id().equals(jobId)){
                            sharePostJob(jobModel);
                            return;
                        }
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores a stale position beyond the list's current size.
                if(mJobList == null || position >= mJobList.size()) return;
                lookPostJob(mJobList.get(position).getJob_id());
            }
        });
        rvJobList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvJobList.setAdapter(mAdapter);

        Drawable divider = ResourcesCompat.getDrawable(getResources(), R.drawable.divider_line_height_nomal, getTheme());
        // The divider decoration is added only if the drawable resolves.
        if(divider != null){
            dividerItemDecoration = new MJLDividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL);
            dividerItemDecoration.setDrawable(divider);
            rvJobList.addItemDecoration(dividerItemDecoration);
        }

        // With no item animator, changes such as the row removal after closing a job appear
        // without animation.
        rvJobList.setItemAnimator(null);
    }

    @Override
    protected void onDestroy() {
        // Drops the job click listener, an anonymous class that references this activity, before
        // teardown.
        if (mAdapter != null) {
            mAdapter.setOnJobClickListener(null);
        }
        super.onDestroy();
    }

    /**
     * 获取发布职位列表
     */
    private void getPublishJob() {
        // Fetches the company and takes its job list; a loading dialog shows from onStart until
        // onFinally. Runs on first load and again from onActivityResult.
        Subscription subscription = repository.getUserCompany(companyId).compose(RxHelper.<CompanyModel>applySchedule()).subscribe(new RxSubscriber<CompanyModel>() {
            @Override
            public void onNext(CompanyModel data) {
                updateJobs(data);
            }


            @Override
            public void onStart() {
                super.onStart();
                showProgressDialogLoading();
            }

            @Override
            protected void onFinally() {
                super.onFinally();
                dismissProgressDialog();
            }

            @Override
            protected void onDataNotFound() {
                super.onDataNotFound();
                if (mAdapter != null) {
                    mAdapter.setShowEmptyView(true);
                    mAdapter.notifyDataSetChanged();
                }
            }

            // Replaces the list's contents rather than the list object, because the adapter keeps
            // a reference to mJobList itself.
            public void updateJobs(CompanyModel model){
                if (model == null || XUtil.isEmpty(model.getJobs())) {
                    return;
                }

                mJobList.clear();
                mJobList.addAll(model.getJobs());

                if (mAdapter != null) {
                    mAdapter.setShowEmptyView(true);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 确认后关闭发布的职位
     */
    private void checkClosePublishJob(final String jobId){

        // The callback runs only when the user picks the close button; the cancel button has no
        // callback.
        XAlertDialogUtil.myAlertDialog(this, "提示", getString(R.string.confirm_close_job), getString(R.string.close_job), new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                closePublishJob(jobId);
            }
        },getString(android.R.string.cancel), null);
    }

    /**
     * 关闭招聘职位
     * @param jobId
     */
    private void closePublishJob(final String jobId){

        // 职位状态 0 为关闭
        Map<String, String> params = new ArrayMap<>();
        params.put("status", "0");

        // Sends the status change for this job; on success the row is removed locally instead of
        // reloading the list.
        Subscription subscription = repository.putJob(jobId, params).compose(RxHelper.<JobModel>applySchedule()).subscribe(new RxSubscriber<JobModel>() {
            @Override
            public void onNext(JobModel data) {
                removeJobFromList(data);
            }

            // Matches on the jobId captured from closePublishJob, not on the returned model. The
            // list index is shifted by the header count to get the adapter position: with one
            // header, the job at index 2 is adapter item 3.
            public void removeJobFromList(JobModel model){
                int position = -1;

                for(int i = 0, size = mJobList.size(); i < size; i++){
                    if(mJobList.get(i).getJob_id().equals(jobId)){
                        position = i;
                        break;
                    }
                }

                if(position != -1){
                    mJobList.remove(position);
                    if(mAdapter != null){
                        mAdapter.notifyItemRemoved(position + mAdapter.getHeaderCount());
                    }

                    // The refresh event is posted only when a row was actually removed.
                    EventBus.getDefault().post(new NeedRefreshRecruitmentRelatedEvent());
                }
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 分享职位
     */
    private void sharePostJob(JobModel jobModel) {
          // Without a share entity, nothing is shown.
          if(jobModel.getSns_share_entity() != null){
              ShareUtil.getInstance().openShareWindow(mActivity, jobModel.getSns_share_entity());
          }
    }

    /**
     * 编辑职位
     * @param jobId
     */
    private void editPostJob(String jobId) {
        EditJobActivity.goActivity(mActivity, jobId);
    }

    /**
     * 查看职位
     * @param jobId
     */
    private void lookPostJob(String jobId) {
        // JOB_EDIT is the request code that onActivityResult watches to reload the list.
        JobDetailActivity.goActivity(mActivity, jobId, ActivityForResult.JOB_EDIT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Reloads only after a request made with JOB_EDIT or CREATE_JOB returns RESULT_OK; any
        // other code, or a cancel, is ignored.
        if ((requestCode == ActivityForResult.JOB_EDIT ||
                requestCode == ActivityForResult.CREATE_JOB) && resultCode == RESULT_OK) {
            getPublishJob();
        }
    }

}
