/*
 * Turns a tapped order button into the matching work: analytics hits, confirmation dialogs, a
 * cancel-reason popup, network calls for cancel, recycle and re-add to cart, and navigation to
 * payment, review, preview and cart screens. Outcomes go back to the hosting page through
 * OnOrderActionListener. The order to act on is shared state: callers must call setOrderModel
 * before handleOrderAction, and that method returns silently while it is null. onDestroy drops the
 * context, order and listener, so later actions do nothing and late network results notify no one.
 */
package com.cytevan.mall.factory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.content.ErrorCode;
import com.cytevan.core.business_center.content.enums.OrderAction;
import com.cytevan.core.business_center.content.intents.SelectPaymentMethodIntent;
import com.cytevan.core.business_center.models.mall.ActionModel;
import com.cytevan.core.business_center.network.MallCartApi;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.ChatUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.pay.PayType;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.activity.CartActivity;
import com.cytevan.mall.activity.PreSaleFinalPaymentOrderPreviewActivity;
import com.cytevan.mall.activity.SelectPaymentMethodActivity;
import com.cytevan.mall.model.OrderModel;
import com.cytevan.mall.model.OrderPackageModel;
import com.cytevan.mall.network.MallOrderApi;
import com.cytevan.mall.network.PreSaleApi;
import com.cytevan.mall.view.activity.OrderReviewsActivity;
import com.cytevan.mall.view.popup.CancelOrderReasonPopupWindow;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves one page, set by pageType. The popup and reason list it builds are kept
 * across orders, while orderBean is swapped for each order acted on.
 */
public class OrderActionHelper {
    /**
     * Replaced on every handleOrderAction call. The navigation paths cast it to Activity and the
     * cancel paths cast it to BusinessBaseActivity, so a plain Context would throw
     * ClassCastException there.
     */
    private Context context;
    /**
     * Null until the first cancel action. The list is created before the request is sent, and the
     * reasons are fetched again on later cancel actions until the popup has been built.
     */
    private List<String> cancelReasons;
    /**
     * Built once, in the first successful reason fetch, and then reused for every later cancel
     * action.
     */
    private CancelOrderReasonPopupWindow cancelReasonPopup;
    /**
     * May be null. Every notification checks it first, so a helper after onDestroy still runs
     * requests but reports nothing.
     */
    private OnOrderActionListener listener;

    /** 1.在订单列表页 2.在订单详情页 */
    private int pageType;
    /**
     * The order read by every action. Null before setOrderModel and after onDestroy, and then
     * handleOrderAction does nothing.
     */
    private OrderBean orderBean;

    /**
     * Leaves orderBean null, so setOrderModel must be called before any action has an effect.
     */
    public OrderActionHelper(Context context, OnOrderActionListener listener, int pageType) {
        this.context = context;
        this.listener = listener;
        this.pageType = pageType;
    }

    /**
     * Tells a list page which of an order's actions it can handle. Only the six action strings
     * below return true; a null model returns false.
     */
    public static boolean supportActionInOrderList(ActionModel actionModel) {
        if (actionModel == null)
            return false;

        // Switching on a String throws NullPointerException if getAction() returns null, so only
        // the model itself is null-checked.
        switch (actionModel.getAction()) {
            case "deposit_pay":
            case "pay":
            case "final_payment_preview":
            case "final_payment_pay":
            case "recycle_order":
            case "recycle_presale_order":
                return true;
            default:
                return false;
        }
    }

    /* ***** 设置OrderModel,使用者一定要先调用本方法 ***** */
    public void setOrderModel(OrderBean orderBean) {
        // Keeps the reference as given, so fields changed on the bean later are seen by the next
        // action.
        this.orderBean = orderBean;
    }

