/*
 * Shows the detail screen for one presale order. A header view holds the status, address, package,
 * bill, receipt and payment-time sections, and a two-column staggered grid of recommended goods
 * sits below it. initView reads the order id and the initPay flag from the intent, builds the
 * header and the adapter, and asks the presenter to load the order and the recommendations. The
 * presenter answers through the update* view callbacks, and each callback rebuilds one section.
 * Order buttons go through one OrderActionHelper, which reports results through the listener
 * callbacks. An UpdateOrderEvent on the EventBus marks the screen dirty, so the next onResume
 * reloads it.
 */
package com.cytevan.mall.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.enums.OrderAction;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.mall.ActionModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.models.mall.ReceiptModel;
import com.cytevan.core.business_center.models.mall.ShippingAddressModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.utils.ChatUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.business_center.utils.pay.PayType;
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
import com.cytevan.mall.model.OrderStatusBean;
import com.cytevan.mall.model.presale.BillInfoModel;
import com.cytevan.mall.presenter.PreOrderDetailPresenter;
import com.cytevan.mall.presenter.PreOrderDetailProtocol;
import com.cytevan.mall.util.GoodsSpecHelper;
import com.cytevan.mall.view.OrderDetailReceiptView;
import com.cytevan.mall.view.order.AddressView;
import com.cytevan.mall.view.order.OrderPackageView;
import com.cytevan.mall.view.order.OrderStatusView;
import com.cytevan.mall.view.popup.NotesPopupWindow;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.ypy.eventbus.EventBus;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 预售详单
 */
@SuppressLint("ResourceAsColor")
public class PreSaleOrderDetailActivity extends NewBaseMvpActivity<PreOrderDetailPresenter> implements OrderActionHelper.OnOrderActionListener, PreOrderDetailProtocol.View{
    /**
     * These three fields are filled by PreSaleOrderDetailActivity_ViewBinding from the activity
     * layout. The fields below are instead looked up by hand inside the inflated header in
     * initView.
     */
    @BindView(R.id.rv_goods) RecyclerView rv;
    @BindView(R.id.ll_actions) LinearLayout lyActions;
    @BindView(R.id.refreshLayout) BaseRefreshLayout refreshLayout;

    View head;
    OrderStatusView orderStatusView;
    DrawableCenterTextView tvChat;
    TextView tvOrderPattimeTip;
    OrderDetailReceiptView rlReceipt;
    LinearLayout stubOrderItems;
    AddressView addressView;
    View vBillOrder,vBillPaid,vBillUnPaid;
    LinearLayout lyOrderDetailInfo, lyOrderInfo,lyOrderUnpaidInfo, lyOrderPaidInfo,lyOrderPayTimeTip;
    TextView tvOrderContact;
    View space1, space2;


    /**
     * Replaced from the intent in initView. Every page-tracking call uses presale_ plus this id,
     * so a missing extra shows up as presale_null.
     */
    private String orderId = "";
    private StaggeredGoodsRecommendAdapter adapter;
    private OrderActionHelper orderActionHelper;
    /**
     * Set by UpdateOrderEvent and cleared in onResume before reloading. Any number of events
     * received while the screen is away cause a single reload when it returns.
     */
    private boolean needRefresh;
    /**
     * When true, the first updateBottomActionsView call runs the intent's payAction automatically.
     * payAction() resets the flag, so this happens at most once.
     */
    private boolean initPay = false;

    /**
     * Overload that forwards -1000 as the request code.
     */
    public static void goActivity(Activity activity, String orderId,boolean initPay,String payAction) {
        goActivity(activity, orderId,initPay, payAction, -1000);
    }

    public static void goActivity(Activity activity, String orderId, boolean initPay,String payAction,int requestCode) {
        // payAction is stored through string concatenation, so a null argument arrives as the text
        // "null" instead of a missing extra. payAction() later maps that string through
        // OrderAction.getOrderAction.
        startGoActivity(activity, new Intent(activity, PreSaleOrderDetailActivity.class)
                .putExtra("orderId", orderId).putExtra("initPay", initPay).putExtra("payAction",""+payAction), requestCode);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.presale_orderdetail_activity_main;
    }

    @Override
    protected PreOrderDetailPresenter initPresenter() {
        return new PreOrderDetailPresenter(this);
    }

