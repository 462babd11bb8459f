package com.cytevan.router.interceptor;

/**
 * Rewrites a url before it is matched against the route table.
 */
public interface IMappingConfig {
    String map(String url);
}
