/*
 * Base FrameLayout that makes itself draggable. Its touch listener forwards down, move and up
 * events to TooltipMgr and treats a gesture that stays within 30 pixels as a tap. A tap calls the
 * click listener captured by the overridden setOnClickListener. Subclasses supply onDestroy for
 * cleanup.
 */
package com.obrania.core.move;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public abstract class MoveView extends FrameLayout {



    public MoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        init(context);
    }

    public MoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public MoveView(Context context) {
        super(context);
        init(context);
    }
    /**
     * Stored here instead of being passed to View, so the platform click mechanism never fires;
     * clicks come only from the touch listener.
     */
    OnClickListener onClickListener;
    private void init(Context context) {
        // onTouchListener is a field initializer, so it is already assigned when the constructor
        // calls init.
        setOnTouchListener(onTouchListener);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.onClickListener=l;
    }

    public abstract void onDestroy();

    /**
     * Keeps the down coordinates and a moved flag across the events of one gesture; any view that
     * registers this instance shares that state.
     */
    public View.OnTouchListener onTouchListener = new OnTouchListener() {
        private int downX;
        private int downY;
        private boolean move = false;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                // A cancelled gesture without movement is not treated as a tap; only a release is.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    if (move == true) {
                        TooltipMgr.getInstance().updataChatBall(event);

                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (onClickListener != null) {
                            onClickListener.onClick(MoveView.this);
                        }
                        TooltipMgr.getInstance().updateUI(getContext(), TooltipMgr.TYPE_CLICK, null);

                    }
                }
                break;
                case MotionEvent.ACTION_MOVE: {
                    int moveX = (int) event.getRawX();
                    int moveY = (int) event.getRawY();

                    // The threshold is 30 raw pixels on either axis. A down at (100,100) followed
                    // by a move to (120,135) exceeds it on Y, so the gesture becomes a drag and
                    // the later release is not a click. Once set, move stays true until the next
                    // ACTION_DOWN.
                    if (Math.abs(downX - moveX) > 30 || Math.abs(downY - moveY) > 30) {
                        move = true;
                    }
                    TooltipMgr.getInstance().updataChatBall(event);

                }
                break;
                case MotionEvent.ACTION_DOWN: {
                    move = false;
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();
                    TooltipMgr.getInstance().updataChatBall(event);
                }
                break;
                default:
                    break;
            }
            // Consumes every event so the view keeps receiving the rest of the gesture.
            return true;
        }
    };
}
