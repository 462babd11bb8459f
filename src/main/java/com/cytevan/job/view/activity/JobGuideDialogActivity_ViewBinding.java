/*
 * Connects JobGuideDialogActivity's outer frame and its two guide cards to the activity's single
 * onClick method, and detaches them in unbind. Each view gets its own debounced listener that
 * forwards the clicked view. The activity then tells fl_main, cl_job_guide and cl_resume_guide
 * apart by id.
 */
package com.cytevan.job.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.job.R;

public class JobGuideDialogActivity_ViewBinding implements Unbinder {
    private JobGuideDialogActivity target;

    private View mainView;
    private View jobGuideView;
    private View resumeGuideView;

    @UiThread
    public JobGuideDialogActivity_ViewBinding(JobGuideDialogActivity target) {
        // Uses the window's decor view as the search root, which covers the entire activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobGuideDialogActivity_ViewBinding(final JobGuideDialogActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing, so all three ids must be present in the layout.
        mainView = Utils.findRequiredView(source, R.id.fl_main, "method 'onClick'");
        mainView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        jobGuideView = Utils.findRequiredView(source, R.id.cl_job_guide, "method 'onClick'");
        jobGuideView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        resumeGuideView = Utils.findRequiredView(source, R.id.cl_resume_guide, "method 'onClick'");
        resumeGuideView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws. Clearing the listeners and fields drops the references from
        // these views back to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        mainView.setOnClickListener(null);
        mainView = null;
        jobGuideView.setOnClickListener(null);
        jobGuideView = null;
        resumeGuideView.setOnClickListener(null);
        resumeGuideView = null;
    }
}
