/*
 * Binds the fragment's seven view fields to views in the inflated layout by id, and sets them all
 * back to null on unbind.
 */
package com.cytevan.education.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.education.R;

public class LiveLessonIMFragment_ViewBinding implements Unbinder {
  private LiveLessonIMFragment target;

  @UiThread
  public LiveLessonIMFragment_ViewBinding(LiveLessonIMFragment target, View source) {
    this.target = target;

    // Each lookup checks both presence and type, and the field-name text is used in the error when
    // a view with that id is missing.
    target.rlHost = Utils.findRequiredViewAsType(source, R.id.rl_host, "field 'rlHost'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_host_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.xlv_im_list, "field 'listView'", RecyclerView.class);
    target.ivSendMsg = Utils.findRequiredViewAsType(source, R.id.iv_send_msg_action, "field 'ivSendMsg'", ImageView.class);
    target.tvPeopleEnter = Utils.findRequiredViewAsType(source, R.id.tv_people_enter, "field 'tvPeopleEnter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLessonIMFragment target = this.target;
    // A second unbind throws; target is cleared before the fields so later calls fail at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHost = null;
    target.ivAvatar = null;
    target.tvHostName = null;
    target.tvFollow = null;
    target.listView = null;
    target.ivSendMsg = null;
    target.tvPeopleEnter = null;
  }
}
