/*
 * Pull-to-refresh container that allows the pull only when the optional listener agrees and the
 * first child sits at its start.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.cytevan.core.business_center.R;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public class SwipeRefreshView extends VerticalSwipeRefreshLayout{

    OnReadyRefreshListener onReadyRefreshListener;

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeColors(getResources().getIntArray(R.array.swipe_color));
    }

    public void setOnReadyRefreshListener(OnReadyRefreshListener listener){
        onReadyRefreshListener = listener;
    }

    /**
     * Returning true blocks the pull. With no listener, or when the listener reports ready, a
     * PullToRefreshRecyclerView child decides through isReadyForPullStart and any other child
     * falls back to the default check. Otherwise the pull is always blocked.
     */
    @Override
    public boolean canChildScrollUp() {
        if(onReadyRefreshListener == null || onReadyRefreshListener.isReadyRefreshing()) {
            View child = getChildAt(0);
            if (child instanceof PullToRefreshRecyclerView) {
                return !((PullToRefreshRecyclerView) child).isReadyForPullStart();
            }
            return super.canChildScrollUp();
        }
        return true;
    }

    public interface OnReadyRefreshListener{
        boolean isReadyRefreshing();
    }
}
