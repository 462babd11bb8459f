/*
 * Hosts seven community topic tabs and swaps the chosen tab's fragment into a single container
 * through the child fragment manager. initAllData builds the tabs, passes their names to the
 * indicator and then selects a tab from the arguments' "subtag". Indicator clicks and routing both
 * go through setCurrentItem, which records the index that reload later uses to refresh the visible
 * tab.
 */
package com.cytevan.fragments.index.recommends;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.interfaces.IRoutingBundleHandler;
import com.cytevan.core.business_center.listeners.OnReloadListener;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.core.support.widgets.titleindicator.TabInfo;
import com.cytevan.fragments.base.IndexFragmentCompat;
import com.cytevan.fragments.community.CommunityFragment;
import com.cytevan.fragments.community.RecommendOldFragment;
import com.cytevan.views.widgets.ClickSelectIndicatorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexCommunityFragment extends IndexFragmentCompat implements IRoutingBundleHandler,OnReloadListener {
    public static IndexCommunityFragment newInstance() {
        IndexCommunityFragment fragment = new IndexCommunityFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.csi_indexcommunity_select)
    ClickSelectIndicatorView csiIndexcommunitySelect;
    @BindView(R.id.ll_indexcommunity_view)
    FrameLayout llIndexcommunityMain;

    /**
     * The position in this list is the index used by the indicator, setCurrentItem and routing.
     * The first TabInfo argument (0, 2 to 7) is not that index.
     */
    List<TabInfo> listDatas = new ArrayList<>();

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.indexcommunityfragment_mian;
    }

    @Override
    public void findIdByView(View contentView) {
    }

    @Override
    public void setOnListener() {
    }

    @Override
    public void initAllData() {
        listDatas.clear();
        // Each child fragment is created once per initAllData, so switching tabs reuses the same
        // instance.
        listDatas.add(new TabInfo(0, "精选", RecommendOldFragment.newInstance("10", 20,false)));
        listDatas.add(new TabInfo(2, "教程", CommunityFragment.newInstance("3", 20,false)));
        listDatas.add(new TabInfo(3, "进阶", CommunityFragment.newInstance("4", 20,false)));
        listDatas.add(new TabInfo(4, "新手", CommunityFragment.newInstance("7", 20,false)));
        listDatas.add(new TabInfo(5, "经营", CommunityFragment.newInstance("6", 20,false)));
        listDatas.add(new TabInfo(6, "测评", CommunityFragment.newInstance("5", 20,false)));
        listDatas.add(new TabInfo(7, "美睫", CommunityFragment.newInstance("9", 20,false)));
        initCsiIndexcommunitySelect();
        // Routing runs only after the indicator is filled, because it checks an indicator
        // position.
        handleRoutingBundle(getArguments());
    }

    @Override
    public void handleRoutingBundle(Bundle bundle) {
        // newInstance always sets a bundle, so the usual path is the else branch, where a missing
        // subtag also gives position 0.
        if (bundle == null) {
            setCurrentItem(0);
        } else {
            int position = getBundleRoutingPosition(bundle);
            // The indicator is checked here because a routed selection does not come from a click
            // on it.
            csiIndexcommunitySelect.checkRadioGroupExternal(position);
            setCurrentItem(position);
        }
    }

    /**
     * This is the index of the last requested tab, and reload refreshes that tab's fragment.
     */
    int select = 0;
    public void setCurrentItem(final int position) {
        // A position past the last tab, or a call before the container is bound, is ignored. There
        // is no lower-bound check, so callers pass 0 or more.
        if (position < listDatas.size() && llIndexcommunityMain != null) {
            select = position;
            // Posting defers the replace until the container's message queue runs it, and
            // commitAllowingStateLoss lets it commit even after state has been saved.
            llIndexcommunityMain.post(new Runnable() {
                @Override
                public void run() {
                    getChildFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                            .replace(R.id.ll_indexcommunity_view, listDatas.get(position).fragment)
                            .commitAllowingStateLoss();
                }
            });
        }
    }

    void initCsiIndexcommunitySelect() {
        String[] strings = new String[listDatas.size()];
        for (int i = 0; i < listDatas.size(); i++) {
            strings[i] = listDatas.get(i).getName();
        }
        csiIndexcommunitySelect.initData(strings);
        csiIndexcommunitySelect.setOnSelectClickListener(new ClickSelectIndicatorView.SelectClickListener() {
            @Override
            public void OnClick(int position) {
                if (position < listDatas.size()) {
                    EventStatisticsUtil.onEvent("clickTabOnTopicTabOnRecommendPage", "tab", listDatas.get(position).getName());
                }
                setCurrentItem(position);
            }
        });
    }

    @Override
    public PullToRefreshRecyclerView getPullToRefreshRecyclerView() {
        return null;
    }

    @Override
    public void addOnScrollListener(PullToRefreshAdapterRecyclerViewBase.OnScrollListener onScrollListener) {

    }

    @Override
    public void topClick() {

    }

    private int getBundleRoutingPosition(Bundle bundle) {
        int result = 0;
        if (bundle != null) {
            String subTag = bundle.getString("subtag", "");
            if (!TextUtils.isEmpty(subTag)) {
                // These names must stay in the same order as listDatas. For example, "教程" gives 1,
                // and an unknown name leaves 0.
                int index = Arrays.asList("精选", "教程", "进阶", "新手", "经营", "测评", "美睫").indexOf(subTag);
                if (index != -1) {
                    result = index;
                }
            }
        }

        return result;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        XLogUtil.log().d("onHiddenChanged hidden : " + hidden);
    }

    @Override
    public void reload() {
        // Only a tab fragment that implements IXListViewListener can be refreshed, and others are
        // left as they are.
        if(select<listDatas.size()) {
            Fragment fragment = listDatas.get(select).fragment;
            if(fragment!=null && fragment instanceof IXListViewListener) {
                ((IXListViewListener) fragment).onRefresh();
            }
        }
    }
}
