/*
 * Drives the account flows behind a login screen: third-party and phone/password login,
 * registration, password reset and phone binding. Entry methods record the current flow in
 * actionType and open the first screen. The shared callbacks handleVerifyCode, getVerifyCode and
 * resetPassword then read actionType to pick the server usage string, the next screen and the
 * success action. So actionType must be set before those callbacks arrive. userManager is created
 * in the constructor, while loginManager is created lazily by the first login or join. onDestroy
 * releases both.
 */
package com.cytevan.core.business_center.manager;

import android.app.Activity;
import android.content.Intent;

import com.cytevan.core.business_center.content.ErrorCode;
import com.google.gson.JsonElement;
import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.ChangeMobileSuccessActivity;
import com.cytevan.core.business_center.activity.base.BaseActivity;
import com.cytevan.core.business_center.activity.user.AccountSafeActivity;
import com.cytevan.core.business_center.activity.user.InputCodeStyle1Activity;
import com.cytevan.core.business_center.activity.user.InputCodeStyle2Activity;
import com.cytevan.core.business_center.activity.user.InputNewPasswordActivity;
import com.cytevan.core.business_center.activity.user.InputPhoneActivity;
import com.cytevan.core.business_center.activity.user.InputPhoneAndPasswordActivity;
import com.cytevan.core.business_center.activity.user.JoinActivity;
import com.cytevan.core.business_center.event_bus.LoginEvent;
import com.cytevan.core.business_center.event_bus.UserManagerEvent;
import com.cytevan.core.business_center.manager.base.LoginManager;
import com.cytevan.core.business_center.manager.base.UserManager;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.ypy.eventbus.EventBus;

public class UserEventManager implements LoginManager.OnLoginCallback, UserManager.UserManagerCallback {
    /**
     * Used as the context for every API call and screen switch. The third-party login methods,
     * onFailCallback and getSuccessCallback cast it to BaseActivity without checking its type.
     */
    public Activity activity;
    /**
     * Stays null until an entry method or setActionType sets it. While it is null,
     * handleVerifyCode and getVerifyCode match no branch and do nothing, and resetPassword takes
     * its password-reset branch.
     */
    ActionType actionType ;
    /**
     * Starts empty. It is set to the verified number when a jobPhone code check succeeds, and set
     * back to "" when that check fails.
     */
    public String phone="";
    /**
     * Read only after a successful bingPhone binding. When true, the flow ends through
     * LoginOrJoinSuccess; when false, the account-safety and change-success screens open.
     */
    boolean skipPhone = false;

    public void setSkipPhone(boolean skipPhone) {
        this.skipPhone = skipPhone;
    }

    public enum ActionType{
        join,password, bingPhone,checkPhone,jobPhone
    }

    /**
     * userManager is built here, not lazily, so that verification callbacks can reach this object
     * before any login starts.
     */
    public UserEventManager(Activity activity) {
        this.activity = activity;
        initUserManager(activity);
    }

    /**
     * Registers this object as the UserManagerCallback for the activity. That registration is
     * released by userManager.onDestroy(), which runs in removeUserEventCallback, onDestroy and
     * several success paths.
     */
    void initUserManager(Activity activity) {
        userManager = new UserManager();
        userManager.initUserEventCallback(activity, this);
    }

    /**
     * Call this only before onDestroy. onDestroy sets userManager to null, and this method would
     * then throw a NullPointerException.
     */
    public void removeUserEventCallback() {
        userManager.onDestroy();
    }

    /**
     * Sets password mode before opening phone input, so the code requested from that screen uses
     * "reset_password".
     */
    public void resetpassword() {
        actionType = ActionType.password;
        InputPhoneActivity.goActivity(activity, false);
    }

    /**
     * Passes null event data. The SNS_LOGIN path in onFailCallback opens the same screen with the
     * returned third-party data instead.
     */
    public void join() {
        actionType = ActionType.join;
        JoinActivity.goActivity(activity, null);
    }

    /**
     * Created by the first login or join call and reused afterwards. onDestroy sets it to null,
     * and the next login call creates a new one.
     */
    private LoginManager loginManager;

