/*
 * Subclasses implement the callbacks and the fullscreen and landscape checks. onTouch keeps the
 * down point and the locked direction between events and sends each move, and the final up or
 * cancel, through dispatchMove.
 */
package com.cytevan.media.controller.helper;

import android.content.Context;
import android.support.annotation.IdRes;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 播放区域的手势: 超过 touch slop 后按首次移动的方向分为横向滑动(快进/快退)和纵向滑动(仅全屏或横屏时),
 * 未移动的抬起视为单击。只处理 id 为 viewId 的 view 上的事件。
 */
public abstract class BaseVideoOnTouchListener implements View.OnTouchListener {

    private static final int DIRECTION_NONE = 0;
    private static final int DIRECTION_HORIZON = 1;
    private static final int DIRECTION_VERTICAL = 2;

    @IdRes
    private final int viewId;
    private final int touchSlop;
    private final float density;

    private float downX;
    private float downY;
    private int direction;

    public BaseVideoOnTouchListener(@IdRes int viewId, Context context) {
        this.viewId = viewId;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Events from any other view return false, so the listener handles only the configured
        // view even if it is attached to several.
        if (v.getId() != viewId) return false;
        // Deltas are measured from the last down point; for the down event itself they use the
        // previous gesture's values but are not used.
        float deltaX = event.getX() - downX;
        float deltaY = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                direction = DIRECTION_NONE;
                onActionDown();
                break;
            case MotionEvent.ACTION_MOVE:
                // The direction is fixed the first time either axis passes the slop and stays for
                // the rest of the gesture; with a 16px slop, a move of dx 20 and dy 10 locks
                // horizontal.
                if (direction == DIRECTION_NONE && (Math.abs(deltaX) > touchSlop || Math.abs(deltaY) > touchSlop)) {
                    direction = Math.abs(deltaX) >= Math.abs(deltaY) ? DIRECTION_HORIZON : DIRECTION_VERTICAL;
                }
                dispatchMove(v, deltaX, deltaY, false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (direction == DIRECTION_NONE) {
                    // A cancel without movement gives no click, while a cancel after movement
                    // still delivers a final move with actionUp true.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) onTouchNoMove();
                } else {
                    dispatchMove(v, deltaX, deltaY, true);
                }
                direction = DIRECTION_NONE;
                break;
        }
        // Consuming every event of the matched view, down included, keeps the later moves
        // arriving.
        return true;
    }

    private void dispatchMove(View v, float deltaX, float deltaY, boolean actionUp) {
        if (direction == DIRECTION_HORIZON) {
            // Dragging 270px left on a 1080px wide view gives -0.25; a zero width yields 0 instead
            // of dividing by zero.
            float ratio = v.getWidth() > 0 ? deltaX / v.getWidth() : 0;
            onHorizonMove(deltaX, ratio, actionUp);
        } else if (direction == DIRECTION_VERTICAL && (isFullscreen() || isOrientationLandscape())) {
            // Vertical moves are dropped unless fullscreen or landscape. Distances go out in dp,
            // and the side comes from where the finger went down, not where it is now.
            onVerticalMove(deltaX / density, deltaY / density, downX < v.getWidth() / 2f, actionUp);
        }
    }

    protected abstract void onActionDown();

    /**
     * @param horizonTouchRatio 横向滑动距离占 view 宽度的比例, 向左为负
     */
    protected abstract void onHorizonMove(float deltaX, float horizonTouchRatio, boolean actionUp);

    protected abstract void onVerticalMove(float deltaXInDp, float deltaYInDp, boolean isLeftArea, boolean actionUp);

    protected abstract void onTouchNoMove();

    protected abstract boolean isFullscreen();

    protected abstract boolean isOrientationLandscape();
}
