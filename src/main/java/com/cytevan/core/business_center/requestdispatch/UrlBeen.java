package com.cytevan.core.business_center.requestdispatch;

/**
 * A request url and its rule key form, with numeric path segments replaced by ":id".
 */
class UrlBeen {
    public String original_url;
    public String url;
}
