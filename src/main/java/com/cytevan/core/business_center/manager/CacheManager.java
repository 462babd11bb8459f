package com.cytevan.core.business_center.manager;

import android.content.Context;

import com.cytevan.core.support.utils.XLogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;

/**
 * Key-value cache kept as one file per key under the app's cache directory, so entries outlive the
 * process. Strings are stored as UTF-8 text, other values as Java serialization.
 */
public class CacheManager {

    private static final String CACHE_DIR = "CacheManager";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static CacheManager instance;

    private final File cacheDir;

    private CacheManager(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * One instance for the application's cache directory; a new application (as each test starts one)
     * gets its own.
     */
    public static synchronized CacheManager get(Context context) {
        File dir = new File(context.getApplicationContext().getCacheDir(), CACHE_DIR);
        if (instance == null || !instance.cacheDir.equals(dir)) {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            instance = new CacheManager(dir);
        }
        return instance;
    }

    public void put(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        write(key, value.getBytes(UTF_8));
    }

    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            write(key, bytes.toByteArray());
        } catch (IOException | RuntimeException e) {
            // The write runs on a pool thread while the screen may still change the value's lists; that value goes uncached.
            XLogUtil.log().e("CacheManager put failed , key : " + key, e);
        }
    }

    /**
     * @return the cached text, or null when nothing is stored under key
     */
    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, UTF_8);
    }

    /**
     * @return the cached object, or null when nothing is stored under key or it can't be read back
     */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            XLogUtil.log().e("CacheManager getAsObject failed , key : " + key, e);
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        return fileOf(key).delete();
    }

    public synchronized void clear() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private File fileOf(String key) {
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    private synchronized void write(String key, byte[] data) {
        cacheDir.mkdirs();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileOf(key));
            out.write(data);
        } catch (IOException e) {
            XLogUtil.log().e("CacheManager write failed , key : " + key, e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private synchronized byte[] read(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            XLogUtil.log().e("CacheManager read failed , key : " + key, e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
