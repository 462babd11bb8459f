/*
 * Shows one tab of goods search results as a two-column staggered list with a filter header, a row
 * of four sort toggles and a separate two-column ad list, all inside a scrollable layout wrapped
 * by a refresh layout. The presenter holds the data and the keyword. User actions here call
 * presenter methods such as changeSort, changeAttrs, setKeyword with searchData, loadData and
 * loadMoreData. The presenter answers through the view methods at the bottom, which notify
 * adapters, update the header, switch load-more and end the refresh indicator. The root view is
 * cached across view destruction and reused.
 */
package com.cytevan.mall.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.AttrsModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widget.refresh.None;
import com.cytevan.core.support.widget.refresh.PullDownToRefresh;
import com.cytevan.core.support.widget.refresh.UnifiedRefreshState;
import com.cytevan.core.support.widget.refresh.listener.BaseLifeCycleDelegate;
import com.cytevan.core.support.widget.refresh.listener.OnScrollBoundaryCallback;
import com.cytevan.core.support.widget.refresh.listener.OnStateChangeDelegate;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.scrollablelayout.ScrollableLayout;
import com.cytevan.mall.R;
import com.cytevan.mall.activity.GoodsDetailActivity;
import com.cytevan.mall.adapter.GoodsSearchTabAdapter;
import com.cytevan.mall.adapter.ResourceAdapter;
import com.cytevan.mall.adapter.index_section.SpaceItemDecoration;
import com.cytevan.mall.adapter.index_section.StaggeredGoodsViewHolder;
import com.cytevan.mall.model.GoodsRecommendFilterModel;
import com.cytevan.mall.model.GoodsSearchResultItemModel;
import com.cytevan.mall.model.KeywordModel;
import com.cytevan.mall.model.ResourceTabBean;
import com.cytevan.mall.presenter.GoodsSearchTabPresenter;
import com.cytevan.mall.presenter.GoodsSearchTabProtocol;
import com.cytevan.mall.view.GoodsSearchResultHeadView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 描述：商品搜索结果fragment
 */

public class GoodsSearchFragment extends NewBaseMvpFragment<GoodsSearchTabPresenter> implements View.OnClickListener, PullToRefreshAdapterRecyclerViewBase.OnScrollListener, GoodsSearchTabProtocol.View {

    /**
     * Four checkboxes mark the active sort; onClick leaves at most one of them checked.
     */
    @BindView(R.id.cb_recommend)
    CheckBox cbRecommend;
    @BindView(R.id.cb_sales_volume)
    CheckBox cbSalesVolume;
    @BindView(R.id.cb_comment)
    CheckBox cbComment;
    @BindView(R.id.cb_price)
    CheckBox cbPrice;
    /**
     * The goods list. Its own pull handling is switched off in initView, so refresh and load-more
     * come from refreshLayout.
     */
    @BindView(R.id.rv_goods_list)
    PullToRefreshRecyclerView xListView;
    @BindView(R.id.rvAd)
    RecyclerView rvAd;
    @BindView(R.id.gv_attrs)
    GridView gvAttrs;
    @BindView(R.id.srl_refresh)
    BaseRefreshLayout refreshLayout;
    @BindView(R.id.sl)
    ScrollableLayout scrollableLayout;

    private GoodsSearchTabAdapter adapter;
    private GoodsSearchResultHeadView headView;
    /**
     * Neutral, up and down icons for the price toggle. Their bounds are set once in initView,
     * because setCompoundDrawables draws a drawable at its bounds rather than at its intrinsic
     * size.
     */
    private Drawable sortDrawable, sortUpDrawable, sortDownDrawable;

    /**
     * Tab name sent with goods click events. It stays empty when the arguments carry no "tag".
     */
    private String tabName = "";
    private ResourceAdapter resourceAdapter;

