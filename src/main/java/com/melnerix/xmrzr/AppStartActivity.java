package com.melnerix.xmrzr;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.utils.SplashScreenAdUtil;
import com.cytevan.utils.TrackAppStartHelp;

/**
 * 启动页 (launcher, no layout). It picks one way on and finishes:
 * a route in "myValue" (push or IM notification) goes to the main screen, which opens it;
 * the first start after install shows the guide pages, the first after an update the intro video,
 * and both go on to the main screen; every other start opens the main screen with the start-up ad,
 * if SplashScreenAdUtil has one ready, on top of it.
 */
public class AppStartActivity extends BusinessBaseActivity {

    private static final String KEY_APP_ROUTE = "myValue";
    /**
     * The version name of the last start; empty until the first.
     */
    private static final String KEY_STARTED_VERSION = "PreferencesKey_AppStart_Version";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean setWindowSystemBar() {
        return false;
    }

    @Override
    public int onCreateViewLayoutId() {
        return 0;
    }

    @Override
    public void findViewByIds() {
    }

    @Override
    public void initAllData() {
        // A cold start is already pending from the process start, so this counts only a start of
        // a running app.
        TrackAppStartHelp.start(TrackAppStartHelp.STARTUP_TYPE_HOT_START);

        String appRoute = getIntent().getStringExtra(KEY_APP_ROUTE);
        String versionName = XAppUtil.getVersionName(mContext);
        String startedVersion = XSharePreferencesUtil.getString(KEY_STARTED_VERSION, "");
        if (XTextUtil.isNotEmpty(appRoute)) {
            MainFragmentTabActivity.goActivity(mActivity, appRoute);
        } else if (!startedVersion.equals(versionName)) {
            XSharePreferencesUtil.putString(KEY_STARTED_VERSION, versionName);
            if (XTextUtil.isEmpty(startedVersion)) {
                AppStartSplashActivity.goActivity(mActivity);
            } else {
                AppStartVideoActivity.goActivity(mActivity);
            }
        } else {
            // The ad screens only finish, so the main screen is started first, beneath them.
            MainFragmentTabActivity.goActivity(mActivity, null);
            SplashScreenAdUtil.getInstance().showAdvertising(mActivity);
        }
        finish();
    }

    @Override
    public void initListener() {
    }
}
