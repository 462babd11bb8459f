/*
 * Plain public-field holder for one tab: id, name, route and report parameter.
 */
package com.cytevan.mall.model;

public class ResourceTabBean {
    public String id;
    public String name;
    public String route;

    public String reportParam;
}
