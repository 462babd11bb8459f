/*
 * Comment input bar that combines a text field, an emoji panel toggled against the soft keyboard,
 * and one optional photo that is picked, previewed and uploaded before sending. Picking a photo
 * starts an upload whose returned code is kept in code, and a send passes only the field text plus
 * that code to OnSendClick. When the user sends while the upload is still running, or after it
 * failed, sendAction shows a progress dialog, and imageUploadSuccess finishes the send. The host
 * must forward activity results to onActivityResult_2, and it must be a BaseActivity, because
 * several paths cast the context to it.
 */
package com.cytevan.core.business_center.widgets;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.base.BaseActivity;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.utils.ImageUploadUtils;
import com.cytevan.core.business_center.utils.TakePhotosUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XFacesUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class SendMessageLayout extends FrameLayout implements View.OnClickListener, ImageUploadUtils.ImageUpLoadListener {
    /**
     * The public view fields are assigned once in initView from the inflated layout, and hosts may
     * use them directly.
     */
    public EditText edtSendmessagelayoutMessage;

    public RoundedImageView ivSendmessagelayoutPhoto;
    public RelativeLayout rlSendmessagelayoutTool;
    public ImageView ivSendmessagelayoutEmoji;
    public ImageView ivSendmessagelayoutKeyboard;

    /**
     * Emoji panel. The tool click and showFaceView key off its visibility, and checkShowActionView
     * passes it the send-enabled state.
     */
    public FaceRelativeLayout faceSendmessagelayoutEmoji;

    private OnSendClick mOnSendClick;

    private OnClickAction mOnClickAction;


    /**
     * True while a photo is chosen and previewed. It counts as content even before its upload
     * finishes.
     */
    private boolean hasPhoto = false;
    /**
     * True while an upload is in flight. During that time sendAction waits for imageUploadSuccess
     * instead of sending.
     */
    private boolean imageUpload = false;
    /**
     * Set when the emoji tool opens the panel and closes the keyboard. The keyboard listener skips
     * forwarding the next event and then clears the flag.
     */
    private boolean clickFaceView = false;
    /**
     * Upload category passed to ImageUploadUtils. It is read when an upload starts, so set it
     * before a photo is picked.
     */
    private String postPhotoType = "topic_comment";

    /**
     * imageUrl is the local path of the chosen photo and code is the server code for it. Together
     * they tell sendAction whether an upload must be retried.
     */
    private String imageUrl;
    private String code;


    /**
     * Every constructor ends with initView, so the child views exist before any public method
     * runs.
     */
    public SendMessageLayout(Context context) {
        super(context);
        initView();
    }

    public SendMessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SendMessageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public SendMessageLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }


    public void setPostPhotoType(String postPhotoType) {
        this.postPhotoType = postPhotoType;
    }

    /**
     * 控制控件可用
     *
     * @param isEnabled
     */
    public void setViewEnabled(boolean isEnabled) {
        edtSendmessagelayoutMessage.setEnabled(isEnabled);
        rlSendmessagelayoutTool.setEnabled(isEnabled);
        ivSendmessagelayoutPhoto.setEnabled(isEnabled);
    }

    // 初始化界面
    private void initView() {
        // Inflated without a parent and attached by addView below, so the child gets default
        // FrameLayout params rather than the XML root's layout attributes.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sendmessagelayout_view, null);
        ivSendmessagelayoutPhoto = (RoundedImageView) view.findViewById(R.id.iv_sendmessagelayout_photo);
        rlSendmessagelayoutTool = (RelativeLayout) view.findViewById(R.id.rl_sendmessagelayout_tool);
        ivSendmessagelayoutEmoji = (ImageView) view.findViewById(R.id.iv_sendmessagelayout_emoji);
        ivSendmessagelayoutKeyboard = (ImageView) view.findViewById(R.id.iv_sendmessagelayout_keyboard);
        edtSendmessagelayoutMessage = (EditText) view.findViewById(R.id.edt_sendmessagelayout_message);
        faceSendmessagelayoutEmoji = (FaceRelativeLayout) view.findViewById(R.id.face_sendmessagelayout_emoji);

        ivSendmessagelayoutPhoto.setOnClickListener(this);
        rlSendmessagelayoutTool.setOnClickListener(this);

        // Touching the field hides the emoji panel. Returning false lets the EditText still handle
        // the touch, so the cursor and keyboard respond as usual.
        edtSendmessagelayoutMessage.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                faceSendmessagelayoutEmoji.setVisibility(GONE);
                edtSendmessagelayoutMessage.requestFocus();
                return false;
            }
        });

        edtSendmessagelayoutMessage.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Notifies the host with type 0, the same value both tool clicks use. The login
                // check that follows has an empty success callback.
                if (mOnClickAction != null) {
                    mOnClickAction.onClickAction(0);
                }

                UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {

                    }
                });
            }
        });

        edtSendmessagelayoutMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkShowActionView();
            }
        });
        // initSend runs only after the panel and field are found, because it sets listeners on
        // both.
        addView(view);
        initSend();

    }

    /**
     * 隐藏photo按钮
     */
    public void hidePhotoView(){
        ivSendmessagelayoutPhoto.setVisibility(GONE);
    }


    private void initSend() {
        faceSendmessagelayoutEmoji.setOnFaceSelectedListener(new FaceRelativeLayout.OnFaceSelectedListener() {
            @Override
            public void onFaceSelected(String face) {
                // Inserts the face text at the cursor end, renders it through XFacesUtil.replace
                // and sets it back. Because setText loses the cursor, the selection is then placed
                // after the insert: with the cursor at 4 and a 6-character face it goes to 10.
                int index = edtSendmessagelayoutMessage.getSelectionEnd();
                Editable editable = edtSendmessagelayoutMessage.getText();
                editable = editable.insert(index, face);
                edtSendmessagelayoutMessage.setText(XFacesUtil.replace(editable, edtSendmessagelayoutMessage));
                int len = face.length();
                edtSendmessagelayoutMessage.setSelection(index + len);
            }

            @Override
            public void onDeleted() {
                // Runs only when there is text before the cursor. A simulated DEL key press lets
                // the EditText delete the way a keyboard backspace would.
                if (edtSendmessagelayoutMessage.getSelectionStart() > 0)
                    edtSendmessagelayoutMessage.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }

            @Override
            public void onSend() {
                showFaceView(false);
                sendAction();
            }
        });
        edtSendmessagelayoutMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME Send action is consumed. Other actions return false and fall
                // through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendAction();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Runs after the login check and takes one of three paths. While an upload is running it only
     * shows the dialog. If a photo path is set but no code exists, because the last upload failed,
     * it shows the dialog and uploads again. Otherwise it sends directly.
     */
    private void sendAction() {
        UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {
            @Override
            public void LoginSuccess() {
                if (imageUpload) {
                    ((BaseActivity) getContext()).showProgressDialog(getContext(), "发送中...", null);
                } else if (!imageUpload && !XTextUtil.isEmpty(imageUrl) && XTextUtil.isEmpty(code)) {
                    // 上传图片出现问题，并没有代码和返回
                    ((BaseActivity) getContext()).showProgressDialog(getContext(), "发送中...", null);
                    uploadImage();
                } else if (mOnSendClick != null) {
                    if (!hasPhoto) {
                        // Without a photo, code is sent as an empty string rather than null.
                        code = "";
                    }
                    mOnSendClick.send(code, edtSendmessagelayoutMessage.getText().toString());
                }

            }
        });

    }


    /**
     * Set only when this layout launched the camera or album, so onActivityResult_2 ignores
     * results it did not ask for.
     */
    private boolean isClickUploadPhoto = false;

    /**
     * Returns false if this layout started no pick. Otherwise it returns true, even when no image
     * came back. The flag is cleared before handling, so each pick is processed once.
     */
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        if (!isClickUploadPhoto)
            return false;
        List<String> images = TakePhotosUtil.onActivityResult((Activity) getContext(), requestCode, resultCode, data);
        boolean isClick = isClickUploadPhoto;
        isClickUploadPhoto = false;
        if (!(images == null || images.isEmpty())) {
            hasPhoto = true;
            // A new photo drops any earlier code, so a send waits for this upload. Only the first
            // path is used: it is previewed from the local file and uploaded right away.
            code = null;
            XKeyboardUtil.openKeyboard(edtSendmessagelayoutMessage);
            imageUrl = images.get(0);
            ImageLoaderUtil.getInstance().displayImage("file://" + imageUrl, ivSendmessagelayoutPhoto);
            uploadImage();
        }
        return isClick;
    }


    public boolean hasContent() {
        return edtSendmessagelayoutMessage.getText().length() != 0 || hasPhoto;
    }

    /**
     * Clears the text, photo and code after a send, and restores the placeholder icon, so that
     * hasContent turns false.
     */
    public void clear() {
        edtSendmessagelayoutMessage.setText("");
        edtSendmessagelayoutMessage.setHint(R.string.coursesdetail_add_a_comment);
        edtSendmessagelayoutMessage.clearFocus();
        hasPhoto = false;
        code = null;
        imageUrl = null;
        ivSendmessagelayoutPhoto.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.icon_send_photo));
        XKeyboardUtil.closeKeyboard(getContext());
        checkShowActionView();
    }


    /**
     * Pushes hasContent to the panel's sendAction. It is called after text changes, upload
     * results, photo removal and clear.
     */
    public void checkShowActionView() {
        if (hasContent()) {
            faceSendmessagelayoutEmoji.sendAction(true);
        } else {
            faceSendmessagelayoutEmoji.sendAction(false);
        }
    }


    public void setOnSendClick(OnSendClick onSendClick) {
        mOnSendClick = onSendClick;
    }

    public void setOnClickAction(OnClickAction onClickAction) {
        mOnClickAction = onClickAction;
    }

    public interface OnClickAction {
        public void onClickAction(int type);
    }

    /**
     * code is the uploaded image code, or empty when there is no photo. content is the raw field
     * text.
     */
    public interface OnSendClick {
        public void send(String code, String content);
    }

    /**
     * Stores the code for later sends. The send fires here only while the progress dialog is
     * showing, which is the case sendAction sets up when Send is pressed during or after an
     * upload. position is unused because uploadImage always passes 0.
     */
    @Override
    public void imageUploadSuccess(String code, int position) {
        imageUpload = false;
        // 判断是否是点击发送按钮之后触发上传的
        this.code = code;
        if (((BaseActivity) getContext()).isProgressDialogShow() && mOnSendClick != null) {
            mOnSendClick.send(code, edtSendmessagelayoutMessage.getText().toString());
        }
        checkShowActionView();

    }

    /**
     * Shows the message, ends the wait and closes the dialog. code stays null, so the next send
     * retries the upload through sendAction's second path.
     */
    @Override
    public void imageUploadFail(int errorCode, String msg, int position) {
        XToastUtil.showToast("" + msg);
        imageUpload = false;
        ((BaseActivity) getContext()).dismissProgressDialog();
        checkShowActionView();
    }


    public void setText(String content) {
        edtSendmessagelayoutMessage.setText(content);
    }


    public void setHintText(String hint) {
        edtSendmessagelayoutMessage.setHint(hint);
        XKeyboardUtil.openKeyboard(edtSendmessagelayoutMessage);
    }


    /**
     * Offers camera or album, plus a delete option once a photo exists. Both pick options set
     * isClickUploadPhoto before launching, so the result is routed back through
     * onActivityResult_2.
     */
    private void onPhotoClick() {
        String strCameraUpload = XResourcesUtil.getString(R.string.myuser_avatar_dialog_cameraupload);
        XAlertDialogUtil.Callback cameraCallback = new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                isClickUploadPhoto = true;
                TakePhotosUtil.openSystemImageCapture((Activity) getContext());
            }
        };
        String strPhotoUpload = XResourcesUtil.getString(R.string.myuser_avatar_dialog_photoupload);
        XAlertDialogUtil.Callback photoCallback = new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                isClickUploadPhoto = true;
                TakePhotosUtil.takePhotosByAlbum((Activity) getContext(), 0, 1);
            }
        };
        if (!hasPhoto) {
            XAlertDialogUtil.simpleBaseDialog(getContext(), strCameraUpload, cameraCallback, strPhotoUpload, photoCallback);
        } else {
            String strDelete = XResourcesUtil.getString(R.string.coursesdetail_delete_photo);
            XAlertDialogUtil.simpleBaseDialog(getContext(), strCameraUpload, cameraCallback, strPhotoUpload, photoCallback, strDelete, new XAlertDialogUtil.Callback() {
                @Override
                public void getCallback() {
                    // Deleting clears every photo field and restores the placeholder icon, so the
                    // photo no longer counts as content.
                    hasPhoto = false;
                    imageUpload = false;
                    code = null;
                    imageUrl = null;
                    ivSendmessagelayoutPhoto.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.icon_send_photo));
                    checkShowActionView();
                }
            });
        }


    }


    /**
     * false hides the panel and shows the emoji icon. true leaves the panel alone and makes the
     * icons match it: a visible panel shows the keyboard icon, otherwise the emoji icon is shown.
     * The guards only handle VISIBLE and GONE, so one icon ends VISIBLE and the other GONE when
     * they start in those states.
     */
    public void showFaceView(boolean isShow) {
        if (!isShow) {
            if (faceSendmessagelayoutEmoji.getVisibility() == View.VISIBLE) {
                faceSendmessagelayoutEmoji.setVisibility(View.GONE);
            }

            if (ivSendmessagelayoutEmoji.getVisibility() == View.GONE) {
                ivSendmessagelayoutEmoji.setVisibility(View.VISIBLE);
            }

            if (ivSendmessagelayoutKeyboard.getVisibility() == View.VISIBLE) {
                ivSendmessagelayoutKeyboard.setVisibility(View.GONE);
            }


        } else {
            if (faceSendmessagelayoutEmoji.getVisibility() == View.VISIBLE) {
                if (ivSendmessagelayoutEmoji.getVisibility() == View.VISIBLE) {
                    ivSendmessagelayoutEmoji.setVisibility(View.GONE);
                }

                if (ivSendmessagelayoutKeyboard.getVisibility() == View.GONE) {
                    ivSendmessagelayoutKeyboard.setVisibility(View.VISIBLE);
                }
            } else {
                if (ivSendmessagelayoutEmoji.getVisibility() == View.GONE) {
                    ivSendmessagelayoutEmoji.setVisibility(View.VISIBLE);
                }

                if (ivSendmessagelayoutKeyboard.getVisibility() == View.VISIBLE) {
                    ivSendmessagelayoutKeyboard.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Wraps the host listener: the event right after the emoji tool closed the keyboard is not
     * forwarded, and every event resets clickFaceView. A shown keyboard calls showFaceView(false),
     * which hides the panel; a hidden one calls showFaceView(true), so the icons follow the panel.
     * The context must be an Activity.
     */
    public void addOnSoftKeyBoardVisibleListener(final XKeyboardUtil.OnSoftKeyBoardVisibleListener listener, boolean hideVisibleFaceLayoutWhenSoftInputVisible) {

        XKeyboardUtil.addOnSoftKeyBoardVisibleListener((Activity) getContext(), new XKeyboardUtil.OnSoftKeyBoardVisibleListener() {
            @Override
            public void onSoftKeyBoardVisible(boolean softKeyBoardVisible) {
                if (listener != null && !clickFaceView) {
                    listener.onSoftKeyBoardVisible(softKeyBoardVisible);
                }
                clickFaceView = false;
                showFaceView(!softKeyBoardVisible);
            }
        }, hideVisibleFaceLayoutWhenSoftInputVisible);
    }

    public boolean isFaceEmojiVisibility() {
        return faceSendmessagelayoutEmoji.getVisibility() == VISIBLE;
    }

    /**
     * Unlike showFaceView, this also sets the panel. true shows it with the keyboard icon and
     * false hides it with the emoji icon; the soft keyboard is left as it is.
     */
    public void setFaceEmojiVisibility(boolean isVisibility) {

        if (isVisibility) {
            if (faceSendmessagelayoutEmoji.getVisibility() == View.GONE) {
                faceSendmessagelayoutEmoji.setVisibility(View.VISIBLE);
            }

            if (ivSendmessagelayoutEmoji.getVisibility() == View.VISIBLE) {
                ivSendmessagelayoutEmoji.setVisibility(View.GONE);
            }

            if (ivSendmessagelayoutKeyboard.getVisibility() == View.GONE) {
                ivSendmessagelayoutKeyboard.setVisibility(View.VISIBLE);
            }


        } else {

            if (faceSendmessagelayoutEmoji.getVisibility() == View.VISIBLE) {
                faceSendmessagelayoutEmoji.setVisibility(View.GONE);
            }

            if (ivSendmessagelayoutEmoji.getVisibility() == View.GONE) {
                ivSendmessagelayoutEmoji.setVisibility(View.VISIBLE);
            }

            if (ivSendmessagelayoutKeyboard.getVisibility() == View.VISIBLE) {
                ivSendmessagelayoutKeyboard.setVisibility(View.GONE);
            }

        }
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // Toggles between panel and keyboard. When the panel is GONE, it shows the panel, swaps to
        // the keyboard icon, closes the keyboard and sets clickFaceView so the resulting keyboard
        // event is not forwarded. In any other state it restores the emoji icon, opens the
        // keyboard and hides the panel.
        if (id == R.id.rl_sendmessagelayout_tool) {

            if (faceSendmessagelayoutEmoji.getVisibility() == View.GONE) {
                if (ivSendmessagelayoutKeyboard.getVisibility() == View.GONE) {
                    ivSendmessagelayoutKeyboard.setVisibility(View.VISIBLE);
                }
                if (ivSendmessagelayoutEmoji.getVisibility() == View.VISIBLE) {
                    ivSendmessagelayoutEmoji.setVisibility(View.GONE);
                }
                faceSendmessagelayoutEmoji.setVisibility(View.VISIBLE);
                XKeyboardUtil.closeKeyboard(getContext());
                clickFaceView = true;
            } else {
                if (ivSendmessagelayoutKeyboard.getVisibility() == View.VISIBLE) {
                    ivSendmessagelayoutKeyboard.setVisibility(View.GONE);
                }
                if (ivSendmessagelayoutEmoji.getVisibility() == View.GONE) {
                    ivSendmessagelayoutEmoji.setVisibility(View.VISIBLE);
                }
                XKeyboardUtil.openKeyboard(edtSendmessagelayoutMessage);
                faceSendmessagelayoutEmoji.setVisibility(View.GONE);
            }

            if (mOnClickAction != null) {
                mOnClickAction.onClickAction(0);
            }
        } else if (id == R.id.iv_sendmessagelayout_photo) {
            selectPhoto();

            if (mOnClickAction != null) {
                mOnClickAction.onClickAction(0);
            }
        }
    }

    /**
     * The photo dialog opens only after the login check succeeds.
     */
    public void selectPhoto() {
        UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {
            @Override
            public void LoginSuccess() {
                onPhotoClick();
            }
        });
    }


    /**
     * Forwards to the shared ImageUploadUtils instance, so the host calls it when tearing down.
     */
    public void onDestroy() {
        ImageUploadUtils.getInstance().onDestroy();
    }

    /**
     * imageUpload is set before the upload starts, so a send made during it waits. This layout is
     * the listener, and the single image is always position 0.
     */
    private void uploadImage() {
        imageUpload = true;
        ImageUploadUtils.getInstance().initImageCode(getContext(), imageUrl, postPhotoType, 0, this);
    }

}
