package com.cytevan.core.business_center.utils.speech_recognizer.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reads the text out of a dictation (iat) result: {"sn":1,"ws":[{"cw":[{"w":"词"}]},...]}, the
 * first candidate word of each segment joined in order.
 */
public class JsonParser {

    private JsonParser() {
    }

    /**
     * @return the recognised text, "" when the json holds none or can't be read
     */
    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONObject result = new JSONObject(new JSONTokener(json));
            JSONArray words = result.optJSONArray("ws");
            if (words == null) {
                return "";
            }
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).optJSONArray("cw");
                if (candidates != null && candidates.length() > 0) {
                    text.append(candidates.getJSONObject(0).optString("w"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return text.toString();
    }
}
