/*
 * Wraps the shop server's endpoints in one lazily created Retrofit service and hands each call
 * back as an Observable of its data alone. The private service method builds or reuses the
 * Retrofit service, and every public method then passes its raw call through request, which
 * unwraps the answer, sets the threads, shows and hides the wait dialog, routes errors to
 * ExceptionUtil and optionally ties the call to the activity's lifecycle. The service and base url
 * are shared state, rebuilt together whenever the configured base url changes.
 */
package com.velvovex.r2.net;

import android.app.Activity;
import android.content.Context;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.velvovex.r2.activityconfig.LoginConfig;
import com.velvovex.r2.bean.AutoUpgradeResultBean;
import com.velvovex.r2.bean.ShopInfoEditPostBean;
import com.velvovex.r2.bean.ShopSetupPostBean;
import com.velvovex.r2.bean.ShopSetupResultBean;
import com.velvovex.r2.bean.UpgradeAutoByDwtTelPostBean;
import com.velvovex.r2.bean.UpgradeByDwtTelResultBean;
import com.velvovex.r2.bean.UserInfoResultBean;
import com.velvovex.r2.beancontrol.CityChoiceDataManager;
import com.velvovex.r2.constant.UrlConstant;
import com.velvovex.r2.datacontrol.LoginInfoDataControl;
import com.velvovex.r2.util.ExceptionUtil;
import com.velvovex.r2.util.ProgressBarManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Requests to the shop server. Every answer is {"code": 200, "message": "", "data": ...}; another
 * code becomes a RequestFailException with the message. Each request shows the wait dialog, stops
 * with the activity, delivers on the main thread and toasts its error. The shop token goes along
 * in the "token" header.
 */
public class RetroitRequset {
    /**
     * The only code in the response body that counts as success; it is compared to ResultBean.code
     * and is unrelated to the http status.
     */
    private static final int CODE_SUCCESS = 200;
    private static RetroitRequset instance;
    private Service service;
    private String baseUrl;
    /**
     * Application context kept for the interceptor so it can read the token, without the singleton
     * holding an activity.
     */
    private Context context;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized RetroitRequset getInstance() {
        if (instance == null) {
            instance = new RetroitRequset();
        }
        return instance;
    }

    /**
     * Filled by Gson by field name; because Retrofit passes the full generic type, data is parsed
     * as the concrete bean of each endpoint.
     */
    static class ResultBean<T> {
        int code;
        String message;
        T data;
    }

    /**
     * Paths are relative to the base url given to Retrofit.
     */
    interface Service {
        @GET("user/info")
        Observable<ResultBean<UserInfoResultBean>> getUserInfo();

        @GET("shop/info")
        Observable<ResultBean<ShopSetupResultBean>> getShopInfo();

        @POST("shop/setup")
        Observable<ResultBean<ShopSetupResultBean>> shopSetUp(@Body ShopSetupPostBean bean);

        @PUT("shop/update")
        Observable<ResultBean<ShopSetupResultBean>> shopUpdate(@Body ShopInfoEditPostBean bean);

        @POST("shop/bind_clerk")
        Observable<ResultBean<String>> bindToShop(@Body Map<String, String> body);

        @POST("user/upgrade_auto_by_dwt_tel")
        Observable<ResultBean<UpgradeByDwtTelResultBean>> upgradeAutoByDwtTel(@Body UpgradeAutoByDwtTelPostBean bean);

        @POST("user/auto_upgrade")
        Observable<ResultBean<AutoUpgradeResultBean>> autoUpgrade();

        @POST("user/bind_login")
        Observable<ResultBean<UpgradeByDwtTelResultBean>> bindLogin(@Body Map<String, String> body);

        @GET("area/cities")
        Observable<ResultBean<List<CityChoiceDataManager.CityNode>>> getCities();
    }

