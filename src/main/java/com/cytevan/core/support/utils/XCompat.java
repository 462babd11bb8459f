package com.cytevan.core.support.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * Version-independent access to framework calls whose form changed between API levels.
 */
public final class XCompat {
    private XCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
