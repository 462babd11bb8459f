/*
 * Handles a pay request that arrives as JSON from a web page. It parses the request, fetches the
 * order by id, opens a pay popup for that order, and reports success, failure or cancellation back
 * to the page through a JavaScript callback. pay stores the callback id and pay bean in fields
 * that sendPayResult reads later, so an instance always answers with the most recent request's
 * callback id. The key under which the order id is sent with the payment is picked from the order
 * type through orderIdKeys.
 */
package com.velvovex.r2.control;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.mall.factory.MallPayFactory;
import com.cytevan.mall.model.GoodsOrderPayBean;
import com.cytevan.mall.model.OrderModel;
import com.cytevan.mall.network.MallOrderApi;
import com.velvovex.r2.activity.WebViewBaseActivity;
import com.velvovex.r2.bean.JsBaseBean;
import com.velvovex.r2.bean.JsErrorBean;
import com.velvovex.r2.bean.JsPayResultBean;
import com.velvovex.r2.bean.PayBean;
import com.velvovex.r2.util.JsonUtil;
import com.velvovex.r2.util.StringTools;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class JsPayControl
{
    private final String TAG = "JsPayControl";

    private PayBean payBean; // 要支付的bean
    private String callbackId; // js回调的块id @see #sendPayResult

    public void pay(String json, final WebViewBaseActivity activity)
    {
        // The TypeToken keeps the PayBean type argument, which erasure would otherwise drop.
        // Without it Gson would build getContent as a generic map rather than a PayBean.
        Type type =  new TypeToken<JsBaseBean<PayBean>>() { }.getType();
        Gson gson = new Gson();
        JsBaseBean<PayBean> jsBaseBean = gson.fromJson(json, type);
        // Both fields are replaced on every call. sendPayResult reads callbackId when the popup
        // reports back, not when it opened.
        callbackId = jsBaseBean.getCallbackId();
        payBean = jsBaseBean.getContent();
        MallOrderApi.getMallOrderDetial(activity.getApplicationContext(), payBean.getOrderId(), new CallbackResponseHandler(OrderModel.class)
        {
            @Override
            public void onJsonDataSuccess(Object object)
            {
                handleOrder((OrderModel) object);
            }

            public void handleOrder(OrderModel o)
            {
                Log.i(TAG, "onJsonDataSuccess: " + o);
                // For example, orderType "deposit" sends the id under presale_order_id and
                // "finalPayment" under final_payment_order_id. "normal", or any type whose lookup
                // comes back empty, uses order_id.
                String customPayOrderKey = orderIdKeys.get(payBean.getOrderType());
                if (StringTools.isEmpty(customPayOrderKey)) {
                    customPayOrderKey = "order_id";
                }
                // The id, pay price and cash-on-delivery flag and reason all come from the fetched
                // OrderModel, not from the page's request; only the key name depends on the page's
                // orderType.
                final GoodsOrderPayBean orderPayBean = new GoodsOrderPayBean(customPayOrderKey, o.getOrder_id(), o.getPay_price(), o.isCan_cod(), o.getCannot_cod_reason());
                MallPayFactory mallPayFactory = new MallPayFactory(activity, activity.getWindow().findViewById(android.R.id.content));
                mallPayFactory.showCustomPayPopupWindow(orderPayBean, new MallPayFactory.OnCustomPayListener()
                {
                    @Override
                    public void onSuccess()
                    {
                        Log.i(TAG, "onSuccess: ");
                        sendPayResult(activity, PayResultCode.SUCCESS);
                    }

                    @Override
                    public void onFail(String message)
                    {
                        Log.i(TAG, "onFail: " + message);
                        sendPayResult(activity, PayResultCode.FAILED);
                    }

                    @Override
                    public void onCancel()
                    {
                        Log.i(TAG, "onCancel: ");
                        sendPayResult(activity, PayResultCode.CANCELLED);
                    }
                });
            }

            @Override
            public void onHttpComplete()
            {
                super.onHttpComplete();
            }
        });
    }

    /**
     * Maps the page's orderType to the field name used for the order id in the payment.
     * handleOrder reads it once per fetched order.
     */
    private static final Map<String, String> orderIdKeys = new HashMap<>();

    static {
        orderIdKeys.put("normal", "order_id");
        orderIdKeys.put("deposit", "presale_order_id");
        orderIdKeys.put("finalPayment", "final_payment_order_id");
    }

    /**
     * The result bean always carries an error object, even for success, holding the code and its
     * message from PayResultCode. Serializing callbackId through Gson quotes and escapes it as a
     * JS string literal. For example, callbackId abc gives
     * window.$native.callbacks["abc"].callback, and a null id becomes callbacks[null].
     */
    private void sendPayResult(WebViewBaseActivity activity, int code)
    {
        JsPayResultBean bean = new JsPayResultBean();
        JsErrorBean errorBean = new JsErrorBean();
        errorBean.setCode(code);
        errorBean.setMessage(PayResultCode.messages.get(code));
        bean.setError(errorBean);
        String event = "window.$native.callbacks[" + new Gson().toJson(callbackId) + "].callback";
        activity.loadJsMethod(event, JsonUtil.toJson(bean));
    }

    /**
     * Codes sent to the page: 0 means success and the 9000x values mean other outcomes. messages
     * holds the text sent with each code and is looked up with the int boxed to an Integer key.
     */
    private static class PayResultCode {
        public static int SUCCESS = 0;
        public static int CANCELLED = 90001;
        public static int FAILED = 90002;
        public static int UNSUPPORTED = 90003;

        public static Map<Integer, String> messages = new HashMap<>();

        static {
            messages.put(SUCCESS, "支付成功");
            messages.put(UNSUPPORTED, "支付失败，不支持该支付方式，请尝试其他支付方式");
            messages.put(CANCELLED, "支付已取消");
            messages.put(FAILED, "支付失败，请稍后再试");
        }
    }

}
