/*
 * Assigns NoticeItemView's title, message and icon fields from the view's layout and nulls them on
 * unbind. A missing id or a mismatched view type makes the lookup throw.
 */
package com.cytevan.education.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.education.R;

public class NoticeItemView_ViewBinding implements Unbinder {
  private NoticeItemView target;

  @UiThread
  public NoticeItemView_ViewBinding(NoticeItemView target) {
    // The item view is both the object being filled and the root that is searched for the ids.
    this(target, target);
  }

  @UiThread
  public NoticeItemView_ViewBinding(NoticeItemView target, View source) {
    this.target = target;

    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeMessage = Utils.findRequiredViewAsType(source, R.id.tv_notice_message, "field 'tvNoticeMessage'", TextView.class);
    target.ivNoticeIcon = Utils.findRequiredViewAsType(source, R.id.iv_notice_icon, "field 'ivNoticeIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeItemView target = this.target;
    // Unbinding twice throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoticeTitle = null;
    target.tvNoticeMessage = null;
    target.ivNoticeIcon = null;
  }
}
