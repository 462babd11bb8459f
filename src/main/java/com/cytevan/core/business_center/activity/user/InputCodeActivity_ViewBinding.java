/*
 * Binds InputCodeActivity's toolbar, phone label, code input and resend label, and wires taps on
 * the resend label and the password-login link to restCodeClick and passwordLoginClick. Both
 * listeners are DebouncingOnClickListener instances, so taps are debounced before reaching the
 * activity. unbind clears the fields and detaches both listeners, and it may run only once.
 */
package com.cytevan.core.business_center.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.views.InputCodeView;
import com.cytevan.core.business_center.widgets.MJBToolbar;

public class InputCodeActivity_ViewBinding implements Unbinder {
    private InputCodeActivity target;

    /**
     * Views that carry listeners, kept so unbind can detach them; the password-login view has no
     * field on the activity.
     */
    private View passwordLoginView;
    private View restCodeView;

    @UiThread
    public InputCodeActivity_ViewBinding(InputCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputCodeActivity_ViewBinding(final InputCodeActivity target, View source) {
        this.target = target;

        target.toolbar      = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MJBToolbar.class);
        target.tvPhone      = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.vCodeview    = Utils.findRequiredViewAsType(source, R.id.v_codeview, "field 'vCodeview'", InputCodeView.class);
        // tv_restcode is both a field and a click target, so it is looked up once, cast for the
        // field, and given the listener; the description names both for the error message.
        View viewRestCode = Utils.findRequiredView(source, R.id.tv_restcode, "field 'tvRestcode' and method 'restCodeClick'");
        target.tvRestcode = Utils.castView(viewRestCode, R.id.tv_restcode, "field 'tvRestcode'", TextView.class);
        restCodeView = viewRestCode;
        viewRestCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.restCodeClick();
            }
        });

        // tv_passwordlogin has only a click method, so it is stored here and not on the activity.
        passwordLoginView = Utils.findRequiredView(source, R.id.tv_passwordlogin, "method 'passwordLoginClick'");
        passwordLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.passwordLoginClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InputCodeActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvPhone = null;
        target.vCodeview = null;
        target.tvRestcode = null;

        // The anonymous listeners hold target, so detaching them stops these views from calling
        // into the activity after unbind.
        restCodeView.setOnClickListener(null);
        restCodeView = null;
        passwordLoginView.setOnClickListener(null);
        passwordLoginView = null;
    }
}
