/*
 * Stacks two vertically scrolling children and lets the user drag between them like pages. The top
 * page slides up to reveal the bottom page once the top is scrolled to its end, and slides back
 * down once the bottom is scrolled to its top. Touch listeners on the children set canPullUp and
 * canPullDown. dispatchTouchEvent turns finger movement into the offset mMoveLen, and onLayout
 * places both children from that offset. On release a state of AUTO_UP or AUTO_DOWN is chosen, and
 * MessageTimer sends handler a message every 2 ms, each moving the offset 6.5 px until one page is
 * fully shown.
 */
package com.cytevan.views.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.melnerix.xmrzr.R;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 描述：两个scrollView垂直滑动，切换
 */

public class ScrollViewContainer extends RelativeLayout {


    /**
     * Animation states read by handler: AUTO_UP slides toward the bottom page, AUTO_DOWN slides
     * toward the top page, and DONE means no slide is running.
     */
    public static final int AUTO_UP = 0;
    public static final int AUTO_DOWN = 1;
    public static final int DONE = 2;
    /**
     * Pixels the offset moves per timer message; at one message every 2 ms that is about 3250 px
     * per second.
     */
    public static final float SPEED = 6.5f;


    /**
     * Guards onMeasure so the sizes and the two children are captured only on the first measure
     * pass.
     */
    private boolean isMeasured = false;
    private boolean canPullDown;
    private boolean canPullUp;
    /**
     * When true, onLayout pushes the bottom page down by an extra dp50.
     */
    private boolean isGoodsOnSale = false;


    private VelocityTracker vt;
    private int state = DONE;
    private int mViewHeight;
    private int mViewWidth;
    private float mLastY;
    /**
     * 0 while the top page is shown and 1 once the bottom page is fully shown; the touch listeners
     * and the drag branches check it.
     */
    private int mCurrentViewIndex = 0;
    /**
     * Per-gesture gate: 0 lets moves drag the pages, and any other value blocks dragging until the
     * next ACTION_DOWN resets it.
     */
    private int mEvents;
    private View topView;
    private View bottomView;

    /**
     * Vertical offset of the top page, kept between -mViewHeight (bottom page fully shown) and 0
     * (top page fully shown).
     */
    private float mMoveLen;

    private MessageTimer mTimer;


    public ScrollViewContainer(Context context) {
        super(context);
        init();

    }

    public ScrollViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTimer = new MessageTimer(handler);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // release discarded the timer on detach, so a slide interrupted by detaching is resumed
        // here; startTimer creates a new Timer for it.
        if (state != DONE) {
            mTimer.startTimer(2);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the tick source and drops queued messages so no layout request reaches a detached
        // view.
        mTimer.release();
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * The Handler uses the looper of the thread that builds the view, normally the UI thread, so
     * ticks sent from the Timer thread are applied there.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {

            // Example with mViewHeight 1000 and AUTO_UP starting from -600: about 62 ticks reach
            // -1000, where the offset is clamped, state becomes DONE and the index becomes 1. Once
            // the state is DONE with a nonzero offset, the next tick stops the timer.
            if (mMoveLen != 0) {
                if (state == AUTO_UP) {
                    mMoveLen -= SPEED;
                    if (mMoveLen <= -mViewHeight) {
                        mMoveLen = -mViewHeight;
                        state = DONE;
                        mCurrentViewIndex = 1;
                    }
                } else if (state == AUTO_DOWN) {
                    mMoveLen += SPEED;
                    if (mMoveLen >= 0) {
                        mMoveLen = 0;
                        state = DONE;
                        mCurrentViewIndex = 0;
                    }
                } else {
                    mTimer.stopTimer();
                }
            }
            // Each tick relayouts, so onLayout moves both pages by the new offset.
            requestLayout();
        }

        ;
    };

    ;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // One VelocityTracker is reused across gestures and cleared on each new one; it is
                // recycled and nulled only after a release that starts a slide.
                if (vt == null) {
                    vt = VelocityTracker.obtain();
                } else {
                    vt.clear();
                }

                mLastY = event.getY();
                vt.addMovement(event);
                mEvents = 0;

                break;

            case MotionEvent.ACTION_MOVE:

