/*
 * Shows an ad image in a full-screen, dimmed, focusable popup with a cancel button. The
 * constructor inflates the layout, optionally sets the image from a resource, configures the
 * window and wires both click handlers. The cancel tap and the ad tap each dismiss the popup and
 * then report to the Callback, cancel through onDismiss and the image through onCallback. When the
 * callback is null, both taps do nothing and the popup stays open. setAdResId and setAdbg replace
 * the image after construction.
 */
package com.cytevan.views.popupwindows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;

public class AdPopupWindow extends PopupWindow {

    private View mMenuView;
    private ImageView ivAd;
    private ImageView ivCancel;
    private Callback callback;

    public AdPopupWindow(Context context, int resId, Callback callback) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_ad_popup, null);
        ivCancel = (ImageView) mMenuView.findViewById(R.id.iv_ad_popup_cancel);
        this.callback = callback;
        ivAd = (ImageView) mMenuView.findViewById(R.id.iv_ad_popup_image);
        // A resId of 0 means no resource, so the image keeps whatever the layout gives it.
        if (resId != 0) {
            ivAd.setImageResource(resId);
        }
        initPopup();
        setOnListeren();
    }

    public void setAdResId(int resId) {
        ivAd.setImageResource(resId);
    }

    public void setAdbg(String adbg) {
        // Loads the image named by adbg through the shared image loader into the same view,
        // replacing any resource image set earlier.
        ImageLoaderUtil.getInstance().displayImage(adbg, ivAd);
    }


    private void setOnListeren() {
        // 取消按钮
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // 销毁弹出框
                if (callback != null) {
                    // Dismissal happens before the callback runs, and only when a callback exists.
                    dismiss();
                    callback.onDismiss();
                }
            }
        });
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (callback != null) {
                    dismiss();
                    callback.onCallback();

                }
            }
        });
    }

    /**
     * Delegates unchanged to PopupWindow.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }


    private void initPopup() {
        // Width and height match the parent so the dim background covers the screen; outside
        // touches are off, so only the two views close it.
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimFade);
        // ARGB colour: alpha 0x7F (127 of 255, about half) over black, giving the translucent
        // backdrop.
        ColorDrawable dw = new ColorDrawable(0x7F000000);
        this.setBackgroundDrawable(dw);
    }

    /**
     * onDismiss reports the cancel button, onCallback reports a tap on the ad image.
     */
    public interface Callback {
        void onDismiss();
        void onCallback();
    }
}
