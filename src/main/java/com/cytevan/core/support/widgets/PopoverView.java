package com.cytevan.core.support.widgets;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Popover that shows an inflated layout next to a source rect, below it (arrow up) or above it
 * (arrow down), on whichever permitted side offers the larger area. It does not cover the parent,
 * so touches outside the content go through.
 */
public class PopoverView extends RelativeLayout {

    public static final int PopoverArrowDirectionUp = 1;
    public static final int PopoverArrowDirectionDown = 1 << 1;

    private static final long ANIMATION_DURATION_MS = 200;

    public interface PopoverViewDelegate {
        void popoverViewWillShow(PopoverView view);

        void popoverViewDidShow(PopoverView view);

        void popoverViewWillDismiss(PopoverView view);

        void popoverViewDidDismiss(PopoverView view);
    }

    private View popoverView;
    private Point realContentSize = new Point(0, 0);
    private ViewGroup parentView;
    private PopoverViewDelegate delegate;
    private boolean show = false;

    public PopoverView(Context context, @LayoutRes int layoutId) {
        super(context);
        popoverView = LayoutInflater.from(context).inflate(layoutId, this, false);
    }

    public static Rect getFrameForView(View view) {
        int[] frame = new int[2];
        view.getLocationOnScreen(frame);
        return new Rect(frame[0], frame[1], frame[0] + view.getWidth(), frame[1] + view.getHeight());
    }

    /**
     * A zero component fills the available space on that axis. The content view's padding is
     * added, so 200x100 with 10 padding per side becomes 220x120.
     */
    public void setContentSizeForViewInPopover(Point contentSizeForViewInPopover) {
        realContentSize = new Point(contentSizeForViewInPopover);
        if (realContentSize.x > 0) {
            realContentSize.x += popoverView.getPaddingLeft() + popoverView.getPaddingRight();
        }
        if (realContentSize.y > 0) {
            realContentSize.y += popoverView.getPaddingTop() + popoverView.getPaddingBottom();
        }
    }

    public void setDelegate(PopoverViewDelegate delegate) {
        this.delegate = delegate;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * Adds this view to parentView and lays the content out on the permitted side with the larger
     * area. Nothing happens while it is already shown.
     */
    public void showPopoverFromRectInViewGroup(ViewGroup parentView, Rect fromRect, int permittedArrowDirections, boolean animated) {
        if (getParent() != null) {
            return;
        }
        show = true;
        if (delegate != null) {
            delegate.popoverViewWillShow(this);
        }
        this.parentView = parentView;
        parentView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Rect layoutRect = getFrameForView(parentView);

        Rect rect = null;
        if ((permittedArrowDirections & PopoverArrowDirectionUp) != 0) {
            rect = getRectForArrowUp(layoutRect, fromRect);
        }
        if ((permittedArrowDirections & PopoverArrowDirectionDown) != 0) {
            Rect downRect = getRectForArrowDown(layoutRect, fromRect);
            if (rect == null || downRect.width() * downRect.height() > rect.width() * rect.height()) {
                rect = downRect;
            }
        }
        if (rect == null) {
            rect = getRectForArrowUp(layoutRect, fromRect);
        }

        LayoutParams params = new LayoutParams(rect.width(), rect.height());
        params.leftMargin = rect.left - parentView.getPaddingLeft();
        params.topMargin = rect.top - parentView.getPaddingTop();
        addView(popoverView, params);
        if (animated) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(ANIMATION_DURATION_MS).start();
        }
        if (delegate != null) {
            delegate.popoverViewDidShow(this);
        }
    }

    /**
     * Below fromRect: the height is the space from fromRect.bottom to the parent bottom, capped by
     * the content size.
     */
    private Rect getRectForArrowUp(Rect layoutRect, Rect fromRect) {
        int popoverHeight = Math.max(0, layoutRect.height() - (fromRect.bottom - layoutRect.top));
        return placeRect(layoutRect, fromRect, popoverHeight, fromRect.bottom - layoutRect.top, false);
    }

    /**
     * Above fromRect: the height is the space between the parent top and fromRect.top.
     */
    private Rect getRectForArrowDown(Rect layoutRect, Rect fromRect) {
        int popoverHeight = Math.max(0, fromRect.top - layoutRect.top);
        return placeRect(layoutRect, fromRect, popoverHeight, fromRect.top - layoutRect.top, true);
    }

    /**
     * Centres the content on fromRect and clamps it into the parent's width.
     */
    private Rect placeRect(Rect layoutRect, Rect fromRect, int popoverHeight, int edge, boolean above) {
        int popoverWidth = Math.max(0, layoutRect.width());
        if (realContentSize.x > 0 && realContentSize.x < popoverWidth) {
            popoverWidth = realContentSize.x;
        }
        if (realContentSize.y > 0 && realContentSize.y < popoverHeight) {
            popoverHeight = realContentSize.y;
        }
        int left = fromRect.centerX() - layoutRect.left - popoverWidth / 2;
        left = Math.max(0, Math.min(left, layoutRect.width() - popoverWidth));
        int top = above ? edge - popoverHeight : edge;
        return new Rect(left, top, left + popoverWidth, top + popoverHeight);
    }

    public void dissmissPopover(boolean animated) {
        if (!show) {
            return;
        }
        show = false;
        if (delegate != null) {
            delegate.popoverViewWillDismiss(this);
        }
        if (animated && getParent() != null) {
            animate().alpha(0f).setDuration(ANIMATION_DURATION_MS).withEndAction(new Runnable() {
                @Override
                public void run() {
                    removeFromParent();
                }
            }).start();
        } else {
            removeFromParent();
        }
    }

    private void removeFromParent() {
        removeAllViews();
        setAlpha(1f);
        if (parentView != null) {
            parentView.removeView(this);
        }
        if (delegate != null) {
            delegate.popoverViewDidDismiss(this);
        }
    }
}
