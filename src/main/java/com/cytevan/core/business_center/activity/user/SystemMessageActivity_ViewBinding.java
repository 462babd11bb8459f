/*
 * Connects SystemMessageActivity to its layout. It looks up the required list view and the three
 * clickable entries under a root view. Each entry gets a debouncing click listener that forwards
 * to the activity's onClick. The entry views are kept in fields so unbind can detach their
 * listeners and drop every reference. unbind may run only once.
 */
package com.cytevan.core.business_center.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshListView;

public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity target;

  private View commonProblemView;

  private View meichatView;

  private View feedbackView;

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessageActivity_ViewBinding(final SystemMessageActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the view is missing or is not a PullToRefreshListView, and uses the quoted text in
    // the error.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.tv_systemmessageactivity_common_problem, "method 'onClick'");
    commonProblemView = view;
    // The debouncing listener drops rapid repeat taps before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_systemmessageactivity_meichat, "method 'onClick'");
    meichatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_systemmessageactivity_feedback, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageActivity target = this.target;
    // A second unbind throws instead of clearing references twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    // Listeners are removed before the fields are cleared, so the views stop holding the activity.
    commonProblemView.setOnClickListener(null);
    commonProblemView = null;
    meichatView.setOnClickListener(null);
    meichatView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
