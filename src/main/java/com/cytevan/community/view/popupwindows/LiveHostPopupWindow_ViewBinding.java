/*
 * Connects LiveHostPopupWindow's fields and click handlers to views inside the popup's inflated
 * layout. The constructor looks up each required view in source, assigns it to the matching target
 * field and attaches debounced click listeners that call submit and dismiss. unbind reverses this
 * once, clearing the fields and both listeners.
 */
package com.cytevan.community.view.popupwindows;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.community.R;
import com.cytevan.core.support.widgets.RoundedImageView;

public class LiveHostPopupWindow_ViewBinding  implements Unbinder {
  private LiveHostPopupWindow target;

  private View submitView;

  private View outsideView;

  @UiThread
  public LiveHostPopupWindow_ViewBinding(final LiveHostPopupWindow target, View source) {
    this.target = target;

    View view;
    target.rivLivehostpopupAvatar = Utils.findRequiredViewAsType(source, R.id.riv_livehostpopup_avatar, "field 'rivLivehostpopupAvatar'", RoundedImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_livehostpopup_main, "field 'frameLayout'", FrameLayout.class);
    target.tvLivehostpopupName = Utils.findRequiredViewAsType(source, R.id.tv_livehostpopup_name, "field 'tvLivehostpopupName'", TextView.class);
    target.tvLivehostpopupDes = Utils.findRequiredViewAsType(source, R.id.tv_livehostpopup_des, "field 'tvLivehostpopupDes'", TextView.class);
    // The submit view is looked up as a plain View first, so it can be kept for unbinding and also
    // cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_livehostpopup_submit, "field 'tvLivehostpopupSubmit' and method 'submit'");
    target.tvLivehostpopupSubmit = Utils.castView(view, R.id.tv_livehostpopup_submit, "field 'tvLivehostpopupSubmit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send two
    // follow requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    // The outer layer has no field, only a listener; it is kept in outsideView so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.fl_livehostpopup_outside, "method 'dismiss'");
    outsideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismiss();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveHostPopupWindow target = this.target;
    // A second unbind throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivLivehostpopupAvatar = null;
    target.frameLayout = null;
    target.tvLivehostpopupName = null;
    target.tvLivehostpopupDes = null;
    target.tvLivehostpopupSubmit = null;

    // Removing the listeners stops the views from holding references to the popup through the
    // anonymous classes.
    submitView.setOnClickListener(null);
    submitView = null;
    outsideView.setOnClickListener(null);
    outsideView = null;
  }
}
