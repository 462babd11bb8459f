/*
 * Binds the activity's annotated view fields. The constructor looks up each id in the source view,
 * checks its type and stores it in the matching package-private field. unbind clears the fields
 * and can run only once.
 */
package com.cytevan.education.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.education.R;

public class YanXiSheCreateAssignmentActivity_ViewBinding implements Unbinder {
  private YanXiSheCreateAssignmentActivity target;

  /**
   * Uses the window's decor view as the source, so the whole activity layout is searched.
   */
  @UiThread
  public YanXiSheCreateAssignmentActivity_ViewBinding(YanXiSheCreateAssignmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YanXiSheCreateAssignmentActivity_ViewBinding(YanXiSheCreateAssignmentActivity target,
                                                      View source) {
    this.target = target;

    // Throws if an id is missing or the view has another type; the quoted field name goes into the
    // error message.
    target.ivChoosePhoto = Utils.findRequiredViewAsType(source, R.id.iv_choose_assignment_photo, "field 'ivChoosePhoto'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_assignment_photo, "field 'ivPhoto'", ImageView.class);
    target.clPhoto = Utils.findRequiredViewAsType(source, R.id.cl_photo, "field 'clPhoto'", ConstraintLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvAssignmentSwitch = Utils.findRequiredViewAsType(source, R.id.tv_assignment_switch, "field 'tvAssignmentSwitch'", TextView.class);
    target.tvAssignmentContent = Utils.findRequiredViewAsType(source, R.id.tv_assignment_content, "field 'tvAssignmentContent'", TextView.class);
    target.ivAssignmentCover = Utils.findRequiredViewAsType(source, R.id.iv_assignment_cover, "field 'ivAssignmentCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YanXiSheCreateAssignmentActivity target = this.target;
    // target is cleared first, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChoosePhoto = null;
    target.ivPhoto = null;
    target.clPhoto = null;
    target.etContent = null;
    target.tvSubmit = null;
    target.tvAssignmentSwitch = null;
    target.tvAssignmentContent = null;
    target.ivAssignmentCover = null;
  }
}
