package com.velvovex.r2.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImageUtil {
    private static final String TAG = "ImageUtil";
    /**
     * WeChat refuses share thumbnails over 32 KB; 120 px keeps a jpeg well under that.
     */
    private static final int THUMB_SIZE = 120;
    /**
     * Longest side of a picture decoded with getBitmapForFilePath.
     */
    private static final int MAX_SIDE = 1280;

    public static byte[] bitmapTobytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }

    /**
     * A new square-bounded thumbnail of the bitmap for a WeChat share.
     */
    public static Bitmap getWxShareThumbBitMap(Bitmap bitmap) {
        float scale = Math.min((float) THUMB_SIZE / bitmap.getWidth(), (float) THUMB_SIZE / bitmap.getHeight());
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Decodes base64 image data; null when it is not an image.
     */
    public static Bitmap stringtoBitmap(String string) {
        try {
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            Log.e(TAG, "stringtoBitmap: ", e);
            return null;
        }
    }

    /**
     * Decodes the file scaled down by a power of two so that no side is much over MAX_SIDE.
     */
    public static Bitmap getBitmapForFilePath(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes the bitmap as jpeg; returns false when it could not be written.
     */
    public static boolean saveBitmap(String path, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        try {
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            FileOutputStream out = new FileOutputStream(file);
            try {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "saveBitmap: ", e);
            return false;
        }
    }

    /**
     * Loads an image url or file path off the main thread and delivers the bitmap on it.
     */
    public static Observable<Bitmap> downLoadBitmap(final Context context, final String image) {
        return Observable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                return Glide.with(context).asBitmap().load(image).submit().get();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
