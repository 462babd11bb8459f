/*
 * Assigns each of B4AdSense's thirteen annotated fields from a source view, and clears them again
 * on unbind. The constructor looks up every id with Utils.findRequiredViewAsType, which throws
 * when an id is absent or its view has another type. The bound layout must therefore contain all
 * thirteen ids with matching view classes. unbind nulls the same fields and drops this binding's
 * reference to the target.
 */
package com.cytevan.core.business_center.utils.adsenses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;

public class B4AdSense_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means this binding has already been
   * released.
   */
  private B4AdSense target;

  /**
   * Annotated for the UI thread because it reads the view hierarchy of source.
   */
  @UiThread
  public B4AdSense_ViewBinding(B4AdSense target, View source) {
    this.target = target;

    // Each lookup casts to the declared field type, so a layout view of the wrong class fails here
    // rather than at first use. The quoted field name is used in that failure message.
    target.ivUserNavigatorsAdapterItemImage1 = Utils.findRequiredViewAsType(source, R.id.iv_user_navigators_adapter_item_image1, "field 'ivUserNavigatorsAdapterItemImage1'", ImageView.class);
    target.tvUserNavigatorsAdapterItemName1 = Utils.findRequiredViewAsType(source, R.id.tv_user_navigators_adapter_item_name1, "field 'tvUserNavigatorsAdapterItemName1'", TextView.class);
    target.rlUserNavigatorsAdapterItem1 = Utils.findRequiredViewAsType(source, R.id.rl_user_navigators_adapter_item1, "field 'rlUserNavigatorsAdapterItem1'", RelativeLayout.class);
    target.ivUserNavigatorsAdapterItemImage2 = Utils.findRequiredViewAsType(source, R.id.iv_user_navigators_adapter_item_image2, "field 'ivUserNavigatorsAdapterItemImage2'", ImageView.class);
    target.tvUserNavigatorsAdapterItemName2 = Utils.findRequiredViewAsType(source, R.id.tv_user_navigators_adapter_item_name2, "field 'tvUserNavigatorsAdapterItemName2'", TextView.class);
    target.rlUserNavigatorsAdapterItem2 = Utils.findRequiredViewAsType(source, R.id.rl_user_navigators_adapter_item2, "field 'rlUserNavigatorsAdapterItem2'", RelativeLayout.class);
    target.ivUserNavigatorsAdapterItemImage3 = Utils.findRequiredViewAsType(source, R.id.iv_user_navigators_adapter_item_image3, "field 'ivUserNavigatorsAdapterItemImage3'", ImageView.class);
    target.tvUserNavigatorsAdapterItemName3 = Utils.findRequiredViewAsType(source, R.id.tv_user_navigators_adapter_item_name3, "field 'tvUserNavigatorsAdapterItemName3'", TextView.class);
    target.rlUserNavigatorsAdapterItem3 = Utils.findRequiredViewAsType(source, R.id.rl_user_navigators_adapter_item3, "field 'rlUserNavigatorsAdapterItem3'", RelativeLayout.class);
    target.ivUserNavigatorsAdapterItemImage4 = Utils.findRequiredViewAsType(source, R.id.iv_user_navigators_adapter_item_image4, "field 'ivUserNavigatorsAdapterItemImage4'", ImageView.class);
    target.tvUserNavigatorsAdapterItemName4 = Utils.findRequiredViewAsType(source, R.id.tv_user_navigators_adapter_item_name4, "field 'tvUserNavigatorsAdapterItemName4'", TextView.class);
    target.rlUserNavigatorsAdapterItem4 = Utils.findRequiredViewAsType(source, R.id.rl_user_navigators_adapter_item4, "field 'rlUserNavigatorsAdapterItem4'", RelativeLayout.class);
    target.llSectionMain = Utils.findRequiredViewAsType(source, R.id.ll_section_main, "field 'llSectionMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    B4AdSense target = this.target;
    // Checked first, so a second unbind throws IllegalStateException before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding stops holding the target even though
    // the target's own fields are reset afterwards.
    this.target = null;

    // Nulls exactly the thirteen fields the constructor assigned, in the same order, so the target
    // no longer references the released views.
    target.ivUserNavigatorsAdapterItemImage1 = null;
    target.tvUserNavigatorsAdapterItemName1 = null;
    target.rlUserNavigatorsAdapterItem1 = null;
    target.ivUserNavigatorsAdapterItemImage2 = null;
    target.tvUserNavigatorsAdapterItemName2 = null;
    target.rlUserNavigatorsAdapterItem2 = null;
    target.ivUserNavigatorsAdapterItemImage3 = null;
    target.tvUserNavigatorsAdapterItemName3 = null;
    target.rlUserNavigatorsAdapterItem3 = null;
    target.ivUserNavigatorsAdapterItemImage4 = null;
    target.tvUserNavigatorsAdapterItemName4 = null;
    target.rlUserNavigatorsAdapterItem4 = null;
    target.llSectionMain = null;
  }
}
