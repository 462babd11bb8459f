/*
 * Connects the other-user profile screen's views to fields on an OtherUserActivity and wires three
 * tappable frames to its clickView method, as a ButterKnife Unbinder. The constructor looks up
 * every view under one root, assigns it to the matching activity field, and attaches a debouncing
 * click listener to the friend, follow and praise frames. The binding keeps the target and those
 * three frames so that unbind can later null every field and detach the listeners. The constructor
 * must run after the layout exists, and unbind may run at most once.
 */
package com.cytevan.core.business_center.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.widgets.AvatarView;
import com.cytevan.core.business_center.widgets.MJBToolbar;
import com.cytevan.core.business_center.widgets.SwipeRefreshView;
import com.cytevan.core.support.widgets.titleindicator.TitleIndicator;

public class OtherUserActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; set to null by the first unbind, which is
   * how a second call is detected.
   */
  private OtherUserActivity target;

  /**
   * The friend, follow and praise frames are kept here, and not on the activity, only so unbind
   * can remove their click listeners.
   */
  private View friendView;

  private View followView;

  private View praiseView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  @UiThread
  public OtherUserActivity_ViewBinding(OtherUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherUserActivity_ViewBinding(final OtherUserActivity target, View source) {
    this.target = target;

    // Reused in turn for the three click targets further down.
    View view;
    // Each required lookup fails with an exception if the id is absent under source or the view is
    // not of the given class; the quoted string names the field in that message.
    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.srl_otheruser_refresh, "field 'swipeRefreshView'", SwipeRefreshView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MJBToolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_otheruser_name, "field 'tvName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_otheruser_avatar, "field 'ivAvatar'", AvatarView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_otheruser_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_otheruser_location, "field 'tvLocation'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_otheruser_follow, "field 'tvFollow'", TextView.class);
    target.llVerified = Utils.findRequiredViewAsType(source, R.id.ll_otheruser_verified, "field 'llVerified'", LinearLayout.class);
    target.ivVerifiedV1 = Utils.findRequiredViewAsType(source, R.id.iv_otheruser_type1, "field 'ivVerifiedV1'", ImageView.class);
    target.ivVerifiedV2 = Utils.findRequiredViewAsType(source, R.id.iv_otheruser_type2, "field 'ivVerifiedV2'", ImageView.class);
    target.tvVerifiedText = Utils.findRequiredViewAsType(source, R.id.tv_otheruser_verified_text, "field 'tvVerifiedText'", TextView.class);
    target.tvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_otheruser_follow_count, "field 'tvFollowCount'", TextView.class);
    target.tvFriendCount = Utils.findRequiredViewAsType(source, R.id.tv_otheruser_friend_count, "field 'tvFriendCount'", TextView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_otheruser_praise_count, "field 'tvPraiseCount'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_otheruser_arrow, "field 'ivArrow'", ImageView.class);
    target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_otheruser_shop_title, "field 'tvShopTitle'", TextView.class);
    target.tvShopContent = Utils.findRequiredViewAsType(source, R.id.tv_otheruser_shop_content, "field 'tvShopContent'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_otheruser_shop_name, "field 'tvShopName'", TextView.class);
    target.clShop = Utils.findRequiredViewAsType(source, R.id.cl_otheruser_shop, "field 'clShop'", ConstraintLayout.class);
    // The divider lines are bound as plain View with no type check, since no View subclass is
    // asked for.
    target.vShopTopLine = Utils.findRequiredView(source, R.id.v_otheruser_shop_top_line, "field 'vShopTopLine'");
    target.tvRecommendRecruitmentInfo = Utils.findRequiredViewAsType(source, R.id.tv_recommend_recruitment_info, "field 'tvRecommendRecruitmentInfo'", TextView.class);
    target.vRecommendRecruitmentInfoTopLine = Utils.findRequiredView(source, R.id.v_recommend_recruitment_info_top_line, "field 'vRecommendRecruitmentInfoTopLine'");
    target.tpiIndicator = Utils.findRequiredViewAsType(source, R.id.tpi_otheruser_indicator, "field 'tpiIndicator'", TitleIndicator.class);
    target.ctlCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.ctl_otheruser_collapsing_toolbar, "field 'ctlCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.ablAppbar = Utils.findRequiredViewAsType(source, R.id.abl_otheruser_appbar, "field 'ablAppbar'", AppBarLayout.class);
    target.vpData = Utils.findRequiredViewAsType(source, R.id.vp_otheruser_data, "field 'vpData'", ViewPager.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_otheruser_main, "field 'clMain'", CoordinatorLayout.class);
    target.tvFeedcount = Utils.findRequiredViewAsType(source, R.id.tv_otheruser_feedcount, "field 'tvFeedcount'", TextView.class);
    target.tvSharecount = Utils.findRequiredViewAsType(source, R.id.tv_otheruser_sharecount, "field 'tvSharecount'", TextView.class);
    // All three frames call the same clickView, so the activity has to tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.fl_otheruser_friend, "method 'clickView'");
    friendView = view;
    // DebouncingOnClickListener swallows rapid repeat taps, so a double tap reaches clickView only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_otheruser_follow, "method 'clickView'");
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_otheruser_praise, "method 'clickView'");
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    OtherUserActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the view tree once bindings are
    // released.
    target.swipeRefreshView = null;
    target.toolbar = null;
    target.tvName = null;
    target.ivAvatar = null;
    target.tvIntroduce = null;
    target.tvLocation = null;
    target.tvFollow = null;
    target.llVerified = null;
    target.ivVerifiedV1 = null;
    target.ivVerifiedV2 = null;
    target.tvVerifiedText = null;
    target.tvFollowCount = null;
    target.tvFriendCount = null;
    target.tvPraiseCount = null;
    target.ivArrow = null;
    target.tvShopTitle = null;
    target.tvShopContent = null;
    target.tvShopName = null;
    target.clShop = null;
    target.vShopTopLine = null;
    target.tvRecommendRecruitmentInfo = null;
    target.vRecommendRecruitmentInfoTopLine = null;
    target.tpiIndicator = null;
    target.ctlCollapsingToolbar = null;
    target.ablAppbar = null;
    target.vpData = null;
    target.clMain = null;
    target.tvFeedcount = null;
    target.tvSharecount = null;

    // The anonymous listeners capture target, so removing them breaks the link from the views back
    // to the activity.
    friendView.setOnClickListener(null);
    friendView = null;
    followView.setOnClickListener(null);
    followView = null;
    praiseView.setOnClickListener(null);
    praiseView = null;
  }
}
