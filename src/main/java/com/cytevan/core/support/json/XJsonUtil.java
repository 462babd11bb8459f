/*
 * Wrappers over XGsonUtil that turn JSON into a bean or a list of beans. When parsing yields
 * nothing, they fall back to a fresh instance or an empty list instead of null. Non-string lists
 * are parsed one element at a time, so each element gets the same single-bean fallback.
 */
package com.cytevan.core.support.json;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class XJsonUtil {

    public static String bean2Json(Object src) {
        return XGsonUtil.objectToJson(src);
    }

    public static <T> T json2JavaBean(String json, Class<T> clazz) {
        T t = null;
        try {
            t = XGsonUtil.jsonToBean(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (t == null) {
            try {
                // This needs an accessible no-argument constructor; otherwise the exception is
                // only printed and null is returned.
                t = clazz.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return t;
    }

    public static <T> T json2JavaBean(JSONObject json, Class<T> clazz) {
        return json2JavaBean(json.toString(), clazz);
    }

    public static <T> List<T> json2JavaBeanList(String jsonArray, Class<T> clazz) {
        List<T> tList;
        // String lists are read directly with a List<String> type and skip the per-element
        // conversion, so this branch can still return null.
        if (clazz == String.class) {
            tList = XGsonUtil.jsonToList(jsonArray, new TypeToken<List<String>>() {
            }.getType());
        } else {
            List<JsonObject> list = null;
            try {
                list = XGsonUtil.jsonToList(jsonArray, new TypeToken<ArrayList<JsonObject>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (list == null) {
                tList = new ArrayList<>();
            } else {
                List<T> array = new ArrayList<>();
                for (Object jsonObject : list) {
                    // Each element is turned back into JSON text and parsed on its own, so an
                    // element that fails becomes a default instance instead of emptying the list.
                    array.add(json2JavaBean(String.valueOf(jsonObject), clazz));
                }
                list.clear();
                tList = array;
            }
        }
        return tList;
    }

    public static <T> T jsonToObject(String json) {
        return XGsonUtil.jsonToObject(json);
    }

    public static <T> List<T> json2JavaBeanList(JSONObject json, Class<T> clazz) {
        return json2JavaBeanList(json.toString(), clazz);
    }


}
