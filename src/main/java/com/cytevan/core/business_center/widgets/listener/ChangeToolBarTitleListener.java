/*
 * The base class's offset thresholds decide the state. Only the expanded and collapsed hooks are
 * overridden, so intermediate offsets leave the title as it is.
 */
package com.cytevan.core.business_center.widgets.listener;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;

import com.cytevan.core.support.utils.XTextUtil;

/**
 * Shows or hides the toolbar title as the AppBarLayout expands or collapses.
 */
public class ChangeToolBarTitleListener extends OnOffsetChangedImpl implements AppBarLayout.OnOffsetChangedListener{

    private Toolbar toolbar;
    private String title;
    private boolean keepTitleShow;

    public void keepTitleShow(){
        // Once set, the expanded state no longer clears the title, and nothing resets this flag.
        this.keepTitleShow = true;
    }

    public ChangeToolBarTitleListener(Toolbar toolbar, String title){
        this.toolbar = toolbar;
        this.title = title;
    }

    public void setTitle(String title){
        this.title = title;
    }

    @Override
    protected void changeExpanded() {
        if(toolbar != null && !keepTitleShow){
            toolbar.setTitle("");
        }
    }

    @Override
    protected void changeCollapsed() {
        // An empty title is not applied, so the previous title stays.
        if(toolbar != null && XTextUtil.isNotEmpty(title)){
            toolbar.setTitle(title);
        }
    }

    @Override
    public void clear() {
        // After this call every hook does nothing, because each one checks toolbar for null.
        toolbar = null;
    }
}
