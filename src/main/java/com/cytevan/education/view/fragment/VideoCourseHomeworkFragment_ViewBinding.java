/*
 * Binds the views of a VideoCourseHomeworkFragment layout to the fragment's fields and routes
 * clicks on the empty-state button to onEmptyMore. The constructor takes the fragment and the root
 * view it should search. unbind undoes this: it clears the fields and the listener, and it may run
 * only once per binding.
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

public class VideoCourseHomeworkFragment_ViewBinding implements Unbinder {
  private VideoCourseHomeworkFragment target;

  /**
   * Holds its own reference to the button so unbind can still detach the listener after
   * target.btnEmptyMore has been nulled.
   */
  private View btnEmptyMoreView;

  @UiThread
  public VideoCourseHomeworkFragment_ViewBinding(final VideoCourseHomeworkFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source view or the view has the
    // wrong type, so the layout must contain all seven ids.
    target.vRefresh = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefresh'", SwipeRefreshView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", PullToRefreshRecyclerView.class);
    target.vEmpty = Utils.findRequiredView(source, R.id.v_empty, "field 'vEmpty'");
    target.ivEmptyImage = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmptyImage'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'tvEmptyDesc'", TextView.class);
    // The button is looked up once as a plain View so the same reference can be cast into the
    // field, kept for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_empty_more, "field 'btnEmptyMore' and method 'onEmptyMore'");
    target.btnEmptyMore = Utils.castView(view, R.id.btn_empty_more, "field 'btnEmptyMore'", Button.class);
    btnEmptyMoreView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap calls onEmptyMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEmptyMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCourseHomeworkFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRefresh = null;
    target.rvList = null;
    target.vEmpty = null;
    target.ivEmptyImage = null;
    target.tvEmptyTitle = null;
    target.tvEmptyDesc = null;
    target.btnEmptyMore = null;

    // Removing the listener drops the anonymous class's hold on the fragment, so the fragment is
    // no longer reachable through the button.
    btnEmptyMoreView.setOnClickListener(null);
    btnEmptyMoreView = null;
  }
}
