/*
 * Shows the job guide as a full-screen overlay with a transparent status bar, offering a hiring
 * card and a job-seeking card. Tapping a card opens JobIndexActivity on the matching page and
 * closes the overlay. Tapping the outer frame only closes it. Opening the overlay is reported
 * through an EnterOutEventDelegate tagged with the user's job identity.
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
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.job.R;
import com.cytevan.job.R2;

/**
 * @desc 招聘求职导航页弹窗
 */

public class JobGuideDialogActivity extends AbsActivity {

    public static void goActivity(Context context) {
        context.startActivity(new Intent(context, JobGuideDialogActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_dialog_job_guide;
    }

    @Override
    protected ActivityLifecycleDelegate initLifecycleDelegate() {
        ArrayMap<String, String> userStringHashMap = new ArrayMap<>();
        userStringHashMap.put("identity", UserDataUtil.getInstance().getUserTrackJobIdentity());

        return new EnterOutEventDelegate("招聘引导对话框", "enter", userStringHashMap);
    }

    @Override
    protected void initView() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("");
        }

        setLayoutFullScreenFlag(true);
        StatusBarUtil.setStatusBarColorResource(this, R.color.transparent);
    }

    @OnClick({R2.id.fl_main, R2.id.cl_job_guide, R2.id.cl_resume_guide})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Clicks count only when XViewUtil.isValidClick accepts them. In this overlay the hiring
        // card opens "page_job_center" and the job-seeking card opens "page_resume_center". Any
        // other id does nothing.
        if (XViewUtil.isValidClick(view)) {
            long id = view.getId();
            if (id == R.id.cl_job_guide) { //点击我要招聘
                JobIndexActivity.goActivity(this, "page_job_center");
                finish();
            } else if (id == R.id.cl_resume_guide) { //点击我要求职
                JobIndexActivity.goActivity(this, "page_resume_center");
                finish();
            } else if (id == R.id.fl_main) {
                finish();
            }
        }
    }
}
