/*
 * Hosts a single CommunityFragment inside fl_container and connects it to an MVP presenter. The
 * activity is reachable through its MJBRoute path. initView builds the fragment list through
 * XFragmentUtil from the factory, which defines one fragment with entry index 0. It shows that
 * fragment and then tells the presenter the view is ready. New intents are passed to fragments
 * that implement SubscribeNewIntent. Online parameter changes from the presenter are passed to
 * fragments that implement UpdateOnlineParameterListener. fragmentList stays null until initView
 * runs, so both relays check for null first.
 */
package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.SubscribeNewIntent;
import com.cytevan.core.business_center.listeners.UpdateOnlineParameterListener;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.support.utils.XFragmentUtil;
import com.cytevan.fragments.index.CommunityFragment;
import com.cytevan.presenter.CommunityEntryPresenter;
import com.cytevan.presenter.CommunityEntryProtocol;
import com.cytevan.router.annotation.MJBRoute;

import java.util.List;

@MJBRoute("lorroro://atest_circle_index")
public class CommunityEntryActivity extends NewBaseMvpActivity<CommunityEntryProtocol.Presenter> implements CommunityEntryProtocol.View {

    private static final String DEFAULT_FRAGMENT_TAG_PREFIX = "FRAGMENT_TAG_PREFIX";

    private List<Fragment> fragmentList;

    /**
     * Describes the fragment set to XFragmentUtil. It has one fragment, starts at index 0, uses
     * the support fragment manager, and gives each fragment a tag.
     */
    private XFragmentUtil.OrderedShowFragmentsFactory fragmentsFactory = new XFragmentUtil.OrderedShowFragmentsFactory() {
        @Override
        public int entryIndex() {
            return 0;
        }

        @Override
        public int getSize() {
            return 1;
        }

        @NonNull
        @Override
        public FragmentManager getFragmentManager() {
            return getSupportFragmentManager();
        }

        @NonNull
        @Override
        public String getTag(int index) {
            // Index 0 gives the tag FRAGMENT_TAG_PREFIX0.
            return DEFAULT_FRAGMENT_TAG_PREFIX + index;
        }

        @NonNull
        @Override
        public Fragment createFragment(int index) {
            // The index is ignored, and the fragment is always created with true.
            return CommunityFragment.newInstance(true);
        }
    };


    public static void goActivity(Activity activity) {
        Intent intent = new Intent(activity, CommunityEntryActivity.class);
        startGoActivity(activity, intent);
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // An intent can arrive before initView has built the list, so the null check lets it pass
        // without being delivered.
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof SubscribeNewIntent) ((SubscribeNewIntent) fragment).onRouteNewIntent(intent);
            }
        }
    }

    @Override
    protected CommunityEntryProtocol.Presenter initPresenter() {
        return new CommunityEntryPresenter(this);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_fragment_entry;
    }

    @Override
    protected void initView() {
        // Passing hasSavedInstanceState lets XFragmentUtil tell a recreated activity apart from a
        // fresh start.
        fragmentList = XFragmentUtil.initOrderedShowFragments(hasSavedInstanceState(), fragmentsFactory, false);
        XFragmentUtil.showFragment(fragmentList, 0, fragmentsFactory, R.id.fl_container);
        // Called only after fragmentList is assigned and shown, so any parameter callback it
        // starts can reach the fragment.
        getPresenter().onViewInitialized();
    }

    @Override
    public void onlineParamsChange(OnlineParametersModel onlineParameters) {
        // The list is null until initView runs, and its entries are checked before use.
        if(fragmentList != null){
            for (Fragment fragment : fragmentList) {
                if(fragment != null && fragment instanceof  UpdateOnlineParameterListener){
                    ((UpdateOnlineParameterListener) fragment).updateOnlineParameter(onlineParameters);
                }
            }
        }
    }
}
