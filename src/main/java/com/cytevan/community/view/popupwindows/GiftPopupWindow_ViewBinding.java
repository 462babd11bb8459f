/*
 * ButterKnife binder for GiftPopupWindow. The constructor looks up each annotated view in the
 * inflated layout and assigns it to the matching field, and unbind() clears those fields again.
 * ButterKnife.bind(this, view) in GiftPopupWindow reaches this class by its name, so its class and
 * field names must stay in step with the @BindView fields.
 */
package com.cytevan.community.view.popupwindows;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.community.R;
import com.cytevan.core.support.widgets.RoundedImageView;

public class GiftPopupWindow_ViewBinding implements Unbinder {
  private GiftPopupWindow target;

  @UiThread
  public GiftPopupWindow_ViewBinding(GiftPopupWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType casts the found view to the given class and throws with a message
    // naming the field when the id is absent from the layout.
    target.ivGiftPopupImage = Utils.findRequiredViewAsType(source, R.id.iv_gift_popup_image, "field 'ivGiftPopupImage'", ImageView.class);
    target.ivGiftPopupCancel = Utils.findRequiredViewAsType(source, R.id.iv_gift_popup_cancel, "field 'ivGiftPopupCancel'", ImageView.class);
    target.rivGiftPopupAvatar = Utils.findRequiredViewAsType(source, R.id.riv_gift_popup_avatar, "field 'rivGiftPopupAvatar'", RoundedImageView.class);
    target.tvGiftPopupUsername = Utils.findRequiredViewAsType(source, R.id.tv_gift_popup_username, "field 'tvGiftPopupUsername'", TextView.class);
    target.tvGiftPopupName = Utils.findRequiredViewAsType(source, R.id.tv_gift_popup_name, "field 'tvGiftPopupName'", TextView.class);
    target.tvGiftPopupDesc = Utils.findRequiredViewAsType(source, R.id.tv_gift_popup_desc, "field 'tvGiftPopupDesc'", TextView.class);
    target.tvGiftPopupGrabbedCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_popup_grabbed_count, "field 'tvGiftPopupGrabbedCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPopupWindow target = this.target;
    // Clearing target first makes a second unbind() throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGiftPopupImage = null;
    target.ivGiftPopupCancel = null;
    target.rivGiftPopupAvatar = null;
    target.tvGiftPopupUsername = null;
    target.tvGiftPopupName = null;
    target.tvGiftPopupDesc = null;
    target.tvGiftPopupGrabbedCount = null;
  }
}
