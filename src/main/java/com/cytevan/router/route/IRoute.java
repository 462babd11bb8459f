package com.cytevan.router.route;

import java.util.Map;

public interface IRoute {
    /**
     * Path parameters and query parameters of the url, with the ones added later.
     */
    Map<String, String> getParameters();
}
