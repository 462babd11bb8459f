/*
 * Connects TeacherLiveActivity to its layout: the constructor looks up five required views into
 * the activity's fields and attaches debounced click listeners to the close, question and
 * camera-switch views that forward to the activity's onClick. unbind later clears those fields and
 * listeners.
 */
package com.cytevan.education.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrania.LivePusherView;
import com.cytevan.education.R;

public class TeacherLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings are already cleared.
   */
  private TeacherLiveActivity target;

  /**
   * The three click views are kept only so unbind can remove their listeners.
   */
  private View closeView;

  private View askQuestionView;

  private View switchCameraView;

  @UiThread
  public TeacherLiveActivity_ViewBinding(TeacherLiveActivity target) {
    // With no explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherLiveActivity_ViewBinding(final TeacherLiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.mLivePusherView = Utils.findRequiredViewAsType(source, R.id.live_pusher_view, "field 'mLivePusherView'", LivePusherView.class);
    target.llPushUrlFailure = Utils.findRequiredViewAsType(source, R.id.ll_push_url_failure, "field 'llPushUrlFailure'", LinearLayout.class);
    target.mTvAudiencecount = Utils.findRequiredViewAsType(source, R.id.tv_audience_count, "field 'mTvAudiencecount'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_im, "field 'viewPager'", ViewPager.class);
    target.ivAssignment = Utils.findRequiredViewAsType(source, R.id.iv_assignment, "field 'ivAssignment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ask_question, "method 'onClick'");
    askQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_camera, "method 'onClick'");
    switchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherLiveActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLivePusherView = null;
    target.llPushUrlFailure = null;
    target.mTvAudiencecount = null;
    target.viewPager = null;
    target.ivAssignment = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    askQuestionView.setOnClickListener(null);
    askQuestionView = null;
    switchCameraView.setOnClickListener(null);
    switchCameraView = null;
  }
}
