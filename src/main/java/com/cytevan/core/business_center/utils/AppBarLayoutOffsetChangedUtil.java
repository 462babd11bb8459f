/*
 * Tracks whether an AppBarLayout is expanded, collapsed or in between from its offset callbacks,
 * and notifies two optional listeners only when that state changes. start registers this object
 * with the layout it was built with, and stop unregisters it. The collapsed state is reported as
 * the action bar becoming visible; the other two states report it hidden.
 */
package com.cytevan.core.business_center.utils;

import android.support.design.widget.AppBarLayout;

public class AppBarLayoutOffsetChangedUtil implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Pixel slack: the bar counts as collapsed once it is within 50 of its full scroll range.
     */
    final int deviant = 50;
    public enum AppBarLayoutState {
        EXPANDED,//完全展开的状态
        COLLAPSEND,//完全折叠的状态
        INTERNEDIATE;//中间状态
    }
    public interface OffsetChangedListener{
        void actionBarVisibility(boolean visibility);
    }
    public interface OffsetChangedStateListener{
        void state(AppBarLayoutState state);
    }
    /**
     * Null until the first offset callback, so the first callback always notifies.
     */
    AppBarLayoutState appBarLayoutState;
    OffsetChangedListener offsetChangedListener;
    OffsetChangedStateListener offsetChangedStateListener;
    AppBarLayout appBarLayout;
    public AppBarLayoutOffsetChangedUtil(AppBarLayout appBarLayout){
        this.appBarLayout = appBarLayout;
    }

    /**
     * The parameter shadows the field, so the range check uses the layout that reported the
     * offset.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {//偏移值为0时为完全展开
            if (appBarLayoutState != AppBarLayoutState.EXPANDED) {
                appBarLayoutState = AppBarLayoutState.EXPANDED;//修改状态标记为展开
                if(offsetChangedListener != null){
                    offsetChangedListener.actionBarVisibility(false);
                }
                if(offsetChangedStateListener != null){
                    offsetChangedStateListener.state(appBarLayoutState);
                }
            }
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange() - deviant){
            if (appBarLayoutState != AppBarLayoutState.COLLAPSEND) {
                appBarLayoutState = AppBarLayoutState.COLLAPSEND;//修改状态标记为全部折叠
                if(offsetChangedListener != null){
                    offsetChangedListener.actionBarVisibility(true);
                }
                if(offsetChangedStateListener != null){
                    offsetChangedStateListener.state(appBarLayoutState);
                }
            }
        } else {
            if (appBarLayoutState != AppBarLayoutState.INTERNEDIATE) {
                appBarLayoutState = AppBarLayoutState.INTERNEDIATE;//修改状态标记为中间状态
                if(offsetChangedListener != null){
                    offsetChangedListener.actionBarVisibility(false);
                }
                if(offsetChangedStateListener != null){
                    offsetChangedStateListener.state(appBarLayoutState);
                }
            }
        }
    }

    public AppBarLayoutOffsetChangedUtil setOffsetChangedListener(OffsetChangedListener offsetChangedListener) {
        this.offsetChangedListener = offsetChangedListener;
        return this;
    }

    public AppBarLayoutOffsetChangedUtil setOffsetChangedStateListener(OffsetChangedStateListener offsetChangedStateListener) {
        this.offsetChangedStateListener = offsetChangedStateListener;
        return this;
    }

    public AppBarLayoutState getState(){
        // Without a layout the state is reported as collapsed; with one, it can still be null
        // before the first callback.
        return appBarLayout == null? AppBarLayoutState.COLLAPSEND: appBarLayoutState;
    }
    public void start(){
        if(appBarLayout != null){
            // Removing first keeps repeated start calls from registering this listener twice.
            stop();
            appBarLayout.addOnOffsetChangedListener(this);
        }
    }

    public void stop(){
        if(appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(this);
        }
    }

}
