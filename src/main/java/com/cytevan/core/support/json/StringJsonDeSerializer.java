/*
 * Gson adapter for a field whose JSON holds another object encoded as a string. It writes the
 * object as a JSON string containing that object's JSON. It reads either such a string or a plain
 * nested element back into the field's declared type.
 */
package com.cytevan.core.support.json;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Description：将对象序列化为json字符串，并将json字符串字段反序列化为对象
 */
public class StringJsonDeSerializer<T> implements JsonDeserializer<T>, JsonSerializer<T> {
    private static final String TAG = String.format("StringJsonDeSerializer");

    @Override
    public JsonElement serialize(T object, Type typeOfSrc, JsonSerializationContext context) {
        // A fresh default Gson is used here, so adapters registered on the outer Gson do not apply
        // to the embedded JSON.
        return new JsonPrimitive(new Gson().toJson(object));
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        String jsonStr;
        try {
            // getAsString fails for objects and arrays, so those fall back to their own JSON text
            // and are parsed directly.
            jsonStr = json.getAsString();
        } catch (Exception e) {
            jsonStr = json.toString();
        }

        T value = null;
        try {
            value = new GsonBuilder().create().fromJson(jsonStr, typeOfT);
        } catch (Exception e) {
            // Failures are logged and null is returned instead of thrown, so one bad field does
            // not abort the enclosing parse.
            Log.e(TAG, String.format(
                    "Json deserialize failed, type=<%s>, json=\"%s\"",
                    typeOfT,
                    jsonStr), e);
        }

        return value;
    }
}
