// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. A one-to-one conversation's other side.
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.contact.IYWContact;

public interface YWP2PConversationBody extends YWConversationBody {
    IYWContact getContact();
}
