/*
 * Builds three Universal Image Loader option sets once, as static finals shared by every caller.
 * Two of them paint a flat color while loading, for an empty uri and on failure, and cache in
 * memory and on disk. The third shows no placeholder, caches nothing and decodes to the exact
 * target size in RGB_565. All three apply EXIF orientation.
 */
package com.cytevan.core.business_center.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Shared DisplayImageOptions of ImageLoaderUtil.
 */
public class DisplayImageOptionsUtils {

    /**
     * These colors are parsed once at class load; each option set still wraps them in its own
     * ColorDrawable instances.
     */
    private static final int GRAY = Color.parseColor("#EEEEEE");
    private static final int LIGHT_GRAY = Color.parseColor("#F5F5F5");

    /**
     * 灰色占位背景，内存和磁盘缓存
     */
    public static final DisplayImageOptions GrayBgOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(new ColorDrawable(GRAY))
            .showImageForEmptyUri(new ColorDrawable(GRAY))
            .showImageOnFail(new ColorDrawable(GRAY))
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .build();

    /**
     * 浅色占位背景，加载前清空旧图（列表复用时不闪旧图）
     */
    public static final DisplayImageOptions ImageBackGroundOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(new ColorDrawable(LIGHT_GRAY))
            .showImageForEmptyUri(new ColorDrawable(LIGHT_GRAY))
            .showImageOnFail(new ColorDrawable(LIGHT_GRAY))
            .resetViewBeforeLoading(true)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .build();

    /**
     * 上传前压缩用：按目标尺寸解码为 RGB_565，不进内存缓存
     */
    public static final DisplayImageOptions CompressOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(false)
            .cacheOnDisk(false)
            .considerExifParams(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /**
     * Private, as the class only holds shared constants.
     */
    private DisplayImageOptionsUtils() {
    }
}
