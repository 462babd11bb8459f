// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. Where a customisation is plugged into the SDK's screens.
package com.alibaba.mobileim.aop;

public interface Pointcut {
}
