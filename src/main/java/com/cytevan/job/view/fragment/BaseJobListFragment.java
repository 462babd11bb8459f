/*
 * An abstract job list screen that adds a collapsing app bar with an ad list and an identity
 * switch button on top of the list behaviour of BaseFindDataFragment. initView wires the pieces
 * together. The app bar may be dragged only while the presenter holds an ad group list, pull-down
 * refresh depends on the toolbar listener's offset, and the switch button posts a
 * SwitchFragmentEvent. initData asks the presenter for the filter after the base load.
 * onAdSenseGroupSuccess builds or refreshes the ad adapter and expands or collapses the bar.
 * onDestroyView detaches these listeners and drops the adapter, so each new view starts over.
 */
package com.cytevan.job.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.business_center.widgets.SwipeRefreshRecyclerView;
import com.cytevan.core.business_center.widgets.listener.ChangeToolBarTitleListener;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.job.R;
import com.cytevan.job.event.SwitchFragmentEvent;
import com.cytevan.job.presenter.AdsProtocol;
import com.cytevan.job.presenter.FindDataProtocol;
import com.cytevan.job.presenter.ListFilterProtocol;
import com.cytevan.job.view.JobAppBarLayoutBehavior;
import com.cytevan.job.view.adapter.RecruitmentAdSenseAdapter;
import com.cytevan.job.view.fragment.lifecycle.AccessReportFragmentDelegate;
import com.ypy.eventbus.EventBus;

/**
 * The view must implement all three view protocols and the presenter all three matching presenter
 * protocols, because this class calls loadFilter, getAdSenseGroupModelList and the base list
 * methods through one getPresenter().
 */
public abstract class BaseJobListFragment<D, V extends FindDataProtocol.View & ListFilterProtocol.View & AdsProtocol.View, P extends FindDataProtocol.Presenter<D, V> & ListFilterProtocol.Presenter<V> & AdsProtocol.Presenter<V>> extends BaseFindDataFragment<D, V, P> implements AdsProtocol.View, FindDataProtocol.View, ListFilterProtocol.View {

    @BindView(R.id.v_collapsing_toolbar)
    CollapsingToolbarLayout vCollapsingToolbar;
    @BindView(R.id.v_app_bar)
    AppBarLayout vAppBar;
    @BindView(R.id.tv_switch_identity)
    TextView tvSwitchIdentity;
    @BindView(R.id.rv_adsense)
    RecyclerView rvAdSense;

