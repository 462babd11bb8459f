package com.cytevan.core.business_center.widgets.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import com.cytevan.core.support.utils.XDensityUtil;

/**
 * 监听软键盘弹出和收起的布局
 * The keyboard height is the part of the window's root view that the visible frame leaves
 * uncovered at the bottom. A rise above 100dp counts as the keyboard popping up; subclasses get
 * onSoftPop, onSoftKeyboardHeightChanged and onSoftClose.
 */
public class AutoHeightLayout extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    private boolean softKeyboardPop = false;
    private int softKeyboardHeight = 0;
    private final int minKeyboardHeight;
    private final List<OnPopListener> popListeners = new ArrayList<>();
    private final List<Runnable> closeListeners = new ArrayList<>();

    public interface OnPopListener {
        void onPop(int height);
    }

    public AutoHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        minKeyboardHeight = XDensityUtil.dp2px(context, 100);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onGlobalLayout() {
        View rootView = getRootView();
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int keyboardHeight = rootView.getHeight() - visible.bottom;
        if (keyboardHeight > minKeyboardHeight) {
            if (keyboardHeight != softKeyboardHeight) {
                softKeyboardHeight = keyboardHeight;
                onSoftKeyboardHeightChanged(keyboardHeight);
            }
            if (!softKeyboardPop) {
                softKeyboardPop = true;
                onSoftPop(keyboardHeight);
                for (OnPopListener listener : popListeners) {
                    listener.onPop(keyboardHeight);
                }
            }
        } else if (softKeyboardPop) {
            softKeyboardPop = false;
            onSoftClose();
            for (Runnable listener : closeListeners) {
                listener.run();
            }
        }
    }

    /**
     * onPop runs after each keyboard pop with its height, onClose after each close; both after the
     * subclass's own onSoftPop / onSoftClose.
     */
    public void addOnResizeListener(OnPopListener onPop, Runnable onClose) {
        popListeners.add(onPop);
        closeListeners.add(onClose);
    }

    public boolean isSoftKeyboardPop() {
        return softKeyboardPop;
    }

    /**
     * 软键盘高度变化(第一次弹出时也会回调)
     */
    public void onSoftKeyboardHeightChanged(int height) {

    }

    /**
     * 软键盘弹出
     */
    public void onSoftPop(int height) {

    }

    /**
     * 软键盘收起
     */
    public void onSoftClose() {

    }
}
