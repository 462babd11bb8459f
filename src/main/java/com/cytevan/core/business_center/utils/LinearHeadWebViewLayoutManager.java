/*
 * A LinearLayoutManager that claims focus requests from a child WebView, GridView or nested
 * RecyclerView, so the list does not scroll to bring that view on screen; other focus changes keep
 * the default handling.
 */
package com.cytevan.core.business_center.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

public class LinearHeadWebViewLayoutManager extends LinearLayoutManager {

    public LinearHeadWebViewLayoutManager(Context context) {
        super(context);
    }

    public LinearHeadWebViewLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LinearHeadWebViewLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state, View child, View focused) {
        // Returning true tells RecyclerView the request is handled; false lets it scroll the
        // focused child into view.
        if(focused != null && (focused instanceof WebView || focused instanceof GridView || focused instanceof RecyclerView)){
            return true;
        }
        return super.onRequestChildFocus(parent, state, child, focused);
    }
}
