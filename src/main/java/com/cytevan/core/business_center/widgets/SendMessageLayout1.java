/*
 * Provides a comment input bar with two states. The collapsed state shows placeholder text plus
 * praise and comment buttons. The editing state shows a photo button and an emoji/keyboard toggle.
 * Touches, the emoji button and soft-keyboard callbacks move the bar between the two states. A
 * message is text plus at most one photo; a photo picked through the host's activity result is
 * previewed and uploaded at once, and the upload reports back a code through this class's listener
 * methods. Sending first passes a login check, then waits for a running upload, restarts a missing
 * one, or hands the code and text to OnSendClick. The host context must be a BusinessBaseActivity,
 * which must forward results to onActivityResult_2.
 */
package com.cytevan.core.business_center.widgets;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.utils.ImageUploadUtils;
import com.cytevan.core.business_center.utils.TakePhotosUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;

import java.util.List;

public class SendMessageLayout1 extends FrameLayout implements View.OnClickListener, ImageUploadUtils.ImageUpLoadListener {

    /**
     * True from a successful photo pick until clear() or the delete option; it counts as content
     * and decides whether send passes the upload code or an empty string.
     */
    private boolean hasPhoto = false;
    /**
     * True between uploadImage() and either upload callback; sendComment reads it to wait on the
     * running upload rather than start a second one.
     */
    private boolean imageUpload = false;
    /**
     * code is the uploader's result for the current photo, null until success and reset on a new
     * pick or delete; imageUrl is the picked local file path; postPhotoType is passed to the
     * uploader and is "topic_comment" unless the setter changes it.
     */
    private String code, imageUrl, postPhotoType;
    /**
     * Receives send and button events; every call site checks it for null, so events are silently
     * dropped until it is set.
     */
    private OnSendClick mOnSendClick;
    //点击表情按钮关闭键盘时为true，键盘回调后重置为false
    private boolean clickFaceView;

    /**
     * The view fields are all filled by initView from the inflated layout, which every constructor
     * runs, and they are public so the host can reach them.
     */
    public ImageView ivSendmessagelayoutPhoto;
    public FaceRelativeLayout faceSendmessagelayoutEmoji;
    public EditText edtSendmessagelayoutMessage;
    public TextView tvSendmessagelayoutMessage;
    public ImageView ivSendmessagelayoutEmoji;
    public ImageView ivSendmessagelayoutKeyboard;
    public RelativeLayout rlSendmessagelayoutTool;
    public ImageView ivSendmessagelayoutPraise;
    public ImageView ivSendmessagelayoutComment;

    /**
     * Read only when an upload starts, so it must be set before the photo is picked to affect that
     * upload.
     */
    public void setPostPhotoType(String postPhotoType) {
        this.postPhotoType = postPhotoType;
    }

    public SendMessageLayout1(Context context) {
        super(context);
        postPhotoType = "topic_comment";
        initView();
    }

