// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. Contact look-ups.
package com.alibaba.mobileim.contact;

import com.alibaba.mobileim.channel.event.IWxCallback;

import java.util.List;

public interface IYWContactService {
    void fetchUserProfile(List<String> userIds, String appKey, IWxCallback callback);

    /** The profile already held locally, or null. */
    IYWContact getContactProfileInfo(String userId, String appKey);
}
