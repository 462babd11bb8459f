/*
 * Settings screen built from one inflated footer view placed under a PullToRefreshXListView whose
 * refresh, load-more and adapter are switched off, so the list only scrolls that footer.
 * findViewByIds inflates the footer, finds its rows and sends their taps to onClick. initAllData
 * then fills the footer and starts an update check. onClick dispatches by view id to navigation,
 * sharing, cache clearing, the update popup and logout. Badge visibility depends on
 * XSharePreferencesUtil flags that clicks write and init reads. Logout runs a confirmation dialog,
 * then the server request, then local sign-out and finish.
 */
package com.melnerix.xmrzr.user;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnerix.xmrzr.AdminActivity;
import com.melnerix.xmrzr.R;
import com.google.gson.JsonElement;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.activity.user.AccountSafeActivity;
import com.cytevan.core.business_center.activity.user.InputPhoneAndPasswordActivity;
import com.cytevan.core.business_center.activity.user.MyPushActivity;
import com.cytevan.core.business_center.activity.user.MyUserActivity;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.ChatUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.popup.UpdatePopupWindow;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.PullToRefreshXListView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.mall.activity.HelpAndFeedbackActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.update.UpdateProxy;
import com.cytevan.update.model.UpdatableInfo;
import com.cytevan.core.business_center.utils.BadgePointUtil;
import com.cytevan.core.support.widgets.BadgeView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MySettingActivity extends BusinessBaseActivity implements View.OnClickListener {

    private TextView tvSettingVision, tvUpdate, tvAccountSafeNotice, tvAccountSafeTitle, tvPushTitle;
    /**
     * Bound from the activity layout by MySettingActivity_ViewBinding. It serves only as the
     * scroll container for the footer.
     */
    @BindView(R.id.setting_scroll_view)
    PullToRefreshXListView mListview;
    @BindView(R.id.rl_setting_main)
    RelativeLayout rlSettingMain;
    /**
     * Both badges are created in init. pushPoint is created only while the push_point flag is
     * unset, so it can stay null, and onClick checks for that.
     */
    BadgeView userAccountPoint, pushPoint;
    private RelativeLayout rlExit;
    View mBottomView;
    private CheckBox cbCloseRecommendProduct;//允许商品推荐
    /**
     * Created on the first tap of the update row and reused on later taps.
     */
    UpdatePopupWindow updatePopupWindow;
    /**
     * Used both as the action bar title and as the page name sent to event tracking.
     */
    public static final String PAGE_NAME = "设置";


    /**
     * Starts the screen with NO_REQUEST_CODE, so the caller gets no result back.
     */
    public static void goActivity(Activity activity) {
        Intent intent = new Intent(activity, MySettingActivity.class);
        startGoActivity(activity, intent, NO_REQUEST_CODE);
    }

    /**
     * With a request code, the caller can receive the RESULT_OK that the logout path sets just
     * before finish.
     */
    public static void goActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MySettingActivity.class);
        startGoActivity(activity, intent, requestCode);
    }


    @Override
    public int onCreateViewLayoutId() {
        return R.layout.mysettingactivity_main;
    }

    @Override
    public void findViewByIds() {
        // Inflated with no parent; init later adds it as the list footer. So every lookup below
        // must search mBottomView, and findViewByIds must run before init.
        mBottomView = LayoutInflater.from(this).inflate(R.layout.settingadapter_footview, null);
        tvSettingVision = ButterKnife.findById(mBottomView, R.id.tv_setting_vision);
        tvUpdate = ButterKnife.findById(mBottomView, R.id.tv_settingadapter_update);
        tvAccountSafeNotice = ButterKnife.findById(mBottomView, R.id.tv_setting_safe_notice);
        tvAccountSafeTitle = ButterKnife.findById(mBottomView, R.id.tv_setting_safetitle);
        tvPushTitle = ButterKnife.findById(mBottomView, R.id.tv_setting_pushtitle);
        rlExit = ButterKnife.findById(mBottomView, R.id.rl_exit);
        cbCloseRecommendProduct = ButterKnife.findById(mBottomView, R.id.cb_close_recommend_product);
        // Each row's listener is this activity, so every tap goes through onClick.
        // tv_setting_vision is not in this list; its only listener comes from openAdminFunction.
        ButterKnife.findById(mBottomView, R.id.rl_setting_to_praise).setOnClickListener(this);
        ButterKnife.findById(mBottomView, R.id.rl_setting_userinfo).setOnClickListener(this);
        ButterKnife.findById(mBottomView, R.id.rl_setting_safe).setOnClickListener(this);
        ButterKnife.findById(mBottomView, R.id.rl_setting_clean).setOnClickListener(this);
        ButterKnife.findById(mBottomView, R.id.rl_setting_push).setOnClickListener(this);
        ButterKnife.findById(mBottomView, R.id.rl_setting_update).setOnClickListener(this);
        ButterKnife.findById(mBottomView, R.id.exit).setOnClickListener(this);
        ButterKnife.findById(mBottomView, R.id.tv_setting_info).setOnClickListener(this);
        ButterKnife.findById(mBottomView, R.id.rl_setting_share_app).setOnClickListener(this);
        ButterKnife.findById(mBottomView, R.id.rl_setting_mall_service).setOnClickListener(this);
        ButterKnife.findById(mBottomView, R.id.rl_setting_cooperation).setOnClickListener(this);
        initCloseRecommendProductCheckBox();
        openAdminFunction();
    }

    @Override
    public void initAllData() {
        // init relies on mBottomView and the footer views found in findViewByIds.
        init();
        initUpdate();
    }

    @Override
    public void initListener() {

    }


    private <T extends String> void ignoreString(T object) {

    }

    //更新
    private void initUpdate() {
        // The label is hidden until a result arrives, so an error or a not-needed result leaves it
        // hidden.
        tvUpdate.setVisibility(View.GONE);
        // The check runs on the io scheduler and delivers on the main thread, so showUpdateNotice
        // can change tvUpdate directly.
        Subscription subscription = new UpdateProxy(this)
                .check()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The emitted item is cast to UpdatableInfo; an item of any other type
                        // throws here.
                        showUpdateNotice((UpdatableInfo) o);
                    }

                    public void showUpdateNotice(UpdatableInfo updatableInfo) {
                        // The result can arrive after the user has left the screen, so a finishing
                        // activity is not touched.
                        if (!isFinishing()) {
                            if (updatableInfo.isNeeded()) {
                                tvUpdate.setVisibility(View.VISIBLE);
                            } else {
                                tvUpdate.setVisibility(View.GONE);
                            }


                        }
                    }

                    @Override
                    protected void onError(int ecode, String emsg) {
                        super.onError(ecode, emsg);
                        // The error is only logged, and the update label stays hidden.
                        XLogUtil.log().e("check update error!");
                    }
                });
        // Kept in the inherited subscriptions collection together with the activity's other
        // subscriptions.
        subscriptions.add(subscription);
    }


    @Override
    @Instrumented
    public void onClick(View view) {
        // Reports the click to VdsAgent before dispatching on the view id.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.rl_setting_push://通知
                // Marks the push badge as seen: it is hidden now, and init no longer creates it on
                // later visits.
                XSharePreferencesUtil.putBoolean("push_point", true);
                if (pushPoint != null) {
                    pushPoint.setVisibility(View.GONE);
                }
                MyPushActivity.goActivity(mActivity);
                break;
            case R.id.rl_setting_userinfo:
                // MyUserActivity opens only through the login-success callback, so this row needs
                // a logged-in user.
                UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {
                        MyUserActivity.goActivity(mActivity, 22);
                    }
                }, false);
                break;
            case R.id.rl_setting_safe:
                // The seen flag is keyed by uid, so each account keeps its own badge state. It is
                // written before the login check, but the badge view is hidden only once login
                // succeeds.
                XSharePreferencesUtil.putBoolean("user_account_point" + UserDataUtil.getInstance().getUserData().getUid(), true);
                UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {
                        if (userAccountPoint != null) {
                            userAccountPoint.setVisibility(View.GONE);
                        }
                        // A user with no phone number is sent to InputPhoneAndPasswordActivity; a
                        // user with one goes to AccountSafeActivity.
                        if (XTextUtil.isEmpty(UserDataUtil.getInstance().getUserData().getPhone())) {
                            InputPhoneAndPasswordActivity.goActivity(mActivity);
                        } else {
                            AccountSafeActivity.goActivity(mActivity);
                        }
                    }
                }, false);
                break;
            case R.id.rl_setting_to_praise:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException anf) {
                    XToastUtil.showToast("请安装应用市场...");
                }
                break;
            case R.id.rl_setting_share_app:
                // Fills in the title, text and link, then lets ShareUtil open its share window.
                ShareEntityModel shareEntityModel = new ShareEntityModel();
                shareEntityModel.setTitle("推荐一个美甲师必备App哦 ^^");
                shareEntityModel.setText("我在用示例App，和百万美甲师一起选款，一起学教程，一起买买买！");
                shareEntityModel.setLink_url("http://short.example/1-402");
                ShareUtil.getInstance().openShareWindow(mActivity, shareEntityModel);
                break;
            case R.id.rl_setting_mall_service://商城客服
                // The feedback click is counted before the help screen opens.
                EventStatisticsUtil.onUMEvent("clickFeedbackOnSetting");
                HelpAndFeedbackActivity.goActivity(mActivity);
                break;
            case R.id.rl_setting_cooperation://商务合作
                // The target address comes from the online config key business_cooperation_url,
                // with a built-in default. It is prefixed with openurl/ so RouteProxy routes it.
                RouteProxy.goActivity(mActivity, "openurl/" + OnlineConfigUtil.getParams(mActivity, "business_cooperation_url", "https://jinshuju.net/f/MpXGlI"));
                break;
            case R.id.rl_setting_update:
                // The popup is created once and reused on later taps.
                if (updatePopupWindow == null) {
                    updatePopupWindow = new UpdatePopupWindow(mActivity);
                }
                updatePopupWindow.checkUpdateNewest(true);
                break;
            case R.id.rl_setting_clean:
                CleanDialog(mActivity);
                break;
            case R.id.exit:
                ExitDialog();
                break;
            // Reached only for admins, since openAdminFunction is the only place that registers a
            // listener on this view.
            case R.id.tv_setting_vision:
                AdminActivity.goActivity(mActivity);
                break;
            case R.id.tv_setting_info:
                // Casts mContext to Activity, so mContext must be this activity.
                RouteProxy.goActivity((Activity) mContext, "openurl/http://app.example/app/iphone/team.html");
                break;
        }
    }

    //清除图片缓存
    private void CleanDialog(final Context context) {
        // Asks for confirmation first. On confirm it clears the CacheManager store for the context
        // plus the image loader's memory and disk caches, then shows a toast. Cancel passes a null
        // callback.
        XAlertDialogUtil.myAlertDialog(
                context,
                (String) context.getResources().getText(R.string.mysetting_cleanfile),
                (String) context.getResources().getText(R.string.dialog_submit),
                new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        CacheManager.get(context).clear();
                        ImageLoaderUtil.getInstance().clearMemoryCache();
                        ImageLoaderUtil.getInstance().clearDiskCache();
                        XToastUtil.showToast(R.string.mysetting_deletefile);
                    }
                },
                (String) context.getResources().getText(R.string.dialog_cancel),
                null);
    }

    /**
     * Registers the version label's listener only for a logged-in user whose UserModel is non-null
     * and has isIs_admin set. For everyone else the label is not clickable.
     */
    private void openAdminFunction() {
        if (UserDataUtil.getInstance().getLoginStatus()) {
            UserModel userModel = UserDataUtil.getInstance().getUserData();
            if (userModel != null) {
                if (userModel.isIs_admin()) {
                    tvSettingVision.setOnClickListener(this);
                }
            }
        }
    }

    private void sendMessage() {
        // Resets the stored newest-message text and shows a progress dialog before sending the
        // logout request.
        XSharePreferencesUtil.putString("newmsg", "暂无消息");
        showDiog("退出登录中...");
        UserApi.postLogout(mContext, new SimpleCallbackResponseHandler() {

            @Override
            public void onJsonDataSuccess(Object response) {
                onLogoutData((JsonElement) response);
            }

            public void onLogoutData(JsonElement response) {

            }

            @Override
            public void onHttpComplete() {
                dismissProgressDialog();
                ChatUtil.logout();
                //退出登录
                UserDataUtil.getInstance().loginOut();
                // Set before finish so that a caller which used a request code receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
                super.onHttpComplete();
            }
        });
    }

    private void init() {
        getSupportActionBar().setTitle(PAGE_NAME);
        // Refresh and load-more are off and the adapter is null, so the added footer is the list's
        // only content.
        mListview.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.BOTH);
        mListview.addFooterView(mBottomView);
        mListview.setAdapter(null);
        // The exit row is shown only while a user is logged in.
        if (UserDataUtil.getInstance().getLoginStatus()) {
            rlExit.setVisibility(View.VISIBLE);
        } else {
            rlExit.setVisibility(View.GONE);
        }
        // Uses getAdmin here, while openAdminFunction checks UserModel.isIs_admin. For example,
        // version name 3.2.0 with code 320 shows v3.2.0 to other users and v3.2.0(320) to admins.
        if (!UserDataUtil.getInstance().getAdmin()) {
            tvSettingVision.setText("v" + XAppUtil.getVersionName());
        } else {
            tvSettingVision.setText("v" + XAppUtil.getVersionName() + "(" + XAppUtil.getVersionCode() + ")");
        }
        // Created once per activity instance, then given dp10 of top padding.
        if (userAccountPoint == null) {
            userAccountPoint = BadgePointUtil.getSmallBadge(mActivity, tvAccountSafeTitle);
        }
        userAccountPoint.setPadding(0, (int) XResourcesUtil.getDimension(R.dimen.dp10), 0, 0);
        // With no phone number, the notice is shown, and the badge is shown too unless this uid's
        // seen flag was stored by a tap on the safety row. With a phone number, both are hidden.
        if (XTextUtil.isEmpty(UserDataUtil.getInstance().getUserData().getPhone())) {
            tvAccountSafeNotice.setVisibility(View.VISIBLE);
            if (XSharePreferencesUtil.getBoolean("user_account_point" + UserDataUtil.getInstance().getUserData().getUid(), false)) {
                userAccountPoint.setVisibility(View.GONE);
            } else {
                userAccountPoint.setVisibility(View.VISIBLE);
            }
        } else {
            tvAccountSafeNotice.setVisibility(View.GONE);
            userAccountPoint.setVisibility(View.GONE);
        }
        // Created only while push_point is unset; after the push row has been tapped, pushPoint
        // stays null.
        if (!XSharePreferencesUtil.getBoolean("push_point", false)) {
            pushPoint = BadgePointUtil.getSmallBadge(mActivity, tvPushTitle);
            pushPoint.setPadding(0, (int) XResourcesUtil.getDimension(R.dimen.dp10), 0, 0);
            pushPoint.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Logout confirmation: confirm calls sendMessage, and cancel passes a null callback.
     */
    private void ExitDialog() {
        XAlertDialogUtil.myAlertDialog(
                this,
                XResourcesUtil.getString(R.string.dialog_exit),
                XResourcesUtil.getString(R.string.dialog_submit),
                new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        sendMessage();
                    }
                },
                XResourcesUtil.getString(R.string.dialog_cancel),
                null);
    }

    private void showDiog(String text) {
        showProgressDialog(this, text, new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops the badge references after the base class teardown.
        super.onDestroy();
        if (userAccountPoint != null) {
            userAccountPoint = null;
        }
        if (pushPoint != null) {
            pushPoint = null;
        }
    }

    private void initCloseRecommendProductCheckBox() {
        // Shows as checked when the key has never been stored.
        cbCloseRecommendProduct.setChecked(XSharePreferencesUtil.getBoolean("PreferenceKey_OpusDetailShowRecommendProduct", true));
        cbCloseRecommendProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                // Each toggle is saved at once under the same key and tracked with the new state
                // as the page parameter.
                XSharePreferencesUtil.putBoolean("PreferenceKey_OpusDetailShowRecommendProduct", isChecked);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("点击美图详情商品推荐权限").pageParam(isChecked ? "开启" : "关闭").build());
            }
        });
    }

}
