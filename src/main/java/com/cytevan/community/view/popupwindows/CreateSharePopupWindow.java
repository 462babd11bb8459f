/*
 * Full-screen popup whose inner panel slides in from the bottom on show and slides out before the
 * window closes. show() starts the push_bottom_in animation on the panel, then displays the window
 * centered over the activity content. dismiss() is overridden, so a close through it, such as the
 * submit tap, first plays push_bottom_out. The window only really closes when that animation ends.
 */
package com.cytevan.community.view.popupwindows;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;

public class CreateSharePopupWindow extends PopupWindow {
    public final static String SHOWCREATESHARE = "SHOWCREATESHARE";
    Activity activity;
    View mMenuView;
    /**
     * Panel inside the content view that carries both slide animations; show and dismiss both act
     * on it.
     */
    LinearLayout llMian;

    public CreateSharePopupWindow(Activity context) {
        super(context);
        this.activity = context;
        mMenuView = View.inflate(context, R.layout.alert_createshare_popup, null);
        llMian = (LinearLayout) mMenuView.findViewById(R.id.ll_createsharepopup_mian);

        mMenuView.findViewById(R.id.tv_createsharepopup_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
            }
        });
        initPopup();

    }

    @Override
    public void dismiss() {
        // With no panel found this override does nothing, so the window stays open; calling it
        // again during the slide-out starts a fresh animation on the panel.
        if (llMian != null) {
            Animation mAnimation = AnimationUtils.loadAnimation(activity, R.anim.push_bottom_out);
            mAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Closes through the base class, because calling dismiss() here would re-enter
                    // the override and start another slide-out instead of closing.
                    CreateSharePopupWindow.super.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            llMian.startAnimation(mAnimation);
        }
    }

    public void show(){
        // Started before showing, so the slide-in is already set on the panel when the window
        // first draws it.
        Animation mAnimation = AnimationUtils.loadAnimation(activity, R.anim.push_bottom_in);
        llMian.startAnimation(mAnimation);
        View viewLayout = activity.getWindow().findViewById(android.R.id.content);
        if(!(this instanceof android.widget.PopupWindow)){
            super.showAtLocation(viewLayout, Gravity.CENTER, 0, 0);
        } else {
            VdsAgent.showAtLocation((PopupWindow)this, viewLayout, Gravity.CENTER, 0, 0);
        }
    }

    private void initPopup() {
        //设置MenuView
        this.setContentView(mMenuView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // CUPCAKE is API level 3, so the check passes on API level 3 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
            this.setOutsideTouchable(false);
        }
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimFade);
        this.setBackgroundDrawable(new ColorDrawable(0x7f000000));
    }
}
