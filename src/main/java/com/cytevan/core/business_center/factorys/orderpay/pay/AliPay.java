/*
 * Runs an Alipay payment for an activity and turns the SDK's result string into success or failure
 * calls on an OnPayCallback. Callers call initPayData and then playPay, which runs the blocking
 * PayTask on a new thread and posts the raw result to a Handler. The Handler parses that result
 * and reports it on the thread that built this object. onDestroy drops the callback and any queued
 * messages, so a result that arrives afterwards is ignored.
 */
package com.cytevan.core.business_center.factorys.orderpay.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.cytevan.core.business_center.factorys.orderpay.beans.AliPayResultBean;
import com.cytevan.core.business_center.interfaces.OnPayCallback;
import com.cytevan.core.business_center.models.mall.AliPayInfoModelResult;
import com.cytevan.core.support.utils.XLogUtil;

public class AliPay implements PayCompat<AliPayInfoModelResult> {
    private Activity activity;
    private static final int PAY_RESULT = 1;
    private static final int CHECK_RESULT = 2;

    private AliPayInfoModelResult payInfo;
    private OnPayCallback payCallback;

    public AliPay(Activity activity) {
        this.activity = activity;
    }

    /**
     * This Handler is created without a Looper argument, so it is bound to the thread that
     * constructs AliPay, and results are handled there rather than on the pay thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PAY_RESULT:
                    AliPayResultBean result = new AliPayResultBean((String) msg.obj);
                    String resultStr = result.getResult();
                    String resultMessage = result.getMemo();
                    String resultStatus = result.getResultStatus();
                    XLogUtil.log().e(result.toString());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (payCallback != null) {
                            payCallback.successPay();
                        }
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        if (payCallback != null) {
                            payCallback.failPay(resultStatus, resultMessage);
                        }
                    } else {
                        if (payCallback != null) {
                            payCallback.failPay(resultStatus, resultMessage);
                        }
                    }
                    break;

                case CHECK_RESULT:
                    Toast toast = Toast.makeText(activity, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT);
                    toast.show();
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void initPayData(AliPayInfoModelResult payInfo, OnPayCallback payCallback) {
        this.payInfo = payInfo;
        this.payCallback = payCallback;
    }

    @Override
    public void playPay() {
        // Without payment data, an empty model is created so that the getter call below cannot hit
        // null.
        if (payInfo == null) {
            payInfo = new AliPayInfoModelResult();
        }
        final String orderInfo = payInfo.getOrder_info();
        /**
         * 完整的符合支付宝参数规范的订单信息
         */
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // PayTask.pay blocks until the Alipay flow ends and returns the raw result string,
                // so it has to stay on this worker thread.
                String result = alipay.pay(orderInfo, true);

                Message msg = new Message();
                msg.what = PAY_RESULT;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onDestroy() {
        payCallback = null;
        // This removes messages that are already queued; a result posted later still reaches
        // handleMessage but finds no callback to call.
        handler.removeCallbacksAndMessages(null);
    }
}
