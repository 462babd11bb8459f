/*
 * Converts job-status codes to display labels and back; out-of-range codes and unmatched labels
 * both fall back to index 0.
 */
package com.cytevan.core.business_center.utils;

public class XApplyStatusUtil {
    public static String[] status = new String[]{"在职暂不考虑","在职考虑机会","","离职随时到岗","","首次求职"};

    public static String getStatusText(int pos) {
        return (-1 < pos && pos < status.length) ? status[pos] : status[0];
    }

    public static int getStatusCode(String statusContent){
        for (int i = 0; i < status.length; i++) {
            // An empty string matches index 2 first, and a null argument throws here.
            if (statusContent.equals(status[i])){
                return i;
            }
        }
        return 0;
    }
}
