// Stand-in for the ZBar QR-code scanner screen (com.zbar.lib.CaptureActivity, a local module with no
// public artifact). There is no camera here, so the screen scans nothing: it closes at once with
// RESULT_CANCELED. It must be declared in the manifest; when it is not, startForResult does nothing.
package com.zbar.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    public static final String EXTRA_DESC = "desc";
    public static final String EXTRA_TITLE = "title";

    public static void startForResult(Activity activity, int requestCode, String desc, String title) {
        Intent intent = new Intent(activity, CaptureActivity.class)
                .putExtra(EXTRA_DESC, desc)
                .putExtra(EXTRA_TITLE, title);
        if (activity.getPackageManager().resolveActivity(intent, 0) != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
