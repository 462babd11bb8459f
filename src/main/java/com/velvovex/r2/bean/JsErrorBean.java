package com.velvovex.r2.bean;

/**
 * The error part of an answer to the page; code 0 is success.
 */
public class JsErrorBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
