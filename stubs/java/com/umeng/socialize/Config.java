// Stand-in for Umeng U-Share (com.umeng.socialize, not served). Sharing and social sign-in go through the
// platforms' apps and servers. The SDK's debug switch.
package com.umeng.socialize;

public class Config {
    public static boolean DEBUG = false;
}
