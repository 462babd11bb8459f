/*
 * Connects account screens to account network calls through EventBus. The static
 * eventGetVerifyCode, eventResetPassword and eventHandleVerifyCode disable a view, then post a new
 * UserManagerEvent carrying a type and an HTTP callback that re-enables that view. An instance
 * registered with initUserEventCallback receives those events in onEvent, merges their non-null
 * fields into one static event shared by all instances, and forwards each event to its
 * UserManagerCallback by type. The static helpers getVerifyCode, toBindPhone, reSetPassword and
 * checkCode call UserApi and report to both a direct httpCallback and the event's own callback.
 * initUserEventCallback must run before events are posted, and onDestroy unregisters the instance.
 */
package com.cytevan.core.business_center.manager.base;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonElement;
import com.cytevan.core.business_center.event_bus.UserManagerEvent;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.ypy.eventbus.EventBus;

import java.io.Serializable;
import java.util.Map;

public class UserManager {

    /**
     * One method per UserManagerType; onEvent picks which one to call from the event's type.
     */
    public interface UserManagerCallback {
        void handleVerifyCode(UserManagerEvent userManagerEvent);
        void resetPassword(UserManagerEvent userManagerEvent);
        void getVerifyCode(UserManagerEvent userManagerEvent);
    }

    /**
     * Success receives the name of the helper that finished ("getVerifyCode", "toBindPhone",
     * "reSetPassword" or "checkCode"). The helpers here always pass 0 to onFailCallback, whatever
     * the server code was.
     */
    public interface UserManagerCallbackHttpCallback extends Serializable {
        void onSuccessCallback(String onGetMyCenterSuccessCallback);
        void onFailCallback(int code);
    }

    Activity activity;
    UserManagerCallback callback;
    /**
     * Static and shared by all instances: each field keeps the last non-null value seen by any
     * registered instance, and nothing shown here clears it. For example, an event with phone "A"
     * followed by one with a null phone leaves phone "A".
     */
    static UserManagerEvent userManagerEvent = new UserManagerEvent();

    /**
     * Does nothing by itself; events are only received after initUserEventCallback.
     */
    public UserManager() {

    }

    public void initUserEventCallback(Activity activity, UserManagerCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // Registers this instance with the default EventBus so its onEvent method receives posted
        // UserManagerEvent objects; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    public static UserManagerEvent getUserManagerEvent() {
        return userManagerEvent;
    }

    /**
     * Only the seven listed fields are merged into the shared event; usage and the HTTP callback
     * are not copied. The callback receives the incoming event, not the merged one.
     */
    public void onEvent(UserManagerEvent userManagerEvent) {
        if (userManagerEvent.userManagerType != null) {
            this.userManagerEvent.userManagerType = userManagerEvent.userManagerType;
        }
        if (userManagerEvent.phone != null) {
            this.userManagerEvent.phone = userManagerEvent.phone;
        }
        if (userManagerEvent.password != null) {
            this.userManagerEvent.password = userManagerEvent.password;
        }
        if (userManagerEvent.sns_type != null) {
            this.userManagerEvent.sns_type = userManagerEvent.sns_type;
        }
        if (userManagerEvent.sns_access_token != null) {
            this.userManagerEvent.sns_access_token = userManagerEvent.sns_access_token;
        }
        if (userManagerEvent.sns_openid != null) {
            this.userManagerEvent.sns_openid = userManagerEvent.sns_openid;
        }
        if (userManagerEvent.verification_code != null) {
            this.userManagerEvent.verification_code = userManagerEvent.verification_code;
        }
        // With a callback set, a null userManagerType makes the switch throw NullPointerException.
        if (this.callback != null) {
            switch (userManagerEvent.userManagerType) {
                case handleVerifyCode: {
                    this.callback.handleVerifyCode(userManagerEvent);
                } break;
                case resetPassword: {
                    this.callback.resetPassword(userManagerEvent);
                } break;
                case getVerifyCode: {
                    this.callback.getVerifyCode(userManagerEvent);
                } break;
            }
        }
    }

