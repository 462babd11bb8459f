/*
 * Connects MyLiveLessonFragment's annotated fields to the views in its inflated layout and
 * attaches the click handler for the button in the placeholder view. The constructor fills each
 * field from the source view. unbind later clears the fields and the click listener, and it may be
 * called only once.
 */
package com.cytevan.education.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.SwipeRefreshView;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.education.R;

public class MyLiveLessonFragment_ViewBinding implements Unbinder {
  private MyLiveLessonFragment target;

  private View emptyMoreView;

  @UiThread
  public MyLiveLessonFragment_ViewBinding(final MyLiveLessonFragment target, View source) {
    this.target = target;

    target.lytRefresh = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'lytRefresh'", SwipeRefreshView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", PullToRefreshRecyclerView.class);
    target.vEmpty = Utils.findRequiredView(source, R.id.v_empty, "field 'vEmpty'");
    target.ivEmptyImage = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmptyImage'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'tvEmptyDesc'", TextView.class);
    // The button is found once as a plain View, then cast into the typed field and kept in
    // emptyMoreView so unbind can remove its listener later.
    View view = Utils.findRequiredView(source, R.id.btn_empty_more, "field 'btnEmptyMore' and method 'onEmptyMore'");
    target.btnEmptyMore = Utils.castView(view, R.id.btn_empty_more, "field 'btnEmptyMore'", Button.class);
    emptyMoreView = view;
    // DebouncingOnClickListener filters out quick repeat taps, so a fast double tap calls
    // onEmptyMore only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmptyMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiveLessonFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytRefresh = null;
    target.recyclerView = null;
    target.vEmpty = null;
    target.ivEmptyImage = null;
    target.tvEmptyTitle = null;
    target.tvEmptyDesc = null;
    target.btnEmptyMore = null;

    // The listener is removed so that the button no longer holds a reference to the fragment after
    // unbinding.
    emptyMoreView.setOnClickListener(null);
    emptyMoreView = null;
  }
}
