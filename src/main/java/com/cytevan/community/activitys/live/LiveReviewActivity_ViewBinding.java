/*
 * Fills LiveReviewActivity's seven annotated view fields with views looked up by id under a root
 * view, which is the window's decor view by default. A required view that is missing or of the
 * wrong type raises an error that quotes the field name. unbind sets every field back to null and
 * may run only once per binding.
 */
package com.cytevan.community.activitys.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrania.SkinVideoView;
import com.cytevan.community.R;
import com.cytevan.core.business_center.widgets.PeriscopeLayout;
import com.cytevan.core.support.widgets.RoundedImageView;

public class LiveReviewActivity_ViewBinding implements Unbinder {
  private LiveReviewActivity target;

  @UiThread
  public LiveReviewActivity_ViewBinding(LiveReviewActivity target) {
    // The decor view is searched, so this has to run after the activity's content view is set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveReviewActivity_ViewBinding(LiveReviewActivity target, View source) {
    this.target = target;

    target.vMockStatus = Utils.findRequiredView(source, R.id.v_mock_status, "field 'vMockStatus'");
    target.skinVideoView = Utils.findRequiredViewAsType(source, R.id.sv_video, "field 'skinVideoView'", SkinVideoView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivAdatar = Utils.findRequiredViewAsType(source, R.id.iv_adatar, "field 'ivAdatar'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.periscopeLayout = Utils.findRequiredViewAsType(source, R.id.v_praise_layout, "field 'periscopeLayout'", PeriscopeLayout.class);
  }

  /**
   * Subclasses that override unbind must call this one so that the fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveReviewActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vMockStatus = null;
    target.skinVideoView = null;
    target.ivClose = null;
    target.ivAdatar = null;
    target.tvName = null;
    target.tvFollow = null;
    target.periscopeLayout = null;
  }
}
