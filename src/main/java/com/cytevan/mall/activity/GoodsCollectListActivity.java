/*
 * Shows the user's favourite goods in a pull-to-refresh list, loaded from the server 24 at a time,
 * and opens goods detail on a tap or offers removal on a long-press. getCollectGoods serves the
 * first load, pull-to-refresh and load-more alike; its Update argument decides whether results
 * replace or extend goodsList, and page counts the extra pages appended so far. cancelCollect
 * drops one entry once the server confirms the deletion. noDataView swaps the list for a
 * recommendation fragment when nothing is left. Entering, leaving and tapping goods are reported
 * through EventStatisticsUtil.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.content.intents.GoodsRecommendIntent;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.GoodsCollectAdapter;
import com.cytevan.mall.fragment.GoodsRecommendFragment;
import com.cytevan.mall.network.MallGoodsApi;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;

/**
 * 功 能: 收藏夹列表
 */
public class GoodsCollectListActivity extends BusinessBaseActivity implements IXListViewListener{

    @BindView(R.id.prs_list)
    PullToRefreshRecyclerView refreshRecyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llContainer;

    /**
     * The adapter is given this same list instance, so changes made here become visible only after
     * the adapter is notified.
     */
    private List<GoodsModel> goodsList = new ArrayList<>();
    private GoodsCollectAdapter adapter;
    /**
     * Index of the last page appended by load-more. It is -1 until a top load succeeds, which
     * resets it to 0, and it is stepped back when a load-more fails or returns nothing.
     */
    private int page = -1;

    public static void goActivity(Activity activity) {
        startGoActivity(activity, new Intent(activity, GoodsCollectListActivity.class));
    }

    @Override
    public void onRefresh() {
        getCollectGoods(0, Update.Top);
    }

    @Override
    public void onLoadMore() {
        // Pre-increments page and multiplies by the page size of 24. After a fresh load page is 0,
        // so the first load-more asks for offset 24 and leaves page at 1, and the next asks for
        // 48. The failure handlers in getCollectGoods undo the increment.
        getCollectGoods(++page * 24,Update.Bottom);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.common_recyclerview;
    }

