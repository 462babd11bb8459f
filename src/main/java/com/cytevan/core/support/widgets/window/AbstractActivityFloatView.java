/*
 * Declares the lifecycle hooks of a web view widget: default setup, activity results and teardown.
 */
package com.cytevan.core.support.widgets.window;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.widgets.ActivityDetector;

public abstract class AbstractActivityFloatView extends BaseActivityWindowView {
    /**
     * Set by the constructor or setDraggable; decides whether setContentView wraps the view, and
     * canUpdatePosition returns it, so finger motion only counts as a drag while it is true.
     */
    private boolean draggable = true;
    /**
     * 是否启用靠边
     */
    private boolean enablePullOver = true;
    private FloatContainer rootContainer;
    private OnDragListener dragCallback;
    private DragEvent currentEvent;

    /**
     * Set by moveToEdge to twice the slide distance over the window width; scaleSmall and
     * scaleRecover narrow the content by 0.3 times this value.
     */
    private float pullOverRatio = 0;
    private float xProportion;
    private float yProportion;
    /**
     * Half the screen width, read once when the object is built; an absolute x below it counts as
     * nearer the left edge, e.g. 540 on a 1080-pixel-wide screen.
     */
    private int middleX = XScreenUtil.getScreenWidth() / 2;
    /**
     * Scale pair rebuilt after each edge slide: scaleLargeAnimation narrows the content, then
     * scaleSmallAnimation widens it back.
     */
    private Animation scaleLargeAnimation;
    private Animation scaleSmallAnimation;

    /**
     * Wrapping follows the flag at the time setContentView runs; a later setDraggable only changes
     * whether movement counts as a drag.
     */
    public AbstractActivityFloatView(boolean draggable) {
        this.draggable = draggable;
    }

