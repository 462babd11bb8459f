/*
 * Builds a row of two TextViews, a fixed name label and a settable value, styled from
 * BillItemTextView XML attributes. Only the attribute constructor creates the labels. setValueText
 * fills in the value, or hides the whole row when the text is empty.
 */
package com.cytevan.job.view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.job.R;

public class BillItemTextView extends LinearLayout {
    private TextView tvValue;

    public BillItemTextView(Context context) {
        super(context);
    }

    public BillItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BillItemTextView);

        // Colors default to opaque 0xFF333333. Sizes default to 15, which is read as pixels and
        // applied in px units, not sp.
        @ColorInt int nameColor = typedArray.getColor(R.styleable.BillItemTextView_nameColor, 0xFF333333);
        float nameSize = typedArray.getDimension(R.styleable.BillItemTextView_nameSize, 15);

        @ColorInt int valueColor = typedArray.getColor(R.styleable.BillItemTextView_valueColor, 0xFF333333);
        float valueSize = typedArray.getDimension(R.styleable.BillItemTextView_valueSize, 15);

        String name = typedArray.getString(R.styleable.BillItemTextView_nameString);
        // A missing name attribute leaves the name label blank.
        if (name == null) name = "";

        typedArray.recycle();

        TextView tvName = new TextView(getContext());
        tvValue = new TextView(getContext());

        if (!XTextUtil.isEmpty(name)) tvName.setText(name);
        addView(tvName);
        addView(tvValue);
        initView(tvName, nameColor, nameSize);
        initView(tvValue, valueColor, valueSize);

    }

    private void initView(TextView tv, int color, float textSize) {
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setValueText(String text) {
        // Empty text hides the whole view. A later non-empty value sets the text but does not make
        // the view visible again.
        if (XTextUtil.isEmpty(text)) {
            setVisibility(GONE);
        } else {
            // tvValue is null when the view is built with the single-argument constructor, and in
            // that case the text is dropped.
            if (tvValue != null) tvValue.setText(text);
        }
    }

}
