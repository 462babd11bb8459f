/*
 * Shows a popup image whose URL comes from the online config key "authentication_window_image_url"
 * and offers two exits, each logging its own statistics event. The close icon only finishes, and
 * tapping the image opens AuthenticationActivity and then finishes. The back key is ignored, and
 * finish suppresses the exit animation.
 */
package com.cytevan.core.business_center.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.user.AuthenticationActivity;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;

public class ShopAuthenticationDialogActivity extends BusinessBaseActivity {

    public static void goActivity(Activity activity) {
        Intent intent = new Intent(activity, ShopAuthenticationDialogActivity.class);
        BusinessBaseActivity.startGoActivity(activity, intent);
    }

    private ImageView ivAd;
    private ImageView ivCancel;

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.alert_ad_popup;
    }

    @Override
    public void findViewByIds() {
        ivCancel = (ImageView) findViewById(R.id.iv_ad_popup_cancel);
        ivAd = (ImageView) findViewById(R.id.iv_ad_popup_image);

        ImageLoaderUtil.getInstance().displayImage(OnlineConfigUtil.getParams(this, "authentication_window_image_url", ""), ivAd);
        // Listeners are attached here, right after ivCancel and ivAd are found, because both must
        // be non-null before initListener uses them.
        initListener();
    }

    @Override
    public void initAllData() {
    }

    @Override
    public void initListener() {
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventStatisticsUtil.onUMEvent("clickCloseOnShopAuthenticationPopupWindow");
                finish();
            }
        });

        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("clickAuthenticationOnShopAuthenticationPopupWindow");
                // The authentication screen is started first and the popup then finishes, so the
                // popup does not stay beneath the new screen.
                AuthenticationActivity.goActivity(mActivity);
                finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations after super.finish removes the exit transition, so the
        // popup disappears at once.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed so the popup can only be closed through its buttons
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

        } else {
            // Key-up events and all other keys keep their default handling.
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }
}
