package com.cytevan.core.business_center.network;

import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Shared requests that belong to no single area.
 */
public class CommonApi extends BaseRetrofitApi {

    /**
     * @return whether the current user has already reported this user
     */
    public static Call<BaseBean<Boolean>> isComplained(String userId) {
        return getCommonApiService().isComplained(userId);
    }

    private interface CommonApiService {

        @GET("users/{userId}/complaint.json")
        Call<BaseBean<Boolean>> isComplained(@Path("userId") String userId);
    }

    private static CommonApiService getCommonApiService() {
        return ServiceFactory.getInstance().create(CommonApiService.class);
    }
}
