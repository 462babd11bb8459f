/*
 * Test screen that passes a fixed remote video URL to AppRoute.openVideo when it initialises its
 * data. Its view lookup and listener hooks are empty, so the screen does nothing else.
 */
package com.melnerix.xmrzr.test.startactivity;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.route.AppRoute;

public class VideoActivity extends BusinessBaseActivity {


    @Override
    public int onCreateViewLayoutId() {
        return R.layout.test_main;
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initAllData() {
        AppRoute.openVideo(mActivity, "http://videocdn2.app.example/public/upload/skin_controller_layout/origin/topic/2015/12/02_b5aGKa0uWJw.mp4");
    }

    @Override
    public void initListener() {

    }
}
