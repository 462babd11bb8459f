/*
 * Binds six views of ArticleTagActivity's layout (tag background, name, description, list,
 * collapsing toolbar and app bar) into the activity's fields and later releases them. Lookups run
 * once, in the constructor, beneath the given source view; unbind nulls every bound field and the
 * stored activity. The activity reference doubles as a one-shot flag: a second unbind throws
 * instead of clearing again.
 */
package com.cytevan.community.activitys;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.community.R;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public final class ArticleTagActivity_ViewBinding implements Unbinder {
  private ArticleTagActivity boundActivity;

  @UiThread
  public ArticleTagActivity_ViewBinding(ArticleTagActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ArticleTagActivity_ViewBinding(ArticleTagActivity activity, View source) {
    // Stored before any lookup, so unbind always has the activity if construction finished.
    this.boundActivity = activity;

    // Each lookup requires the id to exist under source with a matching type, or construction
    // fails naming the field.
    activity.ivArticleTagBg = Utils.findRequiredViewAsType(source, R.id.iv_article_tag_bg, "field 'ivArticleTagBg'", ImageView.class);
    activity.tvArticleTagName = Utils.findRequiredViewAsType(source, R.id.tv_article_tag_name, "field 'tvArticleTagName'", TextView.class);
    activity.tvArticleTagDesc = Utils.findRequiredViewAsType(source, R.id.tv_article_tag_desc, "field 'tvArticleTagDesc'", TextView.class);
    activity.listView = Utils.findRequiredViewAsType(source, R.id.rc_article_tag_recyclerView, "field 'listView'", PullToRefreshRecyclerView.class);
    activity.ctlCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.ctl_article_tag_collapsing_toolbar, "field 'ctlCollapsingToolbar'", CollapsingToolbarLayout.class);
    activity.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_article_tag_appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    ArticleTagActivity activity = this.boundActivity;
    // Guards against a double unbind, which would otherwise pass silently.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundActivity = null;

    // Nulling the fields lets the views be collected once the activity is done with them.
    activity.ivArticleTagBg = null;
    activity.tvArticleTagName = null;
    activity.tvArticleTagDesc = null;
    activity.listView = null;
    activity.ctlCollapsingToolbar = null;
    activity.appBarLayout = null;
  }
}
