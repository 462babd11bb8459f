/*
 * Plain holder gathering the pieces of one resource page: the two icons, the current tab, the tab
 * list and the adapter items.
 */
package com.cytevan.mall.model;

import com.cytevan.mall.interfaces.BaseAdapterBean;

import java.util.List;

public class ResourceSlotBean {
    public RouterIconModel categoryIcon;
    public RouterIconModel serviceIcon;
    public ResourceTabBean pageTabBean;
    public List<ResourceTabBean> tabBeanList;
    public List<BaseAdapterBean> components;
}
