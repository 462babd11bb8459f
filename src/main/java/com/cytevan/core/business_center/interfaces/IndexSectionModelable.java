/*
 * Single-method contract that lets a home-page section model report its type as T.
 */
package com.cytevan.core.business_center.interfaces;

/**
 * 首页模块的数据, 由sectionType()决定模块的类型
 */
public interface IndexSectionModelable<T> {

    T sectionType();
}
