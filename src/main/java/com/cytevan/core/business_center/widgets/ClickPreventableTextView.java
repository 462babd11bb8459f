/*
 * A text view whose touch result and click delivery are steered by LocalLinkMovementMethod, so a
 * tap lands either on a clickable span or on the view or its parent. Installed as the movement
 * method, LocalLinkMovementMethod sets ignoreSpannableClick when a down or up lands on a span and
 * sets preventClick when it misses. onTouchEvent clears the span flag before each event. Once
 * preventClick is set, it returns only whether a span was hit, so a miss leaves the event to the
 * parent. onClick drops one click while preventClick is set and otherwise forwards to the listener
 * stored by setOnClickListener.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 通过检查Touch事件来判定当前事件应该由TextView消化还是TextView的Click事件消化
 * 如果希望外面布局的Click事件优先，请使用 {@link ClickPreventableTextView.LocalLinkMovementMethod}
 */
public class ClickPreventableTextView extends TextView implements View.OnClickListener{
    private OnClickListener clickListener;
    private boolean preventClick;
    private boolean ignoreSpannableClick;

    public ClickPreventableTextView(Context context) {
        super(context);
    }

    public ClickPreventableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickPreventableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean hasFocusable() {return false;}

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cleared first so the flag reflects only whether the movement method hit a span during
        // this one event.
        ignoreSpannableClick = false;
        boolean ret = super.onTouchEvent(event);
        // With preventClick set, the result is just the span-hit flag, so false hands the event to
        // the parent layout.
        return preventClick ? ignoreSpannableClick : ret;
    }

    public boolean ignoreSpannableClick() {
        return ignoreSpannableClick;
    }

    /**
     * Makes the next onClick drop its click instead of forwarding it.
     */
    public void preventNextClick() {
        preventClick = true;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The caller's listener is kept here while this view registers itself, so every click
        // passes through onClick where preventClick can drop it.
        clickListener = l;
        super.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (preventClick) {
            // The flag is consumed, so exactly one click is dropped and later clicks are forwarded
            // again.
            preventClick = false;
        } else if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    public static class LocalLinkMovementMethod extends LinkMovementMethod {
        /**
         * Created on the first getInstance call and then shared by every widget that uses it.
         */
        static LocalLinkMovementMethod instance;
        public static LocalLinkMovementMethod getInstance() {
            if (instance == null) {
                instance = new LocalLinkMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            boolean ret;
            // Only down and up are tested against spans; moves and other actions go straight to
            // Touch for scrolling.
            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                //减去TextView的内边距
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                //加上滚动偏移
                x += widget.getScrollX();
                y += widget.getScrollY();

                // The corrected touch point becomes a character offset: the line is found from y,
                // then the offset within that line from x.
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // Only spans covering that single offset are found, and the first one is the one
                // acted on.
                ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

                if (links.length != 0) {
                    // Up fires the span's click; down only selects the span's text range as visual
                    // feedback.
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer,
                                buffer.getSpanStart(links[0]),
                                buffer.getSpanEnd(links[0]));
                    }
                    // Marks the hit so the owning view's onTouchEvent reports the event as
                    // consumed.
                    if (widget instanceof ClickPreventableTextView) {
                        ((ClickPreventableTextView) widget).ignoreSpannableClick = true;
                    }
                    ret = true;
                } else {
                    // On a miss the highlight is cleared, Touch still handles scrolling, and the
                    // owning view is flagged so its touch result and next click are suppressed.
                    Selection.removeSelection(buffer);
                    Touch.onTouchEvent(widget, buffer, event);
                    if (widget instanceof ClickPreventableTextView) {
                        ((ClickPreventableTextView) widget).preventClick = true;
                    }
                    ret = false;
                }
            } else {
                ret = Touch.onTouchEvent(widget, buffer, event);
            }
            return ret;
        }
    }
}