                vt.addMovement(event);
                // Dragging up needs canPullUp, which the top child's listener set while handling
                // an earlier event of this gesture, because this method runs before the child sees
                // the current event. It also needs that no earlier move in the gesture was
                // blocked.
                if (canPullUp && mCurrentViewIndex == 0 && mEvents == 0) {
                    // 上拉，从上面view(topView)切换到下面view(bottomView)
                    mMoveLen += event.getY() - mLastY;

                    // Clamps the offset to [-mViewHeight, 0]; reaching either end marks that page
                    // as current.
                    if (mMoveLen > 0) {
                        mMoveLen = 0;
                        mCurrentViewIndex = 0;
                    } else if (mMoveLen < -mViewHeight) {
                        mMoveLen = -mViewHeight;
                        mCurrentViewIndex = 1;
                    }

                    // The 8 px slop lets small jitters stay ordinary child touches. The action is
                    // changed before super.dispatchTouchEvent at the end passes the event on, so
                    // the children receive the cancel.
                    if (mMoveLen < -8) {
                        // 已开始垂直拖动，向子view发送取消事件
                        event.setAction(MotionEvent.ACTION_CANCEL);

                    }

                } else if (canPullDown && mCurrentViewIndex == 1 && mEvents == 0) {
                    // 下拉，从下面view(bottomView)切换回上面view(topView)
                    mMoveLen += event.getY() - mLastY;
                    if (mMoveLen < -mViewHeight) {
                        mMoveLen = -mViewHeight;
                        mCurrentViewIndex = 1;
                    } else if (mMoveLen > 0) {
                        mMoveLen = 0;
                        mCurrentViewIndex = 0;
                    }



                    // The same slop, measured from the bottom page's rest position: with
                    // mViewHeight 1000, dragging down past -992 cancels the children.
                    if (mMoveLen > 8-mViewHeight) {
                        // 已开始垂直拖动，向子view发送取消事件
                        event.setAction(MotionEvent.ACTION_CANCEL);
                    }
                } else {
                    // A move that cannot drag blocks the rest of this gesture, so a scroll inside
                    // a child cannot turn into a page drag partway through.
                    mEvents++;
                }
                mLastY = event.getY();
                requestLayout();
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                mLastY = event.getY();
                vt.addMovement(event);
                // Velocity is in pixels per 700 ms; a negative Y velocity means the finger moved
                // up.
                vt.computeCurrentVelocity(700);
                float yVelocity = vt.getYVelocity();

                // Only a partial offset needs a slide; at 0 or -mViewHeight a page is already at
                // rest.
                if (mMoveLen != 0 && mMoveLen != -mViewHeight) {
                    XLogUtil.log().e("xxxxxxxxxxxxxxxxxxxxxxx" + Math.abs(yVelocity));
                    // A slow release snaps to the nearer page. With mViewHeight 1000, an offset of
                    // -500 or less goes up and anything above -500 goes down. A fast fling follows
                    // its direction instead.
                    if (Math.abs(yVelocity) < 500) {
                        if (mMoveLen <= (-mViewHeight / 2)) {
                            state = AUTO_UP;
                        } else if (mMoveLen > (-mViewHeight / 2)) {
                            state = AUTO_DOWN;
                        }
                    } else if (yVelocity < 0) {
                        state = AUTO_UP;
                    } else {
                        state = AUTO_DOWN;
                    }
                    // startTimer replaces any running task, so two slides never tick at the same
                    // time.
                    mTimer.startTimer(2);

                    try {

                        vt.recycle();
                        vt = null;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                //屏蔽掉后续手指的滑动事件。
                mEvents = -1;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                //屏蔽掉后续手指的滑动事件。
                mEvents = -1;
                break;
        }
        // Children always receive the event, possibly changed to ACTION_CANCEL, and returning true
        // keeps this view receiving the whole gesture.
        super.dispatchTouchEvent(event);
        return true;
    }

    /**
     * Extra gap in pixels between the two pages, set from outside and added in onLayout.
     */
    int measuredHeight;

    public void setMeasuredHeight(int measuredHeight) {
        this.measuredHeight = measuredHeight;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The top page's top edge sits at the offset, so an offset of -mViewHeight moves it a full
        // container height up.
        topView.layout(0, (int) mMoveLen, mViewWidth, topView.getMeasuredHeight()
                + (int) mMoveLen);

        // When the bottom child is scrolled exactly dp50 while it is the shown page, its scroll is
        // reset to the top.
        if (getChildAt(1).getScrollY() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp50)==0&&mCurrentViewIndex == 1){
            XLogUtil.log().e("scrollTo");
            getChildAt(1).scrollTo(0,0);
        }

