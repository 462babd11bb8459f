package com.cytevan.core.support.widgets.layoutmanager;

import android.view.View;

/**
 * Implemented by an adapter whose rows can stick to the top of the list while later rows scroll
 * under them.
 */
public interface StickyHeader {

    boolean isStickyHeader(int position);

    /**
     * Optional callbacks for the pinned copy of a sticky row.
     */
    interface OnLayoutListener {
        /**
         * The pinned row moved to another adapter position.
         */
        void onStickyPositionChanged(View itemView, int orientation);

        /**
         * The row starts being shown pinned.
         */
        void setupSticky(View itemView, int orientation);

        /**
         * The row is no longer shown pinned.
         */
        void restoreStickySetup(View itemView, int orientation);
    }
}
