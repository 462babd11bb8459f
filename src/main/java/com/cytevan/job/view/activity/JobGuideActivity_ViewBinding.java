/*
 * Wires JobGuideActivity's two image views to its onClick handler and removes that wiring in
 * unbind. Each listener is debounced and forwards the clicked view, so onClick tells the two apart
 * by id.
 */
package com.cytevan.job.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.job.R;

public class JobGuideActivity_ViewBinding implements Unbinder {
    private JobGuideActivity target;

    private View jobView;
    private View resumeView;

    @UiThread
    public JobGuideActivity_ViewBinding(JobGuideActivity target) {
        // With no explicit root, the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobGuideActivity_ViewBinding(final JobGuideActivity target, View source) {
        this.target = target;

        // findRequiredView throws, with a message naming 'onClick', if the layout lacks this id.
        jobView = Utils.findRequiredView(source, R.id.iv_job, "method 'onClick'");
        jobView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        resumeView = Utils.findRequiredView(source, R.id.iv_resume, "method 'onClick'");
        resumeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind may run only once; a second call throws because target is already null. Clearing
        // the listeners stops these views from calling into the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        jobView.setOnClickListener(null);
        jobView = null;
        resumeView.setOnClickListener(null);
        resumeView = null;
    }
}
