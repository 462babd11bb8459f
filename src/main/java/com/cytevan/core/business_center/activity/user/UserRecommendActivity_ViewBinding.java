/*
 * Connects UserRecommendActivity's list, select-all checkbox and submit view to its fields by id.
 * It looks them up under a root view and fails if any is missing or of the wrong type. unbind
 * clears the fields and may be called only once.
 */
package com.cytevan.core.business_center.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public class UserRecommendActivity_ViewBinding implements Unbinder {
  private UserRecommendActivity target;

  @UiThread
  public UserRecommendActivity_ViewBinding(UserRecommendActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRecommendActivity_ViewBinding(UserRecommendActivity target, View source) {
    this.target = target;

    target.prvList = Utils.findRequiredViewAsType(source, R.id.prv_userrecommend_list, "field 'prvList'", PullToRefreshRecyclerView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_userrecommend_select, "field 'cbSelect'", CheckBox.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_userrecommend_recommend, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRecommendActivity target = this.target;
    // A second unbind throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prvList = null;
    target.cbSelect = null;
    target.tvSubmit = null;
  }
}
