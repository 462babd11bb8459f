package com.cytevan.core.support.widgets.recyclerview.util;

import android.support.v7.util.ListUpdateCallback;
import android.support.v7.widget.RecyclerView;

/**
 * Passes list updates to an adapter as item change notifications, through recyclerview's
 * AdapterListUpdateCallback. When a batch of updates ends, an adapter that implements
 * UpdateEndListener is told.
 */
public class AdapterListUpdateCallback implements ListUpdateCallback {

    public interface UpdateEndListener {
        void onUpdateEnd();
    }

    private final RecyclerView.Adapter mAdapter;
    private final android.support.v7.util.AdapterListUpdateCallback mCallback;

    public AdapterListUpdateCallback(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        mCallback = new android.support.v7.util.AdapterListUpdateCallback(adapter);
    }

    @Override
    public void onInserted(int position, int count) {
        mCallback.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        mCallback.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        mCallback.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        mCallback.onChanged(position, count, payload);
    }

    /**
     * Called once all updates of a submitted list have been passed on.
     */
    public void onUpdateEnd() {
        if (mAdapter instanceof UpdateEndListener) {
            ((UpdateEndListener) mAdapter).onUpdateEnd();
        }
    }
}
