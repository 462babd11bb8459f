/*
 * Decides whether the signed-in user's account needs an upgrade and runs the matching dialog flow.
 * showUpgradeDialog checks the user info and opens one of two dialogs. The first is an upgrade
 * dialog built around the user's tel. The second is a create-and-upgrade dialog that sends the
 * password kept in shared preferences under pwdKey, which putPwd writes. Each flow makes an Rx
 * request, refetches user info through flatMap, and on success hands off to UpgradeByDwtTelControl
 * for a result dialog whose button runs the login-success jump. Both flows share the showingDialog
 * flag, so a later call does not open a second dialog while one is up.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.BindMjbActivity;
import com.velvovex.r2.activityconfig.LoginConfig;
import com.velvovex.r2.bean.AutoUpgradeResultBean;
import com.velvovex.r2.bean.UpgradeAutoByDwtTelPostBean;
import com.velvovex.r2.bean.UpgradeByDwtTelResultBean;
import com.velvovex.r2.bean.UserInfoResultBean;
import com.velvovex.r2.beancontrol.UserInfoBeanControl;
import com.velvovex.r2.dialog.AccountCreateAndUpgradeDialog;
import com.velvovex.r2.dialog.AccountUpdateDialog;
import com.velvovex.r2.model.AccountCreateAndUpgradeDialogModel;
import com.velvovex.r2.model.AccountUpdateDialogModel;
import com.velvovex.r2.net.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.util.DwtEventStatisticsUtil;
import com.velvovex.r2.util.LoginSuccess;
import com.velvovex.r2.util.PhoneUtil;
import com.velvovex.r2.util.SharePreferRenceUtil;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * One instance serves one activity. It reuses the same activity, context and lifecycle provider
 * for every request it makes, and tracks at most one open upgrade dialog.
 */
public class AccountUpgradeControl
{
    private Activity activity;

    private Context context;

    private ActivityLifecycleProvider lifecycleProvider;

    /**
     * Set to true when either dialog opens. It is cleared only by the back-press runnable, by a
     * successful upgrade, or by the bind-account button. While it is set, showUpgradeDialog
     * returns true at once.
     */
    private boolean showingDialog;

    /**
     * Shared-preferences key for the password the create-and-upgrade request sends. getPwd returns
     * an empty string when nothing is stored, and clearPwd writes an empty string after a
     * successful upgrade.
     */
    private static final String PWD_KEY = "pwdKey";

    private static final String TAG = "AccountUpgradeControl";

    public AccountUpgradeControl(Activity activity, Context context,
                                 ActivityLifecycleProvider lifecycleProvider)
    {
        this.activity = activity;
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
    }

    public boolean isShowingDialog()
    {
        return showingDialog;
    }

    /**
     * Returns true when a dialog is already open or one is opened now. isMatch is tested before
     * isDwtAccount, so a user who passes both gets the upgrade dialog with their tel. A user who
     * needs upgrading but passes neither check gets no dialog and false. The password is read
     * through the context argument, not the field.
     */
    public boolean showUpgradeDialog(Context context, UserInfoResultBean userInfoResultBean, boolean allowBackPress)
    {
        // Checked before the user info is looked at, so repeated calls report a dialog without
        // stacking another.
        if (showingDialog)
        {
            return true;
        }
        // 返回false 代表不须要升级 也没弹窗
        if (userInfoResultBean == null)
        {
            return false;
        }
        if (!UserInfoBeanControl.needUpgrate(userInfoResultBean))
        {
            return false;
        }
        if (UserInfoBeanControl.isMatch(userInfoResultBean))
        {
            showUpdateDialog(userInfoResultBean.getTel(), allowBackPress);
            return true;
        }
        else
        {
            if (UserInfoBeanControl.isDwtAccount(userInfoResultBean))
            {
                showCreateAndUpgradeDialog(getPwd(context), allowBackPress);
                return true;
            }
        }
        return false;
    }

    /**
     * Static so a caller can store the password before any instance exists. A later
     * create-and-upgrade dialog reads it through getPwd.
     */
    public static void putPwd(String pwd,Context context)
    {
        SharePreferRenceUtil.getInstance(context).putString(PWD_KEY,pwd);
    }

