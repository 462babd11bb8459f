package com.cytevan.core.business_center.utils;

import android.content.Context;

import com.cytevan.core.business_center.widgets.MJBToast;

/**
 * 带图标的 toast（响应 extra.toast）；the same toast that ExtraHandler shows on the Rx path.
 */
public class ImageToastUtil {

    private ImageToastUtil() {
    }

    public static void showToast(Context context, String title, String iconUrl) {
        MJBToast.showToast(context, title, iconUrl);
    }
}
