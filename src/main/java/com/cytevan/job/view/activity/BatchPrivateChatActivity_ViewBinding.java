/*
 * Looks up the activity's four view fields by id in its view tree and sets them to null again on
 * unbind. The one-argument constructor uses the window's decor view as that tree, so the content
 * view must already be in the window.
 */
package com.cytevan.job.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.job.R;

public class BatchPrivateChatActivity_ViewBinding implements Unbinder {
  private BatchPrivateChatActivity target;

  @UiThread
  public BatchPrivateChatActivity_ViewBinding(BatchPrivateChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchPrivateChatActivity_ViewBinding(BatchPrivateChatActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type, naming the field in
    // the message. Lookups run in order, so a failure leaves the earlier fields already set.
    target.tvRecruitmentTip = Utils.findRequiredViewAsType(source, R.id.tv_recruitment_tip, "field 'tvRecruitmentTip'", TextView.class);
    target.btnSeeMore = Utils.findRequiredViewAsType(source, R.id.btn_see_more, "field 'btnSeeMore'", Button.class);
    target.btnChatBatch = Utils.findRequiredViewAsType(source, R.id.btn_chat_batch, "field 'btnChatBatch'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchPrivateChatActivity target = this.target;
    // Unbinding twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecruitmentTip = null;
    target.btnSeeMore = null;
    target.btnChatBatch = null;
    target.tvTitle = null;
  }
}
