/*
 * Shows a subclass-supplied view as an application-level window through WindowManager, tied to a
 * host Activity. show builds default layout params and adds the view at once, or, when no host is
 * bound yet, polls on the UI handler every 10 ms (up to 100 tries) until bindActivity supplies
 * one. innerShow creates the content via generateContentView when no view is attached, adds it,
 * and then sets isShowing and clears isViewDetached. hide removes the view and drops attachView,
 * so the next show builds a fresh one. The position helpers convert between screen coordinates and
 * gravity-relative offsets kept in the view's LayoutParams, and stateListener hears about shows,
 * hides and moves.
 */
package com.cytevan.core.support.widgets.window;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.helper.AppContextHelper;
import com.cytevan.core.support.utils.helper.UiHandlerHelper;

import java.lang.reflect.Field;

public abstract class BaseActivityWindowView implements BaseWindowViewManager.ManageableWindowView {

    /**
     * Returned by isAlwaysTopOnActivity; when true, the manager rebinds this window to each new
     * Activity instead of keeping it on one.
     */
    protected boolean isAlwaysTopOnActivity = true;

    /**
     * 需要添加到屏幕上的View布局
     */
    protected View attachView;

    /**
     * 窗口正在显示标识，队列中添加后会一直保持为显示状态true，只有调用 hide才会将其关闭。
     */
    protected boolean isShowing = false;
    /**
     * True means innerShow must build a new view with generateContentView. hide sets it, and a
     * successful add or setContentView clears it.
     */
    protected boolean isViewDetached = true;

    /**
     * The screen size is read once, when the instance is created.
     */
    protected int screenWidth = XScreenUtil.getScreenWidth();
    protected int screenHeight = XScreenUtil.getScreenHeight();

    protected ActivityWindowViewListener stateListener;

    /**
     * 强制改变内容布局，一般用于自定义布局
     */
    public void setContentView(View attachView) {
        // Clearing isViewDetached makes the next innerShow add this view instead of generating its
        // own.
        this.attachView = attachView;
        this.isViewDetached = false;
    }

    protected Activity windowHost;

    protected void onShown() {
        if (stateListener != null) {
            stateListener.onShown();
        }
    }

    protected void onHide() {
        if (stateListener != null) {
            stateListener.onHide();
        }
    }

    protected void onUpdatePos(int posX, int posY, int gravity) {
        if (stateListener != null) {
            stateListener.onUpdatePos(posX, posY, gravity);
        }
    }

    @Override
    public void bindActivity(Activity activity) {
        this.windowHost = activity;
    }

    @Override
    public Activity getBindActivity() {
        return windowHost;
    }

    @Override
    public void onSaveAppState(Bundle bundle) {

    }

    @Override
    public void onRestoreAppState(Bundle bundle) {

    }

    @Override
    public void onForegroundChanged(boolean foregroundCheck, ComponentName componentName) {

    }

    @Override
    public void onActivityPaused() {

    }

    @Override
    public void detachAndRecycle() {
        hide(true);
        windowHost = null;
    }

