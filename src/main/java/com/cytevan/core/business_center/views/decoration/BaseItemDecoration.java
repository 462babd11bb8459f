/*
 * Base class for RecyclerView item decorations. It lazily builds one Paint from its
 * DecorationPaintParams and caches dimension and colour lookups by resource id in one
 * SparseIntArray. Subclasses call getDimen, getColor and getDecorationPaint while drawing, so each
 * resource is resolved once per decoration.
 */
package com.cytevan.core.business_center.views.decoration;

import android.graphics.Paint;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;

import com.cytevan.core.support.utils.XResourcesUtil;

public abstract class BaseItemDecoration extends RecyclerView.ItemDecoration {

    private Paint decorationPaint;
    private DecorationPaintParams params;
    /**
     * Dimensions and colours share this cache. Android resource ids differ by resource type, so
     * their keys do not collide.
     */
    private SparseIntArray intResCache;

    public BaseItemDecoration() {
        this(DecorationPaintParams.newBuilder().build());
    }

    public BaseItemDecoration(DecorationPaintParams params) {
        this.params = params;
    }

    public int getDimen(@DimenRes int resId) {
        SparseIntArray dimensCache = getIntResCache();
        // indexOfKey is checked instead of relying on the default from get, so a cached value of
        // 0, such as a zero dimension, is not looked up again; getColor uses the same check.
        if (dimensCache.indexOfKey(resId) < 0) {
            dimensCache.put(resId, XResourcesUtil.getDimensionPixelSize(resId));
        }
        return dimensCache.get(resId);
    }

    public int getColor(@ColorRes int resId) {
        SparseIntArray colorsCache = getIntResCache();
        if(colorsCache.indexOfKey(resId) < 0) {
            colorsCache.put(resId, XResourcesUtil.getColor(resId));
        }
        return colorsCache.get(resId);
    }

    /**
     * 获取 {@link Paint}
     */
    @NonNull
    public Paint getDecorationPaint() {
        // Built on the first call only, so later changes made to params through its setters do not
        // reach this Paint.
        if(decorationPaint == null) {
            decorationPaint = new Paint();
            decorationPaint.setStrokeWidth(params.getWidth());
            decorationPaint.setColor(params.getColor());
            decorationPaint.setStyle(params.getStyle());
            decorationPaint.setStrokeJoin(params.getJoin());
            decorationPaint.setStrokeCap(params.getCap());
            decorationPaint.setAntiAlias(params.isAntiAlias());
        }
        return decorationPaint;
    }

    private SparseIntArray getIntResCache() {
        if(intResCache == null) {
            intResCache = new SparseIntArray();
        }
        return intResCache;
    }
}
