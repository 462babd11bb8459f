/*
 * Holds the stroke settings for a decoration Paint, built through Builder, which supplies a
 * default for each field. The private constructor copies each builder field through the public
 * setters, so an instance can still be changed after build. BaseItemDecoration reads the values
 * only when it first creates its Paint.
 */
package com.cytevan.core.business_center.views.decoration;

import android.graphics.Color;
import android.graphics.Paint;

public class DecorationPaintParams {

    private int color;
    private int width;
    private Paint.Join join;
    private Paint.Cap cap;
    private Paint.Style style;
    private boolean antiAlias;

    private DecorationPaintParams(Builder builder) {
        setColor(builder.color);
        setWidth(builder.width);
        setJoin(builder.join);
        setCap(builder.cap);
        setStyle(builder.style);
        setAntiAlias(builder.antiAlias);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public Paint.Join getJoin() {
        return join;
    }

    public void setJoin(Paint.Join join) {
        this.join = join;
    }

    public Paint.Cap getCap() {
        return cap;
    }

    public void setCap(Paint.Cap cap) {
        this.cap = cap;
    }

    public Paint.Style getStyle() {
        return style;
    }

    public void setStyle(Paint.Style style) {
        this.style = style;
    }

    public boolean isAntiAlias() {
        return antiAlias;
    }

    public void setAntiAlias(boolean antiAlias) {
        this.antiAlias = antiAlias;
    }

    /**
     * Each setter returns the builder so calls can be chained. Only newBuilder can create a
     * builder, since its constructor is private.
     */
    public static final class Builder {
        private int color;
        private int width;
        private Paint.Join join;
        private Paint.Cap cap;
        private Paint.Style style;
        private boolean antiAlias;

        /**
         * The defaults are the colour parsed from the hex string, width 0, bevel join, butt cap,
         * stroke style and anti-aliasing on. An Android stroke width of 0 draws hairlines one
         * pixel wide.
         */
        private Builder() {
            this.color = Color.parseColor("#e9e9e9");
            this.width = 0;
            this.join = Paint.Join.BEVEL;
            this.cap = Paint.Cap.BUTT;
            this.style = Paint.Style.STROKE;
            this.antiAlias = true;
        }

        public Builder color(int val) {
            color = val;
            return this;
        }

        public Builder width(int val) {
            width = val;
            return this;
        }

        public Builder join(Paint.Join val) {
            join = val;
            return this;
        }

        public Builder cap(Paint.Cap val) {
            cap = val;
            return this;
        }

        public Builder style(Paint.Style val) {
            style = val;
            return this;
        }

        public Builder antiAlias(boolean val) {
            antiAlias = val;
            return this;
        }

        /**
         * Each call returns a new DecorationPaintParams, so one builder can produce several
         * independent instances.
         */
        public DecorationPaintParams build() {
            return new DecorationPaintParams(this);
        }
    }
}
