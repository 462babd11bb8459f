// Stand-in for the Weex SDK (com.taobao.weex, not served). Weex is a JavaScript renderer that cannot be had here:
// how an image is to be shown.
package com.taobao.weex.common;

public class WXImageStrategy {
    public int blurRadius;
}
