/*
 * RecyclerView that reports a finger lifted over empty space, where no child view is under the
 * touch point. The event goes to an optional listener, whose answer becomes the touch result.
 * Without a listener it behaves like a plain RecyclerView.
 */
package com.cytevan.core.support.widget.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class RecyclerViewInvalidListener : RecyclerView {

    var touchInvalidListener: OnTouchInvalidPositionListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        val isTouching: Boolean
        // With no listener, or a null event, the event takes the normal path untouched.
        if (ev == null || touchInvalidListener == null) {
            isTouching = super.onTouchEvent(ev)
        } else {
            val actionMask = ev.actionMasked
            // Uses the event's x/y in this view's coordinates; the result is null when the point
            // is on no child, for example below the last item.
            val child: View? = findChildViewUnder(ev.x, ev.y)
            // Only ACTION_UP is checked, so DOWN and MOVE over empty space still scroll normally.
            if (actionMask == MotionEvent.ACTION_UP && child == null) {
                // super still gets the UP event so RecyclerView can end its gesture, such as a
                // scroll or fling. Only its return value is replaced.
                super.onTouchEvent(ev)
                // A null listener at this point yields false.
                isTouching = touchInvalidListener?.onTouchInvalidPosition(ev) ?: false
            } else {
                isTouching = super.onTouchEvent(ev)
            }
        }
        return isTouching
    }

    interface OnTouchInvalidPositionListener {
        /**
         * true if the [MotionEvent] should be consumed
         */
        fun onTouchInvalidPosition(event: MotionEvent): Boolean
    }
}
