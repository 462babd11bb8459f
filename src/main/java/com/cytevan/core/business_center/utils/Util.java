/*
 * Static helpers for lists and views: they deduplicate model lists by id, collect share ids, build
 * state drawables, reject rapid repeat clicks, size title icons by screen class and look up the
 * foreground Activity. Shared state is the time of the last accepted click used by isFastClick,
 * and a SharedPreferences handle opened when the class loads. That handle comes from
 * BusinessApp.getInstance, so the application instance must exist before Util is first used.
 */
package com.cytevan.core.business_center.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.FeedModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.models.combine.ICombine;
import com.cytevan.core.business_center.models.community.TopicModel;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Util {

    /**
     * Time of the last click that isFastClick accepted; starts at 0, so the first click is always
     * accepted.
     */
    private static long lastClickTime;
    private static String spName = "lorroro";
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * Opened once during class initialization, in private mode.
     */
    public static final SharedPreferences preferences = BusinessApp.getInstance().getSharedPreferences(
            spName, Context.MODE_PRIVATE);
    /**
     * Compared by reference in isAbroadLanguage.
     */
    public static Locale RUSSIA = new Locale("ru");
    /** status bar theme. **/
    public static final int BAR_THEME = 0;

    /** status bar theme, Linear divider; **/
    public static final int BAR_THEME_BREAK = 1;

    /** status bar clear, Linear divider; **/
    public static final int BAR_CLEAR_BREAK = 2;

    /**
     * Keeps the first element for each id and preserves order. All supported types share one id
     * set, so a topic and a feed with the same id string count as duplicates. Elements of any
     * other type, and nulls, are dropped. For example, A(id1), B(id2), C(id1) gives A, B.
     */
    public static <T> List<T> removeDuplicateWithOrder(
            List<T> list) {
        Set<String> set = new HashSet<String>();
        List<T> newList = new ArrayList<T>();
        for (T t : list) {
            if (t instanceof TopicModel) {
                if (set.add(((TopicModel) t).getTopic_id())) {
                    newList.add(t);
                }
            }else if (t instanceof ShareModel) {

                if (set.add(((ShareModel) t).getShare_id())) {
                    newList.add(t);
                }
            }else if (t instanceof String) {

                if (set.add((String) t)) {
                    newList.add(t);
                }
            }else if (t instanceof FeedModel) {

                if (set.add(((FeedModel) t).getFeed_id())) {
                    newList.add(t);
                }
            }else if (t instanceof CommentModel) {

                if (set.add(((CommentModel) t).getCommentId())) {
                    newList.add(t);
                }
            }

        }
        return newList;
    }

    /**
     * Replaces the contents in place, but leaves the list untouched when the result is empty, for
     * example when it holds only unsupported types.
     */
    public static <T> void removeDuplicateList(
            List<T> list) {
        List<T> temp = removeDuplicateWithOrder(list);
        if(temp == null || temp.size() == 0){
            return;
        }
        list.clear();
        list.addAll(temp);
    }

    /**
     * Returns null when external storage is not mounted.
     */
    public static String getSDPath() {
        String path = null;
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
        if (sdCardExist) {
            path = Environment.getExternalStorageDirectory().toString();
        }// 获取根目录
        return path;
    }

    /**
     * Create a new selector state list
     *
     * @param drawableNormal       image to be used in state normal
     * @param drawablePressed      image to be used in state pressed
     * @param drawableDisClicked   image to be used in state focused
     * @param drawableInActiveView image to be used in state inactive view
     * @return the state list drawable
     */
    public static StateListDrawable newSelector(Context context, int drawableNormal, int drawablePressed, int drawableDisClicked, int drawableInActiveView) {
        // An id of -1 means no drawable for that state. StateListDrawable uses the first entry
        // that matches, so pressed plus enabled has to come before plain enabled, and the empty
        // state set comes last as a catch-all.
        StateListDrawable bg = new StateListDrawable();
        Drawable normal = drawableNormal == -1 ? null : context.getResources().getDrawable(drawableNormal);
        Drawable pressed = drawablePressed == -1 ? null : context.getResources().getDrawable(drawablePressed);
        Drawable focused = drawableDisClicked == -1 ? null : context.getResources().getDrawable(drawableDisClicked);
        Drawable unable = drawableInActiveView == -1 ? null : context.getResources().getDrawable(drawableInActiveView);
        bg.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressed);
        bg.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, focused);
        bg.addState(new int[]{android.R.attr.state_enabled}, normal);
        bg.addState(new int[]{android.R.attr.state_focused}, focused);
        bg.addState(new int[]{android.R.attr.state_window_focused}, unable);
        // 默认背景一定要加上
        bg.addState(new int[]{}, normal);
        return bg;
    }

    public static int getWordCount(String s) {
        // Counts the chars (UTF-16 units) of the untrimmed string, including surrounding spaces,
        // but returns 0 when the string is only whitespace.
        if (XTextUtil.isEmpty(s.trim()).booleanValue()) {
            return 0;
        } else {
            char[] cs = s.toCharArray();
            return cs.length;
        }
    }

    /**
     * Enabled state uses the main color and disabled state the lighter pink, so availability is
     * visible as well as enforced.
     */
    public static  void setSubmitView(boolean isEnable, View v){
        v.setEnabled(isEnable);
        v.setClickable(isEnable);
        if (isEnable){
            v.setBackgroundColor(XResourcesUtil.getColor(R.color.main_color));
        }else{
            v.setBackgroundColor(XResourcesUtil.getColor(R.color.pink_ff5577_60));
        }
    }

    /**
     * True when a click comes less than 800 ms after the last accepted click. Only accepted clicks
     * move lastClickTime, so a burst is measured from its first click. Example: accepted at 1000,
     * click at 1500 gives true; click at 1900 is 900 ms later, so it gives false and becomes the
     * new reference. Zero or negative elapsed time counts as not fast.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        long elapsedTime = currentClickTime - lastClickTime;

        if (0 < elapsedTime && elapsedTime < 800) {

            flag = true;

        } else {
            flag = false;
            lastClickTime = currentClickTime;

        }
        return flag;

    }

    /**
     * TextView 图片放置左边
     * @param textView
     * @param res
     * @param isActive
     */
    public static void initTitleTextViewSetDrawable(TextView textView, int res, boolean isActive) {
        // On screens below the large class the icon is shrunk to 3/4 of its minimum size, so 40×40
        // becomes 30×30; setCompoundDrawables draws using these bounds.
        Drawable drawable = XResourcesUtil.getDrawable(res);
        if (!Util.isPad(BusinessApp.getInstance())) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth() * 3 / 4, drawable.getMinimumHeight() * 3/4);
        } else {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        textView.setCompoundDrawables(drawable, null, null, null);

        if (isActive) {
            textView.setPadding(XResourcesUtil.getDimensionPixelSize(R.dimen.dp12), 0,XResourcesUtil.getDimensionPixelSize(R.dimen.dp30), 0);
        }
    }

    /**
     * Takes ids from ShareModel items and from ICombine items whose data is a ShareModel, in list
     * order; other items are skipped and duplicates are kept.
     */
    public static <T> List<String> getShareIds(List<T> list) {
        List<String> shareIdList = new ArrayList<String>();
        for (T t : list) {
            if (t instanceof ShareModel) {
                ShareModel shareModel = (ShareModel) t;
                if (shareModel != null) {
                    shareIdList.add(shareModel.getShare_id());
                }
            } else if (t instanceof ICombine) {
                ICombine iCombine = (ICombine) t;
                if (iCombine.getData() instanceof ShareModel) {
                    ShareModel shareModel = (ShareModel) iCombine.getData();
                    if (shareModel != null) {
                        shareIdList.add(shareModel.getShare_id());
                    }
                }
            }
        }
        return shareIdList;
    }

    /**
     * Large and xlarge screen layouts count as a pad; a null context gives false.
     */
    public static boolean isPad(Context context) {
        if (context == null) {
            return false;
        }
        Resources resources = context.getResources();
        if (resources != null && resources.getConfiguration() != null) {
            return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >=
                    Configuration.SCREENLAYOUT_SIZE_LARGE;
        }
        return false;
    }

    /**
     * 获取正在前台显示的activity
     */
    public static Activity getRunningActivity() {
        // Reads the framework's ActivityThread activity records by reflection and returns the
        // activity of the first record that is not paused. When several are not paused, the map's
        // iteration order decides which one is returned. Returns null when none qualifies or any
        // reflective step throws.
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Matches by reference, so an equal Locale built elsewhere does not count as abroad.
     */
    public static boolean isAbroadLanguage() {
        return XAppUtil.getMultiLanguage() == Locale.ENGLISH || XAppUtil.getMultiLanguage() == RUSSIA;
    }

    public static void setAbroadLanguage(boolean value) {
    }

}
