// Stand-in for com.ypy.eventbus.EventBus (a repackaged EventBus 2, not served). It hands every call
// on to the served de.greenrobot:eventbus 2.4.0, which delivers to the same public onEvent(X) methods.
package com.ypy.eventbus;

public class EventBus {

    private static volatile EventBus defaultInstance;

    private final de.greenrobot.event.EventBus delegate;

    private EventBus(de.greenrobot.event.EventBus delegate) {
        this.delegate = delegate;
    }

    public static EventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus(de.greenrobot.event.EventBus.getDefault());
                }
            }
        }
        return defaultInstance;
    }

    public void register(Object subscriber) {
        delegate.register(subscriber);
    }

    public void unregister(Object subscriber) {
        delegate.unregister(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return delegate.isRegistered(subscriber);
    }

    public void post(Object event) {
        delegate.post(event);
    }
}