    /**
     * Stores the tab id under "id" and its name under "tag"; initView reads "tag" back as tabName.
     * A null resourceTabBean throws here.
     */
    public static GoodsSearchFragment newInstance(ResourceTabBean resourceTabBean) {
        Bundle args = new Bundle();
        GoodsSearchFragment fragment = new GoodsSearchFragment();
        args.putString("id", resourceTabBean.id);
        args.putString("tag", resourceTabBean.name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null && getArguments().getString("tag") != null) {
            tabName = getArguments().getString("tag");
        }

        int iconWidth = XResourcesUtil.getDimensionPixelSize(R.dimen.dp8);
        int iconHeight = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
        sortDrawable = XResourcesUtil.getDrawable(R.drawable.ic_sort_normal);
        sortDrawable.setBounds(0, 0, iconWidth, iconHeight);
        sortUpDrawable = XResourcesUtil.getDrawable(R.drawable.ic_sort_up);
        sortUpDrawable.setBounds(0, 0, iconWidth, iconHeight);
        sortDownDrawable = XResourcesUtil.getDrawable(R.drawable.ic_sort_down);
        sortDownDrawable.setBounds(0, 0, iconWidth, iconHeight);
        // Price starts with the neutral icon, and onClick swaps in the up or down icon.
        cbPrice.setCompoundDrawables(null, null, sortDrawable, null);

        //初始化适配器
        adapter = new GoodsSearchTabAdapter(mActivity, getPresenter().getData());
        adapter.setCanShowMonthlySoldCount(false); // 不显示月销量
        headView = new GoodsSearchResultHeadView(mActivity, gvAttrs);
        // Same two-column vertical layout as the ad list below.
        xListView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration();
        spaceItemDecoration.setRecommendGoodsStartPosition(0);
        xListView.getRefreshableView().addItemDecoration(spaceItemDecoration);
        // Turns off the list's own pull-to-refresh and pull-to-load, so these gestures are handled
        // by refreshLayout.
        xListView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.DISABLED);
        xListView.addHeaderView(headView.getView());
        xListView.setAdapter(adapter);

        // ad
        resourceAdapter = new ResourceAdapter(mActivity, getPresenter().getResourceData());
        resourceAdapter.setEventParam("商城首页", "点击商城首页组件", "浏览商城首页组件", "");
        rvAd.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvAd.setAdapter(resourceAdapter);

        // setListener dereferences adapter and headView, so it must run after both are created.
        // loadResourceData runs last so that updateAdView has resourceAdapter to notify.
        initRefreshLayout();
        // 设置监听器
        closeDefaultAnimator();
        setListener();
        getPresenter().loadResourceData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After the first inflation mView is kept, so later calls return the same tree instead of
        // inflating again. A presenter that reports isFinished is reset before the view is reused.
        // Only the first call reaches super, which inflates the layout.
        if (mView != null) {
            // 复用已创建的视图
            if (getPresenter() != null && getPresenter().isFinished()) {
                getPresenter().reset();
            }
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return mView;
    }

    private void initRefreshLayout() {
        // Refresh is on and load-more is off until updateListView turns it on.
        refreshLayout.setEnableMode(true, false);
        refreshLayout.setLifecycleDelegate(new BaseLifeCycleDelegate() {
            @Override
            public void onRefresh(@NotNull BaseRefreshLayout baseRefreshLayout) {
                // Runs the base handler first, then asks the presenter to reload; loadDataComplete
                // later stops the indicator.
                super.onRefresh(baseRefreshLayout);
                getPresenter().loadData();
            }

            @Override
            public void onLoadMore(@NotNull BaseRefreshLayout baseRefreshLayout) {
                super.onLoadMore(baseRefreshLayout);
                getPresenter().loadMoreData();
            }
        });

        // Pull-down is allowed only when scrollableLayout permits it. Load-more needs both the
        // enabled flag and the goods list scrolled to its end.
        refreshLayout.setScrollBoundaryCallback(new OnScrollBoundaryCallback() {
            @Override
            public boolean canRefresh(@Nullable View content) {
                return scrollableLayout.isCanPullToRefresh();
            }

            @Override
            public boolean canLoadMore(@Nullable View content) {
                return refreshLayout.isLoadMoreEnable() && xListView.isReadyForPullEnd();
            }
        });
        refreshLayout.setStateChangeDelegate(new OnStateChangeDelegate() {
            @Override
            public void onStateChanged(@NotNull BaseRefreshLayout refreshLayout, @NotNull UnifiedRefreshState oldState, @NotNull UnifiedRefreshState newState) {
                // While pulling down, scrollableLayout intercepts parent scrolling; back in None
                // it stops. Any other state keeps the last setting.
                if (newState instanceof PullDownToRefresh) {
                    scrollableLayout.setParentScrollingIntercept(true);
                } else if (newState instanceof None) {
                    scrollableLayout.setParentScrollingIntercept(false);
                }
            }
        });
        // Gives scrollableLayout the goods list as the inner scrolling view it checks.
        scrollableLayout.getHelper().setCurrentScrollableContainer(xListView);
    }