    private RecruitmentAdSenseAdapter recruitmentAdSenseAdapter;
    protected static final int EVENT_CLICK_SOURCE_BANNER = 200000;
    /**
     * Read by isReadyRefreshFromEnd. Subclasses set it to false to turn off pull-up loading, which
     * is on by default.
     */
    protected boolean enableLoadMoreData = true;
    /**
     * Null until initView runs. The start-refresh check treats null as "at the top".
     */
    private ChangeToolBarTitleListener changeToolBarTitleListener = null;
    /**
     * Set by subclasses through initSwitchFragmentName. While it is null or empty, the switch
     * button does nothing.
     */
    private String switchFragmentName;

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_job_list;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        initToolbar();
        // The layout must place vAppBar directly inside a CoordinatorLayout, or this cast throws.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) vAppBar.getLayoutParams();
        if (layoutParams != null) {
            // The callback is installed only for a JobAppBarLayoutBehavior. Any other behaviour is
            // left as the layout set it.
            if (layoutParams.getBehavior() != null && layoutParams.getBehavior() instanceof JobAppBarLayoutBehavior) {
                JobAppBarLayoutBehavior jobAppBarLayoutBehavior = (JobAppBarLayoutBehavior) layoutParams.getBehavior();
                jobAppBarLayoutBehavior.setOnNestedScrollCallback(new JobAppBarLayoutBehavior.NestedScrollCallback() {
                    @Override
                    public boolean canNestedScroll(@NonNull AppBarLayout appBarLayout) {
                        // The presenter is asked at every nested scroll, so dragging turns on as
                        // soon as ads have been loaded, without rewiring.
                        if (getPresenter().getAdSenseGroupModelList() == null) {
                            //没有广告位的时候，不能拖动
                            return false;
                        }
                        return true;
                    }
                });
            }
        }
        vRefresh.setIsReadyRefreshListener(isReadyRefreshListener);
        vRefresh.setRefreshing(true);
        rvAdSense.setLayoutManager(new LinearLayoutManager(getContext()));
        // getTitleId must return a real string resource here. Unlike initToolbar, this line does
        // not skip 0, and getString fails on an unknown id.
        changeToolBarTitleListener = new ChangeToolBarTitleListener(getSupportActionBar(), getResources().getString(getTitleId()));
        changeToolBarTitleListener.keepTitleShow();
        // The listener records the app bar offset, which isReadyRefreshFromStart reads on each
        // pull.
        vAppBar.addOnOffsetChangedListener(changeToolBarTitleListener);
        // Called again in onResume, so the button follows an identity change made while this
        // fragment was paused.
        initSwitchIdentityText();
        tvSwitchIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (!XTextUtil.isEmpty(switchFragmentName)) {
                    EventBus.getDefault().post(new SwitchFragmentEvent(switchFragmentName));
                }
            }
        });
    }

    /**
     * Pull-down refresh is allowed only while the recorded verticalOffset is 0, or before the
     * listener exists. After the bar is partly collapsed, for example to an offset of -120, a pull
     * scrolls instead of refreshing.
     */
    private SwipeRefreshRecyclerView.IsReadyRefreshListener isReadyRefreshListener = new SwipeRefreshRecyclerView.IsReadyRefreshListener() {
        @Override
        public boolean isReadyRefreshFromStart() {
            return !(changeToolBarTitleListener != null && changeToolBarTitleListener.verticalOffset != 0);
        }

        @Override
        public boolean isReadyRefreshFromEnd() {

            return enableLoadMoreData;
        }
    };

    @Override
    protected void initData() {
        super.initData();
        // Runs after super.initData, so the filter request follows whatever the base class starts.
        getPresenter().loadFilter();
    }

    @StringRes
    protected abstract int getTitleId();


    @Override
    protected FragmentLifecycleDelegate initLifecycleDelegate() {
        // With no context, no lifecycle delegate is created and null is returned.
        return getContext() != null ? new AccessReportFragmentDelegate(getContext()) : null;
    }

    private void initToolbar() {
        // instanceof is false for null, so this check alone gates on a usable activity.
        if (mActivity != null && mActivity instanceof AppCompatActivity) {
            Toolbar supportActionBar = getSupportActionBar();
            if (supportActionBar != null && getTitleId() != 0) {
                supportActionBar.setTitle(getTitleId());
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (changeToolBarTitleListener != null) {
            // Removed before clear so the app bar cannot call the listener after it is cleared.
            vAppBar.removeOnOffsetChangedListener(changeToolBarTitleListener);
            changeToolBarTitleListener.clear();
        }
        if (isReadyRefreshListener != null) {
            vRefresh.setIsReadyRefreshListener(null);
        }
        // Dropped so that the first ad result on the next view builds a new adapter for that
        // view's rvAdSense. Otherwise it would only notify an adapter attached to the destroyed
        // list.
        recruitmentAdSenseAdapter = null;
        super.onDestroyView();
    }


    @Override
    public void onAdSenseGroupSuccess(int action) {
        // Action 1 means ads arrived. The adapter is created on the first call for each view and only
        // refreshed after that. Any other action collapses the bar without animation. Action 1 with a null
        // list leaves the bar as it is.
        if (action == 1){
            if (getPresenter().getAdSenseGroupModelList() != null) {
                if (null == recruitmentAdSenseAdapter) {
                    recruitmentAdSenseAdapter = new RecruitmentAdSenseAdapter(getContext(), getPresenter().getAdSenseGroupModelList());
                    rvAdSense.setAdapter(recruitmentAdSenseAdapter);
                } else {
                    recruitmentAdSenseAdapter.notifyDataSetChanged();
                }
                // Expanded with animation so newly loaded ads come into view.
                vAppBar.setExpanded(true, true);
            }
        } else {
            vAppBar.setExpanded(false,false);
        }

    }

    private void initSwitchIdentityText() {
        // Identity 0 shows the switch button. Every other value hides it.
        switch (XRecruitmentIdentityUtil.getRecruitmentIdentity()) {
            case 0:
                tvSwitchIdentity.setVisibility(View.VISIBLE);
                break;
            default:
                tvSwitchIdentity.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Subclasses call this to choose the fragment name that the switch button posts in its
     * SwitchFragmentEvent.
     */
    protected void initSwitchFragmentName(String switchFragmentName) {
        this.switchFragmentName = switchFragmentName;
    }

    @Override
    public void onResume() {
        super.onResume();
        initSwitchIdentityText();
    }
}
