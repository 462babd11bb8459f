/*
 * Wraps only a DiffUtil.ItemCallback: Builder takes it in its constructor, and build passes it
 * into a new config whose field cannot change afterwards.
 */
package com.cytevan.core.support.widgets.recyclerview.extensions;

import android.support.v7.util.DiffUtil;

/**
 * Settings of an AsyncListDiffer, built with Builder: the callback that compares items.
 */
public final class AsyncDifferConfig<T> {

    private final DiffUtil.ItemCallback<T> mDiffCallback;

    private AsyncDifferConfig(DiffUtil.ItemCallback<T> diffCallback) {
        mDiffCallback = diffCallback;
    }

    /**
     * Package-private; AsyncListDiffer reads it to build the support library's own config.
     */
    DiffUtil.ItemCallback<T> getDiffCallback() {
        return mDiffCallback;
    }

    public static final class Builder<T> {
        private final DiffUtil.ItemCallback<T> mDiffCallback;

        public Builder(DiffUtil.ItemCallback<T> diffCallback) {
            mDiffCallback = diffCallback;
        }

        public AsyncDifferConfig<T> build() {
            return new AsyncDifferConfig<>(mDiffCallback);
        }
    }
}
