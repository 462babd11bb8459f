package com.cytevan.mall.util;

import android.text.TextPaint;
import android.text.style.StyleSpan;

/**
 * StyleSpan that also draws its text fake-bold, since many Chinese fonts have no bold face.
 */
public class MyStyleSpan extends StyleSpan {

    public MyStyleSpan(int style) {
        super(style);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setFakeBoldText(true);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        super.updateMeasureState(paint);
        paint.setFakeBoldText(true);
    }
}
