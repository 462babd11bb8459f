package com.cytevan.core.business_center.network.base.okhttp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Persistent cookie store which persists cookies to SharedPreferences for later use.
 * These cookies are REALLY persistent - once 'loaded' they stay in memory for the life of the app
 * Regardless of if they expire or not.
 */
public class PersistentCookieStore {
 
    private static final String TAG = "PersistentCookieStore";
    private static final String PREFS_NAME = "OKHttp_Cookies_Prefs";
 
    // We will hold the entire cookie map in memory as well as the shared prefs
    private final SharedPreferences prefs;
    /**
     * Maps host to (token "name@domain" to cookie). Preferences hold two kinds of entry: a host
     * mapped to its comma-joined tokens, and a token mapped to its hex-encoded cookie.
     */
    private final Map<String, ConcurrentHashMap<String, Cookie>> cookieMap;
 
    public PersistentCookieStore(Context context) {
        // Open the shared prefs, and iterate over the list of key-value pairs containing the
        // hostname and a comma separated list of cookie tokens.
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A new map for the cookie map in memory
        cookieMap = new HashMap<>();
 
        // getAll also returns the token entries. Their hex value has no comma and normally matches
        // no key, so the lookup below finds nothing and they are skipped. Only tokens listed under
        // a host get reloaded.
        Map<String, ?> prefsMap = prefs.getAll();
        for (Map.Entry<String, ?> entry : prefsMap.entrySet()) {
            String values = (String) entry.getValue();
            // Split the entry into tokens and iterate over the values
            for (String value : TextUtils.split(values, ",")) {
                String cookiesString = prefs.getString(value, null);
                if (cookiesString != null) {
                    Cookie cookie = decodeCookie(cookiesString);
                    if (cookie != null) {
                        // New key for the cookie map in memory
                        if (!cookieMap.containsKey(entry.getKey())) {
                            cookieMap.put(entry.getKey(), new ConcurrentHashMap<String, Cookie>());
                        }
                        // Add cookie
                        ConcurrentHashMap<String, Cookie> tmap = cookieMap.get(entry.getKey());
                        tmap.put(value, cookie);
                    }
                }
            }
        }
    }
   
    /**
     * The token is made of name and domain only, so a cookie with the same name and domain
     * replaces the older one whatever its path.
     */
    protected String getCookieToken(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }
 
    public synchronized void add(HttpUrl url, Cookie cookie) {
        String name = getCookieToken(cookie);
 
        // Add cookie to memory as long as it has not expired
        if (cookie.expiresAt() - System.currentTimeMillis() > 0) {
            if (!cookieMap.containsKey(url.host())) {
                cookieMap.put(url.host(), new ConcurrentHashMap<String, Cookie>());
            }
            if (null != cookieMap.get(url.host())) {
                cookieMap.get(url.host()).put(name, cookie);
            }
        } else {
            if (cookieMap.containsKey(url.host())) {
                cookieMap.get(url.host()).remove(name);
            }
        }
 
        // The token entry is written even for an expired cookie. Only the host list decides
        // whether startup reloads it.
        SharedPreferences.Editor prefsWriter = prefs.edit();
        if (null != cookieMap.get(url.host())) {
            prefsWriter.putString(url.host(), TextUtils.join(",", cookieMap.get(url.host()).keySet()));
        }
        prefsWriter.putString(name, encodeCookie(new SerializableOkHttpCookies(cookie)));
        prefsWriter.apply();
    }
 
    public synchronized List<Cookie> get(HttpUrl url) {
        ArrayList<Cookie> ret = new ArrayList<>();
        if (cookieMap.containsKey(url.host())) {
            Collection<Cookie> cookies = cookieMap.get(url.host()).values();
            for (Cookie cookie : cookies) {
                if (cookie.matches(url)) {
                    ret.add(cookie);
                }
            }
        }
        return ret;
    }
 
    /**
     * Clears every entry in PREFS_NAME, not only cookie entries, and empties the memory map.
     */
    public boolean removeAll() {
        SharedPreferences.Editor prefsWriter = prefs.edit();
        prefsWriter.clear();
        prefsWriter.apply();
        cookieMap.clear();
        return true;
    }
 
    /**
     * Returns false, with preferences untouched, when the cookie is not held in memory for that
     * host.
     */
    public boolean remove(HttpUrl url, Cookie cookie) {
        String name = getCookieToken(cookie);
 
        if (cookieMap.containsKey(url.host()) && cookieMap.get(url.host()).containsKey(name)) {
            cookieMap.get(url.host()).remove(name);
 
            SharedPreferences.Editor prefsWriter = prefs.edit();
            if (prefs.contains(name)) {
                prefsWriter.remove(name);
            }
            prefsWriter.putString(url.host(), TextUtils.join(",", cookieMap.get(url.host()).keySet()));
            prefsWriter.apply();
            return true;
        } else {
            return false;
        }
    }
 
    /**
     * A cookie stored under several hosts appears once per host.
     */
    public List<Cookie> getCookies() {
        ArrayList<Cookie> ret = new ArrayList<>();
        for (String key : cookieMap.keySet())
            ret.addAll(cookieMap.get(key).values());
 
        return ret;
    }
 
    /**
     * Cookies are persisted as serializable strings due to their complex nature in OKHttp
     */
    protected String encodeCookie(SerializableOkHttpCookies cookie) {
        if (cookie == null)
            return null;
        // The cookie is stored as uppercase hex of its Java serialization; null is returned if
        // writing fails.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream outputStream = new ObjectOutputStream(os);
            outputStream.writeObject(cookie);
        } catch (IOException e) {
            Log.d(TAG, "IOException in encodeCookie", e);
            return null;
        }
 
        return byteArrayToHexString(os.toByteArray());
    }
 
    /**
     * Returns a cookie from the string representation
     */
    protected Cookie decodeCookie(String cookieString) {
        // Any read failure leaves cookie null, so the constructor skips that entry.
        byte[] bytes = hexStringToByteArray(cookieString);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        Cookie cookie = null;
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            Object obj = objectInputStream.readObject();
            cookie = obj != null && obj instanceof SerializableOkHttpCookies ? ((SerializableOkHttpCookies)(obj)).getCookies() : null;
        } catch (IOException e) {
            Log.d(TAG, "IOException in decodeCookie", e);
        } catch (ClassNotFoundException e) {
            Log.d(TAG, "ClassNotFoundException in decodeCookie", e);
        }
        return cookie;
    }
 
    /**
     * Converts the byte array back to the HEX string
     */
    protected String byteArrayToHexString(byte[] bytes) {
        // Each byte becomes two hex digits, zero-padded, e.g. 0x0A gives "0A", so the output is
        // twice the input length.
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte element : bytes) {
            int v = element & 0xff;
            if (v < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString().toUpperCase(Locale.US);
    }
 
    /**
     * Converts the HEX string to byte array
     */
    protected byte[] hexStringToByteArray(String s) {
        // Expects an even number of hex digits; an odd length throws
        // StringIndexOutOfBoundsException on the last pair.
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }
}
