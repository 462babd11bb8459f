// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. Told when contacts' profiles have been updated.
package com.alibaba.mobileim.gingko.presenter.contact;

public interface IContactProfileUpdateListener {
    void onProfileUpdate();

    void onProfileUpdate(String userId, String appKey);
}
