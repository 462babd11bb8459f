package com.velvovex.r2.model;

/**
 * A value of a dialog model; the dialog shows each new value as it is set.
 */
public class ObservableValue<T> {
    public interface OnChangeListener<T> {
        void onChange(T value);
    }

    private T value;
    private OnChangeListener<T> listener;

    public ObservableValue(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
        if (listener != null) {
            listener.onChange(value);
        }
    }

    /**
     * Also shows the current value at once.
     */
    public void observe(OnChangeListener<T> listener) {
        this.listener = listener;
        listener.onChange(value);
    }
}
