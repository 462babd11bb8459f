/*
 * Shows the help and feedback screen: it titles the action bar and places a MallServiceFragment in
 * the layout's container when the activity is first created.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.mall.R;
import com.cytevan.mall.fragment.MallServiceFragment;

/**
 * 帮助与反馈
 */
public class HelpAndFeedbackActivity extends BusinessBaseActivity {

    public static void goActivity(Activity activity) {
        startGoActivity(activity, new Intent(activity, HelpAndFeedbackActivity.class));
    }


    @Override
    public int onCreateViewLayoutId() {
        return R.layout.mall_service_activity_main;
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("帮助与反馈");
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(savedInstanceState);
    }

    private void initData(Bundle savedInstanceState) {
        // The fragment is only added when the layout actually has a container view.
        if (findViewById(R.id.container) != null) {

            // After recreation the fragment manager restores the earlier fragment, so adding
            // another would stack a duplicate.
            if (savedInstanceState != null) {
                return;
            }
            MallServiceFragment mallServiceFragment = new MallServiceFragment();
            // commitAllowingStateLoss does not throw if the activity's state was already saved.
            getSupportFragmentManager().beginTransaction().add(R.id.container,mallServiceFragment)
                    .commitAllowingStateLoss();
        }
    }
}
