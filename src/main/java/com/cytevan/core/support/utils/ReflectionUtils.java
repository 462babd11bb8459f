package com.cytevan.core.support.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads hidden fields and calls hidden static methods. Every failure gives null.
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /**
     * The value of the named field, declared in the object's class or any superclass.
     */
    public static Object getFieldValue(Object object, String fieldName) {
        if (object == null) {
            return null;
        }
        for (Class<?> clazz = object.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Calls the named static method without arguments.
     */
    public static Object invokeStatic(String className, String methodName) {
        try {
            Method method = Class.forName(className).getDeclaredMethod(methodName);
            method.setAccessible(true);
            return method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
