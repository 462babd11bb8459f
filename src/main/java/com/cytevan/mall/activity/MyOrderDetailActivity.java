/*
 * Shows one order's details in a header view placed above a two-column grid of recommended goods,
 * and runs the order's actions. initView inflates the header, reads orderId and initPay from the
 * intent, and asks the presenter for the order and the first page of recommendations. The
 * presenter answers through updateOrderView, notifyListView and onLoadDataComplete. Each order
 * update first hands OrderActionHelper a new OrderBean, then rebuilds the header with
 * initHeadView. An UpdateOrderEvent arriving over EventBus only sets a flag, and the order is
 * reloaded on the next onResume.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.enums.OrderAction;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.mall.ActionModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.utils.ChatUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.business_center.utils.pay.PayType;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widget.refresh.listener.BaseLifeCycleDelegate;
import com.cytevan.core.support.widgets.DrawableCenterTextView;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.StaggeredGoodsRecommendAdapter;
import com.cytevan.mall.adapter.index_section.SpaceItemDecoration;
import com.cytevan.mall.adapter.viewholder.StaggeredGoodsViewHolder;
import com.cytevan.mall.event.UpdateCartEvent;
import com.cytevan.mall.event.UpdateOrderEvent;
import com.cytevan.mall.factory.ActionViewHelper;
import com.cytevan.mall.factory.OrderActionHelper;
import com.cytevan.mall.model.OrderModel;
import com.cytevan.mall.model.OrderPackageModel;
import com.cytevan.mall.model.OrderPriceBean;
import com.cytevan.mall.model.OrderStatusBean;
import com.cytevan.mall.presenter.OrderDetailPresenter;
import com.cytevan.mall.presenter.OrderDetailProtocol;
import com.cytevan.mall.util.GoodsSpecHelper;
import com.cytevan.mall.view.OrderDetailReceiptView;
import com.cytevan.mall.view.OrderPriceListView;
import com.cytevan.mall.view.order.AddressView;
import com.cytevan.mall.view.order.OrderPackageView;
import com.cytevan.mall.view.order.OrderStatusView;
import com.cytevan.mall.view.popup.NotesPopupWindow;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.ypy.eventbus.EventBus;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyOrderDetailActivity extends NewBaseMvpActivity<OrderDetailPresenter> implements OrderActionHelper.OnOrderActionListener,OrderDetailProtocol.View {
    @BindView(R.id.rv_goods)
    RecyclerView rv;
    @BindView(R.id.ll_actions)
    LinearLayout lyActions;
    @BindView(R.id.refreshLayout)
    BaseRefreshLayout refreshLayout;
    private StaggeredGoodsRecommendAdapter adapter;
    /**
     * Header inflated in initView and added to the adapter. All the text views and custom views
     * below are looked up inside it, not in the activity layout.
     */
    View head;

    AddressView addressView;

    TextView tvOrdersn;
    TextView tvCreateTime;
    TextView tvPayTime;
    DrawableCenterTextView tvChat;
    TextView tvPayMode;
    LinearLayout stubOrderItems;
    /**
     * Read from the intent in initView. It is sent as the page parameter of every page-hit event
     * and passed to each package view.
     */
    private String orderId = "";
    OrderDetailReceiptView rlReceipt;

    OrderStatusView orderStatusView;
    OrderPriceListView orderPriceListView;

    /**
     * When true, the first header build starts the pay action automatically; payAction resets it
     * so this happens once.
     */
    private boolean initPay = false;

    TextView tvPayPrice;
    TextView tvOrderNote;

    OrderActionHelper orderActionHelper;
    /**
     * Set by UpdateOrderEvent and cleared in onResume, so changes made elsewhere cause one reload
     * when the page is shown again.
     */
    private boolean needRefresh;

    /**
     * Forwards to the four-argument overload with a fixed request code of -1000.
     */
    public static void goActivity(Activity activity, String orderId, boolean initPay) {
        goActivity(activity, orderId, initPay, -1000);
    }

    public static void goActivity(Activity activity, String orderId, boolean initPay, int requestCode) {
        startGoActivity(activity, new Intent(activity, MyOrderDetailActivity.class).putExtra("orderId", orderId).putExtra("initPay", initPay), requestCode);
    }

    @Override
    protected OrderDetailPresenter initPresenter() {
        return new OrderDetailPresenter(this);
    }

    @Override
    protected void initView() {
        getSupportActionBar().setTitle("订单详情");
        head = LayoutInflater.from(mContext).inflate(R.layout.view_order_detail_head, null);
        // The header is inflated with a null root, so its own layout params are not applied. These
        // give it the list's width and its content's height inside the staggered grid.
        StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT);
        head.setLayoutParams(lp);
        orderStatusView = (OrderStatusView) XViewUtil.findById(head, R.id.v_order_status);
        addressView = (AddressView) XViewUtil.findById(head, R.id.v_address);
        tvPayPrice = (TextView) XViewUtil.findById(head, R.id.tv_pay_price);
        tvOrderNote = (TextView) XViewUtil.findById(head, R.id.tv_order_note);
        tvOrdersn = (TextView) XViewUtil.findById(head, R.id.tv_order_sn);
        tvCreateTime = (TextView) XViewUtil.findById(head, R.id.tv_create_time);
        tvPayTime = (TextView) XViewUtil.findById(head, R.id.tv_pay_time);
        tvChat = (DrawableCenterTextView) XViewUtil.findById(head, R.id.tv_service);
        tvPayMode = (TextView) XViewUtil.findById(head, R.id.tv_pay_mode);
        rlReceipt = (OrderDetailReceiptView) XViewUtil.findById(head, R.id.odr_receipt);
        stubOrderItems = (LinearLayout) XViewUtil.findById(head, R.id.stub_orderitem);
        orderPriceListView = (OrderPriceListView) XViewUtil.findById(head, R.id.v_prices);
        orderId = getIntent().getStringExtra("orderId");
        initPay = getIntent().getBooleanExtra("initPay", false);
        orderActionHelper = new OrderActionHelper(mContext, this, 2);

        // The adapter is built over the list returned by getPresenter().getData(), so
        // notifyListView only has to call notifyDataSetChanged.
        adapter = new StaggeredGoodsRecommendAdapter(mContext, getPresenter().getData());
        adapter.addHeader(head);
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration();
        // The presenter's start position is shifted by one to account for the single header added
        // above.
        itemDecoration.setRecommendGoodsStartPosition(getPresenter().getRecommendGoodsStartPosition()+1);
        rv.addItemDecoration(itemDecoration);
        rv.setAdapter(adapter);
        // Pull-to-refresh is off and load-more is on. Each load-more asks the presenter for more
        // recommended goods, and onLoadDataComplete then decides whether load-more stays on.
        refreshLayout.setEnableMode(false,true);
        refreshLayout.setLifecycleDelegate(new BaseLifeCycleDelegate(){
            @Override
            public void onRefresh(@NotNull BaseRefreshLayout refreshlayout) {
                super.onRefresh(refreshlayout);
            }

            @Override
            public void onLoadMore(@NotNull BaseRefreshLayout refreshlayout) {
                super.onLoadMore(refreshlayout);
                getPresenter().loadGoodsRecommend();
            }
        });
        setListener();
        // The order and the recommendations are requested independently. The header fills in when
        // updateOrderView arrives, and the grid fills through notifyListView.
        getPresenter().loadOrder();
        getPresenter().loadGoodsRecommend();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so both onEvent methods receive cart and
        // order updates for the activity's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情").pageParam(orderId).action("enter").build());
        // The flag is cleared before the reload, so several UpdateOrderEvents received while
        // paused lead to one reload.
        if (needRefresh) {
            needRefresh = false;
            getPresenter().loadOrder();
        }
    }

    @Override
    protected void onPause() {
        // The leave event is logged before super.onPause, paired with the enter event logged in
        // onResume.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情").pageParam(orderId).action("out").build());
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The action helper and the status view are told the activity is ending. orderStatusView
        // is null-checked first; the helper is not.
        orderActionHelper.onDestroy();
        if (orderStatusView != null) {
            orderStatusView.onDestroy();
        }
    }

    public void onEvent(UpdateCartEvent event) {
        // Only successful cart updates show a toast; other results are ignored here.
        if (event.success) {
            XToastUtil.showToast("加入购物车成功");
        }
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void notifyListView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openSpecView(GoodsModel goodsModel) {
        GoodsSpecHelper.openSpecView(mActivity, goodsModel, false, refreshLayout);
    }

    @Override
    public void onLoadDataComplete(boolean isEnablePullLoad) {
        // Ends whichever load indicator is running, keeps refresh off, and leaves load-more on
        // only when isEnablePullLoad is true.
        refreshLayout.finishRefreshOrLoadMore();
        refreshLayout.setEnableMode(false, isEnablePullLoad);
    }

    private void setListener() {
        adapter.setOnCartButtonListener(new StaggeredGoodsViewHolder.OnCartButtonListener() {
            @Override
            public void onClickCart(View v, GoodsModel bean, int dataPosition) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情").pageParam(orderId).action("点击猜你喜欢商品加购icon").actionParam("goods_id",bean.getGoods_id()).build());
                // Hands the tapped recommended goods to the presenter for the add-to-cart flow.
                getPresenter().getOnlyOnShelfItem(bean);
            }
        });

        adapter.setOnClickGoodsListener(new StaggeredGoodsRecommendAdapter.OnClickGoodsListener() {
            @Override
            public void clickGoods(String goodsId) {
                // This listener only logs the tap together with the goods id.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情").pageParam(orderId).actionParam("goods_id",goodsId).action("点击猜你喜欢商品").isOutpoint("1").build());
            }
        });

        tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情").pageParam(orderId).action("点击联系客服").isOutpoint("1").build());
                EventStatisticsUtil.onEvent("clickCustomServiceButtonOnOrderDetailsPage", "type", "普通");
                ChatUtil.startMallChat(mContext);
            }
        });

        rlReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("clickReceiptInfoOnOrderDetailsPage");
                NotesPopupWindow popupWindow = new NotesPopupWindow(mContext, R.string.receipt_notes_title, "receipt_notes", R.string.receipt_notes_desc);
                // The receipt notes popup is centred over the activity's main view.
                View view = findViewById(R.id.main);
                if (popupWindow instanceof PopupWindow) {
                    VdsAgent.showAtLocation((PopupWindow) popupWindow, view, Gravity.CENTER, 0, 0);
                } else {
                    popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
            }
        });
    }

    private void initHeadView(OrderModel order) {
        if (order != null) {
            // The status tip is passed only while status_code is 0; any other code passes an empty
            // tip. For example, code 0 shows the server tip and code 3 shows none.
            OrderStatusBean bean = new OrderStatusBean(order.getStatus_text(), (order.getStatus_code() == 0 ? order.getStatus_tip() : ""), order.getTime_out());
            // The status view also receives lyActions, the bottom action bar.
            orderStatusView.setData(bean, lyActions);
            addressView.setData(order.getShipping_address());
            // The receipt row appears only when the order has a receipt object with receipt
            // enabled. Otherwise it is hidden, so a rebuilt header never keeps an earlier receipt.
            if (order.receipt != null && order.receipt.isEnable_receipt()) {
                rlReceipt.setVisibility(View.VISIBLE);
                rlReceipt.setData(order.receipt);
            } else {
                rlReceipt.setVisibility(View.GONE);
            }
            OrderPriceBean priceBean = new OrderPriceBean();
            priceBean.setGoodsPrice(order.getGoods_price());
            priceBean.setPromotionDiscount(order.getPromotion_discount_amount());
            priceBean.setVoucherDiscount(order.getVoucher_discount_amount());
            priceBean.setShipmentFee(order.getShipment_fee());
            // The coin discount is set only when coin_info exists, and useCoin records which case
            // applied.
            if (order.coin_info != null) {
                priceBean.setCoinDiscount(order.coin_info.getDiscount_amount());
                priceBean.setUseCoin(true);
            } else {
                priceBean.setUseCoin(false);
            }
            if (order.price_grade != null) {
                priceBean.setPriceGradeUrl(order.getPrice_grade().getMark_image());
            }
            priceBean.setShipment_coupon_discount(order.getShipment_coupon_discount());
            orderPriceListView.setData(priceBean);

            // With no pay mode text, the label keeps whatever it showed before.
            if (!XTextUtil.isEmpty(order.getPay_mode())) {
                tvPayMode.setText(order.getPay_mode());
            }
            EventStatisticsUtil.onEvent("enterOrderDetailsPage", "orderStatus", order.getStatus_text());
            // Action buttons are rebuilt only when the order lists at least one action; a null or
            // empty list hides the action bar.
            if (order.actions != null && !order.actions.isEmpty()) {
                initActionsView(order);
            } else {
                lyActions.setVisibility(View.GONE);
            }

            // The pay price is formatted by XDecimalUtil.fractionDigits and prefixed with the yuan
            // sign.
            tvPayPrice.setText("￥" + XDecimalUtil.fractionDigits(order.getPay_price()));

            // Runs after the action bar is built. payAction clears initPay, so later rebuilds
            // after a reload or a cancellation do not start payment again.
            if (initPay) {
                payAction();
            }

            if (XTextUtil.isEmpty(order.getRemark())) {
                tvOrderNote.setVisibility(View.GONE);
            } else {
                tvOrderNote.setVisibility(View.VISIBLE);
                tvOrderNote.setText(Html.fromHtml(XResourcesUtil.getString(R.string.mall_myorder_note, order.getRemark())));
            }

            tvOrdersn.setText(Html.fromHtml(XResourcesUtil.getString(R.string.mall_myorder_sn, order.getOrder_sn())));
            tvCreateTime.setText(Html.fromHtml(XResourcesUtil.getString(R.string.mall_myorder_createtime, TimeUtil.getStringFromTime(order.getCreate_time(), "yyyy-M-d HH:mm"))));
            // A pay time of 0 hides the payment time line; any other value is formatted like the
            // creation time.
            if (order.getPay_time() != 0) {
                tvPayTime.setVisibility(View.VISIBLE);
                tvPayTime.setText(Html.fromHtml(XResourcesUtil.getString(R.string.mall_myorder_paytime, TimeUtil.getStringFromTime(order.getPay_time(), "yyyy-M-d HH:mm"))));
            } else {
                tvPayTime.setVisibility(View.GONE);
            }

            // Old package views are removed first, so each rebuild shows exactly the current
            // packages. Each package receives the order's status text before its view is built.
            stubOrderItems.removeAllViews();
            for (OrderPackageModel packageModel : order.getPackages()) {
                packageModel.setOrder_status_text(order.getStatus_text());
                OrderPackageView orderItemView = new OrderPackageView(mActivity);
                orderItemView.setData(packageModel, 2, orderId);
                stubOrderItems.addView(orderItemView);
            }
        }
    }

    private void payAction() {
        // Cleared before the helper runs, so a header rebuild during the pay flow cannot start
        // payment a second time.
        initPay = false;
        // Runs the same pay action a pay button would, anchored to the main view.
        orderActionHelper.handleOrderAction(mContext, OrderAction.pay, findViewById(R.id.main));
    }

    private void initActionsView(OrderModel order) {
        // Clearing first makes repeated calls replace the buttons rather than append to them.
        lyActions.removeAllViews();

        for (ActionModel actionModel : order.getActions()) {
            // Null entries in the action list are skipped and get no button.
            if (actionModel != null) {
                final View actionView = ActionViewHelper.createActionBtn(actionModel, mContext);
                // The tag stores the OrderAction resolved from the server's action string. The
                // click handler reads it back from the view instead of keeping actionModel.
                actionView.setTag(OrderAction.getOrderAction(actionModel.getAction()));
                actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        orderActionHelper.handleOrderAction(mContext, (OrderAction) actionView.getTag(), findViewById(R.id.main));
                    }
                });
                lyActions.addView(actionView);
            }
        }
    }

    public void onEvent(UpdateOrderEvent event) {
        // Only sets a flag; the reload itself waits for onResume.
        needRefresh = true;
        XLogUtil.log().d("UpdateOrderEvent=order_detail");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results are forwarded to the helper, which is still null before initView has run.
        if (orderActionHelper != null) {
            orderActionHelper.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onPayComplete(PayType payType) {
        // Reports RESULT_OK and closes the page once payment completes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void cancelOrderComplete(OrderModel orderModel) {
        // The helper gets the id, status text and order number (the delete dialog shows it). The
        // header is rebuilt from the cancelled order, and RESULT_OK tells the caller the order changed.
        OrderActionHelper.OrderBean bean = new OrderActionHelper.OrderBean();
        bean.id = orderModel.getOrder_id();
        bean.status_text = orderModel.getStatus_text();
        bean.order_sn = orderModel.getOrder_sn();
        orderActionHelper.setOrderModel(bean);
        setResult(RESULT_OK);
        initHeadView(orderModel);
    }

    @Override
    public void cancelPreSaleOrder() {

    }

    @Override
    public void recycleOrderComplete() {
        // After the order is recycled, the order list is opened and this page closes.
        OrderListActivity.goActivity(mActivity);
        finish();
    }

    @Override
    public void cancelFinalPayment() {

    }

    @Override
    public void watchReceipt() {
        EventStatisticsUtil.onUMEvent("clickWatchReceiptOnOrderDetailsPage");
        List<ImageCollectionModel> sources = getPresenter().getReceiptImg();
        // The image viewer opens at index 0, and only when the presenter has receipt images.
        if (!XUtil.isEmpty(sources)) {
            ImageLookActivity.goActivity(mActivity, new ImageLookIntent(0, ImageLookActivity.ImageLookType.images, sources));
        }
    }

    @Override
    public void updateOrderView(OrderModel order) {
        // Unlike the bean built in cancelOrderComplete, this one also carries the packages, the
        // cash-on-delivery flag and reason, the pay price and the timeout.
        OrderActionHelper.OrderBean bean = new OrderActionHelper.OrderBean();
        bean.id = order.getOrder_id();
        bean.packageList = order.getPackages();
        bean.can_cod = order.isCan_cod();
        bean.pay_price = order.getPay_price();
        bean.cannot_cod_reason = order.getCannot_cod_reason();
        bean.status_text = order.getStatus_text();
        bean.order_sn = order.getOrder_sn();
        bean.time_out = order.getTime_out();

        orderActionHelper.setOrderModel(bean);
        // The helper gets the new bean before the header is rebuilt, because an automatic pay
        // started from initHeadView goes through the helper.
        initHeadView(order);
    }
}
