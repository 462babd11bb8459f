package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.BadgePointUtil;
import com.cytevan.core.business_center.widgets.FragmentTabHost;
import com.cytevan.core.business_center.widgets.popup.UpdatePopupWindow;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.BadgeView;
import com.cytevan.utils.FragmentTabHostHelper;
import com.cytevan.utils.TrackAppStartHelp;

import java.util.Map;

/**
 * 主页: the bottom tabs of FragmentTabHostHelper (0 course, 1 community, 2 me). The "cuttent" extra
 * picks the tab, and a route in "myValue" (a push or IM message reopening the app) is opened on top
 * once the tabs stand. There is one instance: goActivity brings it back to the front.
 */
public class MainFragmentTabActivity extends BusinessBaseActivity {

    private static final String KEY_APP_ROUTE = "myValue";
    private static final String KEY_CURRENT_TAB = "cuttent";
    /**
     * Index of the "me" tab in FragmentTabHostHelper.loadTabModels.
     */
    private static final int TAB_INDEX_ME = 2;

    FragmentTabHost tabHost;
    FragmentTabHostHelper tabHostHelper;
    BadgeView userPoint;
    /**
     * Cleared by whichever of focus gain or stop runs first, so the start is reported once.
     */
    private boolean trackStart = true;

    public static void goActivity(Activity activity, String appRoute) {
        startGoActivity(activity, createIntent(activity, appRoute));
    }

    public static void goActivity(Activity activity, String appRoute, int tabIndex) {
        startGoActivity(activity, createIntent(activity, appRoute).putExtra(KEY_CURRENT_TAB, tabIndex));
    }

    public static void goActivity(Activity activity, String appRoute, int tabIndex, Bundle params) {
        Intent intent = createIntent(activity, appRoute).putExtra(KEY_CURRENT_TAB, tabIndex);
        if (params != null) {
            intent.putExtras(params);
        }
        startGoActivity(activity, intent);
    }

    /**
     * The params go in as string extras ("index", "is_expend_header"), which is how the tab helper
     * reads them.
     */
    public static void goActivity(Activity activity, String appRoute, int tabIndex, Map<String, ?> params) {
        Intent intent = createIntent(activity, appRoute).putExtra(KEY_CURRENT_TAB, tabIndex);
        if (params != null) {
            for (Map.Entry<String, ?> param : params.entrySet()) {
                intent.putExtra(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        startGoActivity(activity, intent);
    }

    private static Intent createIntent(Activity activity, String appRoute) {
        // CLEAR_TOP with SINGLE_TOP reuses a running instance through onNewIntent.
        return new Intent(activity, MainFragmentTabActivity.class)
                .putExtra(KEY_APP_ROUTE, appRoute)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.mainfragmenttabactivity_main;
    }

    @Override
    public void findViewByIds() {
        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
    }

    @Override
    public void initAllData() {
        tabHostHelper = new FragmentTabHostHelper(this, tabHost);
        tabHostHelper.initCurrentTab(getIntent());
        openRoute(getIntent());

        StaticApi.getOnlineParameters(mContext, new CallbackResponseHandler(OnlineParametersModel.class) {
            @Override
            public void onJsonDataSuccess(Object object) {
                tabHostHelper.updateSearchText((OnlineParametersModel) object);
            }
        });
        // Silent check: the popup shows only when an update is needed.
        new UpdatePopupWindow(mActivity).checkUpdate();
    }

    @Override
    public void initListener() {
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        setIntent(intent);
        tabHostHelper.initCurrentTab(intent);
        openRoute(intent);
    }

    /**
     * Opens the route once; it is removed from the intent so a recreation does not open it again.
     */
    private void openRoute(Intent intent) {
        String appRoute = intent.getStringExtra(KEY_APP_ROUTE);
        intent.removeExtra(KEY_APP_ROUTE);
        if (XTextUtil.isNotEmpty(appRoute)) {
            RouteProxy.goActivity(mActivity, appRoute);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same unread newest-feed state that the me tab's newspaper entry shows.
        boolean isRead = XSharePreferencesUtil.getBoolean("PreferencesKey_Newest_MJLFeed_Is_Read", false);
        initUserPoint(!isRead && CacheManager.get(mContext).getAsObject("CacheKey_Newest_MJLFeed") != null);
    }

    /**
     * Shows or hides the point on the me tab; it is created the first time it is shown.
     */
    public void initUserPoint(boolean isShow) {
        if (userPoint == null) {
            if (!isShow) {
                return;
            }
            userPoint = BadgePointUtil.getSmallBadge(mContext, tabHost.getTabWidget(), TAB_INDEX_ME);
        }
        userPoint.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (trackStart) {
            TrackAppStartHelp.end(TrackAppStartHelp.END_POINT_MAIN, TrackAppStartHelp.END_TIMING_ON_STOP);
            trackStart = false;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && trackStart) {
            TrackAppStartHelp.end(TrackAppStartHelp.END_POINT_MAIN, TrackAppStartHelp.END_TIMING_ON_WINDOW_FORCE_CHANGE);
            trackStart = false;
        }
    }
}
