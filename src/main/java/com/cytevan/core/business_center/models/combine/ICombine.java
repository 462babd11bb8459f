package com.cytevan.core.business_center.models.combine;

/**
 * One section of a combined list: tag() names the section type, getData() carries its item.
 */
public interface ICombine<T> {

    String tag();

    T getData();
}
