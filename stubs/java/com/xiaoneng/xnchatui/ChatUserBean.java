// Stand-in for the Xiaoneng chat UI helper (com.xiaoneng.xnchatui, the vendor's module, not served). The chat
// service cannot be had here. The signed-in user as the chat shows them.
package com.xiaoneng.xnchatui;

public class ChatUserBean {
    public String uid;
    public String name;
    public String headUrl;
}
