// Stand-in for the Weex SDK (com.taobao.weex, not served). Weex is a JavaScript renderer that cannot be had here.
package com.taobao.weex.dom;

public enum WXImageQuality {
    ORIGINAL
}
