/*
 * A message compose bar that combines a text field, one optional attached image, an emoji panel
 * and a spacer that stands in for the soft keyboard's height. Typing, picking an emoji, and
 * attaching or removing a photo each refresh the emoji panel's send state through hasContent.
 * Sending first passes a login check. If an image is attached it is uploaded, and sendClick then
 * gets the upload result code and the text; otherwise sendClick gets null and the text. The host
 * must forward activity results to onActivityResult_2 and call onDestroy, and the view's context
 * must be an Activity.
 */
package com.cytevan.core.business_center.widgets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout

import com.cytevan.core.business_center.R
import com.cytevan.core.business_center.activity.base.BaseActivity
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil
import com.cytevan.core.business_center.network.base.RxHelper
import com.cytevan.core.business_center.utils.ImageUpload
import com.cytevan.core.business_center.utils.TakePhotosUtil
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.business_center.utils.XFacesUtil
import com.cytevan.core.business_center.utils.subscribeBy
import com.cytevan.core.support.utils.XKeyboardUtil
import com.cytevan.core.support.utils.XResourcesUtil

import core.support.unsafeLazy

import kotlinx.android.synthetic.main.view_send_message.view.*

import rx.Subscription

/**
 * JvmOverloads lets the view be built from code or from XML; the third argument goes to
 * FrameLayout's defStyleAttr.
 */
class SendMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleRes) {

    /**
     * 是否点击了表情
     */
    var isClickFaceView = false
    /**
     * The uploader is created lazily, so it is only built the first time a message is sent with an
     * image.
     */
    private val imageUpload by unsafeLazy { ImageUpload(context) }
    /**
     * The first argument is the upload's result code when an image was attached, not the local
     * path, and null otherwise.
     */
    var sendClick: ((imagePath: String?, text: String) -> Unit)? = null
    var clickAction: ((Action) -> Unit)? = null
    /**
     * Local path of the chosen image. Null or empty means no attachment, which decides the
     * dialog's items and the result of hasContent.
     */
    private var imagePath: String? = null
    private var imageUploadSubscription: Subscription? = null
    /**
     * Set when a camera or album flow is launched, so onActivityResult_2 can ignore results it did
     * not start.
     */
    private var isClickUploadPhoto = false
    /**
     * Sent with every upload; it stays at this default until setPostPhotoType is called.
     */
    private var postPhotoType: String = "topic_comment"

    init {
        // Must run before initListener, because the synthetic child-view properties resolve
        // against the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.view_send_message, this)
        initListener()
    }

