/*
 * Builds Retrofit service proxies for several base URLs, each with an OkHttp client from
 * OkHttpUtil and a Gson converter. The main API base comes from shared preferences, falling back
 * to Config.API_HOST. setBaseUrl rewrites the /v1/ and /v3/ forms and persists the new base. Each
 * create method builds a fresh Retrofit instance, so a service created before setBaseUrl keeps the
 * old base while later ones use the new one.
 */
package com.cytevan.core.business_center.network.base.retrofit;

import com.cytevan.core.business_center.network.base.okhttp.OkHttpUtil;
import com.cytevan.core.support.Config;
import com.cytevan.core.support.json.XGsonUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitUtil {

    static final String SHARED_PREFS_KEY = "SHAREPREFERENCESKEY_KEY";
    final static String STATIC_URL = Config.STATIC_API_HOST + "/v1/";
    /**
     * Read once when the class loads, so a value stored by an earlier setBaseUrl wins over
     * Config.API_HOST.
     */
    public static String BASE_URL = XSharePreferencesUtil.getString(SHARED_PREFS_KEY,Config.API_HOST);
    public static String URL = BASE_URL + "/v1/";
    public static String URL_V3 = BASE_URL + "/v3/";

    /**
     * Also updates the derived URLs: base B gives B/v1/ and B/v3/. Both end in "/", as a Retrofit
     * base URL must.
     */
    public static void setBaseUrl(String url){
        BASE_URL = url;
        URL = BASE_URL + "/v1/";
        URL_V3 = BASE_URL + "/v3/";
        XSharePreferencesUtil.put(SHARED_PREFS_KEY,url);
    }

    /**
     * Cache-Control value that asks for a cached answer only, accepting entries up to 86400
     * seconds (one day) stale. BaseCallbackResponseHandler.errorEvent skips failures whose message
     * contains only-if-cached.
     */
    public static String CACHE_CONTROL = "public,only-if-cached,max-stale=86400";

    /**
     * Reads URL at call time and uses the shared XGsonUtil.gson with the default client.
     */
    public static <T> T create(Class<T> clazz) {
        return new Retrofit.Builder()
            .baseUrl(URL)
            .addConverterFactory(GsonConverterFactory.create(XGsonUtil.gson))
            .client(OkHttpUtil.getDefaultClient())
            .build()
            .create(clazz);
    }
    public static <T> T createV3(Class<T> clazz) {
        return new Retrofit.Builder()
            .baseUrl(URL_V3)
            .addConverterFactory(GsonConverterFactory.create(XGsonUtil.gson))
            .client(OkHttpUtil.getDefaultClient())
            .build()
            .create(clazz);
    }
    /**
     * Static endpoints use a plain Gson instance and the static client. STATIC_URL is fixed when
     * the class loads and is not changed by setBaseUrl.
     */
    public static <T> T createStatic(Class<T> clazz) {
        return new Retrofit.Builder()
            .baseUrl(STATIC_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpUtil.getStaticClient())
            .build()
            .create(clazz);
    }

    public static <T> T createStaticV3(Class<T> clazz) {
        return new Retrofit.Builder()
                .baseUrl(Config.STATIC_API_HOST + "/v3/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpUtil.getStaticClient())
                .build()
                .create(clazz);
    }

    /**
     * Retrofit tries converters in the order added, so String bodies are handled as plain text by
     * the scalars converter and other types fall through to Gson. The RxJava adapter lets the
     * service return Observables.
     */
    public static <T> T createTrackStatic(Class<T> clazz) {
        return new Retrofit.Builder()
                .baseUrl("http://app-log.example" + "/logstores/" + "app-error-tracking/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(OkHttpUtil.getHeadInterceptClient())
                .build()
                .create(clazz);
    }
}
