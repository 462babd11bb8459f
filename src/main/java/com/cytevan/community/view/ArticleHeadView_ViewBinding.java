/*
 * Binds ArticleHeadView's view fields to views found by id under a source view, and routes clicks
 * on five views to the target's single onClick. Each required lookup throws when the id is missing
 * or the view has the wrong type, and the quoted description names the field or method in that
 * error. The five clickable views are kept in fields so that unbind can remove their listeners.
 * unbind nulls every bound field and listener and may run only once per binding.
 */
package com.cytevan.community.view;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.community.R;
import com.cytevan.core.business_center.widgets.AvatarView;
import com.cytevan.core.business_center.widgets.GridTextviews;
import com.cytevan.core.business_center.widgets.UserNameView;
import com.cytevan.core.business_center.widgets.webviews.MyWebView;

public final class ArticleHeadView_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null marks the bindings as cleared.
   */
  private ArticleHeadView target;

  /**
   * wechatView, circleView and userTitleView have no field on the target, so these references are
   * the only way unbind can reach their listeners.
   */
  private View bigAvatarView;

  private View followView;

  private View wechatView;

  private View circleView;

  private View userTitleView;

  @UiThread
  public ArticleHeadView_ViewBinding(ArticleHeadView target) {
    // The target itself is the root searched for ids.
    this(target, target);
  }

  @UiThread
  public ArticleHeadView_ViewBinding(final ArticleHeadView target, View source) {
    this.target = target;

    View view;
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_articlehead_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_articlehead_title, "field 'tvTitle'", TextView.class);
    target.avAvatar = Utils.findRequiredViewAsType(source, R.id.riv_articlehead_avatar, "field 'avAvatar'", AvatarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_articlehead_name, "field 'tvName'", TextView.class);
    target.tvTimeViewContent = Utils.findRequiredViewAsType(source, R.id.tv_articlehead_time, "field 'tvTimeViewContent'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_articlehead_webview, "field 'webView'", MyWebView.class);
    target.ivUserBg = Utils.findRequiredViewAsType(source, R.id.iv_articlehead_userbg, "field 'ivUserBg'", ImageView.class);
    // Found first as a plain View and then cast, because the same view both fills a field and gets
    // a listener.
    view = Utils.findRequiredView(source, R.id.riv_articlehead_useravatar, "field 'avBigAvatar' and method 'onClick'");
    target.avBigAvatar = Utils.castView(view, R.id.riv_articlehead_useravatar, "field 'avBigAvatar'", AvatarView.class);
    bigAvatarView = view;
    // Debouncing listeners share one enabled flag that is reset by a post to the main thread, so
    // two quick taps on any of these views give a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_articlehead_username, "field 'tvUserName'", UserNameView.class);
    view = Utils.findRequiredView(source, R.id.tv_articlehead_follow, "field 'tvFollow' and method 'onClick'");
    target.tvFollow = Utils.castView(view, R.id.tv_articlehead_follow, "field 'tvFollow'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_articlehead_content, "field 'tvContent'", TextView.class);
    target.gtvTags = Utils.findRequiredViewAsType(source, R.id.gv_articlehead_tags, "field 'gtvTags'", GridTextviews.class);
    target.clUserRecruitmentInfo = Utils.findRequiredViewAsType(source, R.id.cl_user_recruitment_info, "field 'clUserRecruitmentInfo'", ConstraintLayout.class);
    target.tvUserRecruitmentInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_recruitment_info, "field 'tvUserRecruitmentInfo'", TextView.class);
    target.tvUserRecruitmentInfoTip = Utils.findRequiredViewAsType(source, R.id.tv_user_recruitment_info_tip, "field 'tvUserRecruitmentInfoTip'", TextView.class);
    target.tvRecommendRecruitmentInfo = Utils.findRequiredViewAsType(source, R.id.tv_recommend_recruitment_info, "field 'tvRecommendRecruitmentInfo'", TextView.class);
    // Bound as a plain View, so no cast is done.
    target.vDividerUserRecruitmentInfo = Utils.findRequiredView(source, R.id.v_divider_user_recruitment_info, "field 'vDividerUserRecruitmentInfo'");
    // The description names only the method, since this view fills no field on the target.
    view = Utils.findRequiredView(source, R.id.tv_articlehead_wechat, "method 'onClick'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_articlehead_circle, "method 'onClick'");
    circleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_articlehead_usertitle, "method 'onClick'");
    userTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleHeadView target = this.target;
    // A second call fails here instead of acting on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is marked done before any other work.
    this.target = null;

    target.tvCommentCount = null;
    target.tvTitle = null;
    target.avAvatar = null;
    target.tvName = null;
    target.tvTimeViewContent = null;
    target.webView = null;
    target.ivUserBg = null;
    target.avBigAvatar = null;
    target.tvUserName = null;
    target.tvFollow = null;
    target.tvContent = null;
    target.gtvTags = null;
    target.clUserRecruitmentInfo = null;
    target.tvUserRecruitmentInfo = null;
    target.tvUserRecruitmentInfoTip = null;
    target.tvRecommendRecruitmentInfo = null;
    target.vDividerUserRecruitmentInfo = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the target.
    bigAvatarView.setOnClickListener(null);
    bigAvatarView = null;
    followView.setOnClickListener(null);
    followView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    circleView.setOnClickListener(null);
    circleView = null;
    userTitleView.setOnClickListener(null);
    userTitleView = null;
  }
}
