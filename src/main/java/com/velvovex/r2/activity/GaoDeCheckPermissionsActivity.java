/*
 * On the first onResume where PermissionUtil says a request is needed, checks both location
 * permissions and asks for both together if either is missing. When a permission is denied it
 * shows a toast through VdsAgent, at most once per result.
 */
package com.velvovex.r2.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.velvovex.r2.util.PermissionUtil;

/**
 * A screen that needs the location (for the map position of a shop): asks for the location
 * permission once when it first shows, and says so when it is refused.
 */
public class GaoDeCheckPermissionsActivity extends DwtBaseActivity {
    private static final int PERMISSON_REQUESTCODE = 0;
    private static final String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Cleared before the request is made, so the pause and resume around the permission dialog do
     * not ask again; this screen instance asks at most once.
     */
    private boolean isNeedCheck = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedCheck && PermissionUtil.permissionRequestNeeded()) {
            isNeedCheck = false;
            for (String permission : needPermissions) {
                if (!PermissionUtil.permissoionAccessible(this, permission)) {
                    // Asks for both permissions even when only one is missing; the return ends the
                    // loop after a single request.
                    ActivityCompat.requestPermissions(this, needPermissions, PERMISSON_REQUESTCODE);
                    return;
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSON_REQUESTCODE) {
            return;
        }
        // The first denied result shows the toast and stops, so two denials give one toast; an
        // empty grantResults array shows none.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast toast = Toast.makeText(this, "没有定位权限，无法获取店铺位置", Toast.LENGTH_SHORT);
                VdsAgent.showToast(toast);
                return;
            }
        }
    }
}
