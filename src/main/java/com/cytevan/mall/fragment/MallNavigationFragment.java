/*
 * Hosts the mall's bottom tab bar. An anonymous BaseNavigationAdapter builds one fragment per tab,
 * takes its tab model from MallNavigationPresenter and reports tab clicks to event statistics.
 * Choosing the cart tab sends a logged-out user to login, and tapping the shown tab again asks its
 * fragment to scroll to the top. Other screens reach in through two methods: updateCartCount
 * changes the cart badge, and onRouteNewIntent selects the tab whose index arrives in the
 * "cuttent" extra.
 */
package com.cytevan.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.activity.SubscribeNewIntent;
import com.cytevan.core.business_center.fragment.BottomNavigationFragment;
import com.cytevan.core.business_center.listeners.OnTopClickCallback;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.mall.interfaces.UpdateCartCount;
import com.cytevan.mall.presenter.MallNavigationPresenter;
import com.cytevan.mall.presenter.MallNavigationProtocol;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class MallNavigationFragment extends BottomNavigationFragment<MallNavigationPresenter> implements SubscribeNewIntent
        , UpdateCartCount, MallNavigationProtocol.View{

    /*页面埋点 - 开始*/
    private static final String EVENT_CLICK_TAB = "点击底部导航";
    private static final String EVENT_CLICK_HOME = "精选";
    private static final String EVENT_CLICK_CATEGORY = "分类";
    private static final String EVENT_CLICK_CART = "购物车";
    private static final String EVENT_CLICK_USER = "我的商城";
    private static final String PARAM_KEY = "tab_name";
    private static final String PARAM_FOR_HOME = "商城首页";
    private static final String PARAM_FOR_CATEGORY = "商城全部分类";
    private static final String PARAM_FOR_CART = "购物车";
    private static final String PARAM_FOR_USER = "我的商城页";
    /**
     * Tab indices used for statistics. They match the positions handled in createFragment: home 0,
     * category 1, cart 2, mine 3.
     */
    private static final int INDEX_HOME = 0;
    private static final int INDEX_CATEGORY = 1;
    private static final int INDEX_CART = 2;
    private static final int INDEX_MY = 3;
    /*页面埋点 - 结束*/

    private BaseNavigationAdapter navigationAdapter = new BaseNavigationAdapter() {

        @NonNull
        @Override
        protected BottomNavigationGroup getViewModel() {
            // The tab labels and items come from the presenter, so the presenter must exist before
            // the adapter asks for its model.
            return getPresenter().getBottomNavigationModel();
        }

        @NonNull
        @Override
        protected Fragment createFragment(int position) {
            Fragment fragment;
            // Any position other than 1 to 3, including 0, falls through to the index page.
            switch (position) {
                case 1: fragment = GoodsCategoryFragment.newInstance(false); break;
                case 2: fragment = CartFragment.newInstance(true); break;
                case 3: fragment = new MineFragment(); break;
                default: fragment = MallIndexFragment.newInstance(true); break;
            }
            return fragment;
        }

        @Override
        protected boolean dispatchShowFragment(int oldPosition, int position, boolean isLoadFromHttp) {
            // Only the cart tab (position 2) checks login. When the user is logged out the login
            // screen is launched, but the switch is still handed to super in every case.
            if (position != 2) {
            } else if (!UserDataUtil.getInstance().getLoginStatus()) {
                LoginActivity.goActivity(mActivity);
            }
            return super.dispatchShowFragment(oldPosition, position, isLoadFromHttp);
        }

        @Override
        protected void onItemClick(int oldPosition, int position) {
            String sParam1;
            // The page name comes from the tab being left and tab_name from the tab being chosen.
            // For example, leaving home (0) for cart (2) reports page 商城首页 with tab_name 购物车. An
            // index outside 0 to 3 on either side reports nothing.
            switch (oldPosition) {
                case INDEX_HOME: sParam1 = PARAM_FOR_HOME; break;
                case INDEX_CATEGORY: sParam1 = PARAM_FOR_CATEGORY; break;
                case INDEX_CART: sParam1 = PARAM_FOR_CART; break;
                case INDEX_MY: sParam1 = PARAM_FOR_USER; break;
                default: return;
            }
            String sParam2;
            switch (position) {
                case INDEX_HOME: sParam2 = EVENT_CLICK_HOME; break;
                case INDEX_CATEGORY: sParam2 = EVENT_CLICK_CATEGORY; break;
                case INDEX_CART: sParam2 = EVENT_CLICK_CART; break;
                case INDEX_MY: sParam2 = EVENT_CLICK_USER; break;
                default: return;
            }
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(sParam1)
                    .action(EVENT_CLICK_TAB)
                    .actionParam(PARAM_KEY, sParam2)
                    .isOutpoint("1")
                    .build());
        }

        @Override
        protected void onItemShowTwiceByClick(@NonNull View clickView, int position, BottomNavigationItem navigationItem) {
            // Called when the tab already shown is tapped again. Out-of-range positions and null
            // entries are ignored, and only fragments that implement OnTopClickCallback react.
            if (position < 0 || position >= fragmentsList.size()) return;
            Fragment fragment = fragmentsList.get(position);
            if (fragment == null) return;
            if (fragment instanceof OnTopClickCallback) {
                ((OnTopClickCallback) fragment).topClick();
            }
        }
    };

    /**
     * The initial tab index is stored under the "cuttent" argument key, the same key
     * onRouteNewIntent reads from incoming intents.
     */
    public static MallNavigationFragment newInstance(int cuttent){
        Bundle bundle = new Bundle();
        MallNavigationFragment fragment = new MallNavigationFragment();
        bundle.putInt("cuttent", cuttent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MallNavigationPresenter initPresenter() {
        return new MallNavigationPresenter(this);
    }

    @NonNull
    @Override
    protected BaseNavigationAdapter getNavigationAdapter() {
        return navigationAdapter;
    }

    @Override
    public void updateCartCount(int cartCount) {
        // Does nothing while the presenter has no cart item. Otherwise the count becomes that
        // item's hint and the adapter redraws the bar.
        if (getPresenter().getCartBottomNavigationItem() != null) {
            getPresenter().getCartBottomNavigationItem().setHintCount(cartCount);
            navigationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRouteNewIntent(Intent intent) {
        // A route intent only switches tabs while this fragment is visible. A missing "cuttent"
        // extra selects tab 0.
        if (intent != null && isVisible()) {
            showFragment(intent.getIntExtra("cuttent", 0));
        }
    }
}
