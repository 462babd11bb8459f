/*
 * Shows a centred tip and an ensure button. The button builds a web config with the applet url
 * from UrlConstant, starts WeChatAppletActivity with it and closes this screen.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.activityconfig.CommonWebViewConfigBean;
import com.velvovex.r2.constant.UrlConstant;

/**
 * Says that the shop is now managed in the WeChat mini-program pages, and opens them.
 */
public class EnterWeChatAppletTipActivity extends DwtBaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, EnterWeChatAppletTipActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tip = new TextView(this);
        tip.setGravity(Gravity.CENTER);
        tip.setText("店铺已准备好，请在小程序中管理店铺");
        setContentView(tip);
        setTitle("进入小程序");
        setShowEnsure(true, "进入", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebViewConfigBean config = new CommonWebViewConfigBean();
                config.setUrl(UrlConstant.getWeChatAppletUrl());
                WeChatAppletActivity.start(EnterWeChatAppletTipActivity.this, config);
                // Closing right after the start keeps this tip off the back stack, so back from
                // the web screen does not return here.
                finish();
            }
        });
    }
}