    /* ***** 处理订单动作 ***** */
    public void handleOrderAction(Context context, OrderAction marketAction, View view) {
        // The context is swapped before the null check, so a call made before setOrderModel still
        // updates it.
        this.context = context;
        if (orderBean == null) return;
        switch (marketAction) {
            // The three order-cancel cases log a click and then open the reason popup.
            // final_payment_cancel opens the popup without logging.
            case cancel_unpaid://取消订单(未付款)
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情")
                        .pageParam(orderBean.id)
                        .action("点击取消订单")
                        .build());
                showCancelReasonDialog(view, marketAction);
                break;
            case cancel_paid://取消订单(已付款)
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情")
                        .pageParam(orderBean.id)
                        .action("点击取消订单")
                        .build());
                showCancelReasonDialog(view, marketAction);
                break;
            // Presale orders are tracked with a "presale_" prefix on the id. For example, id "123"
            // is logged as "presale_123", which keeps them apart from regular orders in analytics.
            case deposit_cancel://取消订单(预售)
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情")
                        .pageParam("presale_" + orderBean.id)
                        .action("点击取消订单")
                        .build());
                showCancelReasonDialog(view, marketAction);
                break;
            case final_payment_cancel://取消尾款(预售)
                showCancelReasonDialog(view, marketAction);
                break;
            case watch_receipt:
                if (listener != null) {
                    listener.watchReceipt();
                }
                break;
            case refund://联系客服
                // Only pageType 2 or 3 logs the event; the chat opens from any page.
                if(pageType == 2 || pageType == 3){
                    EventStatisticsUtil.onUMEvent("clickRequestServiceButtonBelowOnOrderDetailsPage");
                }
                ChatUtil.startMallChat(this.context);
                break;
            case buy://再次购买
                // Searches view and its descendants for the child tagged with this enum value.
                // view must not be null here; a missing tag gives null, and the null is handled
                // below.
                View buyView = view.findViewWithTag(marketAction);
                if(pageType == 2 || pageType == 3){
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情")
                            .pageParam(orderBean.id)
                            .action("点击再次购买")
                            .build());
                    EventStatisticsUtil.onEvent("clickBuyAgainOnOrderDetail", "orderStatus", "" + orderBean.status_text);
                    // The button is disabled only on pages 2 and 3, which blocks double taps while
                    // the request runs. addOrderItemToCart enables it again in onFinally, on
                    // success or on error.
                    if (buyView != null) {
                        buyView.setEnabled(false);
                        buyView.setClickable(false);
                    }
                }
                // Runs on every page, even when buyView is null.
                addOrderItemToCart(buyView, orderBean.id);
                break;
            case modify://修改订单
                if(pageType == 2 || pageType == 3){
                    EventStatisticsUtil.onUMEvent("clickModifyWhenUnpayedOnOrderDetail");
                }
                showModifyOrderDialog();
                break;
            case final_payment_modify://修改订单(预售)
                // The cancel button does nothing. Confirming cancels the final-payment order with
                // an empty reason and skips the reason popup.
                XAlertDialogUtil.myAlertDialog(context, "修改订单后,记得下单支付哦", "取消", new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                    }
                }, "修改订单", new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情")
                                .pageParam("presale_" + orderBean.id)
                                .action("弹窗确认修改")
                                .isOutpoint("1")
                                .build());
                        cancelFinalPaymentOrder("");
                    }
                });
                break;
            case pay://支付
                // Only pageType 1 and 2 are tracked here; page 3 goes straight to payment.
                if (pageType == 1) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单列表页")
                            .action("点击立即付款")
                            .actionParam("order_id", orderBean.id)
                            .build());
                    EventStatisticsUtil.onEvent("clickPayButtonOnOrderListPage", "type", "立即支付");
                } else if (pageType == 2) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情页")
                            .action("点击立即付款")
                            .pageParam(orderBean.id)
                            .build());
                    EventStatisticsUtil.onEvent("clickPayButtonOnOrderDetailsPage", "type", "立即支付");
                }
                // The key chosen here decides which id goesSelectPaymentMethod sends; see that
                // method.
                goSelectPaymentMethod(view, "order_id");
                break;
            case deposit_pay://支付预售订单
                if (pageType == 1) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单列表页")
                            .action("点击立即付款")
                            .actionParam("order_id", "presale_" + orderBean.id)
                            .build());
                    EventStatisticsUtil.onEvent("clickPayButtonOnOrderListPage", "type", "立即支付");
                } else if (pageType == 2) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情页")
                            .action("点击立即付款")
                            .pageParam("presale_" + orderBean.id)
                            .build());
                    EventStatisticsUtil.onEvent("clickPayButtonOnOrderDetailsPage", "type", "立即支付");
                }
                goSelectPaymentMethod(view, "presale_order_id");
                break;
            // Pays the final payment by its own id rather than the order id; see
            // goSelectPaymentMethod.
            case final_payment_pay://支付尾款
                if (pageType == 1) {
                    EventStatisticsUtil.onEvent("clickPayButtonOnOrderListPage", "type", "立即支付");
                } else if (pageType == 2) {
                    EventStatisticsUtil.onEvent("clickPayButtonOnOrderDetailsPage", "type", "立即支付");
                }
                goSelectPaymentMethod(view, "final_payment_order_id");
                break;
            case final_payment_preview://支付尾款--前序页
                if (pageType == 1) {
                    EventStatisticsUtil.onEvent("clickPayButtonOnOrderListPage", "type", "支付尾款");
                } else if (pageType == 2) {
                    EventStatisticsUtil.onEvent("clickPayButtonOnOrderDetailsPage", "type", "支付尾款");
                }
                // Skips navigation when the id is empty, after the click has already been logged.
                if (!XTextUtil.isEmpty(orderBean.id)) {
                    PreSaleFinalPaymentOrderPreviewActivity.goActivity((Activity) context, orderBean.id);
                }
                break;
            case comment://评价并晒单
                // Both comment actions share openComment, which picks the id by the action.
                openComment(marketAction);
                break;
            case presale_comment://评价并晒单(预售)
                openComment(marketAction);
                break;
            case recycle_order://回收订单
                // Both recycle actions share recycleOrder, which picks the API by the action.
                recycleOrder(marketAction);
                break;
            case recycle_presale_order://回收预售订单
                recycleOrder(marketAction);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the payment intent from orderBean. Only the key "final_payment_order_id" selects
     * final_payment_order_id; "order_id" and "presale_order_id" both send id. For example, key
     * "presale_order_id" with id "88" sends ("presale_order_id", "88"), with time_out and
     * pay_price copied from the bean.
     */
    private void goSelectPaymentMethod(View view, String orderIdName) {
        SelectPaymentMethodIntent selectPaymentMethodIntent = new SelectPaymentMethodIntent(orderBean.time_out, orderIdName, orderIdName.equals("final_payment_order_id") ? orderBean.final_payment_order_id : orderBean.id);
        selectPaymentMethodIntent.price = orderBean.pay_price;
        SelectPaymentMethodActivity.goActivity((Activity) context, selectPaymentMethodIntent);
    }

    /**
     * Call when the hosting page is destroyed. After this, handleOrderAction returns early, and
     * requests still running find a null listener and notify no one.
     */
    public void onDestroy() {
        listener = null;
        orderBean = null;
        context = null;
    }

    /**
     * On the first call the popup appears only once the reasons arrive, and it is not shown if the
     * fetch fails. Later calls fetch again until a popup is built, and then only show it again.
     */
    private void showCancelReasonDialog(final View view, final OrderAction action) {
        if (cancelReasonPopup == null) {
            // The list is replaced each time a fetch starts, so the list an existing popup holds
            // is never swapped out.
            cancelReasons = new ArrayList<>();
            StaticApi.getCancelOrderReasons(context, new CallbackResponseHandler(String.class) {

                @Override
                public void onJsonDataSuccess(Object data) {
                    // Unchecked cast. Element types are not verified here, so a non-String entry
                    // would fail only when it is read.
                    handleCancelReasons((List<String>) data);
                }

                public void handleCancelReasons(List<String> cancelOrderReasons) {
                    cancelReasons.clear();
                    // The placeholder sits at index 0, ahead of the server reasons, so a list of 3
                    // reasons becomes 4 entries.
                    cancelReasons.add("请选择");
                    cancelReasons.addAll(cancelOrderReasons);
                    // Checked again because several fetches can be in flight. Only the first
                    // response to arrive builds and shows the popup; later ones only refill the
                    // shared list.
                    if (cancelReasonPopup == null) {
                        cancelReasonPopup = new CancelOrderReasonPopupWindow(context,
                                cancelReasons);
                        cancelReasonPopup.setOnSelectCompleteListener(new CancelOrderReasonPopupWindow.OnSelectCompleteListener() {
                            @Override
                            public void OnSelectCompleteListener(String reason) {
                                // Both presale cancel actions cancel by orderBean.id, while order
                                // cancels go to the mall API. "" + reason turns a null reason into
                                // the text "null".
                                if (action == OrderAction.deposit_cancel) {
                                    cancelPreSaleOrder2("" + reason);
                                } else if (action ==OrderAction.final_payment_cancel){
                                    cancelPreSaleOrder2("" + reason);
                                } else if (action == OrderAction.cancel_paid || action == OrderAction.cancel_unpaid) {
                                    cancelMallOrder("" + reason);
                                } else if (action ==OrderAction.final_payment_modify){
                                    cancelFinalPaymentOrder("" + reason);
                                }
                            }
                        });
                        // Anchored to the window of the given view, at the bottom and centered
                        // horizontally.
                        cancelReasonPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                }
            });
        } else {
            if (cancelReasonPopup != null) {
                cancelReasonPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    /**
     * Logs the confirm click, shows a cancellable progress dialog, and cancels by orderBean.id. It
     * is used for both deposit and final-payment cancel from the popup.
     */
    private void cancelPreSaleOrder2(String reason) {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情")
                .pageParam("presale_" + orderBean.id)
                .action("点击取消订单弹窗中确定")
                .build());
        ((BusinessBaseActivity) context).showProgressDialog(context, "正在取消...", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                hideProgressDialog();
            }
        });
        // The builder's own error toast is turned off so that onError alone decides what the user
        // sees.
        RxRetrofit.Builder.newBuilder(context)
                .setErrorToastShown(false)
                .build()
                .load(PreSaleApi.cancelPreSaleOrders(orderBean.id, reason))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber<Void>() {
                    @Override
                    public void onNext(Void data) {
                        handleSuccess(data);
                    }

                    public void handleSuccess(Void data) {
                        if (listener != null) {
                            listener.cancelPreSaleOrder();
                        }
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        hideProgressDialog();
                    }

                    @Override
                    protected void onError(int code, String errorMsg) {
                        super.onError(code, errorMsg);
                        // Shows the raw message only when ErrorCode.doErrorCode returns false for
                        // this code.
                        if (!ErrorCode.doErrorCode((Activity) context, code)) {
                            XToastUtil.showToast(errorMsg);
                        }
                    }

                });
    }

    /**
     * Cancels by final_payment_order_id, unlike cancelPreSaleOrder2. It is reached from the modify
     * dialog with an empty reason, or from the popup.
     */
    private void cancelFinalPaymentOrder(String reason) {
        ((BusinessBaseActivity) context).showProgressDialog(context, "正在取消...", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                hideProgressDialog();
            }
        });
        RxRetrofit.Builder.newBuilder(context)
                .setErrorToastShown(false)
                .build()
                .load(PreSaleApi.cancelPreSaleFinalPaymentOrders(orderBean.final_payment_order_id, reason))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber<Void>() {
                    @Override
                    public void onNext(Void data) {
                        handleSuccess(data);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        hideProgressDialog();
                    }


                    public void handleSuccess(Void data) {
                        if (listener != null) {
                            listener.cancelFinalPayment();
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMsg) {
                        super.onError(code, errorMsg);
                        // Code 30109 gets a dialog with a fixed title and string resource instead
                        // of a toast; other codes fall through to ErrorCode and then to a toast.
                        if (code == 30109) {
                            XAlertDialogUtil.simpleBaseDialog(context,
                                    "取消不成功",
                                    XResourcesUtil.getString(R.string.mall_cancel_grader),
                                    null,
                                    "我知道了");
                        } else if (!ErrorCode.doErrorCode((Activity) context, code)) {
                            XToastUtil.showToast(errorMsg);
                        }
                    }
                });
    }

    /**
     * On confirm, the order's items are put back in the cart and the cart opens on success; the
     * order itself is not cancelled here. No button is passed, so there is nothing to enable
     * again.
     */
    private void showModifyOrderDialog() {
        XAlertDialogUtil.myAlertDialog(context, XResourcesUtil.getString(R.string.mall_edit_orders), "取消", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
            }
        }, "我要修改", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情")
                        .pageParam(orderBean.id)
                        .action("弹窗确认修改")
                        .isOutpoint("1")
                        .time(System.currentTimeMillis())
                        .build());
                addOrderItemToCart(null, orderBean.id);
            }
        });
    }

    /**
     * The page type only picks the analytics event. Presale reviews open with
     * final_payment_order_id, and regular ones with id.
     */
    private void openComment(OrderAction marketAction) {
        if(pageType == 1){
            EventStatisticsUtil.onUMEvent("clickCommentOnOrderList");
        }else if(pageType == 2 || pageType == 3){
            EventStatisticsUtil.onUMEvent("clickCommentOnOrderDetail");
        }
        if (marketAction == OrderAction.presale_comment) {
            OrderReviewsActivity.goActivity((Activity) context, orderBean.final_payment_order_id);
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情")
                    .pageParam("presale_" + orderBean.id)
                    .action("点击评价晒单")
                    .isOutpoint("1")
                    .build());
        } else if (marketAction == OrderAction.comment) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情")
                    .pageParam(orderBean.id)
                    .action("点击评价晒单")
                    .isOutpoint("1")
                    .build());
            OrderReviewsActivity.goActivity((Activity) context, orderBean.id);
        }
    }

    /**
     * Asks for confirmation with the order_sn in the message; only the delete button sends the
     * request. This uses no progress dialog and keeps the builder's default error handling.
     */
    private void recycleOrder(final OrderAction marketAction) {
        XAlertDialogUtil.myAlertDialog(context, XResourcesUtil.getString(R.string.recycle_order_tip, orderBean.order_sn), "取消", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
            }
        }, "删除", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                // The action picks the API: presale orders use PreSaleApi and others use
                // MallOrderApi, both by orderBean.id.
                boolean presale = marketAction == OrderAction.recycle_presale_order;
                RxRetrofit.Builder.newBuilder(context)
                        .build()
                        .load(presale ? PreSaleApi.recycleOrder(orderBean.id) : MallOrderApi.recycleOrder(orderBean.id))
                        .compose(RxHelper.applySchedule())
                        .subscribe(new RxSubscriber<Void>() {
                            @Override
                            public void onNext(Void data) {
                                handleSuccess(data);
                            }

                            public void handleSuccess(Void data) {
                                if (listener != null) {
                                    listener.recycleOrderComplete();
                                }
                            }
                        });
            }
        });
    }

    /**
     * Cancels a regular order. On success, the updated OrderModel from the server is handed to the
     * listener.
     */
    private void cancelMallOrder(String cancelReason) {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单详情")
                .pageParam(orderBean.id)
                .action("点击取消订单弹窗中确定")
                .build());
        ((BusinessBaseActivity) context).showProgressDialog(context, "正在取消...", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                hideProgressDialog();
            }
        });
        RxRetrofit.Builder.newBuilder(context)
                .setErrorToastShown(false)
                .build()
                .load(MallOrderApi.cancelMallOrder(orderBean.id, cancelReason))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber<OrderModel>() {
                    @Override
                    public void onNext(OrderModel data) {
                        handleCancelSuccess(data);
                    }

                    public void handleCancelSuccess(OrderModel orderModel) {
                        if (listener != null) {
                            listener.cancelOrderComplete(orderModel);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMsg) {
                        super.onError(code, errorMsg);
                        // 30109 shows a dialog. 30401 and 30402 go only to ErrorCode, and its
                        // result is ignored. Any other code toasts the message, with "" + errorMsg
                        // giving "null" for a null message.
                        if (code == 30109) {
                            XAlertDialogUtil.simpleBaseDialog(context,
                                    "取消不成功",
                                    XResourcesUtil.getString(R.string.mall_cancel_grader),
                                    null,
                                    "我知道了");
                        } else if (code == 30401 || code == 30402) {
                            ErrorCode.doErrorCode((Activity) context, code);
                        } else {
                            XToastUtil.showToast("" + errorMsg);
                        }
                    }

                    @Override
                    protected void onFinally() {
                        // Unlike the other requests, the progress dialog is hidden before the base
                        // onFinally runs.
                        hideProgressDialog();
                        super.onFinally();
                    }

                });
    }


    /**
     * Posts the order's items to the cart by order id and opens the cart on success. view may be
     * null; when it is given, it is enabled and made clickable again in onFinally, whether the
     * request succeeded or failed.
     */
    public void addOrderItemToCart(final View view, String id) {
        RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(MallCartApi.postOrderItemToCart(id, null))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber<Void>() {
                    @Override
                    public void onNext(Void data) {
                        handleSuccess(data);
                    }

                    public void handleSuccess(Void data) {
                        CartActivity.goActivity((Activity) context);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        if (view != null) {
                            view.setEnabled(true);
                            view.setClickable(true);
                        }
                    }
                });
    }

    /**
     * Called from both the progress dialog's cancel callback and each request's onFinally. It
     * finds the Activity behind context and dismisses only when that Activity is not finishing and
     * is a BusinessBaseActivity.
     */
    private void hideProgressDialog() {
        Activity activity = XViewUtil.getContextActivity(context);
        if (activity != null && !activity.isFinishing() && activity instanceof BusinessBaseActivity) {
            ((BusinessBaseActivity) activity).dismissProgressDialog();
        }
    }

    /**
     * Forwards only request code 95 with RESULT_OK, passing a null PayType. Every other result is
     * ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 95 && resultCode == Activity.RESULT_OK) {
            if (listener != null) {
                listener.onPayComplete(null);
            }
        }
    }


    /**
     * Each cancel and recycle method here fires only from its request's success path. watchReceipt
     * fires straight from the tap, and onPayComplete from onActivityResult.
     */
    public interface OnOrderActionListener {
        void recycleOrderComplete();

        void cancelOrderComplete(OrderModel orderModel);

        void cancelFinalPayment();

        void cancelPreSaleOrder();

        void watchReceipt();

        void onPayComplete(PayType payType);
    }

    /* ***** 订单实体 ***** */
    public static class OrderBean {
        /**
         * Used both as the request id and, with the "presale_" prefix, as the tracking id.
         */
        public String id;
        public List<OrderPackageModel> packageList;
        public boolean can_cod;
        /**
         * Copied into the payment intent as the price.
         */
        public double pay_price;
        public String cannot_cod_reason;
        public String status_text;
        /**
         * Read only for final-payment payment, final-payment cancel and presale reviews.
         */
        public String final_payment_order_id;
        /**
         * Passed to the payment intent as its timeout.
         */
        public long time_out;
        /**
         * Shown in the recycle confirmation message.
         */
        public String order_sn;

        public OrderBean() {
        }

        /**
         * Leaves final_payment_order_id and order_sn null and time_out 0, so beans built this way
         * lack the ids the final-payment, presale-review and recycle paths read.
         */
        public OrderBean(String id, List<OrderPackageModel> packageList, boolean can_cod, double pay_price, String cannot_cod_reason, String status_text) {
            this.id = id;
            this.packageList = packageList;
            this.can_cod = can_cod;
            this.pay_price = pay_price;
            this.cannot_cod_reason = cannot_cod_reason;
            this.status_text = status_text;
        }
    }
}
