/*
 * Callback that hands back an image view together with the bitmap loaded for it.
 */
package com.melnerix.xmrzr.photopicker;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 加载图片结束回调
 */

public interface ImgCallBack
{
    public void resultImgCall(ImageView imgv, Bitmap bitmap);
}
