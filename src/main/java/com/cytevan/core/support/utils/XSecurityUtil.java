package com.cytevan.core.support.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 签名相关
 */
public final class XSecurityUtil {
    private XSecurityUtil() {
    }

    /**
     * The bytes of the first certificate this app is signed with; null when it has none.
     */
    @SuppressWarnings("deprecation")
    public static byte[] getSignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return null;
            }
            return info.signatures[0].toByteArray();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The digest of data under algorithm (e.g. "SHA1", "MD5") in lower-case hex; "" for null data
     * or an unknown algorithm.
     */
    public static String encodeSignature(byte[] data, String algorithm) {
        if (data == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(data);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