    /**
     * Copies the caller's fields into a new getVerifyCode event, so the caller's object is not the
     * one posted.
     */
    public static void eventGetVerifyCode(Activity activity, final View selectedView, UserManagerEvent userManagerEventTemp) {
        if (selectedView != null) {
            setViewEnabled(selectedView, false);
        }
        // The view stays disabled until whoever handles the event calls one of the attached
        // callback's two methods.
        EventBus.getDefault().post(
                new UserManagerEvent(UserManagerEvent.UserManagerType.getVerifyCode, userManagerEventTemp.phone, userManagerEventTemp.password, userManagerEventTemp.sns_type, userManagerEventTemp.sns_access_token, userManagerEventTemp.sns_openid, userManagerEventTemp.verification_code, userManagerEventTemp.usage)
                        .setUserManagerCallbackHttpCallback(new UserManagerCallbackHttpCallback() {
                            @Override
                            public void onFailCallback(int code) {
                                if (selectedView != null) {
                                    setViewEnabled(selectedView, true);
                                }
                            }
                            @Override
                            public void onSuccessCallback(String onGetMyCenterSuccessCallback) {
                                if (selectedView != null) {
                                    setViewEnabled(selectedView, true);
                                }
                            }
                        })
        );
    }


    /**
     * Same flow as eventGetVerifyCode, but tagged resetPassword.
     */
    public static void eventResetPassword(Activity activity, final View selectedView, UserManagerEvent userManagerEventTemp) {
        if (selectedView != null) {
            setViewEnabled(selectedView, false);
        }
        EventBus.getDefault().post(
                new UserManagerEvent(UserManagerEvent.UserManagerType.resetPassword, userManagerEventTemp.phone, userManagerEventTemp.password, userManagerEventTemp.sns_type, userManagerEventTemp.sns_access_token, userManagerEventTemp.sns_openid, userManagerEventTemp.verification_code, userManagerEventTemp.usage)
                        .setUserManagerCallbackHttpCallback(new UserManagerCallbackHttpCallback() {
                            @Override
                            public void onFailCallback(int code) {
                                if (selectedView != null) {
                                    setViewEnabled(selectedView, true);
                                }
                            }
                            @Override
                            public void onSuccessCallback(String onGetMyCenterSuccessCallback) {
                                if (selectedView != null) {
                                    setViewEnabled(selectedView, true);
                                }
                            }
                        })
        );
    }

    /**
     * Enabled and selected are always set together, so a disabled view is also shown as
     * unselected.
     */
    private static void setViewEnabled(View selectedView, boolean enabled) {
        selectedView.setEnabled(enabled);
        selectedView.setSelected(enabled);
    }

    /**
     * Unlike the other two posters, the attached callback first forwards the result to the
     * caller's own event callback, if any, and only then re-enables the view.
     */
    public static void eventHandleVerifyCode(Activity activity, final View selectedView, UserManagerEvent userManagerEvent) {
        if (selectedView != null) {
            setViewEnabled(selectedView, false);
        }
        EventBus.getDefault().post(
                new UserManagerEvent(UserManagerEvent.UserManagerType.handleVerifyCode, userManagerEvent.phone, userManagerEvent.password, userManagerEvent.sns_type, userManagerEvent.sns_access_token, userManagerEvent.sns_openid, userManagerEvent.verification_code, userManagerEvent.usage)
                        .setUserManagerCallbackHttpCallback(new UserManagerCallbackHttpCallback() {
                            @Override
                            public void onFailCallback(int code) {
                                if (userManagerEvent.userManagerCallbackHttpCallback != null) {
                                    userManagerEvent.userManagerCallbackHttpCallback.onFailCallback(code);
                                }

                                if (selectedView != null) {
                                    setViewEnabled(selectedView, true);
                                }
                            }
                            @Override
                            public void onSuccessCallback(String onGetMyCenterSuccessCallback) {
                                if (userManagerEvent.userManagerCallbackHttpCallback != null) {
                                    userManagerEvent.userManagerCallbackHttpCallback.onSuccessCallback(onGetMyCenterSuccessCallback);
                                }

                                if (selectedView != null) {
                                    setViewEnabled(selectedView, true);
                                }
                            }
                        })
        );
    }

