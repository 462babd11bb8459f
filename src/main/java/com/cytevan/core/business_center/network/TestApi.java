/*
 * Debug requests fired from test buttons. Five zero-argument entry points each name a fixed error
 * case and pass through one private helper. The helper builds the request from the private
 * Retrofit interface and enqueues it through the inherited initialEnqueue with a null handler.
 * getHttpErrorTest instead enqueues the model-parsing request with the caller's handler. The
 * service proxy is requested from ServiceFactory on every call, and the class holds no state
 * between requests.
 */
package com.cytevan.core.business_center.network;

import android.app.Activity;

import com.cytevan.core.business_center.models.JsonRestfulHeadPublicDataResult;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.XResponseHandler;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Debug-screen requests (test buttons) that check error reporting and model parsing. getA to
 * getE each ask the server for one failure case; with no handler the default one reports it.
 */
public class TestApi extends BaseRetrofitApi {

    public static void getA(Activity activity) {
        getErrorCase(activity, "waf_blocked");
    }

    public static void getB(Activity activity) {
        getErrorCase(activity, "dns_not_found");
    }

    public static void getC(Activity activity) {
        getErrorCase(activity, "firewall_blocked");
    }

    public static void getD(Activity activity) {
        getErrorCase(activity, "server_not_found");
    }

    public static void getE(Activity activity) {
        getErrorCase(activity, "not_found");
    }

    /**
     * The caller's handler reaches initialEnqueue unchanged, so the caller decides what happens to
     * the parsed result or error.
     */
    public static void getHttpErrorTest(Activity activity, XResponseHandler handler) {
        initialEnqueue(activity, getTestApiService().getHttpModel(), handler);
    }

    private static void getErrorCase(Activity activity, String errorCase) {
        initialEnqueue(activity, getTestApiService().getErrorCase(errorCase), null);
    }

    private interface TestApiService {

        /**
         * errorCase fills {case} as given, so getA requests test/errors/waf_blocked.json relative
         * to the base URL.
         */
        @GET("test/errors/{case}.json")
        Call<JsonRestfulHeadPublicDataResult> getErrorCase(@Path("case") String errorCase);

        @GET("test/http_model.json")
        Call<JsonRestfulHeadPublicDataResult> getHttpModel();
    }

    private static TestApiService getTestApiService() {
        return ServiceFactory.getInstance().create(TestApiService.class);
    }
}
