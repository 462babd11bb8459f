// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. The resources of the running application.
package com.alibaba.mobileim;

import android.app.ActivityThread;
import android.content.res.Resources;

public class YWChannel {

    public static Resources getResources() {
        return ActivityThread.currentApplication().getResources();
    }
}
