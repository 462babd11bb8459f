/*
 * Sends page enter and out hits to the event statistics utility as a host page is resumed, paused,
 * shown or hidden. The page name and param are read once from the host's map and reused for every
 * hit. Resume and becoming shown log enter, while pause and becoming hidden log out, each gated on
 * the host's state so that a hidden page logs nothing. Once onDestroyView drops the host, every
 * callback does nothing.
 */
package com.cytevan.core.business_center.fragment.delegate;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.fragment.base.AbsLifecycleDelegate;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class NavigationStatisticDelegate extends AbsLifecycleDelegate {
    public static final String KEY_PAGE_NAME = "PAGE_NAME";
    public static final String KEY_PAGE_PARAM = "PAGE_PARAM";
    private static final String ACTION_ENTER = "enter";
    private static final String ACTION_OUT = "out";

    private NavigationStatisticHost host;
    private String pageName;
    private String pageParam;

    /**
     * The host's map must not be null; a missing key leaves the name or param null, and that null
     * is passed into every hit.
     */
    public NavigationStatisticDelegate(@NonNull NavigationStatisticHost host) {
        this.host = host;
        ArrayMap<String, String> statisticInfo = host.getStatisticInfo();
        this.pageName = statisticInfo.get(KEY_PAGE_NAME);
        this.pageParam = statisticInfo.get(KEY_PAGE_PARAM);
    }

    @Override
    public void onResume() {
        // Only a shown host logs, so a hidden tab records nothing on resume or pause. The first
        // resume comes before the window is attached, so isVisible() would skip it.
        if (host != null && !host.isHidden()) {
            sendPageHit(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Switching from tab A to tab B gives A hidden=true, which logs out, and B hidden=false,
        // which logs enter; a host that is not yet added logs neither.
        if (host != null && host.isAdded()) {
            sendPageHit(!hidden);
        }
    }

    @Override
    public void onPause() {
        if (host != null && host.isVisible()) {
            sendPageHit(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the host here makes each later callback skip, since every one checks for null
        // first.
        this.host = null;
    }

    private void sendPageHit(boolean isEnter) {
        if (host != null) {
            String action = isEnter ? ACTION_ENTER : ACTION_OUT;
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(pageName)
                    .pageParam(pageParam).action(action).build());
        }
    }

    public interface NavigationStatisticHost {
        // when need track the page, should return statistic attrs in map
        ArrayMap<String, String> getStatisticInfo();

        boolean isVisible();

        boolean isHidden();

        boolean isAdded();
    }
}
