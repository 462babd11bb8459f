/*
 * Bottom-tab host for the home screen: it maps tab positions to child pages, picks the order of
 * those positions from the A/B strategy, and gives page creation, click tracking and re-tap
 * handling to an adapter that the base class drives. Opening the message tab while logged out
 * starts a login screen instead, and the tab is shown only when that screen returns OK. On resume,
 * logged-out users see a login bar until its close icon stores false under a preference key.
 * Presenter callbacks pass online parameters to the child pages and refresh the bottom bar.
 */
package com.cytevan.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.activity.SubscribeNewIntent;
import com.cytevan.core.business_center.fragment.BottomNavigationFragment;
import com.cytevan.core.business_center.listeners.OnTopClickCallback;
import com.cytevan.core.business_center.listeners.UpdateOnlineParameterListener;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.requestdispatch.ABTestUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.fragments.index.HomeFragment;
import com.cytevan.fragments.index.IndexDiscoverFragment;
import com.cytevan.fragments.index.MessageFragment;
import com.cytevan.fragments.index.UserFragment;
import com.cytevan.presenter.HomeNavigationPresenter;
import com.cytevan.presenter.HomeNavigationProtocol;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class HomeNavigationFragment extends BottomNavigationFragment<HomeNavigationProtocol.Presenter> implements SubscribeNewIntent, HomeNavigationProtocol.View {
    private static final String PAGE_NAME = "首页";
    private static final String EVENT_CLICK_HOME = "点击首页icon";
    private static final String EVENT_CLICK_MESSAGE = "点击消息icon";
    private static final String EVENT_CLICK_USER = "点击我的icon";
    private static final String EVENT_CLICK_DISCOVER = "点击发现icon";
    private static final String LOGIN_BAR_SHOW = "LOGINMAINTIP";

    private static final String PARAM_FOR_HOME = "首页";
    private static final String PARAM_FOR_MESSAGE = "消息";
    private static final String PARAM_FOR_USER = "我的";
    private static final String PARAM_FOR_DISCOVER = "发现";
    private static final String PARAM_KEY = "current_tab";
    private static final int REQUEST_CODE_MESSAGE = 99;
    /**
     * Tab positions are static and rewritten by initPageOrder, so every instance reads whichever
     * order was chosen last; the defaults match the BTest order.
     */
    static int INDEX_HOME = 0;
    static int INDEX_DISCOVER = 1;
    static int INDEX_MESSAGE = 2;
    static int INDEX_USER = 3;
    /**
     * Records whether the pending message-tab login came from a tap, so onActivityResult can pass
     * the same flag when it shows the tab.
     */
    boolean isMessageLoginTriggerByClick;
    @BindView(R.id.ll_tablogin_main)
    RelativeLayout rlLoginBar;
    @BindView(R.id.tv_tablogin_close)
    ImageView ivClose;
    /**
     * The position is stored under the "cuttent" key, the same key that onRouteNewIntent reads
     * from intents.
     */
    public static HomeNavigationFragment newInstance(int current) {
        Bundle bundle = new Bundle();
        bundle.putInt("cuttent", current);
        HomeNavigationFragment fragment = new HomeNavigationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected HomeNavigationProtocol.Presenter initPresenter() {
        return new HomeNavigationPresenter(this);
    }

    @NonNull
    @Override
    protected BaseNavigationAdapter getNavigationAdapter() {
        // The index order must be fixed before the adapter is handed out, because createFragment,
        // dispatchShowFragment and onItemClick compare positions against these statics; outside
        // BTest, for example, position 1 is the message tab, not discover.
        initPageOrder();
        return navigationAdapter;
    }

    private void initPageOrder(){
        // BTest keeps the order home, discover, message, user; any other strategy moves discover
        // to the end (home 0, message 1, user 2, discover 3).
        if (ABTestUtil.getInstance().getStrategy() == ABTestUtil.ABTestStrategy.BTest){
            INDEX_HOME = 0;
            INDEX_DISCOVER = 1;
            INDEX_MESSAGE = 2;
            INDEX_USER = 3;
        } else {
            INDEX_HOME = 0;
            INDEX_MESSAGE = 1;
            INDEX_USER = 2;
            INDEX_DISCOVER = 3;
        }

    }

    private final BaseNavigationAdapter navigationAdapter = new BaseNavigationAdapter() {

        @NonNull
        @Override
        protected BottomNavigationGroup getViewModel() {
            // Tab models come from the presenter that initPresenter builds with this view.
            return getPresenter().getBottomNavigationModel();
        }

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_home_navigation;
        }

        @NonNull
        @Override
        protected Fragment createFragment(int currentIndex) {
            Fragment fragment;
            // Positions are compared against the current statics; any position that matches none
            // of message, user or discover, INDEX_HOME included, gets a HomeFragment.
            if (currentIndex == INDEX_MESSAGE)
                fragment = MessageFragment.newInstance(true);
            else if (currentIndex == INDEX_USER)
                fragment = UserFragment.newInstance(true);
            else if (currentIndex == INDEX_DISCOVER)
                fragment = IndexDiscoverFragment.newInstance();
            else
                fragment = new HomeFragment();
            return fragment;
        }

        @Override
        protected boolean dispatchShowFragment(int lastIndex, int currentIndex, boolean isClick) {
            boolean intercept = false;
            // Returning true blocks the switch. For a logged-out user the message tab is held back
            // and login starts with REQUEST_CODE_MESSAGE; the base behaviour runs only when
            // nothing has intercepted.
            if (currentIndex == INDEX_MESSAGE) {
                if (!UserDataUtil.getInstance().getLoginStatus()) {
                    intercept = true;
                    isMessageLoginTriggerByClick = isClick;
                    LoginActivity.goActivity(mActivity, REQUEST_CODE_MESSAGE);
                }
            }
            if (!intercept)
                intercept = super.dispatchShowFragment(lastIndex, currentIndex, isClick);

            return intercept;
        }

        @Override
        protected void onItemClick(int lastIndex, int currentIndex) {
            // Both names start empty, so a position that matches no index still logs an event,
            // with an empty action or tab. The event carries the tapped tab's action and, under
            // current_tab, the tab being left: tapping message while on home logs the message
            // action with the home tab name.
            String event_name = "";
            if (currentIndex == INDEX_HOME) {
                event_name = EVENT_CLICK_HOME;
            } else if (currentIndex == INDEX_MESSAGE) {
                event_name = EVENT_CLICK_MESSAGE;
            } else if (currentIndex == INDEX_USER) {
                event_name = EVENT_CLICK_USER;
            } else if (currentIndex == INDEX_DISCOVER) {
                event_name = EVENT_CLICK_DISCOVER;
            }

            String tab_name = "";
            if (lastIndex == INDEX_HOME) {
                tab_name = PARAM_FOR_HOME;
            } else if (lastIndex == INDEX_MESSAGE) {
                tab_name = PARAM_FOR_MESSAGE;
            } else if (lastIndex == INDEX_USER) {
                tab_name = PARAM_FOR_USER;
            } else if (lastIndex == INDEX_DISCOVER) {
                tab_name = PARAM_FOR_DISCOVER;
            }
            EventStatisticsUtil.onPageHit(new UserTrackerModel
                    .Builder(PAGE_NAME)
                    .action(event_name)
                    .actionParam(PARAM_KEY, tab_name)
                    .build());
        }

        @Override
        protected void onItemShowTwiceByClick(@NonNull View item, int currentIndex, BottomNavigationItem group) {
            // A second tap on the tab already shown calls topClick on that page when it implements
            // OnTopClickCallback; the bounds check skips positions outside fragmentsList.
            if (currentIndex >= 0 && currentIndex < fragmentsList.size()) {
                Fragment fragment = fragmentsList.get(currentIndex);
                if (fragment != null && fragment instanceof OnTopClickCallback) {
                    ((OnTopClickCallback) fragment).topClick();
                }
            }
        }
    };

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Raised above sibling views so the bar overlays the tab pages.
        rlLoginBar.bringToFront();
        rlLoginBar.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The tap goes to the VdsAgent instrumentation before the handler does its own
                // work.
                VdsAgent.onClick(this, v);
                // Login starts only while mActivity is set.
                if (null != mActivity) {
                    EventStatisticsUtil.onUMEvent("clickLoginOnUnloginTips");
                    LoginActivity.goActivity(mActivity);
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Storing false hides the bar from then on, because onResume shows it only while
                // this preference, which defaults to true, is still true.
                XSharePreferencesUtil.put(LOGIN_BAR_SHOW, false);
                rlLoginBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bar shows only when the user is logged out and has not dismissed it; it is
        // recomputed on every resume, so a login completed elsewhere hides it on return.
        if (!UserDataUtil.getInstance().getLoginStatus() && XSharePreferencesUtil.getBoolean(LOGIN_BAR_SHOW, true)) {
            rlLoginBar.setVisibility(View.VISIBLE);
            rlLoginBar.bringToFront();
        } else {
            rlLoginBar.setVisibility(View.GONE);
        }

        // Asks the presenter for navigation hints on every resume.
        getPresenter().getNavigationHint();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes the message-tab switch that dispatchShowFragment blocked, reusing the saved
        // click flag.
        if (requestCode == REQUEST_CODE_MESSAGE && resultCode == Activity.RESULT_OK) {
            showFragment(INDEX_MESSAGE, isMessageLoginTriggerByClick);
        }
        // Request 22: fall back to the home tab when the user is still logged out
        if (requestCode == 22 && resultCode == Activity.RESULT_OK) {
            if (!UserDataUtil.getInstance().getLoginStatus()) {
                showFragment(INDEX_HOME);
            }
        }
    }

    @Override
    public void onRouteNewIntent(Intent intent) {
        // Routing intents switch tabs only while this fragment is visible; a missing "cuttent"
        // extra falls back to INDEX_HOME under the current order.
        if (intent != null && isVisible()) {
            showFragment(intent.getIntExtra("cuttent", INDEX_HOME));
        }
    }

    @Override
    public void onlineParamsChange(OnlineParametersModel onlineParametersModel) {
        // Passes the new parameters to each created child page that implements
        // UpdateOnlineParameterListener; null entries are skipped.
        if (fragmentsList != null) {
            for (Fragment fragment : fragmentsList) {
                if (fragment != null && fragment instanceof UpdateOnlineParameterListener) {
                    UpdateOnlineParameterListener updateOnlineParameterListener = (UpdateOnlineParameterListener) fragment;
                    updateOnlineParameterListener.updateOnlineParameter(onlineParametersModel);
                }
            }
        }
    }

    @Override
    public void refreshBottomNavigation() {
        // Asks the adapter to redraw the bottom bar from its tab models.
        navigationAdapter.notifyDataSetChanged();
    }
}
