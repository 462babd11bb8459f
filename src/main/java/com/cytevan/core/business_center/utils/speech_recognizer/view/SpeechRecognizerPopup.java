/*
 * Shows the speech recognition dialog layout in a popup window and updates its central icon while
 * recording. The constructor inflates and measures the layout once, so its natural height is known
 * before any show call. Callers then show it either centered over the activity's content or below
 * an anchor view, and afterwards feed it volume levels or switch it to the cancel icon.
 */
package com.cytevan.core.business_center.utils.speech_recognizer.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.R;
import com.cytevan.core.support.utils.XResourcesUtil;

public class SpeechRecognizerPopup extends PopupWindow {
    public static final String TAG = "SpeechRecognizerPopup";
    /**
     * Must be an Activity whenever showAttachRootView is used, because that method casts it.
     */
    private Context mContext;
    private int mPopWidth;
    private int mPopHeight;
    private View mRootView;

    public SpeechRecognizerPopup(Context context) {
        super(context);
        this.mContext = context;
        this.mRootView = View.inflate(mContext, R.layout.speech_recognizer_dialog, null);
        initPopup();
    }

    private void initPopup() {
        setContentView(mRootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(true);
        setAnimationStyle(R.style.AnimFade);
        setBackgroundDrawable(new ColorDrawable(XResourcesUtil.getColor(R.color.transparent)));
        // Measuring with no constraints gives the layout's natural size before it is attached to a
        // window; mPopHeight feeds the vertical offset in showAsDropDownWithOffset.
        mRootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mPopWidth = mRootView.getMeasuredWidth();
        mPopHeight = mRootView.getMeasuredHeight();
    }

    /**
     * 强弹窗，在根布局上来显示，弹窗居中
     */
    public void showAttachRootView() {
        // The activity's content view serves as the parent for placement; Gravity.CENTER with
        // offsets 0, 0 puts the popup in the middle of the window.
        View rootContentView = ((Activity) mContext).getWindow().findViewById(android.R.id.content);
        if (!(this instanceof PopupWindow))
            showAtLocation(rootContentView, Gravity.CENTER, 0, 0);
        else
            VdsAgent.showAtLocation(this, rootContentView, Gravity.CENTER, 0, 0);
    }

    /**
     * 相对于某个view，一般不会去使用这个方法，需要自己去配置xoff与yoff
     * @param anchorView 相对定位的view
     */
    public void showAsDropDownWithOffset(View anchorView, View targetContainer) {
        int x = 0;
        // Half of the height targetContainer has beyond the popup. For a 400-pixel container and a
        // 100-pixel popup, y is 150. A taller popup, or a container not yet measured (height 0),
        // gives a negative offset.
        int y = (targetContainer.getMeasuredHeight() - mPopHeight) / 2;
        //只能在相对定位的view的下方强弹窗
        if (!(this instanceof PopupWindow))
            showAsDropDown(anchorView, x, y);
        else
            VdsAgent.showAsDropDown(this, anchorView, x, y);
    }

    /**
     * 根据音量大小，改变弹窗中央的音量图标
     */
    public void setRecognizeVolume(int volume) {
        ImageView ivVolumeTips = mRootView.findViewById(R.id.iv_volume_tips);
        int resId;
        // Maps volume to one of seven icons in bands of three: 0 or less gives level 0, 1 to 3
        // gives level 1, and so on, and anything above 15 gives level 6. A volume of 7, for
        // example, falls in the 7 to 9 band and shows speech_recognize_volume_3.
        if (volume <= 0) {
            resId = R.drawable.speech_recognize_volume_0;
        } else if (volume > 0 && volume <= 3) {
            resId = R.drawable.speech_recognize_volume_1;
        } else if (volume > 3 && volume <= 6) {
            resId = R.drawable.speech_recognize_volume_2;
        } else if (volume > 6 && volume <= 9) {
            resId = R.drawable.speech_recognize_volume_3;
        } else if (volume > 9 && volume <= 12) {
            resId = R.drawable.speech_recognize_volume_4;
        } else if (volume > 12 && volume <= 15) {
            resId = R.drawable.speech_recognize_volume_5;
        } else {
            resId = R.drawable.speech_recognize_volume_6;
        }
        ivVolumeTips.setImageResource(resId);
    }

    /**
     * 设置中央图标为取消录音
     */
    public void setListeningCancelImage() {
        // Replaces whatever volume icon is showing; a later setRecognizeVolume call switches it
        // back.
        ImageView ivVolumeTips = mRootView.findViewById(R.id.iv_volume_tips);
        ivVolumeTips.setImageResource(R.drawable.speech_recognize_cancel);
    }
}
