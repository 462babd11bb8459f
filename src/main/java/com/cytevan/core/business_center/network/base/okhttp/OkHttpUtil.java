/*
 * Hands out four lazily built, process-wide OkHttpClient instances that share a 30-second timeout
 * and the proxy-mode hostname verifier setting. Three of the clients also share one cookie jar
 * backed by PersistentCookieStore. Interceptors run in the order they are added. On the API
 * clients a request is first rewritten by APIInterceptor, then handled by ABTestInterceptor or
 * SiteBackupInterceptor, and signed last by HeadInterceptor, so the signature covers the final
 * URL. getHeadInterceptClient only signs, with no rewriting and no cookies.
 */
package com.cytevan.core.business_center.network.base.okhttp;

import android.support.annotation.NonNull;

import com.cytevan.core.support.network.CookieManager;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.helper.AppContextHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class OkHttpUtil {
    private static OkHttpClient staticClient = null;
    private static OkHttpClient defaultClient = null;
    private static OkHttpClient imageDownloaderClient = null;
    private static OkHttpClient headInterceptClient = null;
    /**
     * Applied separately to the connect, read and write timeouts.
     */
    private static final int TIMEOUT_SECONDS = 30;

    /**
     * The preference is read only when a client is first built; because clients are cached, a
     * later change has no effect on clients that already exist.
     */
    private static OkHttpClient.Builder applyProxySettings(OkHttpClient.Builder builder) {
        final boolean useProxy = XSharePreferencesUtil.getBoolean("PreferencesKey_ProxyNetworkMode", false);
        if (useProxy) {
            // In proxy mode, a verifier is installed that hands each check to the platform default
            // HttpsURLConnection verifier.
            return builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            });
        } else {
            return builder;
        }
    }

    private OkHttpUtil() {
    }



    /**
     * Created during class initialisation, so AppContextHelper must already hold a context when
     * OkHttpUtil is first used. The three clients that set this jar share it, so a cookie received
     * through one is sent by the others.
     */
    private static CookieJar cookieJar = new CookieJar() {
        private final PersistentCookieStore cookieStore = new PersistentCookieStore(AppContextHelper.getContext());

        @Override
        public void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
            // A null or empty list leaves the store unchanged.
            if (cookies != null && cookies.size() > 0) {
                for (Cookie item : cookies) {
                    cookieStore.add(url, item);
                }
            }
        }

        @Override
        public List<Cookie> loadForRequest(@NonNull HttpUrl url) {
            List<Cookie> cookies = cookieStore.get(url);
            // Each load also hands the same list to CookieManager.setCookie before returning it to
            // OkHttp.
            CookieManager.getInstance().setCookie(cookies);
            return cookies;
        }
    };

    /**
     * Synchronized on the class, so concurrent first calls still build only one client.
     */
    public synchronized static OkHttpClient getStaticClient() {
        if (staticClient == null) {

            // The order matters: APIInterceptor runs first and HeadInterceptor last, so the
            // signature is made over the rewritten request.
            final OkHttpClient.Builder builder = applyProxySettings(new OkHttpClient.Builder())
                    .addInterceptor(new APIInterceptor())
                    .addInterceptor(new ABTestInterceptor())
                    .addInterceptor(new HeadInterceptor())
                    .retryOnConnectionFailure(true)
                    .cookieJar(cookieJar)
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);


            staticClient = builder.build();
        }
        return staticClient;
    }
    public synchronized static OkHttpClient getDefaultClient() {
        if (defaultClient == null) {

            final OkHttpClient.Builder builder = applyProxySettings(new OkHttpClient.Builder())
                    .addInterceptor(new APIInterceptor())
                    .addInterceptor(new SiteBackupInterceptor())
                    .addInterceptor(new HeadInterceptor())
                    .retryOnConnectionFailure(true)
                    .cookieJar(cookieJar)
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);


            defaultClient = builder.build();
        }
        return defaultClient;
    }


    /**
     * Built exactly like the default client, but kept as a separate instance with its own
     * connection pool.
     */
    public synchronized static OkHttpClient getImageDownloaderClient() {
        if (imageDownloaderClient == null) {

            final OkHttpClient.Builder builder = applyProxySettings(new OkHttpClient.Builder())
                    .addInterceptor(new APIInterceptor())
                    .addInterceptor(new SiteBackupInterceptor())
                    .addInterceptor(new HeadInterceptor())
                    .retryOnConnectionFailure(true)
                    .cookieJar(cookieJar)
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);

            imageDownloaderClient = builder.build();

        }
        return imageDownloaderClient;
    }


    /**
     * No cookie jar is set, so OkHttp's default applies and no cookies are stored or sent.
     */
    public synchronized static OkHttpClient getHeadInterceptClient() {
        if (headInterceptClient == null) {

            final OkHttpClient.Builder builder = applyProxySettings(new OkHttpClient.Builder())
                    .retryOnConnectionFailure(true)
                    .addInterceptor(new HeadInterceptor())
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);

            headInterceptClient = builder.build();

        }
        return headInterceptClient;
    }

}
