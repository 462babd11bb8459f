package com.cytevan.core.support.widgets.recyclerview.extensions;

import android.os.Handler;
import android.os.Looper;

import com.cytevan.core.support.widgets.recyclerview.util.AdapterListUpdateCallback;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * recyclerview's AsyncListDiffer, which diffs a submitted list on a background thread and passes
 * the changes to the callback on the main thread. After each submitted list has been applied the
 * callback's onUpdateEnd runs.
 */
public class AsyncListDiffer<T> extends android.support.v7.recyclerview.extensions.AsyncListDiffer<T> {

    private final AdapterListUpdateCallback mUpdateCallback;

    public AsyncListDiffer(AdapterListUpdateCallback updateCallback, AsyncDifferConfig<T> config) {
        this(updateCallback, config, new AsyncListDiffer<?>[1]);
    }

    private AsyncListDiffer(AdapterListUpdateCallback updateCallback, AsyncDifferConfig<T> config,
            AsyncListDiffer<?>[] differ) {
        super(updateCallback, toSupportConfig(updateCallback, config, differ));
        mUpdateCallback = updateCallback;
        differ[0] = this;
    }

    /**
     * Results reach the main thread through an executor that ends each applied batch with onUpdateEnd.
     */
    private static <T> android.support.v7.recyclerview.extensions.AsyncDifferConfig<T> toSupportConfig(
            final AdapterListUpdateCallback updateCallback, AsyncDifferConfig<T> config,
            final AsyncListDiffer<?>[] differ) {
        final Handler handler = new Handler(Looper.getMainLooper());
        android.support.v7.recyclerview.extensions.AsyncDifferConfig.Builder<T> builder =
                new android.support.v7.recyclerview.extensions.AsyncDifferConfig.Builder<>(config.getDiffCallback());
        builder.setMainThreadExecutor(new Executor() {
            @Override
            public void execute(final Runnable command) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        List<?> previousList = differ[0].getCurrentList();
                        command.run();
                        if (differ[0].getCurrentList() != previousList) {
                            updateCallback.onUpdateEnd();
                        }
                    }
                });
            }
        });
        return builder.build();
    }

    /**
     * A null list, a first list or the same list is applied at once, without a diff; the end of
     * such an update is reported here.
     */
    @Override
    public void submitList(List<T> newList) {
        List<T> previousList = getCurrentList();
        super.submitList(newList);
        if (getCurrentList() != previousList) {
            mUpdateCallback.onUpdateEnd();
        }
    }
}
