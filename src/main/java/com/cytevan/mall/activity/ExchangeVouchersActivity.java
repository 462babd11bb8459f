/*
 * Lets a logged-in user redeem a voucher code: a click on the exchange button posts the typed
 * text, and a successful response shows a toast, sets RESULT_OK and closes the screen. An empty
 * field sends nothing. On an error the screen stays open with the typed code, and no result is
 * set.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.mall.R;
import com.cytevan.mall.network.MallActivitiesApi;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.router.annotation.NeedLogin;

import rx.Subscription;

@MJBRoute("lorroro://exchange_voucher")
@NeedLogin
public class ExchangeVouchersActivity extends BusinessBaseActivity implements View.OnClickListener {


    private EditText edtVoucher;
    private TextView tvExchangeVoucher;

    public static void goActivity(Activity activity) {
        // Started for result with request code EXCHANGE_VOUCHER; the caller sees RESULT_OK only after a
        // successful exchange.
        startGoActivity(activity,new Intent(activity,ExchangeVouchersActivity.class), ActivityForResult.EXCHANGE_VOUCHER);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the analytics agent before the click is handled.
        VdsAgent.onClick(this, view);
        switch (view.getId()){
            case R.id.tv_exchange_voucher:
                // Empty input is ignored, so no request is made and nothing is shown to the user.
                if (!XTextUtil.isEmpty(edtVoucher.getText().toString())){
                    exchangeVouchers(edtVoucher.getText().toString());
                }
                break;
        }
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.exchange_voucher_activity;
    }

    @Override
    public void findViewByIds() {
        edtVoucher = (EditText) findViewById(R.id.edt_voucher);
        tvExchangeVoucher = (TextView) findViewById(R.id.tv_exchange_voucher);
    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("兑换代金券");
    }

    @Override
    public void initListener() {
        tvExchangeVoucher.setOnClickListener(this);
    }

    /**
     * Each call starts its own request, so repeated clicks while one is pending send the same code
     * again; every subscription is tracked in the base class's subscriptions.
     */
    public void exchangeVouchers(String card){
        Subscription subscription = RxRetrofit.Builder.newBuilder(this).build().load(
                MallActivitiesApi.postVouchers(card)
        ).compose(RxHelper.applySchedule()).subscribe(new RxSubscriber<Void>() {

            @Override
            public void onNext(Void aVoid) {
                XToastUtil.showToast("兑换成功！您已获得一张代金券！");
                // The result is set before finish so the caller that started this screen with the
                // EXCHANGE_VOUCHER request code receives RESULT_OK.
                ExchangeVouchersActivity.this.setResult(RESULT_OK);
                ExchangeVouchersActivity.this.finish();
            }

            @Override
            protected void onError(int errorCode, String message) {
                // Only the base handling runs here; the activity stays open and no result is set,
                // so a caller whose user backs out gets Android's default RESULT_CANCELED.
                super.onError(errorCode, message);
            }
        });

        subscriptions.add(subscription);
    }
}
