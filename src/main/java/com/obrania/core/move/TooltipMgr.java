package com.obrania.core.move;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;

/**
 * Keeps the one floating live window: a MoveView added to the WindowManager above every screen,
 * dragged by its touch events.
 */
public class TooltipMgr {

    private static final String TAG = "TooltipMgr";

    /**
     * updateUI type: show the floating window.
     */
    public static final int TYPE_SHOW = 1;
    /**
     * updateUI type: the floating window was tapped.
     */
    public static final int TYPE_CLICK = 6;

    private static TooltipMgr instance;

    private Context context;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private MoveView moveChildView;
    private boolean showing;

    private float touchDownRawX;
    private float touchDownRawY;
    private int touchDownX;
    private int touchDownY;

    private TooltipMgr() {
    }

    public static synchronized TooltipMgr getInstance() {
        if (instance == null) {
            instance = new TooltipMgr();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        if (layoutParams == null) {
            layoutParams = new WindowManager.LayoutParams();
            layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            layoutParams.format = PixelFormat.RGBA_8888;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Size of the floating window in pixels; it starts at the right edge, a quarter down the screen.
     */
    public void initLayoutParams(int width, int height) {
        if (layoutParams == null) return;
        layoutParams.width = width;
        layoutParams.height = height;
        if (context != null) {
            layoutParams.x = ScreenUtil.getScreenWidth(context) - width;
            layoutParams.y = ScreenUtil.getScreenHeight(context) / 4;
        }
    }

    /**
     * The view shown in the floating window; an earlier one still shown is removed first.
     */
    public void setMoveChildView(MoveView moveView) {
        if (moveChildView != null && moveChildView != moveView) {
            closeWindows();
        }
        moveChildView = moveView;
    }

    public void updateUI(Context context, int type, Object data) {
        if (windowManager == null) {
            init(context);
        }
        if (type == TYPE_SHOW) {
            if (!showing && moveChildView != null) {
                try {
                    windowManager.addView(moveChildView, layoutParams);
                    showing = true;
                } catch (RuntimeException e) {
                    // Without the overlay permission the window cannot be added.
                    Log.e(TAG, "show floating window failed: " + e.getMessage());
                }
            }
        } else if (showing && moveChildView != null) {
            windowManager.updateViewLayout(moveChildView, layoutParams);
        }
    }

    /**
     * Moves the floating window with the finger, relative to where the touch went down.
     */
    public void updataChatBall(MotionEvent event) {
        if (!showing || moveChildView == null) return;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownRawX = event.getRawX();
                touchDownRawY = event.getRawY();
                touchDownX = layoutParams.x;
                touchDownY = layoutParams.y;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                layoutParams.x = touchDownX + (int) (event.getRawX() - touchDownRawX);
                layoutParams.y = touchDownY + (int) (event.getRawY() - touchDownRawY);
                windowManager.updateViewLayout(moveChildView, layoutParams);
                break;
        }
    }

    public void closeWindows() {
        if (showing && moveChildView != null && windowManager != null) {
            windowManager.removeView(moveChildView);
        }
        showing = false;
    }

    /**
     * Closes the window and lets its view go.
     */
    public void destroy() {
        closeWindows();
        if (moveChildView != null) {
            moveChildView.onDestroy();
            moveChildView = null;
        }
    }
}
