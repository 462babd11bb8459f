/*
 * Pairs a tag with a payload; CombineAdapter uses the tag's hash code as the row's view type.
 */
package com.cytevan.core.business_center.models.combine;

public class CombineBean<T> implements ICombine<T> {
    String tag;
    T data;

    public CombineBean(String tag, T data) {
        this.tag = tag;
        this.data = data;
    }

    @Override
    public String tag() {
        return tag;
    }

    @Override
    public T getData() {
        return data;
    }

}
