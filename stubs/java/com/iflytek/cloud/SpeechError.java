// Stand-in for com.iflytek.cloud.SpeechError (iFlytek MSC speech SDK, not served).
package com.iflytek.cloud;

public class SpeechError extends Exception {

    SpeechError(String description) {
        super(description);
    }

    public String getPlainDescription(boolean withCode) {
        return getMessage();
    }
}
