/*
 * Pays for a course or a live lesson with diamonds by posting an order to the server, and reports
 * the outcome to the inherited payCompleteCallback from that response alone. initPay passes the
 * key and id to both payCourse and payLiveLesson, and each acts only when the key equals its own
 * value, so at most one request is sent. The course order uses a callback handler and the live
 * lesson order uses an Rx pipeline. Each shows a progress dialog before its request, reports
 * success or failure, and hides the dialog afterwards. No payment object is kept, so onDestroy has
 * nothing to release.
 */
package com.cytevan.core.business_center.factorys.orderpay;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.network.PayApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.utils.pay.PayType;
import com.cytevan.core.support.utils.XTextUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用来支付课程和直播课程的钻石支付
 */
public class DiamondOrderPay extends OrderPayCompat {

    public DiamondOrderPay(Activity activity) {
        super(activity);
    }

    /**
     * 钻石支付
     */
    @Override
    public void initPay(String key, String id) {
        // An empty id sends nothing and does not notify the caller.
        if (XTextUtil.isEmpty(id)) {
            return;
        }
        // Both calls run every time and each calls key.equals, so key must not be null. A key
        // matching neither value, such as order_id, shows no dialog, sends nothing and leaves the
        // caller unnotified.
        payCourse(key, id);
        payLiveLesson(key, id);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public PayType getPayType() {
        return PayType.Diamond;
    }

    /**
     * 支付课程
     */
    private void payCourse(String key, String id) {
        if (key.equals("course_id")) {
            if (activity instanceof BusinessBaseActivity) {
                ((BusinessBaseActivity) activity).showProgressDialog(activity, "请稍候...", null);
            }
            // The response is cast to JsonElement but its content is never read; reaching
            // onJsonDataSuccess alone counts as a successful payment.
            PayApi.postCourseOrders(activity, id, new SimpleCallbackResponseHandler() {
                @Override
                public void onJsonDataSuccess(Object response) {
                    JsonElement data = ((JsonElement) response);
                    handleSuccess(data);
                }

                public void handleSuccess(JsonElement data) {
                    if (payCompleteCallback != null)
                        payCompleteCallback.successPay();
                }

                @Override
                public void onHttpComplete() {

                    // Hides the dialog shown at the start of payCourse before the handler's own
                    // completion step.
                    if (activity instanceof BusinessBaseActivity) {
                        ((BusinessBaseActivity) activity).dismissProgressDialog();
                    }

                    super.onHttpComplete();
                }

                @Override
                public boolean onError(int errCode, String errMsg) {

                    // The int code becomes text for the callback, e.g. 402 becomes "402"; the
                    // handler's own result is then returned.
                    if (payCompleteCallback != null)
                        payCompleteCallback.failPay(errCode + "", errMsg);

                    return super.onError(errCode, errMsg);
                }

            });

        }
    }

    /**
     * 支付直播课程
     */
    private void payLiveLesson(String key, String id) {
        if (key.equals("live_lesson_id")) {
            if (activity instanceof BusinessBaseActivity) {
                ((BusinessBaseActivity) activity).showProgressDialog(activity, "请稍候...", null);
            }
            // A new RxRetrofit is built for each live-lesson payment, so nothing from an earlier
            // call is reused.
            RxRetrofit.Builder.newBuilder(activity).build()
                    .load(PayApi.postLiveLessonOrders(id))
                    .compose(RxHelper.applySchedule())
                    .subscribe(new RxSubscriber() {
                        @Override
                        public void onNext(Object data) {
                            // The item must be a LiveLessonModel or the cast throws; the model
                            // itself is not read, only success is reported.
                            handleSuccess((LiveLessonModel) data);
                        }

                        public void handleSuccess(LiveLessonModel data) {
                            if (payCompleteCallback != null)
                                payCompleteCallback.successPay();
                        }

                        @Override
                        protected void onFinally() {

                            // Hides the dialog shown at the start of payLiveLesson before the
                            // subscriber's own finishing step.
                            if (activity instanceof BusinessBaseActivity) {
                                ((BusinessBaseActivity) activity).dismissProgressDialog();
                            }

                            super.onFinally();
                        }

                        @Override
                        protected void onError(int errCode, String errorMsg) {

                            // Unlike the course handler, this override does not call the
                            // superclass onError.
                            if (payCompleteCallback != null)
                                payCompleteCallback.failPay(errCode + "", errorMsg);

                        }
                    });

        }
    }

    /**
     * Kept only in source, so it does not exist at runtime, and it declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface IDKeyDiamond {
    }
}
