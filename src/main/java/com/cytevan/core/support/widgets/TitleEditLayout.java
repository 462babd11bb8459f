/*
 * Provides a title row with an EditText, inflated from title_edit_layout. Only the AttributeSet
 * constructor inflates the layout and assigns edtContent; it reads the title, initial content,
 * text color, gravity and editability from the TitleTextLayout styleable. The public methods
 * forward text, watchers and clicks to that EditText.
 */
package com.cytevan.core.support.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.support.R;

public class TitleEditLayout extends LinearLayout {
    /**
     * When false, the field shows text but takes no keyboard input.
     */
    boolean editenabled = true;
    String title;
    String content;
    int color;
    int gravity;
    public EditText edtContent;

    public TitleEditLayout(Context context) {
        super(context);
    }

    public TitleEditLayout(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // The array is recycled in finally so it is released even if reading an attribute throws.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleTextLayout);
        try {
            title = ta.getString(R.styleable.TitleTextLayout_titlelayout_title);
            content = ta.getString(R.styleable.TitleTextLayout_titlelayout_content);
            color = ta.getColor(R.styleable.TitleTextLayout_titlelayout_content_color, 0);
            // A value of 0 means unset, so the layout's own gravity is kept.
            gravity = ta.getInt(R.styleable.TitleTextLayout_titlelayout_content_gravity, 0);
            editenabled = ta.getBoolean(R.styleable.TitleTextLayout_titlelayout_content_editenabled, true);
        } finally {
            ta.recycle();
        }

        View.inflate(context, R.layout.title_edit_layout, this);


        edtContent = (EditText) findViewById(R.id.title_edit_content);
        if (title != null) {
            ((TextView) findViewById(R.id.title_edit_title)).setText(String.valueOf(title));
        }
        if (content != null) {
            edtContent.setText(content + "");
        }
        // Color 0 is treated as unset, so the inflated layout's text color stays.
        if (color != 0) {
            edtContent.setTextColor(color);
        }
        if (gravity != 0) {
            edtContent.setGravity(gravity);
        }

        if (!editenabled) {
            edtContent.setCursorVisible(false);
            // TYPE_NULL keeps the soft keyboard from editing the field, and the hidden cursor
            // keeps it looking read-only.
            edtContent.setInputType(InputType.TYPE_NULL);
        }

    }


    public void addTextChangedListener(TextWatcher watcher) {
        edtContent.addTextChangedListener(watcher);


    }


    /**
     * Taps on the EditText would otherwise not reach the layout's listener, so each ACTION_UP is
     * forwarded with the layout as the clicked view. This replaces any earlier touch listener on
     * the field.
     */
    @Override
    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(listener);

        edtContent.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        listener.onClick(TitleEditLayout.this);
                        break;
                }
                // Returning false lets the EditText still process the touch for focus and cursor
                // placement.
                return false;
            }
        });
    }


    public void setText(String text) {
        edtContent.setText(text);
    }

    public Editable getText() {
        return edtContent.getText();
    }


}
