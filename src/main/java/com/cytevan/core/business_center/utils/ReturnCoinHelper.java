package com.cytevan.core.business_center.utils;

import android.content.Context;

import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.network.ServiceFactory;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 返美甲币：reports an action that earns coins (add to cart, share, viewing coupons) to
 * user/plusminus_coin.json. Only for a signed-in user; any reward is announced by the response's
 * extra toast, errors stay silent.
 */
public class ReturnCoinHelper {

    private interface CoinService {
        @FormUrlEncoded
        @POST("user/plusminus_coin.json")
        Call<BaseBean<Void>> postPlusCoin(@Field("obj_type") String objType, @Field("obj_id") String objId);
    }

    private ReturnCoinHelper() {
    }

    /**
     * @param objType the action, such as "add_cart", "share_h5" or "view_coupon"
     * @param objId   what the action was on ("" when nothing)
     */
    public static void postPlusCoin(String objType, String objId, Context context) {
        if (context == null || !UserDataUtil.getInstance().getLoginStatus()) {
            return;
        }
        Call<BaseBean<Void>> call = ServiceFactory.getInstance().createV3(CoinService.class).postPlusCoin(objType, objId);
        RxRetrofit.Builder.newBuilder(context)
                .setErrorToastShown(false)
                .build()
                .load(call)
                .compose(RxHelper.<Void>applySchedule())
                .subscribe(new RxSubscriber<Void>() {
                    @Override
                    public void onNext(Void data) {
                    }
                });
    }
}
