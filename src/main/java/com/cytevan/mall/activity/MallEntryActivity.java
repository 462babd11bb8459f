/*
 * Entry screen for the mall, reached through two route URIs, that hosts a MallNavigationFragment
 * opened at a tab index taken from the "cuttent" intent extra. Static route interceptors choose
 * the tab: the cart route opens tab 2 only when the navigation bar is requested, and otherwise
 * goes to CartActivity. New intents and activity results are passed on to the hosted fragment.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.SubscribeNewIntent;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.mall.R;
import com.cytevan.mall.fragment.MallNavigationFragment;
import com.cytevan.mall.presenter.MallEntryPresenter;
import com.cytevan.mall.presenter.MallEntryProtocol;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.router.annotation.MJBRouteIntercept;

@MJBRoute(
        {
                "lorroro://atest_mall_index",
                "lorroro://atest_cart"

         }

)
public class MallEntryActivity extends NewBaseMvpActivity<MallEntryPresenter> implements MallEntryProtocol.View{


    // Hosted navigation fragment, either restored by the fragment manager or newly created in
    // initView.
    private Fragment fragment;
    private int navigationCursor;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    // Always opens the entry at tab 0 and reports the route as handled.
    public static boolean interceptMallEntryRoute(Activity context, Intent intent){
        goActivity(context,0);
        return true;
    }


    @MJBRouteIntercept("lorroro://atest_cart")
    public static boolean interceptRoute(Activity context, Intent intent) {
            Bundle extras = intent.getExtras();
        boolean isShow = false;
        if(extras!=null){
            // Example: extras with show_navigation_bar "1" open tab 2; a missing key, "0" or no
            // extras at all open CartActivity instead.
            if(extras.containsKey("show_navigation_bar") && "1".equals(extras.getString("show_navigation_bar"))){
                isShow=true;
            }
        }
        if(isShow){
            goActivity(context,2);
        }else {
            CartActivity.goActivity(context);
        }
        return true;
    }

    public static void goActivity(Activity activity, int navigationCursor) {
        Intent intent  = new Intent(activity,MallEntryActivity.class);
        // The key "cuttent" must match the one read in initData.
        intent.putExtra("cuttent",navigationCursor);
        startGoActivity(activity, intent);
    }

    @Override
    protected MallEntryPresenter initPresenter() {
        return new MallEntryPresenter(this);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_mall_entry;
    }

    @Override
    protected void initData(){
        super.initData();
        // Falls back to tab 0 when the extra is absent.
        navigationCursor = getIntent().getIntExtra("cuttent",0);
    }

    @Override
    protected void initView() {

        // Reusing a fragment restored after recreation avoids adding a second one to the
        // container.
        fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);

        if (fragment == null) {
            fragment = MallNavigationFragment.newInstance(navigationCursor);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Only fragments implementing SubscribeNewIntent receive the new route intent.
        if (fragment != null && fragment instanceof SubscribeNewIntent) {
            ((SubscribeNewIntent) fragment).onRouteNewIntent(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            // The result is forwarded to the fragment explicitly so it sees results of requests it
            // made.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