    //获取手机验证码 getVerifyCode
    public static void getVerifyCode(Activity activity, String phone, String type, final UserManagerCallbackHttpCallback httpCallback, final UserManagerEvent event) {
        // The type argument goes unchanged to UserApi.getPhoneVerificationCode.
        UserApi.getPhoneVerificationCode(activity, phone, type, new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object data) {
                handleResponse((JsonElement) data);
            }

            public void handleResponse(JsonElement response) {
                // Both listeners are told of success, the direct one first; either may be null.
                if (httpCallback != null) {
                    httpCallback.onSuccessCallback("getVerifyCode");
                }
                if (event != null && event.userManagerCallbackHttpCallback != null) {
                    event.userManagerCallbackHttpCallback.onSuccessCallback("getVerifyCode");
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                if (httpCallback != null) {
                    // The server's errorCode is replaced by 0 for both listeners, then the error
                    // goes on to the base handler.
                    httpCallback.onFailCallback(0);
                }
                if (event != null && event.userManagerCallbackHttpCallback != null) {
                    event.userManagerCallbackHttpCallback.onFailCallback(0);
                }
                return super.onError(errorCode, msg);
            }
        });
    }

    /**
     * Binds a phone number after a code check; it reports "toBindPhone" on success and 0 on
     * failure, like the other helpers.
     */
    public static void toBindPhone(Activity activity, String phone, String verificationCode, String type, final UserManagerCallbackHttpCallback httpCallback, final UserManagerEvent event) {
        UserApi.putUserPhone(activity, phone, verificationCode, type, new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object data) {
                handleResponse((JsonElement) data);
            }

            public void handleResponse(JsonElement response) {
                if (httpCallback != null) {
                    httpCallback.onSuccessCallback("toBindPhone");
                }
                if (event != null && event.userManagerCallbackHttpCallback != null) {
                    event.userManagerCallbackHttpCallback.onSuccessCallback("toBindPhone");
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                if (httpCallback != null) {
                    httpCallback.onFailCallback(0);
                }
                if (event != null && event.userManagerCallbackHttpCallback != null) {
                    event.userManagerCallbackHttpCallback.onFailCallback(0);
                }
                return super.onError(errorCode, msg);
            }
        });
    }

    public static void reSetPassword(Activity activity, String phoneStr, String verificationCode, String newPassword, final UserManagerCallbackHttpCallback httpCallback, final UserManagerEvent event) {
        // UserApi.putResetPassWord gets the new password before the verification code, the
        // opposite of this method's own parameter order.
        UserApi.putResetPassWord(activity, phoneStr, newPassword, verificationCode, new CallbackResponseHandler(UserModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                handleUserModel((UserModel) data);
            }

            public void handleUserModel(UserModel mUserModel) {
                // The returned token is stored through both the login save and the update call
                // before any listener is told.
                UserDataUtil.getInstance().loginSaveAccessToken(mUserModel.getAccess_token());
                UserDataUtil.getInstance().updataAccessToken(mUserModel.getAccess_token());

                if (httpCallback != null) {
                    httpCallback.onSuccessCallback("reSetPassword");
                }
                if (event != null && event.userManagerCallbackHttpCallback != null) {
                    event.userManagerCallbackHttpCallback.onSuccessCallback("reSetPassword");
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                if (httpCallback != null) {
                    httpCallback.onFailCallback(0);
                }
                if (event != null && event.userManagerCallbackHttpCallback != null) {
                    event.userManagerCallbackHttpCallback.onFailCallback(0);
                }
                return super.onError(errorCode, msg);
            }
        });
    }

    public static void checkCode(Activity activity, String phone, String checkType, String verificationCode, final UserManagerCallbackHttpCallback httpCallback, final UserManagerEvent event) {
        // Calls UserApi.getVerifyCode, which checks a code here; the sending of codes is done by
        // this class's own getVerifyCode through getPhoneVerificationCode.
        UserApi.getVerifyCode(activity, phone, checkType, verificationCode, new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object data) {
                handleResponse((JsonElement) data);
            }

            public void handleResponse(JsonElement response) {
                if (httpCallback != null) {
                    httpCallback.onSuccessCallback("checkCode");
                }
                if (event != null && event.userManagerCallbackHttpCallback != null) {
                    event.userManagerCallbackHttpCallback.onSuccessCallback("checkCode");
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                if (httpCallback != null) {
                    httpCallback.onFailCallback(0);
                }
                if (event != null && event.userManagerCallbackHttpCallback != null) {
                    event.userManagerCallbackHttpCallback.onFailCallback(0);
                }
                return super.onError(errorCode, msg);
            }
        });
    }

    /**
     * Drops the instance's references and unregisters from EventBus; the static shared event keeps
     * its merged values.
     */
    public void onDestroy() {
        this.callback = null;
        this.activity = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces the stored user data with the model the server returns; no error override is given,
     * so failures go to the handler's default handling.
     */
    public static void profileUser(Activity activity, Map<String, String> params) {
        UserApi.putProfile(activity, params, new CallbackResponseHandler(UserModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                handleUserModel((UserModel) data);
            }

            public void handleUserModel(UserModel mUserModel) {
                UserDataUtil.getInstance().setUserData(mUserModel);
            }
        });
    }
}
