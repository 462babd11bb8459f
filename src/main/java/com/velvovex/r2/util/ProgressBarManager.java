/*
 * Keeps at most one progress dialog in static fields, so showing a new panel first closes the old
 * one. The loadWaitPanel overloads all funnel into the four-argument form, which clears any
 * showing dialog, stores the close listener and builds a new ProgressBarDialog with the shared
 * back-key listener. A back press calls the stored listener, then dismisses. Dismissing clears
 * both the dialog and the listener.
 */
package com.velvovex.r2.util;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import com.cytevan.core.support.utils.XViewUtil;
import com.growingio.android.sdk.agent.VdsAgent;
import com.velvovex.r2.dialog.ProgressBarDialog;

/**
 * 进度条管理类
 */
public class ProgressBarManager {

    private static final String TAG = "ProgressBarManager";
    /**
     * Set by the four-argument loadWaitPanel and cleared together with the dialog, so a listener
     * belongs only to the dialog shown with it.
     */
    private static OnProgressCloseListener closeListener;
    public interface OnProgressCloseListener{
        void onClose();
    }


    private static ProgressBarDialog progressBarDialog = null;

    private static final String EMPTY_STRING = "";

    private static DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

            // A repeat count of 0 ignores auto-repeat events from a held key. The listener runs
            // before dismissal, while the dialog still exists. Returning false leaves the event
            // unconsumed, so the dialog's default key handling still applies.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                if (closeListener != null){
                    closeListener.onClose();
                }

                dismissProgressBar();
            }
            return false;
        }
    };

    /**
     * Lets a screen close the panel only when the panel belongs to that screen, so one screen
     * tearing down does not close a panel another screen opened.
     */
    public static void dismissProgressBar(Context context){
        if (progressBarDialog != null){
            // This is an identity comparison: the dialog is dismissed only when its context, or the
            // activity that context wraps, is the very same object.
            if (progressBarDialog.getContext() == context || XViewUtil.getContextActivity(progressBarDialog.getContext()) == context){
                dismissProgressBar();
            }
        }
    }

    /**
     * 关闭进度条
     */
    public static void dismissProgressBar() {
        try {
            // A dialog that exists but is not showing is left in place along with its listener;
            // both fields are nulled only after a dismiss. Any failure is logged, not thrown.
            if (progressBarDialog != null && progressBarDialog.isShowing()) {
                progressBarDialog.dismiss();
                progressBarDialog = null;
                closeListener = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "dismissProgressBar error", e);
        }

    }

    public static void loadWaitPanel(Context context,
                                     boolean isCancelable, OnProgressCloseListener listener) {

        loadWaitPanel(context, EMPTY_STRING, isCancelable, listener);
    }

    public static void loadWaitPanel(Context context, boolean isCancelable) {
        loadWaitPanel(context, EMPTY_STRING, isCancelable, null);
    }


    public static void loadWaitPanel(Context context, String message,
                                     boolean isCancelable) {
        loadWaitPanel(context, message, isCancelable, null);
    }

    /**
     * 显示进度条
     *
     * @param context
     * @param message
     * @param isCancelable 是否可以取消
     */
    public static void loadWaitPanel(Context context, String message,
                                     boolean isCancelable, OnProgressCloseListener listener) {
        try {
            if (progressBarDialog != null && progressBarDialog.isShowing()) {
                dismissProgressBar();
            }
            // The listener is stored only after the dismiss above, because that dismiss nulls it.
            // The dismiss inside showProgressBar then finds no showing dialog, so the new listener
            // survives.
            closeListener = listener;
            showProgressBar(context, message, isCancelable);
        } catch (Exception err) {
            Log.e(TAG, "loadWaitPanel error", err);
        }
    }

    private static void showProgressBar(Context context, String message,
                                        boolean isCancelable) {
        dismissProgressBar();
        progressBarDialog = new ProgressBarDialog(context);
        progressBarDialog.setOnKeyListener(keyListener);
        // Even with isCancelable false, the back key still reaches keyListener, which calls
        // dismissProgressBar itself.
        progressBarDialog.setCancelable(isCancelable);
        VdsAgent.showDialog(progressBarDialog);
    }

    public static void loadWaitPanel(Context context, int charSequenceid, boolean isCancelable) {
        try {
            // Resources.getString throws for an unknown id. That and any other failure is logged
            // instead of thrown, and no panel is shown.
            String message = context.getResources().getString(charSequenceid);
            loadWaitPanel(context, message, isCancelable, null);
        } catch (Exception err) {
            Log.e(TAG, "loadWaitPanel error", err);
        }
    }

}
