// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. The application's customizations of the SDK's screens, registered at
// start: each a subclass of one of aop.custom's classes, which a screen makes with itself as pointcut.
package com.alibaba.mobileim.aop;

import java.util.ArrayList;
import java.util.List;

public final class Customizations {

    private static final List<Class<?>> bound = new ArrayList<>();

    private Customizations() {
    }

    public static synchronized void bind(Class<?> custom) {
        if (!bound.contains(custom)) {
            bound.add(custom);
        }
    }

    /** The last registered customization of the given kind, made for the screen, or null for none. */
    public static synchronized <T> T make(Class<T> kind, Pointcut screen) {
        for (int i = bound.size() - 1; i >= 0; i--) {
            if (kind.isAssignableFrom(bound.get(i))) {
                try {
                    return kind.cast(bound.get(i).getConstructor(Pointcut.class).newInstance(screen));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }
}
