/*
 * Generic base for presenter-backed fragments that also take top-click and RecyclerView callbacks.
 */
package com.cytevan.fragments.base;

import android.view.View;

import com.cytevan.core.business_center.listeners.OnTopClickCallback;
import com.cytevan.core.business_center.mvp.BaseMvpFragment;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.interfaces.RecyclerViewInterface;

public abstract class IndexFragmentCompat<P extends BasePresenter> extends BaseMvpFragment<P> implements OnTopClickCallback , RecyclerViewInterface {

    public View tempHeaderView;

    /**
     * Stores the view in tempHeaderView for a subclass to use and returns this so calls can be
     * chained. It attaches nothing itself.
     */
    public IndexFragmentCompat addHeaderView(View headerView) {
        tempHeaderView = headerView;

        return this;
    }

}
