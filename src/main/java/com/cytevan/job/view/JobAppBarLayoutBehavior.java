/*
 * Lets an optional callback veto the start of a nested scroll on an AppBarLayout. When no callback
 * is set, or the callback agrees, the decision passes to the standard AppBarLayout behavior, and
 * the setter can swap the callback at any time.
 */
package com.cytevan.job.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class JobAppBarLayoutBehavior extends AppBarLayout.Behavior {

    /**
     * A null callback means nothing is vetoed; the field is read again at the start of each nested
     * scroll.
     */
    private NestedScrollCallback onNestedScrollCallback;

    public JobAppBarLayoutBehavior() {
        super();
    }

    public JobAppBarLayoutBehavior(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes) {
        // A false answer returns before the superclass sees the gesture, so the app bar neither
        // collapses nor expands for that scroll.
        if (onNestedScrollCallback != null){
            if (!onNestedScrollCallback.canNestedScroll(child)){
                return false;
            }
        }
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes);
    }

    public void setOnNestedScrollCallback(NestedScrollCallback onNestedScrollCallback) {
        this.onNestedScrollCallback = onNestedScrollCallback;
    }

    public interface NestedScrollCallback{
        boolean canNestedScroll(@NonNull AppBarLayout child);
    }
}
