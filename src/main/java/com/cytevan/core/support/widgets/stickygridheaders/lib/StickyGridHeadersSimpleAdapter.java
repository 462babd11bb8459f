package com.cytevan.core.support.widgets.stickygridheaders.lib;

import android.view.View;
import android.view.ViewGroup;

/**
 * Implemented by a grid adapter whose items fall into groups, each shown under its own header.
 * Items of one group must be next to each other.
 */
public interface StickyGridHeadersSimpleAdapter {

    /**
     * Items with the same id belong to the same group.
     */
    long getHeaderId(int position);

    /**
     * The header of the group that holds the item at position.
     */
    View getHeaderView(int position, View convertView, ViewGroup parent);
}
