/*
 * Update check and delivery through the Xiaomi market SDK. check() installs an SDK listener with
 * auto popup off, then starts the SDK query; the listener turns the reply into one
 * MiUpdatableInfo. Its needed flag is true only when the status is 0 and the version was not
 * ignored. arrange() hands the update to the app at PackageUtil.getYYBtmastUri when
 * PackageUtil.isYYBInstalled, otherwise to the SDK. ignore() records the version code under a key
 * tied to the current app version.
 */
package com.cytevan.update.module;

import android.content.Context;
import android.content.Intent;

import com.cytevan.core.support.Config;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.update.model.MiUpdatableInfo;
import com.cytevan.update.utils.PackageUtil;
import com.xiaomi.market.sdk.UpdateResponse;
import com.xiaomi.market.sdk.XiaomiUpdateAgent;
import com.xiaomi.market.sdk.XiaomiUpdateListener;

import rx.Observable;
import rx.Subscriber;

/**
 *xiaomi更新模块
 */
public class MiUpdateModule extends BaseUpdateModule<MiUpdatableInfo> {
    public MiUpdateModule(Context context) {
        super(context);
    }

    /**
     * The key embeds the running app's VERSION_CODE, so ignores stored under one app version are
     * not read after an upgrade.
     */
    private static final String updateKey = "UpdateKey_" + Config.VERSION_CODE;
    /**
     * The only SDK status treated as an available update; any other status emits the info with
     * needed false.
     */
    private static final int updateAvailable = 0;

    @Override
    public Observable<MiUpdatableInfo> check() {
        return Observable.create(new Observable.OnSubscribe<MiUpdatableInfo>() {
            @Override
            public void call(final Subscriber<? super MiUpdatableInfo> subscriber) {
                // The listener must be set before update() below so the SDK reply reaches this
                // subscriber.
                XiaomiUpdateAgent.setUpdateAutoPopup(false);
                XiaomiUpdateAgent.setUpdateListener(new XiaomiUpdateListener() {
                    @Override
                    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
                        MiUpdatableInfo info = new MiUpdatableInfo(false, updateInfo.updateLog, updateInfo.versionCode);
                        switch (updateStatus) {
                            case updateAvailable:
                                // For example, if version 320 was ignored earlier and the SDK
                                // offers 320 again, needed stays false; offering 321 sets it true.
                                boolean isUpdateIgnored = (updateInfo.versionCode == XSharePreferencesUtil.getInteger(updateKey, 0));
                                info.setNeeded(!isUpdateIgnored);
                                subscriber.onNext(info);
                                subscriber.onCompleted();
                                break;
                            default:
                                subscriber.onNext(info);
                                subscriber.onCompleted();
                                break;
                        }
                    }
                });
                Context context = contextReference.get();
                if (context != null) {
                    // If the context is gone the SDK is never queried, so the subscriber receives
                    // nothing.
                    XiaomiUpdateAgent.update(context, false);
                }
            }
        });

    }

    @Override
    public void arrange(MiUpdatableInfo updatableInfo) {
        if (PackageUtil.isYYBInstalled(contextReference.get())) {
            XLogUtil.log().i("点击应用宝省流量更新");
            Intent installIntent = new Intent("android.intent.action.VIEW");
            installIntent.setData(PackageUtil.getYYBtmastUri(updatableInfo));
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            contextReference.get().startActivity(installIntent);
        } else {
            XLogUtil.log().i("点击小米普通更新");
            XiaomiUpdateAgent.arrange();
        }
    }


    @Override
    public void ignore(MiUpdatableInfo info) {
        // check() compares later offers against this stored version code.
        XSharePreferencesUtil.put(updateKey, info.getVersionCode());
    }
}
