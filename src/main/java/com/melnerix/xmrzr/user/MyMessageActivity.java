/*
 * Message screen that puts a MessageFragment in fl_container and reports entering and leaving the
 * page to event statistics. initView adds the fragment only when none is attached yet. onResume
 * and onPause send matching enter and out hits, so each visit is recorded as a pair.
 */
package com.melnerix.xmrzr.user;

import android.app.Activity;
import android.content.Intent;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.activity.base.NewBaseActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.fragments.index.MessageFragment;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class MyMessageActivity extends NewBaseActivity {

    public static void goActivity(Activity activity) {
        Intent intent = new Intent(activity, MyMessageActivity.class);
        startGoActivity(activity, intent);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        MessageFragment messageFragment = (MessageFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // After the activity is recreated, the fragment manager restores the earlier fragment into
        // fl_container. It is found here, so it is not added a second time.
        if (messageFragment == null) {
            messageFragment = MessageFragment.newInstance(false);
            // commitAllowingStateLoss does not throw if the state is already saved. The cost is
            // that this add can be lost on restore.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_container, messageFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //统计
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("消息").action("enter")
                .isOutpoint("0")
                .build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        //统计
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("消息").action("out")
                .isOutpoint("0")
                .build());
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_my_message;
    }

}
