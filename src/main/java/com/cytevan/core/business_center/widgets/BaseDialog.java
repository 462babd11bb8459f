/*
 * Base for full-screen dialogs that cannot be cancelled by the user. The subclass's
 * createContentView builds the layout during construction, and it is installed with the window
 * stretched to fill the screen.
 */
package com.cytevan.core.business_center.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cytevan.core.business_center.R;

/***
 * 基础Dialog
 *
 */
public abstract class BaseDialog extends Dialog {

    /**
     * Called from the BaseDialog constructor, before the subclass's field initializers and
     * constructor body run, so it must not rely on subclass fields; returning null skips the
     * window setup.
     */
    public abstract View createContentView(Context context);

    public View contentView;

    /**
     * Unwraps one ContextThemeWrapper layer; the cast throws ClassCastException if that base
     * context is not an Activity, and any other context yields null.
     */
    public Activity getActivity(){
        Activity rootActivity = null;
        if(getContext() != null){
            if(getContext() instanceof Activity){
                rootActivity = (Activity) getContext();
            }else if(getContext() instanceof ContextThemeWrapper){
                rootActivity = (Activity) ((ContextThemeWrapper) getContext()).getBaseContext();
            }
        }
        return rootActivity;
    }

    public BaseDialog(Context context) {
        this(context, R.style.DialogFullscreen);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        contentView = createContentView(context);
        if(contentView != null){
            initDialog();
        }
    }

    /**
     * 初始化全屏的Dialog
     */
    private void initDialog() {
        setCancelable(false);//不能按退出键取消
        setCanceledOnTouchOutside(false);//点击Dialog之外区域不取消对话框
        setContentView(contentView);

        Window window = getWindow();
        // The window fills the screen in both directions.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
    }

}
