/*
 * Binds the question list and the ask-question bar of GoodsQuestionActivity to views found by id,
 * by default under the window's decor view, and unbind sets both fields back to null.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.mall.R;

public class GoodsQuestionActivity_ViewBinding implements Unbinder {
  private GoodsQuestionActivity activity;

  @UiThread
  public GoodsQuestionActivity_ViewBinding(GoodsQuestionActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public GoodsQuestionActivity_ViewBinding(GoodsQuestionActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType fails if either id is missing from the layout or has the wrong view
    // type.
    activity.xlvQuestionList = Utils.findRequiredViewAsType(source, R.id.xlv_question_list, "field 'xlvQuestionList'", PullToRefreshRecyclerView.class);
    activity.rlAskQuestion = Utils.findRequiredViewAsType(source, R.id.rl_ask_question, "field 'rlAskQuestion'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsQuestionActivity target = activity;
    // Once the activity reference is cleared, a repeated unbind throws rather than clearing fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.xlvQuestionList = null;
    target.rlAskQuestion = null;
  }
}
