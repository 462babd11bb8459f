/*
 * Base for full-screen popups that slide in from the bottom and slide out before closing. The
 * constructor only keeps the context. A subclass must call initView with an anchor and a content
 * view before show, which starts the push_bottom_in animation and shows the window at the anchor.
 * On Android M and above the content is padded by the status and navigation bar heights with
 * clipping turned off, so the dimmed background covers the whole screen while the content stays
 * clear of the system bars.
 */
package com.cytevan.core.business_center.widgets.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.R;
import com.cytevan.core.support.utils.XScreenUtil;

public abstract class BasePopupWindow extends PopupWindow {

    private View contentView;
    private View parentView;
    private Context context;

    /**
     * contentView and parentView stay null until initView runs. show dereferences contentView, so
     * calling show first throws.
     */
    protected BasePopupWindow(Activity activity) {
        this.context = activity;
    }

    protected void initView(View parentView,View contentView) {
        this.contentView = contentView;
        this.parentView = parentView;
        initPopup();
    }


    /**
     * Without a content view the window closes at once. Otherwise it closes only when the
     * slide-out animation ends.
     */
    @Override
    public void dismiss() {

        if (contentView != null) {
            Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_out);
            shakeAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dismissInternal();
                }
            });
            contentView.startAnimation(shakeAnimation);
        }else{
            dismissInternal();
        }

    }


    /**
     * Reaches PopupWindow.dismiss directly; calling dismiss() from the animation listener would
     * start the slide-out again.
     */
    private void dismissInternal(){
        super.dismiss();
    }

    public void show() {
        Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);

        contentView.startAnimation(shakeAnimation);
        if(!(this instanceof PopupWindow)){
            super.showAtLocation(parentView, 128, 0, 0);

        }else {
            // The window is shown at parentView with gravity value 128 and no offset.
            VdsAgent.showAtLocation((PopupWindow) this,parentView, 128, 0, 0);

        }
    }


    private void initPopup() {
        // 设置弹出窗体的View
        this.setContentView(wrapContentView(contentView));
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体外部不可点击
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        // Resize mode lets the window shrink for the soft keyboard.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setAnimationStyle(R.style.AnimFade);
        // 实例化一个ColorDrawable颜色为半透明

        ColorDrawable dw = new ColorDrawable(0x7f000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setClippingEnabled(false);
        }

    }

    private View wrapContentView(View contentView) {
        // Below M the view is used as is, which matches the clipping setting that changes only on
        // M and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return contentView;
        }
        FrameLayout wrapper = new FrameLayout(context);
        wrapper.setPadding(0,XScreenUtil.getStatusHeight(),0,XScreenUtil.getNavigationBarHeight());
        wrapper.addView(contentView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return wrapper;
    }

}
