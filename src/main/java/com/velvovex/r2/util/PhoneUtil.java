package com.velvovex.r2.util;

public class PhoneUtil {

    /**
     * An 11-digit number as "138 1234 5678", or "138****5678" when hide is true. Other input is
     * returned unchanged.
     */
    public static String processTel(String tel, boolean hide) {
        if (tel == null || tel.length() != 11) {
            return tel;
        }
        if (hide) {
            return tel.substring(0, 3) + "****" + tel.substring(7);
        }
        return tel.substring(0, 3) + " " + tel.substring(3, 7) + " " + tel.substring(7);
    }
}
