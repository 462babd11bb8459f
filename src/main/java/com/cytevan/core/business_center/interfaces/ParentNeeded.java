/*
 * Single-method contract through which a child page receives its parent object of type T.
 */
package com.cytevan.core.business_center.interfaces;

/**
 * 需要持有父级(如父Fragment的Presenter)的子页面
 */
public interface ParentNeeded<T> {

    void insertParent(T parent);
}
