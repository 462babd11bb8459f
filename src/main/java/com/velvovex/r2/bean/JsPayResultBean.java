package com.velvovex.r2.bean;

/**
 * The answer to the page's pay call.
 */
public class JsPayResultBean {
    private JsErrorBean error;

    public JsErrorBean getError() {
        return error;
    }

    public void setError(JsErrorBean error) {
        this.error = error;
    }
}
