/*
 * Fills the activity's indicator and pager fields by looking up required views by id, and clears
 * those fields again on unbind.
 */
package com.cytevan.education.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.ViewPagerCompat;
import com.cytevan.core.support.widgets.titleindicator.TitleIndicator;
import com.cytevan.education.R;

public class LiveLessonDiscussionTabActivity_ViewBinding implements Unbinder {
  private LiveLessonDiscussionTabActivity target;

  @UiThread
  public LiveLessonDiscussionTabActivity_ViewBinding(LiveLessonDiscussionTabActivity target) {
    // Searches the window's decor view, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveLessonDiscussionTabActivity_ViewBinding(LiveLessonDiscussionTabActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has the wrong type; the message
    // names the field.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", TitleIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLessonDiscussionTabActivity target = this.target;
    // Unbinding may happen only once, because target is nulled here and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
  }
}
