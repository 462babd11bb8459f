/*
 * Flash-sale requests. A private Retrofit interface describes the group list and the qualification
 * post, and a private helper asks ServiceFactory for its proxy. The two public statics build the
 * Calls from that proxy.
 */
package com.cytevan.core.business_center.network.mall;

import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.FlashSaleGroupModel;
import com.cytevan.core.business_center.network.ServiceFactory;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 限时抢购接口. Returns the Call without sending it; the caller loads it through RxRetrofit.
 */
public class MallFlashSalesApi extends BaseRetrofitApi {

    private interface MallFlashSalesService {
        @GET("mall/flash_sale_groups.json")
        Call<BaseListBean<FlashSaleGroupModel>> getFlashSaleGroup(@Query("fields") String fields);

        /**
         * 抢购资格，参数 goods_item_id[id]=数量，add_to_cart
         */
        @FormUrlEncoded
        @POST("mall/flash_sale/qualify.json")
        Call<BaseBean<Void>> postFlashSaleQualify(@FieldMap Map<String, String> params);
    }

    private static MallFlashSalesService getMallFlashSalesService() {
        return ServiceFactory.getInstance().create(MallFlashSalesService.class);
    }

    public static Call<BaseListBean<FlashSaleGroupModel>> getFlashSaleGroup() {
        // The fields query is derived from FlashSaleGroupModel through BaseModel's helpers, nested
        // under the list[] key.
        return getMallFlashSalesService().getFlashSaleGroup(BaseModel.getChildFields("list[]", BaseModel.tofieldToString(FlashSaleGroupModel.class)));
    }

    public static Call<BaseBean<Void>> postFlashSaleQualify(ArrayMap<String, String> params) {
        // The ArrayMap goes straight into the form body. Retrofit percent-encodes the names, so
        // goods_item_id[...] brackets go out encoded, and a null key or value is rejected with an
        // IllegalArgumentException.
        return getMallFlashSalesService().postFlashSaleQualify(params);
    }
}
