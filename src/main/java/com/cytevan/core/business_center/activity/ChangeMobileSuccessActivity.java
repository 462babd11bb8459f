/*
 * Confirms a changed mobile number. goActivity starts the screen with the new number in the
 * "phone" extra, and initAllData sets the bar title and shows that number after a fixed prefix.
 * The complete button just finishes the activity. The views are found in findViewByIds, which
 * BaseActivity calls before initAllData and initListener, so tvPhone and tvComplete are set by the
 * time they are used.
 */
package com.cytevan.core.business_center.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;

/**
 * 更换手机号成功页面: 显示新绑定的手机号, 点击完成关闭页面
 */
public class ChangeMobileSuccessActivity extends BusinessBaseActivity {
    private TextView tvPhone;
    private TextView tvComplete;

    public static void goActivity(Activity activity, String phone) {
        // The number travels only as the "phone" extra; a null phone still starts the screen.
        startGoActivity(activity, new Intent(activity, ChangeMobileSuccessActivity.class).putExtra("phone", phone));
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.changemobilesuccess_activity;
    }

    @Override
    public void findViewByIds() {
        tvPhone = (TextView) findViewById(R.id.tv_changemobilesuccess_phone);
        tvComplete = (TextView) findViewById(R.id.tv_changemobilesuccess_complete);
    }

    @Override
    public void initListener() {
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    public void initAllData() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("更换手机号");
        }
        String phone = getIntent().getStringExtra("phone");
        // A missing extra shows the prefix alone, not the text "null".
        tvPhone.setText("已绑定新手机号：" + (phone == null ? "" : phone));
    }
}