    /**
     * The third-party logins need activity to be a BaseActivity for the progress dialog. Their
     * results come back to this object through onFailCallback or getSuccessCallback.
     */
    public void loginWeibo() {
        if (loginManager == null) loginManager = new LoginManager(activity);
        ((BaseActivity)activity).showProgressDialog(activity, "登录中...", null);
        loginManager.onThirdPartyLogin(LoginManager.LoginType.WeiBo, this);
    }

    public void loginQQ() {
        if (loginManager == null) loginManager = new LoginManager(activity);
        ((BaseActivity)activity).showProgressDialog(activity, "登录中...", null);
        loginManager.onThirdPartyLogin(LoginManager.LoginType.QQ, this);
    }

    public void loginWchat() {
        if (loginManager == null) loginManager = new LoginManager(activity);
        ((BaseActivity)activity).showProgressDialog(activity, "登录中...", null);
        loginManager.onThirdPartyLogin(LoginManager.LoginType.WChat, this);
    }

    /**
     * failCount starts again at each account login, so each failed login shows its error dialog once.
     */
    int failCount =0;

    /**
     * Uses its own callback instead of this object. On success it posts LoginEvent and finishes
     * the activity without the missing-phone check that getSuccessCallback does.
     */
    public void loginAccount(String phoneNumber,String password) {
        if (loginManager == null) loginManager = new LoginManager(activity);
        failCount = 0;
        if (activity instanceof BaseActivity)((BaseActivity)activity).showProgressDialogLoading();
        loginManager.onAccountLogin(phoneNumber, password, new LoginManager.OnLoginCallback() {
            @Override
            public void onFailCallback(int code, String errMsg, UserManagerEvent userManagerEventData) {
                failCount ++;
                if (failCount < 2){
                    if (!XTextUtil.isEmpty(errMsg)&&activity!=null&&!activity.isFinishing()) {
                        XAlertDialogUtil.simpleBaseDialog(activity, "", errMsg, null, "我知道了");
                    }
                }
                if (activity instanceof BaseActivity)((BaseActivity)activity).dismissProgressDialog();
            }

            @Override
            public void getSuccessCallback() {
                // Releases the user callback before posting the event and finishing, so no late
                // verification event is handled on a dying activity.
                if (userManager!=null)userManager.onDestroy();
                EventBus.getDefault().post(new LoginEvent());
                if (activity instanceof BaseActivity)((BaseActivity)activity).dismissProgressDialog();
                activity.finish();
            }
        });
    }

    public void settingMobilenum() {
        actionType = ActionType.bingPhone;
        InputPhoneActivity.goActivity(activity, false);
    }

    /**
     * Skips the phone-input screen and asks for a reset code for the given number directly.
     */
    public void settingPassword(String phone) {
        actionType = ActionType.password;
        sendResetPasswordCode(phone);
    }

