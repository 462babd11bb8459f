/*
 * Binds eight views of ArticleDetailActivity's layout into the activity's fields, then clears them
 * again. The constructor looks each id up under the source view, by default the window decor view,
 * and casts it to the field's declared type. unbind nulls the same fields and drops the activity
 * reference, so it can succeed only once per binding; a second call throws IllegalStateException.
 */
package com.cytevan.community.activitys;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.community.R;
import com.cytevan.core.business_center.widgets.SendMessageLayout1;
import com.cytevan.core.support.widgets.StatusLayout;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public final class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind knows which activity to clear; becoming null marks the binding as spent.
   */
  private ArticleDetailActivity boundActivity;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity activity) {
    // The decor view is the root of the whole window, so every id in the activity's content view
    // can be found beneath it.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity activity, View source) {
    this.boundActivity = activity;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    activity.ivCover = Utils.findRequiredViewAsType(source, R.id.cvv_articledetail_cover, "field 'ivCover'", ImageView.class);
    activity.prRecycleView = Utils.findRequiredViewAsType(source, R.id.xlv_articledetail_list, "field 'prRecycleView'", PullToRefreshRecyclerView.class);
    activity.smlEdit = Utils.findRequiredViewAsType(source, R.id.sml_articledetail_edit, "field 'smlEdit'", SendMessageLayout1.class);
    activity.vCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.ctl_articledetail_collapsing_toolbar, "field 'vCollapsingToolbar'", CollapsingToolbarLayout.class);
    activity.vAppBar = Utils.findRequiredViewAsType(source, R.id.abl_articledetail_appbar, "field 'vAppBar'", AppBarLayout.class);
    activity.statusLayout = Utils.findRequiredViewAsType(source, R.id.lfrl_articledetail_loading, "field 'statusLayout'", StatusLayout.class);
    activity.vCoordinator = Utils.findRequiredViewAsType(source, R.id.cnl_articledetail_coordinatorLayout, "field 'vCoordinator'", CoordinatorLayout.class);
    activity.tvDataDelete = Utils.findRequiredViewAsType(source, R.id.iv_articledetail_datadelete, "field 'tvDataDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailActivity activity = this.boundActivity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind hits the check above instead of
    // running twice.
    this.boundActivity = null;

    activity.ivCover = null;
    activity.prRecycleView = null;
    activity.smlEdit = null;
    activity.vCollapsingToolbar = null;
    activity.vAppBar = null;
    activity.statusLayout = null;
    activity.vCoordinator = null;
    activity.tvDataDelete = null;
  }
}
