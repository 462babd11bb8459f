// Stand-in for UnionPay's payment control (com.unionpay, vendor jar only, not served): the payment
// screen, which takes no payment and answers "pay_result" = "cancel" (unpaid) at once.
// It must be declared in the manifest.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UPPayResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", "cancel"));
        finish();
    }
}
