/*
 * ButterKnife binding for the shipping address screen. The constructor looks up each bound view by
 * id in the given root and assigns it to the activity's field. For the area, default, delete and
 * street views it also installs a debouncing click listener that forwards to the activity's
 * onClick. unbind reverses this by nulling the fields and detaching the listeners, and it may run
 * only once.
 */
package com.cytevan.core.business_center.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;

public class ShippingAddressEditCreateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private ShippingAddressEditCreateActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View streetView;
  private View areaView;
  private View defaultView;
  private View deleteView;

  @UiThread
  public ShippingAddressEditCreateActivity_ViewBinding(ShippingAddressEditCreateActivity target) {
    // Without an explicit root, views are looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShippingAddressEditCreateActivity_ViewBinding(final ShippingAddressEditCreateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so every bound
    // id must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.tv_shipppingaddresseditcreate_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_shipppingaddresseditcreate_area, "field 'tvArea'", TextView.class);
    areaView = view;
    // ButterKnife's debouncing listener ignores further taps until the current one is handled,
    // which limits duplicate requests from fast double taps on save-as-default or delete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_shipppingaddresseditcreate_city, "field 'tvCity'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.tv_shipppingaddresseditcreate_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.tv_shipppingaddresseditcreate_phone, "field 'edtPhone'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipppingaddresseditcreate_address, "field 'edtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_shipppingaddresseditcreate_default, "field 'rlDefault' and method 'onClick'");
    target.rlDefault = Utils.castView(view, R.id.rl_shipppingaddresseditcreate_default, "field 'rlDefault'", RelativeLayout.class);
    defaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shipppingaddresseditcreate_delete, "field 'rlDelete' and method 'onClick'");
    target.rlDelete = Utils.castView(view, R.id.rl_shipppingaddresseditcreate_delete, "field 'rlDelete'", RelativeLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shipppingaddresseditcreate_street, "field 'tvStreet' and method 'onClick'");
    target.tvStreet = Utils.castView(view, R.id.tv_shipppingaddresseditcreate_street, "field 'tvStreet'", TextView.class);
    streetView = view;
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
    ShippingAddressEditCreateActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.tvCity = null;
    target.edtName = null;
    target.edtPhone = null;
    target.edtAddress = null;
    target.rlDefault = null;
    target.rlDelete = null;
    target.tvStreet = null;

    // Detaching the listeners drops their references to the activity, which nulling the fields
    // alone would leave in place.
    areaView.setOnClickListener(null);
    areaView = null;
    defaultView.setOnClickListener(null);
    defaultView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    streetView.setOnClickListener(null);
    streetView = null;
  }
}
