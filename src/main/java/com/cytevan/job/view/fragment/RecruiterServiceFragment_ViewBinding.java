/*
 * Looks up the recruiter service fragment's three card layouts and two count texts and stores them
 * in the fragment's fields. Four clickable views, the three cards plus the refresh card, are wired
 * to the fragment's single onClick through debouncing listeners. The refresh card has no field in
 * the fragment, so only this class keeps a reference to it. unbind() clears the five fragment
 * fields, detaches the four listeners, and throws IllegalStateException on a second call.
 */
package com.cytevan.job.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.job.R;

/**
 * Binds the fragment's views and click handlers. unbind() releases them.
 */
public class RecruiterServiceFragment_ViewBinding implements Unbinder {
  private RecruiterServiceFragment target;

  /**
   * These four fields let unbind() detach listeners after the fragment's fields are nulled, and
   * clRefreshView is the only reference to its view.
   */
  private View clPrivilegeCardView;

  private View clPosterView;

  private View clOnlineRecruitView;

  private View clRefreshView;

  @UiThread
  public RecruiterServiceFragment_ViewBinding(final RecruiterServiceFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing, and castView then requires a ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.cl_privilege_card, "field 'clPrivilegeCard' and method 'onClick'");
    target.clPrivilegeCard = Utils.castView(view, R.id.cl_privilege_card, "field 'clPrivilegeCard'", ConstraintLayout.class);
    clPrivilegeCardView = view;
    // A click arriving before the previous one has been handled is ignored, so a double tap runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_poster, "field 'clPoster' and method 'onClick'");
    target.clPoster = Utils.castView(view, R.id.cl_poster, "field 'clPoster'", ConstraintLayout.class);
    clPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_online_recruit, "field 'clOnlineRecruit' and method 'onClick'");
    target.clOnlineRecruit = Utils.castView(view, R.id.cl_online_recruit, "field 'clOnlineRecruit'", ConstraintLayout.class);
    clOnlineRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The count texts take no listener and are only stored.
    target.tvRefreshTimes = Utils.findRequiredViewAsType(source, R.id.tv_refresh_times, "field 'tvRefreshTimes'", TextView.class);
    target.tvPrivilegeCardCount = Utils.findRequiredViewAsType(source, R.id.tv_privilege_card_count, "field 'tvPrivilegeCardCount'", TextView.class);
    // Found only for its click handler, so the view is neither cast nor stored in the fragment.
    view = Utils.findRequiredView(source, R.id.cl_refresh, "method 'onClick'");
    clRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruiterServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first turns any repeat call into the exception above.
    this.target = null;

    target.clPrivilegeCard = null;
    target.clPoster = null;
    target.clOnlineRecruit = null;
    target.tvRefreshTimes = null;
    target.tvPrivilegeCardCount = null;

    // Removing each listener stops the views from calling back into the fragment after unbind.
    clPrivilegeCardView.setOnClickListener(null);
    clPrivilegeCardView = null;
    clPosterView.setOnClickListener(null);
    clPosterView = null;
    clOnlineRecruitView.setOnClickListener(null);
    clOnlineRecruitView = null;
    clRefreshView.setOnClickListener(null);
    clRefreshView = null;
  }
}