    public void setJobPhone() {
        actionType = ActionType.jobPhone;
        InputPhoneActivity.goActivity(activity, false);
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    UserManager userManager;

    /**
     * 发送短信接口
     */
    private void sendResetPasswordCode(final String phone) {
        // The response body is ignored. Only the phone and the usage "reset_password" are
        // forwarded, on a new event object, to the code-entry screen.
        UserApi.getPhoneVerificationCode(activity, phone, "reset_password", new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object jsonElement) {
                handleJsonElement((JsonElement) jsonElement);
            }

            public void handleJsonElement(JsonElement jsonElement) {
                UserManagerEvent userManagerEvent = new UserManagerEvent();
                userManagerEvent.phone = phone;
                userManagerEvent.usage = "reset_password";
                InputCodeStyle1Activity.goActivity(activity, userManagerEvent);
            }
        });
    }

    /**
     * Runs after the user enters a code. Each flow sends its own usage string, and every failure
     * callback does nothing except jobPhone's, which clears phone.
     */
    @Override
    public void handleVerifyCode(final UserManagerEvent event) {
        if (actionType == ActionType.password) {
            UserManager.checkCode(activity, event.phone, event.verification_code, "reset_password", new UserManager.UserManagerCallbackHttpCallback() {
                @Override
                public void onFailCallback(int failDate) {
                }

                @Override
                public void onSuccessCallback(String data) {
                    InputNewPasswordActivity.goActivity(activity, event.getUserManagerEventData());
                }
            }, event);
        } else if (actionType == ActionType.join) {
            if (loginManager == null) loginManager = new LoginManager(activity);
            // Registration goes through loginManager with this object as callback, so its result
            // arrives in onFailCallback or getSuccessCallback. The sns fields are whatever
            // JoinActivity's event data carried.
            loginManager.onJoin(event.phone, event.verification_code, event.password, event.sns_type, event.sns_access_token, event.sns_openid, this);
        } else if (actionType == ActionType.bingPhone) {
            UserManager.toBindPhone(activity, event.phone, event.verification_code, event.password, new UserManager.UserManagerCallbackHttpCallback() {
                @Override
                public void onFailCallback(int failData) {
                }

                @Override
                public void onSuccessCallback(String data) {
                    // Both branches store the new number in the cached user data first. Only the
                    // skipPhone branch releases userManager and reports the flow as finished.
                    if (skipPhone){
                        UserDataUtil.getInstance().getUserData().setPhone(event.phone);
                        userManager.onDestroy();
                        BusinessApp.getInstance().LoginOrJoinSuccess();
                    }else {
                        UserDataUtil.getInstance().getUserData().setPhone(event.phone);
                        AccountSafeActivity.goActivity(activity);
                        ChangeMobileSuccessActivity.goActivity(activity, UserDataUtil.getInstance().getUserData().getPhone());
                    }
                }
            }, event);
        } else if (actionType == ActionType.checkPhone) {
            // After this check, the later resetPassword callback, in checkPhone mode, binds the
            // phone instead of resetting a password.
            UserManager.checkCode(activity, event.phone, event.verification_code, "modify_phone", new UserManager.UserManagerCallbackHttpCallback() {
                @Override
                public void onFailCallback(int failDate) {
                }

                @Override
                public void onSuccessCallback(String data) {
                    InputNewPasswordActivity.goActivity(activity, event.getUserManagerEventData());
                }
            }, event);
        }else if (actionType == ActionType.jobPhone) {
            // jobPhone ends the flow as soon as the code check passes. Callers can read the
            // verified number from the public phone field.
            UserManager.checkCode(activity, event.phone, event.verification_code, "job_phone", new UserManager.UserManagerCallbackHttpCallback() {
                @Override
                public void onFailCallback(int failDate) {
                    phone = "";
                }

                @Override
                public void onSuccessCallback(String data) {
                    phone = event.phone;
                    BusinessApp.getInstance().LoginOrJoinSuccess();
                }
            }, event);

        }


    }

    /**
     * Only checkPhone binds the phone here. Every other actionType, null included, resets the
     * password with the code and new password from the event.
     */
    @Override
    public void resetPassword(final UserManagerEvent event) {
        if (actionType == ActionType.checkPhone) {
            UserManager.toBindPhone(activity, event.phone, event.verification_code, event.password, new UserManager.UserManagerCallbackHttpCallback() {
                @Override
                public void onFailCallback(int failDate) {
                }

                @Override
                public void onSuccessCallback(String data) {
                    // Updates the cached phone before the success broadcast, then releases
                    // userManager and finishes the activity, which the reset branch does not do.
                    UserDataUtil.getInstance().getUserData().setPhone(event.phone);
                    userManager.onDestroy();
                    BusinessApp.getInstance().LoginOrJoinSuccess();
                    activity.finish();
                }
            }, event);
        } else {
            UserManager.reSetPassword(activity, event.phone, event.verification_code, event.password, new UserManager.UserManagerCallbackHttpCallback() {
                @Override
                public void onFailCallback(int failData) {
                }
                @Override
                public void onSuccessCallback(String data) {
                    BusinessApp.getInstance().LoginOrJoinSuccess();
                }
            }, event);
        }

    }

    /**
     * Requests a code for the number typed on the phone screen. The event's usage is set only
     * after the request succeeds, and the same event goes to the code screen. Password, bingPhone
     * and checkPhone use InputCodeStyle1Activity, while join and jobPhone use
     * InputCodeStyle2Activity. bingPhone and checkPhone share "modify_phone".
     */
    @Override
    public void getVerifyCode(final UserManagerEvent event) {
        if (actionType == ActionType.password) {
            UserManager.getVerifyCode(activity, event.phone, "reset_password", new UserManager.UserManagerCallbackHttpCallback() {
                @Override
                public void onFailCallback(int failData) {
                }

                @Override
                public void onSuccessCallback(String data) {
                    event.usage = "reset_password";
                    InputCodeStyle1Activity.goActivity(activity, event.getUserManagerEventData());
                }
            }, event);
        } else if (actionType == ActionType.join) {
            UserManager.getVerifyCode(activity, event.phone, "user_join", new UserManager.UserManagerCallbackHttpCallback() {
                @Override
                public void onFailCallback(int failData) {
                }

                @Override
                public void onSuccessCallback(String data) {
                    event.usage = "user_join";
                    InputCodeStyle2Activity.goActivity(activity, event.getUserManagerEventData());
                }
            }, event);
        } else if (actionType == ActionType.bingPhone || actionType == ActionType.checkPhone) {
            UserManager.getVerifyCode(activity, event.phone, "modify_phone", new UserManager.UserManagerCallbackHttpCallback() {
                @Override
                public void onFailCallback(int failData) {
                }

                @Override
                public void onSuccessCallback(String data) {
                    event.usage = "modify_phone";
                    InputCodeStyle1Activity.goActivity(activity, event.getUserManagerEventData());
                }
            }, event);
        }else if (actionType == ActionType.jobPhone) {
            UserManager.getVerifyCode(activity, event.phone, "job_phone", new UserManager.UserManagerCallbackHttpCallback() {
                @Override
                public void onFailCallback(int failData) {
                }

                @Override
                public void onSuccessCallback(String data) {
                    event.usage = "job_phone";
                    InputCodeStyle2Activity.goActivity(activity, event.getUserManagerEventData());
                }
            }, event);

        }
    }


    @Override
    public void onFailCallback(int code, String errMsg, UserManagerEvent userManagerEventData) {
        // Only the dismiss call is guarded against a finishing activity. The JoinActivity
        // navigation below runs either way.
        if(activity != null && !activity.isFinishing()){
            ((BaseActivity)activity).dismissProgressDialog();
        }
        // SNS_LOGIN sends the user to JoinActivity with the returned event data and switches
        // actionType to join, so the next verified code goes to onJoin.
        if (code == ErrorCode.SNS_LOGIN){
            actionType = ActionType.join;
            JoinActivity.goActivity(activity, userManagerEventData);
        }else if (!XTextUtil.isEmpty(errMsg)&&activity!=null&&!activity.isFinishing()) {
            XAlertDialogUtil.simpleBaseDialog(activity, "", errMsg, null, "我知道了");

        }
    }

    /**
     * Handles success for third-party login and for registration. If the cached user data has no
     * phone, InputPhoneAndPasswordActivity is opened before success is reported and this activity
     * is finished.
     */
    @Override
    public void getSuccessCallback() {
        ((BaseActivity) activity).dismissProgressDialog();
        if (userManager!=null)userManager.onDestroy();
        if (XTextUtil.isEmpty(UserDataUtil.getInstance().getUserData().getPhone())) {
            InputPhoneAndPasswordActivity.goActivity(activity);
        }
        BusinessApp.getInstance().LoginOrJoinSuccess();
        activity.finish();
    }

    /**
     * Every result goes to loginManager first, if one exists. Then a RESULT_OK for request code
     * 113 or 114 counts as a finished login: it shows a toast, passes RESULT_OK on to the caller
     * and finishes.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (loginManager != null){
            loginManager.onResultActivity(requestCode, resultCode, data);
        }
        if((requestCode == 113||requestCode == 114)&&resultCode == Activity.RESULT_OK) {
            XToastUtil.showToast(R.string.login_success);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * Both references are set to null after release, so calling this again does nothing.
     */
    public void onDestroy() {
        if (userManager!=null){
            userManager.onDestroy();
            userManager = null;
        }
        if (loginManager != null){
            loginManager.onDestory();
            loginManager = null;
        }
    }

}
