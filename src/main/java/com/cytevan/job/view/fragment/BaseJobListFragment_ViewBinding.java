/*
 * Binds the four app-bar views that BaseJobListFragment adds, on top of the bindings of the base
 * binding class. The constructor calls super first, so the base fields and click listeners are in
 * place before these lookups run. unbind nulls its own fields and then delegates to super, which
 * clears the rest. A second call throws here before super is reached.
 */
package com.cytevan.job.view.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cytevan.job.R;

public class BaseJobListFragment_ViewBinding extends BaseFindDataFragment_ViewBinding {
  /**
   * This is a second reference to the same fragment, separate from the private one in the
   * superclass. Each is cleared by its own unbind.
   */
  private BaseJobListFragment target;

  @UiThread
  public BaseJobListFragment_ViewBinding(BaseJobListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.vCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.v_collapsing_toolbar, "field 'vCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.vAppBar = Utils.findRequiredViewAsType(source, R.id.v_app_bar, "field 'vAppBar'", AppBarLayout.class);
    target.tvSwitchIdentity = Utils.findRequiredViewAsType(source, R.id.tv_switch_identity, "field 'tvSwitchIdentity'", TextView.class);
    target.rvAdSense = Utils.findRequiredViewAsType(source, R.id.rv_adsense, "field 'rvAdSense'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseJobListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vCollapsingToolbar = null;
    target.vAppBar = null;
    target.tvSwitchIdentity = null;
    target.rvAdSense = null;

    super.unbind();
  }
}
