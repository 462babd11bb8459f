/*
 * Connects the fragment's annotated fields and its click handler to views in the inflated layout,
 * and releases them on unbind. The constructor looks up each required view by id and casts it to
 * the field's type. For the four clickable views it installs a DebouncingOnClickListener that
 * calls onMenuItemClick. It keeps its own references to those four views so unbind can detach
 * their listeners, including sign-in and message, which have no field on the fragment.
 */
package com.cytevan.fragments.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;
import com.cytevan.core.support.widgets.titleindicator.UnderlineTitleIndicator;

public class CommunityFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private CommunityFragment target;

  private View viewTvSearch;

  private View viewIvCommunityCreate;

  private View viewIvCommunitySignIn;

  private View viewIvCommunityMessage;

  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.tpiIndicator = Utils.findRequiredViewAsType(source, R.id.tpi_communityindex_indicator, "field 'tpiIndicator'", UnderlineTitleIndicator.class);
    target.ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    // If the id is missing, the description text goes into the exception, so a layout without the
    // view fails here and not later on first use.
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onMenuItemClick'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuItemClick(v);
      }
    });
    target.tvMsgHint = Utils.findRequiredViewAsType(source, R.id.tv_message_hint, "field 'tvMsgHint'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_communityindex_content, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_community_create, "field 'ivCommunityPost' and method 'onMenuItemClick'");
    target.ivCommunityPost = Utils.castView(view, R.id.iv_community_create, "field 'ivCommunityPost'", ImageView.class);
    viewIvCommunityCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuItemClick(v);
      }
    });
    target.vsFollowGuide = Utils.findRequiredViewAsType(source, R.id.vsFollowGuide, "field 'vsFollowGuide'", ViewStub.class);
    // No fragment field is assigned; the view is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_community_sign_in, "method 'onMenuItemClick'");
    viewIvCommunitySignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_community_message, "method 'onMenuItemClick'");
    viewIvCommunityMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuItemClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    // A second unbind fails at once instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tpiIndicator = null;
    target.ivBack = null;
    target.tvSearch = null;
    target.tvMsgHint = null;
    target.viewPager = null;
    target.ivCommunityPost = null;
    target.vsFollowGuide = null;

    // Removing the listeners stops these views from calling back into the fragment after unbind.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvCommunityCreate.setOnClickListener(null);
    viewIvCommunityCreate = null;
    viewIvCommunitySignIn.setOnClickListener(null);
    viewIvCommunitySignIn = null;
    viewIvCommunityMessage.setOnClickListener(null);
    viewIvCommunityMessage = null;
  }
}
