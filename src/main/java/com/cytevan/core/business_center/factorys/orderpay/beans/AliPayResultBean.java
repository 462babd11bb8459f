/*
 * Parses the semicolon-separated result string from Alipay into resultStatus, result and memo,
 * leaving all three null when the input is null or empty. The constructor matches each part by its
 * prefix, getValue strips the "key={" and "}" around the value, and toString rebuilds the same
 * form.
 */
package com.cytevan.core.business_center.factorys.orderpay.beans;

import android.text.TextUtils;

/**
 * The result string of the Alipay SDK's PayTask.pay, of the form
 * "resultStatus={9000};memo={...};result={...}", split into its three parts.
 */
public class AliPayResultBean {

    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResultBean(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = getValue(resultParam, "result");
            } else if (resultParam.startsWith("memo")) {
                memo = getValue(resultParam, "memo");
            }
        }
    }

    /**
     * "key={value}" gives value.
     */
    private String getValue(String content, String key) {
        String prefix = key + "={";
        if (!content.startsWith(prefix) || !content.endsWith("}")) {
            // A part without braces loses the key and one more character, so "memo=abc" gives
            // "abc"; Math.min makes a bare "memo" give "" instead of throwing.
            return content.substring(Math.min(content.length(), key.length() + 1));
        }
        return content.substring(prefix.length(), content.length() - 1);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
