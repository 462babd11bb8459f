// Stand-in for com.iflytek.cloud.RecognizerResult (iFlytek MSC speech SDK, not served): one piece
// of a recognition result as JSON text.
package com.iflytek.cloud;

public class RecognizerResult {

    private final String resultString;

    RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
