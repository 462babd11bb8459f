// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. Group membership.
package com.alibaba.mobileim.tribe;

import com.alibaba.mobileim.channel.event.IWxCallback;

public interface IYWTribeService {
    void joinTribe(IWxCallback callback, long tribeId);

    void exitFromTribe(IWxCallback callback, long tribeId);
}
