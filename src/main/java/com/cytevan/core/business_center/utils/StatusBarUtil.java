/*
 * Sets the status bar color and its light or dark icon mode on an Activity's window. Color changes
 * apply only on API 23 and above; on older versions a message is shown as a toast when
 * Config.DEBUG is set and logged otherwise. Icon mode is tried first through two vendor window
 * extensions reached by reflection, each returning false when its fields or methods are absent. If
 * both fail, it toggles SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on the decor view.
 */
package com.cytevan.core.business_center.utils;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cytevan.core.support.Config;
import com.cytevan.core.support.utils.XCompat;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XToastUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    /**
     * 设置状态栏背景颜色（仅可用于API=23及以上的版本）.
     * @param activity 当前的Activity
     * @param colorRes 状态栏背景颜色的资源Id（R.color.xxx）
     */
    public static void setStatusBarColorResource(Activity activity, @ColorRes int colorRes) {
        setStatusBarColor(activity, XCompat.getColor(activity, colorRes));
    }

    /**
     * 设置状态栏背景颜色（仅可用于API=23及以上的版本）.
     * @param activity 当前的Activity
     * @param colorValue 状态栏背景颜色的值
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int colorValue) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.getWindow().setStatusBarColor( colorValue );
        } else {
            String message = "Android 6.0 以上允许设置状态栏颜色";
            if (Config.DEBUG) {
                XToastUtil.showToast(message);
            }else {
                XLogUtil.log().d(message);
            }
        }
    }

    /**
     * mode selects the mechanism: 1 uses setMiuiDarkStatusBar, 2 uses setMeizuDarkStatusBar, and 3
     * sets the light flag together with layout-fullscreen. Any other value does nothing, and the
     * helpers' results are ignored.
     */
    public static void StatusBarLightMode(Activity activity, int mode) {
        if (mode == 1) {
                setMiuiDarkStatusBar(activity.getWindow(), true);
        } else if (mode == 2) {
            setMeizuDarkStatusBar(activity.getWindow(), true);
        } else if (mode == 3){
            activity.getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN );
        }
    }

    public static void StatusBarDarkMode(Activity activity, int mode) {
        if (mode == 1) {
            setMiuiDarkStatusBar(activity.getWindow(), false);
        } else if (mode == 2) {
            setMeizuDarkStatusBar(activity.getWindow(), false);
        } else if (mode == 3){
            // Sets visibility to 0, which clears every system UI flag, including the fullscreen
            // flag that mode 3 added, not only the light flag.
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

    /**
     * 设置状态栏的字体的深浅色模式（仅可用于API=23及以上的版本）.
     * @param activity 当前的Activity
     * @param isStrongerStatusBarColor true设置深色的字体模式；false为浅色的字体模式. 当true时，建议在状态栏红后面增加一个灰色的背景（防止在颜色过浅的背景下看不清字体）
     */
    public static void setStatusBarMode(Activity activity, boolean isStrongerStatusBarColor) {
        if (Build.VERSION.SDK_INT >= 23) {
            // The second helper runs only if the first fails, and the system flag is touched only
            // if both fail, so a successful vendor call leaves the standard flag as it was.
            if(!setMiuiDarkStatusBar(activity.getWindow(), isStrongerStatusBarColor)
                    && !setMeizuDarkStatusBar(activity.getWindow(), isStrongerStatusBarColor))
            {
                // Reads the current flags and flips only the light bit, keeping the other
                // visibility flags.
                int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
                if (isStrongerStatusBarColor) {
                    systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }else {
                    systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
            }
        } else {
            String message = "Android 6.0 以上允许设置状态栏的深浅色模式";
            XLogUtil.log().d(message);
        }
    }

    /**
     * 设置状态栏图标为深色和魅族特定的文字风格
     * 可以用来判断是否为Flyme用户
     * @param window 需要设置的窗口
     * @param dark 是否把状态栏字体及图标颜色设置为深色
     * @return  boolean 成功执行返回true
     *
     */
    private static boolean setMeizuDarkStatusBar(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag constant is a static field, hence the null target. meizuFlags is an
                // instance field on the window's layout params, written back with setAttributes to
                // apply it.
                int bit = darkFlag.getInt((Object)null);
                int value = meizuFlags.getInt(lp);
                if(dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }

                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                // A missing field or an access failure lands here and leaves result false, which
                // sends the caller on to the next path.
                ;
            }
        }

        return result;
    }

    /**
     * 设置MIUI状态栏字体及图标的深浅色
     * @param window 需要设置的窗口
     * @param dark 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     *
     */
    private static boolean setMiuiDarkStatusBar(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();

            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                // The flag value is static, so the class object passed to getInt is ignored.
                int darkFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                Method mehod = clazz.getMethod("setExtraFlags", new Class[]{Integer.TYPE, Integer.TYPE});
                // The second argument is the flag in both branches, while the first is the flag or
                // 0, so only that flag's setting differs between dark and light.
                if(dark) {
                    mehod.invoke(window, new Object[]{Integer.valueOf(darkFlag), Integer.valueOf(darkFlag)});
                } else {
                    mehod.invoke(window, new Object[]{Integer.valueOf(0), Integer.valueOf(darkFlag)});
                }

                result = true;
            } catch (Exception e) {
                ;
            }
        }

        return result;
    }

}
