// Stand-in for com.iflytek.cloud.SpeechUtility (iFlytek MSC speech SDK, not served): the SDK's
// process-wide handle, created once with the app id. The cloud recogniser is not available here.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility utility;

    private SpeechUtility() {
    }

    public static synchronized SpeechUtility getUtility() {
        return utility;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }
}
