// Stand-in for the Weex SDK (com.taobao.weex, not served). Weex is a JavaScript renderer that cannot be had here:
// a script callback that a module method answers through.
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);
}
