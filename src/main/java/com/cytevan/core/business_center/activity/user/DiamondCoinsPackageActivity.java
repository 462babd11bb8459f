/*
 * Lists diamond-coin packages below a header showing the user's coin balance and above a footer
 * with a recharge help link. findViewByIds inflates the header and footer, initAllData attaches
 * them, loads the balance and replaces the shared package list, and initListener uses the adapter
 * made there, so the three must run in that order. Tapping a package after login opens a payment
 * popup from a PayActionFactory made on first use, with this activity as its pay listener. After
 * payment completes the balance is fetched again and RESULT_OK set; onActivityResult and onDestroy
 * are forwarded to the factory once it exists.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.base.BaseRecyclerViewActivity;
import com.cytevan.core.business_center.adapters.DiamondPackagesAdapter;
import com.cytevan.core.business_center.factorys.PayActionFactory;
import com.cytevan.core.business_center.factorys.orderpay.beans.DiamondPackagePayBean;
import com.cytevan.core.business_center.models.DiamondCoinPackageModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.pay.PayType;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class DiamondCoinsPackageActivity extends BaseRecyclerViewActivity implements PayActionFactory.OnPayPopupListener {

    /**
     * Inflated with no parent and attached to the list as its header; it holds tvCoins.
     */
    View headView;
    DiamondPackagesAdapter diamondPackagesAdapter;
    TextView tvCoins;

    /**
     * The list given to the adapter; replacePackages clears and refills it in place.
     */
    List<DiamondCoinPackageModel> list = new ArrayList<>();
    /**
     * Null until the first package tap, which is why onDestroy and onActivityResult check it
     * first.
     */
    PayActionFactory payFactory;
    View footView;
    TextView tvRecharge;

    public static void goActivity(Activity activity, int requestCode) {
        startGoActivity(activity, new Intent(activity, DiamondCoinsPackageActivity.class), requestCode);
    }

    @Override
    public void findViewByIds() {
        headView = View.inflate(mContext, R.layout.view_diamond_coins_package, null);
        // Inflating with listView as parent but attachToRoot false gives the footer proper layout
        // params without adding it; addFooterView attaches it later.
        footView = LayoutInflater.from(mContext).inflate(R.layout.view_recharge_question_tip, listView, false);
        tvCoins = (TextView) headView.findViewById(R.id.tv_packagehead_coins);
        tvRecharge = (TextView) footView.findViewById(R.id.tv_recharge);
    }

    @Override
    public void initListener() {

        diamondPackagesAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The purchase steps run only inside the LoginSuccess callback of
                // onLoginIsSuccessClick.
                UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {
                        // Positions past the end of list are ignored.
                        if (position < list.size()) {
                            EventStatisticsUtil.onUMEvent("clickPriceButtonOnMyDiamondsPage");
                            if (payFactory == null) {
                                // Made once and reused for later taps, anchored on the
                                // rl_xlistview_main view.
                                payFactory = new PayActionFactory(mActivity, findViewById(R.id.rl_xlistview_main));
                            }
                            // The bean carries the tapped package's id and price; this activity
                            // then receives onPaying and onPayComplete.
                            payFactory.showPayPopupWindow(new DiamondPackagePayBean(list.get(position).getPackage_id(), list.get(position).getPrice()), DiamondCoinsPackageActivity.this);
                        }
                    }
                });
            }
        });

        tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The help link comes from the online config key "recharge_question"; with no
                // value the default "" goes to RouteProxy unchanged.
                String url = OnlineConfigUtil.getParams(mActivity, "recharge_question", "");
                RouteProxy.goActivity(mActivity, url);
            }
        });
    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle(R.string.diamondcoinspackage_title);
        diamondPackagesAdapter = new DiamondPackagesAdapter(mContext, list);
        // Pull actions are off, so the list changes only through replacePackages.
        listView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.DISABLED);
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        listView.addHeaderView(headView);
        listView.addFooterView(footView);
        listView.setAdapter(diamondPackagesAdapter);

        UserDataUtil.getInstance().initDiamondCoins(new UserDataUtil.OnDiamondCoinsListener() {
            @Override
            public void success(int diamondCoins) {
                // Joining with "" makes a String; passing the int alone would pick the setText
                // overload that takes a string resource id.
                tvCoins.setText("" + diamondCoins);
            }
        });
        // The dialog is closed in onHttpComplete of the same handler.
        showProgressDialogLoading();
        UserApi.getDiamondCoinPackages(mContext, new CallbackResponseHandler(DiamondCoinPackageModel.class) {

            @Override
            public void onJsonDataSuccess(Object data) {
                // The cast relies on the handler having parsed the response into
                // DiamondCoinPackageModel items, the class it was given.
                replacePackages((List<DiamondCoinPackageModel>) data);
            }

            @Override
            public void onHttpComplete() {
                super.onHttpComplete();
                dismissProgressDialog();
            }

            private void replacePackages(List<DiamondCoinPackageModel> data) {
                // Clearing first means a repeated load replaces the packages rather than adding
                // duplicates.
                list.clear();
                list.addAll(data);
                listView.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The factory exists only if a package was tapped.
        if (payFactory != null) {
            payFactory.onDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets payment flows started by the factory get their results; nothing is forwarded if no
        // package was tapped.
        if (payFactory!=null){
            payFactory.onActivityResult(requestCode,resultCode,data);
        }
    }

    /**
     * Nothing happens while payment is in progress; only completion is handled.
     */
    @Override
    public void onPaying(PayType payType) {

    }

    @Override
    public void onPayComplete(PayType payType) {
        // The balance is fetched again rather than changed locally, and RESULT_OK is set only when
        // that fetch succeeds.
        UserDataUtil.getInstance().initDiamondCoins(new UserDataUtil.OnDiamondCoinsListener() {
            @Override
            public void success(int diamondCoins) {
                tvCoins.setText("" + diamondCoins);
                setResult(RESULT_OK);
            }
        });
    }
}
