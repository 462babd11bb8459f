/*
 * Maps AppBarLayout offsets to one of three states and calls the matching hook only when the state
 * changes. Subclasses override the empty hooks, or onOffsetChanged itself.
 */
package com.cytevan.core.business_center.widgets.listener;

import android.support.design.widget.AppBarLayout;

/**
 * 状态栏root type为appBarLayout 所需标记值
 *
 */

public class OnOffsetChangedImpl implements AppBarLayout.OnOffsetChangedListener {

    /**
     * This is a pixel tolerance: with a scroll range of 400, any offset of -350 or lower counts as
     * collapsed.
     */
    static final int DEVIANT = 50;
    public static final int STATE_EXPANDED = 1000;
    public static final int STATE_COLLAPSED = 2000;
    public static final int STATE_INTERMEDIATE = 3000;

    /**
     * Holds the last offset seen by this class's onOffsetChanged. Overrides that skip super leave
     * it unchanged.
     */
    public int verticalOffset = 0;

    /**
     * The state starts as intermediate, so the first expanded or collapsed offset fires its hook
     * while a first intermediate offset fires nothing.
     */
    private int state = STATE_INTERMEDIATE;


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        this.verticalOffset = verticalOffset;
        if (verticalOffset == 0) {
            changeState(STATE_EXPANDED);
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()-DEVIANT) {
            changeState(STATE_COLLAPSED);
        } else {
            changeState(STATE_INTERMEDIATE);
        }
    }

    public int getState() {
        return state;
    }

    void changeState(int toState){
        if(state != toState){
            state = toState;
            switch (state){
                case STATE_EXPANDED : changeExpanded(); break;
                case STATE_COLLAPSED : changeCollapsed(); break;
                case STATE_INTERMEDIATE : changeIntermediate(); break;
            }
        }
    }

    protected void changeExpanded() {

    }

    protected void changeCollapsed() {

    }

    protected void changeIntermediate() {

    }

    /**
     * Releases references held by the listener.
     */
    public void clear(){}
}
