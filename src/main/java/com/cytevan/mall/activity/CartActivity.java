/*
 * Hosts the shopping cart as one CartFragment inside the fl_cart container and answers two route
 * strings. initView reuses a fragment that the fragment manager already holds, or adds a new one,
 * and then opens the login screen if the user is logged out. onResume and onPause log enter and
 * out page hits under the same page name, and activity results are passed on to the fragment. The
 * shipment_rule route is intercepted and shows a tip dialog with the shipment rules.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.activity.base.NewBaseActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.fragment.CartFragment;
import com.cytevan.mall.view.dialog.TipDialog;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.router.annotation.MJBRouteIntercept;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

@MJBRoute({"lorroro://cart", "lorroro://shipment_rule"})
public class CartActivity extends NewBaseActivity {
    @BindView(R.id.fl_cart) FrameLayout flContainer;

    private static String PAGE_NAME = "购物车";
    CartFragment cartFragment;

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_cart;
    }

    public static void goActivity(Activity context){
        startGoActivity(context,new Intent(context,CartActivity.class));
    }

    // Interceptor for the shipment_rule route. It shows the rule dialog only while the calling
    // activity exists and is not finishing, and it returns true whether or not a dialog was shown.
    @MJBRouteIntercept("lorroro://shipment_rule")
    public static boolean interceptRoute(Activity activity, Intent intent){
        if (activity!=null && !activity.isFinishing()){
            TipDialog tipDialog = new TipDialog(activity, R.string.shipment_rule_title,"shipment_rule", R.string.shipment_rule);
            // If TipDialog is a Dialog subclass, the dialog is shown through VdsAgent.showDialog
            // so the analytics agent records it; otherwise plain show() is called.
            if (!(tipDialog instanceof Dialog)) {
                tipDialog.show();
            } else {
                VdsAgent.showDialog((Dialog) tipDialog);
            }
        }
        return true;
    }

    @Override
    protected void initView() {
        // Looking the fragment up first reuses one restored after recreation, so a second cart
        // fragment is not stacked in the container; commitAllowingStateLoss keeps the add from
        // throwing if state was already saved.
        cartFragment = (CartFragment) getSupportFragmentManager().findFragmentById(R.id.fl_cart);
        if (cartFragment == null) {
            cartFragment = CartFragment.newInstance(false);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_cart, cartFragment).commitAllowingStateLoss();
        }

        // The login check runs after the fragment is in place, so the cart screen stays underneath
        // the login screen.
        if (!UserDataUtil.getInstance().getLoginStatus()){
            LoginActivity.goActivity(mActivity);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                .action("enter")
                .isOutpoint("0")
                .build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                .action("out")
                .isOutpoint("0")
                .build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded by hand so the cart fragment sees results delivered to this
        // activity; the null check covers a result arriving before initView has assigned the
        // field.
        if (cartFragment != null) {
            cartFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