    @Override
    public void initView() {
        getSupportActionBar().setTitle("订单详情");
        // The header is inflated with no parent, so it gets explicit StaggeredGridLayoutManager
        // params before it is added to the adapter as a header.
        head = LayoutInflater.from(mContext).inflate(R.layout.view_pre_order_detail_head, null);
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(
                StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT);

        head.setLayoutParams(layoutParams);

        orderStatusView = XViewUtil.findById(head, R.id.v_order_status);
        addressView = XViewUtil.findById(head, R.id.v_address);
        lyOrderDetailInfo = XViewUtil.findById(head,R.id.ll_order_detail_info);
        lyOrderPaidInfo = XViewUtil.findById(head,R.id.ll_order_paid_info);
        lyOrderUnpaidInfo = XViewUtil.findById(head,R.id.ll_order_unpaid_info);
        lyOrderInfo = XViewUtil.findById(head,R.id.ll_order_info);
        lyOrderPayTimeTip = XViewUtil.findById(head,R.id.ll_order_paytime_tip);
        tvChat = XViewUtil.findById(head, R.id.tv_service);
        tvOrderPattimeTip = XViewUtil.findById(head, R.id.tv_order_paytime_tip);
        rlReceipt = XViewUtil.findById(head, R.id.odr_receipt);
        stubOrderItems = XViewUtil.findById(head, R.id.stub_orderitem);
        vBillOrder = XViewUtil.findById(head,R.id.v_bill_order);
        vBillPaid = XViewUtil.findById(head,R.id.v_bill_paid);
        vBillUnPaid = XViewUtil.findById(head,R.id.v_bill_unpaid);
        tvOrderContact = XViewUtil.findById(head,R.id.tv_order_contact);
        space2 = XViewUtil.findById(head,R.id.v_space2);
        space1 = XViewUtil.findById(head,R.id.v_space1);

        // If orderId is missing, getStringExtra returns null, which replaces the "" default.
        // initPay falls back to false.
        orderId = getIntent().getStringExtra("orderId");
        initPay = getIntent().getBooleanExtra("initPay", false);

        orderActionHelper = new OrderActionHelper(mContext, this, 3);

        // The adapter is built on the list returned by getData(). notifyListView passes no new
        // list and only calls notifyDataSetChanged, so later refreshes rely on that same list
        // being updated.
        adapter = new StaggeredGoodsRecommendAdapter(mContext, getPresenter().getData());
        adapter.addHeader(head);

        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration();
        // The +1 accounts for the single header added above, which sits ahead of the presenter's
        // items. For example, a presenter start position of 5 becomes 6 in the adapter.
        spaceItemDecoration.setRecommendGoodsStartPosition(getPresenter().getRecommendGoodsStartPosition() + 1);

        rv.addItemDecoration(spaceItemDecoration);
        rv.setAdapter(adapter);

        // The first flag stays false here and in onLoadDataComplete. The second flag is the one
        // the presenter's enableLoadMore switches later.
        refreshLayout.setEnableMode(false, true);
        refreshLayout.setLifecycleDelegate(new BaseLifeCycleDelegate(){
            @Override
            public void onRefresh(@NotNull BaseRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
            }

            @Override
            public void onLoadMore(@NotNull BaseRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Each load-more asks for another page of recommendations. onLoadDataComplete
                // stops the spinner and decides whether further loads are allowed.
                getPresenter().loadGoodsRecommend();
            }
        });

        // The order and the first recommendation page are requested separately. Their results come
        // back through the update* callbacks and notifyListView.
        getPresenter().loadOrder();
        getPresenter().loadGoodsRecommend();

        setListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. The onEvent methods receive order and cart updates
        // only while registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so the reload does not repeat on later resumes
        // unless a new event arrives.
        if (needRefresh) {
            needRefresh = false;
            getPresenter().loadOrder();
        }

        //埋点
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情").pageParam("presale_" + orderId).action("enter").build());
    }

    /**
     * The leave event is sent before super.onPause, mirroring the enter event sent after
     * super.onResume.
     */
    @Override
    protected void onPause() {
        //埋点
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情").pageParam("presale_" + orderId).action("out").build());

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        orderActionHelper.onDestroy();
        // orderStatusView is assigned only in initView from the header, hence the null check
        // before releasing it.
        if (orderStatusView != null){
            orderStatusView.onDestroy();
        }
    }

