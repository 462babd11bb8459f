/*
 * Shows one job's details and lets the viewer either delete it, when the current user posted it,
 * or start a chat with the shop's creator. Callers start it through goActivity, which puts the job
 * id and the shop-entrance flag into the intent. initData closes the page when the presenter has
 * no job id, and initView binds the views and asks the presenter to load the job. The presenter
 * answers through loadJobComplete, which fills the views, and through onJobDeleteComplete, which
 * closes the page with RESULT_OK. onClick works from the presenter's loaded job, so clicks before
 * loading finishes do nothing.
 */
package com.cytevan.job.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.TextView;

import com.cytevan.core.business_center.activity.base.ActivityLifecycleDelegate;
import com.cytevan.core.business_center.activity.base.EnterOutEventDelegate;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.JobInnerCompanyModel;
import com.cytevan.core.business_center.mvp.AbsMvpActivity;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.openim.JobChattingHelper;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.job.R;
import com.cytevan.job.presenter.JobDetailProtocol;
import com.cytevan.job.utils.XDialogUtil;
import com.cytevan.job.view.view.JobBaseInfoView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.LinkedHashMap;

/**
 * 职位详情：职位信息与所属店铺。自己发布的职位可以删除，别人的职位可以私聊招聘者。
 */
public class JobDetailActivity extends AbsMvpActivity<JobDetailProtocol.Presenter> implements JobDetailProtocol.View, View.OnClickListener {

    /**
     * Used as the page name both by the enter/leave tracking delegate and by the private-chat
     * click event, so renaming it changes both reports.
     */
    private static final String PAGE_NAME = "职位详情页";

    private JobBaseInfoView jobBaseInfoView;
    private TextView tvDesc;
    private TextView tvCompany;
    private TextView tvSubmit;

    /**
     * Starts without a request code, so the caller gets no result when the job is deleted.
     */
    public static void goActivity(Context context, String jobId, boolean isShowMoreDataEntrance) {
        context.startActivity(createIntent(context, jobId, isShowMoreDataEntrance));
    }

    /**
     * The caller gets RESULT_OK in onActivityResult with requestCode after the job was deleted.
     */
    public static void goActivity(Activity activity, String jobId, boolean isShowMoreDataEntrance, int requestCode) {
        startGoActivity(activity, createIntent(activity, jobId, isShowMoreDataEntrance), requestCode);
    }

    /**
     * Defaults isShowMoreDataEntrance to false, so the shop entrance stays hidden.
     */
    public static void goActivity(Activity activity, String jobId, int requestCode) {
        goActivity(activity, jobId, false, requestCode);
    }

    /**
     * The extra keys are plain strings, so any reader of these extras must use exactly the same
     * keys.
     */
    private static Intent createIntent(Context context, String jobId, boolean isShowMoreDataEntrance) {
        Intent intent = new Intent(context, JobDetailActivity.class);
        intent.putExtra("JobModule:JobId", jobId);
        intent.putExtra("JobModule:IsShowMoreDataEntrance", isShowMoreDataEntrance);
        return intent;
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_job_detail;
    }

