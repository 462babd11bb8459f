// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. The SDK's conversation-list screen; never started in this stand-in.
package com.alibaba.mobileim.ui;

import android.support.v4.app.FragmentActivity;

public class WxConversationActivity extends FragmentActivity {
}
