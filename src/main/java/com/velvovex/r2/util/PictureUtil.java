package com.velvovex.r2.util;

import android.content.Context;

import java.io.File;

public class PictureUtil {

    /**
     * Where the cropped shop head picture is written before upload.
     */
    public static String getCameraHeadPath(Context context) {
        return PathGenUtil.getCachePath(context) + File.separator + "shop_head.jpg";
    }
}
