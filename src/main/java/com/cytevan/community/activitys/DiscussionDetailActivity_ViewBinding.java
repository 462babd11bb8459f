/*
 * Binds DiscussionDetailActivity's discussion content view and message-input view into the
 * activity's fields, and releases them. The constructor runs both lookups under the source view;
 * unbind nulls the two fields and the stored activity, so it works only once and a repeat throws
 * IllegalStateException.
 */
package com.cytevan.community.activitys;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.community.R;
import com.cytevan.community.view.views.DiscussionDataView;
import com.cytevan.core.business_center.widgets.SendMessageLayout;

public final class DiscussionDetailActivity_ViewBinding implements Unbinder {
  private DiscussionDetailActivity boundActivity;

  @UiThread
  public DiscussionDetailActivity_ViewBinding(DiscussionDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DiscussionDetailActivity_ViewBinding(DiscussionDetailActivity activity, View source) {
    this.boundActivity = activity;

    // The content view must be a DiscussionDataView; a missing id or any other type fails binding,
    // naming the field.
    activity.discussdetailContent = Utils.findRequiredViewAsType(source, R.id.discussdetail_content, "field 'discussdetailContent'", DiscussionDataView.class);
    activity.smlEdit = Utils.findRequiredViewAsType(source, R.id.sml_discussdetail_edit, "field 'smlEdit'", SendMessageLayout.class);
  }

  @Override
  public void unbind() {
    DiscussionDetailActivity activity = this.boundActivity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundActivity = null;

    activity.discussdetailContent = null;
    activity.smlEdit = null;
  }
}
