/*
 * Base for MVP main tab fragments that reports page enter and out events to EventStatisticsUtil
 * under the name from getPageName. Resume and pause events carry a timestamp but no page
 * parameter, while hide and show events from onHiddenChanged carry getPageParam but no timestamp.
 * It also gives onTabClick an empty default.
 */
package com.cytevan.core.business_center.fragment;

import com.cytevan.core.business_center.listeners.OnTabTopClickCallback;
import com.cytevan.core.business_center.listeners.OnTopClickCallback;
import com.cytevan.core.business_center.listeners.UpdateOnlineParameterListener;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public abstract class MainMVPFragmentCompat<P extends BasePresenter>  extends NewBaseMvpFragment<P> implements OnTabTopClickCallback, OnTopClickCallback, UpdateOnlineParameterListener {

    @Override
    public void onTabClick() {}

    public abstract String getPageName();
    public abstract String getPageParam();

    @Override
    public void onResume() {
        // Only a shown fragment logs here, also on the first resume, which comes before the window
        // is attached. Hidden tabs log through onHiddenChanged instead.
        if (!isHidden()) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName())
                    .action("enter").time(System.currentTimeMillis()).build());
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Only a visible fragment logs out on pause, so a tab that already logged out when hidden
        // is not logged again.
        if (isVisible()) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName())
                    .action("out").time(System.currentTimeMillis()).build());
        }
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hide and show are logged before super, with the page parameter and without a time,
        // unlike onResume and onPause.
        if (hidden) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName())
                    .pageParam(getPageParam()).action("out").build());
        } else {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName())
                    .pageParam(getPageParam()).action("enter").build());
        }
        super.onHiddenChanged(hidden);
    }
}
