package com.cytevan.core.business_center.utils;

/**
 * 图片上传：the upload helper under the name its callers use. The work is LuBanImageUploadUtils'
 * (load, compress to base64, upload, code back to the listener with the caller's tag).
 */
public class ImageUploadUtils {

    private ImageUploadUtils() {
    }

    public static LuBanImageUploadUtils getInstance() {
        return LuBanImageUploadUtils.getInstance();
    }

    public interface ImageUpLoadListener extends LuBanImageUploadUtils.ImageUpLoadListener {
    }
}
