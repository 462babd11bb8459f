/*
 * Resource helpers: a color lookup through ContextCompat that works across API levels, and a
 * bitmap loader that draws the drawable when decoding returns nothing.
 */
package com.obrania.core.move;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public class ResourcesUtil {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Decodes an image resource; a drawable that is not a bitmap (a shape) is drawn into one.
     */
    public static Bitmap getResourceToBitmap(Context context, int drawableRes) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableRes);
        if (bitmap != null) {
            return bitmap;
        }
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // Shapes and plain colors report an intrinsic size of -1 and createBitmap rejects sizes
        // below 1, so Math.max turns them into a 1x1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without bounds the drawable draws into an empty rect and the bitmap stays blank.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
