// Stand-in for UnionPay's payment control (com.unionpay.UPPayAssistEx, vendor jar only, not served).
// Billing is not rebuilt: every payment answers unpaid. startPay opens UPPayResultActivity, which at
// once returns "pay_result" = "cancel" to the paying activity's onActivityResult, as the control does
// when the user backs out.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {

    /** The request code the result comes back under. */
    public static final int REQUEST_CODE = 10;

    /** Returns 0 when the payment screen was opened, -1 when it is not in the manifest. */
    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        Intent intent = new Intent(activity, UPPayResultActivity.class);
        if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
            return -1;
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
        return 0;
    }
}
