package com.cytevan.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The routes ("lorroro://...") that open the annotated Activity. Path parameters are written as
 * ":{name}" and reach the Activity as String extras, as do query parameters.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MJBRoute {
    String[] value();
}
