/*
 * Wraps the user's mall voucher endpoint: a GET lists vouchers matching a filter, and a
 * form-encoded POST redeems an exchange code. Both public methods return a Retrofit Call without
 * running it, so the caller chooses whether to execute or enqueue it.
 */
package com.cytevan.mall.network;

import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.MallVoucherModel;
import com.cytevan.core.business_center.network.ServiceFactory;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class MallActivitiesApi extends BaseRetrofitApi {

    private interface MallActivitiesService {
        @GET("user/mall/vouchers.json")
        Call<BaseListBean<MallVoucherModel>> getVouchers(@Query("filter") String filter, @Query("fields") String fields);

        @FormUrlEncoded
        @POST("user/mall/vouchers.json")
        Call<BaseBean<Void>> postVouchers(@Field("exchange_code") String exchange_code, @Field("fields") String fields);

    }


    private static MallActivitiesService getMallActivitiesService() {
        return ServiceFactory.getInstance().create(MallActivitiesService.class);
    }

    public static Call<BaseListBean<MallVoucherModel>> getVouchers(String filter){
        // The vouchers arrive under list[], so MallVoucherModel's field names are nested with
        // getChildFields, and filter passes through unchanged.
        return getMallActivitiesService().getVouchers(filter, BaseModel.getChildFields("list[]", BaseModel.tofieldToString(MallVoucherModel.class)));

    }
    public static Call<BaseBean<Void>> postVouchers(String exchange_code){
        // Unlike getVouchers, the voucher field names are sent flat without a list[] prefix, and
        // the Void type means no body is read from the reply.
        return getMallActivitiesService().postVouchers(exchange_code,BaseModel.tofieldToString(MallVoucherModel.class));
    }
}
