/*
 * Binds BindPhoneActivity's toolbar and verification-code view from a view tree and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and each lookup
 * throws if the id is missing or the view has another type. unbind may run once; a second call
 * throws IllegalStateException.
 */
package com.cytevan.core.business_center.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.views.VerificationCodeLoginView;
import com.cytevan.core.business_center.widgets.MJBToolbar;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MJBToolbar.class);
        target.loginVerificationcode = Utils.findRequiredViewAsType(source, R.id.login_verificationcode, "field 'loginVerificationcode'", VerificationCodeLoginView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.loginVerificationcode = null;
    }
}