    @Override
    protected void initPresenter() {
        getPresenter().takeView(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // An empty job id leaves nothing to load, so the page shows a toast and closes.
        if (XTextUtil.isEmpty(getPresenter().getJobId())) {
            showToast("职位信息有误，请退出重试。");
            finish();
        }
    }

    @Override
    protected void initView() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("职位详情");
        }
        jobBaseInfoView = (JobBaseInfoView) findViewById(R.id.view_job_base_info);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        tvCompany = (TextView) findViewById(R.id.tv_company);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvCompany.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        // Runs after the views are bound, because loadJobComplete writes into them.
        getPresenter().loadJob();
    }

    @Override
    protected ActivityLifecycleDelegate initLifecycleDelegate() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("identity", UserDataUtil.getInstance().getUserTrackJobIdentity());
        // The job id and the tracked identity are read once, when the delegate is built.
        return new EnterOutEventDelegate(PAGE_NAME, getPresenter().getJobId(), params);
    }

    /**
     * True only when the job has a poster with a non-empty uid, user data is present, and the two
     * uids are equal. For example, with no user data it returns false, so the viewer gets the chat
     * button.
     */
    private boolean isOwnJob(JobInnerCompanyModel job) {
        return job.getPoster() != null && UserDataUtil.getInstance().getUserData() != null
                && XTextUtil.isNotEmpty(job.getPoster().getUid())
                && job.getPoster().getUid().equals(UserDataUtil.getInstance().getUserData().getUid());
    }

    @Override
    public void loadJobComplete(int status) {
        JobInnerCompanyModel job = getPresenter().getJob();
        // Any status other than 1, or no loaded job, leaves the views as laid out.
        if (status != 1 || job == null) {
            return;
        }
        // LinkedHashMap keeps insertion order, so the rows are added as job, salary, experience,
        // region, and a missing value simply drops its row.
        LinkedHashMap<String, String> info = new LinkedHashMap<>();
        if (XTextUtil.isNotEmpty(job.getName())) info.put("职位", job.getName());
        if (job.getSalary_range() != null) {
            // For example, min 3000 and max 5000 give "3000-5000".
            info.put("薪资", job.getSalary_range().getMin() + "-" + job.getSalary_range().getMax());
        }
        if (XTextUtil.isNotEmpty(job.getExperience())) info.put("经验", job.getExperience());
        // City and district are joined without a separator. City "A" with district "B" gives "AB",
        // an empty city gives just "B", and when both are empty the row is skipped.
        String region = XTextUtil.isEmpty(job.getLocation().getCity()) ? "" : job.getLocation().getCity();
        if (XTextUtil.isNotEmpty(job.getLocation().getDistrict())) region += job.getLocation().getDistrict();
        if (XTextUtil.isNotEmpty(region)) info.put("地区", region);
        jobBaseInfoView.initJobBaseInfo(info);
        jobBaseInfoView.setTitle(XTextUtil.isEmpty(job.getTitle()) ? "职位信息" : job.getTitle());
        tvDesc.setText(job.getDesc());

        CompanyModel company = job.getCompany();
        // The shop entrance shows only when the caller asked for more data and the job has a shop.
        if (company != null && getPresenter().isShowMoreDataEntrance()) {
            tvCompany.setVisibility(View.VISIBLE);
            tvCompany.setText(company.getName());
        } else {
            tvCompany.setVisibility(View.GONE);
        }
        // One button serves both actions, and onClick repeats the isOwnJob check to pick the
        // action.
        tvSubmit.setText(isOwnJob(job) ? "删除职位" : "私聊");
    }

    @Override
    public void onJobDeleteComplete(int status) {
        // Only status 1 sets RESULT_OK and closes the page, so a requestCode caller learns the job
        // is gone. Any other status leaves the page open.
        if (status == 1) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks before the job has loaded are ignored.
        JobInnerCompanyModel job = getPresenter().getJob();
        if (job == null) {
            return;
        }
        if (v.getId() == R.id.tv_company) {
            CompanyDetailActivity.goActivity(mActivity, job.getCompany().getCompany_id());
        } else if (v.getId() == R.id.tv_submit) {
            if (isOwnJob(job)) {
                // The page closes later, in onJobDeleteComplete, not here.
                getPresenter().deleteJob();
                return;
            }
            CompanyModel company = job.getCompany();
            // The chat goes to the shop creator, not the job poster, so a job without a shop or
            // without a creator has no one to chat with.
            if (company == null || company.getCreator() == null) {
                return;
            }
            // Built before the dialog check, so it is discarded when the dialog stops the chat.
            UserTrackerModel userTrackerModel = new UserTrackerModel.Builder(PAGE_NAME)
                    .pageParam(getPresenter().getJobId())
                    .actionParam("identity", "求职方")
                    .action("点击私聊")
                    .isOutpoint("1")
                    .build();
            // When the tip dialog is shown, the helper returns true and the chat is not opened.
            if (XDialogUtil.showSuspectedUserTipDialogIfNeed(getContext(), getResources().getString(R.string.suspected_chat_text), true)) {
                return;
            }
            JobChattingHelper.handleJobChatting(getContext(), company.getCreator().getUid(), userTrackerModel, null);
        }
    }
}