    @Override
    public void findViewByIds() {
        refreshRecyclerView.setPullRefreshLoadEnable(false,true, PullToRefreshBase.Mode.BOTH);
    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("收藏夹");
        refreshRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shares goodsList rather than holding a copy, which is why later code edits
        // the list and then calls notifyDataSetChanged.
        adapter = new GoodsCollectAdapter(mContext, goodsList);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions at or beyond the list size are ignored, so a click that maps to no
                // loaded item does nothing.
                if (position < goodsList.size()) {
                    GoodsModel model = goodsList.get(position);
                    if (model != null) {
                        // The tap is reported before the detail screen is opened.
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("收藏夹")
                                .action("点击商品")
                                .isOutpoint("1")
                                .time(System.currentTimeMillis())
                                .build());
                        GoodsDetailActivity.goActivity(mActivity,model.getGoods_id());
                    }
                }
            }
        });
        adapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, final int position) {
                showConfirmDialog(position);
                // Returns true to report the long-press as handled.
                return true;
            }
        });
        refreshRecyclerView.setAdapter(adapter);
        // The first load is made as a Top update, so its result replaces the list and sets page to
        // 0.
        getCollectGoods(0, Update.Top);
    }

    @Override
    public void initListener() {
        refreshRecyclerView.setOnXListViewListener(this);
    }

    /**
     * Asks before removing a favourite. The goods id is captured when the dialog opens.
     */
    private void showConfirmDialog(final int position) {
        // An index outside the list yields null, and in that case confirming sends no request.
        final String goods_id = position < goodsList.size() ? goodsList.get(position).getGoods_id() : null;
        // Only the confirming button carries a callback; the other button is given null.
        XAlertDialogUtil.myAlertDialog(mActivity, "", "取消收藏", "确定", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                // The list may have changed while the dialog was open, so the goods id captured
                // at long-press time is used rather than the index.
                if (goods_id != null) {
                    cancelCollect(goods_id);
                }
            }
        }, "取消", null);
    }

    private void cancelCollect(final String goods_id) {
        // Sends a one-element id list to the delete API. The subscription goes into the same
        // subscriptions collection as the load requests.
        Subscription subscription = RxRetrofit.Builder.newBuilder(mContext).build()
                .load(MallGoodsApi.deleteUserCollectGoods(Arrays.asList(goods_id)))
                .compose(RxHelper.<Void>applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleCancelSuccess((Void) o);
                    }

                    public void handleCancelSuccess(Void data) {
                        XToastUtil.showToast("取消收藏成功");
                        // The entry is removed by its goods id, wherever it now sits in the list.
                        for (int i = 0; i < goodsList.size(); i++) {
                            if (TextUtils.equals(goods_id, goodsList.get(i).getGoods_id())) {
                                // The loop stops at the first match, so only one entry is removed
                                // even if the same id appears more than once.
                                goodsList.remove(i);
                                break;
                            }
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // Removing the last favourite switches straight to the empty view without
                        // reloading from the server.
                        if (goodsList.isEmpty()) {
                            noDataView();
                        }
                    }
                });
        subscriptions.add(subscription);
    }
    private void getCollectGoods(final int offset,final Update update) {
        // Requests the favourites starting at offset. Top results replace the list and Bottom
        // results are appended, and the page counter is adjusted to match.
        Subscription subscription = RxRetrofit.Builder.newBuilder(mContext).build()
                .loadList(MallGoodsApi.getUserCollectGoods(offset))
                .compose(RxHelper.<List<GoodsModel>>applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleGoodsList((List<GoodsModel>) o);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        // An empty top load shows the empty view. An empty load-more only undoes
                        // the page increment, so the next attempt asks for the same offset again.
                        if (update==Update.Top){
                            noDataView();
                        }else {
                            --page;
                        }
                    }
                    public void handleGoodsList(List<GoodsModel> list) {
                        if (update==Update.Top){
                            // Clearing the list and resetting page to 0 makes a refresh start from
                            // the first page again. Later load-mores then count from offset 24.
                            goodsList.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            page=0;
                        }
                        // For a Bottom update the new items are added after the ones already
                        // shown.
                        goodsList.addAll(list);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        // Stops the pull indicator and hides any progress dialog when the request
                        // ends.
                        refreshRecyclerView.onRefreshComplete();
                        dismissProgressDialog();
                    }

                    @Override
                    protected void onError(int errorCode, String messages) {
                        super.onError(errorCode, messages);
                        // Only a failed load-more rolls page back. A failed top load leaves both
                        // the list and page as they were.
                        if (update!=Update.Top){
                            --page;
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    private void noDataView() {
        refreshRecyclerView.setVisibility(View.GONE);
        // If the fragment is already attached it is reused, so repeated calls hide the list again
        // without adding a second fragment.
        GoodsRecommendFragment goodsRecommendFragment = (GoodsRecommendFragment) getSupportFragmentManager().findFragmentById(R.id.ll_no_data);
        if (goodsRecommendFragment == null) {
            GoodsRecommendIntent intent = new GoodsRecommendIntent(R.drawable.ico_no_collect, R.string.collect_empty_tip,0, R.string.collect_goods_recommend_btn,"收藏夹");
            goodsRecommendFragment = GoodsRecommendFragment.newInstance(intent);
            getSupportFragmentManager().beginTransaction().add(R.id.ll_no_data, goodsRecommendFragment).commitAllowingStateLoss();
            llContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports leaving the page; onResume reports entering it, so each visit records a matching
        // pair.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("收藏夹")
                .action("out")
                .build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("收藏夹")
                .action("enter")
                .build());
    }
}
