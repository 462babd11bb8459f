package com.velvovex.r2.bean;

/**
 * A call from the page: the id of its callback and the call's content.
 */
public class JsBaseBean<T> {
    private String callbackId;
    private T content;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
