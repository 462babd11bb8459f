/*
 * Base class for screens built on a pull-to-refresh list. It supplies the layout, finds the list
 * and a top image view, and registers itself for the list's scroll events. It then hands the list
 * to the subclass through initViewData. Scroll-state changes are passed on to the image loader,
 * and scroll positions are ignored.
 */
package com.cytevan.fragments.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.fragment.base.BaseFragment;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.widgets.PullToRefreshXListView;
import com.cytevan.core.support.widgets.pulltorefresh.huewu.pla.lib.internal.PLA_AbsListView;

public abstract class BaseXListViewFragment extends BaseFragment implements PLA_AbsListView.OnScrollListener {

    public PullToRefreshXListView XListView;

    public ImageView ivTop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.pull_basicview;
    }

    @Override
    public void findIdByView(View rootView) {
        // The layout must contain prx_pullview_view; without it XListView is null and the listener
        // call below throws.
        XListView = (PullToRefreshXListView) rootView.findViewById(R.id.prx_pullview_view);
        ivTop = (ImageView) rootView.findViewById(R.id.iv_pullview_top);
        // The listener is set before initViewData runs, so subclasses receive a list that already
        // forwards scroll-state changes.
        XListView.setOnScrollListener(this);
        initViewData(XListView);
    }

    /**初始化视图数据
     *
     * @param listView 列表控件
     */
    public abstract void initViewData(PullToRefreshXListView listView);

    public void onTopClick() { }

    @Override
    public void onScrollStateChanged(PLA_AbsListView view, int scrollState) {
        // Passes each scroll-state change, together with the list view, to ImageLoaderUtil.
        ImageLoaderUtil.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
