/*
 * Binds the six @BindView fields of CreateAssignmentActivity from a view tree and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as the
 * source. Unbind may be called only once: a second call throws IllegalStateException.
 */
package com.cytevan.education.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.education.R;

public class CreateAssignmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; set to null by unbind, and that null is how a repeat
   * call is detected.
   */
  private CreateAssignmentActivity target;

  @UiThread
  public CreateAssignmentActivity_ViewBinding(CreateAssignmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAssignmentActivity_ViewBinding(CreateAssignmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted field name appears in that error message.
    target.ivChoosePhoto = Utils.findRequiredViewAsType(source, R.id.iv_choose_assignment_photo, "field 'ivChoosePhoto'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_assignment_photo, "field 'ivPhoto'", ImageView.class);
    target.clPhoto = Utils.findRequiredViewAsType(source, R.id.cl_photo, "field 'clPhoto'", ConstraintLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.pbPhotoUpload = Utils.findRequiredViewAsType(source, R.id.pb_photo_upload, "field 'pbPhotoUpload'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAssignmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the activity.
    this.target = null;

    target.ivChoosePhoto = null;
    target.ivPhoto = null;
    target.clPhoto = null;
    target.etContent = null;
    target.tvSubmit = null;
    target.pbPhotoUpload = null;
  }
}
