/*
 * Binds the activity's view fields for ButterKnife. The constructor looks up each id in the given
 * view, or in the window's decor view by default, and stores it in the matching field of the
 * activity, failing if a view is absent or of the wrong type. unbind clears those fields and can
 * run only once per binding.
 */
package com.cytevan.education.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.education.R;

public class LiveLessonIMActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private LiveLessonIMActivity boundActivity;

  @UiThread
  public LiveLessonIMActivity_ViewBinding(LiveLessonIMActivity activity) {
    // Without an explicit root, views are searched in the whole window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LiveLessonIMActivity_ViewBinding(LiveLessonIMActivity activity, View view) {
    this.boundActivity = activity;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view is not
    // the requested class.
    activity.listView = Utils.findRequiredViewAsType(view, R.id.xlv_im_list, "field 'listView'", PullToRefreshRecyclerView.class);
    activity.edtSendMsg = Utils.findRequiredViewAsType(view, R.id.edt_send_msg, "field 'edtSendMsg'", EditText.class);
    activity.tvSendMsg = Utils.findRequiredViewAsType(view, R.id.tv_send, "field 'tvSendMsg'", TextView.class);
    activity.tvMsgLength = Utils.findRequiredViewAsType(view, R.id.tv_msg_length, "field 'tvMsgLength'", TextView.class);
    activity.rlSendMsg = Utils.findRequiredViewAsType(view, R.id.rl_send_msg, "field 'rlSendMsg'", RelativeLayout.class);
    activity.ivCloseTip = Utils.findRequiredViewAsType(view, R.id.iv_close_tip, "field 'ivCloseTip'", ImageView.class);
    activity.rlQuestionTip = Utils.findRequiredViewAsType(view, R.id.rl_tip, "field 'rlQuestionTip'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLessonIMActivity activity = this.boundActivity;
    // A second unbind fails here instead of silently doing nothing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundActivity = null;

    activity.listView = null;
    activity.edtSendMsg = null;
    activity.tvSendMsg = null;
    activity.tvMsgLength = null;
    activity.rlSendMsg = null;
    activity.ivCloseTip = null;
    activity.rlQuestionTip = null;
  }
}
