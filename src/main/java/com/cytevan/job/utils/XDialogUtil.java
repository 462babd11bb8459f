/*
 * Static helpers that build and show modal dialogs for the job module: a one-time disclaimer, a
 * suspected-user tip, a privilege-card prompt, a no-identity guide, an identity-switch
 * confirmation and two welcome-back image dialogs. Most show methods first check a gate, such as
 * recruitment identity 0, a per-user preference flag, an online config value or the cached
 * RecruitmentRelatedModel, and return null or false without showing anything when it fails.
 * Otherwise they create a Dialog, inflate or build its content, wire the buttons to dismiss it and
 * usually call back through one of the nested listener interfaces, then show it.
 */
package com.cytevan.job.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.ChatUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.job.R;

/**
 * 显示对话框的工具类
 */

public class XDialogUtil {

    private static final int TYPE_NONE = 0;
    private static final int TYPE_COMPANY = 1;
    private static final int TYPE_RESUME = 2;

    /**
     * 展示不承担的对话框
     *
     * @param context      上下文
     * @param listener     点击同意后的事件响应
     * @return 返回该对话框
     */
    public static Dialog showNoResponsibilityDialogIfNeed(final Context context, final OnNoResponsibilityAgreeListener listener) {
        final Dialog result;
        // The flag key ends with the user's uid, so the "already shown" state is kept per account.
        // A different user on the same device will see the disclaimer again.
        final String key = "JobModule:noResponsibilityDialogShown/" + UserDataUtil.getInstance().getUserData().getUid();
        // Identity 0 skips the dialog and returns null, so callers must handle a null result.
        if (XRecruitmentIdentityUtil.getRecruitmentIdentity() == 0) {
            return null;
        }

        // The default is false, so a user with no stored flag is treated as never having seen the
        // dialog.
        boolean noResponsibilityDialogShowed = XSharePreferencesUtil.getBoolean(key, false);
        if (noResponsibilityDialogShowed) {//如果这个对话框已经显示过了，就直接返回
            return null;
        }

        result = new Dialog(context, R.style.Theme_AppCompat_Dialog);
        View view = View.inflate(context, R.layout.layout_dialog_no_responsibility, null);
        final Dialog shownDialog = result;
        Button agreeButton = (Button) view.findViewById(R.id.btn_agree);
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written only here. Because the dialog cannot be cancelled, each call
                // keeps showing it until the user agrees. The listener is called after dismissal
                // and is not null-checked, so it must be non-null.
                XSharePreferencesUtil.putBoolean(key, true);
                shownDialog.dismiss();
                listener.noResponsibilityAgree();
            }
        });
        result.setContentView(view);
        result.setCancelable(false);
        result.setCanceledOnTouchOutside(false);
        result.show();
        return result;
    }

    /**
     * 展示疑似用户提示对话框
     *
     * @param context  上下文
     * @param tipMsg   对话框显示的消息
     * @param checkApplicantStatus 是否检查缓存中的招聘相关状态
     * @return 展示了对话框时返回true；否则，返回false
     */
    public static boolean showSuspectedUserTipDialogIfNeed(final Context context, String tipMsg, boolean checkApplicantStatus) {
        // Never changed, so every path that reaches dialog.show returns true.
        boolean result = true;
        // The dialog is suppressed only when the config value is exactly "not_show". A missing
        // value falls back to "" and the method continues.
        String showType = OnlineConfigUtil.getParams(context, "suspect_dialog_show", "");
        boolean isDlgNotShow = "not_show".equals(showType);
        if (isDlgNotShow) {//当配置文件说不需要显示时,返回false
            return false;
        }

        if (XRecruitmentIdentityUtil.getRecruitmentIdentity() == 0) {
            return false;
        }

        // When requested, the cached model must exist and have status exactly 2. A missing cache
        // entry or any other status returns false without showing.
        if (checkApplicantStatus) {
            CacheManager cacheManager = CacheManager.get(context);
            RecruitmentRelatedModel recruitmentRelatedModel = (RecruitmentRelatedModel) cacheManager.getAsObject("JobModule:CacheKey:RecruitmentRelated");
            if (recruitmentRelatedModel == null || recruitmentRelatedModel.getStatus() != 2) {
                return false;
            }
        }

        final Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Dialog);
        // This two-button layout is also used by showNoIdentityGuideDialog, so the button texts
        // are always set in code rather than left to the layout.
        View view = View.inflate(context, R.layout.layout_dialog_without_cancel, null);
        TextView tipTextView = (TextView) view.findViewById(R.id.tv_dialog_tip);
        tipTextView.setText(tipMsg);
        Button contacCustomService = (Button) view.findViewById(R.id.btn_contact_customer_service);
        Button IKnow = (Button) view.findViewById(R.id.btn_know);
        contacCustomService.setText(R.string.btn_contact_custom_service);
        IKnow.setText(R.string.btn_know);

        contacCustomService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the customer-service chat first and then dismisses. The dialog stays out
                // of the way whether or not the chat screen opens.
                ChatUtil.directToStartMallChat(context);
                dialog.dismiss();
            }
        });

        IKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        // Back press and outside touches are disabled, so the only way out is one of the two
        // buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return result;
    }

    /**
     * 展示获取/使用服务时的对话框
     *
     * @param statusCode 返回的错误码
     * @param listener   对话框点击后的回调事件
     * @return 返回该对话框
     */
    public static Dialog showReceivePrivilegeCardDialog(final Activity activity, int statusCode, final PrivilegeCardDialogClickListener listener) {
        View privilegeCardView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_receive_privilege_card, null);
        final TextView descriptionTextView = (TextView) privilegeCardView.findViewById(R.id.tv_desc);
        final Button btnExecute = (Button) privilegeCardView.findViewById(R.id.btn_positive);

        // Cancelable is left at the Dialog default, so a back press can close this dialog without
        // calling any listener method.
        final Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Dialog);
        dialog.setContentView(privilegeCardView);

        View.OnClickListener listener1;

        // Examples: with no identity and statusCode 12 this is TYPE_RESUME; with no identity and
        // any other code, say 5, it is TYPE_COMPANY; for a recruiter or applicant it is TYPE_NONE.
        switch (getPrivilegeCardType(statusCode)) {
            case TYPE_COMPANY:
                descriptionTextView.setText(activity.getResources().getString(R.string.desc_create_company));
                btnExecute.setText(activity.getResources().getString(R.string.btn_create_company));
                listener1 = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The caller's callback runs before routing to the company-creation
                        // screen, and the dialog is dismissed last. The listener is not
                        // null-checked.
                        listener.onCreateCompanyClick();
                        RouteProxy.goActivity(activity, "lorroro://create_company");
                        dialog.dismiss();
                    }
                };
                break;
            case TYPE_RESUME:
                descriptionTextView.setText(activity.getResources().getString(R.string.desc_create_resume));
                btnExecute.setText(activity.getResources().getString(R.string.btn_create_resume));
                listener1 = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onCreateResumeClick();
                        RouteProxy.goActivity(activity, "lorroro://create_resume");
                        dialog.dismiss();
                    }
                };
                break;
            default:
                // Default branch for TYPE_NONE: it only explains the service and offers a single
                // acknowledge button.
                descriptionTextView.setText(activity.getResources().getString(R.string.desc_check_in_service));
                btnExecute.setText(activity.getResources().getString(R.string.btn_know));
                listener1 = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onIKnowClick();
                        dialog.dismiss();
                    }
                };
                break;
        }
        btnExecute.setOnClickListener(listener1);
        dialog.show();
        return dialog;
    }

    /**
     * 展示无任何身份时，使用服务的时候的对话框提示
     *
     * @param activity 上下文
     * @param listener 对话框响应事件
     * @return 返回该对话框
     */
    public static Dialog showNoIdentityGuideDialog(final Activity activity, final OnNoIdentityGuideClickListener listener) {
        // Reuses the suspected-user layout. The customer-service button becomes "create company"
        // and the know button becomes "create resume". The dialog stays cancelable, so back closes
        // it with no callback.
        final Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Dialog);
        View view = View.inflate(activity, R.layout.layout_dialog_without_cancel, null);
        TextView tipTextView = (TextView) view.findViewById(R.id.tv_dialog_tip);
        tipTextView.setText("该服务只对招聘用户或求职用户有效，创建店铺成为招聘用户，或创建简历成为求职用户即可享用");
        Button btnCreateCompany = (Button) view.findViewById(R.id.btn_contact_customer_service);
        Button btnCreateResume = (Button) view.findViewById(R.id.btn_know);
        btnCreateCompany.setText(R.string.btn_create_company_no_identity);
        btnCreateResume.setText(R.string.btn_create_resume_no_identity);

        btnCreateCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCreateCompanyClick();
                dialog.dismiss();
            }
        });

        btnCreateResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCreateResumeClick();
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }

    /**
     * 展示切换身份的对话框
     *
     * @param activity 上下文
     * @param reqCode  请求码
     *                 1表示切换成求职者
     *                 2表示切换成招聘者
     * @return 返回该对话框
     */
    public static Dialog showSwitchIdentityTipDialog(final Activity activity, int reqCode, final OnSwitchIdentityClickListener listener) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Dialog);
        View view = View.inflate(activity, R.layout.layout_dialog_with_cancel, null);
        TextView tipTextView = (TextView) view.findViewById(R.id.tv_dialog_tip);
        // Only 1 and 2 set a message. Any other reqCode leaves the tip text unset by this code.
        switch (reqCode) {
            case 1:
                tipTextView.setText("切换成求职者后，3个月内不能再切换回来，是否确认切换？");
                break;
            case 2:
                tipTextView.setText("切换成招聘者后，3个月内不能再切换回来，是否确认切换？");
                break;
        }
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_know);
        btnCancel.setText("取消");
        btnConfirm.setText("确认");

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other dialogs, this listener may be null; both buttons still dismiss
                // the dialog.
                if (listener != null) {
                    listener.onCancelClick();
                }
                dialog.dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSwitchIdentityClick();
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }

    /**
     * 展示欢迎招聘者回归的对话框
     *
     * @param activity          上下文
     * @param onCancelListener 取消监听
     * @param onClickListener  快捷操作的监听
     * @return 展示招聘者回归对话框成功时，返回该对话框
     */
    public static Dialog showWelcomeBackDialogForRecruiter(Activity activity, DialogInterface.OnCancelListener onCancelListener, View.OnClickListener onClickListener) {
        // Returns null without building anything unless the recruiter is judged inactive.
        boolean isNeedShow = isRecruiterInactive(activity);
        if (isNeedShow) {
            ImageView imageView = new ImageView(activity);
            imageView.setImageResource(R.drawable.img_welcome_back_dialog_for_recruiter);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(params);
            imageView.setOnClickListener(onClickListener);
            Dialog guideDialog = showGuideDialog(imageView, onCancelListener, activity);
            guideDialog.show();
            return guideDialog;
        }
        return null;
    }

    /**
     * 展示欢迎求职者回归的对话框
     *
     * @param activity          上下文
     * @param onCancelListener 取消监听
     * @param onClickListener  快捷操作的监听
     * @return 展示求职者回归对话框成功时，返回该对话框
     */
    public static Dialog showWelcomeBackDialogForApplicant(Activity activity, DialogInterface.OnCancelListener onCancelListener, View.OnClickListener onClickListener) {
        // Same flow as the recruiter version, but it uses the applicant image and the applicant
        // inactivity check.
        boolean isNeedShow = isApplicantInactive(activity);
        if (isNeedShow) {
            ImageView imageView = new ImageView(activity);
            imageView.setImageResource(R.drawable.img_welcome_back_dialog_for_applicant);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(params);
            imageView.setOnClickListener(onClickListener);
            Dialog guideDialog = showGuideDialog(imageView, onCancelListener, activity);
            guideDialog.show();
            return guideDialog;
        }
        return null;
    }

    /**
     * 判断招聘者是不是超过一周没有操作了
     */
    private static boolean isRecruiterInactive(Activity activity) {
        // Users with identity 0 are never treated as returning recruiters.
        if (XRecruitmentIdentityUtil.getRecruitmentIdentity() == 0) {
            return false;
        }

        boolean isBeyondThreshold = false;
        String key = "JobModule:SetNotActiveTimeForRecruiter/" + UserDataUtil.getInstance().getUserData().getUid();
        // The stored value is read as epoch seconds; -1 means it was never set, and that yields
        // false.
        int setNotActiveSeconds = XSharePreferencesUtil.getInteger(key, -1);
        if (setNotActiveSeconds != -1) {
            // Multiplying by a long literal keeps the product in long arithmetic. For example,
            // 3,000,000 s becomes 3,000,000,000 ms, which would overflow int (max 2,147,483,647).
            long setNotActiveMilliseconds = setNotActiveSeconds * 1000L;
            long now = System.currentTimeMillis();
            String one_week_in_milliseconds = "604800000";
            // 604,800,000 ms is 7 × 86,400,000, one week. A value stored eight days ago gives a
            // difference of 691,200,000, which passes; one from six days ago gives 518,400,000,
            // which fails.
            if (now - setNotActiveMilliseconds >= Long.parseLong(one_week_in_milliseconds)) {
                CacheManager cacheManager = CacheManager.get(activity);
                RecruitmentRelatedModel recruitmentRelatedModel = (RecruitmentRelatedModel) cacheManager.getAsObject("JobModule:CacheKey:RecruitmentRelated");
                // Time alone is not enough: the cached model must also exist and report not
                // active. A missing cache entry keeps the result false.
                if (recruitmentRelatedModel != null && !recruitmentRelatedModel.is_active()) {
                    isBeyondThreshold = true;
                }
            }
        }

        return isBeyondThreshold;
    }

    /**
     * 判断求职者是不是超过一周没有操作了
     */
    private static boolean isApplicantInactive(Activity activity) {
        if (XRecruitmentIdentityUtil.getRecruitmentIdentity() == 0) {
            return false;
        }

        boolean isBeyondThreshold = false;
        String key = "JobModule:SetNotActiveTimeForApplicant/" + UserDataUtil.getInstance().getUserData().getUid();
        // Uses its own applicant key, but below it reads the same RecruitmentRelated cache entry
        // and is_active flag as the recruiter check.
        int setNotActiveSeconds = XSharePreferencesUtil.getInteger(key, -1);
        if (setNotActiveSeconds != -1) {
            long setNotActiveMilliseconds = setNotActiveSeconds * 1000L;
            long now = System.currentTimeMillis();
            String one_week_in_milliseconds = "604800000";
            // Same one-week rule as for recruiters: for example, a difference of 691,200,000 ms
            // passes and 518,400,000 ms does not.
            if (now - setNotActiveMilliseconds >= Long.parseLong(one_week_in_milliseconds)) {
                CacheManager cacheManager = CacheManager.get(activity);
                RecruitmentRelatedModel recruitmentRelatedModel = (RecruitmentRelatedModel) cacheManager.getAsObject("JobModule:CacheKey:RecruitmentRelated");
                if (recruitmentRelatedModel != null && !recruitmentRelatedModel.is_active()) {
                    isBeyondThreshold = true;
                }
            }
        }

        return isBeyondThreshold;
    }

    private static Dialog showGuideDialog(ImageView imageView, DialogInterface.OnCancelListener onCancelListener, Activity activity) {
        // The image is the whole content, wrapped to its own size under the GuideDialog style.
        // Because the dialog is cancelable, a back press fires onCancelListener.
        Dialog guideDialog = new Dialog(activity, R.style.GuideDialog);
        guideDialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        guideDialog.setCancelable(true);
        guideDialog.setOnCancelListener(onCancelListener);
        // The dialog is already showing when it is returned.
        guideDialog.show();
        return guideDialog;
    }

    /**
     * @return 返回获取/使用福利卡时的服务身份类型
     */
    private static int getPrivilegeCardType(int statusCode) {
        // Only the no-identity case looks at statusCode. Recruiter, applicant and any unrecognised
        // identity string all yield TYPE_NONE.
        switch (UserDataUtil.getInstance().getUserTrackJobIdentity()) {
            case "无身份":
                return statusCode == 12 ? TYPE_RESUME : TYPE_COMPANY;
            case "招聘方":
                return TYPE_NONE;
            case "求职方":
                return TYPE_NONE;
            default:
                return TYPE_NONE;
        }
    }

    /**
     * Callbacks for showReceivePrivilegeCardDialog. Only the method matching the chosen variant
     * runs, and it runs before any navigation.
     */
    public interface PrivilegeCardDialogClickListener {
        void onCreateCompanyClick();

        void onCreateResumeClick();

        void onIKnowClick();
    }

    /**
     * Callbacks for the two buttons of showNoIdentityGuideDialog; this code does no navigation
     * itself, so the caller must route.
     */
    public interface OnNoIdentityGuideClickListener {
        void onCreateCompanyClick();

        void onCreateResumeClick();
    }

    /**
     * Callbacks for the identity-switch confirmation; both are optional because the listener is
     * null-checked.
     */
    public interface OnSwitchIdentityClickListener {
        void onSwitchIdentityClick();

        void onCancelClick();
    }

    /**
     * Called once the user accepts the disclaimer, after the shown flag is saved and the dialog is
     * dismissed.
     */
    public interface OnNoResponsibilityAgreeListener {
        void noResponsibilityAgree();
    }
}
