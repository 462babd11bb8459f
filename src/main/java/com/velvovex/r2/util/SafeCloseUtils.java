package com.velvovex.r2.util;

import android.graphics.Bitmap;

public class SafeCloseUtils {

    /**
     * Recycles the bitmap; null and recycled bitmaps are ignored.
     */
    public static void close(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
