// Stand-in for Alibaba's Security Guard SDK (com.alibaba.wireless.security.open, a native signing and
// encryption library, not served), which the accs classes bundled in umeng's push AAR use; pausing push
// reaches them. There is no Security Guard on this machine: getInstance answers null, the case those
// callers handle.
package com.alibaba.wireless.security.open;

import android.content.Context;

public class SecurityGuardManager {

    private SecurityGuardManager() {
    }

    public static SecurityGuardManager getInstance(Context context) {
        return null;
    }
}
