/*
 * Static helpers that convert between JSON text and Java objects, mostly through one shared Gson.
 * That shared Gson reads booleans from 0 and 1 through BooleanSerializer. It also uses
 * SafeTypeAdapterFactory, so values of the wrong type come back as null instead of failing. The
 * two date-format methods build a separate Gson on each call with a custom Date adapter, and that
 * Gson has neither of the shared adapters.
 */
package com.cytevan.core.support.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * gson工具类
 */
@SuppressWarnings({"unused", "unchecked"})
public class XGsonUtil {
    // Both boxed and primitive boolean are registered, because Gson matches adapters by exact
    // type. Factories registered later take precedence, so SafeTypeAdapterFactory sees each type
    // first, and its delegate for booleans is BooleanSerializer.
    public static Gson gson = new GsonBuilder()
            .registerTypeAdapter(Boolean.class, new BooleanSerializer())
            .registerTypeAdapter(boolean.class, new BooleanSerializer())
            .registerTypeAdapterFactory(new SafeTypeAdapterFactory())
            .create();
    public static JsonParser jsonParser = new JsonParser();

    private XGsonUtil() {
    }

    public static JsonElement getJsonElement(String src) {
        // Malformed text throws JsonSyntaxException, and nothing here catches it.
        return jsonParser.parse(src);
    }

    public static String objectToJson(Object src) {
        // gson is a public non-final field, hence the null check. A null src gives the text
        // "null".
        return XGsonUtil.gson != null ? XGsonUtil.gson.toJson(src) : null;
    }

    /**
     * Object to json 自定义日期格式
     *
     * @param dateFormat 例："yyyy-MM-dd mm:hh:ss"
     */
    public static String objectToJsonDateSerializer(Object src, final String dateFormat) {
        // A hierarchy adapter also applies to subclasses of Date, which a plain type adapter
        // registered for Date alone would not.
        Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(Date.class, new JsonSerializer() {
            @Override
            public JsonElement serialize(Object src, Type typeOfSrc,
                                         JsonSerializationContext context) {
                return formatDate((Date) src, typeOfSrc, context);
            }

            public JsonElement formatDate(Date src, Type arg1,
                                          JsonSerializationContext arg2) {
                // A new SimpleDateFormat is built on every call, because that class holds mutable
                // state while formatting.
                SimpleDateFormat format = new SimpleDateFormat(
                        dateFormat);
                final String dateFormatAsString = format.format(src);
                return new JsonPrimitive(dateFormatAsString);
            }
        }).setDateFormat(dateFormat).create();

        return gson.toJson(src);
    }

    /**
     * Json To List
     */
    public static List<?> jsonToList(String json) {
        // With a wildcard element type, Gson fills the list with its default shapes: maps for
        // objects, Double for numbers, and strings and booleans as they are.
        Type type = new TypeToken<List<?>>() {
        }.getType();
        List<?> list = null;
        if (gson != null) {
            list = gson.fromJson(json, type);
        }
        return list;
    }

    /**
     * Json To List
     */
    public static <T> List<T> jsonToList(String json, Type type) {
        // This is an unchecked conversion: the caller's type decides the element type, so a type
        // that does not match T only fails later, when an element is used.
        List<T> entityList = null;
        if (gson != null) {
            entityList = gson.fromJson(json, type);
        }
        return entityList;
    }

    /**
     * Json TO Object
     */
    public static <T> T jsonToObject(String json) {
        if (gson == null) {
            return null;
        }
        // T is a type variable here, not a concrete class, so the token carries nothing about the
        // caller's actual type.
        Type type = new TypeToken<T>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * json to map
     */
    public static Map<?, ?> jsonToMap(String json) {
        Map<?, ?> map = null;
        if (gson != null) {
            // Keys come back as strings, and values come back in Gson's default shapes, such as
            // Double for numbers and maps for nested objects.
            Type type = new TypeToken<Map<?, ?>>() {
            }.getType();
            map = gson.fromJson(json, type);
        }
        return map;
    }

    /**
     * json to javaBean
     *
     * @param beanClass 转换后javaBean类型
     */
    public static <T> T jsonToBean(String json, Class<T> beanClass) {

        // JsonSyntaxException is a subclass of JsonParseException, so malformed text is also
        // caught here and yields null.
        T t = null;
        try {
            if (gson != null) {
                t = gson.fromJson(json, beanClass);
            }
        } catch (JsonParseException e) {
        }
        return t;
    }

    public static <T> T jsonToBeanDateSerializer(String src, Class<T> classOfT, final String dateFormat) {
        // Unlike the shared gson, this instance lacks the boolean and safe adapters, so a field of
        // the wrong type throws instead of becoming null.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new JsonDeserializer<Object>() {
                    @Override
                    public Object deserialize(JsonElement json, Type typeOfT,
                                              JsonDeserializationContext context)
                            throws JsonParseException {
                        return parseDate(json, typeOfT, context);
                    }

                    public Date parseDate(JsonElement json,
                                          Type type, JsonDeserializationContext context)
                            throws JsonParseException {
                        SimpleDateFormat format = new SimpleDateFormat(
                                dateFormat);
                        // An unparseable date string is printed and leaves that field null instead
                        // of failing the whole object.
                        String dateStr = json.getAsString();
                        Date date = null;
                        try {
                            date = format.parse(dateStr);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        return date;
                    }
                })
                .setDateFormat(dateFormat).create();

        return gson != null ? gson.fromJson(src, classOfT) : null;
    }

    public static Object getJsonValue(String jsonString, String key) {
        // Only top-level keys are looked up, and numbers come back as Double; for example,
        // {"id":5} gives 5.0 for the key id.
        Map<?, ?> map = jsonToMap(jsonString);
        if (map != null && map.size() > 0) {
            return map.get(key);
        }
        return null;
    }
}
