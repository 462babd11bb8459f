/*
 * Shows the premium goods of one promotion, fetched by promotion id and the showOptional flag into
 * a list the adapter shares. Ticking or unticking an item posts that choice to the cart API. On
 * success it broadcasts UpdateCartEvent, and it always reloads the list afterwards. Pull to
 * refresh reloads the same request. initListener uses the adapter built in initAllData, so it has
 * to run after it.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;

import com.cytevan.core.business_center.activity.base.BaseRecyclerViewActivity;
import com.cytevan.core.business_center.network.MallCartApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.mall.adapter.PremiumGoodsAdapter;
import com.cytevan.mall.event.UpdateCartEvent;
import com.cytevan.mall.model.PromotionGoodsItemModel;
import com.cytevan.mall.network.PromotionApi;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 换购商品列表: the goods a promotion offers at a premium price; checking one adds it to the cart.
 */
public class PremiumGoodsListActivity extends BaseRecyclerViewActivity implements IXListViewListener {

    private String promotionId;
    private boolean showOptional;
    /**
     * The adapter holds this same list, so loads change its contents in place instead of replacing
     * it.
     */
    private final List<PromotionGoodsItemModel> goodsList = new ArrayList<>();
    private PremiumGoodsAdapter adapter;

    /**
     * showOptional asks for the optional premiums as well.
     */
    public static void goActivity(Activity activity, String promotionId, boolean showOptional) {
        startGoActivity(activity, new Intent(activity, PremiumGoodsListActivity.class)
                .putExtra("promotionId", promotionId)
                .putExtra("showOptional", showOptional));
    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("换购商品");
        promotionId = getIntent().getStringExtra("promotionId");
        showOptional = getIntent().getBooleanExtra("showOptional", false);

        listView.setLayoutManager(new LinearLayoutManager(mContext));
        listView.setPullRefreshLoadEnable(true, false, PullToRefreshBase.Mode.BOTH);
        adapter = new PremiumGoodsAdapter(mContext, goodsList);
        listView.setAdapter(adapter);
        listView.setOnXListViewListener(this);
        loadPremiumGoods();
    }

    @Override
    public void initListener() {
        adapter.setOnCheckedChangeListener(new PremiumGoodsAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                // Positions past the end of the list are ignored, and nothing is posted for them.
                if (position < goodsList.size()) {
                    postPremium(goodsList.get(position), isChecked);
                }
            }
        });
    }

    private void loadPremiumGoods() {
        subscriptions.add(RxRetrofit.Builder.newBuilder(mContext)
                .build()
                .load(PromotionApi.getPremiumGoods(promotionId, showOptional))
                .compose(RxHelper.<List<PromotionGoodsItemModel>>applySchedule())
                .subscribe(new RxSubscriber<List<PromotionGoodsItemModel>>() {
                    // Replaces the whole list with the server's answer; there is no paging to
                    // append to.
                    @Override
                    public void onNext(List<PromotionGoodsItemModel> list) {
                        goodsList.clear();
                        goodsList.addAll(list);
                        listView.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        listView.onRefreshComplete();
                    }
                }));
    }

    /**
     * The list is reloaded afterwards either way, so the check boxes show what the cart holds.
     */
    private void postPremium(PromotionGoodsItemModel goods, boolean isChecked) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // Example: checking goods with id 12 sends premium_optional_id[12]=1, and unchecking it
        // sends 0.
        params.put("premium_optional_id[" + goods.getId() + "]", isChecked ? "1" : "0");
        showProgressDialog(mContext, "", null);
        subscriptions.add(RxRetrofit.Builder.newBuilder(mContext)
                .build()
                .load(MallCartApi.postCart(params))
                .compose(RxHelper.<Void>applySchedule())
                .subscribe(new RxSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        // Sent only after the cart accepted the change, so other screens refresh
                        // their cart.
                        EventBus.getDefault().post(new UpdateCartEvent());
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        dismissProgressDialog();
                        loadPremiumGoods();
                    }
                }));
    }

    @Override
    public void onRefresh() {
        loadPremiumGoods();
    }

    @Override
    public void onLoadMore() {

    }
}
