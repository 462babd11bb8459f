/*
 * A full-screen, top-anchored dialog offers two contact options for a lesson: a phone call, or the
 * WeChat tips dialog. Every constructor calls init, which inflates the layout, binds the views
 * through ButterKnife and attaches all listeners. Phone, lessonId and isYanXiShe are set
 * afterwards by create through the setters. The listeners read those fields only when tapped, so
 * the later assignment still takes effect. Taps on the two dummy views just dismiss. Each contact
 * option first logs a page hit carrying lessonId, then acts and dismisses.
 */
package com.cytevan.education.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.utils.DialUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.education.R;
import com.cytevan.education.R2;
import com.cytevan.education.view.activity.LessonDetailActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class LessonConsultantDialog extends Dialog {
    @BindView(R2.id.dummy_navigator)
    View dummyNavigator;

    @BindView(R2.id.dummy_background)
    View dummyBackground;

    @BindView(R2.id.cl_phone)
    ConstraintLayout clPhone;

    @BindView(R2.id.cl_little_consultant)
    ConstraintLayout clTittleConsultant;
    /**
     * Stays null unless setPhone is called; create fills it from its tel argument, but a dialog
     * built through a constructor directly keeps it null.
     */
    private String phone;
    private String lessonId;
    private boolean isYanXiShe;

    private static final String TAG = "LessonConsultantDialog";
    private Activity activity;

    public LessonConsultantDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    public LessonConsultantDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        init();
    }

    /**
     * Each constructor keeps the activity, which the consultant option later passes to the tips
     * dialog, and calls init so every instance has bound views and listeners.
     */
    protected LessonConsultantDialog(@NonNull Activity activity, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(activity, cancelable, cancelListener);
        this.activity = activity;
        init();
    }

    /**
     * The theme, top gravity, MATCH_PARENT width and height and zero decor padding make the window
     * span the whole screen with no inset around the layout.
     */
    public static LessonConsultantDialog create(Activity activity, String lessonId, String tel, boolean isYanXiShe) {
        LessonConsultantDialog dialog = new LessonConsultantDialog(activity, R.style.FadeInOutDialogTheme);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.TOP;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(wl);
        dialog.setCancelable(true);
        dialog.setPhone(tel);
        dialog.setLessonId(lessonId);
        dialog.setYanXiShe(isYanXiShe);
        return dialog;
    }

    private void init() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_lesson_consultant, null);
        setContentView(contentView);
        // Fills the four @BindView fields from contentView; the listeners below dereference them,
        // so binding has to happen before they are attached.
        ButterKnife.bind(this, contentView);
        dummyBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        dummyNavigator.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });

        clPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(LessonDetailActivity.PAGENAME).pageParam(lessonId)
                        .action("点击咨询-电话咨询")
                        .build());

                EventStatisticsUtil.onUMEvent("clickTelOnLessonDetailPage");

                // Dials the number given to create, then closes this dialog.
                DialUtil.startCallActivity(getContext(), phone);
                dismiss();
            }
        });
        clTittleConsultant.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(LessonDetailActivity.PAGENAME).pageParam(lessonId)
                        .action("点击咨询-课程小助手")
                        .build());

                // Opens the tips dialog for the same activity with the same flag; it is shown
                // before this dialog is dismissed.
                AddMjbWechatTipsDialog dialog = AddMjbWechatTipsDialog.create(activity, isYanXiShe);
                if (!(dialog instanceof Dialog)) {
                    dialog.show();
                } else {
                    VdsAgent.showDialog(dialog);
                }

                dismiss();
            }
        });
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setYanXiShe(boolean yanXiShe) {
        isYanXiShe = yanXiShe;
    }
}
