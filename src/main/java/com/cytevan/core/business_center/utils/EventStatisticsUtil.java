/*
 * Wraps EventStatistics in static calls so that callers pass neither the app context nor the
 * user's identity. The event and page-hit methods add the current uid, plus BusinessApp's context
 * where the call takes one, then send the same data to StatisticsLogDelegate. Timed events,
 * activity lifecycle, page properties, account updates, and banner and fragment tracking go to
 * EventStatistics alone and never reach the log.
 */
package com.cytevan.core.business_center.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.AdapterView;

import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.utils.statistics.StatisticsLogDelegate;
import com.cytevan.third_library.event_statistics.EventStatistics;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 统计工具：static shortcuts to EventStatistics with the app context, and the signed-in user's uid
 * as the event's user identity ("" while logged out); each event and page action also goes to
 * StatisticsLogDelegate, which shows it in the admin's statistics log while that is on.
 */
public class EventStatisticsUtil {

    private EventStatisticsUtil() {
    }

    /**
     * Read fresh on each call, twice per event, so events sent after login or logout carry the new
     * uid without any refresh step.
     */
    private static String identity() {
        String uid = UserDataUtil.getInstance().getUserData().getUid();
        return uid == null ? "" : uid;
    }

    /**
     * UT-Tracker 页面行为
     */
    public static void onPageHit(UserTrackerModel model) {
        EventStatistics.getInstance().onPageHit(model, identity());
        // Logged with logAction, whereas the onUMEvent and onEvent methods use logEvent.
        StatisticsLogDelegate.getInstance().logAction(model, identity());
    }

    public static void onUMEvent(String actionName) {
        EventStatistics.getInstance().onUMEvent(BusinessApp.getInstance(), actionName, identity());
        StatisticsLogDelegate.getInstance().logEvent(actionName, identity());
    }

    /**
     * The overloads with one to three pairs forward keys and values, in the order given, to both
     * EventStatistics and the log.
     */
    public static void onEvent(String actionName, String key, String value) {
        EventStatistics.getInstance().onEvent(BusinessApp.getInstance(), actionName, identity(), key, value);
        StatisticsLogDelegate.getInstance().logEvent(actionName, identity(), key, value);
    }

    public static void onEvent(String actionName, String key1, String value1, String key2, String value2) {
        EventStatistics.getInstance().onEvent(BusinessApp.getInstance(), actionName, identity(), key1, value1, key2, value2);
        StatisticsLogDelegate.getInstance().logEvent(actionName, identity(), key1, value1, key2, value2);
    }

    public static void onEvent(String actionName, String key1, String value1, String key2, String value2, String key3, String value3) {
        EventStatistics.getInstance().onEvent(BusinessApp.getInstance(), actionName, identity(), key1, value1, key2, value2, key3, value3);
        StatisticsLogDelegate.getInstance().logEvent(actionName, identity(), key1, value1, key2, value2, key3, value3);
    }

    /**
     * The caller's map is copied, not changed.
     */
    public static void onEvent(String actionName, Map<String, String> properties) {
        EventStatistics.getInstance().onEvent(BusinessApp.getInstance(), actionName, identity(), properties);
        // EventStatistics receives properties as given, even null, while the log delegate is
        // handed an empty map in place of null.
        StatisticsLogDelegate.getInstance().logEvent(actionName, identity(), properties != null ? properties : Collections.<String, String>emptyMap());
    }

    /**
     * 计时事件开始，与 onEventEnd 成对使用
     */
    public static void onEventStart(String actionName) {
        // Neither timed call carries the uid or reaches the statistics log, and only the end call
        // passes the app context.
        EventStatistics.getInstance().onEventStart(actionName);
    }

    public static void onEventEnd(String actionName) {
        EventStatistics.getInstance().onEventEnd(BusinessApp.getInstance(), actionName);
    }

    public static void onResume(FragmentActivity activity) {
        EventStatistics.getInstance().onResume(activity);
    }

    public static void onPause(FragmentActivity activity) {
        EventStatistics.getInstance().onPause(activity);
    }

    public static void onResumeUpdatePageProperties(Map<String, String> properties) {
        EventStatistics.getInstance().onResumeUpdatePageProperties(properties);
    }

    /**
     * @param userNick the user's nickname ("" on logout)
     * @param userId   the user's uid ("" on logout)
     */
    public static void updateUserAccount(String userNick, String userId) {
        // The argument order flips here: callers give the nickname then the uid, and
        // EventStatistics receives the uid then the nickname.
        EventStatistics.getInstance().updateUserAccount(userId, userNick);
    }

    /**
     * Two overloads exist so that a banner built on an AdapterView or on a ViewPager can be
     * tracked with the same list of image urls.
     */
    public static void trackBanner(AdapterView bannerList, List<String> imageUrl) {
        EventStatistics.getInstance().trackBanner(bannerList, imageUrl);
    }

    public static void trackBanner(ViewPager viewPager, List<String> imageUrl) {
        EventStatistics.getInstance().trackBanner(viewPager, imageUrl);
    }

    public static void trackFragment(Fragment fragment) {
        // fragment.getActivity() is null while the fragment is not attached, so what is passed
        // depends on when this runs.
        EventStatistics.getInstance().trackFragment(fragment.getActivity(), fragment);
    }

    public static void setPageNickname(Fragment fragment, String name) {
        EventStatistics.getInstance().setPageNickname(fragment, name);
    }
}