    private void setListener() {

        adapter.setOnCartButtonListener(new StaggeredGoodsViewHolder.OnCartButtonListener() {
            @Override
            public void onClickCart(View view, GoodsModel model, int position) {
                //埋点
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情").pageParam("presale_" + orderId).action("点击猜你喜欢商品加购icon")
                        .actionParam("goods_id",model.getGoods_id())
                        .build());

                // Adding to the cart is handed to the presenter. openSpecView below skips a null
                // model, and UpdateCartEvent shows a toast only when success is set.
                getPresenter().getOnlyOnShelfItem(model);
            }
        });

        // This listener only records the goods click for tracking.
        adapter.setOnClickGoodsListener(new StaggeredGoodsRecommendAdapter.OnClickGoodsListener() {
            @Override
            public void clickGoods(String goodsId) {
                //埋点
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情").pageParam("presale_" + orderId)
                        .actionParam("goods_id",goodsId)
                        .action("点击猜你喜欢商品")
                        .isOutpoint("1")
                        .build());
            }
        });

        tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onEvent("clickCustomServiceButtonOnOrderDetailsPage","type","预售");

                //埋点
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情").pageParam("presale_" + orderId).action("点击联系客服")
                        .isOutpoint("1")
                        .build());

                // Sends a custom event and a page-hit before opening the mall chat.
                ChatUtil.startMallChat(mContext);
            }
        });
        rlReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onUMEvent("clickReceiptInfoOnOrderDetailsPage");

                // The popup is shown at the centre of the view with id main, with zero x and y
                // offset.
                NotesPopupWindow window = new NotesPopupWindow(mContext, R.string.receipt_notes_title, "receipt_notes", R.string.receipt_notes_desc);
                View root = findViewById(R.id.main);
                window.showAtLocation(root, Gravity.CENTER, 0, 0);
            }
        });
    }


    /**
     * initPay is cleared first, so reloads that call updateBottomActionsView again do not repeat
     * the payment. The action comes from the intent's payAction string, not from the loaded
     * order's buttons.
     */
    private void payAction() {
        initPay = false;
        orderActionHelper.handleOrderAction(mContext, OrderAction.getOrderAction(getIntent().getStringExtra("payAction")), findViewById(R.id.main));
    }

    /**
     * Does not reload right away. It only sets needRefresh, so the reload waits until the next
     * onResume.
     */
    public void onEvent(UpdateOrderEvent eventBean) {
        needRefresh = true;
        XLogUtil.log().d("UpdateOrderEvent=pre_order_detail");
    }

    public void onEvent(UpdateCartEvent eventBean) {
        if (eventBean.success) XToastUtil.showToast("加入购物车成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so that flows started by the action helper can finish.
        if(orderActionHelper != null){
            orderActionHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A completed payment returns RESULT_OK to the caller and closes this screen instead of
     * reloading it.
     */
    @Override
    public void onPayComplete(PayType payType) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void cancelOrderComplete(OrderModel orderModel) {}

    /**
     * Unlike payment, cancelling a presale order keeps the screen open and reloads it, while still
     * marking RESULT_OK for the caller.
     */
    @Override
    public void cancelPreSaleOrder() {
        setResult(RESULT_OK);
        getPresenter().loadOrder();
    }
    @Override
    public void recycleOrderComplete() {
        // After recycling, the user is sent to the order list and this screen is closed.
        OrderListActivity.goActivity(mActivity);
        finish();
    }
    @Override
    public void cancelFinalPayment() {
        // Opens the final-payment preview only when the presenter has a presale order id. Either
        // way the caller gets RESULT_OK and this screen closes.
        if(XTextUtil.isNotEmpty(getPresenter().getPreSaleOrderId())){
            PreSaleFinalPaymentOrderPreviewActivity.goActivity((Activity) mContext, getPresenter().getPreSaleOrderId());
        }
        setResult(RESULT_OK);
        finish();
    }
    @Override
    public void watchReceipt() {
        EventStatisticsUtil.onUMEvent("clickWatchReceiptOnOrderDetailsPage");

        List<ImageCollectionModel> receiptImg = getPresenter().getReceiptImg();
        // Nothing opens when the presenter has no receipt images. Otherwise the viewer starts at
        // index 0.
        if (!XUtil.isEmpty(receiptImg))
            ImageLookActivity.goActivity(mActivity, new ImageLookIntent(0, ImageLookActivity.ImageLookType.images, receiptImg));
    }
    @Override
    public void notifyListView() {
        adapter.notifyDataSetChanged();
    }
    @Override
    public void openSpecView(GoodsModel model) {
        if (model != null) {
            GoodsSpecHelper.openSpecView(mActivity, model, false,refreshLayout);
        }
    }
    @Override
    public void onLoadDataComplete(boolean enableLoadMore) {
        // Stops the refresh or load-more spinner. Pull-to-refresh stays off, and load-more follows
        // enableLoadMore.
        refreshLayout.finishRefreshOrLoadMore();
        refreshLayout.setEnableMode(false,enableLoadMore);
    }
    @Override
    public void updateStatusView(OrderStatusBean orderStatusBean) {
        // lyActions is passed along, so the status view can work with the bottom action bar.
        orderStatusView.setData(orderStatusBean,lyActions);
    }
    @Override
    public void updatePackageViews(List<OrderPackageModel> models,String strBtn,String strName) {
        // Old package views are removed first, so reloads do not duplicate them. Every package
        // gets the same status text strBtn, and an empty list leaves the container empty.
        stubOrderItems.removeAllViews();
        for (OrderPackageModel model : models) {
            model.setOrder_status_text(strBtn);

            OrderPackageView packageView = new OrderPackageView(mActivity);
            packageView.setData(model, 3,strName);
            stubOrderItems.addView(packageView);
        }


    }
    @Override
    public void updateReceiptView(ReceiptModel receiptModel) {
        rlReceipt.setData(receiptModel);
    }
    @Override
    public void updateAddressView(ShippingAddressModel addressModel) {
        addressView.setData(addressModel);
        // space2 is shown only when an address model exists.
        space2.setVisibility(addressModel != null ? View.VISIBLE : View.GONE);
    }
    @Override
    public void updateBottomActionsView(List<ActionModel> actionModels, OrderActionHelper.OrderBean orderBean) {
        // The helper gets the order before any action can run, including the automatic pay action
        // started on the next line when initPay is set.
        orderActionHelper.setOrderModel(orderBean);
        if (initPay) payAction();

        // An empty or null list hides the whole bar. Otherwise the buttons are rebuilt from
        // scratch.
        if (XUtil.isEmpty(actionModels)) {
            lyActions.setVisibility(View.GONE);
        } else {
            lyActions.setVisibility(View.VISIBLE);
            lyActions.removeAllViews();
            for (final ActionModel actionModel : actionModels) {
                // Null entries and actions that map to default_action get no button. The bar stays
                // visible even if every entry is skipped.
                if (actionModel ==null||OrderAction.getOrderAction(actionModel.getAction()) == OrderAction.default_action){
                    continue;
                }
                final View actionBtn = ActionViewHelper.createActionBtn(actionModel, mContext);
                // The tag holds the parsed action, so the click handler reads it back instead of
                // parsing the string again.
                actionBtn.setTag(OrderAction.getOrderAction(actionModel.getAction()));
                actionBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderActionHelper.handleOrderAction(mContext, (OrderAction) actionBtn.getTag(), findViewById(R.id.main));
                    }
                });
                lyActions.addView(actionBtn);
            }
        }
    }
    @Override
    public void updateBillInfoView(List<BillInfoModel> billInfoModels, String billType) {
            // billType picks one of four sections, and an unknown type changes nothing. The detail
            // section has no wrapper visibility toggle. The other three wrappers hide when their
            // list is empty.
            if (billType.equals("detail_info")){
                initBillDetailInfo(billInfoModels);
            }
            if (billType.equals("unpaid_info")) {
                initBillUnPaidInfo(billInfoModels);
                vBillUnPaid.setVisibility(XUtil.isEmpty(billInfoModels) ? View.GONE : View.VISIBLE);
            }
            if(billType.equals("paid_info")){
                initBillPaidInfo(billInfoModels);
                vBillPaid.setVisibility(XUtil.isEmpty(billInfoModels) ? View.GONE : View.VISIBLE);
            }
            if(billType.equals("order_info")){
                initBillOrderInfo(billInfoModels);
                vBillOrder.setVisibility(XUtil.isEmpty(billInfoModels) ? View.GONE : View.VISIBLE);
            }
    }

    @Override
    public void updatePreInfo(PreOrderDetailPresenter.PreSaleInfoBean preSaleInfoBean) {
        // Three separate flags show or hide the payment-time tip, space1 and the contact line.
        // Text is formatted only for the parts that are shown, so hidden parts keep their old
        // text.
        lyOrderPayTimeTip.setVisibility(preSaleInfoBean.showInfo ? View.VISIBLE:View.GONE);
        space1.setVisibility(preSaleInfoBean.showSpace ?View.VISIBLE:View.GONE);
        tvOrderContact.setVisibility(preSaleInfoBean.showContact ?View.VISIBLE:View.GONE);
        // The start and end times, both in the MM月dd日 HH:mm pattern, are passed in that order to
        // the final_payment_time string.
        if (preSaleInfoBean.showInfo)
            tvOrderPattimeTip.setText(XResourcesUtil.getString(R.string.final_payment_time, TimeUtil.getStringFromTime(preSaleInfoBean.finalPaymentStarTime, "MM月dd日 HH:mm"), TimeUtil.getStringFromTime(preSaleInfoBean.finalPaymentEndTime, "MM月dd日 HH:mm")));

        if (preSaleInfoBean.showContact)
            tvOrderContact.setText(XResourcesUtil.getString(R.string.deposit_order_contact, preSaleInfoBean.contactName,preSaleInfoBean.contactPhone));
    }

    /**
     * Rebuilds the section from scratch: each model becomes one inflated row showing its name and
     * desc. An empty list leaves the section empty.
     */
    private void initBillDetailInfo(List<BillInfoModel> billInfoModels) {
        lyOrderDetailInfo.removeAllViews();
        for (final BillInfoModel billInfoModel : billInfoModels) {
            View payTypeView = LayoutInflater.from(mContext).inflate(R.layout.presale_bill_detail_item, null);
            ((TextView) payTypeView.findViewById(R.id.tv_bill_detail_item_name)).setText(billInfoModel.getName());
            ((TextView) payTypeView.findViewById(R.id.tv_bill_detail_item_desc)).setText(billInfoModel.getDesc());
            lyOrderDetailInfo.addView(payTypeView);
        }

    }

    /**
     * Same rebuild as initBillDetailInfo, using the order-info row layout and its ids.
     */
    private void initBillOrderInfo(List<BillInfoModel> billInfoModels){
        lyOrderInfo.removeAllViews();
        for (final BillInfoModel billInfoModel : billInfoModels) {
            View payTypeView = LayoutInflater.from(mContext).inflate(R.layout.presale_bill_order_item, null);
            ((TextView) payTypeView.findViewById(R.id.tv_bill_order_item_name)).setText(billInfoModel.getName());
            ((TextView) payTypeView.findViewById(R.id.tv_bill_order_item_desc)).setText(billInfoModel.getDesc());
            lyOrderInfo.addView(payTypeView);
        }
    }

    /**
     * Same rebuild, using the unpaid row layout. updateBillInfoView hides vBillUnPaid for an empty
     * list.
     */
    private void initBillUnPaidInfo(List<BillInfoModel> billInfoModels){
        lyOrderUnpaidInfo.removeAllViews();
        for (final BillInfoModel billInfoModel : billInfoModels) {
            View payTypeView = LayoutInflater.from(mContext).inflate(R.layout.presale_bill_unpaid_item, null);
            ((TextView) payTypeView.findViewById(R.id.tv_bill_unpaid_item_name)).setText(billInfoModel.getName());
            ((TextView) payTypeView.findViewById(R.id.tv_bill_unpaid_item_desc)).setText(billInfoModel.getDesc());
            lyOrderUnpaidInfo.addView(payTypeView);
        }
    }
    /**
     * Same rebuild, using the paid row layout. updateBillInfoView hides vBillPaid for an empty
     * list.
     */
    private void initBillPaidInfo(List<BillInfoModel> billInfoModels){
        lyOrderPaidInfo.removeAllViews();
        for (final BillInfoModel billInfoModel : billInfoModels) {
            View payTypeView = LayoutInflater.from(mContext).inflate(R.layout.presale_bill_paid_item, null);
            ((TextView) payTypeView.findViewById(R.id.tv_bill_paid_item_name)).setText(billInfoModel.getName());
            ((TextView) payTypeView.findViewById(R.id.tv_bill_paid_item_desc)).setText(billInfoModel.getDesc());
            lyOrderPaidInfo.addView(payTypeView);
        }
    }
}
