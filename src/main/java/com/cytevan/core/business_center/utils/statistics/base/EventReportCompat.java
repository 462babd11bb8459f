package com.cytevan.core.business_center.utils.statistics.base;

/**
 * An EventReport for one kind of log, T: onEvent receives only logs of that class.
 */
public abstract class EventReportCompat<T extends LogBean> implements EventReport {

    public abstract Class<T> getBeanClass();

    public abstract void onEvent(T log);

    @Override
    public final void report(LogBean log) {
        Class<T> beanClass = getBeanClass();
        if (beanClass.isInstance(log)) {
            onEvent(beanClass.cast(log));
        }
    }
}
