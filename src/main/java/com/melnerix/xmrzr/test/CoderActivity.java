/*
 * Test screen that inflates its layout and, when the text view is tapped, shows a tip dialog whose
 * body text comes from online config.
 */
package com.melnerix.xmrzr.test;

import android.content.Context;
import android.content.Intent;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.activity.base.NewBaseActivity;
import com.cytevan.core.business_center.dialog.TipDialogActivity;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;

public class CoderActivity extends NewBaseActivity{
    /**
     * Launches this screen with an explicit intent that carries no extras.
     */
    public static void goActivity(Context context){
        Intent intent = new Intent(context, CoderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_coder_test;
    }

    @Override
    protected void initView() {
        findViewById(R.id.text_view).setOnClickListener(view -> {
            // Looks the message up by key in online config, passing the built-in warning text as
            // the default value.
            String message = OnlineConfigUtil.getParams(this, "suspicious_user_warning_message", "我们检查到你的账号存在异常，已限制你对App的部分操作，如有问题请联系官方微信：example_support处理。感谢你的理解。");
            TipDialogActivity.goActivity(CoderActivity.this, "操作失败", message, "我知道了");
        });
    }
}
