/*
 * Runs the screen for publishing a job and hosts a JobInfoFormFragment as its form. The goActivity
 * overloads run a suspected-user check, then start this screen for a result with a company id and,
 * optionally, a create-company flag. initData reads that flag and picks pageParam. initView then
 * uses the flag to show either the close icon or the skip control, and every tracker event carries
 * pageParam. A submitted JobModel goes to the presenter, which reports back through
 * onPostJobComplete or onPostJobError. On success the screen either moves on to
 * CompleteCompanyInfoActivity or returns RESULT_OK, while back and home both go through a confirm
 * dialog before finishing.
 */
package com.cytevan.job.view.activity;

import com.cytevan.core.business_center.content.ErrorCode;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.models.job.JobModel;
import com.cytevan.core.business_center.mvp.AbsMvpActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.job.R;
import com.cytevan.job.R2;
import com.cytevan.job.presenter.CreateJobProtocol;
import com.cytevan.job.utils.XDialogUtil;
import com.cytevan.job.view.fragment.JobInfoFormFragment;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class CreateJobActivity extends AbsMvpActivity<CreateJobProtocol.Presenter> implements CreateJobProtocol.View,
        JobInfoFormFragment.OnSubmitListener {
    /**
     * Each goActivity overload writes KEY_COMPANY_ID, but this class never reads it; the company
     * id is fetched through getPresenter().getCompanyId().
     */
    public static final String KEY_COMPANY_ID = "Key_CompanyId";
    public static final String KEY_IS_CREATE_COMPANY = "Key_Is_Create_Company";
    @BindView(R2.id.tv_skip)
    TextView tvSkip;
    @BindView(R2.id.iv_close)
    ImageView tvClose;
    private JobInfoFormFragment fragment;
    /**
     * True only when the create-company overload passed true. It hides close, shows skip, and
     * sends a successful post on to CompleteCompanyInfoActivity instead of returning a result.
     */
    private boolean isCreateCompany;
    /**
     * Label sent with each tracker event; it is chosen once in initData from isCreateCompany.
     */
    private String pageParam;

    public static void goActivity(Activity activity, String companyId) {
        // The activity starts only if the suspected-user tip dialog was not shown. If the dialog
        // appears, nothing is launched. CREATE_JOB is the request code the caller's result arrives
        // with.
        if (!XDialogUtil.showSuspectedUserTipDialogIfNeed(activity, activity.getResources().getString(R.string.suspected_create_job_text), true)) {
            Intent intent = new Intent(activity, CreateJobActivity.class);
            intent.putExtra(KEY_COMPANY_ID, companyId);
            startGoActivity(activity, intent, ActivityForResult.CREATE_JOB);
        }
    }

    /**
     * Same as the first overload, but it also stores isCreateCompany; the other overloads leave
     * the extra absent, so initData reads false for them.
     */
    public static void goActivity(Activity activity, String companyId, boolean isCreateCompany) {
        if (!XDialogUtil.showSuspectedUserTipDialogIfNeed(activity, activity.getResources().getString(R.string.suspected_create_job_text), true)) {
            Intent intent = new Intent(activity, CreateJobActivity.class);
            intent.putExtra(KEY_COMPANY_ID, companyId);
            intent.putExtra(KEY_IS_CREATE_COMPANY, isCreateCompany);
            startGoActivity(activity, intent, ActivityForResult.CREATE_JOB);
        }
    }

    /**
     * Does nothing when the fragment has no activity. It starts through the fragment so the
     * CREATE_JOB result is delivered to that fragment's onActivityResult.
     */
    public static void goActivity(Fragment fragment, String companyId) {
        if (fragment.getActivity() != null && !XDialogUtil.showSuspectedUserTipDialogIfNeed(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.suspected_create_job_text), true)) {
            Intent intent = new Intent(fragment.getActivity(), CreateJobActivity.class);
            intent.putExtra(KEY_COMPANY_ID, companyId);
            fragment.startActivityForResult(intent, ActivityForResult.CREATE_JOB);
        }
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_create_job;
    }

    @Override
    protected void initPresenter() {
        // Registers this activity as the presenter's view so the post callbacks below can reach
        // it.
        getPresenter().takeView(this);
    }

    @Override
    protected void initView() {
        // Reads isCreateCompany, so initData must already have run; in the create-company flow the
        // only exits are skip and the back confirm dialog.
        tvClose.setVisibility(isCreateCompany ? View.GONE : View.VISIBLE);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to VdsAgent before handling it; the other instrumented
                // handlers follow the same pattern.
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        initTvSkip();

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragment = new JobInfoFormFragment();
        // commitAllowingStateLoss lets the add go through even after the state has been saved, at
        // the risk that the transaction is not restored with the state.
        fragmentManager.beginTransaction().add(R.id.ll_create_job_activity_main, fragment).commitAllowingStateLoss();
    }

    private void initTvSkip() {
        tvSkip.setVisibility(isCreateCompany ? View.VISIBLE : View.GONE);
        if (isCreateCompany) {
            tvSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Logs the skip as an outpoint event, then opens company info with the
                    // presenter's company id. Finishing keeps this screen off the back stack.
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("创建职位页")
                            .action("点击跳过")
                            .pageParam(pageParam)
                            .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                            .isOutpoint("1")
                            .build());
                    CompleteCompanyInfoActivity.goActivity(CreateJobActivity.this, getPresenter().getCompanyId());
                    finish();
                }
            });
        }
    }

    @Override
    public void initData() {
        super.initData();
        // An absent extra gives false, the plain create-job flow. For example,
        // goActivity(activity, id) leads to isCreateCompany false and the second pageParam label.
        isCreateCompany = getIntent().getBooleanExtra(KEY_IS_CREATE_COMPANY, false);
        pageParam = isCreateCompany ? "创建店铺" : "创建职位";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The enter and out events in onResume and onPause form a pair for each visit. Here the
        // identity is a fixed literal, while skip and submit read it from UserDataUtil.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("创建职位页")
                .pageParam(pageParam)
                .action("enter")
                .actionParam("identity", "招聘方")
                .build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("创建职位页")
                .pageParam(pageParam)
                .action("out")
                .actionParam("identity", "招聘方")
                .build());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes only the ACTION_DOWN of back by returning true, so back never finishes
        // directly; finish happens only from the dialog's confirm button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showConfirmDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showConfirmDialog() {
        // The negative button has a null callback and only closes the dialog; the positive one
        // logs clickCloseOnJobInfoPage and finishes.
        XAlertDialogUtil.myAlertDialog(mContext, "", "退出此次发布?", "取消", null, "退出", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                EventStatisticsUtil.onEvent("clickCloseOnJobInfoPage", "type", "创建");
                finish();
            }
        });
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        switch (item.getItemId()) {
            // The up button opens the same confirm dialog as back; false is returned for every
            // item.
            case android.R.id.home:
                showConfirmDialog();
                VdsAgent.handleClickResult(new Boolean(false));
                return false;
            default:
                VdsAgent.handleClickResult(new Boolean(false));
                return false;
        }
    }

    @Override
    public void onSubmit(JobModel model) {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("创建职位页")
                .action("点击完成")
                .pageParam(pageParam)
                .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                .isOutpoint("1")
                .build());
        getPresenter().postJob(model);
    }

    @Override
    public void onPostJobComplete(int result) {
        // Only result 1 counts as success; any other value shows nothing and leaves the screen
        // open.
        if (result == 1) {
            XToastUtil.showToast("发布成功");
            // The create-company flow continues to company info without setting a result; the
            // plain flow returns RESULT_OK with no data to the CREATE_JOB caller.
            if (isCreateCompany) {
                CompleteCompanyInfoActivity.goActivity(this, getPresenter().getCompanyId());
                finish();
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onPostJobError(int errorCode) {
        // RECRUITMENT_SUSPECTED_ERROR_CODE shows the suspected-user tip again. Other error codes get no handling here.
        if (errorCode == ErrorCode.RECRUITMENT_SUSPECTED_ERROR_CODE) {
            // Passes false as the last flag, where the goActivity checks pass true.
            XDialogUtil.showSuspectedUserTipDialogIfNeed(getContext(), getResources().getString(R.string.suspected_create_job_text), false);
        }
    }
}
