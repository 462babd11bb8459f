/*
 * Helpers for handing an app update to an installed store app: one checks whether the store
 * package is present, one builds its tmast download deep link, and one reads the channel name from
 * the manifest meta-data.
 */
package com.cytevan.update.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.helper.AppContextHelper;
import com.cytevan.update.model.MiUpdatableInfo;

public final class PackageUtil {
    /**
     * 检测是否已经安装应用宝
     */
    public static boolean isYYBInstalled(Context context) {
        boolean yybInstalled = false;
        try{
            // getPackageInfo throws NameNotFoundException when the package is absent, so the flag
            // stays false in that case.
            yybInstalled = context.getPackageManager().getPackageInfo("com.tencent.android.qqdownloader", 0) == null ? false : true;
        }catch (PackageManager.NameNotFoundException e) {
            XLogUtil.log().i("PackageManager.NameNotFoundException e : "+e.getLocalizedMessage());
        }
        return yybInstalled;
    }

    /**
     * 获取打开应用宝的 tmast uri
     */
    public static Uri getYYBtmastUri(MiUpdatableInfo updatableInfo) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("tmast://download?pname=com.melnerix.xmrzr&via=ANDROIDYYB.UPDATE.MJB");
        // The version code is appended only when it is above 501, which already excludes 0: 600
        // adds "&versioncode=600", while 501 or a null info adds nothing.
        if (updatableInfo != null && updatableInfo.getVersionCode() != 0 && updatableInfo.getVersionCode() > 501) {
            stringBuilder.append("&versioncode="+String.valueOf(updatableInfo.getVersionCode()));
        }
        stringBuilder.append("&oplist=1;2");
        return Uri.parse(stringBuilder.toString());
    }

    public static String getChannelId() {
        String channelId = "";
        Application app = AppContextHelper.application();
        ApplicationInfo ai = null;
        try {
            ai = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            // Returns "" if the package lookup throws. Otherwise it returns whatever string is
            // stored under that meta-data key, which is null when Bundle.getString finds no such
            // key.
            channelId = ai.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channelId;
    }
}
