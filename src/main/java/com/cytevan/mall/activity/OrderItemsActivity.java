/*
 * Shows the goods of an order in a two-column staggered grid, followed by recommended goods loaded
 * page by page. initView sets up the adapter on the presenter's list and only load-more on the
 * refresh layout, then starts loadOrderItem; the presenter reports back through notifyListView,
 * onLoadDataComplete, updateItemDecoration and openSpecView. The cart icon on a recommended item
 * goes through the presenter, which can open a spec picker. The activity is registered on EventBus
 * between onCreate and onDestroy and shows a toast when an UpdateCartEvent reports success.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widget.refresh.listener.BaseLifeCycleDelegate;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.OrderItemAdapter;
import com.cytevan.mall.adapter.index_section.SpaceItemDecoration;
import com.cytevan.mall.adapter.viewholder.StaggeredGoodsViewHolder;
import com.cytevan.mall.event.UpdateCartEvent;
import com.cytevan.mall.presenter.OrderItemPresenter;
import com.cytevan.mall.presenter.OrderItemsProtocol;
import com.cytevan.mall.util.GoodsSpecHelper;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderItemsActivity extends NewBaseMvpActivity<OrderItemPresenter> implements OrderItemsProtocol.View {

    public static void goActivity(Activity activity, int type, int current, List<OrderItemModel> orderItemList) {
        Intent intent = new Intent(activity, OrderItemsActivity.class);
        intent.putExtra("orderType", type);
        // The key "cuttent" must match the one read in initView, or the count in the menu falls
        // back to 0.
        intent.putExtra("cuttent", current);
        // The raw cast requires the list to be an ArrayList at runtime; any other List type throws
        // ClassCastException here.
        intent.putParcelableArrayListExtra("orderItemList", (ArrayList) orderItemList);
        startGoActivity(activity, intent);
    }

    @BindView(R.id.rv_goods) RecyclerView rv;
    @BindView(R.id.refreshLayout) BaseRefreshLayout refreshLayout;
    OrderItemAdapter adapter;
    SpaceItemDecoration spaceItemDecoration;

    MenuItem tvCount;

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_order_items;
    }

    @Override
    protected OrderItemPresenter initPresenter() {
        return new OrderItemPresenter(this);
    }

    @Override
    protected void initView() {
        getSupportActionBar().setTitle("商品清单");
        // Posting to the toolbar runs the update on a later pass of the message loop, by which
        // time onCreateOptionsMenu may have set tvCount; if it has not, the null check skips the
        // title.
        mToolbar.post(new Runnable() {
            @Override
            public void run() {
                if (tvCount != null){
                    tvCount.setTitle(getResources().getString(R.string.order_item_count,""+getIntent().getIntExtra("cuttent",0)));
                }
            }
        });
        adapter = new OrderItemAdapter(mContext, getPresenter().getData());
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        spaceItemDecoration = new SpaceItemDecoration();
        rv.addItemDecoration(spaceItemDecoration);
        rv.setAdapter(adapter);
        // Pull-to-refresh is off and load-more is on, so only onLoadMore leads to a presenter
        // call.
        refreshLayout.setEnableMode(false, true);
        refreshLayout.setLifecycleDelegate(new BaseLifeCycleDelegate() {
            @Override
            public void onRefresh(@NotNull BaseRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
            }

            @Override
            public void onLoadMore(@NotNull BaseRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getPresenter().loadGoodsRecommend();
            }
        });
        adapter.setOnCartButtonListener(new StaggeredGoodsViewHolder.OnCartButtonListener() {
            @Override
            public void onClickCart(View view, GoodsModel goods, int position) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品清单")
                        .action("点击猜你喜欢商品加购icon")
                        .actionParam("goods_id", goods.getGoods_id())
                        .build());
                // The presenter decides what happens next for the tapped goods; it can call back
                // into openSpecView.
                getPresenter().getOnlyOnShelfItem(goods);
            }
        });
        getPresenter().loadOrderItem();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品清单")
                .action("enter")
                .build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品清单")
                .action("out")
                .build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Unsuccessful cart updates are ignored here.
     */
    public void onEvent(UpdateCartEvent updateCartEvent) {
        if (updateCartEvent.success) {
            XToastUtil.showToast("加入购物车成功");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.text, menu);
        tvCount = menu.findItem(R.id.submit);
        // The menu item starts blank until the posted runnable in initView writes the count into
        // it.
        tvCount.setTitle("");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void notifyListView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openSpecView(GoodsModel goods) {
        GoodsSpecHelper.openSpecView(mActivity, goods, false,refreshLayout);
    }

    @Override
    public void onLoadDataComplete(boolean hasMore) {
        refreshLayout.finishRefreshOrLoadMore();
        // Load-more stays on only while the presenter reports more pages, and the current refresh
        // or load animation ends first.
        refreshLayout.setEnableMode(false, hasMore);
    }

    @Override
    public void updateItemDecoration() {
        // The decoration needs the index where the recommended goods begin, so it can space them
        // apart from the order's own goods.
        int marginTop100 = getPresenter().getRecommendGoodsStartPosition();
        spaceItemDecoration.setRecommendGoodsStartPosition(marginTop100);
    }
}
