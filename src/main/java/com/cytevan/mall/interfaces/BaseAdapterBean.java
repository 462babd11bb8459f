/*
 * Interface for list items that report an integer layout type through type().
 */
package com.cytevan.mall.interfaces;

/**
 * 多布局类型的基类
 */
public interface BaseAdapterBean {
    int type();
}
