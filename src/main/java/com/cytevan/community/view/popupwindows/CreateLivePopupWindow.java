/*
 * Full-screen modal popup shown centered over the host activity's content view, drawn over a
 * half-transparent black backdrop. The constructor inflates the layout and makes a tap on the
 * submit text close the window. It then applies the window settings. show() must come after
 * construction and needs the activity's window to exist.
 */
package com.cytevan.community.view.popupwindows;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;

public class CreateLivePopupWindow extends PopupWindow {
    Activity activity;
    private View mMenuView;

    public CreateLivePopupWindow(Activity context) {
        super(context);
        this.activity = context;
        // Inflated with a null parent, so the root's own layout params are not applied; the
        // MATCH_PARENT size set in initPopup decides the window size instead.
        mMenuView = View.inflate(context, R.layout.alert_createlive_popup, null);
        mMenuView.findViewById(R.id.tv_createlivepopup_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
            }
        });
        initPopup();

    }
    public void show(){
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
        // Focusable so the window takes key input such as back, while touches outside it are not
        // used to close it.
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimFade);
        // ARGB colour with alpha 0x7f (about half of 0xff) over black, dimming whatever lies
        // behind the full-screen window.
        this.setBackgroundDrawable(new ColorDrawable(0x7f000000));
    }
}
