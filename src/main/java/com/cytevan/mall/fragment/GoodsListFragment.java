/*
 * Shows a two-column staggered grid of goods whose backing list belongs to the presenter, which
 * fetches batches and reports back through the view callbacks. onGettingGoodsListComplete ends the
 * load and turns load-more on or off, notifyListView redraws the adapter, and openSpecView shows
 * the spec choice for one goods model. Cart-icon and goods clicks log a tracking event that
 * carries rootId and tabId, and ask the host activity to scroll to the top. The inflated root is
 * kept across view re-creation: onCreateView reuses mView, and onDestroyView detaches it from its
 * old parent first.
 */
package com.cytevan.mall.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widget.refresh.listener.BaseLifeCycleDelegate;
import com.cytevan.core.support.widgets.scrollablelayout.ScrollableHelper;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.StaggeredGoodsRecommendAdapter;
import com.cytevan.mall.adapter.index_section.SpaceItemDecoration;
import com.cytevan.mall.adapter.viewholder.StaggeredGoodsViewHolder;
import com.cytevan.mall.presenter.GoodsListPresenter;
import com.cytevan.mall.presenter.GoodsListProtocol;
import com.cytevan.mall.util.GoodsSpecHelper;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import org.jetbrains.annotations.NotNull;

public class GoodsListFragment extends NewBaseMvpFragment<GoodsListProtocol.Presenter> implements ScrollableHelper.ScrollableContainer,GoodsListProtocol.View {

    /**
     * Package-private so the binding class can assign this field and refreshLayout, and clear them
     * on unbind.
     */
    @BindView(R.id.rvGoods)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    BaseRefreshLayout refreshLayout;

    /**
     * Built over the presenter's own list, so it only shows presenter changes after
     * notifyListView.
     */
    private StaggeredGoodsRecommendAdapter adapter;
    /**
     * Stays null when the host activity does not implement ToTopListener; every use checks for
     * null.
     */
    private ToTopListener topListener;
    /**
     * Empty defaults keep the tracking parameters non-null when the arguments lack a key, because
     * initView only overwrites them with non-null values.
     */
    private String rootId = "";
    private String tabId = "";

    public GoodsListFragment() {
    }

    /**
     * The root id is stored under the key "id" and the tab id under "tabId"; initView reads the
     * same keys.
     */
    public static GoodsListFragment newInstance(String tabId, String rootId) {

        Bundle bundle = new Bundle();
        GoodsListFragment fragment = new GoodsListFragment();
        bundle.putString("tabId", tabId);
        bundle.putString("id", rootId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host activity that does not implement the interface makes the cast throw; the
        // exception is swallowed and topListener keeps its null value.
        try {
            topListener = (ToTopListener) activity;
        } catch (ClassCastException e) {}
    }

    @Override
    protected void initView(View view) {

        if (getArguments() != null) {
            if (getArguments().getString("id") != null) {
                rootId = getArguments().getString("id");
            }
            if (getArguments().getString("tabId") != null) {
                tabId = getArguments().getString("tabId");
            }
        }

        // Pull-refresh and load-more start disabled. Load-more is only turned on later by
        // onGettingGoodsListComplete.
        initRefreshLayout();

        adapter = new StaggeredGoodsRecommendAdapter(mActivity, getPresenter().getData());

        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        //设置间隔
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration();
        // Goods begin at adapter position 0 in this list, and the spacing decoration is set up to
        // match.
        spaceItemDecoration.setRecommendGoodsStartPosition(0);
        rv.addItemDecoration(spaceItemDecoration);

        rv.setAdapter(adapter);
        // Starts the first fetch. setListener has to run after the adapter exists, because it
        // registers listeners on the adapter.
        getPresenter().getGoodsList();
        setListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // On re-creation the cached root view is returned instead of inflating a new one. A
        // presenter that reports it has finished is reset first.
        if (mView != null) {
            if (getPresenter() != null && getPresenter().isFinished()) {
                getPresenter().reset();
            }
            view = mView;
        } else {
            view = super.onCreateView(inflater, container, savedInstanceState);
        }
        return view;
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableMode(false, false);
        refreshLayout.setLifecycleDelegate(new BaseLifeCycleDelegate() {
            @Override
            public void onLoadMore(@NotNull BaseRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Each load-more asks the presenter for the next batch. The presenter's answer
                // arrives in onGettingGoodsListComplete, which re-enables or disables load-more.
                getPresenter().getGoodsList();
            }
        });
    }

    /**
     * Requires adapter to be non-null, as it is after initView creates it.
     */
    public void setListener() {
        adapter.setOnCartButtonListener(new StaggeredGoodsViewHolder.OnCartButtonListener() {
            @Override
            public void onClickCart(View view, GoodsModel goodsModel, int position) {

                // The page param is rootId, and the goods id and tabId are sent as action params.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城品类页")
                        .pageParam(rootId)
                        .action("点击商品加购icon")
                        .actionParam("goods_id", goodsModel.getGoods_id())
                        .actionParam("tab_id", tabId)
                        .build());


                if (topListener != null) {
                    topListener.top();
                }

                // The clicked goods model is handed to the presenter. openSpecView below is the
                // view method for showing a goods model's spec choice.
                getPresenter().getOnlyOnShelfItem(goodsModel);

            }
        });


        adapter.setOnClickGoodsListener(new StaggeredGoodsRecommendAdapter.OnClickGoodsListener() {
            @Override
            public void clickGoods(String goodsId) {

                // Same event shape as the cart click, with a different action and the out-point
                // flag set to "1".
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城品类页")
                        .pageParam(rootId)
                        .action("点击商品")
                        .actionParam("goods_id", goodsId)
                        .actionParam("tab_id", tabId)
                        .isOutpoint("1")
                        .build());

                if (topListener != null) {
                    topListener.top();
                }

            }
        });

    }


    @Override
    protected GoodsListPresenter initPresenter() {
        return new GoodsListPresenter(this);
    }

    @Override
    public void onDestroyView() {
        // Detaching the cached root view from its old parent lets onCreateView return it again.
        // Android throws if a view that still has a parent is added to another one.
        if (mView != null && mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        super.onDestroyView();
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_goods_list;
    }

    @Override
    public View getScrollableView() {
        // This RecyclerView is the view that ScrollableHelper checks for scrolling.
        return rv;
    }

    @Override
    public void onGettingGoodsListComplete(boolean hasMore) {
        // The loading indicator is stopped, pull-refresh stays off, and load-more is enabled only
        // when the presenter says more goods exist.
        refreshLayout.finishRefreshOrLoadMore();
        refreshLayout.setEnableMode(false, hasMore);

    }

    @Override
    public void notifyListView() {
        // adapter is null until initView runs, so a callback arriving earlier is ignored.
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void openSpecView(GoodsModel goodsModel) {
        GoodsSpecHelper.openSpecView(mActivity,goodsModel,false,refreshLayout);
    }

    /**
     * Implemented by the host activity. top is called on every goods click and every cart-icon
     * click.
     */
    public interface ToTopListener {
        void top();
    }
}
