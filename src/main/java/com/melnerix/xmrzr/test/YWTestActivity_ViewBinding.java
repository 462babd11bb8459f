/*
 * Connects three views of the IM test screen to YWTestActivity.onClick. The constructor finds each
 * required view by id, keeps it in a field and attaches a debouncing listener that forwards the
 * tap. The one-argument form searches the activity's decor view, so the content view must already
 * be set. unbind() detaches the listeners and drops the references, and a second call throws.
 */
package com.melnerix.xmrzr.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;

public class YWTestActivity_ViewBinding implements Unbinder {
  private YWTestActivity target;

  private View textView15;

  private View textView17;

  private View textView18;

  @UiThread
  public YWTestActivity_ViewBinding(YWTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YWTestActivity_ViewBinding(final YWTestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so a layout that lacks any of
    // the three views fails at bind time.
    view = Utils.findRequiredView(source, R.id.textView15, "method 'onClick'");
    textView15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView17, "method 'onClick'");
    textView17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView18, "method 'onClick'");
    textView18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YWTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the views are released is what makes a repeated unbind() fail
    // at the check above.
    this.target = null;


    textView15.setOnClickListener(null);
    textView15 = null;
    textView17.setOnClickListener(null);
    textView17 = null;
    textView18.setOnClickListener(null);
    textView18 = null;
  }
}