    public static String getPwd(Context context)
    {
        return SharePreferRenceUtil.getInstance(context).getString(PWD_KEY,"");
    }

    private void clearPwd(Context context)
    {
        putPwd("",context);
    }

    /**
     * Wires two buttons. createClick upgrades the account with pwd, and updateClick leaves for
     * BindMjbActivity. The post bean is built once here, so every create click sends the password
     * captured at this point, even if putPwd changes the stored value later.
     */
    private void showCreateAndUpgradeDialog(String pwd, boolean allowBackPress)
    {
        showingDialog = true;
        final AccountCreateAndUpgradeDialog dialog = new AccountCreateAndUpgradeDialog(activity);
        if (allowBackPress)
        {
            // Registered only when allowBackPress is true. It clears the flag before forwarding
            // the back press, so a later showUpgradeDialog call is not blocked.
            dialog.setBackPressRunnable(new Runnable()
            {
                @Override
                public void run()
                {
                    dialog.dismiss();
                    showingDialog = false;
                    activity.onBackPressed();
                }
            });
        }
        if (!(dialog instanceof Dialog))
        {
            dialog.show();
        }
        else
        {
            VdsAgent.showDialog((Dialog) dialog);
        }
        final UpgradeAutoByDwtTelPostBean bean = new UpgradeAutoByDwtTelPostBean();
        bean.setPassword(pwd);
        AccountCreateAndUpgradeDialogModel accountCreateAndUpgradeDialogModel = dialog.getAccountCreateAndUpgradeDialogModel();
        accountCreateAndUpgradeDialogModel.createClick.set(new View.OnClickListener()
        {
            @Override
            @Instrumented
            public void onClick(View v)
            {
                // No error handler is given beyond what SimpleAction supplies. Only onNext closes
                // the dialog, so after a failed request the dialog stays open and showingDialog
                // stays true.
                VdsAgent.onClick(this, v);
                // 一键升级
                RetroitRequset.getInstance().upgradeAutoByDwtTel(activity, context, lifecycleProvider, bean)
                        // 保存token
                        .doOnNext(new Action1()
                        {
                            @Override
                            public void call(Object o)
                            {
                                // doOnNext runs before flatMap for the same item, so the new token
                                // is stored before getUserInfo is called.
                                saveToken((UpgradeByDwtTelResultBean) o);
                            }

                            public void saveToken(UpgradeByDwtTelResultBean o)
                            {
                                LoginSuccess.saveToken(context, o.getToken());
                            }
                        })
                        // 获取最新的userinfo
                        .flatMap(new Func1()
                        {
                            @Override
                            public Object call(Object o)
                            {
                                return fetchUserInfo((UpgradeByDwtTelResultBean) o);
                            }

                            // The upgrade response is dropped here, and only the refetched user
                            // info flows on to the subscriber.
                            public Observable<UserInfoResultBean> fetchUserInfo(UpgradeByDwtTelResultBean o)
                            {
                                return UserInfoBeanControl.getUserInfo(activity, context, lifecycleProvider);
                            }
                        })
                        .subscribe(new SimpleAction()
                        {
                            @Override
                            public void onNext(Object o)
                            {
                                handleUserInfo((UserInfoResultBean) o);
                            }

                            // The stored password is cleared only after both the upgrade and the
                            // refetch succeed. The close listener is attached after
                            // alertCreateSuccessDialog has shown the dialog; this works because
                            // the result dialog reads the listener only when its button is
                            // clicked.
                            public void handleUserInfo(UserInfoResultBean o)
                            {
                                // 弹窗提示已经成功升级账号
                                dialog.dismiss();
                                showingDialog = false;
                                UpgradeByDwtTelControl upgradeByDwtTelControl = new UpgradeByDwtTelControl(activity,context);
                                clearPwd(context);
                                upgradeByDwtTelControl.alertCreateSuccessDialog(o.getTel());
                                upgradeByDwtTelControl.setCloseDialogListener(new View.OnClickListener()
                                {
                                    @Override
                                    @Instrumented
                                    public void onClick(View v)
                                    {
                                        VdsAgent.onClick(this, v);
                                        LoginSuccess.loginSuccessJump(activity);
                                    }
                                });
                            }
                        });
            }
        });
        accountCreateAndUpgradeDialogModel.updateClick.set(new View.OnClickListener()
        {
            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                // Dismisses the dialog and clears the flag before starting the bind activity,
                // passing a LoginConfig with a callback identity URL and true as given.
                LoginConfig config = new LoginConfig();
                config.setCallbackIdentityUrl("r2i.mjb6.cn/restartBindMjb");
                dialog.dismiss();
                showingDialog = false;
                BindMjbActivity.start(activity, config, true);
            }
        });
    }

    /**
     * Fills the model with content that embeds tel after PhoneUtil.processTel, with the upgrade
     * button text, tip, background and instruction, and only then shows the dialog. The create
     * flow does the reverse and sets its listeners after showing.
     */
    private void showUpdateDialog(String tel, boolean allowBackPress)
    {
        showingDialog = true;
        final AccountUpdateDialog dialog = new AccountUpdateDialog(activity);
        if (allowBackPress)
        {
            dialog.setBackPressRunnable(new Runnable()
            {
                @Override
                public void run()
                {
                    dialog.dismiss();
                    showingDialog = false;
                    activity.onBackPressed();
                }
            });
        }
        AccountUpdateDialogModel accountUpdateDialogModel = dialog.getAccountUpdateDialogModel();
        String processTel = PhoneUtil.processTel(tel, false);
        accountUpdateDialogModel.content.set(Html.fromHtml(context.getString(R.string.dialog_accountupdate_content, processTel)));
        accountUpdateDialogModel.ensure.set("立即升级");
        accountUpdateDialogModel.tipVisible.set(true);
        accountUpdateDialogModel.backGroundBg.set(R.drawable.dialog_accountupdate_bg);
        accountUpdateDialogModel.instructionVisible.set(true);
        accountUpdateDialogModel.updateClick.set(new View.OnClickListener()
        {
            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                DwtEventStatisticsUtil.onEvent(activity, "dwtclickBtnUpgradeSoon");
                // onExceptionResumeNext replaces an Exception from autoUpgrade with an empty
                // AutoUpgradeResultBean. User info is therefore still refetched, and the refetched
                // info, not the upgrade response, decides whether the upgrade worked.
                RetroitRequset.getInstance().autoUpgrade(activity, context, lifecycleProvider)
                        .onExceptionResumeNext(Observable.just(new AutoUpgradeResultBean()))
                        // 获取最新的userinfo
                        .flatMap(new Func1()
                        {
                            @Override
                            public Object call(Object o)
                            {
                                return fetchUserInfo((AutoUpgradeResultBean) o);
                            }

                            public Observable<UserInfoResultBean> fetchUserInfo(AutoUpgradeResultBean o)
                            {
                                return UserInfoBeanControl.getUserInfo(activity, context, lifecycleProvider);
                            }
                        })
                        .subscribe(new SimpleAction()
                        {
                            @Override
                            public void onNext(Object o)
                            {
                                handleUserInfo((UserInfoResultBean) o);
                            }

                            // If the refetched user still needs upgrading, nothing changes. The
                            // dialog stays open, showingDialog stays true and the stored password
                            // is kept, so the user can press the button again.
                            public void handleUserInfo(UserInfoResultBean o)
                            {
                                // 弹窗提示已经成功升级账号
                                if (!UserInfoBeanControl.needUpgrate(o))
                                {
                                    dialog.dismiss();
                                    showingDialog = false;
                                    UpgradeByDwtTelControl upgradeByDwtTelControl = new UpgradeByDwtTelControl(activity,context);
                                    clearPwd(context);
                                    upgradeByDwtTelControl.alertUpgradeSuccessDialog(o.getTel());
                                    upgradeByDwtTelControl.setCloseDialogListener(new View.OnClickListener()
                                    {
                                        @Override
                                        @Instrumented
                                        public void onClick(View v)
                                        {
                                            VdsAgent.onClick(this, v);
                                            LoginSuccess.loginSuccessJump(activity);
                                        }
                                    });
                                }
                            }
                        });
            }
        });
        if (!(dialog instanceof Dialog))
        {
            dialog.show();
        }
        else
        {
            VdsAgent.showDialog((Dialog) dialog);
        }
    }
}
