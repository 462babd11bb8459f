// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. An adapter whose rows load data in the background.
package com.alibaba.mobileim.kit.common;

public interface IWwAsyncBaseAdapter {
    void loadAsyncTask();

    void notifyDataSetChangedWithAsyncLoad();
}
