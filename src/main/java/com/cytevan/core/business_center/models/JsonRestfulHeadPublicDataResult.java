/*
 * Wraps one response envelope: a Gson JsonElement payload, an error code, a message, a description
 * and optional extra data. Success is derived only from error_code being 0, and addOnErrorListener
 * routes the result to a success, no-data or error callback. Setting the error code to
 * ErrorCode.NO_LOGIN also calls UserDataUtil's loginOut as a side effect.
 */
package com.cytevan.core.business_center.models;

import android.support.annotation.Nullable;

import com.cytevan.core.business_center.content.ErrorCode;
import com.google.gson.JsonElement;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;

/**
 * 消息头协议
 */
public class JsonRestfulHeadPublicDataResult implements Serializable {
    private JsonElement data;
    /**
     * Starts at -1, so an envelope whose code was never set reads as a failure, not as a success.
     */
    private int error_code = -1;
    private String error_message;
    private String error_description;
    @Nullable
    public ExtraModel extra;
    public ExtraModel getExtra() {
        if (extra == null) extra = new ExtraModel();
        return extra;
    }
    public void setExtra(ExtraModel extra) {
        this.extra = extra;
    }
    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    public int getError_code() {
        return error_code;
    }

    /**
     * The logout call runs inside the setter, so every assignment of NO_LOGIN through it triggers
     * loginOut, even when the value is set by hand.
     */
    public void setError_code(int error_code) {
        this.error_code = error_code;
        if (error_code == ErrorCode.NO_LOGIN) {
            UserDataUtil.getInstance().loginOut();
        }
    }

    public String getError_message() {
        return XTextUtil.isEmpty(error_message, "");
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public String getError_description() {
        return XTextUtil.isEmpty(error_description, "");
    }

    public void setError_description(String error_description) {
        this.error_description = error_description;
    }

    public boolean getCode_status() {
        return error_code == 0;
    }

    public void setCode_status(boolean code_status) {
    }

    /**
     * Calls the listener once, right away, and keeps no reference to it; a null listener does
     * nothing. Code 0 goes to codeSuccess with the payload, ErrorCode.DATA_NOT_FOUND goes to
     * codeNoData, and any other code, including the initial -1, goes to codeError. Both failure
     * callbacks receive the raw error_description field, which can be null.
     */
    public void addOnErrorListener(errorCodeListener listener) {
        if (listener != null) {
            if (getCode_status()) {
                listener.codeSuccess(error_code, data);
            } else {
                if (getError_code() == ErrorCode.DATA_NOT_FOUND) {
                    // 无数据 特殊处理
                    listener.codeNoData(error_code, error_description);
                } else {
                    listener.codeError(error_code, error_description);

                }
            }
        }
    }

    public interface errorCodeListener {
        void codeNoData(int code, String description);

        void codeError(int code, String description);

        void codeSuccess(int code, JsonElement data);

    }


}
