/*
 * Request description passed to the adapters; timeoutMs is 3000 milliseconds unless a caller
 * overrides it.
 */
package com.cytevan.update.http;

import java.util.Map;

/**
 * 描述《一次更新检测请求》的数据结构
 */

public class UpdateHttpRequest {

    public static final int DEFAULT_TIMEOUT_MS = 3000;

    public String url;
    public Map<String, String> paramMap;
    public String method;
    public String body;
    public int timeoutMs = DEFAULT_TIMEOUT_MS;

}
