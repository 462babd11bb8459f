/*
 * Records when initData is called and, from those records, decides once per app version whether to
 * show a favourite popup. initData keeps the three latest timestamps in a cached list under
 * CLICK_COUNT_KEY. showDialog loads that list if this process has not filled it yet, and it shows
 * the popup only when there are exactly three stamps at most two days apart, as counted by
 * getDayMinusCount. The shown flag is kept in shared preferences under a key that contains the
 * version name.
 */
package com.cytevan.community.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.community.view.popupwindows.FavoritePopupWindow;
import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTimeUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

public class FavoriteUtil {
    /**
     * Contains the version name, so the shown flag starts as false again after each version
     * change.
     */
    private static final String DIALOG_SHOWN_KEY = "SHOWFAVORITEDIALOG_" + XAppUtil.getVersionName();
    private static final String CLICK_COUNT_KEY = "USERONCLICKCOUNT";
    List<Long> clickTimes;

    private FavoriteUtil() {

    }

    public static FavoriteUtil getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder class: INSTANCE is created on the first getInstance call, and class loading makes
     * that creation thread-safe.
     */
    private static class InstanceHolder {
        private static FavoriteUtil INSTANCE = new FavoriteUtil();
    }

    @SuppressWarnings("unchecked")
    public void initData() {
        clickTimes = (List<Long>) CacheManager.get(BusinessApp.getInstance()).getAsObject(CLICK_COUNT_KEY);
        if (clickTimes == null) {
            clickTimes = new LinkedList<>();
        }
        // Drops the oldest stamp before appending, so a list of three stays at three: [a,b,c]
        // becomes [b,c,now].
        if (clickTimes.size() > 2) {
            clickTimes.remove(0);
        }
        clickTimes.add(System.currentTimeMillis());
        // The cast holds while the list is the LinkedList built here or the one read back from the
        // cache.
        CacheManager.get(BusinessApp.getInstance()).put(CLICK_COUNT_KEY, (Serializable) clickTimes);
    }

    @SuppressWarnings("unchecked")
    public void showDialog(Activity activity) {
        //判断是否已显示
        boolean isShown = XSharePreferencesUtil.getBoolean(DIALOG_SHOWN_KEY, false);
        if (!isShown) {
            // Falls back to the cache when initData has not run in this process.
            if (clickTimes == null) {
                clickTimes = (List<Long>) CacheManager.get(BusinessApp.getInstance()).getAsObject(CLICK_COUNT_KEY);
            }
            if (clickTimes == null || clickTimes.size() != 3) {
                return;
            }
            // 时间差
            Calendar calendarFirst = Calendar.getInstance();
            calendarFirst.setTimeInMillis(clickTimes.get(0));

            Calendar calendarLast = Calendar.getInstance();
            calendarLast.setTimeInMillis(clickTimes.get(clickTimes.size() - 1));

            // E.g. stamps on day 1 and day 3 give 2, so the popup shows; day 1 to day 4 gives 3
            // and nothing shows.
            if (XTimeUtil.getDayMinusCount(calendarFirst, calendarLast) <= 2) { //三天内有三次记录，则弹出对话框
                EventStatisticsUtil.onUMEvent("showBegFavor");

                FavoritePopupWindow favoritePopupWindow = new FavoritePopupWindow(activity);
                View rootView = activity.getWindow().findViewById(android.R.id.content);
                // The PopupWindow branch shows the popup through VdsAgent with the same anchor,
                // gravity and offsets.
                if (favoritePopupWindow instanceof PopupWindow) {
                    VdsAgent.showAtLocation((PopupWindow)favoritePopupWindow, rootView, Gravity.CENTER, 0, 0);
                } else {
                    favoritePopupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                }
                // Set only after showing, so a failed time check lets a later call try again.
                XSharePreferencesUtil.put(DIALOG_SHOWN_KEY, true);
            }
        }
    }
}
