// Stand-in for com.cytevan.sec.XCoffeeUtils, a wrapper around a native library that cannot be loaded
// here. It holds no secret: getLatte answers as MJBSecUtil's other branch does, with the SHA1 digest of
// the running app's first signing certificate in upper-case hex ("" when there is none).
package com.cytevan.sec;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class XCoffeeUtils {

    public static String getLatte() {
        Application application = ActivityThread.currentApplication();
        try {
            PackageInfo info = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
