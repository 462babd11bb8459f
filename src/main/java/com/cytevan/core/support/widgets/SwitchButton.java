/*
 * Paints an on/off switch itself instead of using CompoundButton's drawing, while the checked
 * state, toggling and listeners stay with CompoundButton. onMeasure asks for the track's default
 * size plus room for any label, and onDraw reads isChecked and isEnabled on every pass to pick the
 * colours and the thumb side.
 */
package com.cytevan.core.support.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.cytevan.core.support.utils.XDensityUtil;

/**
 * On/off switch: a rounded track with a round thumb, on the right and coloured while checked. A
 * tap toggles it; listeners are those of CompoundButton. Its text, when it has one, is its label on
 * the left, with the track at its default size on the right.
 */
public class SwitchButton extends CompoundButton {

    private static final int COLOR_TRACK_ON = 0xFF4CD964;
    private static final int COLOR_TRACK_OFF = 0xFFDDDDDD;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrackRect = new RectF();
    private int mDefaultWidth;
    private int mDefaultHeight;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default track size is 50 by 30 passed through XDensityUtil.dp2px; it is used by both
        // measuring and drawing.
        mDefaultWidth = XDensityUtil.dp2px(context, 50);
        mDefaultHeight = XDensityUtil.dp2px(context, 30);
        // Clickable lets a tap reach CompoundButton's toggle; the background and button drawable
        // are cleared because onDraw never calls super and paints everything visible.
        setClickable(true);
        setBackground(null);
        setButtonDrawable(null);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a label, the width is the text width plus half the track height as a gap. Example:
        // text 40 px wide with a 30 px default height gives 40 + 15 + 50 = 105 px wanted.
        int labelWidth = getText().length() == 0 ? 0 : (int) Math.ceil(getPaint().measureText(getText().toString())) + mDefaultHeight / 2;
        setMeasuredDimension(resolveSize(labelWidth + mDefaultWidth, widthMeasureSpec),
                resolveSize(Math.max(mDefaultHeight, labelWidth == 0 ? 0 : getLineHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        boolean labelled = getText().length() > 0;
        if (labelled) {
            Paint label = getPaint();
            label.setColor(getCurrentTextColor());
            Paint.FontMetrics metrics = label.getFontMetrics();
            // The ascent is negative, so this baseline centres the glyph box in the content
            // height.
            canvas.drawText(getText().toString(), getPaddingLeft(), getPaddingTop() + (height - metrics.ascent - metrics.descent) / 2f, label);
        }
        // Unlabelled, the track fills the whole content area; labelled, it keeps at most its
        // default size and sits at the right.
        float trackWidth = labelled ? Math.min(mDefaultWidth, width) : width;
        float trackHeight = labelled ? Math.min(mDefaultHeight, height) : height;
        float radius = trackHeight / 2f;
        float left = getPaddingLeft() + width - trackWidth;
        float top = getPaddingTop() + (height - trackHeight) / 2f;
        mTrackRect.set(left, top, left + trackWidth, top + trackHeight);
        mPaint.setColor(isChecked() ? COLOR_TRACK_ON : COLOR_TRACK_OFF);
        canvas.drawRoundRect(mTrackRect, radius, radius, mPaint);

        // The thumb sits 2 units inside the track's rounded end, at the right end when checked and
        // the left end otherwise.
        float thumbRadius = radius - XDensityUtil.dp2px(getContext(), 2);
        float centerX = isChecked() ? mTrackRect.right - radius : mTrackRect.left + radius;
        mPaint.setColor(isEnabled() ? Color.WHITE : 0xFFF0F0F0);
        canvas.drawCircle(centerX, mTrackRect.centerY(), thumbRadius, mPaint);
    }
}
