/*
 * Static lookups of the application's resources through AppContextHelper, so callers need no
 * Context of their own. Colours, colour lists and drawables go through ContextCompat so they
 * resolve the same way on every API level, and the rest call the resources directly.
 * getResourceToBitmap first tries a plain decode and, when that fails, renders the drawable from
 * getDrawable.
 */
package com.cytevan.core.support.utils;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.cytevan.core.support.utils.helper.AppContextHelper;

/**
 * Resources of the application, for code without a Context.
 */
public final class XResourcesUtil {
    private XResourcesUtil() {
    }

    public static String getString(int resId) {
        return AppContextHelper.resources().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        // The resource string is used as a format string, so the arguments must match its
        // placeholders.
        return AppContextHelper.resources().getString(resId, formatArgs);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(AppContextHelper.getContext(), resId);
    }

    public static ColorStateList getColorStateList(int resId) {
        return ContextCompat.getColorStateList(AppContextHelper.getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(AppContextHelper.getContext(), resId);
    }

    public static float getDimension(int resId) {
        return AppContextHelper.resources().getDimension(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        // Unlike getDimension's raw float, this rounds to whole pixels, and a nonzero size never
        // rounds to 0.
        return AppContextHelper.resources().getDimensionPixelSize(resId);
    }

    /**
     * Decodes a bitmap resource; a drawable that is no bitmap (a shape, a colour) is drawn into
     * one of its intrinsic size, 1px where it has none.
     */
    public static Bitmap getResourceToBitmap(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(AppContextHelper.resources(), resId);
        // decodeResource returns null for resources that are not bitmap files, such as shape or
        // vector XML.
        if (bitmap != null) {
            return bitmap;
        }
        Drawable drawable = getDrawable(resId);
        // Colour drawables report -1 as their intrinsic size, which the 1px floor turns into a 1x1
        // bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A drawable paints only inside its bounds, so without this step it would draw nothing
        // onto the canvas.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
