// Stand-in for the Weex SDK (com.taobao.weex, not served). Weex is a JavaScript renderer that cannot be had here:
// a request that the engine hands to the app's network adapter.
package com.taobao.weex.common;

import java.util.HashMap;
import java.util.Map;

public class WXRequest {
    public Map<String, String> paramMap = new HashMap<>();
    public String url;
    public String method;
    public String body;
}
