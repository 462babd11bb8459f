/*
 * Bridges ListView's item click callback to its own OnItemClickListener type, which receives this
 * view as the parent. setOnItemClickListener keeps the listener in mOnItemClickListener, where
 * subclasses can call it directly, and also registers a wrapper with ListView that forwards row
 * clicks with the same view, position and id.
 */
package com.cytevan.core.support.widgets.pulltorefresh.huewu.pla.lib.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Base of the multi-column list: a ListView whose item clicks report this view as the parent.
 */
public abstract class PLA_AdapterView<T extends Adapter> extends ListView {

    public interface OnItemClickListener {
        /**
         * position counts the header views, as in ListView.
         */
        void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * Protected so subclasses can report clicks that ListView does not, such as cell clicks.
     */
    protected OnItemClickListener mOnItemClickListener;

    public PLA_AdapterView(Context context) {
        super(context);
    }

    public PLA_AdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        mOnItemClickListener = listener;
        AdapterView.OnItemClickListener rowListener = null;
        if (listener != null) {
            rowListener = new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    listener.onItemClick(PLA_AdapterView.this, view, position, id);
                }
            };
        }
        // A null listener also clears ListView's own listener.
        super.setOnItemClickListener(rowListener);
    }
}
