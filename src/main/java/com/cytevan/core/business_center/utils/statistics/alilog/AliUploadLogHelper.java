package com.cytevan.core.business_center.utils.statistics.alilog;

import android.util.Base64;

import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;

import org.json.JSONArray;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Credentials and signature of the recommend-engine log upload (OtherApi.aliLog). The customer
 * code and token are online parameters; the code holds none.
 */
public class AliUploadLogHelper {

    /** 上报方标识（online param recommend_log_biz_code） */
    public static String biz_code = OnlineConfigUtil.getParams(BusinessApp.getInstance(), "recommend_log_biz_code", "");
    /** 上报 token（online param recommend_log_token），也是签名的密钥 */
    public static String token = OnlineConfigUtil.getParams(BusinessApp.getInstance(), "recommend_log_token", "");

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private AliUploadLogHelper() {
    }

    /**
     * The date header: RFC 1123 in GMT, such as "Thu, 17 Dec 2026 01:00:00 GMT".
     */
    public static String toGMTString(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    /**
     * "LOG biz_code:signature", the signature being Base64 HMAC-SHA1 of the body with the token;
     * "" while no token is configured.
     */
    public static String getAuthorization(JSONArray logs) {
        if (token == null || token.length() == 0) {
            return "";
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(token.getBytes(UTF_8), "HmacSHA1"));
            byte[] signature = mac.doFinal(logs.toString().getBytes(UTF_8));
            return "LOG " + biz_code + ":" + Base64.encodeToString(signature, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
