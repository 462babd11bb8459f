/*
 * Reads the first type argument that a class passes to its generic superclass, so a base class can
 * learn the view type its subclass declares.
 */
package com.melnerix.xmrzr.test.mvp.helper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 描述　: 获取泛型类型,View对应Presenter的获取
 */
public class GenericHelper {


    /**
     * 获取当前类的父类的泛型
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getViewClass(Class<?> clazz) {

        Type genericSuperClass = clazz.getGenericSuperclass();
        Class<T> viewClass = null;
        // A superclass with no type arguments comes back as a plain Class rather than a
        // ParameterizedType, so the method returns null. For example, a class extending
        // Base<FooView> gives FooView.class.
        if (genericSuperClass != null && genericSuperClass instanceof ParameterizedType) {
            //参数类型
            Type[] actualTypeArguments = ((ParameterizedType) genericSuperClass).getActualTypeArguments();
            if (actualTypeArguments != null && actualTypeArguments.length != 0) {
                viewClass = (Class<T>) actualTypeArguments[0];
            }
        }
        return viewClass;
    }

}
