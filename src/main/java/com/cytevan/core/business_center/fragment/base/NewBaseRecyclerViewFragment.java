/*
 * Counterpart of BaseRecyclerViewFragment for NewBaseFragment: it uses the same pull-to-refresh
 * list layout but finds the list in initView instead of findIdByView, and subclasses still provide
 * initData.
 */
package com.cytevan.core.business_center.fragment.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;

public abstract class NewBaseRecyclerViewFragment extends NewBaseFragment implements PullToRefreshAdapterRecyclerViewBase.OnScrollListener {

    public PullToRefreshRecyclerView listView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.pull_recyclerbasicview;
    }
    @Override
    public void initView(View view) {
        // Subclasses that override initView must call super, or listView stays null and scroll
        // events no longer reach ImageLoaderUtil.
        listView = (PullToRefreshRecyclerView) view.findViewById(R.id.list);
        listView.setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        ImageLoaderUtil.onScrollStateChanged(recyclerView,newState);
    }

    /**
     * Empty hook that subclasses can override to react to scroll offsets.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }
}
