// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. A contact's profile as the server sends it.
package com.alibaba.mobileim.channel.cloud.contact;

public class YWProfileInfo {
    public String userId;
    public String nick;
}
