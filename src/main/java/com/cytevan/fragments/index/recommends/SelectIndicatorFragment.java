/*
 * Hosts one pull-to-refresh list that several tab data sources share, and swaps its layout
 * manager, headers, divider and adapter whenever a tab is chosen. Subclasses supply the tab
 * objects, say whether to show the tab strip, and may add an extra header. initAllData gathers the
 * tabs, hands each one the shared list, builds the header with the tab strip and selects tab 0.
 * After that, setSelect and strip clicks go through initSelectData to swap the list's contents and
 * through onRefresh to reload the chosen tab. Pull refresh and load-more act on the tab the strip
 * currently shows.
 */
package com.cytevan.fragments.index.recommends;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melnerix.xmrzr.R;
import com.cytevan.community.view.adapters.ShareNewestAdapter;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.listeners.OnReloadListener;
import com.cytevan.core.business_center.widgets.dividers.IndexBestDecoration;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.fragments.base.IndexFragmentCompat;
import com.cytevan.interfaces.OnSelectedIndicatorListener;
import com.cytevan.interfaces.selectindicatordata.SelectIndicatorable;
import com.cytevan.views.widgets.ClickSelectIndicatorView;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectIndicatorFragment extends IndexFragmentCompat implements OnReloadListener
        , PullToRefreshAdapterRecyclerViewBase.OnScrollListener
        , IXListViewListener
        , OnSelectedIndicatorListener {

    /**
     * The single list view that every tab draws into; only its adapter, layout manager, headers
     * and divider change per tab.
     */
    PullToRefreshRecyclerView prsSelectindicatorList;
    /**
     * Holds what the subclass's extraHeaderView returned, which may be null.
     */
    View extraHeaderView;
    /**
     * Vertical container with the extra header above the tab strip, added again as the first list
     * header on every tab switch.
     */
    LinearLayout llHeader;

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.selectindicatorfragment_main;
    }

    @Override
    public void findIdByView(View view) {
        prsSelectindicatorList = (PullToRefreshRecyclerView) view.findViewById(R.id.prs_selectindicator_list);
    }

    @Override
    public void setOnListener() {

    }

    /**
     * Tab data sources in display order; a tab's index here is its position in the strip and the
     * value passed to setSelect.
     */
    List<SelectIndicatorable> list = new ArrayList<>();



    /**
     * 初始化实现类数据集
     *
     * @param datas
     */
    public abstract void initSelectIndicatorDatas(List<SelectIndicatorable> datas);

    public abstract boolean isHideIndicator();

    /**
     * 创建额外的HeaderView
     *
     * @return
     */
    public abstract View extraHeaderView();

    @Override
    public void initAllData() {
        // Needs prsSelectindicatorList, so findIdByView must already have run.
        initSelectIndicatorDatas(list);
        String[] titles = new String[list.size()];
        // The list is set to pull from its end, which leads to onLoadMore through the listener set
        // on the next line.
        prsSelectindicatorList.setPullRefreshLoadEnable(false,true, PullToRefreshBase.Mode.PULL_FROM_END);
        prsSelectindicatorList.setOnXListViewListener(this);
        prsSelectindicatorList.setOnScrollListener(this);
        for (int i = 0; i < list.size(); i++) {
            SelectIndicatorable item = list.get(i);
            titles[i] = String.valueOf(item.getTitle());
            // Every tab receives the same list view instance.
            item.initPullToRefreshRecyclerView(prsSelectindicatorList);
        }
        // The header and its tab strip must exist before setSelect, which calls into the strip.
        createHeaderView(titles);
        setSelect(0);
    }

    /**
     * 设置为指定项
     * @param select
     */
    public void setSelect(int select){
        // setSelect does not call onSelected itself; only the click listener in createHeaderView
        // does.
        csiIndexshareIndicator.checkRadioGroupExternal(select);
        initSelectData(select);
        onRefresh(select);
    }

    /**
     * 获取当前界面数据实现
     *
     * @return
     */
    public SelectIndicatorable getCurrentSelectIndicatorable() {
        // Returns null when there are no tabs or the stored index is past the end.
        return select < list.size() ? list.get(select) : null;
    }

    /**
     * Index of the tab last applied by initSelectData; requests out of range leave it unchanged.
     */
    int select = 0;

    /**
     * 选中切换类型
     *
     * @param select
     */
    void initSelectData(int select) {
        // An index past the last tab is ignored, and the current tab stays on screen.
        if (select >= list.size()) {
            return;
        }
        this.select = select;
        SelectIndicatorable selectIndicatorable = list.get(select);
        prsSelectindicatorList.setLayoutManager(selectIndicatorable.getLayoutManager());
        // Headers are removed first so the shared llHeader is not added twice, and llHeader always
        // goes above the tab's own header.
        prsSelectindicatorList.removeAllHeaderView();
        /**添加导航**/
        if (!isHideIndicator()) prsSelectindicatorList.addHeaderView(llHeader);
        /**添加自定义Header**/
        if (selectIndicatorable.getHeaderView() != null) {
            prsSelectindicatorList.addHeaderView(selectIndicatorable.getHeaderView());
        }
        /**动态添加分隔线**/
        if(indexBestDecoration==null) indexBestDecoration = new IndexBestDecoration();
        if(selectIndicatorable.getAdapter() instanceof ShareNewestAdapter){
            prsSelectindicatorList.getRefreshableView().addItemDecoration(indexBestDecoration);
        }else{
            prsSelectindicatorList.getRefreshableView().removeItemDecoration(indexBestDecoration);
        }
        prsSelectindicatorList.setAdapter(selectIndicatorable.getAdapter());
        prsSelectindicatorList.notifyDataSetChanged();
    }

    /**
     * 刷新数据
     * @param select
     */
    void onRefresh(int select){
        if (select >= list.size()) {
            return;
        }
        list.get(select).onRefresh();
    }

    /**
     * 加载更多数据
     * @param select
     */
    void onLoadMore(int select){
        if (select >= list.size()) {
            return;
        }
        list.get(select).onLoadMore();
    }

    ClickSelectIndicatorView csiIndexshareIndicator;

    void createHeaderView(String[] titles) {
        // The strip and the extra header are built once here and reused for every tab.
        llHeader = new LinearLayout(getContext());
        llHeader.setOrientation(LinearLayout.VERTICAL);
        csiIndexshareIndicator = new ClickSelectIndicatorView(getContext());
        // The indicator spans the full width at a fixed 50dp height.
        csiIndexshareIndicator.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, XDensityUtil.dp2px(50)));
        csiIndexshareIndicator.initData(titles);
        csiIndexshareIndicator.setOnSelectClickListener(new ClickSelectIndicatorView.SelectClickListener() {
            @Override
            public void OnClick(int select) {
                // A click calls the onSelected hook first, then swaps the list to the tab and
                // reloads it, the same steps setSelect takes after moving the strip.
                onSelected(select);
                initSelectData(select);
                SelectIndicatorFragment.this.onRefresh(select);
            }
        });
        extraHeaderView = extraHeaderView();
        if (extraHeaderView != null) llHeader.addView(extraHeaderView);
        llHeader.addView(csiIndexshareIndicator);
    }

    @Override
    public PullToRefreshRecyclerView getPullToRefreshRecyclerView() {
        return prsSelectindicatorList;
    }

    @Override
    public void addOnScrollListener(PullToRefreshAdapterRecyclerViewBase.OnScrollListener onScrollListener) {

    }

    @Override
    public void topClick() {
        if (prsSelectindicatorList != null) {
            prsSelectindicatorList.scrollToPositionWithOffset(0, 0);
        }
    }

    private IndexBestDecoration indexBestDecoration;

    @Override
    public void onRefresh() {
        // Uses the strip's position rather than the select field, so a pull acts on the tab the
        // strip shows.
        onRefresh(csiIndexshareIndicator.getPosition());
    }

    @Override
    public void onLoadMore() {
        onLoadMore(csiIndexshareIndicator.getPosition());
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int scrollState) {
        ImageLoaderUtil.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {

    }

    @Override
    public void onSelected(int select) {

    }

    @Override
    public void reload() {
        // Reloads the tab held in select, and does nothing when no valid tab is held.
        SelectIndicatorable item = getCurrentSelectIndicatorable();
        if(item !=null) item.onRefresh();
    }
}
