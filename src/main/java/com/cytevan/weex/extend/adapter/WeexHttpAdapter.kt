/*
 * Bridges Weex network requests onto OkHttp. sendRequest turns a WXRequest into an OkHttp request
 * and picks one of two shared clients from a flag in the request's param map. It then enqueues the
 * call asynchronously. Each outcome, a response or a transport failure, is converted into a
 * WXResponse and handed to the listener exactly once through onHttpFinish.
 */
package com.cytevan.weex.extend.adapter

import com.cytevan.core.business_center.network.base.okhttp.OkHttpUtil
import com.taobao.weex.adapter.IWXHttpAdapter
import com.taobao.weex.common.WXRequest
import com.taobao.weex.common.WXResponse
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.http.HttpMethod
import java.io.IOException

class WeexHttpAdapter : IWXHttpAdapter {
    override fun sendRequest(request: WXRequest?, listener: IWXHttpAdapter.OnHttpListener?) {
        if (request == null || listener == null) {
            return
        }
        // A null method falls back to GET, and the name is uppercased because OkHttp's HttpMethod
        // checks compare against uppercase names.
        val method = request.method?.toUpperCase() ?: "GET"
        // OkHttp rejects a null body for methods such as POST or PUT, so those always get a JSON
        // body, with "{}" used when the request has none.
        val requestBody = if (HttpMethod.requiresRequestBody(method)) {
            RequestBody.create(MediaType.parse("application/json"), request.body ?: "{}")
        } else {
            null
        }
        val requestBuilder = Request.Builder()
                .url(request.url)
                .method(method, requestBody)

        // "Client-Server-Transform: 1" switches the request to the static client
        var isClient = true
        // Every param entry is forwarded as a header except the transform flag, which is consumed
        // here; any value other than "1" keeps the default client.
        for (entry in request.paramMap) {
            val key = entry.key
            val value = entry.value
            when(key) {
                "Client-Server-Transform" -> {
                    if (value == "1") {
                        isClient = false
                    }
                }
                else -> requestBuilder.addHeader(key, value)
            }
        }

        val call = if (isClient) OkHttpUtil.getDefaultClient().newCall(requestBuilder.build()) else OkHttpUtil.getStaticClient().newCall(requestBuilder.build())
        call.enqueue(object: Callback{
            override fun onResponse(call: Call?, response: Response?) {
                val wxResponse = WXResponse()
                val result = try {
                    // The body is read fully into memory; a read error yields an empty array so
                    // the listener is still notified.
                    response?.body()?.bytes() ?: ByteArray(0)
                } catch (e: IOException) {
                    e.printStackTrace()
                    ByteArray(0)
                }
                // A null response is reported with status 635.
                val statusCode = response?.code() ?: 635

                wxResponse.data = String(result)
                wxResponse.statusCode = statusCode.toString()
                wxResponse.originalData = result
                // The header multimap is copied into a new HashMap so Weex receives header names
                // mapped to their value lists.
                wxResponse.extendParams = HashMap<String, Any>(response?.headers()?.toMultimap() ?: HashMap<String, String>())
                // Only non-2xx codes set errorMsg; for example, a 404 carries the response's
                // status message, while 204 leaves it unset.
                if (statusCode !in 200..299) {
                    wxResponse.errorMsg = response?.message() ?: "未知原因"
                }
                listener.onHttpFinish(wxResponse)
            }

            override fun onFailure(call: Call?, e: IOException?) {
                val wxResponse = WXResponse()
                // Transport failures have no HTTP status, so both statusCode and errorCode are
                // reported as "-1".
                wxResponse.errorMsg = e?.message ?: "网络"
                wxResponse.errorCode = "-1"
                wxResponse.statusCode = "-1"
                listener.onHttpFinish(wxResponse)
            }
        })
    }
}
