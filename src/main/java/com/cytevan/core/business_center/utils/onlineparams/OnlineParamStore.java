/*
 * Holds the current parameter map in a singleton and mirrors it into CacheManager as JSON. Reads
 * come from memory when it holds anything. Otherwise they parse the cached JSON, which lets values
 * fetched in an earlier process be read before any new update arrives.
 */
package com.cytevan.core.business_center.utils.onlineparams;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.cytevan.core.business_center.manager.CacheManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class OnlineParamStore {

    private final static String CACHE_KEY = "MJB_ONLINE_PARAM_STORE";

    private HashMap<String, String> params;
    private Gson gson;

    private OnlineParamStore() {
        params = new HashMap<>();
        gson = new GsonBuilder().enableComplexMapKeySerialization().create();
    }

    public void setParams(Map<String, String> params, Context context) {
        // Clearing before putAll means keys missing from the new map disappear.
        this.params.clear();
        this.params.putAll(params);
        String jsonString = gson.toJson(params);
        CacheManager.get(context).put(CACHE_KEY, jsonString);
    }

    /**
     * Returns the live internal map, not a copy, when it is non-empty, so callers' edits change
     * the store.
     */
    public HashMap<String, String> getParams(Context context) {
        HashMap<String, String> ms = null;

        if (!params.isEmpty()) {
            ms = params;
        } else {
            // The cached map is parsed but never put back into params, so every read with empty
            // memory parses the cache again. A missing cache entry makes Gson return null.
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            String temp = CacheManager.get(context).getAsString(CACHE_KEY);
            ms = gson.fromJson(temp, type);
        }
        return ms;
    }

    private static class InstanceHolder {
        private static OnlineParamStore instance = new OnlineParamStore();
    }

    public static OnlineParamStore getInstance() {
        return InstanceHolder.instance;
    }
}
