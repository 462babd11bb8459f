/*
 * Wires HomeFragment to its layout: the constructor looks up each required view in the given root,
 * assigns it to the fragment's field, and routes clicks on the four clickable views to
 * HomeFragment.onClick through debouncing listeners. It keeps its own references to those
 * clickable views so that unbind can remove their listeners after the fragment's fields have been
 * cleared.
 */
package com.cytevan.fragments.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.job.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private HomeFragment target;

  /**
   * Held so that unbind can detach the listener even after the fragment's field has been nulled.
   */
  private View tvIndexSearchView;

  private View ivNewUserGiftView;

  private View ivNewUserGiftCloseView;

  private View vIndexSoundView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the view is missing or has another type. The quoted text
    // names the field in that failure message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.cytevan.education.R.id.refreshLayout, "field 'refreshLayout'", BaseRefreshLayout.class);
    view = Utils.findRequiredView(source, com.melnerix.xmrzr.R.id.tv_index_search, "field 'tvIndexSearch' and method 'onClick'");
    target.tvIndexSearch = Utils.castView(view, com.melnerix.xmrzr.R.id.tv_index_search, "field 'tvIndexSearch'", TextView.class);
    tvIndexSearchView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, then hands the
    // view to the fragment's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.melnerix.xmrzr.R.id.iv_new_usr_gift, "field 'ivNewUserGift' and method 'onClick'");
    target.ivNewUserGift = Utils.castView(view, com.melnerix.xmrzr.R.id.iv_new_usr_gift, "field 'ivNewUserGift'", ImageView.class);
    ivNewUserGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.melnerix.xmrzr.R.id.iv_new_usr_gift_close, "field 'ivNewUserGiftClose' and method 'onClick'");
    target.ivNewUserGiftClose = Utils.castView(view, com.melnerix.xmrzr.R.id.iv_new_usr_gift_close, "field 'ivNewUserGiftClose'", ImageView.class);
    ivNewUserGiftCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlRootView = Utils.findRequiredViewAsType(source, com.melnerix.xmrzr.R.id.rl_root, "field 'rlRootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.melnerix.xmrzr.R.id.v_index_sound, "field 'vIndexSound' and method 'onClick'");
    // This view is kept as a plain View, so no cast is applied.
    target.vIndexSound = view;
    vIndexSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields means any code that runs after unbind sees null views, which
    // updateOnlineParameter checks for.
    target.rvList = null;
    target.refreshLayout = null;
    target.tvIndexSearch = null;
    target.ivNewUserGift = null;
    target.ivNewUserGiftClose = null;
    target.rlRootView = null;
    target.vIndexSound = null;

    // Listeners are removed so the views no longer call back into the fragment once they are
    // released.
    tvIndexSearchView.setOnClickListener(null);
    tvIndexSearchView = null;
    ivNewUserGiftView.setOnClickListener(null);
    ivNewUserGiftView = null;
    ivNewUserGiftCloseView.setOnClickListener(null);
    ivNewUserGiftCloseView = null;
    vIndexSoundView.setOnClickListener(null);
    vIndexSoundView = null;
  }
}
