package com.cytevan.core.support.widgets.recyclerview.util;

/**
 * Entry point for list diffing, handed on to recyclerview's DiffUtil.
 */
public class DiffUtil {

    private DiffUtil() {
    }

    /**
     * Decides whether two items are the same item and whether their contents changed.
     */
    public abstract static class ItemCallback<T> extends android.support.v7.util.DiffUtil.ItemCallback<T> {
    }
}
