/*
 * Connects ApplicantServiceFragment to its layout. The constructor looks up each required view in
 * source, assigns the fragment's view fields, and gives the four clickable sections a debouncing
 * listener that forwards to the fragment's onClick. The clickable views are also kept in this
 * class's fields so unbind can remove their listeners. unbind then sets the fragment's view fields
 * to null, and the binding cannot be used again.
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

public class ApplicantServiceFragment_ViewBinding implements Unbinder {
  private ApplicantServiceFragment fragment;

  /**
   * These references exist only so unbind can clear the listeners; refreshView has no matching
   * fragment field because the fragment binds only its click.
   */
  private View privilegeCardView;

  private View posterView;

  private View topSpeedApplyView;

  private View refreshView;

  @UiThread
  public ApplicantServiceFragment_ViewBinding(ApplicantServiceFragment fragment, View source) {
    this.fragment = fragment;
    fragment.tvRefreshTimes=Utils.findRequiredViewAsType(source, R.id.tv_refresh_times, "field 'tvRefreshTimes'", TextView.class);
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method that needed it for that error.
    view=Utils.findRequiredView(source, R.id.cl_privilege_card, "field 'clPrivilegeCard' and method 'onClick'");
    fragment.clPrivilegeCard=Utils.castView(view, R.id.cl_privilege_card, "field 'clPrivilegeCard'", ConstraintLayout.class);
    privilegeCardView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession; every listener here
    // calls the same fragment.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    fragment.tvPrivilegeCardCount=Utils.findRequiredViewAsType(source, R.id.tv_privilege_card_count, "field 'tvPrivilegeCardCount'", TextView.class);
    view=Utils.findRequiredView(source, R.id.cl_poster, "field 'clPoster' and method 'onClick'");
    fragment.clPoster=Utils.castView(view, R.id.cl_poster, "field 'clPoster'", ConstraintLayout.class);
    posterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view=Utils.findRequiredView(source, R.id.cl_top_speed_apply, "field 'clTopSpeedApply' and method 'onClick'");
    fragment.clTopSpeedApply=Utils.castView(view, R.id.cl_top_speed_apply, "field 'clTopSpeedApply'", ConstraintLayout.class);
    topSpeedApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view=Utils.findRequiredView(source, R.id.cl_refresh, "method 'onClick'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicantServiceFragment fragment = this.fragment;
    // A second unbind throws, because fragment is set to null on the first call.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.tvRefreshTimes=null;
    fragment.clPrivilegeCard=null;
    fragment.tvPrivilegeCardCount=null;
    fragment.clPoster=null;
    fragment.clTopSpeedApply=null;
    // Each listener is removed before its view reference is dropped, so the views stop holding the
    // fragment through the anonymous listeners.
    privilegeCardView.setOnClickListener(null);
    privilegeCardView=null;
    posterView.setOnClickListener(null);
    posterView=null;
    topSpeedApplyView.setOnClickListener(null);
    topSpeedApplyView=null;
    refreshView.setOnClickListener(null);
    refreshView=null;
  }
}