    public SendMessageLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
        postPhotoType = "topic_comment";
        initView();
    }

    public SendMessageLayout1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        postPhotoType = "topic_comment";
        initView();
    }

    /**
     * This constructor form only exists on API 21 and later, as the annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SendMessageLayout1(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        postPhotoType = "topic_comment";
        initView();
    }

    //选择图片时为true，接收到结果后为false
    private boolean isClickUploadPhoto;

    /**
     * Inflates the layout without a parent and adds it as this frame's single child, then wires
     * the listeners; initSend runs last because it needs the emoji panel found here.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sendmessagelayout_view1, null);
        ivSendmessagelayoutPhoto = (ImageView) view.findViewById(R.id.iv_sendmessagelayout_photo);
        rlSendmessagelayoutTool = (RelativeLayout) view.findViewById(R.id.rl_sendmessagelayout_tool);
        ivSendmessagelayoutEmoji = (ImageView) view.findViewById(R.id.iv_sendmessagelayout_emoji);
        ivSendmessagelayoutKeyboard = (ImageView) view.findViewById(R.id.iv_sendmessagelayout_keyboard);
        edtSendmessagelayoutMessage = (EditText) view.findViewById(R.id.edt_sendmessagelayout_message);
        faceSendmessagelayoutEmoji = (FaceRelativeLayout) view.findViewById(R.id.face_sendmessagelayout_emoji);
        tvSendmessagelayoutMessage = (TextView) view.findViewById(R.id.tv_sendmessagelayout_message);
        ivSendmessagelayoutComment = (ImageView) view.findViewById(R.id.iv_sendmessagelayout_comment);
        ivSendmessagelayoutPraise = (ImageView) view.findViewById(R.id.iv_sendmessagelayout_praise);
        ivSendmessagelayoutPhoto.setOnClickListener(this);
        rlSendmessagelayoutTool.setOnClickListener(this);
        ivSendmessagelayoutPraise.setOnClickListener(this);
        ivSendmessagelayoutComment.setOnClickListener(this);
        // A touch switches to the editing state and tells the host to hide its count before the
        // keyboard appears; returning false lets the EditText still handle the touch for caret and
        // focus.
        edtSendmessagelayoutMessage.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                XLogUtil.log().e("onSoftKeyBoardVisible==" + event.getAction());
                if (mOnSendClick != null) {
                    mOnSendClick.showCount(false);
                }
                setEdtView();
                edtSendmessagelayoutMessage.requestFocus();
                return false;
            }
        });
        // The success callback is empty, so this click only runs the login check.
        edtSendmessagelayoutMessage.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {

                    }
                });
            }
        });
        // Any text change re-evaluates whether the emoji panel's send action is enabled.
        edtSendmessagelayoutMessage.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkShowActionView();
            }
        });
        addView(view);
        initSend();
    }

    /**
     * Editing state: hides the placeholder, emoji panel, praise and comment buttons and shows the
     * photo button and the emoji/keyboard toggle.
     */
    private void setEdtView() {
        tvSendmessagelayoutMessage.setVisibility(GONE);
        faceSendmessagelayoutEmoji.setVisibility(GONE);
        ivSendmessagelayoutComment.setVisibility(GONE);
        ivSendmessagelayoutPraise.setVisibility(GONE);
        ivSendmessagelayoutPhoto.setVisibility(VISIBLE);
        rlSendmessagelayoutTool.setVisibility(VISIBLE);
    }


    /**
     * Wires the emoji panel's insert, delete and send events and the keyboard's send key to this
     * bar.
     */
    private void initSend() {
        faceSendmessagelayoutEmoji.setOnFaceSelectedListener(new FaceRelativeLayout.OnFaceSelectedListener() {
            @Override
            public void onFaceSelected(String code) {
                // The emoji code goes in at the caret end; for text "ab" with the caret at 2 and
                // code "[x]", the code is inserted at 2 and the caret is then set to 2 + 3 = 5,
                // right after it.
                int start = edtSendmessagelayoutMessage.getSelectionEnd();
                edtSendmessagelayoutMessage.setText(MyTextUtil.replace(edtSendmessagelayoutMessage.getText().insert(start, code), edtSendmessagelayoutMessage));
                int newStart = start + code.length();
                edtSendmessagelayoutMessage.setSelection(newStart);
            }

            @Override
            public void onDeleted() {
                // Deletion is sent as a DEL key press so the EditText removes the character before
                // the caret itself; at position 0 there is nothing to delete, so it is skipped.
                if (edtSendmessagelayoutMessage.getSelectionStart() > 0) {
                    edtSendmessagelayoutMessage.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }
            }

            // After sending from the panel, the bar drops back to the collapsed state.
            @Override
            public void onSend() {
                sendComment();
                faceSendmessagelayoutEmoji.setVisibility(GONE);
                tvSendmessagelayoutMessage.setVisibility(VISIBLE);
                ivSendmessagelayoutPraise.setVisibility(VISIBLE);
                ivSendmessagelayoutComment.setVisibility(VISIBLE);
                ivSendmessagelayoutPhoto.setVisibility(GONE);
                rlSendmessagelayoutTool.setVisibility(GONE);
            }
        });
        // Returns true only for the send action so every other editor action keeps its default
        // handling.
        edtSendmessagelayoutMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    flag = true;
                    sendComment();
                }
                return flag;
            }
        });

    }

    public boolean onActivityResult_2(final int requestCode, final int resultCode, final Intent data) {
        boolean result = false;
        if (isClickUploadPhoto) {
            result = isClickUploadPhoto;
            isClickUploadPhoto = false;
            List<String> list = TakePhotosUtil.onActivityResult((Activity) getContext(), requestCode, resultCode, data);
            if (list != null && !list.isEmpty()) {
                hasPhoto = true;
                code = null;
                XKeyboardUtil.openKeyboard(edtSendmessagelayoutMessage);
                imageUrl = list.get(0);
                ImageLoaderUtil.getInstance().displayImage("file://" + imageUrl, ivSendmessagelayoutPhoto);
                uploadImage();
            }
        }
        return result;
    }

    /**
     * 判断当前是否有正在编辑的内容
     */
    public boolean hasContent() {
        // Content means non-empty text or a picked photo; the photo counts even while its upload
        // is still running.
        return edtSendmessagelayoutMessage.getText().length() != 0 || hasPhoto;
    }

    /**
     * 清除对话框
     */
    public void clear() {
        // Resets text, hint, photo state and preview icon, closes the keyboard and disables the
        // panel's send action.
        edtSendmessagelayoutMessage.setText("");
        edtSendmessagelayoutMessage.setHint("说说你的想法");
        hasPhoto = false;
        code = null;
        imageUrl = null;
        ivSendmessagelayoutPhoto.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.icon_send_photo));
        XKeyboardUtil.closeKeyboard(getContext());
        checkShowActionView();
    }

    /**
     * 根据是否有内容切换表情面板的发送按钮状态
     */
    public void checkShowActionView() {
        // Enables the emoji panel's send action only while there is content.
        if (hasContent()) {
            faceSendmessagelayoutEmoji.sendAction(true);
        } else {
            faceSendmessagelayoutEmoji.sendAction(false);
        }
    }


    public void setOnSendClick(OnSendClick onSendClick) {
        this.mOnSendClick = onSendClick;
    }

    @Override
    public void imageUploadSuccess(String code, int tagKey) {
        imageUpload = false;
        this.code = code;
        if (((BusinessBaseActivity) getContext()).isProgressDialogShow() && mOnSendClick != null) {
            mOnSendClick.send(code, edtSendmessagelayoutMessage.getText().toString());
        }
        checkShowActionView();
    }

    @Override
    public void imageUploadFail(int progress, String errorMessage, int tagKey) {
        XToastUtil.showToast("" + errorMessage);
        imageUpload = false;
        ((BusinessBaseActivity) getContext()).dismissProgressDialog();
        checkShowActionView();
    }


    public void setText(String text) {
        edtSendmessagelayoutMessage.setText(text);
    }

    /**
     * Switches to the editing state and opens the keyboard, for example when replying to someone
     * with a specific hint.
     */
    public void setHintText(String text) {
        setEdtView();
        edtSendmessagelayoutMessage.setHint(text);
        XKeyboardUtil.openKeyboard(edtSendmessagelayoutMessage);

    }

    /**
     * Offers camera and album; the delete option is added only when a photo exists. Each choice
     * sets isClickUploadPhoto before launching so onActivityResult_2 claims the result that comes
     * back.
     */
    private void onPhotoClick() {
        String cameraUpload = XResourcesUtil.getString(R.string.myuser_avatar_dialog_cameraupload);
        XAlertDialogUtil.Callback cameraUploadCallBack = new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                isClickUploadPhoto = true;
                TakePhotosUtil.openSystemImageCapture((Activity) getContext());

            }
        };
        String photoUpload = XResourcesUtil.getString(R.string.myuser_avatar_dialog_photoupload);
        XAlertDialogUtil.Callback photoUploadCallBack = new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                isClickUploadPhoto = true;
                TakePhotosUtil.takePhotosByAlbum((Activity) getContext(), 0, 1);

            }
        };
        if (!hasPhoto) {
            XAlertDialogUtil.simpleBaseDialog(getContext(), cameraUpload, cameraUploadCallBack, photoUpload, photoUploadCallBack);
        } else {
            XAlertDialogUtil.simpleBaseDialog(getContext(), cameraUpload, cameraUploadCallBack, photoUpload, photoUploadCallBack
                    , XResourcesUtil.getString(R.string.coursesdetail_delete_photo), new XAlertDialogUtil.Callback() {
                        @Override
                        public void getCallback() {
                            // Delete resets all photo state and the preview icon, so the next send
                            // goes out as text only with an empty code.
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
     * Registers with the activity's keyboard watcher and wraps the caller's listener, so bar
     * layout updates run before the caller is told; contain is passed through unchanged.
     */
    public void addOnSoftKeyBoardVisibleListener(final XKeyboardUtil.OnSoftKeyBoardVisibleListener listener, boolean contain) {
        XKeyboardUtil.addOnSoftKeyBoardVisibleListener((Activity) getContext(), new XKeyboardUtil.OnSoftKeyBoardVisibleListener() {

            @Override
            public void onSoftKeyBoardVisible(boolean visible) {
                XLogUtil.log().e("onSoftKeyBoardVisible==" + visible);
                // A keyboard hide not caused by the emoji button collapses the bar; the
                // placeholder only reappears when the text is empty, so typed text stays visible.
                if (!visible && !clickFaceView) {
                    XLogUtil.log().e("onSoftKeyBoardVisible==" + "1tvSendmessagelayoutMessage");
                    if (XTextUtil.isEmpty(edtSendmessagelayoutMessage.getText().toString())) {
                        tvSendmessagelayoutMessage.setVisibility(VISIBLE);
                    } else {
                        tvSendmessagelayoutMessage.setVisibility(GONE);
                    }
                    ivSendmessagelayoutPraise.setVisibility(VISIBLE);
                    ivSendmessagelayoutComment.setVisibility(VISIBLE);
                    ivSendmessagelayoutPhoto.setVisibility(GONE);
                    rlSendmessagelayoutTool.setVisibility(GONE);
                }
                // The hide caused by opening the emoji panel is not reported to the caller, and
                // the flag is consumed by this single callback.
                if (listener != null && !clickFaceView) {
                    listener.onSoftKeyBoardVisible(visible);
                }
                clickFaceView = false;
                // Keyboard shown: a picked photo forces the editing state back, and the panel is
                // hidden with the emoji icon restored. Keyboard hidden: the icons follow whether
                // the panel is open.
                if (visible) {
                    if (hasPhoto) {
                        setEdtView();
                    }
                    if (faceSendmessagelayoutEmoji.getVisibility() == VISIBLE) {
                        faceSendmessagelayoutEmoji.setVisibility(GONE);
                    }
                    if (ivSendmessagelayoutEmoji.getVisibility() == GONE) {
                        ivSendmessagelayoutEmoji.setVisibility(VISIBLE);
                    }
                    if (ivSendmessagelayoutKeyboard.getVisibility() == VISIBLE) {
                        ivSendmessagelayoutKeyboard.setVisibility(GONE);
                    }
                } else {
                    if (faceSendmessagelayoutEmoji.getVisibility() == VISIBLE) {
                        if (ivSendmessagelayoutEmoji.getVisibility() == VISIBLE) {
                            ivSendmessagelayoutEmoji.setVisibility(GONE);
                        }
                        if (ivSendmessagelayoutKeyboard.getVisibility() == GONE) {
                            ivSendmessagelayoutKeyboard.setVisibility(VISIBLE);
                        }
                    } else {
                        if (ivSendmessagelayoutEmoji.getVisibility() == GONE) {
                            ivSendmessagelayoutEmoji.setVisibility(VISIBLE);
                        }
                        if (ivSendmessagelayoutKeyboard.getVisibility() == VISIBLE) {
                            ivSendmessagelayoutKeyboard.setVisibility(GONE);
                        }
                    }
                }
            }
        }, contain);
    }

    /**
     * 判断表情面板是否可见
     */
    public boolean isFaceEmojiVisibility() {
        return faceSendmessagelayoutEmoji.getVisibility() == VISIBLE;
    }

    /**
     * true opens the panel and shows the keyboard icon only; false collapses the bar like a
     * keyboard hide and also closes the panel.
     */
    public void setFaceEmojiVisibility(boolean visibility) {
        if (visibility) {
            if (faceSendmessagelayoutEmoji.getVisibility() == GONE) {
                faceSendmessagelayoutEmoji.setVisibility(VISIBLE);
            }
            if (ivSendmessagelayoutEmoji.getVisibility() == VISIBLE) {
                ivSendmessagelayoutEmoji.setVisibility(GONE);
            }
            if (ivSendmessagelayoutKeyboard.getVisibility() == GONE) {
                ivSendmessagelayoutKeyboard.setVisibility(VISIBLE);
            }

            return;
        }
        XLogUtil.log().e("onSoftKeyBoardVisible==" + "tvSendmessagelayoutMessage");
        if (XTextUtil.isEmpty(edtSendmessagelayoutMessage.getText().toString())) {
            tvSendmessagelayoutMessage.setVisibility(VISIBLE);
        } else {
            tvSendmessagelayoutMessage.setVisibility(GONE);
        }
        ivSendmessagelayoutPraise.setVisibility(VISIBLE);
        ivSendmessagelayoutComment.setVisibility(VISIBLE);
        ivSendmessagelayoutPhoto.setVisibility(GONE);
        rlSendmessagelayoutTool.setVisibility(GONE);

        if (faceSendmessagelayoutEmoji.getVisibility() == VISIBLE) {
            faceSendmessagelayoutEmoji.setVisibility(GONE);
        }
        if (ivSendmessagelayoutEmoji.getVisibility() == GONE) {
            ivSendmessagelayoutEmoji.setVisibility(VISIBLE);
        }
        if (ivSendmessagelayoutKeyboard.getVisibility() == VISIBLE) {
            ivSendmessagelayoutKeyboard.setVisibility(GONE);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.rl_sendmessagelayout_tool) {
            // Panel closed: open it and close the keyboard, setting clickFaceView so the
            // keyboard-hidden callback that follows keeps the bar in editing state. Panel open:
            // close it and reopen the keyboard.
            if (faceSendmessagelayoutEmoji.getVisibility() == GONE) {

                if (ivSendmessagelayoutKeyboard.getVisibility() == GONE) {
                    ivSendmessagelayoutKeyboard.setVisibility(VISIBLE);
                }
                if (ivSendmessagelayoutEmoji.getVisibility() == VISIBLE) {
                    ivSendmessagelayoutEmoji.setVisibility(GONE);
                }
                faceSendmessagelayoutEmoji.setVisibility(VISIBLE);
                XKeyboardUtil.closeKeyboard(getContext());
                clickFaceView = true;
            } else {
                if (ivSendmessagelayoutKeyboard.getVisibility() == VISIBLE) {
                    ivSendmessagelayoutKeyboard.setVisibility(GONE);
                }
                if (ivSendmessagelayoutEmoji.getVisibility() == GONE) {
                    ivSendmessagelayoutEmoji.setVisibility(VISIBLE);
                }
                XKeyboardUtil.openKeyboard(edtSendmessagelayoutMessage);
                faceSendmessagelayoutEmoji.setVisibility(GONE);
            }
        } else if (id == R.id.iv_sendmessagelayout_photo) {
            selectPhoto();
        } else if (id == R.id.iv_sendmessagelayout_praise) {
            UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {
                @Override
                public void LoginSuccess() {
                    if (mOnSendClick != null) {
                        mOnSendClick.toPraise();
                    }
                }
            });
        } else if (id == R.id.iv_sendmessagelayout_comment) {
            UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {
                @Override
                public void LoginSuccess() {
                    if (mOnSendClick != null) {
                        mOnSendClick.toCommentPosition();
                    }
                }
            });
        }
    }

    /**
     * After login, one of three paths runs. If an upload is running, it only shows the dialog and
     * imageUploadSuccess sends later. If a photo exists with no code (for example after a failed
     * upload), it shows the dialog and uploads again. Otherwise it sends at once.
     */
    private void sendComment() {
        UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {
            @Override
            public void LoginSuccess() {

                        if (imageUpload) {
                            ((BusinessBaseActivity) getContext()).showProgressDialog(getContext(), "发送中...", null);
                        } else {
                            if (!imageUpload && !XTextUtil.isEmpty(imageUrl) && XTextUtil.isEmpty(code)) {
                                ((BusinessBaseActivity) getContext()).showProgressDialog(getContext(), "发送中...", null);
                                uploadImage();
                            } else {
                                if (mOnSendClick != null) {
                                    if (!hasPhoto) {
                                        // With no photo, an empty code is sent instead of null.
                                        code = "";
                                    }
                                    mOnSendClick.send(code, edtSendmessagelayoutMessage.getText().toString());
                                }
                            }
                        }


            }
        });
    }

    public void selectPhoto() {
        UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {
            @Override
            public void LoginSuccess() {
                onPhotoClick();
            }
        });
    }


    /**
     * Forwards teardown to the shared uploader; the host should call it when its screen is
     * destroyed.
     */
    public void onDestroy() {
        ImageUploadUtils.getInstance().onDestroy();
    }

    /**
     * Host callbacks: send gets the upload code, empty when there is no photo, and the message
     * text; showCount(false) fires when the input field is touched.
     */
    public interface OnSendClick {
        void send(String code, String postInfo);

        void toCommentPosition();

        void toPraise();

        void showCount(boolean isShow);

    }

    /**
     * The flag is set before the upload starts so a send made meanwhile waits for it; results come
     * back to imageUploadSuccess or imageUploadFail.
     */
    private void uploadImage() {
        imageUpload = true;
        ImageUploadUtils.getInstance().initImageCode(getContext(), imageUrl, postPhotoType, 0, this);
    }


}
