package com.melnerix.xmrzr.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.x.XToast;

/**
 * UnionPay test screen built in code: a guide text that the subclass fills, a field for the order
 * tn, and a button that hands the tn to the subclass's plugin start. The result comes back in the
 * "pay_result" extra.
 */
public abstract class UnionTestActivity extends AppCompatActivity {

    /**
     * "00" is the mode the app's own UnionPay channel passes.
     */
    private static final String SERVER_MODE = "00";

    public abstract void doStartUnionPayPlugin(Activity activity, String tn, String mode);

    public abstract void updateTextView(TextView textView);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView guideView = new TextView(this);
        updateTextView(guideView);
        layout.addView(guideView);

        final EditText tnView = new EditText(this);
        tnView.setHint("tn");
        layout.addView(tnView);

        Button payButton = new Button(this);
        payButton.setText("支付");
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tn = tnView.getText().toString().trim();
                if (XTextUtil.isEmpty(tn)) {
                    XToast.getInstance().show(UnionTestActivity.this, "请输入tn");
                    return;
                }
                doStartUnionPayPlugin(UnionTestActivity.this, tn, SERVER_MODE);
            }
        });
        layout.addView(payButton);
        setContentView(layout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getExtras() != null) {
            XToast.getInstance().show(this, "pay_result: " + data.getExtras().getString("pay_result"));
        }
    }
}
