// Stand-in for com.iflytek.cloud.SpeechRecognizer (iFlytek MSC cloud speech recognition, not served).
// The cloud service can't be reached from here, so a session never starts: startListening answers
// with an error code, as the SDK does when its engine is unavailable, and no callback follows.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    /** Returned by startListening: the recognition engine is not available. */
    public static final int ERROR_ENGINE_NOT_AVAILABLE = -1;

    private final Map<String, String> parameters = new HashMap<>();

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            listener.onInit(ERROR_ENGINE_NOT_AVAILABLE);
        }
        return recognizer;
    }

    /** A null value removes the parameter; the key "params" with null clears them all. */
    public boolean setParameter(String key, String value) {
        if (value == null) {
            if ("params".equals(key)) {
                parameters.clear();
            } else {
                parameters.remove(key);
            }
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener listener) {
        return ERROR_ENGINE_NOT_AVAILABLE;
    }

    public void stopListening() {
    }

    public void cancel() {
    }

    public boolean isListening() {
        return false;
    }
}
