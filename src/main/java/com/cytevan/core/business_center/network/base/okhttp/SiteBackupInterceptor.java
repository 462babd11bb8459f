/*
 * OkHttp interceptor that sends each request through a backup host, unless the online config flag
 * site_backup_switch_new is "0", and walks a chain of backup hosts while the response looks like a
 * 503. RequestDispatchUtil holds the shared mapping: getSiteBackupHost returns a remembered
 * replacement for a scheme-plus-host head, getOriginalSiteBackupHost returns the next host to try
 * after a given one, and put and remove record or drop the remembered link. intercept picks the
 * starting host. proceedWithUrl turns a 503-bearing IOException into a synthetic 503 response.
 * retryWithBackupHosts then follows the chain for at most four more attempts.
 */
package com.cytevan.core.business_center.network.base.okhttp;

import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.requestdispatch.RequestDispatchUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class SiteBackupInterceptor implements Interceptor {

    @Override public Response intercept(Chain chain) throws IOException {
        // The config default is "1", so backups are used unless the flag is explicitly "0". With
        // "0" the request goes through unchanged.
        if ("0".equals(OnlineConfigUtil.getParams(BusinessApp.getInstance(), "site_backup_switch_new", "1"))) {
            return chain.proceed(chain.request());
        } else {
            HttpUrl httpUrl = chain.request().url();
            // The head is scheme plus host only, so port, path and query stay in the URL.
            // String.replace swaps every occurrence of this head for the backup head.
            String currentUrlHead = httpUrl.scheme() + "://" + httpUrl.host();
            String originSiteBackupHost;
            Response response;
            //获取现有备份的Host
            originSiteBackupHost = RequestDispatchUtil.getInstance().getSiteBackupHost(currentUrlHead);

            if (originSiteBackupHost != null) {
                response = proceedWithUrl(chain, httpUrl.toString().replace(currentUrlHead, originSiteBackupHost));
                // A remembered backup that now gives a 503 or no response is forgotten, but its
                // response still goes to the retry loop, which starts from that backup host.
                if (isServiceUnavailable(response)) {
                    RequestDispatchUtil.getInstance().removeSiteBackupHost(currentUrlHead);
                }
            } else {
                // With no remembered backup, the original head is the start of the chain.
                originSiteBackupHost = currentUrlHead;
                response = proceedWithUrl(chain, httpUrl.toString());
            }
            return retryWithBackupHosts(response, chain, originSiteBackupHost);
        }
    }

    /**
     * star is the host that produced the current response. Each pass asks for the next host after
     * currentHost and closes the failed response before replacing it. The loop stops after four
     * retries, on a non-503 response, or when no next host exists. Example: start A gives 503,
     * next B gives 503, next C gives 200; that is two retries, and C is stored as the backup for
     * A.
     */
    Response retryWithBackupHosts(Response response, Chain chain, String star)
            throws IOException {
        HttpUrl requestUrl = chain.request().url();
        // Rebuilds the URL on star so that later replace calls can find currentHost in it.
        String currentUrl = requestUrl.toString().replace(requestUrl.scheme() + "://" + requestUrl.host(), star);
        int retryCount = 0;
        String currentHost = star;

        while (retryCount < 4 && isServiceUnavailable(response)) {
            retryCount++;
            String originSiteBackupHost = RequestDispatchUtil.getInstance().getOriginalSiteBackupHost(currentHost);
            if (originSiteBackupHost != null) {
                //切换到下一个备份Host重试
                currentUrl = currentUrl.replace(currentHost, originSiteBackupHost);
                if (response != null) {
                    response.close();
                }
                response = proceedWithUrl(chain, currentUrl);
                //将star 节点关联到新的原始backup节点
                updateBackupHost(response, star, originSiteBackupHost);
                currentHost = originSiteBackupHost;
            } else {
                break;
            }
        }
        return response;
    }

    /**
     * Only an exact 200 stores the link. Other non-503 codes leave the mapping as it was, and a
     * null or 503 response removes whatever star maps to.
     */
    void updateBackupHost(Response response, String star, String originSiteBackupHost) {
        if (null != response && response.code() == 200) {
            RequestDispatchUtil.getInstance().putSiteBackupHost(star, originSiteBackupHost);
        } else if (isServiceUnavailable(response)) {
            //删除关联
            RequestDispatchUtil.getInstance().removeSiteBackupHost(star);
        }
    }

    /**
     * Only an IOException whose message contains "503" is absorbed; any other failure propagates
     * out of intercept.
     */
    Response proceedWithUrl(Chain chain, String url) throws IOException {
        Response response;
        try {
            response = chain.proceed(chain.request().newBuilder().url(url).build());
        } catch (IOException e) {
            // The synthetic response has code 503, an empty JSON body and the original request, so
            // isServiceUnavailable treats it like a real 503 and the retry loop moves on to the
            // next host.
            if (e == null || e.getMessage() == null || !e.getMessage().contains("503")) {
                throw e;
            } else {
                //过滤503异常，构造一个带标识的正常Call返回
                response = new Response.Builder().body(ResponseBody.create(MediaType.parse("application/json"), "{}"))
                        .code(503)
                        .message("503错误")
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_0)
                        .build();
            }
        }
        return response;
    }

    /**
     * A null response also counts as unavailable, so the retry loop and updateBackupHost treat a
     * missing response like a 503.
     */
    boolean isServiceUnavailable(Response response) {
        return (response == null || response.code() == 503);
    }
}
