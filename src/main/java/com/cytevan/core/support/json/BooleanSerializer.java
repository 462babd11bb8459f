/*
 * Gson adapter that writes booleans as the numbers 1 and 0, and reads them back from a JSON
 * boolean, number or string.
 */
package com.cytevan.core.support.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * @desc 解决遇到接口返回非0则1的问题 使用JsonSerializer
 */
public class BooleanSerializer implements JsonDeserializer<Boolean>, JsonSerializer<Boolean> {
    @Override
    public JsonElement serialize(Boolean src, Type typeOfSrc, JsonSerializationContext context) {
        // The value is written as a JSON number, so true appears as 1 and false as 0.
        return new JsonPrimitive((src) ? 1 : 0);
    }

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        if(json.getAsJsonPrimitive().isBoolean()) {
            return json.getAsBoolean();
        }else if (json.getAsJsonPrimitive().isNumber()) {
            // Only exactly 1 counts as true, so 2 or -1 read as false.
            return json.getAsInt() == 1;
        }else if(
                json.getAsJsonPrimitive().isString()){
            // Only the exact string "1" is true, so "true" or " 1" read as false.
            return "1".equals(json.getAsString());
        }else{
            return false;
        }

    }
}