    /**
     * The service for the current base url, rebuilt when the host setting changed.
     */
    private synchronized Service service(Context context) {
        // Overwritten on every call, so the interceptor always uses the context passed to the
        // latest request.
        this.context = context.getApplicationContext();
        String url = UrlConstant.getBaseUrl();
        // Compares by string, so a changed base url drops the old client and service; the same url
        // reuses them.
        if (service == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The token is read as each request is sent, so a token saved after the
                    // service was built still goes out without a rebuild; OkHttp's header rejects
                    // a null value, so getToken must return a string.
                    Request request = chain.request().newBuilder()
                            .header("token", LoginInfoDataControl.getInstance(RetroitRequset.this.context).getToken())
                            .build();
                    return chain.proceed(request);
                }
            }).build();
            // Retrofit requires the base url to end with "/", otherwise baseUrl throws
            // IllegalArgumentException.
            service = new Retrofit.Builder().baseUrl(url).client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(Service.class);
            // Stored only after a successful build, so a failed build is retried on the next call.
            baseUrl = url;
        }
        return service;
    }

    private <T> Observable<T> request(final Activity activity, ActivityLifecycleProvider lifecycleProvider,
                                      Observable<ResultBean<T>> call) {
        // An exception thrown in map reaches subscribers as onError; for example {"code": 401,
        // "message": "x"} becomes RequestFailException(401, "x"), while code 200 passes data on,
        // even when it is null. The first subscribeOn, nearest the source, puts the network call
        // on the io scheduler, and observeOn delivers results on the main thread.
        Observable<T> observable = call.map(new Func1<ResultBean<T>, T>() {
            @Override
            public T call(ResultBean<T> result) {
                if (result.code != CODE_SUCCESS) {
                    throw new RequestFailException(result.code, result.message);
                }
                return result.data;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread because of the second subscribeOn just below
                        // doOnSubscribe; that subscribeOn moves only this action, not the network
                        // call.
                        ProgressBarManager.loadWaitPanel(activity, true);
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs after either completion or error, after observeOn, so the dialog is
                        // dismissed on the main thread.
                        ProgressBarManager.dismissProgressBar();
                    }
                }).doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The throwable is wrapped once and offered to each consumer in turn; the
                        // error still reaches the subscriber afterwards, because doOnError does
                        // not consume it.
                        Observable<Exception> exception = ExceptionUtil.createException(throwable);
                        ExceptionUtil.consumeCodeNot200Exception(activity, exception);
                        ExceptionUtil.consumeRequestFailException(activity, exception);
                        ExceptionUtil.consumeNetConnectException(activity, exception);
                        ExceptionUtil.consumeNonNetException(activity, exception);
                    }
                });
        // With a provider, the subscription ends when the activity is destroyed; with null, it
        // runs until it terminates.
        if (lifecycleProvider != null) {
            observable = observable.compose(lifecycleProvider.<T>bindUntilEvent(ActivityEvent.DESTROY));
        }
        return observable;
    }

    public Observable<UserInfoResultBean> getUserInfo(Activity activity, Context context, ActivityLifecycleProvider lifecycleProvider) {
        // service(context) is called before request, so the base url and token context are fresh
        // for this call.
        return request(activity, lifecycleProvider, service(context).getUserInfo());
    }

    public Observable<ShopSetupResultBean> getShopInfo(Activity activity, Context context, ActivityLifecycleProvider lifecycleProvider) {
        return request(activity, lifecycleProvider, service(context).getShopInfo());
    }

    public Observable<ShopSetupResultBean> shopSetUp(Activity activity, Context context, ActivityLifecycleProvider lifecycleProvider,
                                                     ShopSetupPostBean bean) {
        return request(activity, lifecycleProvider, service(context).shopSetUp(bean));
    }

    public Observable<ShopSetupResultBean> shopUpdate(Activity activity, Context context, ActivityLifecycleProvider lifecycleProvider,
                                                      ShopInfoEditPostBean bean) {
        return request(activity, lifecycleProvider, service(context).shopUpdate(bean));
    }

    /**
     * Binds the user to the shop of a scanned clerk QR code, sent as scanned.
     */
    public Observable<String> bindToShop(Activity activity, Context context, ActivityLifecycleProvider lifecycleProvider,
                                         String qrCode) {
        // Sent as the JSON object {"qrCode": ...} through the Gson converter.
        Map<String, String> body = new HashMap<>();
        body.put("qrCode", qrCode);
        return request(activity, lifecycleProvider, service(context).bindToShop(body));
    }

    public Observable<UpgradeByDwtTelResultBean> upgradeAutoByDwtTel(Activity activity, Context context,
                                                                     ActivityLifecycleProvider lifecycleProvider,
                                                                     UpgradeAutoByDwtTelPostBean bean) {
        return request(activity, lifecycleProvider, service(context).upgradeAutoByDwtTel(bean));
    }

    public Observable<AutoUpgradeResultBean> autoUpgrade(Activity activity, Context context, ActivityLifecycleProvider lifecycleProvider) {
        return request(activity, lifecycleProvider, service(context).autoUpgrade());
    }

    /**
     * Signs in with an existing account to bind it; the config says which binding.
     */
    public Observable<UpgradeByDwtTelResultBean> bindLogin(Activity activity, Context context, ActivityLifecycleProvider lifecycleProvider,
                                                           String tel, String password, LoginConfig config) {
        Map<String, String> body = new HashMap<>();
        body.put("tel", tel);
        body.put("password", password);
        // config must not be null; its callback url tells the server which binding this sign-in
        // completes.
        body.put("callbackIdentityUrl", config.getCallbackIdentityUrl());
        return request(activity, lifecycleProvider, service(context).bindLogin(body));
    }

    public Observable<List<CityChoiceDataManager.CityNode>> getCities(Activity activity, Context context,
                                                                       ActivityLifecycleProvider lifecycleProvider) {
        return request(activity, lifecycleProvider, service(context).getCities());
    }
}
