package com.velvovex.r2.net;

/**
 * The shop server answered, but reported that the request failed; the message is its reason.
 */
public class RequestFailException extends RuntimeException {
    private final int code;

    public RequestFailException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
