package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.SubscribeNewIntent;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.requestdispatch.ABTestUtil;
import com.cytevan.fragments.HomeNavigationFragment;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.router.annotation.MJBRouteIntercept;

/**
 * Host of the home navigation (首页, 发现, 消息, 我的) for the A/B test routes. The home route opens
 * it on 首页; the discover route first passes through interceptRoute below.
 */
@MJBRoute(
        {
                "lorroro://atest_home_recommend",
                "lorroro://btest_discover_index"
        }
)
public class HomeEntryActivity extends NewBaseMvpActivity<BasePresenterImpl<BaseView>> {

    private Fragment fragment;
    // Initial tab index handed to HomeNavigationFragment. It comes from the "cuttent" extra and
    // defaults to 0 (首页).
    private int navigationCursor;

    @MJBRouteIntercept("lorroro://btest_discover_index")
    public static boolean interceptRoute(Activity context, Intent intent) {
        // 发现 stands second in the B test's tab order and last in the others
        // (HomeNavigationPresenter).
        goActivity(context, ABTestUtil.getInstance().getStrategy() == ABTestUtil.ABTestStrategy.BTest ? 1 : 3);
        return true;
    }

    public static void goActivity(Activity activity, int navigationCursor) {
        Intent intent = new Intent(activity, HomeEntryActivity.class);
        // This key must match the one read in initData.
        intent.putExtra("cuttent", navigationCursor);
        startGoActivity(activity, intent);
    }

    @Override
    protected BasePresenterImpl<BaseView> initPresenter() {
        return new BasePresenterImpl<BaseView>(this);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_fragment_entry;
    }

    @Override
    protected void initData() {
        super.initData();
        navigationCursor = getIntent().getIntExtra("cuttent", 0);
    }

    @Override
    protected void initView() {
        // After re-creation the restored fragment already sits in fl_container; it is reused.
        fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);

        if (fragment == null) {
            fragment = HomeNavigationFragment.newInstance(navigationCursor);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        if (fragment != null && fragment instanceof SubscribeNewIntent) {
            ((SubscribeNewIntent) fragment).onRouteNewIntent(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            // Every result is also handed to the hosted fragment (the login for 消息).
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
