package com.cytevan.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a static boolean method (Activity, Intent) of a routed Activity that is asked before the
 * Activity opens; returning true takes the route over. An empty value applies to every route of
 * the Activity, otherwise only to that route. Read at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MJBRouteIntercept {
    String value() default "";
}
