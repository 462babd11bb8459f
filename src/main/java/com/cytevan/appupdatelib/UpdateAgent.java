/*
 * Wraps the Xiaomi market update SDK so callers receive this library's own UpdateResponse through
 * an UpdateListener instead of the SDK popup. update(context, listener) first serves the static
 * cached response; otherwise it installs a listener adapter and starts an SDK check, and the
 * adapter fills the cache when the SDK reports status 0. The cache is never reset here, so after
 * the first update is found, later calls never reach the SDK again.
 */
package com.cytevan.appupdatelib;

import android.content.Context;

import com.xiaomi.market.sdk.XiaomiUpdateAgent;
import com.xiaomi.market.sdk.XiaomiUpdateListener;

/**
 * 应用升级代理
 */
public class UpdateAgent {
    static UpdateResponse cachedResponse = null;

    @Deprecated
    public static void update(Context context) {
        XiaomiUpdateAgent.setUpdateAutoPopup(true);
        XiaomiUpdateAgent.update(context, false);
    }

    public static void setCheckUpdateOnlyWifi(boolean onlyWifi){
        XiaomiUpdateAgent.setCheckUpdateOnlyWifi(onlyWifi);
    }

    public static void arrange(){
        XiaomiUpdateAgent.arrange();
    }

    /**
     * 检查应用商店更新
     */
    public static void update(Context context, UpdateListener listener) {
        // A cached result ends the call at once; with a null listener nothing at all happens.
        if(cachedResponse!=null){
            if(null != listener){
                listener.update(cachedResponse);
            }
            return;
        }

        //设置监听
        setUpdateListener(listener);

        XiaomiUpdateAgent.update(context, false);
    }

    /**
     * 监听升级信息
     */
    public static void setUpdateListener(final UpdateListener listener) {
        // Auto popup is switched off so the check result reaches only the adapter below and not
        // the SDK dialog.
        XiaomiUpdateAgent.setUpdateAutoPopup(false);
        XiaomiUpdateAgent.setUpdateListener(new XiaomiUpdateListener() {
            @Override
            public void onUpdateReturned(int updateStatus,com.xiaomi.market.sdk.UpdateResponse updateInfo) {
                // Status 0 caches and delivers a response only when both listener and info are
                // non-null; status 1 reports noUpdate; every other status is ignored silently.
                switch (updateStatus) {
                    case 0:
                        if (null != listener && null != updateInfo) {
                            cachedResponse = new UpdateResponse(
                                    updateInfo.updateLog,
                                    updateInfo.versionName,
                                    updateInfo.versionCode
                            );
                            listener.update(cachedResponse);
                        }
                        break;
                    case 1:
                        if (null != listener) {
                            listener.noUpdate();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
