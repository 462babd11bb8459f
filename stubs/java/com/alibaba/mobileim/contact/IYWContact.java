// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. A contact.
package com.alibaba.mobileim.contact;

public interface IYWContact {
    String getUserId();

    String getAppKey();

    String getShowName();

    String getAvatarPath();
}
