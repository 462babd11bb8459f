/*
 * Connects a CreateLiveActivity to the views in its layout: the constructor looks up each required
 * view by ID, stores six of them in the activity's fields and attaches a debounced click listener
 * to four views, all forwarding to the activity's onViewClick. The four clickable views are also
 * kept here so unbind can detach their listeners. unbind nulls the activity's view fields and the
 * stored views, and a second call throws.
 */
package com.cytevan.community.activitys.live;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.community.R;
import com.cytevan.core.support.widgets.DrawableCenterTextView;

public final class CreateLiveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private CreateLiveActivity target;

  /**
   * Kept only so unbind can remove the listener; the same holds for the three fields below.
   */
  private View uploadImageView;

  private View submitView;

  private View playbackView;

  private View shareView;

  /**
   * Binds against the window's decor view, so every ID is searched through the whole window
   * hierarchy.
   */
  @UiThread
  public CreateLiveActivity_ViewBinding(CreateLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateLiveActivity_ViewBinding(final CreateLiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the ID is absent, so a layout missing
    // this view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_createlive_uploadimage, "field 'dctUploadImage' and method 'onViewClick'");
    target.dctUploadImage = Utils.castView(view, R.id.tv_createlive_uploadimage, "field 'dctUploadImage'", DrawableCenterTextView.class);
    uploadImageView = view;
    // Every clickable view here forwards to the same onViewClick, which must tell them apart by
    // the view passed in; the debouncing listener drops clicks arriving while an earlier one is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivImageBg = Utils.findRequiredViewAsType(source, R.id.iv_createlive_imagebg, "field 'ivImageBg'", ImageView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.edt_createlive_title, "field 'etTitle'", EditText.class);
    target.tvPlayBackOpen = Utils.findRequiredViewAsType(source, R.id.tv_createlive_playback_open, "field 'tvPlayBackOpen'", TextView.class);
    target.ivShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_createlive_shareicon, "field 'ivShareIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_createlive_submit, "field 'tvSubmit' and method 'onViewClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_createlive_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The playback and share rows get no activity field; only their click handler is wired.
    view = Utils.findRequiredView(source, R.id.ll_createlive_playback, "method 'onViewClick'");
    playbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_createlive_share, "method 'onViewClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dctUploadImage = null;
    target.ivImageBg = null;
    target.etTitle = null;
    target.tvPlayBackOpen = null;
    target.ivShareIcon = null;
    target.tvSubmit = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    uploadImageView.setOnClickListener(null);
    uploadImageView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    playbackView.setOnClickListener(null);
    playbackView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
