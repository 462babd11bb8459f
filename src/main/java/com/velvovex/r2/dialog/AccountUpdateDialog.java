/*
 * Builds a non-cancellable dialog of a message, two grey note lines and one action button. Each
 * view is bound to a field of the AccountUpdateDialogModel returned by
 * getAccountUpdateDialogModel. Each observe call in onCreate applies the model's current value at
 * once and then every later set. The model can therefore be filled before or after show. The note
 * lines start hidden because the model's visibility values default to false.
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

import com.velvovex.r2.model.AccountUpdateDialogModel;
import com.velvovex.r2.model.ObservableValue;

/**
 * Tells about the shop account's upgrade to an app account. It shows what its model holds and
 * follows later changes to it. It cannot be cancelled; back runs the back-press runnable when one
 * is set.
 */
public class AccountUpdateDialog extends Dialog {
    private final AccountUpdateDialogModel model = new AccountUpdateDialogModel();
    private Runnable backPressRunnable;

    public AccountUpdateDialog(Activity activity) {
        super(activity);
        setCancelable(false);
    }

    public AccountUpdateDialogModel getAccountUpdateDialogModel() {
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
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        final LinearLayout layout = DialogViews.column(getContext());
        final TextView content = DialogViews.text(getContext(), Color.parseColor("#333333"));
        final TextView tip = DialogViews.text(getContext(), Color.parseColor("#999999"));
        tip.setText("升级后可用同一账号登录本应用和店务通");
        final TextView instruction = DialogViews.text(getContext(), Color.parseColor("#999999"));
        instruction.setText("店铺资料和员工不受影响");
        // Starts with empty text; the model's ensure value fills it as soon as it is observed
        // below.
        final Button ensure = DialogViews.button(getContext(), "");
        layout.addView(content);
        layout.addView(tip);
        layout.addView(instruction);
        layout.addView(ensure, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
        // Zero or null means no picture, and the column keeps the white background DialogViews
        // gave it. Any other value is applied as a drawable resource id.
        model.backGroundBg.observe(new ObservableValue.OnChangeListener<Integer>() {
            @Override
            public void onChange(Integer value) {
                if (value != null && value != 0) {
                    layout.setBackgroundResource(value);
                }
            }
        });
        model.content.observe(new ObservableValue.OnChangeListener<CharSequence>() {
            @Override
            public void onChange(CharSequence value) {
                content.setText(value);
            }
        });
        model.ensure.observe(new ObservableValue.OnChangeListener<String>() {
            @Override
            public void onChange(String value) {
                ensure.setText(value);
            }
        });
        model.tipVisible.observe(new ObservableValue.OnChangeListener<Boolean>() {
            @Override
            public void onChange(Boolean value) {
                // Only Boolean.TRUE shows the line. False and null both set GONE, so the hidden
                // line takes no space in the column.
                tip.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
            }
        });
        model.instructionVisible.observe(new ObservableValue.OnChangeListener<Boolean>() {
            @Override
            public void onChange(Boolean value) {
                instruction.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
            }
        });
        model.updateClick.observe(new ObservableValue.OnChangeListener<View.OnClickListener>() {
            @Override
            public void onChange(View.OnClickListener value) {
                // Replaces any earlier listener; a null value leaves the button without a click
                // action.
                ensure.setOnClickListener(value);
            }
        });
    }
}
