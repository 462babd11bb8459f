/*
 * Fetches the brand groups under categories from brands/in-category.json through a Retrofit
 * service obtained from ServiceFactory. The call is handed to initialEnqueue together with the
 * caller's context and XResponseHandler, which receives the result.
 */
package com.cytevan.mall.network;

import android.content.Context;

import com.cytevan.core.business_center.models.JsonRestfulHeadPublicDataResult;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.network.ServiceFactory;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.XResponseHandler;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class BrandsNavigatorsApi extends BaseRetrofitApi {

    /**
     * Asks ServiceFactory for the service on every call, because this class keeps no instance of
     * its own.
     */
    private static BrandsNavigatorsService getBrandsNavigatorsService(){
        return ServiceFactory.getInstance().create(BrandsNavigatorsService.class);
    }

    private interface BrandsNavigatorsService {
        /**
         * 分类下的品牌区列表
         */
        @GET("brands/in-category.json")
        Call<JsonRestfulHeadPublicDataResult> getBrandsInCategoryList(@Query("fields") String fields);


    }

    public static void getBrandsInCategoryList(Context context, XResponseHandler handler){
        // Under list[], the field string requests each group's name plus each brand's brand_id,
        // name, icon and app_route.
        initialEnqueue(context,getBrandsNavigatorsService().getBrandsInCategoryList(BaseModel.getChildFields("list[]","name,brands[].brand_id,brands[].name,brands[].icon,brands[].app_route")),handler);
    }
}
