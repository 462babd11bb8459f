/*
 * Hosts a SendMessageView inside an AutoHeightLayout, forwarding setters and calls to it and
 * deciding when the input area collapses. The back key, a tap above the input view, and the soft
 * keyboard closing can all call reset(), which hides the keyboard space, closes the keyboard and
 * the face panel. Keyboard height and show events from the parent resize or show the space
 * reserved under the input. Each access finds SendMessageView again by its id.
 */
package com.cytevan.core.business_center.widgets

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import com.cytevan.core.business_center.R
import com.cytevan.core.business_center.widgets.keyboard.AutoHeightLayout
import com.cytevan.core.support.utils.XKeyboardUtil
import com.cytevan.core.support.utils.XScreenUtil

class MJBKeyboardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0
) : AutoHeightLayout(context, attrs, defStyleRes) {

    /**
     * Called first in every reset().
     */
    var resetListener: (() -> Unit)? = null

    /**
     * Handed straight to the inner SendMessageView's clickAction.
     */
    var clickAction: ((SendMessageView.Action) -> Unit)? = null
        set(value) {
            findViewById<SendMessageView>(R.id.sendMessageView).clickAction = value
        }

    var sendClick: ((text: String?, path: String?) -> Unit)? = null
        set(value) {
            findViewById<SendMessageView>(R.id.sendMessageView).sendClick = value
        }

    init {
        // Inflated into this layout, so SendMessageView can be found as soon as construction ends.
        View.inflate(context, R.layout.view_mjb_keyboard, this)
    }

    fun hasContent(): Boolean {
        return findViewById<SendMessageView>(R.id.sendMessageView).hasContent()
    }

    fun setPostPhotoType(type: String) {
        findViewById<SendMessageView>(R.id.sendMessageView).setPostPhotoType(type)
    }

    /**
     * Back is consumed only while the keyboard space or the face panel is showing; otherwise
     * default handling applies.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        when (event.keyCode) {
            KeyEvent.KEYCODE_BACK -> if (findViewById<SendMessageView>(R.id.sendMessageView).softKeyboardSpaceIsShow() || findViewById<SendMessageView>(R.id.sendMessageView).isShowFaceEmojiView()) {
                reset()
                return true
            } else {
                return super.dispatchKeyEvent(event)
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val y = ev?.rawY ?: 0f
        val screenHeight = XScreenUtil.getScreenHeight()
        // With a 1920px screen and a 400px input view, only touches whose rawY is below 1520 count
        // as taps above the input.
        if (y < screenHeight - findViewById<SendMessageView>(R.id.sendMessageView).measuredHeight) {
            if (ev?.action == MotionEvent.ACTION_DOWN) {
                // The event is still passed on after reset, so the view under the finger also
                // receives it.
                if (isSoftKeyboardPop() || findViewById<SendMessageView>(R.id.sendMessageView).isShowFaceEmojiView()) {
                    reset()
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onSoftKeyboardHeightChanged(height: Int) {
        findViewById<SendMessageView>(R.id.sendMessageView).changeSoftKeyboardSpaceHeight(height)

    }

    /**
     * Reserves the keyboard space and closes the face panel, so the two do not show together.
     */
    override fun onSoftPop(height: Int) {
        super.onSoftPop(height)
        findViewById<SendMessageView>(R.id.sendMessageView).setSoftKeyboardSpaceVisibility(true)
        findViewById<SendMessageView>(R.id.sendMessageView).closeFaceLayout()
    }

    override fun onSoftClose() {
        super.onSoftClose()
        // Skips reset only when the keyboard closed after the face toggle was tapped with no space
        // showing; the flag is then cleared.
        if (findViewById<SendMessageView>(R.id.sendMessageView).softKeyboardSpaceIsShow() || !findViewById<SendMessageView>(R.id.sendMessageView).isClickFaceView) {
            reset()
        }
        findViewById<SendMessageView>(R.id.sendMessageView).isClickFaceView = false
        findViewById<SendMessageView>(R.id.sendMessageView).showToolFaceView(true)
    }

    fun openKeyboard() {
        XKeyboardUtil.openKeyboard(findViewById<SendMessageView>(R.id.sendMessageView).getMessageEditText())
    }

    fun setHintText(text: String) {
        findViewById<SendMessageView>(R.id.sendMessageView).setHintText(text)
    }

    fun setVisibility(visibility: Boolean) {
        findViewById<SendMessageView>(R.id.sendMessageView).visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun onActivityResult_2(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return findViewById<SendMessageView>(R.id.sendMessageView).onActivityResult_2(requestCode, resultCode, data)
    }

    /**
     * The listener runs first, then the space is hidden, the keyboard is closed and the face panel
     * is closed.
     */
    fun reset() {
        resetListener?.invoke()
        findViewById<SendMessageView>(R.id.sendMessageView).setSoftKeyboardSpaceVisibility(false)
        XKeyboardUtil.closeKeyboard(context)
        findViewById<SendMessageView>(R.id.sendMessageView).closeFaceLayout()
    }

    fun clear() {
        findViewById<SendMessageView>(R.id.sendMessageView).clear()
    }

    /**
     * Clears the input before handing teardown to SendMessageView.
     */
    fun onDestroy() {
        clear()
        findViewById<SendMessageView>(R.id.sendMessageView).onDestroy()
    }

}
