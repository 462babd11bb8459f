/*
 * Builds and shows the app's common dialogs: a guide with an image, an announcement whose text
 * comes from online parameters, a success notice, a resume-sending card, a phone-number chooser
 * and a push-permission prompt. The four custom-layout dialogs follow the same pattern: inflate a
 * layout into a Dialog styled R.style.MyDialog, show it through VdsAgent.showDialog, make it
 * non-cancelable and wire buttons that log the click with VdsAgent.onClick before acting and
 * dismissing. The phone and push prompts delegate their layout to XAlertDialogUtil. The class
 * keeps no state and is reached through getInstance.
 */
package com.cytevan.core.business_center.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XPermissionUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

/**
 * description: 常用的Dialog
 */

public class MyAlertDialogInit
{

    /**
     * Private so that the only instance is the one created in SingletonHolder.
     */
    private MyAlertDialogInit()
    {
    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and the JVM's
     * class initialization makes that creation happen once.
     */
    private static class SingletonHolder
    {
        private static MyAlertDialogInit INSTANCE = new MyAlertDialogInit();
    }

    public static MyAlertDialogInit getInstance()
    {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 带图片的引导提示框
     */
    public void guideDialog(final Context context, int imagResId, int infoID)
    {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.guide_dialog, null);
        TextView tvSumbit = (TextView) view.findViewById(R.id.tv_sumbit);
        TextView tvInfo = (TextView) view.findViewById(R.id.tv_info);
        ImageView ivInfoImg = (ImageView) view.findViewById(R.id.iv_info_img);
        ivInfoImg.setImageResource(imagResId);
        tvInfo.setText(infoID);
        dialog.setContentView(view);
        VdsAgent.showDialog(dialog);
        // With cancel disabled, back presses and outside taps do nothing, and only the button
        // closes the dialog.
        dialog.setCancelable(false);
        tvSumbit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                // Records that this screen's guide was seen, keyed by the context's fully
                // qualified class name.
                XSharePreferencesUtil.putBoolean(context.getClass() != null ? context.getClass().getName() : "guideDialog", true);

                dialog.dismiss();

            }
        });
    }

    /**
     * 公告提示框，内容取自在线参数
     */
    public void notesDialog(Context context, int titleResId, final String keyPop, int resIdDefult)
    {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.alert_notes_popup, null);
        TextView tvNotes = (TextView) view.findViewById(R.id.tv_notes);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(titleResId);
        // The text is the online parameter keyPop, with the resource string resIdDefult passed as
        // its default value.
        tvNotes.setText(OnlineConfigUtil.getParams(context, keyPop, XResourcesUtil.getString(resIdDefult)));
        // Lets long announcements scroll inside the TextView.
        tvNotes.setMovementMethod(new ScrollingMovementMethod());
        dialog.setContentView(view);
        VdsAgent.showDialog(dialog);
        dialog.setCancelable(false);
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                dialog.dismiss();
            }
        });


    }


    public interface StringCallback
    {
        void getStringCallback(String string);
    }

    /**
     * 创建成功的dialog
     */
    public void createSuccessDialog(final Context context, int imagResId, int infoHtmlID, String infoString, int desID, final XAlertDialogUtil.Callback callback)
    {

        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.create_success_dialog, null);
        TextView tvSumbit = (TextView) view.findViewById(R.id.tv_sumbit);
        TextView tvInfo = (TextView) view.findViewById(R.id.tv_info);
        TextView tvDes = (TextView) view.findViewById(R.id.tv_desc);
        // A resource id of 0 means no description, and the layout's own text stays.
        if (desID != 0)
        {
            tvDes.setText(desID);
        }

        ImageView ivInfoImg = (ImageView) view.findViewById(R.id.iv_info_img);
        ivInfoImg.setImageResource(imagResId);
        // The HTML resource takes precedence; infoString is used only when infoHtmlID is 0 and the
        // string is non-empty, otherwise the layout text stays.
        if (infoHtmlID != 0)
        {
            tvInfo.setText(Html.fromHtml(XResourcesUtil.getString(infoHtmlID)));
        } else
        {
            if (infoString != null && !XTextUtil.isEmpty(infoString))
            {
                tvInfo.setText(infoString);
            }
        }
        dialog.setContentView(view);
        VdsAgent.showDialog(dialog);
        dialog.setCancelable(false);
        tvSumbit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                // The callback runs before the dismiss, while the dialog is still showing.
                if (callback != null)
                {
                    callback.getCallback();
                }
                dialog.dismiss();

            }
        });
    }

    /**
     * 投递简历的dialog
     */
    public void sendResumeDialog(final Context context, String avatarUrl, String pstUrl, String nickName, String desID, final XAlertDialogUtil.Callback callback)
    {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.alert_send_resume_dialog, null);
        TextView tvSumbit = (TextView) view.findViewById(R.id.button1);
        TextView tv_close = (TextView) view.findViewById(R.id.button2);
        TextView tv_send_resume_fullname = (TextView) view.findViewById(R.id.tv_send_resume_fullname);
        TextView tv_send_resume_job = (TextView) view.findViewById(R.id.tv_send_resume_job);
        ImageView ivInfoImg = (ImageView) view.findViewById(R.id.iv_send_resume_icon);
        RoundedImageView  iv_send_resume_avatar = (RoundedImageView) view.findViewById(R.id.iv_send_resume_avatar);

        // Images load only for non-empty URLs: the avatar goes through the round-avatar helper and
        // the poster through the image loader.
        if (!XTextUtil.isEmpty(avatarUrl)) {
            UserDataUtil.getInstance().imageAvatarToRoundView(avatarUrl, iv_send_resume_avatar);
        }
        if (!XTextUtil.isEmpty(pstUrl)) {

            ImageLoaderUtil.getInstance().displayImage(pstUrl, ivInfoImg);
        }
        tv_send_resume_fullname.setText(nickName);
        // Here desID is a plain String shown as the job text, not a resource id.
        tv_send_resume_job.setText(desID);
        dialog.setContentView(view);
        VdsAgent.showDialog(dialog);
        dialog.setCancelable(false);
        // Close only dismisses; the submit button below also runs the callback.
        tv_close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);

                dialog.dismiss();

            }
        });
        tvSumbit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                if (callback != null)
                {
                    callback.getCallback();
                }
                dialog.dismiss();

            }
        });
    }

    public void CallPhoneDialog(final Context context, String title, String phoneString)
    {
        // Splits on "," first, then on "|" (escaped because split takes a regex), otherwise keeps
        // the whole string, so "A,B" yields two entries.
        final String[] numbers;
        if (phoneString.contains(","))
        {
            numbers = phoneString.split(",");
        } else if (phoneString.contains("|"))
        {
            numbers = phoneString.split("\\|");
            XLogUtil.log().e(numbers[0]);
        } else
        {
            numbers = new String[1];
            numbers[0] = phoneString;
        }


        // Exactly two numbers get a two-button dialog. One number, or three and more, get a single
        // button that dials only the first.
        if (numbers.length == 2)
        {
            XAlertDialogUtil.simpleBaseDialog(context, null, numbers[0], new XAlertDialogUtil.Callback() {
                @Override
                public void getCallback() {
                    // Parentheses and hyphens are stripped before dialing, e.g. "(010)123-456"
                    // becomes "010123456". The cleaned value is written back into the array, so a
                    // second tap reuses it.
                    if (numbers[0].contains("("))
                    {
                        numbers[0] = numbers[0].replace("(", "");
                        numbers[0] = numbers[0].replace(")", "");
                    }
                    if (numbers[0].contains("-")) {
                        numbers[0] = numbers[0].replace("-", "");
                    }

                    // ACTION_CALL dials without a confirmation screen and needs the CALL_PHONE
                    // permission.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + numbers[0]));
                    context.startActivity(intent);



                }
            },numbers[1],new XAlertDialogUtil.Callback() {
                @Override
                public void getCallback() {
                    if (numbers[1].contains("("))
                    {
                        numbers[1] = numbers[1].replace("(", "");
                        numbers[1] = numbers[1].replace(")", "");
                    }
                    if (numbers[1].contains("-")) {
                        numbers[1] = numbers[1].replace("-", "");
                    }

                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + numbers[1]));
                    context.startActivity(intent);



                }
            });
        }else {
            XAlertDialogUtil.simpleBaseDialog(context, "", numbers[0], new XAlertDialogUtil.Callback() {
                @Override
                public void getCallback() {
                    if (numbers[0].contains("("))
                    {
                        numbers[0] = numbers[0].replace("(", "");
                        numbers[0] = numbers[0].replace(")", "");
                    }
                    if (numbers[0].contains("-")) {
                        numbers[0] = numbers[0].replace("-", "");
                    }

                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + numbers[0]));
                    context.startActivity(intent);



                }
            });
        }
    }

    public void pushSettingDialog(final Context context) {
        // Only on KitKat and later, and only when push permission is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !XPermissionUtil.checkPushPermission(context)){
            // The flag defaults to true; the first button stores false, so later calls show
            // nothing.
            boolean mShouldShow = (boolean) XSharePreferencesUtil.get(MyAlertDialogInit.PUSH_DIALOG_KEY, true);

            if (mShouldShow) {
                XAlertDialogUtil.myAlertDialog(context, XResourcesUtil.getString(R.string.push_setting_message)
                        , "不再提示", new XAlertDialogUtil.Callback() {
                            @Override
                            public void getCallback() {
                                XSharePreferencesUtil.put(MyAlertDialogInit.PUSH_DIALOG_KEY, false);
                            }
                        }
                        , "去打开", new XAlertDialogUtil.Callback() {
                            @Override
                            public void getCallback() {
                                EventStatisticsUtil.onUMEvent("clickToOpenButtonOnPushPopwindow");
                                try {
                                    // Opens the system app-details screen for a hardcoded package
                                    // URI; a missing settings activity is caught and its stack
                                    // trace printed.
                                    Uri uri = Uri.parse("package:com.cytevan.core.business_center");
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,uri);
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        }
    }

    public interface PasswordCallback {
        void getCallback(String pass);
    }
    /**
     * Preference key for the don't-show-again flag used by pushSettingDialog.
     */
    static final String PUSH_DIALOG_KEY = "push_dialog_501";

}