    private fun initListener() {
        // A click listener makes the bar clickable, so taps on its empty area are consumed and do
        // not reach views behind it.
        this.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
            }
        })
        // Closes the keyboard and the emoji panel before showing the image source chooser.
        ivPhoto.setOnClickListener {
            isClickFaceView = false
            XKeyboardUtil.closeKeyboard(context)
            closeFaceLayout()
            clickAction?.invoke(Action.Photo)
            val cameraUploadTip =
                XResourcesUtil.getString(R.string.myuser_avatar_dialog_cameraupload)
            val takePhotosFunc = {
                isClickUploadPhoto = true
                TakePhotosUtil.openSystemImageCapture(context as Activity)
            }
            val photoUploadTip =
                XResourcesUtil.getString(R.string.myuser_avatar_dialog_photoupload)
            val photoFunc = {
                isClickUploadPhoto = true
                TakePhotosUtil.takePhotosByAlbum(context as Activity, 0, 1)
            }

            val dialog = AlertDialog.Builder(context)
            // Item indices are 0 for camera and 1 for album. A third item, 2, for deleting the
            // photo is offered only while an image is attached.
            if (imagePath.isNullOrEmpty()) {
                dialog.setItems(
                    arrayOf(
                        cameraUploadTip,
                        photoUploadTip
                    )
                ) { _, which ->
                    when (which) {
                        0 -> {
                            takePhotosFunc.invoke()
                        }
                        1 -> {
                            photoFunc.invoke()
                        }
                    }
                }
            } else {
                dialog.setItems(
                    arrayOf(
                        cameraUploadTip,
                        photoUploadTip,
                        XResourcesUtil.getString(R.string.coursesdetail_delete_photo)
                    )
                ) { _, which ->
                    when (which) {
                        0 -> {
                            takePhotosFunc.invoke()
                        }
                        1 -> {
                            photoFunc.invoke()
                        }
                        2 -> {
                            // Dropping the attachment may leave no content, for example when the
                            // text is empty, so the send state is refreshed after the icon is
                            // reset.
                            imagePath = null
                            XKeyboardUtil.openKeyboard(getMessageEditText())
                            ivPhoto.setImageBitmap(
                                XResourcesUtil.getResourceToBitmap(
                                    R.drawable.icon_send_photo
                                )
                            )
                            frlEmoji.sendAction(hasContent())
                        }
                    }
                }
            }
            // Reopens the keyboard that was closed when the chooser appeared.
            dialog.setOnCancelListener {
                XKeyboardUtil.openKeyboard(getMessageEditText())
            }
            dialog.show()
        }
        // Switches between the emoji panel and the keyboard. The spacer is hidden while the panel
        // shows, so the panel takes the keyboard's place.
        rlTool.setOnClickListener {
            clickAction?.invoke(Action.Tool)
            isClickFaceView = true
            if (frlEmoji.visibility == View.GONE) {
                this@SendMessageView.frlEmoji.visibility = View.VISIBLE
                setSoftKeyboardSpaceVisibility(false)
                XKeyboardUtil.closeKeyboard(this.context)
            } else {
                setSoftKeyboardSpaceVisibility(true)
                XKeyboardUtil.openKeyboard(this@SendMessageView.etMessage)
                this@SendMessageView.frlEmoji.visibility = View.GONE
            }
            // Passes true when the panel is now hidden, which shows the emoji icon, and false when
            // it is visible, which shows the keyboard icon.
            showToolFaceView(frlEmoji.visibility == View.GONE)
        }
        etMessage.setOnClickListener {
            clickAction?.invoke(Action.Message)
            isClickFaceView = false
            // The success callback is empty, so tapping the field only runs the login check
            // itself.
            UserDataUtil.getInstance().onLoginIsSuccessClick(
                context,
                object : UserDataUtil.UserIsLoginInterface {
                    override fun LoginSuccess() {
                    }
                }
            )
        }
        etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Every edit re-evaluates whether the send control should be active.
            override fun afterTextChanged(s: Editable) {
                frlEmoji.sendAction(hasContent())
            }
        })
        // Only the IME send action is consumed; any other action returns false and gets default
        // handling.
        etMessage.setOnEditorActionListener { view, actionId, _ ->
            var handle = false
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendAction()
                handle = true
            }
            handle
        }
        frlEmoji.setOnFaceSelectedListener(object :
            FaceRelativeLayout.OnFaceSelectedListener {
            override fun onFaceSelected(faceName: String) {
                // The face name is inserted at the caret. For a caret at 5 and a four-character
                // name, the caret ends at 9. It is restored manually because setText resets the
                // selection.
                val index = etMessage.selectionEnd
                val insertText = etMessage.text.insert(index,faceName)
                val bb = XFacesUtil.replace(insertText, etMessage)
                etMessage.setText(bb)
                val selectionEnd = index + faceName.length
                etMessage.setSelection(selectionEnd)
            }

            override fun onDeleted() {
                // With the caret at 0 there is nothing to delete. Otherwise a simulated DEL key
                // removes the character before the caret.
                if (etMessage.selectionStart > 0) {
                    etMessage.onKeyDown(KeyEvent.KEYCODE_DEL, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                }
            }

            // The panel's send button hides the panel before sending.
            override fun onSend() {
                closeFaceLayout()
                sendAction()
            }
        })
    }

    fun closeFaceLayout() {
        this@SendMessageView.frlEmoji.visibility = View.GONE
        showToolFaceView(true)
    }

    /**
     * With isShow false the keyboard icon is forced on. With true the icon follows the panel:
     * keyboard icon while the panel is visible, emoji icon while it is hidden.
     */
    fun showToolFaceView(isShow: Boolean) {
        if (isShow) {
            if (frlEmoji.visibility == View.VISIBLE) {
                ivEmoji.visibility = View.GONE
                ivKeyboard.visibility = View.VISIBLE
            } else {
                ivEmoji.visibility = View.VISIBLE
                ivKeyboard.visibility = View.GONE
            }
        } else {
            ivEmoji.visibility = View.GONE
            ivKeyboard.visibility = View.VISIBLE
        }
    }

    /**
     * Resets the text, hint, attachment, photo icon and keyboard, then refreshes the send state.
     * The emoji panel's visibility is left unchanged.
     */
    fun clear() {
        etMessage.setText("")
        etMessage.setHint(R.string.coursesdetail_add_a_comment)
        etMessage.clearFocus()
        imagePath = null
            ivPhoto.setImageBitmap(
                XResourcesUtil.getResourceToBitmap(
                    R.drawable.icon_send_photo
                )
            )
            isClickFaceView = false
        XKeyboardUtil.closeKeyboard(context)
        frlEmoji.sendAction(hasContent())
    }

    fun isShowFaceEmojiView() = frlEmoji.visibility == View.VISIBLE

    /**
     * Also opens the keyboard, so setting a hint brings up the input right away.
     */
    fun setHintText(text: String) {
        etMessage.hint = text
        XKeyboardUtil.openKeyboard(etMessage)
    }

    /**
     * All work happens inside the login success callback. An attached image needs the context to
     * be a BaseActivity for the progress dialog. On upload failure the dialog is dismissed,
     * sendClick is not called and the text is kept.
     */
    private fun sendAction() {
        UserDataUtil.getInstance().onLoginIsSuccessClick(
            context,
            object : UserDataUtil.UserIsLoginInterface {
                override fun LoginSuccess() {
                    if (!imagePath.isNullOrEmpty()) {
                        (context as BaseActivity).showProgressDialog(context, "发送中...", null)
                        imageUploadSubscription = imageUpload
                            .buildUploadImageObservable(imagePath, postPhotoType, false)
                            .compose(RxHelper.applySchedule())
                            .subscribeBy({
                                (context as BaseActivity).dismissProgressDialog()
                                sendClick?.invoke(it.code, etMessage.text.toString())
                            }, {
                                (context as BaseActivity).dismissProgressDialog()
                            })
                    } else {
                        sendClick?.invoke(null, etMessage.text.toString())
                    }
                }
            }
        )
    }

    /**
     * True if there is text or an attached image; for example, empty text with a photo still
     * counts as content.
     */
    fun hasContent(): Boolean {
        if (etMessage.text.isNotEmpty() || !imagePath.isNullOrEmpty()) {
            return true
        }
        return false
    }

    /**
     * Only the text field, the tool toggle and the photo button are switched; super is not called,
     * so the bar's own enabled flag stays as it was.
     */
    override fun setEnabled(enabled: Boolean) {
        etMessage.isEnabled = enabled
        rlTool.isEnabled = enabled
        ivPhoto.isEnabled = enabled
    }

    /** 获取评论输入框 */
    fun getMessageEditText(): EditText? {
        return etMessage
    }

    fun setPostPhotoType(type: String) {
        postPhotoType = type
    }

    /**
     * Returns true only when this view launched a photo flow and the result produced at least one
     * path. The first path becomes the attachment and is previewed through a file URI. The
     * keyboard is reopened before the result is parsed.
     */
    fun onActivityResult_2(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (!isClickUploadPhoto) {
            return false
        } else {
            XKeyboardUtil.openKeyboard(getMessageEditText())
            val list = TakePhotosUtil.onActivityResult(
                context as Activity, requestCode,
                resultCode, data
            )
            if (list != null && list.isNotEmpty()) {
                imagePath = list[0]
                ImageLoaderUtil.getInstance().displayImage("file://" + imagePath, ivPhoto)
            } else {
                // An empty or failed result clears the flag, so later unrelated results fall
                // through.
                isClickUploadPhoto = false
                return false
            }
            return true
        }
    }

    /**
     * 改变软键盘变量的高度
     */
    fun changeSoftKeyboardSpaceHeight(height: Int) {
        // The layout params are reassigned only when the height actually changes, which avoids
        // needless relayouts.
        if (space.height != height) {
            val params = space.layoutParams
            params.height = height
            space.layoutParams = params
        }
    }

    /**
     * 软键盘变量是否可见
     */
    fun softKeyboardSpaceIsShow(): Boolean {
        return space.visibility == View.VISIBLE
    }

    /**
     * 设置软键盘变量是否可见
     */
    fun setSoftKeyboardSpaceVisibility(isShow: Boolean) {
        // GONE rather than INVISIBLE, so a hidden spacer takes no room.
        space.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    enum class Action {
        Message, Photo, Tool
    }

    /**
     * Unsubscribes first so a pending upload cannot call back into the view after teardown, then
     * resets the bar.
     */
    fun onDestroy() {
        imageUploadSubscription?.unsubscribe()
        clear()
    }
}
