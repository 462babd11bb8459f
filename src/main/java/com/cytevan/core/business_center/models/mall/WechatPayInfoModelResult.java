/*
 * Holds the parameters returned for starting a WeChat Pay payment: partner id, prepay id, package,
 * nonce, timestamp and signature. Each string getter goes through XTextUtil.isEmpty with "" as
 * fallback, while the timestamp is returned as stored.
 */
package com.cytevan.core.business_center.models.mall;

import com.google.gson.annotations.SerializedName;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;

public class WechatPayInfoModelResult implements Serializable {

    private String partner_id;
    private String prepay_id;
    /**
     * package is a Java keyword, so the field is named package_str, and this Gson annotation binds
     * it to the JSON key package.
     */
    @SerializedName("package")
    private String package_str;
    private String nonce_str;
    /**
     * A primitive long with no fallback, so it reads 0 when it was never set or filled in.
     */
    private long time_stamp;
    private String sign;

    public String getPartner_id() {
        return XTextUtil.isEmpty(partner_id,"");
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public String getPrepay_id() {
        return XTextUtil.isEmpty(prepay_id,"");
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getPackage_str() {
        return XTextUtil.isEmpty(package_str,"");
    }

    public void setPackage_str(String package_str) {
        this.package_str = package_str;
    }

    public String getNonce_str() {
        return XTextUtil.isEmpty(nonce_str,"");
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public long getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }

    public String getSign() {
        return XTextUtil.isEmpty(sign,"");
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
