/*
 * Looks up the header's child views by id, assigns them to its fields, and clears those fields
 * again on unbind.
 */
package com.cytevan.education.view.view.sticky_header;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.education.R;

public class StickySwitchCityHeader_ViewBinding implements Unbinder {
    private StickySwitchCityHeader target;

    @UiThread
    public StickySwitchCityHeader_ViewBinding(StickySwitchCityHeader target) {
        // The header itself is the search root, which works because its layout is inflated into
        // it.
        this(target, target);
    }

    @UiThread
    public StickySwitchCityHeader_ViewBinding(StickySwitchCityHeader target, View source) {
        this.target = target;

        target.ivSwitchCityIcon = Utils.findRequiredViewAsType(source, R.id.iv_switch_city_icon, "field 'ivSwitchCityIcon'", ImageView.class);
        target.tvSwitchCity = Utils.findRequiredViewAsType(source, R.id.tv_switch_city, "field 'tvSwitchCity'", TextView.class);
        target.leftIcon = Utils.findRequiredViewAsType(source, R.id.iv_location_icon, "field 'leftIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The root container is looked up without a type check, since the field is a plain View.
        target.clRoot=Utils.findRequiredView(source, R.id.root_view, "field 'clRoot'");
    }

    @Override
    @CallSuper
    public void unbind() {
        StickySwitchCityHeader target = this.target;
        // A second unbind throws, because the first one already cleared the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSwitchCityIcon = null;
        target.tvSwitchCity = null;
        target.leftIcon = null;
        target.tvTitle = null;
        target.clRoot=null;
    }
}
