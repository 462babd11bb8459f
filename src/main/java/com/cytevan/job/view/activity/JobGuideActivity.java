/*
 * Lets the user choose between hiring and job seeking, then opens JobIndexActivity on the matching
 * page and closes itself. Entering the page is reported through an EnterOutEventDelegate tagged
 * with the user's job identity. Each choice records a UM event and a page hit before navigating.
 * When the screen is started with need_no_identity_guide set, initView first shows a dialog whose
 * buttons route to creating a company or a resume.
 */
package com.cytevan.job.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.ActionBar;
import android.view.View;

import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.base.ActivityLifecycleDelegate;
import com.cytevan.core.business_center.activity.base.EnterOutEventDelegate;
import com.cytevan.core.business_center.mvp.AbsActivity;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.job.R;
import com.cytevan.job.R2;
import com.cytevan.job.utils.XDialogUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

/**
 * @desc 招聘求职导航页
 */

public class JobGuideActivity extends AbsActivity {

    public static void goActivity(Context context) {
        context.startActivity(new Intent(context, JobGuideActivity.class));
    }

    /**
     * Only this overload sets need_no_identity_guide. The one-argument form leaves the extra
     * absent, and initView reads an absent extra as false.
     */
    public static void goActivity(Context context, boolean needNoIdentityGuide) {
        Intent intent = new Intent(context, JobGuideActivity.class);
        intent.putExtra("need_no_identity_guide", needNoIdentityGuide);
        context.startActivity(intent);
    }

    private boolean needNoIdentityGuide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_job_guide;
    }

    @Override
    protected ActivityLifecycleDelegate initLifecycleDelegate() {
        // The identity string is read each time this method builds the delegate, and it is passed
        // under the "identity" key with the "enter" event.
        ArrayMap<String, String> userStringHashMap = new ArrayMap<>();
        userStringHashMap.put("identity", UserDataUtil.getInstance().getUserTrackJobIdentity());

        return new EnterOutEventDelegate("招聘引导页", "enter", userStringHashMap);
    }

    @Override
    protected void initView() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Sets an empty title so the action bar, when present, shows no text over the guide
            // layout.
            supportActionBar.setTitle("");
        }

        needNoIdentityGuide = getIntent().getBooleanExtra("need_no_identity_guide", false);
        if (needNoIdentityGuide) {
            // Each dialog button routes by its URI string and then records a page hit on "招聘页"
            // with isOutpoint "1". This guide screen is not finished by these handlers.
            XDialogUtil.showNoIdentityGuideDialog(mActivity, new XDialogUtil.OnNoIdentityGuideClickListener() {
                @Override
                public void onCreateCompanyClick() {
                    RouteProxy.goActivity(mActivity, "lorroro://create_company");
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("招聘页")
                            .action("点击弹窗创建店铺按钮")
                            .isOutpoint("1")
                            .build());
                }

                @Override
                public void onCreateResumeClick() {
                    RouteProxy.goActivity(mActivity, "lorroro://create_resume");
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("招聘页")
                            .action("点击弹窗创建简历按钮")
                            .isOutpoint("1")
                            .build());
                }
            });
        }
    }

    @OnClick({R2.id.iv_job, R2.id.iv_resume})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Clicks are acted on only when XViewUtil.isValidClick accepts the view. The int view id
        // widens to long and still compares equal to the R ids. The hiring image opens the index
        // with "page_resume_center" and the job-seeking image with "page_job_center". Tracking
        // runs before navigation, and finish() removes the guide from the back stack.
        if (XViewUtil.isValidClick(view)) {
            long id = view.getId();
            if (id == R.id.iv_job) {//我要招聘
                handleJobClick();
                JobIndexActivity.goActivity(this, "page_resume_center");
                finish();
            } else if (id == R.id.iv_resume) {//我要求职
                handleResumeClick();
                JobIndexActivity.goActivity(this, "page_job_center");
                finish();
            }
        }
    }

    protected void handleJobClick() {
        // Reports the hiring choice twice: once as the "clickHireOnJobGuidePage" UM event and once
        // as a page hit carrying the current identity.
        EventStatisticsUtil.onUMEvent("clickHireOnJobGuidePage");
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("招聘引导页")
                .action("点击招聘")
                .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                .build());
    }

    protected void handleResumeClick() {
        // Same pair of reports as handleJobClick, but for the job-seeking choice.
        EventStatisticsUtil.onUMEvent("clickFindJobOnJobGuidePage");
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("招聘引导页")
                .action("点击求职")
                .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                .build());
    }
}
