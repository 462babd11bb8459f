/*
 * Shows an image-based tip popover inside a given ViewGroup, placed directly above or below a
 * source rectangle given in screen coordinates. showPopoverFromRectInViewGroup adds this layout to
 * the parent and reads the parent's screen frame. It computes one candidate rect per permitted
 * arrow direction, keeps the one with the largest area and sizes and offsets the ImageView into
 * it. With a background, the layout fills the parent with a dim color, and any click or touch on
 * it dismisses the popover; without one it wraps its content, and click listeners go to the image.
 * The delegate is called before and after showing and dismissing, and dismissPopover detaches
 * everything so the same instance can be shown again.
 */
package com.cytevan.core.support.widgets;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntDef;
import android.support.v4.util.ArrayMap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.support.utils.XResourcesUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public class TipScreenPopoverView extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {
    private ImageView popoverView;
    private int backdrawResId;
    /**
     * Requested content size; a zero component means that axis uses all the space available on
     * that side of the source rect.
     */
    private Point contentSizeForViewInPopover = new Point(0, 0);
    /**
     * contentSizeForViewInPopover plus the ImageView's padding; this is the size the placement
     * methods actually clamp to.
     */
    private Point realContentSize = new Point(0, 0);


    /**
     * UIPopoverArrowDirection
     */

    public static final int PopoverArrowDirectionUp = 1;
    /**
     * Directions are distinct bits so callers can OR them into one permittedArrowDirections mask.
     */
    public static final int PopoverArrowDirectionDown = 1 << 1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PopoverArrowDirectionUp, PopoverArrowDirectionDown})
    public @interface PopoverArrowDirection {
    }


    private ViewGroup parentView;
    /**
     * Keyed by direction flag and rebuilt on every show, so stale candidates from an earlier show
     * are never reused.
     */
    private Map<Integer, Rect> possibleRects;
    /**
     * Screen-space frame of parentView, measured at show time; every candidate rect is expressed
     * relative to its top-left corner.
     */
    private Rect popoverLayoutRect;


    public interface PopoverViewDelegate {
        void popoverViewWillShow(TipScreenPopoverView popoverView);

        void popoverViewDidShow(TipScreenPopoverView popoverView);

        void popoverViewWillDismiss(TipScreenPopoverView popoverView);

        void popoverViewDidDismiss(TipScreenPopoverView popoverView);
    }


    private PopoverViewDelegate delegate;


    /**
     * Converts a view's on-screen position plus its current size into a Rect, so a view not yet
     * laid out yields an empty rect at its location.
     */
    public static Rect getFrameForView(View view) {
        int[] frame = new int[2];
        view.getLocationOnScreen(frame);
        return new Rect(frame[0], frame[1], frame[0] + view.getWidth(), frame[1] + view.getHeight());
    }

    public TipScreenPopoverView(Context context, @DrawableRes int backdrawResId) {
        super(context);
        initPopoverView(backdrawResId, true);
    }

    public TipScreenPopoverView(Context context, @DrawableRes int backdrawResId, Point contentSizeForViewInPopover) {
        super(context);
        initPopoverView(backdrawResId, true);
        setContentSizeForViewInPopover(contentSizeForViewInPopover);
    }

    public TipScreenPopoverView(Context context, @DrawableRes int backdrawResId, Point contentSizeForViewInPopover, boolean background) {
        super(context);
        initPopoverView(backdrawResId, background);
        setContentSizeForViewInPopover(contentSizeForViewInPopover);
    }


    public TipScreenPopoverView(Context context, @DrawableRes int backdrawResId, boolean background) {
        super(context);
        initPopoverView(backdrawResId, background);
    }

    public TipScreenPopoverView(Context context, AttributeSet attrs, int defStyleAttr, @DrawableRes int backdrawResId, boolean background) {
        super(context, attrs, defStyleAttr);
        initPopoverView(backdrawResId, background);
    }

    public TipScreenPopoverView(Context context, AttributeSet attrs, @DrawableRes int backdrawResId, boolean background) {
        super(context, attrs);
        initPopoverView(backdrawResId, background);
    }


    /**
     * havaBackgroundColor must run before popoverView exists: it stores haveBackground first, so
     * the overridden setOnClickListener routes to super instead of dereferencing the still-null
     * image view.
     */
    private void initPopoverView(@DrawableRes int backdrawResId, boolean background) {
        havaBackgroundColor(background);
        popoverView = new ImageView(getContext());
        this.backdrawResId = backdrawResId;
        popoverView.setImageBitmap(XResourcesUtil.getResourceToBitmap(backdrawResId));
    }


    /**
     * With a background the whole dimmed layout is clickable; without one only the image receives
     * clicks, so taps elsewhere pass through.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        if (haveBackground) {
            super.setOnClickListener(l);
        } else {
            popoverView.setOnClickListener(l);
        }
    }

    boolean haveBackground;

    void havaBackgroundColor(boolean background) {
        this.haveBackground = background;
        if (background) {
            // Translucent black in ARGB that dims the parent area behind the tip.
            setBackgroundColor(0x8A000000);

            // Registers the dismiss-on-click handler; a later caller's setOnClickListener replaces
            // it.
            setOnClickListener(this);

            setOnTouchListener(this);

        } else {
            setBackgroundColor(0);
        }
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dismissPopover();
    }

    /**
     * Returning false leaves the event unconsumed, so normal touch and click handling still runs
     * after the dismiss.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        dismissPopover();
        return false;
    }


    int leftMargin;
    int topMargin;

    /**
     * Extra offsets added to the chosen rect's position; they only take effect at the next show or
     * refreshPosition.
     */
    public void setMargin(int leftMargin, int topMargin) {
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
    }

    private void addPopoverInRect(Rect rect) {
        addView(popoverView);
        adjustPopoverInRect(rect);
    }

    /**
     * The cast requires popoverView to already be a child of this RelativeLayout. Example:
     * rect.top 300, topMargin 10 and parent top padding 20 give a top margin of 290.
     */
    private void adjustPopoverInRect(Rect rect) {
        RelativeLayout.LayoutParams params = (LayoutParams) popoverView.getLayoutParams();
        params.width = rect.width();
        params.height = rect.height();
        params.leftMargin = rect.left + leftMargin;
        params.topMargin = rect.top + topMargin - parentView.getPaddingTop();
        popoverView.setLayoutParams(params);
    }


    /**
     * Picks the key whose rect has the largest area; the comparison uses >=, so on a tie the key
     * iterated first stays, and an empty map returns null.
     */
    private Integer getBestRect() {
        Integer bestKey = null;
        for (final Integer key : possibleRects.keySet()) {
            if (bestKey != null) {
                Rect bestRect = possibleRects.get(bestKey);
                Rect rect = possibleRects.get(key);
                if (bestRect.width() * bestRect.height() >= rect.width() * rect.height()) {
                    continue;
                }
            }
            bestKey = key;
        }
        return bestKey;
    }

    public Point getContentSizeForViewInPopover() {
        return contentSizeForViewInPopover;
    }

    /**
     * Padding is read from popoverView at call time, so changing its padding later does not update
     * realContentSize until this is called again.
     */
    public void setContentSizeForViewInPopover(Point contentSizeForViewInPopover) {
        this.contentSizeForViewInPopover = contentSizeForViewInPopover;
        realContentSize = new Point(contentSizeForViewInPopover);
        realContentSize.x += popoverView.getPaddingLeft() + popoverView.getPaddingRight();
        realContentSize.y += popoverView.getPaddingTop() + popoverView.getPaddingBottom();
    }

    public PopoverViewDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(PopoverViewDelegate delegate) {
        this.delegate = delegate;
    }


    /**
     * Places the popover below fromRect. Example: parent frame top 100 and height 1000, fromRect
     * bottom 400 gives 700 px of height and top 300; with realContentSize.y 200 the height becomes
     * 200.
     */
    private Rect getRectForArrowUp(Rect popoverLayoutRect, Rect fromRect) {
        int popoverWidth = popoverLayoutRect.width() < 0 ? 0 : popoverLayoutRect.width();
        // Space from the source's bottom edge to the parent's bottom edge, floored at 0.
        int popoverHeight = (popoverLayoutRect.height() - (fromRect.bottom - popoverLayoutRect.top)) < 0 ? 0 : popoverLayoutRect.height() - (fromRect.bottom - popoverLayoutRect.top);

        if (realContentSize.x > 0 && realContentSize.x < popoverWidth) {
            popoverWidth = realContentSize.x;
        }


        if (realContentSize.y > 0 && realContentSize.y < popoverHeight) {
            popoverHeight = realContentSize.y;
        }

        // Centers on the source horizontally, then clamps. Example: centerX 500, parent left 0 and
        // width 1080, popoverWidth 400 give left 300; centerX 1000 gives 800, clamped to 680.
        int left = fromRect.centerX() - popoverLayoutRect.left - popoverWidth / 2;
        if (left < 0) {
            left = 0;
        } else {
            if (left + popoverWidth > popoverLayoutRect.width()) {
                left = popoverLayoutRect.width() - popoverWidth;
            }
        }

        int top = fromRect.bottom - popoverLayoutRect.top;

        return new Rect(left, top, left + popoverWidth, top + popoverHeight);
    }

    /**
     * Places the popover above fromRect, with its bottom edge on the source's top edge.
     */
    private Rect getRectForArrowDown(Rect popoverLayoutRect, Rect fromRect) {
        int popoverWidth = popoverLayoutRect.width() < 0 ? 0 : popoverLayoutRect.width();
        // Space from the parent's top edge to the source's top edge, floored at 0.
        int popoverHeight = (fromRect.top - popoverLayoutRect.top) < 0 ? 0 : (fromRect.top - popoverLayoutRect.top);

        if (realContentSize.x > 0 && realContentSize.x < popoverWidth) {
            popoverWidth = realContentSize.x;
        }


        if (realContentSize.y > 0 && realContentSize.y < popoverHeight) {
            popoverHeight = realContentSize.y;
        }

        int left = fromRect.centerX() - popoverLayoutRect.left - popoverWidth / 2;
        if (left < 0) {
            left = 0;
        } else {
            if (left + popoverWidth > popoverLayoutRect.width()) {
                left = popoverLayoutRect.width() - popoverWidth;
            }
        }

        // Subtracting the height puts the bottom edge at fromRect.top, in parent-relative
        // coordinates.
        int top = fromRect.top - popoverLayoutRect.top - popoverHeight;

        return new Rect(left, top, left + popoverWidth, top + popoverHeight);
    }


    /**
     * Adds one candidate per bit set in the mask; a mask with neither bit leaves the map empty.
     */
    private void addAvailableRects(Rect popoverLayoutRect,Rect fromRect, int arrowDirections) {
        possibleRects = new ArrayMap<>();
        if ((arrowDirections & PopoverArrowDirectionUp) != 0) {
            possibleRects.put(PopoverArrowDirectionUp, calculateAvailableRects(popoverLayoutRect,fromRect, PopoverArrowDirectionUp));
        }
        if ((arrowDirections & PopoverArrowDirectionDown) != 0) {
            possibleRects.put(PopoverArrowDirectionDown, calculateAvailableRects(popoverLayoutRect,fromRect, PopoverArrowDirectionDown));
        }

    }

    /**
     * The Up bit is tested first, so a value with both bits set yields the upward rect; a value
     * with neither throws IllegalArgumentException.
     */
    private Rect calculateAvailableRects(Rect popoverLayoutRect,Rect fromRect, @PopoverArrowDirection int arrowDirection) {
        Rect rect;
        if ((arrowDirection & PopoverArrowDirectionUp) != 0) {
            rect = getRectForArrowUp(popoverLayoutRect,fromRect);
        } else if ((arrowDirection & PopoverArrowDirectionDown) != 0) {
            rect = getRectForArrowDown(popoverLayoutRect,fromRect);
        } else {
            throw new IllegalArgumentException("无法识别的箭头方向");
        }
        return rect;
    }


    /***
     * 把PopoverView添加到parentView中，并选取可用面积最大的箭头方向显示
     */
    public void showPopoverFromRectInViewGroup(ViewGroup parentView,Rect fromRect, int permittedArrowDirections) {
        // Acts only while detached, so a second call while showing is ignored and fires no
        // delegate callbacks.
        if (getParent() == null) {
            show = true;
            if (delegate != null) {
                delegate.popoverViewWillShow(this);
            }
            this.parentView = parentView;
            // Full size with a background so the dim layer covers the parent and catches outside
            // taps.
            parentView.addView(this, haveBackground ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Measured right after addView, before a layout pass, so it relies on the parent's own
            // screen position and size.
            popoverLayoutRect = getFrameForView(this.parentView);

            addAvailableRects(popoverLayoutRect,fromRect, permittedArrowDirections);
            Integer bestKey = getBestRect();
            Rect rect = possibleRects.get(bestKey);
            // dismissPopover clears the drawable, so the bitmap is reloaded when the instance is
            // shown again.
            if (popoverView.getDrawable() == null) {
                popoverView.setImageBitmap(XResourcesUtil.getResourceToBitmap(backdrawResId));
            }
            addPopoverInRect(rect);

            if (delegate != null) {
                delegate.popoverViewDidShow(this);
            }
        }
    }

    /***
     * 刷新PopoverView的位置
     */
    public void refreshPosition(Rect fromRect,  @PopoverArrowDirection int permittedArrowDirections) {
        // Unlike show, this uses this view's own screen frame as the bounds and computes a single
        // direction, with no area comparison.
        Rect rect = getFrameForView(this);
        rect = calculateAvailableRects(rect,fromRect, permittedArrowDirections);
        adjustPopoverInRect(rect);
    }

    boolean show = false;

    public boolean isShow() {
        return show;
    }

    /**
     * removeAllViews detaches popoverView, so the next show's addView does not fail because the
     * child already has a parent; parentView is kept after removal.
     */
    public void dismissPopover() {
        show = false;
        if (delegate != null) {
            delegate.popoverViewWillDismiss(this);
        }
        popoverView.setImageDrawable(null);
        removeAllViews();
        if (parentView != null) {
            parentView.removeView(this);
        }
        if (delegate != null) {
            delegate.popoverViewDidDismiss(this);
        }

    }
}
