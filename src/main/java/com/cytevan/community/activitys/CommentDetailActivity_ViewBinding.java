/*
 * Binds CommentDetailActivity's list and message-input views into the activity's fields in the
 * constructor, and nulls them in unbind. The stored activity reference is cleared on the first
 * unbind, so a second call throws IllegalStateException.
 */
package com.cytevan.community.activitys;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.community.R;
import com.cytevan.core.business_center.widgets.SendMessageLayout;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public final class CommentDetailActivity_ViewBinding implements Unbinder {
  private CommentDetailActivity boundActivity;

  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity activity, View source) {
    this.boundActivity = activity;

    // Both ids must exist under source with the stated types, or binding fails with the quoted
    // field name.
    activity.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshRecyclerView.class);
    activity.smlEdit = Utils.findRequiredViewAsType(source, R.id.sml_topic_commentdetail_edit, "field 'smlEdit'", SendMessageLayout.class);
  }

  @Override
  public void unbind() {
    CommentDetailActivity activity = this.boundActivity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundActivity = null;

    activity.listview = null;
    activity.smlEdit = null;
  }
}
