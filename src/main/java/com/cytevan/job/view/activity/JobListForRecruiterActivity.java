/*
 * Opens a screen with no title bar that hosts an injected recruiter job-list fragment. goActivity
 * launches it. initView makes the status bar transparent and adds the fragment to the container in
 * the layout.
 */
package com.cytevan.job.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;

import com.cytevan.core.business_center.mvp.AbsActivity;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.job.R;
import com.cytevan.job.view.fragment.JobListForRecruiterFragment;

import javax.inject.Inject;

/**
 * 公司报名岗位列表
 */

public class JobListForRecruiterActivity extends AbsActivity{
    /**
     * Supplied by injection rather than created here, so injection has to finish before initView
     * adds this instance.
     */
    @Inject
    JobListForRecruiterFragment fragment;

    @Override public int onCreateViewLayoutId() {
        return R.layout.activity_fragment_wrapper_no_title;
    }

    public static void goActivity(Activity activity) {
        startGoActivity(activity, new Intent(activity, JobListForRecruiterActivity.class));
    }

    @Override protected void initView() {
        StatusBarUtil.setStatusBarColorResource(this, R.color.transparent);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment is added rather than replaced, into the container id that the wrapper
        // layout must contain.
        fragmentTransaction.add(R.id.fl_fragment_container, fragment);
        fragmentTransaction.commit();
    }
}
