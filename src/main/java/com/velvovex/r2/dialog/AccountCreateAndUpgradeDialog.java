/*
 * Builds a non-cancellable dialog in code from DialogViews: one message and two buttons. The
 * buttons' actions come from an AccountCreateAndUpgradeDialogModel that the caller gets through
 * getAccountCreateAndUpgradeDialogModel. The caller then sets createClick and updateClick on it.
 * Once onCreate has run, each set is forwarded to the matching button. Observing also applies any
 * listener set before the dialog was shown. Back presses never dismiss the dialog by themselves;
 * they only run the stored runnable.
 */
package com.velvovex.r2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.model.AccountCreateAndUpgradeDialogModel;
import com.velvovex.r2.model.ObservableValue;

/**
 * Offers a shop account without an app account two ways on: create one from it, or bind an
 * existing one. It cannot be cancelled; back runs the back-press runnable when one is set.
 */
public class AccountCreateAndUpgradeDialog extends Dialog {
    private final AccountCreateAndUpgradeDialogModel model = new AccountCreateAndUpgradeDialogModel();
    private Runnable backPressRunnable;

    public AccountCreateAndUpgradeDialog(Activity activity) {
        super(activity);
        setCancelable(false);
    }

    public AccountCreateAndUpgradeDialogModel getAccountCreateAndUpgradeDialogModel() {
        return model;
    }

    public void setBackPressRunnable(Runnable backPressRunnable) {
        this.backPressRunnable = backPressRunnable;
    }

    @Override
    public void onBackPressed() {
        if (backPressRunnable != null) {
            backPressRunnable.run();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Comes before super.onCreate and setContentView, since a window feature can only be
        // requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        LinearLayout layout = DialogViews.column(getContext());
        TextView content = DialogViews.text(getContext(), Color.parseColor("#333333"));
        content.setText("店务通账号需要升级为本应用账号后才能继续使用");
        final Button create = DialogViews.button(getContext(), "一键升级");
        final Button update = DialogViews.button(getContext(), "绑定已有账号");
        update.setBackgroundColor(Color.parseColor("#666666"));
        layout.addView(content);
        // One params object serves both buttons: full width with an 8 dp gap above each.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = DialogViews.dp(getContext(), 8);
        layout.addView(create, params);
        layout.addView(update, params);
        setContentView(layout);
        // Observing after the views exist applies the model's current listener at once. A null
        // listener leaves the button without a click action.
        model.createClick.observe(new ObservableValue.OnChangeListener<View.OnClickListener>() {
            @Override
            public void onChange(View.OnClickListener value) {
                create.setOnClickListener(value);
            }
        });
        model.updateClick.observe(new ObservableValue.OnChangeListener<View.OnClickListener>() {
            @Override
            public void onChange(View.OnClickListener value) {
                update.setOnClickListener(value);
            }
        });
    }
}
