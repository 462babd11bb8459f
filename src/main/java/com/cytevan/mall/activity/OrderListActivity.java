/*
 * Shows the user's mall orders in a pull-to-refresh list, with a popular-goods header and an
 * optional notice banner above it. The presenter holds the order data and loads it; the adapter
 * reads the presenter's list, and the presenter reports back through the View methods here (empty
 * view, list updates, refresh completion). Taps on order actions are copied into an OrderBean and
 * handed to OrderActionHelper, and several of its completion callbacks reload the first page. Once
 * the list is non-empty, a Timer fires every second and posts to the main-thread Handler so the
 * adapter can redraw countdowns, until onDestroy stops it.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.base.BaseActivity;
import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.content.enums.OrderAction;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.models.mall.ActionModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.pay.PayType;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.widgets.StatusLayout;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.order_package.OrderListAdapter;
import com.cytevan.mall.factory.OrderActionHelper;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.OrderModel;
import com.cytevan.mall.model.OrderSummaryModel;
import com.cytevan.mall.presenter.OrderListPresenter;
import com.cytevan.mall.presenter.OrderListProtocol;
import com.cytevan.mall.util.PopularGoodsEntryHelper;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.Timer;
import java.util.TimerTask;

/**
 * One object serves as the presenter's View, the list's refresh listener and the order helper's
 * listener, so callbacks from all three arrive here.
 */
