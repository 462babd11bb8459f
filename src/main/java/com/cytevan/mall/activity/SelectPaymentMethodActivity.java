/*
 * Shows the payment methods the server offers for one order, lets the user pick one and starts
 * payment through PaymentMethodHelper. A countdown closes the screen when the payment deadline
 * passes. Everything depends on the SelectPaymentMethodIntent extra; without it, initView sets up
 * nothing. handleData reorders the fetched methods and preselects one, and the result is stored in
 * data, the list shared with the adapter. Pay clicks read that list to find the selected method
 * and map its type to a PayType. Payment outcomes come back through OnPayCallback, and activity
 * results are forwarded to the helper.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.base.NewBaseActivity;
import com.cytevan.core.business_center.content.intents.OrderCompleteIntent;
import com.cytevan.core.business_center.content.intents.SelectPaymentMethodIntent;
import com.cytevan.core.business_center.interfaces.OnPayCallback;
import com.cytevan.core.business_center.models.mall.PaymentMethodModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.CustomDigitalClockUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.pay.PayType;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.SelectPaymentMethodAdapter;
import com.cytevan.mall.factory.PaymentMethodHelper;
import com.cytevan.mall.network.MallOrderApi;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class SelectPaymentMethodActivity extends NewBaseActivity implements OnPayCallback {

    private SelectPaymentMethodAdapter adapter;

    private SelectPaymentMethodIntent methodIntent;

    /**
     * Backing list of the adapter; it is refilled in place so the adapter keeps the same
     * reference, and each item's selected flag decides what a pay click uses.
     */
    private ArrayList<PaymentMethodModel> data = new ArrayList<>();

    @BindView(R.id.rv_payment)
    RecyclerView rvPayment;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;

    /*倒计时相关*/
    TextView tvCountDown;
    private CustomDigitalClockUtil countdownUtil;

    /**
     * True when the order key is final_payment_order_id; it turns cash on delivery into the
     * final-payment variant.
     */
    private boolean isFinalPreOrder;

    private PaymentMethodHelper paymentMethodHelper;

    public static void goActivity(Activity activity, SelectPaymentMethodIntent selectPaymentMethodIntent) {
        // Started for a result with request code 95; the caller gets RESULT_OK only from
        // successPay.
        startGoActivity(activity, new Intent(activity, SelectPaymentMethodActivity.class).putExtra("selectPaymentMethod",selectPaymentMethodIntent), 95);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_select_payment_method;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        getSupportActionBar().setTitle("选择支付方式");
        methodIntent = getIntent().getParcelableExtra("selectPaymentMethod");

        if (methodIntent != null){
            // key must be non-null here because equals is called on it.
            isFinalPreOrder = methodIntent.key.equals("final_payment_order_id");
            paymentMethodHelper = new PaymentMethodHelper(this,new PaymentMethodHelper.PayBean(methodIntent.key,methodIntent.value));
            paymentMethodHelper.setOnPayCallback(this);
            // The price is formatted by XDecimalUtil.fractionDigits and prefixed with a currency
            // sign.
            tvPayPrice.setText("￥" + XDecimalUtil.fractionDigits(methodIntent.price));
            adapter = new SelectPaymentMethodAdapter(mContext, data);
            rvPayment.setLayoutManager(new LinearLayoutManager(mContext));
            rvPayment.setAdapter(adapter);

            // The countdown text lives in a header row of the list, not in the activity layout,
            // which is why tvCountDown has no @BindView.
            View headerView = LayoutInflater.from(mContext).inflate(R.layout.view_select_payment_method_head, null);
            tvCountDown = (TextView) headerView.findViewById(R.id.tv_count_down);

            adapter.addHeader(headerView);
            // The fetch is asynchronous; until methods arrive the list stays empty and pay clicks
            // do nothing.
            getPaymentMethods(methodIntent.key,methodIntent.value);

            if (countdownUtil == null) {
                countdownUtil = new CustomDigitalClockUtil();
            }
            // The clock counts toward payTime; timeEnd releases the clock and closes the screen
            // without setting a result.
            countdownUtil.setEndTime(methodIntent.payTime);
            countdownUtil.onStart();

            countdownUtil.setOnCustomClockListener(new CustomDigitalClockUtil.OnCustomClockListener() {
                @Override
                public void timeEnd() {
                    countdownUtil.onDestroy();
                    finish();
                }

                @Override
                public void getTime(Map<String, Long> map) {
                    // The map's Long values are unboxed for these comparisons, and the largest
                    // non-zero unit picks the format; for example, 0 hours and 5 minutes uses the
                    // minutes string with minutes and seconds.
                    if (map.get("hours") != 0) {
                        tvCountDown.setText(XResourcesUtil.getString(R.string.order_count_down_time_hour, map.get("hours"),
                                map.get("minutes"), map.get("second")));
                    } else if (map.get("minutes") != 0){
                        tvCountDown.setText(XResourcesUtil.getString(R.string.order_count_down_time_minutes, map.get("minutes"), map.get("second")));
                    } else {
                        tvCountDown.setText(XResourcesUtil.getString(R.string.order_count_down_time_second, map.get("second")));
                    }
                }
            });

            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Pay type and method are both derived from the selected item in data.
                    PayType payType = getPayType();
                    PaymentMethodModel method = getSelectedPaymentMethod();

                    //点击支付
                    if (method != null){
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("支付页").action("点击确认支付").isOutpoint("1").build());
                        // Cash-on-delivery variants ask for confirmation first and then pay
                        // without a method parameter; other types pay at once with the selected
                        // method's param.
                        if (payType == PayType.COD || payType == PayType.FinalPaymentCOD){
                            showConfirmDialog(payType);
                        }else {
                            paymentMethodHelper.toPay(payType,method.getParam());
                        }
                    }
                }
            });

        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("支付页").action("enter").build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("支付页").action("out").build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both helpers stay null when the intent extra was missing, so each is checked before
        // release.
        if (countdownUtil != null) {
            countdownUtil.onDestroy();
        }
        if (paymentMethodHelper != null){
            paymentMethodHelper.onDestroy();
        }
    }

    /**
     * Returns the first selected item in list order, or null when none is selected or the list is
     * still empty.
     */
    private PaymentMethodModel getSelectedPaymentMethod(){

        for (PaymentMethodModel methodModel : data) {
            if (methodModel.isSelected()){
                return methodModel;
            }
        }
        return null;
    }

    private PayType getPayType(){
        // Starts from an empty string so that no selection reaches the default branch and yields
        // NoSupport; if several items were selected, the last would win here, unlike in
        // getSelectedPaymentMethod.
        String paymentType = "";
        for (PaymentMethodModel methodModel : data) {
            paymentType = methodModel.isSelected() ? methodModel.getType() : paymentType;
        }
        return getPayType(paymentType);
    }

    private PayType getPayType(String paymentType){
        PayType payType;
        // Unknown type strings map to NoSupport; only cod depends on isFinalPreOrder.
        switch (paymentType){
            case "wechatpay":
                payType = PayType.Wechat;
                break;
            case "alipay":
                payType = PayType.Ali;
                break;
            case "unionpay":
                payType = PayType.Union;
                break;
            case "cod":
                payType = isFinalPreOrder ? PayType.FinalPaymentCOD : PayType.COD;
                break;
            case "alipay_hb":
                payType = PayType.AliHuaBei;
                break;
            case "alipay_hb_fq":
                payType = PayType.AliHuaBeiFenQqi;
                break;
            default:
                payType = PayType.NoSupport;
        }
        return payType;
    }

    /**
     * 获取订单的付款方式
     */
    private void getPaymentMethods(String key, String value) {

        // The subscription is added to the base class's subscriptions; the cast in onNext relies
        // on loadList emitting a list of PaymentMethodModel.
        Subscription subscription = RxRetrofit.Builder.newBuilder(mContext).build()
                .loadList(MallOrderApi.getPaymentMethods(key, value))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        showPaymentMethods((List<PaymentMethodModel>) data);
                    }
                });
        subscriptions.add(subscription);
    }

    private void showPaymentMethods(List<PaymentMethodModel> paymentMethods) {

        // An empty or missing response leaves the current list and selection untouched.
        if (XUtil.isNotEmpty(paymentMethods)) {
            handleData(paymentMethods);

            data.clear();
            data.addAll(paymentMethods);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 支付方式展示规则：<br>
     * <br>默认选中支付宝支付（如果可用的话）
     * <br>不可用的支付方式，默认在后面<br>
     */
    private void handleData(List<PaymentMethodModel> data) {

        // Every item is reset first, so only alipay can start selected and only when it is
        // available; otherwise nothing is preselected.
        for (PaymentMethodModel paymentMethod : data) {
            paymentMethod.setSelected(false);

            if (paymentMethod.getType().equals("alipay")) {
                if (paymentMethod.isAvailable()) {
                    paymentMethod.setSelected(true);
                }
            }
        }

        // Available items sort ahead of unavailable ones; for an unavailable first and an
        // available second, the comparator returns 1 - 0 = 1, moving second forward, and because
        // Collections.sort is stable, server order is kept within each group.
        Collections.sort(data, new Comparator<PaymentMethodModel>() {
            public int compare(PaymentMethodModel first, PaymentMethodModel second) {
                return (second.isAvailable() ? 1 : 0) -
                        (first.isAvailable() ? 1 : 0);
            }
        });
    }

    private void showConfirmDialog(final PayType payType){
        // Only the confirm button has a callback, so cancelling pays nothing.
        XAlertDialogUtil.myAlertDialog(mContext, "", "确认货到付款吗", "取消", null, "确认", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                paymentMethodHelper.toPay(payType,null);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (paymentMethodHelper != null){
            // Forwarded so the helper can handle results of activities started from this screen.
            paymentMethodHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void successPay() {
        // Opens the completion screen for this order, then reports RESULT_OK to the caller and
        // closes.
        if (methodIntent != null){
            OrderComplementActivity.goActivity(mActivity, new OrderCompleteIntent("完成",methodIntent.key,methodIntent.value));
        }
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void failPay(String errorCode, String errorDescription) {
        // The helper's error text is shown as given; the error code is not used.
        XToastUtil.showToast("" +errorDescription);
    }
}
