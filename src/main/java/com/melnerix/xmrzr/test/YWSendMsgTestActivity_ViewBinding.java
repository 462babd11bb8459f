/*
 * Connects the send-message test screen to its layout. The constructor fills the activity's ed
 * field with the EditText and attaches a debouncing listener to three views, so every tap on them
 * reaches the activity's onClick. The one-argument constructor searches the window's decor view,
 * so the activity's content view must already be set when it runs. unbind() undoes this wiring and
 * can run only once.
 */
package com.melnerix.xmrzr.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;

public class YWSendMsgTestActivity_ViewBinding implements Unbinder {
  private YWSendMsgTestActivity target;

  private View textView15;

  private View textView17;

  private View textView18;

  @UiThread
  public YWSendMsgTestActivity_ViewBinding(YWSendMsgTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YWSendMsgTestActivity_ViewBinding(final YWSendMsgTestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if R.id.ed is missing or is not an EditText, so a bad layout
    // fails at bind time instead of leaving ed null.
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", EditText.class);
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
    YWSendMsgTestActivity target = this.target;
    // Because target is cleared first, a second unbind() throws here instead of touching views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed = null;

    textView15.setOnClickListener(null);
    textView15 = null;
    textView17.setOnClickListener(null);
    textView17 = null;
    textView18.setOnClickListener(null);
    textView18 = null;
  }
}