    /**
     * 1. 当前挂载的Activity
     * 2. 绑定时设置的挂载Activity
     * 3. 当前App应用级别Applicaiton
     *
     * @return WindowManager
     */
    protected WindowManager getAttachedWindowManager() {
        WindowManager windowManager = null;
        if (windowHost != null) {
            windowManager = windowHost.getWindowManager();
        }
        // The view's own Activity context takes priority over windowHost.
        if (attachView != null) {
            try {
                Context viewContext = attachView.getContext();
                if (viewContext instanceof Activity) {
                    windowManager = ((Activity) viewContext).getWindowManager();
                } else {
                    // A view built from a non-Activity context discards the host's manager, so the
                    // application window service below is used instead.
                    windowManager = null;
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        if (windowManager == null) {
            windowManager = (WindowManager) AppContextHelper.application().getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    /**
     * 生成默认的WindowManager布局参数，可自定义
     *
     * @return WindowManager.LayoutParams
     */
    protected WindowManager.LayoutParams generateLayoutParams() {
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();

        // TYPE_APPLICATION lies inside the range checkLayoutType accepts; a type outside it makes
        // innerShow refuse to add the view.
        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        windowParams.format = PixelFormat.RGBA_8888;

        // FLAG_NOT_FOCUSABLE和FLAG_NOT_TOUCH_MODAL要搭配使用才有效，前者不获得焦点，则后者默认对事件都点击无效
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // SCREEN_ORIENTATION_BEHIND makes the window follow the orientation of the activity
        // beneath it.
        windowParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        return windowParams;
    }

    /**
     * 显示窗口，调用WindowManager.addView()将View添加到窗口上
     *
     * @param windowParams WindowManager 布局参数
     */
    protected boolean show(final WindowManager.LayoutParams windowParams) {
        // On the deferred path this stays false even if the delayed show later succeeds.
        boolean isSuccess = false;
        if (windowHost != null) {
            isSuccess = innerShow(windowHost, windowParams, false);
        } else {
            // The runnable re-posts itself every 10 ms until windowHost is set or 100 tries have
            // run, about one second in all. Only the latest runnable is stored, and hide can
            // cancel only that one.
            fallbackShowViewRecursion = 0;
            fallbackShowView = new Runnable() {
                @Override
                public void run() {
                    fallbackShowViewRecursion++;
                    if (windowHost != null) {
                        innerShow(windowHost, windowParams, false);
                        fallbackShowView = null;
                    } else {
                        if (fallbackShowViewRecursion < DEFAULT_FALLBACK_SHOW_TIMES) {
                            UiHandlerHelper.getInstance().postDelayed(this, 10);
                        }
                    }
                }
            };
            UiHandlerHelper.getInstance().postDelayed(fallbackShowView, 10, true);
        }
        return isSuccess;
    }

    /**
     * With retryIfExcept, a failed addView is retried once with a freshly generated view, because
     * attachView is nulled first. The call returns isShowing after the attempt.
     */
    protected boolean innerShow(Context context, WindowManager.LayoutParams windowParams, boolean retryIfExcept) {
        boolean isSuccess = false;
        if (checkLayoutType(windowParams.type) && context != null) {
            // A window that is already showing counts as success and is not added again.
            if (isShowing) {
                isSuccess = true;
            } else {
                if (attachView == null || isViewDetached) {
                    attachView = generateContentView(context);
                    setContentView(attachView);
                }

                if (isActivityFullscreen()) {
                    windowParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                }

                // if popup at center, disable the move animation of window
                if ((windowParams.gravity & Gravity.CENTER) == Gravity.CENTER) {
                    reflectPrivateDisableMoveAnimation(windowParams);
                }

                try {
                    // onShown runs before isShowing is set, so an override of onShown still sees
                    // isShowing() as false.
                    getAttachedWindowManager().addView(attachView, windowParams);
                    onShown();
                    isViewDetached = false;
                    isShowing = true;
                } catch (Exception e) {
                    attachView = null;
                    if (retryIfExcept) {
                        innerShow(context, windowParams, false);
                    } else {
                        e.printStackTrace();
                    }
                }
                isSuccess = isShowing;
            }
        }
        return isSuccess;
    }

    /**
     * Sets the hidden PRIVATE_FLAG_NO_MOVE_ANIMATION bit through reflection. Any failure is only
     * printed, and the window is still shown with its default animation.
     */
    private void reflectPrivateDisableMoveAnimation(WindowManager.LayoutParams windowParams) {
        try {
            Class winLayoutParamClazz = Class.forName("android.view.WindowManager$LayoutParams");
            Field privateFlagsField = winLayoutParamClazz.getField("privateFlags");
            int currPrivate = privateFlagsField.getInt(windowParams);
            int changedPrivate = currPrivate | winLayoutParamClazz.getField("PRIVATE_FLAG_NO_MOVE_ANIMATION").getInt(windowParams);
            privateFlagsField.setInt(windowParams, changedPrivate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean show() {
        return show(generateLayoutParams());
    }

    @Override
    public boolean isShowing() {
        return isShowing;
    }

    @Override
    public boolean hide() {
        return hide(false);
    }

    /**
     * isImmediate uses removeViewImmediate, which detachAndRecycle relies on; otherwise removeView
     * is used. A removal error on the immediate path is caught, but on the other path it is not.
     */
    protected boolean hide(boolean isImmediate) {
        boolean isSuccess = true;
        if (isShowing) {
            WindowManager windowManager = getAttachedWindowManager();
            if (windowManager != null) {
                if (isImmediate) {
                    try {
                        windowManager.removeViewImmediate(attachView);
                    } catch (Exception e) { // view may be unattached
                        e.printStackTrace();
                        attachView = null;
                    }
                } else {
                    windowManager.removeView(attachView);
                }
                isViewDetached = true;
                attachView = null;
            }
            // The listener is told, and isShowing is cleared, even when no WindowManager was
            // found.
            onHide();
            isShowing = false;
        } else {
            // When the window is not showing, a pending deferred show is cancelled. The result is
            // false either way.
            if (fallbackShowView != null) {
                UiHandlerHelper.getInstance().removeCallbacks(fallbackShowView);
                fallbackShowView = null;
                isSuccess = false;
            } else {
                isSuccess = false;
            }
        }
        return isSuccess;
    }

    protected boolean isActivityFullscreen() {
        // Uses the attached view's context first, then the host, so it reflects whichever Activity
        // actually holds the view.
        Context context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0)
                return true;
        }
        return false;
    }

    protected Context getContext() {
        if (attachView != null) {
            return attachView.getContext();
        } else if (windowHost != null) {
            return windowHost;
        } else {
            return null;
        }
    }

    /**
     * Accepts only types from TYPE_APPLICATION to LAST_APPLICATION_WINDOW inclusive.
     */
    private boolean checkLayoutType(int type) {
        return (type >= WindowManager.LayoutParams.TYPE_APPLICATION &&
                type <= WindowManager.LayoutParams.LAST_APPLICATION_WINDOW);
    }

    /***
     *
     * @param anchorPos[0] - x
     * @param anchorPos[1] - y
     */
    public void calcPointAnchorOnScreen(int[] anchorPos) {
        // Turns the top-left corner into the view's center. Example: a view at (100,200) measuring
        // 50x30 gives (125,215). With no view, the array is left untouched.
        if (attachView != null) {
            attachView.getLocationOnScreen(anchorPos);
            int anchorX = anchorPos[0] + attachView.getWidth() / 2;
            int anchorY = anchorPos[1] + attachView.getHeight() / 2;
            anchorPos[0] = anchorX;
            anchorPos[1] = anchorY;
        }
    }

    /**
     * 获取当前布局所添加窗口的横坐标，不包含当前Gravity
     *
     * @return 当前窗口横坐标，没有设置过则返回0
     */
    public int getPosX() {
        // This is the offset from the gravity edge, not the screen coordinate; getAbsolutePos
        // performs that conversion.
        return (attachView != null && attachView.getLayoutParams() != null)
                ? ((WindowManager.LayoutParams) attachView.getLayoutParams()).x : 0;
    }

    /**
     * 获取当前布局所添加窗口的纵坐标，不包含当前Gravity
     *
     * @return 当前窗口纵坐标，没有设置过则返回0
     */
    public int getPosY() {
        return (attachView != null && attachView.getLayoutParams() != null)
                ? ((WindowManager.LayoutParams) attachView.getLayoutParams()).y : 0;
    }

    public Point getAbsolutePos() {
        Point relativePos = getRelativePos();
        return getPosInScreen(relativePos);
    }

    public Point getRelativePos() {
        return new Point(getPosX(), getPosY());
    }

    public int getGravity() {
        // Before the view has layout params, START|TOP is reported, which the conversion methods
        // treat as screen coordinates.
        return (attachView != null && attachView.getLayoutParams() != null)
                ? ((WindowManager.LayoutParams) attachView.getLayoutParams()).gravity : (Gravity.START | Gravity.TOP);
    }

    public Point getScreenSizePoint() {
        Point screenSize = new Point();
        // Measures the default display of whichever WindowManager getAttachedWindowManager picks.
        getAttachedWindowManager().getDefaultDisplay().getSize(screenSize);
        return screenSize;
    }

    /**
     * Counts the deferred show attempts; it is reset on each show call.
     */
    private int fallbackShowViewRecursion;
    private Runnable fallbackShowView;
    private static final int DEFAULT_FALLBACK_SHOW_TIMES = 100;


    /**
     * 根据屏幕上的位置计算相对于当前gravity的窗口位置
     *
     * @param posInScreen 屏幕上的真实位置
     * @return 相对于当前gravity的窗口位置
     */
    @SuppressLint("RtlHardcoded")
    protected Point getPosInWindow(Point posInScreen) {
        Point posInWindow = posInScreen;
        int windowGravity = getGravity();
        // Only non left/top gravities convert. RIGHT and BOTTOM measure from the far edge, LEFT
        // and TOP keep the screen value, and anything else measures from the screen center.
        if ((windowGravity & Gravity.LEFT) != Gravity.LEFT | (windowGravity & Gravity.TOP) != Gravity.TOP) {
            Point screenSize = getScreenSizePoint();
            int relativeX;
            if ((windowGravity & Gravity.RIGHT) == Gravity.RIGHT) {
                relativeX = screenSize.x - posInScreen.x;
            } else if ((windowGravity & Gravity.LEFT) == Gravity.LEFT) {
                relativeX = posInScreen.x;
            } else {
                relativeX = posInScreen.x - screenSize.x / 2;
            }

            int relativeY;
            if ((windowGravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
                relativeY = screenSize.y - posInScreen.y;
            } else if ((windowGravity & Gravity.TOP) == Gravity.TOP) {
                relativeY = posInScreen.y;
            } else {
                relativeY = posInScreen.y - screenSize.y / 2;
            }
            posInWindow = new Point();
            posInWindow.set(relativeX, relativeY);
        }
        return posInWindow;
    }

    /**
     * 根据相对窗口的值计算实际屏幕上的位置
     *
     * @param posInWindow 联动相对位置指定一个点位，该点位联系gravity会有不同的坐标取值
     * @return 在屏幕上正实的位置
     */
    @SuppressLint("RtlHardcoded")
    protected Point getPosInScreen(Point posInWindow) {
        // The exact inverse of getPosInWindow. Example on 1080x1920: CENTER offset (60,40) gives
        // (600,1000), and RIGHT|BOTTOM offset (80,120) gives (1000,1800).
        Point posInScreen = posInWindow;
        int windowGravity = getGravity();
        if ((windowGravity & Gravity.LEFT) != Gravity.LEFT | (windowGravity & Gravity.TOP) != Gravity.TOP) {
            posInScreen = new Point();
            Point screenSize = getScreenSizePoint();
            int centerX;
            if ((windowGravity & Gravity.RIGHT) == Gravity.RIGHT) {
                centerX = screenSize.x - posInWindow.x;
            } else if ((windowGravity & Gravity.LEFT) == Gravity.LEFT) {
                centerX = posInWindow.x;
            } else {
                centerX = screenSize.x / 2 + posInWindow.x;
            }

            int centerY;
            if ((windowGravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
                centerY = screenSize.y - posInWindow.y;
            } else if ((windowGravity & Gravity.TOP) == Gravity.TOP) {
                centerY = posInWindow.y;
            } else {
                centerY = screenSize.y / 2 + posInWindow.y;
            }
            posInScreen.set(centerX, centerY);
        }
        return posInScreen;
    }

    protected void setPos(int posX, int posY) {
        setPos(posX, posY, true);
    }

    protected void setPos(int posX, int posY, boolean checkVisible) {
        // With checkVisible false, the params are updated even when the window is not marked
        // showing, provided the view still has WindowManager params.
        if (checkVisible ? isShowing : true) {
            if (attachView != null && attachView.getLayoutParams() != null) {
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) attachView.getLayoutParams();
                // An unchanged position skips both updateViewLayout and the onUpdatePos callback.
                if (layoutParams.x != posX || layoutParams.y != posY) {
                    layoutParams.x = posX;
                    layoutParams.y = posY;
                    getAttachedWindowManager().updateViewLayout(attachView, layoutParams);
                    onUpdatePos(layoutParams.x, layoutParams.y, layoutParams.gravity);
                }
            }
        }
    }

    /**
     * 继承的子类负责提供添加到窗口上的布局View
     *
     * @param context
     * @return 返回添加到窗口上的布局View
     */
    public abstract View generateContentView(Context context);

    @Override
    public boolean isAlwaysTopOnActivity() {
        return isAlwaysTopOnActivity;
    }
}