        if (isGoodsOnSale) {
            // The bottom page starts right under the top page's measured height plus the gap, so
            // both pages move together by mMoveLen.
            bottomView.layout(0, topView.getMeasuredHeight() + (int) mMoveLen + measuredHeight + XResourcesUtil.getDimensionPixelSize(R.dimen.dp50), mViewWidth,
                    topView.getMeasuredHeight() + (int) mMoveLen + bottomView.getMeasuredHeight() + measuredHeight + XResourcesUtil.getDimensionPixelSize(R.dimen.dp50));
        } else {
            bottomView.layout(0, topView.getMeasuredHeight() + (int) mMoveLen + measuredHeight, mViewWidth,
                    topView.getMeasuredHeight() + (int) mMoveLen + bottomView.getMeasuredHeight() + measuredHeight);
        }

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!isMeasured) {
            isMeasured = true;
            mViewHeight = getMeasuredHeight();
            mViewWidth = getMeasuredWidth();
            // The first two children become the pages and must be ScrollViews, because the
            // listeners cast them. Later changes of size or children are not picked up.
            topView = getChildAt(0);
            bottomView = getChildAt(1);
            bottomView.setOnTouchListener(bottomViewTouchListener);
            topView.setOnTouchListener(topViewTouchListener);
        }
    }

    private OnTouchListener topViewTouchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            ScrollView scrollView = ((ScrollView) v);
            // l is the largest scroll offset. It is negative when the content is shorter than the
            // viewport, and that case also allows pulling up.
            int l = scrollView.getChildAt(0).getMeasuredHeight()
                    - scrollView.getMeasuredHeight();
            if ((scrollView.getScrollY() == l || l < 0)
                    && mCurrentViewIndex == 0) {
                canPullUp = true;
            } else {
                canPullUp = false;
            }
            // Returning false lets the ScrollView handle the touch itself.
            return false;
        }
    };

    private OnTouchListener bottomViewTouchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            ScrollView scrollView = ((ScrollView) v);

            XLogUtil.log().e("bottom"+scrollView.getScrollY());

            // Pulling down is allowed only at the top of the bottom page, and the listener is told
            // to show the footer whenever pulling down is not allowed.
            if (scrollView.getScrollY() == 0 && mCurrentViewIndex == 1) {
                canPullDown = true;
            } else {
                canPullDown = false;
            }

            if (listener!=null){
                listener.showFootView(!canPullDown);
            }
            return false;
        }
    };



    private ScrollListener listener;

    public void setScrollListener(ScrollListener listener) {
        this.listener = listener;
    }

    public void setGoodsOnSale(boolean goodsOnSale) {
        isGoodsOnSale = goodsOnSale;
    }

    /**
     * 滑动监听
     */
    public interface ScrollListener {

        void showFootView(boolean isShow);

    }

    class MessageTimer {
        private Handler handler;
        private Timer timer;
        private MessageTask task;

        public MessageTimer(Handler handler) {
            this.handler = handler;
            timer = new Timer();
        }

        public void startTimer(long delayTime) {
            // Cancels any previous task first, so only one task feeds the handler. The first run
            // is immediate, then it repeats every delayTime ms.
            if (task != null) {
                task.cancel();
                task = null;
            }
            task = new MessageTask(handler);
            if (timer == null) {
                timer = new Timer();
            }
            timer.schedule(task, 0, delayTime);
        }

        public void stopTimer() {
            if (task != null) {
                task.cancel();
                task = null;
            }
        }

        /**
         * Ends the Timer thread; if startTimer is called afterwards, it makes a new Timer.
         */
        private void release() {
            stopTimer();
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }

        class MessageTask extends TimerTask {

            private Handler handler;

            public MessageTask(Handler handler) {
                this.handler = handler;
            }

            public void run() {
                // Runs on the Timer thread and only enqueues an empty message; all state changes
                // happen in handleMessage.
                handler.obtainMessage().sendToTarget();
            }
        }
    }
}
