/*
 * Posts an "access_recruitment" event at most once per 20 minutes per user, and only when a
 * recruitment identity is set and user data exists. The time of the last successful post is kept
 * in shared preferences, in seconds, under a key ending in the user's uid.
 */
package com.cytevan.job.utils;

import android.content.Context;

import com.google.gson.JsonElement;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.network.ConfigureApi;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;

public class XAccessReportUtil {
    private static final int millisPerSecond = 1000;
    private static final int reportIntervalSeconds = 60 * 20;//20min

    public static void reportAccess(Context context) {
        // identity 0 means no recruitment identity chosen
        if (XRecruitmentIdentityUtil.getRecruitmentIdentity() == 0) {
            return;
        }

        UserModel userModel = UserDataUtil.getInstance().getUserData();
        if (null == userModel) {
            return;
        }

        final String accessKey = "access_recruitment_time" + userModel.getUid();

        // A missing key reads as 0, so the first call posts. With 1000 stored, second 2200 is
        // skipped (1200 is not greater) and 2201 posts.
        if(System.currentTimeMillis() / millisPerSecond - XSharePreferencesUtil.getLong(accessKey, 0L) > reportIntervalSeconds){
            ConfigureApi.postEvents("access_recruitment", null, new SimpleCallbackResponseHandler() {
                @Override
                public void onJsonDataSuccess(Object o) {
                    saveAccessTime((JsonElement) o);
                }

                public void saveAccessTime(JsonElement o){
                    // Written only on success, so a failed post leaves the old time and the next
                    // call retries.
                    XSharePreferencesUtil.putLong(accessKey, System.currentTimeMillis() / millisPerSecond);
                }
            });
        }
    }
}
