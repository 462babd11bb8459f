/*
 * Draws the span's drawable so its vertical middle sits halfway between the font's ascent and
 * descent around the baseline, instead of resting on the baseline.
 */
package com.cytevan.core.business_center.widgets

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(d: Drawable) : ImageSpan(d) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {

        val drawable = drawable
        val fontMetricsInt = paint.fontMetricsInt
        // The sum is ascent + descent + 2y, so with baseline y=100, ascent -40 and descent 10,
        // centerY is (-40+10+200)/2 = 85.
        val doubledDescentY = fontMetricsInt.descent + y + y
        // vertical centre of the text line
        val centerY = (fontMetricsInt.ascent + doubledDescentY) / 2
        val top = centerY - drawable.bounds.bottom / 2
        canvas.save()
        canvas.translate(x, top.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

}
