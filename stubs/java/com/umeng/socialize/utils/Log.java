// Stand-in for Umeng U-Share (com.umeng.socialize, not served). Sharing and social sign-in go through the
// platforms' apps and servers. The SDK's log switch.
package com.umeng.socialize.utils;

public class Log {
    public static boolean LOG = false;
}
