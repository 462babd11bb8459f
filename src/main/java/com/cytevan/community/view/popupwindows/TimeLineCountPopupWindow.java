/*
 * Shows a short count message near the top of an activity's content area in a popup that does not
 * take focus. The text fades in, stays, fades out, and then the popup dismisses itself. The
 * constructor inflates the layout and sets up the window once. setCount fills the text and returns
 * the same instance, so it can be chained into show(). Each show() cancels any pending fade-out
 * and dismisses the current popup before showing it again, so repeated calls restart the timing
 * instead of stacking windows.
 */
package com.cytevan.community.view.popupwindows;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;

/**
 * 首页浮动框提示
 */

public class TimeLineCountPopupWindow extends PopupWindow {

    /**
     * The host activity supplies the content view that anchors the popup and the context for the
     * wrapper layout, and it is checked before the animation callbacks dismiss the popup.
     */
    Activity activity;
    ViewGroup mMenuView;
    TextView tvCount;
    /**
     * Keeps the latest fade-out so the next show() can cancel it; otherwise an older fade-out
     * could end and dismiss a popup that was just shown again.
     */
    ObjectAnimator fadeOutAnim;

    public TimeLineCountPopupWindow(Activity context) {
        super(context);
        this.activity = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = (ViewGroup) inflater.inflate(
                R.layout.timelinecount_popup, null);
        tvCount = (TextView) mMenuView.findViewById(R.id.iv_timelinecountpopup_text);
        initPopup();
    }

    public TimeLineCountPopupWindow setCount(int count){
        // The count is passed as the format argument of the timeline_text string resource.
        tvCount.setText(XResourcesUtil.getString(R.string.timeline_text,count));
        return this;
    }

    public void show(){

        // Cancelling also runs onAnimationCancel and onAnimationEnd below, and both dismiss the
        // popup.
        if (fadeOutAnim != null) {
            fadeOutAnim.cancel();
        }
        // PopupWindow.showAtLocation does nothing while the popup is already showing, so it is
        // dismissed first to make the new position and animation take effect.
        dismiss();

        View root = activity.getWindow().findViewById(android.R.id.content);
        // Vertical offset from the top of the content view, used with Gravity.TOP; the popup is
        // centred horizontally with an x offset of 0.
        int top = (int) XResourcesUtil.getDimension(R.dimen.dp135);
        showAtLocation(root,Gravity.TOP,0,top);

        // The 300 ms fade-in is not stored, so only the fade-out below can be cancelled.
        ObjectAnimator.ofFloat(tvCount,"alpha",0f,1f).setDuration(300).start();
        // Timing on one call: the fade-in ends at 300 ms, the fade-out starts at 2000 ms because
        // of the start delay, and the popup is dismissed at about 2300 ms.
        ObjectAnimator colorAnim = ObjectAnimator.ofFloat(tvCount,"alpha",1f,0f);
        colorAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Dismissal is skipped once the activity is finishing.
                if(activity !=null && !activity.isFinishing()){
                    dismiss();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if(activity !=null && !activity.isFinishing()) {
                    dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

        });

        colorAnim.setDuration(300);
        colorAnim.setStartDelay(2000);
        fadeOutAnim = colorAnim;
        colorAnim.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The popup wraps its content, does not take focus and has a transparent background, so only
     * the text is visible; AnimFade animates the window itself on show and dismiss.
     */
    private void initPopup(){
        View contentView = wrapContentView(mMenuView);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setAnimationStyle(R.style.AnimFade);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);

        // From API 23, clipping is turned off so the window may extend past the screen edges; the
        // bar padding added in wrapContentView offsets this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setClippingEnabled(false);
        }
    }

    /**
     * From API 23, the view goes inside a FrameLayout padded by the status bar height at the top
     * and the navigation bar height at the bottom; below API 23 the view is returned as it is.
     */
    private View wrapContentView(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FrameLayout frameLayout = new FrameLayout(activity) ;
            frameLayout.setPadding(0, XScreenUtil.getStatusHeight(), 0, XScreenUtil.getNavigationBarHeight());
            frameLayout.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return frameLayout;
        }

        return view;
    }

}
