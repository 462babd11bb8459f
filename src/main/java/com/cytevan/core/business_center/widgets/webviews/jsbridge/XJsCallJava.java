/*
 * The constructor reflects the scope class into a map keyed by method name plus parameter type
 * signs and builds the script that getPreloadInterfaceJS returns. call decodes one prompt message
 * and rebuilds the same key from the script's types. It converts each JSON argument with
 * toJavaValue, invokes the static method and wraps the outcome with result.
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * JS调用Java的桥
 * Every public static method of the scope class whose first parameter is the web view becomes a
 * function of window[injectedName]. A call goes through prompt() as
 * {"method":..., "types":[...], "args":[...]}; functions are kept in the page's queue and passed as
 * their index, and come back to Java as an XJsCallback. The answer is {"code":..., "result":...},
 * code 200 on success.
 */
public class XJsCallJava<T extends ViewGroup> {
    private static final String TAG = "XJsCallJava";

    private final String injectedName;
    /**
     * The key is the method name plus one sign per parameter after the web view, as built by
     * typeSign.
     */
    private final Map<String, Method> methods = new HashMap<>();
    private final String preloadInterfaceJS;

    public XJsCallJava(String injectedName, Class injectedCls) {
        this.injectedName = injectedName;
        Set<String> names = new LinkedHashSet<>();
        // Declared methods only, so inherited ones are left out.
        for (Method method : injectedCls.getDeclaredMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())
                    || params.length == 0 || !ViewGroup.class.isAssignableFrom(params[0])) {
                continue;
            }
            // Example: foo(WebView, String, int, XJsCallback) is stored as foo_S_N_F; a script
            // call foo('a', 3, function(){}) sends the types string, number and function and
            // builds the same key.
            StringBuilder sign = new StringBuilder(method.getName());
            for (int i = 1; i < params.length; i++) {
                sign.append(typeSign(params[i]));
            }
            // A later method with the same key replaces the earlier one, for instance overloads
            // that differ only between int and long.
            methods.put(sign.toString(), method);
            // Each name appears once in the script however many overloads share it; the overload
            // is chosen at call time.
            names.add(method.getName());
        }
        preloadInterfaceJS = buildPreloadJS(injectedName, names);
    }

    public String getPreloadInterfaceJS() {
        return preloadInterfaceJS;
    }

    /**
     * Runs the call described by the prompt message on the web view and returns the JSON answer.
     */
    public String call(T webView, String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return result(500, "call data empty");
        }
        try {
            JSONObject callJson = new JSONObject(jsonStr);
            String methodName = callJson.getString("method");
            JSONArray types = callJson.getJSONArray("types");
            // args may be missing; then every parameter gets its default.
            JSONArray args = callJson.optJSONArray("args");
            StringBuilder sign = new StringBuilder(methodName);
            for (int i = 0; i < types.length(); i++) {
                sign.append(jsTypeSign(types.optString(i)));
            }
            Method method = methods.get(sign.toString());
            if (method == null) {
                return result(500, "not found method(" + sign + ") with valid parameters");
            }
            Class<?>[] params = method.getParameterTypes();
            Object[] values = new Object[params.length];
            // The web view fills the first parameter, so script argument i goes to parameter i +
            // 1.
            values[0] = webView;
            for (int i = 1; i < params.length; i++) {
                values[i] = toJavaValue(webView, params[i], args, i - 1);
            }
            // The methods are static, so there is no receiver.
            Object value = method.invoke(null, values);
            return result(200, value);
        } catch (Exception e) {
            Log.e(TAG, "call error", e);
            // invoke wraps an exception thrown by the method in InvocationTargetException, so the
            // cause carries the method's own message.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            return result(500, "method execute error:" + cause.getMessage());
        }
    }

    private Object toJavaValue(T webView, Class<?> type, JSONArray args, int index) throws Exception {
        // JSONArray.isNull is also true past the end, so missing trailing arguments get null, or 0
        // and false for primitives.
        if (args == null || args.isNull(index)) {
            if (type == XJsCallback.class) {
                return null;
            }
            return type.isPrimitive() ? defaultPrimitive(type) : null;
        }
        if (type == String.class) {
            return args.getString(index);
        } else if (type == int.class || type == Integer.class) {
            return args.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return args.getLong(index);
        } else if (type == double.class || type == Double.class) {
            return args.getDouble(index);
        } else if (type == float.class || type == Float.class) {
            return (float) args.getDouble(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return args.getBoolean(index);
        } else if (type == JSONObject.class) {
            return args.getJSONObject(index);
        } else if (type == XJsCallback.class) {
            // The number is the function's index in the page's queue.
            return new XJsCallback<T>(webView, injectedName, args.getInt(index));
        }
        // Parameters of any other type get the raw JSON value.
        return args.get(index);
    }

    private static Object defaultPrimitive(Class<?> type) {
        if (type == boolean.class) {
            return false;
        } else if (type == float.class) {
            return 0f;
        } else if (type == double.class) {
            return 0d;
        } else if (type == long.class) {
            return 0L;
        }
        return 0;
    }

    private static String typeSign(Class<?> type) {
        if (type == String.class) {
            return "_S";
        } else if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == double.class || type == Double.class || type == float.class || type == Float.class) {
            // Every numeric type shares one sign, matching the script's single number type.
            return "_N";
        } else if (type == boolean.class || type == Boolean.class) {
            return "_B";
        } else if (type == JSONObject.class) {
            return "_O";
        } else if (type == XJsCallback.class) {
            return "_F";
        }
        return "_P";
    }

    /**
     * Takes the script's typeof results; a script null reports object and matches _O, while
     * undefined falls to _P.
     */
    private static String jsTypeSign(String jsType) {
        switch (jsType) {
            case "string":
                return "_S";
            case "number":
                return "_N";
            case "boolean":
                return "_B";
            case "object":
                return "_O";
            case "function":
                return "_F";
            default:
                return "_P";
        }
    }

    private static String result(int code, Object value) {
        String result;
        if (value == null) {
            result = "null";
        } else if (value instanceof String) {
            // Strings are quoted and escaped; other values are written with String.valueOf, so
            // result(200, 3) gives {"code": 200, "result": 3}.
            result = JSONObject.quote((String) value);
        } else {
            result = String.valueOf(value);
        }
        return "{\"code\": " + code + ", \"result\": " + result + "}";
    }

    /**
     * window[injectedName] gets one function per method name, a queue for the functions passed as
     * arguments and callback(id, isPermanent, args...), which XJsCallback.apply calls.
     */
    private static String buildPreloadJS(String injectedName, Set<String> names) {
        // The guard keeps a second injection from replacing the object and losing queued
        // functions.
        StringBuilder js = new StringBuilder("javascript:(function(w){")
                .append("if(w.").append(injectedName).append("){return;}")
                .append("var b={queue:[],")
                .append("callback:function(){var a=Array.prototype.slice.call(arguments,0);")
                .append("var id=a.shift();var permanent=a.shift();var f=this.queue[id];")
                .append("if(f){if(!permanent){delete this.queue[id];}f.apply(this,a);}},")
                .append("_call:function(m,a){var t=[];for(var i=0;i<a.length;i++){var k=typeof a[i];t.push(k);")
                .append("if(k=='function'){var id=this.queue.length;this.queue[id]=a[i];a[i]=id;}}")
                .append("var r=JSON.parse(prompt(JSON.stringify({method:m,types:t,args:a})));")
                .append("if(r.code!=200){throw '").append(injectedName).append(" call error, code:'+r.code+', message:'+r.result;}")
                .append("return r.result;}};");
        // Each method becomes b.name(...), which sends its arguments through _call and returns the
        // result, or throws when the code is not 200.
        for (String name : names) {
            js.append("b.").append(name).append("=function(){return b._call('").append(name)
                    .append("',Array.prototype.slice.call(arguments,0));};");
        }
        js.append("w.").append(injectedName).append("=b;")
                .append("})(window);");
        return js.toString();
    }
}
