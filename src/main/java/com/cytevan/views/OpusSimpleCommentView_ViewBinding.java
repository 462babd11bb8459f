/*
 * ButterKnife binding for OpusSimpleCommentView: the constructor looks up tv_content and assigns
 * it to tvContent, and unbind clears it.
 */
package com.cytevan.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;

public class OpusSimpleCommentView_ViewBinding implements Unbinder {
  private OpusSimpleCommentView target;

  @UiThread
  public OpusSimpleCommentView_ViewBinding(OpusSimpleCommentView target) {
    this(target, target);
  }

  @UiThread
  public OpusSimpleCommentView_ViewBinding(OpusSimpleCommentView target, View source) {
    this.target = target;

    // Throws if tv_content is missing from the source view or is not an AppCompatTextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpusSimpleCommentView target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