public class OrderListActivity extends NewBaseMvpActivity<OrderListPresenter> implements
        IXListViewListener, OrderActionHelper.OnOrderActionListener, OrderListProtocol.View {
    private OrderListAdapter adapter;
    /**
     * Holds the order whose action button was tapped most recently; it is replaced on each tap
     * before the helper's bean is built.
     */
    private OrderSummaryModel orderModel;
    /**
     * Created in setListener, which initView calls; onDestroy dereferences it without a null
     * check, so initView must have run.
     */
    OrderActionHelper orderActionHelper;
    PopularGoodsEntryHelper popularGoodsEntryHelper;
    @BindView(R.id.rv)
    public PullToRefreshRecyclerView listView;
    /**
     * Label attached to every tracking event this screen sends; the toolbar title comes from the
     * presenter instead.
     */
    private String pageParam = "全部订单";

    @BindView(R.id.rl_root)
    public RelativeLayout rootView;
    @BindView(R.id.tv_notice)
    public TextView tvNotice;
    @BindView(R.id.ll_notice)
    public LinearLayout llNotice;
    private StatusLayout emptyLayout;
    /**
     * Created when the activity is constructed, so posts from the Timer thread run on the UI
     * thread; onDestroy sets it to null.
     */
    private Handler handler = new Handler();
    /**
     * Gates each timer tick; it is set true when a timer task is scheduled and false in onDestroy,
     * so stray ticks post nothing.
     */
    private boolean needUpdateTime = false;

    private TimerTask currentTask;
    private Timer timer = null;
    /**
     * Runs on the main thread through the handler; the adapter null check covers a tick that
     * arrives before initView assigns it.
     */
    private Runnable updateTimeRunnable = new Runnable() {
        @Override
        public void run() {
            //更新商品的倒计时
            if (adapter != null) adapter.notifyData();
        }
    };

    public static void goActivity (Activity activity , int orderType){
        // Sends the caller's orderType as an intent extra under the key "orderType".
        BaseActivity.startGoActivity(activity, new Intent(activity,OrderListActivity.class).putExtra("orderType",orderType));
    }

    /**
     * 订单列表
     */
    public static void goActivity (Activity activity){
        // CLEAR_TOP makes an existing instance in the back stack come forward and finishes the
        // activities above it, instead of stacking a new list on top.
        BaseActivity.startGoActivity(activity, new Intent(activity,OrderListActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("orderType",148));
    }

    @Override
    protected OrderListPresenter initPresenter() {
        // The presenter receives this activity as its View, which is how the callbacks below are
        // reached.
        return new OrderListPresenter(this);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initView() {
        // Enables both pull-down refresh and load-more; setListener repeats these two calls, and
        // setEmptyView later turns them off or back on.
        listView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        listView.setOnXListViewListener(this);
        View headView = getLayoutInflater().inflate(R.layout.layout_popular_goods_entry, null);
        tvNotice.setSelected(true);
        getSupportActionBar().setTitle(getPresenter().getPageParam());
        popularGoodsEntryHelper = new PopularGoodsEntryHelper(headView, mContext,new UserTrackerModel.Builder("订单列表").pageParam(pageParam).action("点击常购清单").isOutpoint("1").build());
        // Opening the list clears the unpaid-order indicator.
        MessageFactory.getInstance().setPointViewShow(MessageType.unpaidOrder,false);
        listView.addHeaderView(headView);
        // The adapter is built over the list from getPresenter().getData(), the same getter
        // startUpdateTimer uses to test emptiness.
        adapter = new OrderListAdapter(mContext, getPresenter().getData());
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        listView.setAdapter(adapter);
        EventStatisticsUtil.onUMEvent("enterMyOrderListPage");
        getPresenter().loadOrderList(Update.Top);
        getPresenter().loadNoticeAd();
        popularGoodsEntryHelper.getGoodsEntry();
        // setListener has to follow adapter creation because it registers the item listener on the
        // adapter.
        setListener();
        // The screen starts on the empty view with pulling disabled until the presenter calls
        // hideEmptyView.
        setEmptyView(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单列表").pageParam(pageParam).action("enter").build());
        // Each resume schedules another timer task; onPause does not stop it, so ticks continue
        // while paused until onDestroy.
        startUpdateTimer();
        getPresenter().refreshOrderList();
    }

    @Override
    protected void onPause() {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单列表").pageParam(pageParam).action("out").build());
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: cancel the task and the timer, clear needUpdateTime, drop queued
        // runnables, then null the handler so a tick already running sees null and posts nothing.
        if (currentTask != null) {
            currentTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (handler != null) {
            needUpdateTime = false;
            handler.removeCallbacks(updateTimeRunnable);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        orderActionHelper.onDestroy();
    }
    private void setListener() {
        orderActionHelper = new OrderActionHelper(mContext, this,1);
        listView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        listView.setOnXListViewListener(this);
        adapter.setOnItemClickListener(new OrderListAdapter.OnItemClickListener() {

            @Override
            public void handleOrderAction(OrderSummaryModel orderModel, ActionModel actionModel) {

                XLogUtil.log().d("handleOrderAction=setOnItemClickListener");
                // A null order or action is ignored, leaving the helper's previous bean unchanged.
                if (orderModel == null) return;
                if (actionModel == null) return;
                OrderListActivity.this.orderModel = orderModel;
                OrderActionHelper.OrderBean bean = new OrderActionHelper.OrderBean();
                bean.id = OrderListActivity.this.orderModel.getOrder_id();
                bean.packageList = OrderListActivity.this.orderModel.getPackages();
                bean.can_cod = OrderListActivity.this.orderModel.isCan_cod();
                bean.pay_price = OrderListActivity.this.orderModel.getPay_price();
                bean.cannot_cod_reason = OrderListActivity.this.orderModel.getCannot_cod_reason();
                bean.status_text = OrderListActivity.this.orderModel.getStatus_text();
                bean.order_sn = OrderListActivity.this.orderModel.getOrder_sn();
                // final_payment_order_id is filled with the same order id as id.
                bean.final_payment_order_id = OrderListActivity.this.orderModel.getOrder_id();
                bean.time_out = OrderListActivity.this.orderModel.getTime_out();
                orderActionHelper.setOrderModel(bean);
                // The action string is mapped to an OrderAction, and the root layout is passed
                // along with the context.
                orderActionHelper.handleOrderAction(mContext, OrderAction.getOrderAction(actionModel.getAction()), findViewById(R.id.rl_root));
            }

            @Override
            public void toOrderDetail(String orderId) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单列表").pageParam(pageParam).action("点击订单").isOutpoint("1").build());
                RouteProxy.goActivity(mActivity,orderId);
            }

            @Override
            public void recycleOrder(int orderStatus, ActionModel actionModel, String orderId, String orderSn) {
                // Recycling is requested only when an action model is present; the raw action
                // string is forwarded.
                if (actionModel != null){
                    getPresenter().recycleOrder(orderStatus,actionModel.getAction(),orderId,orderSn);
                }
            }

            @Override
            public void refresh() {
                XLogUtil.log().d("adapter_countDown end refresh");
                // Called by the adapter when a countdown ends, so the first page is reloaded to
                // pick up new statuses.
                getPresenter().loadOrderList(Update.Top);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-down reloads from the top; load-more below asks for the next page with
        // Update.Bottom.
        getPresenter().loadOrderList(Update.Top);
    }

    @Override
    public void onLoadMore() {
        getPresenter().loadOrderList(Update.Bottom);
    }

    @Override
    public void showNoticeAdView(MallAdItemModel adItem) {
        // A null ad hides the banner; otherwise tapping its text follows the ad's app route.
        if (adItem != null) {
            llNotice.setVisibility(View.VISIBLE);
            tvNotice.setText(adItem.getTitle());
            tvNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // Reports the click to the GrowingIO analytics agent before routing.
                    VdsAgent.onClick(this, v);
                    RouteProxy.goActivity(mActivity, adItem.getApp_route());
                }
            });

        } else {
            llNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyView() {
        setEmptyView(true);
    }

    @Override
    public void hideEmptyView() {
        setEmptyView(false);
    }

    @Override
    public void notifyAdapter() {
        if (adapter!=null){
            // Title view holders are cleared before the full redraw.
            adapter.cleanTitleViewHolder();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefreshComplete() {
        listView.onRefreshComplete();
    }

    @Override
    public void updateListView(int actionType,boolean canLoadMore) {
        // Pull-down stays enabled and load-more follows the presenter's canLoadMore, which also
        // undoes the disabling done by setEmptyView(true).
        listView.setPullRefreshLoadEnable(true, canLoadMore, PullToRefreshBase.Mode.BOTH);
        // Only actionType 1 redraws the list and restarts the countdown timer; any other value
        // only updates the load-more flag.
        if (actionType == 1) {
            if (adapter != null)
                adapter.notifyDataSetChanged();
            startUpdateTimer();
        }
    }

    @Override
    public void updatePopularGoodsEntry() {
        if (popularGoodsEntryHelper!=null){
            popularGoodsEntryHelper.getGoodsEntry();
        }
    }

    private void startUpdateTimer() {
        // No timer runs for an empty list; a later updateListView(1) with data calls this again
        // and starts it.
        boolean isEmptyList = getPresenter().getData().isEmpty();
        if (isEmptyList) return;
        needUpdateTime = true;
        // A single Timer is reused while each call schedules a fresh task: first tick after 1000
        // ms, then every 1000 ms.
        if (timer == null) {
            timer = new Timer();
        }
        currentTask = new TimerTask() {
            @Override
            public void run() {
                // Copied to a local because onDestroy can null the field on the main thread
                // between the check and the post.
                Handler h = handler;
                if (needUpdateTime && h != null)
                    h.post(updateTimeRunnable);
            }
        };
        timer.schedule(currentTask, 1000, 1000);
    }

    /**
     * 设置空布局
     *
     * @param show true 显示
     */
    private void setEmptyView(boolean show) {
        // Showing creates the empty layout once, centred in the root, and disables both pull
        // modes; hiding removes and drops it so the next show builds a new one.
        if (show) {
            if (emptyLayout == null) {
                emptyLayout = new StatusLayout(mContext);
                emptyLayout.setImageResource(R.drawable.ic_empty_orders);
                emptyLayout.setTvStatusTip(R.string.no_orders);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                );
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                rootView.addView(emptyLayout, layoutParams);
            }
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.DISABLED);
        } else {
            if (emptyLayout != null) {
                rootView.removeView(emptyLayout);
                emptyLayout = null;
            }
            listView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public void onPayComplete(PayType type) {
        // A completed payment closes the list.
        finish();
    }

    @Override
    public void cancelOrderComplete(OrderModel orderModel) {
        // After an order is cancelled, the first page is reloaded so its status is updated.
        getPresenter().loadOrderList(Update.Top);
    }

    @Override
    public void cancelPreSaleOrder() {
        getPresenter().loadOrderList(Update.Top);
    }

    @Override
    public void recycleOrderComplete() {

    }

    @Override
    public void cancelFinalPayment() {
        getPresenter().loadOrderList(Update.Top);
    }

    @Override
    public void watchReceipt() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request EDIT_MALL_ORDER reloads only on RESULT_OK; every result, whatever its code, is still passed
        // to the helper.
        if (requestCode == ActivityForResult.EDIT_MALL_ORDER) {
            if (resultCode == Activity.RESULT_OK) {
                getPresenter().loadOrderList(Update.Top);
            }
        }
        if (orderActionHelper!=null){
            orderActionHelper.onActivityResult(requestCode, resultCode, data);
        }

    }
}
