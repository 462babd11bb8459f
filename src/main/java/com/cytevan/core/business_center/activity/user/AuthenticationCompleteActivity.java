/*
 * Shows the shop-owner verification status fetched from the server. initAllData requests the
 * status. The response is saved into the cached user data and then drives the icon, title,
 * description and visibility of the resubmit button. The resubmit button reopens the upload
 * screen.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.models.ShopAuthenticationStatusModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XResourcesUtil;

public class AuthenticationCompleteActivity extends BusinessBaseActivity {

    @BindView(R.id.iv_authenticationcomplete_icon)
    ImageView ivAuthenticationcompleteIcon;
    @BindView(R.id.tv_authenticationcomplete_title)
    TextView tvAuthenticationcompleteTitle;
    @BindView(R.id.tv_authenticationcomplete_desc)
    TextView tvAuthenticationcompleteDesc;
    @BindView(R.id.tv_authenticationcomplete_submit)
    TextView tvAuthenticationcompleteSubmit;
    public static void goActivity(Activity activity) {
        // CLEAR_TOP removes any activities above an existing instance of this page in the task.
        startGoActivity(activity, new Intent(activity, AuthenticationCompleteActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.authenticationcompleteactivity_main;
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("店主认证");
        // The status is requested again every time initAllData runs, not read from the cached user
        // data.
        getStatus();
    }

    private void initStatus(ShopAuthenticationStatusModel shopAuthenticationStatusModel) {
        // Only "submitted", "pass" and "fail" are handled. Any other status leaves the views as
        // the layout defines them.
        if (shopAuthenticationStatusModel.getStatus().equals("submitted")) {
            ivAuthenticationcompleteIcon.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.icon_submitting));
            tvAuthenticationcompleteTitle.setText("已提交");
            tvAuthenticationcompleteDesc.setText(shopAuthenticationStatusModel.getDesc());
            tvAuthenticationcompleteSubmit.setVisibility(View.GONE);
        } else if (shopAuthenticationStatusModel.getStatus().equals("pass")) {
            ivAuthenticationcompleteIcon.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.icon_success));
            tvAuthenticationcompleteTitle.setText("认证通过");
            tvAuthenticationcompleteDesc.setText(shopAuthenticationStatusModel.getDesc());
            tvAuthenticationcompleteSubmit.setVisibility(View.GONE);
        } else if (shopAuthenticationStatusModel.getStatus().equals("fail")) {
            ivAuthenticationcompleteIcon.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.icon_fail));
            tvAuthenticationcompleteTitle.setText("认证不通过");
            tvAuthenticationcompleteDesc.setText(shopAuthenticationStatusModel.getDesc());
            // The resubmit button is shown only for a failed verification.
            tvAuthenticationcompleteSubmit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.tv_authenticationcomplete_submit)
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Opens the upload form without finishing this page. A later successful submit opens this
        // page again with CLEAR_TOP.
        AuthenticationActivity.goActivity(mActivity);
    }

    public void getStatus() {
        // The handler is given the model class, so a successful response arrives already parsed as
        // a ShopAuthenticationStatusModel.
        UserApi.getShopAuthenticateStatus(mContext, new CallbackResponseHandler(ShopAuthenticationStatusModel.class) {
            @Override
            public void onJsonDataSuccess(Object element) {
                handleStatusResponse((ShopAuthenticationStatusModel) element);
            }

            public void handleStatusResponse(final ShopAuthenticationStatusModel model) {
                // Stores the status in the shared user data before updating the views, so other
                // screens reading UserDataUtil see the same value.
                UserDataUtil.getInstance().getUserData().setShop_authentication_status(model);
                initStatus(model);
            }
        });
    }

}
