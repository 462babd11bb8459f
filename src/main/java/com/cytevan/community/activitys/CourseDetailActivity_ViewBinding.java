package com.cytevan.community.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.community.R;
import com.cytevan.community.view.media.AdVideoControllerLayout;
import com.cytevan.community.view.media.CourseVideoWithRecommendedList;
import com.cytevan.core.business_center.widgets.SendMessageLayout;
import com.cytevan.core.support.widgets.MyProgressBar;
import com.cytevan.core.support.widgets.StatusLayout;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

/**
 * Binds eleven views of CourseDetailActivity, including the toolbar, list, progress bar, advert
 * video layout and course video view, into the activity's fields. The constructor looks each id up
 * under the source view, defaulting to the window decor view; unbind nulls every field and the
 * activity reference. Unlike its sibling bindings this class is not final, and its unbind is
 * marked CallSuper, so a subclass that overrides unbind must call this version for these fields to
 * be released.
 */
public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity boundActivity;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity activity, View source) {
    this.boundActivity = activity;

    // Every lookup is required: a missing id or a view of another type makes construction fail,
    // naming the field.
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.mXListView = Utils.findRequiredViewAsType(source, R.id.xlv_coursedetail_list, "field 'mXListView'", PullToRefreshRecyclerView.class);
    activity.ctlRankingCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.ctl_coursedetail_collapsing_toolbar, "field 'ctlRankingCollapsingToolbar'", CollapsingToolbarLayout.class);
    activity.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_coursedetail_appbar, "field 'appBarLayout'", AppBarLayout.class);
    activity.smlEdit = Utils.findRequiredViewAsType(source, R.id.sml_coursedetail_edit, "field 'smlEdit'", SendMessageLayout.class);
    activity.lfrlLoading = Utils.findRequiredViewAsType(source, R.id.lfrl_coursedetail_loading, "field 'lfrlLoading'", StatusLayout.class);
    activity.ivDatadelete = Utils.findRequiredViewAsType(source, R.id.iv_coursedetail_datadelete, "field 'ivDatadelete'", TextView.class);
    activity.pbWebpb = Utils.findRequiredViewAsType(source, R.id.pb_coursedetail_webpb, "field 'pbWebpb'", MyProgressBar.class);
    activity.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cnl_coursedetail_coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The advertisement and course videos are bound as two separate custom views, each with its
    // own id.
    activity.advertisingVideoView = Utils.findRequiredViewAsType(source, R.id.lyt_advertising_video, "field 'advertisingVideoView'", AdVideoControllerLayout.class);
    activity.courseVideoView = Utils.findRequiredViewAsType(source, R.id.cvv_coursedetail_video, "field 'courseVideoView'", CourseVideoWithRecommendedList.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailActivity activity = this.boundActivity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this to null first makes any later call, including one from a subclass, fail at the
    // check above.
    this.boundActivity = null;

    // Each field nulled here matches one lookup in the constructor, so adding a binding means
    // adding a line in both places.
    activity.toolbar = null;
    activity.mXListView = null;
    activity.ctlRankingCollapsingToolbar = null;
    activity.appBarLayout = null;
    activity.smlEdit = null;
    activity.lfrlLoading = null;
    activity.ivDatadelete = null;
    activity.pbWebpb = null;
    activity.coordinatorLayout = null;
    activity.advertisingVideoView = null;
    activity.courseVideoView = null;
  }
}
