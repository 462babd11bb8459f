/*
 * Touch listener that dismisses the message input: on down or move, if the soft keyboard is open
 * for the message field or the emoji panel is showing, it closes both and consumes the event.
 * Otherwise, and for every other action, it returns false so the view handles the touch as usual.
 */
package com.cytevan.core.business_center.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.cytevan.core.business_center.widgets.SendMessageLayout;
import com.cytevan.core.support.utils.XKeyboardUtil;

public class keyBroadClose implements View.OnTouchListener {

    private SendMessageLayout sendMessageLayout;
    private Context context;

    public keyBroadClose(Context context, SendMessageLayout sendMessageLayout) {
        this.sendMessageLayout = sendMessageLayout;
        this.context = context;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Down and move run the same check, so a move alone can also dismiss the input.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (XKeyboardUtil.isOpenKeyboard(sendMessageLayout.edtSendmessagelayoutMessage)||
                        sendMessageLayout.isFaceEmojiVisibility()) {
                    XKeyboardUtil.closeKeyboard(context);
                    sendMessageLayout.setFaceEmojiVisibility(false);
                } else {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (XKeyboardUtil.isOpenKeyboard(sendMessageLayout.edtSendmessagelayoutMessage)||
                        sendMessageLayout.isFaceEmojiVisibility()) {
                    XKeyboardUtil.closeKeyboard(context);
                    sendMessageLayout.setFaceEmojiVisibility(false);
                } else {
                    return false;
                }
                break;
            default:
                return false;
        }
        // Returning true consumes the event, so the touched view's own touch handling does not see
        // it.
        return true;
    }
}
