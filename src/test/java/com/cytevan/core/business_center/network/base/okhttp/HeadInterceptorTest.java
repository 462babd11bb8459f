/*
 * Checks the signing headers that the head-intercept client from OkHttpUtil adds to each request,
 * and its retry when a signature is rejected. call adds a last interceptor that records each
 * request as signed and answers without any network. It returns a 401 with X-ErrorCode 10031 for
 * the first serverTimes.length attempts and a 200 after that. expected rebuilds a signature from
 * the recorded headers so it can be compared with the one that was sent. Clock corrections persist
 * across calls, so each test that shifts the clock answers once with the device's time in finally.
 */
package com.cytevan.core.business_center.network.base.okhttp;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.utils.url.MJBAPISignature;
import com.cytevan.core.business_center.utils.url.MJBSignatureConst;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's signing client (OkHttpUtil) with a last interceptor that answers in place of the
 * server, so no request leaves the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendTestApp.class)
public class HeadInterceptorTest {

    /**
     * The attempt index is taken from the size of this list, so tests clear it before any call
     * whose rejections must start at attempt 0.
     */
    private final List<Request> sent = new ArrayList<>();

    /** Answers each request with the next code; 10031 is a rejected signature at the given server time. */
    private Response call(Request request, final long[] serverTimes) throws IOException {
        OkHttpClient client = OkHttpUtil.getHeadInterceptClient().newBuilder().addInterceptor(chain -> {
            Request signed = chain.request();
            sent.add(signed);
            Response.Builder answer = new Response.Builder().request(signed).protocol(Protocol.HTTP_1_1)
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{}"));
            // With serverTimes {t}, the first request is attempt 0 and gets a 401 with server time
            // t; its retry is attempt 1 and gets 200.
            int attempt = sent.size() - 1;
            if (attempt < serverTimes.length) {
                // SENT makes the answer echo the request's own timestamp instead of a fixed server
                // time.
                long serverTime = serverTimes[attempt] == SENT ? stamp(signed) : serverTimes[attempt];
                return answer.code(401).message("Unauthorized").header("X-ErrorCode", "10031")
                        .header("X-ServerTime", String.valueOf(serverTime)).build();
            }
            return answer.code(200).message("OK").build();
        }).build();
        return client.newCall(request).execute();
    }

    /**
     * -1 cannot be a real time in epoch seconds, so it can serve as the marker.
     */
    private static final long SENT = -1;

    private static long stamp(Request request) {
        // The value is epoch seconds, which the tests compare with currentTimeMillis / 1000.
        return Long.parseLong(request.header("X-Signature-Timestamp"));
    }

    /** What the server checks: the signature over the method, path, parameters and the signing headers. */
    private static String expected(Request signed, String url, Map<String, String> body) {
        // The url is passed separately from the request, so a test can give the query in another
        // order than the one that was sent.
        MJBAPISignature.Builder builder = MJBAPISignature.newBuilder().method(signed.method()).url(url);
        if (body != null) {
            for (Map.Entry<String, String> field : body.entrySet()) {
                builder.parameter(field.getKey(), field.getValue());
            }
        }
        // The nonce, access key and timestamp come from the request itself, so only the method,
        // url and parameters decide whether the signatures match.
        return builder.secret(MJBSignatureConst.API.secret())
                .accessKeyId(signed.header("X-Signature-AccessKeyId"))
                .nonce(signed.header("X-Signature-Nonce"))
                .timeStamp(signed.header("X-Signature-Timestamp"))
                .build().get();
    }

    @Test
    public void signsTheQueryTheFormBodyAndItsOwnHeaders() throws IOException {
        // An empty array means no rejections: the first attempt gets 200.
        call(new Request.Builder().url("http://127.0.0.1/v1/goods.json?page=2&keyword=nail%20art").build(), new long[0]);
        Request get = sent.get(0);
        String signature = get.header("X-Signature");
        // The request was sent as page, then keyword; the same signature comes from the reversed
        // order, while page=3 gives a different one.
        assertEquals(signature, expected(get, "http://127.0.0.1/v1/goods.json?keyword=nail%20art&page=2", null));
        assertNotEquals(signature, expected(get, "http://127.0.0.1/v1/goods.json?keyword=nail%20art&page=3", null));
        assertEquals(1, get.headers("X-Signature").size());

        call(new Request.Builder().url("http://127.0.0.1/v1/carts/items.json")
                .post(new FormBody.Builder().add("item_id", "7").add("count", "2").build()).build(), new long[0]);
        Request post = sent.get(1);
        // The fields are listed in the opposite order from the form that was sent, and the
        // signature still matches; changing count to 3 changes it.
        Map<String, String> body = new LinkedHashMap<>();
        body.put("count", "2");
        body.put("item_id", "7");
        assertEquals(post.header("X-Signature"), expected(post, post.url().toString(), body));
        body.put("count", "3");
        assertNotEquals(post.header("X-Signature"), expected(post, post.url().toString(), body));
        assertNotEquals(signature, post.header("X-Signature"));
    }

    /** A 401 with X-ErrorCode 10031 is re-signed on the server's clock, at most twice; other answers pass. */
    @Test
    public void resignsARejectedSignatureOnTheServerClock() throws IOException {
        long now = System.currentTimeMillis() / 1000;
        try {
            // A server one hour ahead rejects once; the retry, signed on the server's clock, gets
            // 200 after two requests.
            Response response = call(new Request.Builder().url("http://127.0.0.1/v1/users/1.json").build(), new long[]{now + 3600});
            assertEquals(200, response.code());
            assertEquals(2, sent.size());
            // Allows 5 seconds for the time that passes while the test runs.
            assertTrue(Math.abs(stamp(sent.get(1)) - (now + 3600)) <= 5);
            assertNotEquals(sent.get(0).header("X-Signature"), sent.get(1).header("X-Signature"));
            assertEquals(expected(sent.get(1), sent.get(1).url().toString(), null), sent.get(1).header("X-Signature"));

            sent.clear();
            // Four rejections are offered, but only three requests go out, the original and two
            // retries, and the last 401 is returned.
            assertEquals(401, call(new Request.Builder().url("http://127.0.0.1/v1/users/1.json").build(),
                    new long[]{now + 3600, now + 3600, now + 3600, now + 3600}).code());
            assertEquals(3, sent.size());
        } finally {
            // The correction is static: answering with the device's time brings it back to 0.
            sent.clear();
            // Answering with now brings the kept correction back to 0 for later tests.
            call(new Request.Builder().url("http://127.0.0.1/v1/users/1.json").build(), new long[]{now});
        }
    }

    /** A second correction starts from the first: after the server's clock comes back, the retry is signed on it. */
    @Test
    public void aSecondCorrectionKeepsTheFirst() throws IOException {
        long now = System.currentTimeMillis() / 1000;
        try {
            // Leaves a correction of about +3600 seconds in place.
            call(new Request.Builder().url("http://127.0.0.1/v1/users/1.json").build(), new long[]{now + 3600});
            sent.clear();
            // The first attempt is stamped about an hour ahead; the server's answer of now must
            // bring the retry back to now, not to an hour behind it.
            call(new Request.Builder().url("http://127.0.0.1/v1/users/1.json").build(), new long[]{now});
            assertTrue(Math.abs(stamp(sent.get(1)) - now) <= 5);
        } finally {
            sent.clear();
            call(new Request.Builder().url("http://127.0.0.1/v1/users/1.json").build(), new long[]{now});
        }
    }
}
