package com.cytevan.core.support;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds replacement instances for singletons that look themselves up here first (XToast,
 * ExtraHandler, RxThrowableHandler). A class without a registered hook gets null.
 */
public final class HooksManager {
    private static final Map<Class<?>, Object> hooks = new HashMap<>();

    private HooksManager() {
    }

    public static synchronized <T> void registerHook(Class<T> clazz, T hook) {
        if (hook == null) {
            hooks.remove(clazz);
        } else {
            hooks.put(clazz, hook);
        }
    }

    public static synchronized <T> T getHook(Class<T> clazz) {
        return clazz.cast(hooks.get(clazz));
    }
}
