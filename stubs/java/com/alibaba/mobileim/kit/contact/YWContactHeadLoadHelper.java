// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. Loads contacts' avatars on the SDK's own screens.
package com.alibaba.mobileim.kit.contact;

public class YWContactHeadLoadHelper {
}