    /**
     * 去除默认动画
     */
    private void closeDefaultAnimator() {
        // Zero durations for add, change, move and remove, plus change animations off, so
        // notifyDataSetChanged redraws rows in place. The cast expects the list's animator to be a
        // SimpleItemAnimator; any other animator type would throw ClassCastException.
        xListView.getRefreshableView().getItemAnimator().setAddDuration(0);
        xListView.getRefreshableView().getItemAnimator().setChangeDuration(0);
        xListView.getRefreshableView().getItemAnimator().setMoveDuration(0);
        xListView.getRefreshableView().getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) xListView.getRefreshableView().getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public void setListener() {
        xListView.setOnScrollListener(this);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions at or past the size of the presenter's list are ignored, and so are
                // rows whose goods is null. Otherwise the click is logged with goods id and tab
                // name before the detail screen opens.
                if (position < getPresenter().getData().size()) {
                    GoodsSearchResultItemModel item = getPresenter().getData().get(position);
                    if (item.goods != null) {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城首页")
                                .action("点击子tab页商品")
                                .actionParam("goods_id", item.goods.getGoods_id())
                                .actionParam("tab_name", "" + tabName)
                                .isOutpoint("1")
                                .build());
                        GoodsDetailActivity.goActivity(mActivity, item.goods.getGoods_id());
                    }

                }
            }
        });
        adapter.setOnRelatedKeywordClick(new GoodsSearchTabAdapter.OnRelatedKeywordClickListener() {
            @Override
            public void onRelatedKeywordClick(KeywordModel keywordModel, String search_log_id) {
                // A keyword that carries an app route opens that route. Otherwise it becomes the
                // new keyword and a fresh search runs.
                if (XTextUtil.isNotEmpty(keywordModel.getApp_route())) {
                    RouteProxy.goActivity(mActivity, keywordModel.getApp_route());
                } else {
                    getPresenter().setKeyword(keywordModel.getKeyword());
                    getPresenter().searchData();
                }
            }
        });
        headView.setOnFilterClickListener(new GoodsSearchResultHeadView.OnFilterClickListener() {
            @Override
            public void onRecommendFilterClick(GoodsRecommendFilterModel recommendFilterModel) {
                if (XTextUtil.isNotEmpty(recommendFilterModel.getApp_route())) {
                    RouteProxy.goActivity(mActivity, recommendFilterModel.getApp_route());
                } else {
                    // Appends the filter word to the current keyword with one space, e.g. "shoes"
                    // and "red" give "shoes red", then searches again through changeKeyword.
                    String keyword = getPresenter().getKeyword() + " " + recommendFilterModel.getKeyword();
                    changeKeyword(keyword);
                }
            }

            @Override
            public void onAttrsClick(String attrsId, String attrsKey) {
                getPresenter().changeAttrs(attrsId, attrsKey);
            }

            @Override
            public void scrollToTop() {
                // Collapses the scrollable layout by setting expanded to false.
                scrollableLayout.setExpanded(false);
            }
        });

        adapter.setOnCartButtonListener(new StaggeredGoodsViewHolder.OnCartButtonListener() {
            @Override
            public void onClickCart(View view, GoodsModel goodsModel, int groupPosition) {
                // The cart button opens spec selection rather than adding the goods directly.
                showSelectSpecView(goodsModel);
            }
        });
    }

    /**
     * Used by the recommend filter path; the related keyword handler makes the same two calls
     * inline.
     */
    private void changeKeyword(String keyword) {
        getPresenter().setKeyword(keyword);
        getPresenter().searchData();
    }

    private void showSelectSpecView(GoodsModel goodsModel) {
        if (goodsModel != null) {
            // The spec popup belongs to the parent. Under any other parent, or for null goods, the
            // click does nothing.
            if (getParentFragment() instanceof MallIndexFragment) {
                ((MallIndexFragment) getParentFragment()).showPopView(goodsModel);
            }
        }
    }

    @Override
    protected GoodsSearchTabPresenter initPresenter() {
        return new GoodsSearchTabPresenter(this);
    }

    /**
     * 将缓存的视图从父布局中移除
     */
    @Override
    public void onDestroyView() {
        // The cached view would stay attached to its old container. Removing it here lets
        // onCreateView hand it out again, since a view that still has a parent cannot be added to
        // a new one.
        if (mView != null && mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        super.onDestroyView();
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_goods_search;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Passes each scroll state change, such as idle or dragging, to ImageLoaderUtil.
        ImageLoaderUtil.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void updateAttrsView(List<AttrsModel> data, boolean r) {
        // Calls that arrive before initView has created headView are dropped.
        if (headView != null) {
            headView.updateAttrsView(data, r);
        }
    }

    @Override
    public void updateRecommendFilterView(List<GoodsRecommendFilterModel> data, boolean isReplace) {
        if (headView != null) {
            headView.updateRecommendFilterView(data, isReplace);
        }
    }

    @Override
    public void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateEmptyView(boolean isShowEmptyView, boolean isFirst) {
        // When the empty view shows, load-more is turned off; when results show, it is turned on.
        // The keyword is passed with its spaces kept. Nothing changes while headView is null.
        if (headView != null) {
            headView.setNoSearchDataView(getKeyword(false), isShowEmptyView, isFirst);
            updateListView(!isShowEmptyView);
        }
    }

    @NonNull
    private String getKeyword(boolean replaceSpace) {
        String keyword = getPresenter().getKeyword();
        keyword = replaceSpace ? keyword.replaceAll(" ", "_") : keyword;
        return keyword;
    }

    @OnClick({R.id.rl_sales_volume, R.id.rl_price, R.id.rl_recommend, R.id.rl_comment})
    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (headView != null) {
            // Any open attribute options panel closes before the sort changes.
            headView.dismissAttrsOptionsView();
        }
        switch (view.getId()) {
            case R.id.rl_sales_volume:
                // Sales, recommend and comment act only when their box is not already checked, so
                // a second tap on the active sort does nothing. Each of them resets the price icon
                // to neutral and sends its key with false.
                if (!cbSalesVolume.isChecked()) {
                    cbSalesVolume.setChecked(true);
                    cbPrice.setChecked(false);
                    cbComment.setChecked(false);
                    cbRecommend.setChecked(false);
                    cbPrice.setCompoundDrawables(null, null, sortDrawable, null);
                    getPresenter().changeSort("sales_volume", false);
                }
                break;
            case R.id.rl_price:
                cbSalesVolume.setChecked(false);
                cbComment.setChecked(false);
                cbRecommend.setChecked(false);
                // Price acts on every tap. From unchecked it checks, shows the up icon and sends
                // true. From checked it unchecks, shows the down icon and sends false. So repeated
                // taps send true, false, true, and after each even-numbered tap no sort box is
                // checked.
                if (cbPrice.isChecked()) {
                    cbPrice.setChecked(false);
                    cbPrice.setCompoundDrawables(null, null, sortDownDrawable, null);
                    getPresenter().changeSort("price", false);
                } else {
                    cbPrice.setChecked(true);
                    cbPrice.setCompoundDrawables(null, null, sortUpDrawable, null);
                    getPresenter().changeSort("price", true);
                }
                break;
            case R.id.rl_recommend:
                if (!cbRecommend.isChecked()) {
                    cbRecommend.setChecked(true);
                    cbSalesVolume.setChecked(false);
                    cbPrice.setChecked(false);
                    cbComment.setChecked(false);
                    cbPrice.setCompoundDrawables(null, null, sortDrawable, null);
                    getPresenter().changeSort("recommend", false);
                }
                break;
            case R.id.rl_comment:
                if (!cbComment.isChecked()) {
                    cbComment.setChecked(true);
                    cbSalesVolume.setChecked(false);
                    cbPrice.setChecked(false);
                    cbRecommend.setChecked(false);
                    cbPrice.setCompoundDrawables(null, null, sortDrawable, null);
                    getPresenter().changeSort("comment", false);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void loadDataComplete() {
        // Stops whichever indicator is running, refresh or load-more.
        refreshLayout.finishRefreshOrLoadMore();
    }

    @Override
    public void updateListView(boolean isLoadMoreEnable) {
        // Every call keeps refresh enabled; only load-more follows the argument.
        refreshLayout.setEnableMode(true, isLoadMoreEnable);
    }

    @Override
    public void scrollToTop() {
        // Places the first list row at the top with zero offset.
        xListView.scrollToPositionWithOffset(0, 0);
    }

    @Override
    public void updateAdView() {
        // Ad data loaded by loadResourceData appears only after this notifies resourceAdapter.
        if (resourceAdapter != null) {
            resourceAdapter.notifyDataSetChanged();
        }
    }
}
