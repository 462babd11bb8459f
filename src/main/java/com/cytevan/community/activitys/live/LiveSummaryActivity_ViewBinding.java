/*
 * Binds four LiveSummaryActivity fields by id and attaches debouncing click listeners to two
 * views, the go-to-live-room view and the back button. Both listeners forward to
 * target.onClick(v), so that method tells the two apart by the view it receives. The views with
 * listeners are kept in fields so that unbind can detach their listeners as well as null the four
 * fields; unbind may run only once.
 */
package com.cytevan.community.activitys.live;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.community.R;
import com.cytevan.core.support.widgets.titleindicator.TitleIndicator;

public final class LiveSummaryActivity_ViewBinding implements Unbinder {
  private LiveSummaryActivity target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View viewGotoLiveRoom;

  private View viewBackBtn;

  @UiThread
  public LiveSummaryActivity_ViewBinding(LiveSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveSummaryActivity_ViewBinding(final LiveSummaryActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. castView then requires the view to
    // be a TextView.
    view = Utils.findRequiredView(source, R.id.iv_goto_live_room, "field 'tvGotoLiveRoom' and method 'onClick'");
    target.tvGotoLiveRoom = Utils.castView(view, R.id.iv_goto_live_room, "field 'tvGotoLiveRoom'", TextView.class);
    viewGotoLiveRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_live_summary, "field 'mIndicator'", TitleIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_live_summary, "field 'mViewPager'", ViewPager.class);
    target.clLiveDoingTips = Utils.findRequiredViewAsType(source, R.id.cl_live_doing_tips, "field 'clLiveDoingTips'", ConstraintLayout.class);
    // The back button gets a click handler but no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back_btn, "method 'onClick'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LiveSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGotoLiveRoom = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.clLiveDoingTips = null;

    // Removing the listeners matters because each anonymous listener holds the activity through
    // target; without this the views would still reach it.
    viewGotoLiveRoom.setOnClickListener(null);
    viewGotoLiveRoom = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