    @Override
    public void setContentView(final View view) {
        if (view == null) {
            if (rootContainer != null) {
                rootContainer.removeAllViews();
                rootContainer = null;
            }
            super.setContentView(null);
            return;
        }
        if (draggable) {
            // A clickable child consumes ACTION_DOWN, so the container keeps seeing the rest of
            // the gesture in onInterceptTouchEvent; otherwise later MOVE events would not reach
            // it.
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            rootContainer = new FloatContainer(view.getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            rootContainer.addView(view, layoutParams);
            rootContainer.contentView = view;
            super.setContentView(rootContainer);
        } else {
            if (rootContainer != null) {
                rootContainer.removeAllViews();
                rootContainer = null;
            }
            super.setContentView(view);
        }
    }

    @Override
    protected void onShown() {
        super.onShown();
        // Only draggable windows have a wrapper, so only they snap to an edge when first shown.
        if (rootContainer != null) {
            rootContainer.moveToEdge();
        }
    }

    @Override
    protected boolean show(WindowManager.LayoutParams params) {
        boolean sw = super.show(params);
        if (sw) {
            reCalcPositionRatio();
        }
        return sw;
    }

    /**
     * 设置拖拽回调
     *
     * @param callback 拖拽触发的回调
     */
    public void setOnDragListener(OnDragListener callback) {
        dragCallback = callback;
    }

    /**
     * 获取当前窗口X轴的比例，相对于当窗口初始化整个窗口X轴的像素
     *
     * @return 当前窗口X轴的比例
     */
    public float getPositionXRatio() {
        return xProportion;
    }

    /**
     * 获取当前窗口Y轴的比例，相对于当窗口初始化整个窗口Y轴的像素
     *
     * @return 当前窗口Y轴的比例
     */
    public float getPositionYRatio() {
        return yProportion;
    }

    /**
     * 更新窗口当前的比例
     */
    protected void reCalcPositionRatio() {
        // Ratios are relative to the top activity's window: an absolute x of 270 in a
        // 1080-pixel-wide window gives 0.25.
        Activity currentActivity = ActivityDetector.getInstance().getTopActivity();
        int height = XScreenUtil.getWindowHeight(currentActivity);
        int width = XScreenUtil.getWindowWidth(currentActivity);
        Point p = getAbsolutePos();
        xProportion = p.x / (float) width;
        yProportion = p.y / (float) height;
    }

    /**
     * 是否允许暂时性缩小弹跳到边的效果
     *
     * @param pullOver true:允许，false:不允许
     */
    protected void enablePullOver(boolean pullOver) {
        enablePullOver = pullOver;
    }

    protected void setDraggable(boolean drag) {
        draggable = drag;
    }

    protected boolean isPullOverEnable() {
        return enablePullOver;
    }

    protected boolean canUpdatePosition() {
        return draggable;
    }

    @Override
    protected void onUpdatePos(int x, int y, int gravity) {
        reCalcPositionRatio();
    }

    /**
     * 当窗口靠到边的时候触发的回调
     */
    protected void onPullOver() {
    }

    /**
     * 当前窗口距离最近的边, 3: left, 5:right
     *
     * @return 窗口最近的边位置
     */
    protected int currentNearEdge() {
        // Ties go to the right: an x exactly at middleX returns Gravity.RIGHT.
        if (getAbsolutePos().x < middleX) {
            return Gravity.LEFT;
        } else {
            return Gravity.RIGHT;
        }
    }

    private void dragStart(float startX, float startY) {
        // One event object per gesture; the later drag methods mutate it, so a listener that keeps
        // the reference sees its fields change, while startX and startY stay where the drag was
        // detected.
        currentEvent = new DragEvent();
        currentEvent.startX = startX;
        currentEvent.startY = startY;
        currentEvent.posX = startX;
        currentEvent.posY = startY;
        currentEvent.currentAction = DragEvent.DRAG_START;
        listenerCallback(currentEvent);
    }

    private void dragMoving(float posX, float posY) {
        // Needs dragStart to have run first, since currentEvent is created there.
        currentEvent.posX = posX;
        currentEvent.posY = posY;
        currentEvent.currentAction = DragEvent.DRAG_MOVE;
        listenerCallback(currentEvent);
    }

    private void dragDrop(float posX, float posY) {
        currentEvent.posX = posX;
        currentEvent.posY = posY;
        currentEvent.currentAction = DragEvent.DRAG_DROP;
        listenerCallback(currentEvent);
    }

    private void dragCancel(float posX, float posY) {
        currentEvent.posX = posX;
        currentEvent.posY = posY;
        currentEvent.currentAction = DragEvent.DRAG_CANCEL;
        listenerCallback(currentEvent);
    }

    private void listenerCallback(DragEvent curEvent) {
        if (dragCallback != null) {
            dragCallback.onDrag(attachView, curEvent);
        }
    }

    protected int minMoveDistance() {
        // Threshold in raw pixels; motion must exceed it on either axis before a gesture becomes a
        // drag. Subclasses can override it.
        return 10;
    }

    /**
     * 给窗口添加一个弹跳动画效果
     */
    private class FloatContainer extends FrameLayout {
        /**
         * Set once the gesture is recognised as a drag; returning it from onInterceptTouchEvent
         * routes later events to onTouchEvent.
         */
        private boolean intercepted;
        private float startX;
        private float startY;
        /**
         * Finger offset from the window's absolute position at ACTION_DOWN, kept so the window
         * does not jump under the finger while dragging.
         */
        private float startRelativeX;
        private float startRelativeY;
        private float currentX;
        private float currentY;
        /**
         * True until dragStart has fired for this gesture, so the start callback is sent only
         * once.
         */
        private boolean actionNoneDrag;
        /**
         * True from dragStart until a cancel or the next ACTION_DOWN; onTouchEvent only handles
         * the gesture while it is set.
         */
        private boolean isDuringAction;
        private View contentView;

        public FloatContainer(Context context) {
            super(context);
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            final int action = event.getAction();
            currentX = event.getRawX();
            currentY = event.getRawY();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Each new gesture resets the drag state and records where it began; DOWN
                    // itself is not intercepted, so the child can still get a click.
                    intercepted = false;
                    actionNoneDrag = true;
                    isDuringAction = false;
                    startX = currentX;
                    startY = currentY;
                    recordStartPosition(event);
                    break;

                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    if (!intercepted) {
                        intercepted = isMove();
                    }
                    // The first event past the threshold starts the drag; from then on events go
                    // to onTouchEvent instead of the child.
                    if (intercepted && actionNoneDrag) {
                        dragStart(currentX, currentY);
                        actionNoneDrag = false;
                        isDuringAction = true;
                        // If the threshold is first crossed on ACTION_UP, no later event comes, so
                        // the drag is started, moved, dropped and snapped in one step.
                        if (action == MotionEvent.ACTION_UP) {
                            moveToPosition(event);
                            dragDrop(currentX, currentY);
                            moveToEdge();
                        }
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                    // Only a drag that already started reports a cancel; a cancelled tap sends
                    // nothing.
                    if (isDuringAction) {
                        dragCancel(currentX, currentY);
                    }
                    intercepted = false;
                    actionNoneDrag = false;
                    isDuringAction = false;
                    break;
                default:
                    break;
            }

            // The non-short-circuit or still runs FrameLayout's own interception for every event.
            return intercepted | super.onInterceptTouchEvent(event);
        }

        private boolean isMove() {
            boolean move = Math.abs(currentX - startX) > minMoveDistance()
                    || Math.abs(currentY - startY) > minMoveDistance();
            if (move) {
                // Movement past the threshold is ignored while the window is not draggable, so the
                // child keeps the gesture.
                move = canUpdatePosition();
            }
            return move;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent me) {
            if (!isDuringAction) {
                return super.onTouchEvent(me);
            }

            currentX = me.getRawX();
            currentY = me.getRawY();
            switch (me.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;

                case MotionEvent.ACTION_MOVE:
                    moveToPosition(me);
                    dragMoving(currentX, currentY);
                    break;

                case MotionEvent.ACTION_UP:
                    moveToPosition(me);
                    dragDrop(currentX, currentY);
                    moveToEdge();
                    break;

                case MotionEvent.ACTION_CANCEL:
                    dragCancel(currentX, currentY);
                    moveToEdge();
                    break;

                default:
                    break;

            }
            // Consumes every event during a drag so the gesture stays with the container.
            return true;
        }

        private void recordStartPosition(MotionEvent me) {
            float currentEventX = me.getRawX();
            float currentEventY = me.getRawY();

            Point absolutePos = AbstractActivityFloatView.this.getAbsolutePos();
            // Example: finger at raw x 300 with the window at absolute x 250 gives 50;
            // moveToPosition subtracts it again, so the window keeps that offset under the finger.
            startRelativeX = currentEventX - absolutePos.x;
            startRelativeY = currentEventY - absolutePos.y;
        }

        private void moveToPosition(MotionEvent me) {
            float currentEventX = me.getRawX();
            float currentEventY = me.getRawY();
            // The finger point minus the stored offset is an absolute position; getPosInWindow
            // converts it before setPos applies it.
            Point p = AbstractActivityFloatView.this.getPosInWindow(
                    new Point((int) (currentEventX - startRelativeX) , (int) (currentEventY - startRelativeY)));
            AbstractActivityFloatView.this.setPos(p.x, p.y);
        }

        @SuppressLint("NewApi")
        private void moveToEdge() {
            // With pull-over disabled the window stays where it was dropped and no scale effect
            // runs.
            if (!enablePullOver) {
                return;
            }
            AbstractActivityFloatView.this.getPosX();
            int gravity = AbstractActivityFloatView.this.getGravity();
            int screenWidth = XScreenUtil.getScreenWidth();
            int endValue;

            // endValue is the x target in the frame of the window's gravity: with LEFT gravity 0
            // is the left edge and screenWidth minus container width, e.g. 1080 - 200 = 880, the
            // right; RIGHT gravity swaps them.
            if (currentNearEdge() == Gravity.RIGHT) {
                // 靠右
                if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
                    endValue = 0;
                } else if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
                    endValue = screenWidth - this.getWidth();
                } else {
                    endValue = (screenWidth - this.getWidth()) / 2;
                }
            } else {
                // 靠左
                if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
                    endValue = screenWidth - this.getWidth();
                } else if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
                    endValue = 0;
                } else {
                    endValue = -(screenWidth - this.getWidth()) / 2;
                }
            }

            // Without ValueAnimator the window jumps straight to endValue; otherwise x is animated
            // over 250 ms with acceleration while y stays fixed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                final ValueAnimator animator = ValueAnimator.ofInt(AbstractActivityFloatView.this.getPosX(), endValue);
                animator.setDuration(250);
                animator.setInterpolator(new AccelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        AbstractActivityFloatView.this.setPos((int) animation.getAnimatedValue(),
                            AbstractActivityFloatView.this.getPosY());
                    }
                });
                if (draggable) {
                    // Moving 540 pixels in a 1080-pixel window gives 1.0, so the content later
                    // narrows to 70 percent; a short hop gives a smaller squeeze.
                    pullOverRatio = 2 * Math.abs((float) AbstractActivityFloatView.this.getPosX() - endValue)
                        / (XScreenUtil.getWindowWidth(ActivityDetector.getInstance().getTopActivity()));
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The squeeze is built only after the slide ends, when the final
                            // position and currentNearEdge are known.
                            AbstractActivityFloatView.this.onPullOver();
                            scaleSmall();
                            contentView.startAnimation(scaleLargeAnimation);
                        }
                    });
                } else {
                    pullOverRatio = 0;
                }
                animator.start();
            } else {
                AbstractActivityFloatView.this.setPos(endValue, AbstractActivityFloatView.this.getPosY());
                AbstractActivityFloatView.this.onPullOver();
                scaleSmall();
                rootContainer.contentView.startAnimation(scaleLargeAnimation);
            }
        }

        private void scaleSmall() {
            // Only width scales, from 1 to 1 - 0.3 * pullOverRatio, pivoting at x equal to the
            // content width when nearer the left edge and at 0 otherwise.
            scaleLargeAnimation = new ScaleAnimation(1.0f, 1.0f - 0.3f * pullOverRatio, 1.0f, 1.0f,
                    (currentNearEdge() == Gravity.LEFT) ? contentView.getWidth() : 0, 0.0f);
            scaleLargeAnimation.setDuration(50);
            scaleLargeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Chained so the content springs back to full width over 50 ms right after the
                    // 50 ms squeeze.
                    scaleRecover();
                    contentView.startAnimation(scaleSmallAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        private void scaleRecover() {
            // Mirror of the squeeze with the same pivot, scaling x from the reduced width back to
            // 1.
            scaleSmallAnimation = new ScaleAnimation(1.0f - 0.3f * pullOverRatio, 1.0f, 1.0f, 1.0f,
                    (currentNearEdge() == Gravity.LEFT) ? contentView.getWidth() : 0, 0.0f);
            scaleSmallAnimation.setDuration(50);
        }
    }

    /**
     * 窗口拖拽的回调监听器
     */
    public interface OnDragListener {
        void onDrag(View v, DragEvent dragEvent);
    }

    /**
     * 拖拽事件
     */
    public static class DragEvent {

        /**
         * Phase codes for getAction: DRAG_START when the threshold is crossed, DRAG_MOVE per move,
         * DRAG_DROP on release, DRAG_CANCEL when the gesture is cancelled.
         */
        public static final int DRAG_START = 0;
        public static final int DRAG_MOVE = 1;
        public static final int DRAG_DROP = 2;
        public static final int DRAG_CANCEL = 3;

        @Action
        private int currentAction;
        private float posX;
        private float posY;
        private float startX;
        private float startY;

        public float getStartX() {
            return startX;
        }

        public float getStartY() {
            return startY;
        }

        public float getPosX() {
            return posX;
        }

        public float getPosY() {
            return posY;
        }

        /**
         * 当前的拖拽事件
         *
         * @return 拖拽事件
         */
        @Action
        public int getAction() {
            return currentAction;
        }

        /**
         * Marker annotation with no members or retention policy; it places no check on the values.
         */
        public @interface Action {
        }
    }
}
