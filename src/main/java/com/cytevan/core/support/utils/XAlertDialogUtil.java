/*
 * Builds and shows the app's dialogs: loading dialogs from custom layouts, list dialogs with one
 * to five entries, one- or two-button message dialogs, a single-choice picker and a translucent
 * loading dialog. Most AlertDialog-based builders start from createAlertDialog, so a theme set
 * through setTheme applies to dialogs built after that call. The single-choice picker is the
 * exception and uses its own fixed style. Clicks go first to VdsAgent.onClick and then to the
 * caller's Callback or StringCallback; every Callback is null-checked before it runs. The
 * loading-dialog factories return an unshown Dialog for the caller to show and dismiss, while the
 * list and message methods show their dialog themselves.
 */
package com.cytevan.core.support.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.support.R;
import com.cytevan.core.support.dialog.DetachableClickListener;

public class XAlertDialogUtil {
    /**
     * Style resource id read by createAlertDialog; 0 means no override, so the builder falls back
     * to the context's default alert dialog theme. It is static, so one setTheme call affects
     * every later dialog built through createAlertDialog, while dialogs already created keep their
     * theme.
     */
    private static int theme = 0;

    public static void setTheme(int theme) {
        XAlertDialogUtil.theme = theme;
    }

    /**
     * 转菊花的Dialog
     *
     * @param context
     * @param msg
     * @return
     */
    public static Dialog progressDialog(Context context, String msg, final Callback callback) {
        // Returns the dialog unshown; the caller shows it and later dismisses it, or changes its
        // text through setProgressDialogMsg, which looks up the same tv_message view.
        Dialog myProgressDialog = new Dialog(context, R.style.SimpleDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.myprogess_dialog, null);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        tv_message.setText(msg);
        // Because the dialog is not cancelable, Back would not close it by default. This listener
        // makes a Back event with repeat count 0 run the optional callback and then dismiss the
        // dialog. Returning false leaves the event unconsumed.
        myProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // Repeated events from a held Back key have a repeat count above 0 and are ignored
                // here.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    if (callback != null)
                        callback.getCallback();
                    arg0.dismiss();
                }
                return false;
            }
        });
        myProgressDialog.setContentView(view);
        // With both flags off, neither Back nor an outside touch closes the dialog on its own;
        // apart from the caller's dismiss, the key listener is the way out.
        myProgressDialog.setCancelable(false);
        myProgressDialog.setCanceledOnTouchOutside(false);
        return myProgressDialog;
    }

    /**
     * Works on any dialog whose content has a TextView with id tv_message, such as those from
     * progressDialog, getProgressDialog and horizontalLoadingDialog; if no such view exists, the
     * call does nothing.
     */
    public static void setProgressDialogMsg(Dialog dialog, String msg) {
        TextView tv_message = (TextView) dialog.findViewById(R.id.tv_message);
        if (tv_message != null)
            tv_message.setText(msg);
    }

    /**
     * Same layout and flags as progressDialog but with no key listener, so Back does not close it
     * and only the caller can dismiss it.
     */
    public static Dialog getProgressDialog(Context context, @NonNull String msg) {
        Dialog myProgressDialog = new Dialog(context, R.style.SimpleDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.myprogess_dialog, null);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        tv_message.setText(msg);
        myProgressDialog.setContentView(view);
        myProgressDialog.setCancelable(false);
        myProgressDialog.setCanceledOnTouchOutside(false);
        return myProgressDialog;
    }


    /**
     * 水平旋转的Dialog
     *
     * @param context
     * @param msg
     * @return
     */
    public static Dialog horizontalLoadingDialog(Context context, String msg, final Callback callback) {
        // Differs from progressDialog only in style and layout; the Back handling, the callback
        // and the non-cancelable flags are the same.
        Dialog myProgressDialog = new Dialog(context, R.style.HorizontalSimpleDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.horizontal_loading_dialog, null);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        tv_message.setText(msg);

        myProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    if (callback != null)
                        callback.getCallback();
                    arg0.dismiss();
                }
                return false;
            }
        });
        myProgressDialog.setContentView(view);
        myProgressDialog.setCancelable(false);
        myProgressDialog.setCanceledOnTouchOutside(false);
        return myProgressDialog;
    }


    /**
     * With theme 0 the single-argument Builder is used, so the context's theme decides the look;
     * any other value is passed through as the dialog theme resource.
     */
    public static AlertDialog.Builder createAlertDialog(Context context) {
        if (theme != 0)
            return new AlertDialog.Builder(context, theme);
        return new AlertDialog.Builder(context);
    }

    /**
     * 一个选项的Dialog
     */
    public static void simpleBaseDialog(final Context context, final String title, final String item, final Callback itemCallback) {
        // The single entry is shown as a list item, not a button; tapping it runs itemCallback
        // when non-null, and the plain item list closes the dialog.
        AlertDialog.Builder builder = createAlertDialog(context)
                .setTitle(title)
                .setItems(new String[]{item},
                        new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                if (itemCallback != null)
                                    itemCallback.getCallback();
                            }
                        });
        // A cancel button labelled 取消 is added only when a title is given; with a null title the
        // list has no button.
        if (title != null)
            builder.setNegativeButton("取消", null);
        AlertDialog alertDialog = builder.create();
        // AlertDialog is a Dialog subclass, so this branch is the one taken and the dialog is
        // shown through VdsAgent.showDialog.
        if(alertDialog instanceof Dialog){
            VdsAgent.showDialog((Dialog)alertDialog);
        }else {
            alertDialog.show();
        }
    }

    /**
     * 带消息和一个取消按钮的对话框
     *
     * @param context
     * @param title
     * @param msg
     * @param itemCallbackNegative
     * @param itemNegative
     */
    public static void simpleBaseDialog(final Context context, String title, String msg, final Callback itemCallbackNegative, final String itemNegative) {
        // The negative button label falls back to 取消 when itemNegative is null or empty; a click
        // runs the optional callback first and then cancels the dialog.
        AlertDialog alertDialog =     createAlertDialog(context)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(TextUtils.isEmpty(itemNegative) ? "取消" : itemNegative,
                        new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialogInterface, int i) {
                                VdsAgent.onClick(this, dialogInterface, i);
                                if (itemCallbackNegative != null)
                                    itemCallbackNegative.getCallback();
                                dialogInterface.cancel();
                            }
                        }).create();
        if(alertDialog instanceof Dialog){
            VdsAgent.showDialog((Dialog)alertDialog);
        }else {
            alertDialog.show();
        }
    }


    /**
     * 二个选项的Dialog
     */
    public static void simpleBaseDialog(final Context context, String title, final Callback itemCallback1, String item2, final Callback itemCallback2) {
        // Passes null as the title and this method's title argument as the first item. Example:
        // title "A" and item2 "B" give a list with entries A and B, no heading and no 取消 button.
        simpleBaseDialog(context, null, title, itemCallback1, item2, itemCallback2);
    }

    /**
     * 二个选项的Dialog
     */
    public static void simpleBaseDialog(final Context context, String title, String item1, final Callback itemCallback1, String item2, final Callback itemCallback2) {
        // The which index follows the item array order: 0 runs itemCallback1 and 1 runs
        // itemCallback2; a null callback is skipped, and the tap still closes the list.
        AlertDialog.Builder builder = createAlertDialog(context)
                .setTitle(title)
                .setItems(new String[]{item1, item2},
                        new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        if (itemCallback1 != null)
                                            itemCallback1.getCallback();
                                        break;
                                    case 1:
                                        if (itemCallback2 != null)
                                            itemCallback2.getCallback();
                                        break;
                                }
                            }
                        });
        // Only a titled list gets the 取消 button, so the title-less shortcuts produce dialogs
        // closed by tapping an entry or by Back.
        if (title != null)
            builder.setNegativeButton("取消", null);

        AlertDialog alertDialog =  builder.create();
        if(alertDialog instanceof Dialog){
            VdsAgent.showDialog((Dialog)alertDialog);
        }else {
            alertDialog.show();
        }
    }

    /**
     * 三个选项的Dialog
     */
    public static void simpleBaseDialog(final Context context, String title, final Callback itemCallback1, String item2, final Callback itemCallback2, String item3, final Callback itemCallback3) {
        // Same shift as the two-entry shortcut: title becomes the first of three entries, and the
        // dialog gets no heading and no cancel button.
        simpleBaseDialog(context, null, title, itemCallback1, item2, itemCallback2, item3, itemCallback3);
    }

    /**
     * Indexes 0, 1 and 2 map to itemCallback1, itemCallback2 and itemCallback3 in array order;
     * each is skipped when null.
     */
    public static void simpleBaseDialog(final Context context, String title, String item1, final Callback itemCallback1, String item2, final Callback itemCallback2, String item3, final Callback itemCallback3) {
        AlertDialog.Builder builder = createAlertDialog(context)
                .setTitle(title)
                .setItems(new String[]{item1, item2, item3},
                        new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        if (itemCallback1 != null)
                                            itemCallback1.getCallback();
                                        break;
                                    case 1:
                                        if (itemCallback2 != null)
                                            itemCallback2.getCallback();
                                        break;
                                    case 2:
                                        if (itemCallback3 != null)
                                            itemCallback3.getCallback();
                                        break;
                                }
                            }
                        });
        if (title != null)
            builder.setNegativeButton("取消", null);
        AlertDialog alertDialog = builder.create();
        if(alertDialog instanceof Dialog){
            VdsAgent.showDialog((Dialog)alertDialog);
        }else {
            alertDialog.show();
        }
    }

    /**
     * 四个选项的Dialog
     */
    public static void simpleBaseDialog(final Context context, String title, final Callback itemCallback1, String item2, final Callback itemCallback2, String item3, final Callback itemCallback3, String item4, final Callback itemCallback4) {
        // Same shift for four entries: title becomes the first item, with no heading and no cancel
        // button.
        simpleBaseDialog(context, null, title, itemCallback1, item2, itemCallback2, item3, itemCallback3, item4, itemCallback4);
    }

    /**
     * Same dispatch by which across four entries; the 取消 button appears only when a title is
     * given.
     */
    public static void simpleBaseDialog(final Context context, String title, String item1, final Callback itemCallback1, String item2, final Callback itemCallback2, String item3, final Callback itemCallback3, String item4, final Callback itemCallback4) {
        AlertDialog.Builder builder = createAlertDialog(context)
                .setTitle(title)
                .setItems(new String[]{item1, item2, item3, item4},
                        new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        if (itemCallback1 != null)
                                            itemCallback1.getCallback();
                                        break;
                                    case 1:
                                        if (itemCallback2 != null)
                                            itemCallback2.getCallback();
                                        break;
                                    case 2:
                                        if (itemCallback3 != null)
                                            itemCallback3.getCallback();
                                        break;
                                    case 3:
                                        if (itemCallback4 != null)
                                            itemCallback4.getCallback();
                                        break;
                                }
                            }
                        });
        if (title != null)
            builder.setNegativeButton("取消", null);
        AlertDialog alertDialog = builder.create();
        if(alertDialog instanceof Dialog){
            VdsAgent.showDialog((Dialog)alertDialog);
        }else {
            alertDialog.show();
        }
    }

    /**
     * 五个选项的Dialog
     */
    public static void simpleBaseDialog(
            final Context context,
            String title,
            String item1,
            final Callback itemCallback1,
            String item2,
            final Callback itemCallback2,
            String item3,
            final Callback itemCallback3,
            String item4,
            final Callback itemCallback4,
            String item5,
            final Callback itemCallback5) {
        // Callers who want no heading pass null as title, which also drops the 取消 button; indexes
        // 0 to 4 map to the five callbacks in order.
        AlertDialog.Builder builder = createAlertDialog(context)
                .setTitle(title)
                .setItems(new String[]{item1, item2, item3, item4, item5},
                        new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        if (itemCallback1 != null)
                                            itemCallback1.getCallback();
                                        break;
                                    case 1:
                                        if (itemCallback2 != null)
                                            itemCallback2.getCallback();
                                        break;
                                    case 2:
                                        if (itemCallback3 != null)
                                            itemCallback3.getCallback();
                                        break;
                                    case 3:
                                        if (itemCallback4 != null)
                                            itemCallback4.getCallback();
                                        break;
                                    case 4:
                                        if (itemCallback5 != null)
                                            itemCallback5.getCallback();
                                        break;
                                }
                            }
                        });
        if (title != null)
            builder.setNegativeButton("取消", null);
        AlertDialog alertDialog = builder.create();
        if(alertDialog instanceof Dialog){
            VdsAgent.showDialog((Dialog)alertDialog);
        }else {
            alertDialog.show();
        }
    }

    /**
     * 自定义二选一对话框
     *
     * @param context
     * @param msg
     * @param itemNegative         消极
     * @param itemCallbackNegative
     * @param itemPositive         积极
     * @param itemCallbackPositive
     */
    public static void myAlertDialog(Context context, String msg, final String itemNegative, final Callback itemCallbackNegative, String itemPositive, final Callback itemCallbackPositive) {
        // Delegates with a null title, so only the message and the two buttons are shown.
        myAlertDialog(context, null, msg, itemNegative, itemCallbackNegative, itemPositive, itemCallbackPositive);
    }

    public static void myAlertDialog(final Context context, String title, String msg, final String itemNegative, final Callback itemCallbackNegative, String itemPositive, final Callback itemCallbackPositive) {
        // One wrapped listener serves both buttons and tells them apart by the which value:
        // BUTTON_NEGATIVE runs itemCallbackNegative and BUTTON_POSITIVE runs itemCallbackPositive,
        // each skipped when null.
        DetachableClickListener listener = DetachableClickListener.wrap(new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                VdsAgent.onClick(this, dialogInterface, i);
                if (i == DialogInterface.BUTTON_NEGATIVE) {
                    if (itemCallbackNegative != null)
                        itemCallbackNegative.getCallback();
                } else if (i == DialogInterface.BUTTON_POSITIVE) {
                    if (itemCallbackPositive != null)
                        itemCallbackPositive.getCallback();
                }
            }
        });
        AlertDialog dialog= createAlertDialog(context)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(itemNegative, listener)
                .setPositiveButton(itemPositive, listener).create();
        // Must come after create(), since it needs the dialog instance, and before the dialog is
        // shown.
        listener.clearOnDetach(dialog);
        // A null context shows nothing. For an Activity that is finishing, only a log line is
        // written, because showing a dialog over a finishing Activity can fail with a bad window
        // token. For other contexts the dialog is shown inside a try, so a show failure is logged
        // instead of thrown.
        if(context !=null){
            if(context instanceof Activity){
                if (!((Activity)context).isFinishing()){
                    if(dialog instanceof Dialog){
                        VdsAgent.showDialog((Dialog)dialog);
                    }else {
                        dialog.show();
                    }
                }else {
                    XLogUtil.log().e("activity is finished already, cancel dialog show!");
                }
            }else {
                try {
                    if(dialog instanceof Dialog){
                        VdsAgent.showDialog((Dialog)dialog);
                    }else {
                        dialog.show();
                    }
                }catch (Exception e){
                    XLogUtil.log().e("use global alert dialog , show error!");
                }
            }
        }
    }

    /**
     * 自定义单按钮对话框
     *
     * @param context
     * @param msg
     * @param itemNegative
     * @param itemCallbackNegative
     */
    public static void myAlertDialog(Context context, String msg, String itemNegative, final Callback itemCallbackNegative) {
        // Delegates with an empty title to the single-button version below.
        myAlertDialog(context, "", msg, itemNegative, itemCallbackNegative);
    }

    /**
     * Follows the same show rules as the two-button myAlertDialog; the listener reacts only to
     * BUTTON_NEGATIVE, the one button this dialog has.
     */
    public static void myAlertDialog(final Context context, String title, String msg, String itemNegative, final Callback itemCallbackNegative) {
        DetachableClickListener listener = DetachableClickListener.wrap(new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                VdsAgent.onClick(this, dialogInterface, i);
                if (i == DialogInterface.BUTTON_NEGATIVE) {
                    if (itemCallbackNegative != null)
                        itemCallbackNegative.getCallback();
                }
            }
        });
        AlertDialog dialog =  createAlertDialog(context)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(itemNegative, listener).create();
        listener.clearOnDetach(dialog);
        if(context !=null){
            if(context instanceof Activity){
                if (!((Activity)context).isFinishing()){
                    if(dialog instanceof Dialog){
                        VdsAgent.showDialog((Dialog)dialog);
                    }else {
                        dialog.show();
                    }
                }else {
                    XLogUtil.log().e("activity is finished already, cancel dialog show!");
                }
            }else {
                try {
                    if(dialog instanceof Dialog){
                        VdsAgent.showDialog((Dialog)dialog);
                    }else {
                        dialog.show();
                    }
                }catch (Exception e){
                    XLogUtil.log().e("use global alert dialog , show error!");
                }
            }
        }
    }


    /**
     * 显示选项列表
     */
    public static void singleChoiceItemsDialog(Context context, String title, final String[] listName, String selectItem, final StringCallback choiceCallback) {
        // Picks which row starts checked. Example with listName {"A", "B", "C"}: selectItem "B"
        // gives 1; selectItem "D" gives -1, so no row is checked; if XTextUtil.isEmpty reports
        // selectItem empty, the index stays 0 and the first row is checked. The loop calls equals
        // on each entry, so listName must hold no null entries when selectItem is given.
        int selectIndex = 0;
        if (!XTextUtil.isEmpty(selectItem)) {
            // -1 means nothing is checked when the selected item is not in the list
            selectIndex = -1;
            for (int i = 0; i < listName.length; i++) {
                if (listName[i].equals(selectItem)) {
                    selectIndex = i;
                    break;
                }
            }
        }
        // Uses the fixed AlertDialogStyle rather than createAlertDialog, so the theme from
        // setTheme does not apply here. choiceCallback must be non-null because it is called
        // without a check; a tap passes the chosen string and then dismisses the dialog.
        new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                .setTitle(title).setSingleChoiceItems(listName, selectIndex,
                new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        choiceCallback.getCallback(listName[which]);
                        dialog.dismiss();
                    }
                }).show();
    }


    /**
     * Argument-less callback run when its button or list entry is chosen, or on Back in the
     * loading dialogs.
     */
    public interface Callback {
        void getCallback();
    }

    /**
     * Receives the chosen string from singleChoiceItemsDialog.
     */
    public interface StringCallback {
        void getCallback(String string);
    }


    /**
     * Same as the two-button myAlertDialog except for non-Activity contexts. There the window type
     * is switched to TYPE_SYSTEM_ALERT so the dialog can appear without an Activity window, which
     * normally needs the overlay permission. Any exception during that setup or during show is
     * caught and logged.
     */
    public static void showAlertDialogWithSystemAlertType(Context context, String title, String msg, final String itemNegative, final Callback itemCallbackNegative, String itemPositive, final Callback itemCallbackPositive){
        DetachableClickListener listener = DetachableClickListener.wrap(new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                VdsAgent.onClick(this, dialogInterface, i);
                if (i == DialogInterface.BUTTON_NEGATIVE) {
                    if (itemCallbackNegative != null)
                        itemCallbackNegative.getCallback();
                } else if (i == DialogInterface.BUTTON_POSITIVE) {
                    if (itemCallbackPositive != null)
                        itemCallbackPositive.getCallback();
                }
            }
        });
        AlertDialog dialog = createAlertDialog(context)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(itemNegative, listener)
                .setPositiveButton(itemPositive, listener).create();
        listener.clearOnDetach(dialog);
       if(context !=null){
           if(context instanceof Activity){
               if (!((Activity)context).isFinishing()){
                   if(dialog instanceof Dialog){
                       VdsAgent.showDialog((Dialog)dialog);
                   }else {
                       dialog.show();
                   }
               }else {
                   XLogUtil.log().e("activity is finished already, cancel dialog show!");
               }
           }else {
               try {
                   // Set before show, since the window type is used when the window is added.
                   dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                   if(dialog instanceof Dialog){
                       VdsAgent.showDialog((Dialog)dialog);
                   }else {
                       dialog.show();
                   }
               }catch (Exception e){
                   XLogUtil.log().e("use global alert dialog , show error!");
               }
           }
       }
    }

    /**
     * Unlike the other loading dialogs, the caller chooses cancelability: cancelable governs both
     * Back and outside touch, and the optional listener runs when the dialog is cancelled. The
     * dialog is returned unshown.
     */
    public static Dialog createTranslucenceDialog(Activity activity, String message, boolean cancelable, DialogInterface.OnCancelListener listener) {
        Dialog dialog = new Dialog(activity, R.style.NormalDialogThemeWithOutAnim);
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_translucence_loading, null);
        dialog.setContentView(v);
        TextView tvMsg = (TextView) v.findViewById(R.id.tv_loading_msg);
        // With a null or empty message, the text from the layout is kept.
        if (!TextUtils.isEmpty(message)) {
            tvMsg.setText(message);
        }
        // The width is fixed to the dp120 dimension in pixels, as returned by XResourcesUtil, and
        // the window is centred.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = XResourcesUtil.getDimensionPixelSize(com.cytevan.core.support.R.dimen.dp120);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        if (listener != null) {
            dialog.setOnCancelListener(listener);
        }
        return dialog;
    }
}
