/*
 * Screen that asks for an area code and phone number after a third-party sign-in and passes them
 * to BindPhonePresenter as one string. The presenter replies through onCheckPhoneSuccess or
 * onCheckPhoneFail, and both close the screen, but only success sets RESULT_OK for the caller.
 * Leaving by the toolbar home button or the back key first shows a confirm dialog, and confirming
 * logs the user out before finishing. A child screen's RESULT_OK is passed up in onActivityResult,
 * and enter and exit tracking events are sent from onResume and onPause under PAGENAME.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.content.intents.LoginCodeIntent.base.InputCodeIntent;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.presenters.BindPhonePresenter;
import com.cytevan.core.business_center.presenters.BindPhoneProtocol;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.views.VerificationCodeLoginView;
import com.cytevan.core.business_center.widgets.MJBToolbar;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class BindPhoneActivity extends NewBaseMvpActivity<BindPhonePresenter> implements BindPhoneProtocol.View {
    /**
     * Page name attached to every tracking event this screen sends, so all of them are grouped
     * under one page.
     */
    private static final String PAGENAME = "第三方登录绑定手机号";
    /**
     * Filled in by BindPhoneActivity_ViewBinding from the layout, and set back to null when it
     * unbinds.
     */
    @BindView(R.id.toolbar)
    MJBToolbar toolbar;
    @BindView(R.id.login_verificationcode)
    VerificationCodeLoginView loginVerificationcode;

    /**
     * Defaults to request code LOGIN_CODE, the same code InputCodeActivity.goActivity always uses.
     */
    public static void goActivity(Activity mActivity, final InputCodeIntent inputCodeIntent) {
        goActivity(mActivity, inputCodeIntent,ActivityForResult.LOGIN_CODE);
    }
    /**
     * The InputCodeIntent travels as the "inputCodeIntent" extra, and request comes back in the
     * caller's onActivityResult, with RESULT_OK set only after a passed check or a child screen's
     * RESULT_OK.
     */
    public static void goActivity(Activity mActivity, final InputCodeIntent inputCodeIntent, int request) {
        startGoActivity(mActivity, new Intent(mActivity, BindPhoneActivity.class)
                .putExtra("inputCodeIntent", inputCodeIntent),request);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.bindphone_main;
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // The VdsAgent calls wrap the handler: this one reports the selection, and
        // handleClickResult on each branch reports the value returned.
        VdsAgent.onOptionsItemSelected(this, item);
        boolean returnBoolean = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home is consumed at once, before the dialog is answered; the first button has a
                // null callback, so it only closes the dialog, while the second runs the callback
                // below.
                XAlertDialogUtil.myAlertDialog(mActivity, XResourcesUtil.getString(R.string.login_bindphone_back),
                        "取消", null, "确定", new XAlertDialogUtil.Callback() {
                            @Override
                            public void getCallback() {
                                // Logout runs before finish and no result is set, so the caller
                                // sees the default RESULT_CANCELED.
                                UserDataUtil.getInstance().loginOut();
                                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击退出").build());
                                finish();
                            }
                        });
                returnBoolean = true;
                VdsAgent.handleClickResult(new Boolean(true));
                break;
            default:
                // Other items go to the base class, and its return value is passed through
                // unchanged.
                returnBoolean = super.onOptionsItemSelected(item);
                VdsAgent.handleClickResult(new Boolean(returnBoolean));
                break;
        }
        return returnBoolean;
    }

    @Override
    protected BindPhonePresenter initPresenter() {
        return new BindPhonePresenter(this);
    }

    @Override
    protected void initView() {
        toolbar.setTitle("");
        toolbar.showLine(false);
        loginVerificationcode.onSubmit(new VerificationCodeLoginView.OnSubmitListener() {
            @Override
            public void onSubmit(String areaNumber, String phone) {
                // Area code and number are joined with a single space, e.g. "86" and "12345"
                // become "86 12345"; the presenter receives only this combined string.
                getPresenter().checkPhone(areaNumber + " " + phone);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击获取验证码").build());
            }
        });
    }

    @Override
    public void onCheckPhoneSuccess() {
        // RESULT_OK tells the starting activity that the phone check passed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCheckPhoneFail() {
        // Failure closes without setting a result, so the caller sees RESULT_CANCELED.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {//切换手机号区号回调
            loginVerificationcode.onActivityResult(requestCode, resultCode, data);
        }else{
            // Any other request code comes from a later step of this flow; its RESULT_OK is handed
            // up and this screen closes, while other results leave it open.
            if (resultCode == RESULT_OK){
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is caught; returning true stops the default finish,
        // so the same confirm dialog as the home button decides.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            XAlertDialogUtil.myAlertDialog(mActivity, XResourcesUtil.getString(R.string.login_bindphone_back),
                    "取消", null, "确定", new XAlertDialogUtil.Callback() {
                        @Override
                        public void getCallback() {
                            UserDataUtil.getInstance().loginOut();
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击退出").build());
                            finish();
                        }
                    });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The enter and out events fire on every resume and pause, so coming back from a child
        // screen counts as a new entry.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("enter").build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("out").build());
    }
}
