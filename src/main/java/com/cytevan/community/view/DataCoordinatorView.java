/*
 * Abstract FrameLayout that inflates a coordinator screen with an app bar, collapsing toolbar,
 * header slot and pull-to-refresh list, and leaves the title and list setup to subclasses. Every
 * constructor calls initView, which calls initData, so title() and initRecyclerView run during
 * construction, before any subclass field initializers or constructor body. An
 * AppBarLayoutOffsetChangedUtil watches the app bar and reports back through actionBarVisibility,
 * which switches the toolbar title and divider line.
 */
package com.cytevan.community.view;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.cytevan.community.R;
import com.cytevan.core.business_center.utils.AppBarLayoutOffsetChangedUtil;
import com.cytevan.core.business_center.widgets.MJBToolbar;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public abstract class DataCoordinatorView extends FrameLayout implements AppBarLayoutOffsetChangedUtil.OffsetChangedListener {
    public MJBToolbar toolbar;
    PullToRefreshRecyclerView xlvList;
    AppBarLayout appBarLayout;
    CollapsingToolbarLayout collapsingToolbarLayout;
    AppBarLayoutOffsetChangedUtil appBarLayoutOffsetChangedUtil;
    CoordinatorLayout coordinatorLayout;
    FrameLayout flHeader;

    public DataCoordinatorView(Context context) {
        super(context);
        initView();
    }

    public DataCoordinatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DataCoordinatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    /**
     * The layout is inflated into this view itself; all lookups below depend on ids from that
     * layout.
     */
    protected void initView() {
        inflate(getContext(), R.layout.detailcoordinator_view, this);
        appBarLayout = (AppBarLayout) findViewById(R.id.abl_appbar);
        toolbar = (MJBToolbar) findViewById(R.id.toolbar);
        xlvList = (PullToRefreshRecyclerView) findViewById(R.id.xlv_list);
        collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.ctl_collapsing_toolbar);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.cnl_coordinatorLayout);
        flHeader = (FrameLayout) findViewById(R.id.fl_header);
        // Must be created before initData, which registers this view as its listener and starts
        // it.
        appBarLayoutOffsetChangedUtil = new AppBarLayoutOffsetChangedUtil(appBarLayout);
        initData();
    }
    public CoordinatorLayout getCoordinatorLayout(){
        return coordinatorLayout;
    }
    protected void initData(){
        toolbar.setTitle(title());
        initRecyclerView(xlvList);
        appBarLayoutOffsetChangedUtil.setOffsetChangedListener(this).start();
    }
    /**
     * Removes the whole inflated layout; the fields still refer to the detached views afterwards.
     */
    public void replaceView(View view){
        this.removeAllViews();
        this.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    /**
     * Ignores a null view or one without layout params. If the header is taller than the toolbar,
     * the collapsing area grows to match it: a 200 px header over a 56 px toolbar makes it 200 px.
     * MATCH_PARENT and WRAP_CONTENT are negative constants, so such heights never grow it.
     */
    public void addHeaderView(View view) {
        if(view==null||flHeader==null||view.getLayoutParams()==null){
            return;
        }
        if(view.getLayoutParams().height>toolbar.getLayoutParams().height){
            collapsingToolbarLayout.getLayoutParams().height = view.getLayoutParams().height;
        }
        flHeader.addView(view);
    }
    public abstract String title();
    public abstract void initRecyclerView(PullToRefreshRecyclerView xlvList);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * When true, the toolbar shows the title and its line; when false, both are cleared. The
     * collapsing toolbar's title is empty in both cases.
     */
    @Override
    public void actionBarVisibility(boolean isVisibility) {
        if (isVisibility){
            toolbar.setTitle(title());
            toolbar.showLine(true);
            collapsingToolbarLayout.setTitle("");
        }else {
            toolbar.setTitle("");
            toolbar.showLine(false);
            collapsingToolbarLayout.setTitle("");
        }
    }
}
