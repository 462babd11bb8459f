/*
 * In-house gray release: check() fetches a GrayUpdateModel through the engine's HTTP adapter and
 * passes it through an ordered set of gates. The gates are switch, ignored rule, version, time
 * window, and then a channel and device strategy match. Only a model that passes every gate yields
 * a needed GrayUpdatableInfo, carrying the rule id and APK path. arrange() or arrangeWithUI()
 * downloads that APK through the engine's download adapter and opens the system installer.
 * ignore() writes the rule id to shared preferences so the next check() rejects the same rule. The
 * context is held weakly, so UI steps silently do nothing once it is gone.
 */
package com.cytevan.update.module;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;

import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.update.UpdateEngine;
import com.cytevan.update.http.IDownloadAdapter;
import com.cytevan.update.http.IUpdateHttpAdapter;
import com.cytevan.update.http.UpdateHttpRequest;
import com.cytevan.update.http.UpdateHttpResponse;
import com.cytevan.update.model.GrayReleaseStrategy;
import com.cytevan.update.model.GrayUpdatableInfo;
import com.cytevan.update.model.GrayUpdateModel;
import com.cytevan.update.model.UpdatableInfo;
import com.cytevan.update.ui.NotificationArrangeListener;
import com.cytevan.update.ui.UpdateArrangeAdapter;

import java.io.File;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 内部灰度更新模块
 *
 * @see BaseUpdateModule
 */
public class GrayUpdateModule extends BaseUpdateModule<GrayUpdatableInfo> {
    /**
     * Manifest metadata key whose value must equal a strategy's channel.
     */
    private static final String umengChannelKey = "UMENG_CHANNEL";
    /**
     * Preference key holding the last ignored rule id. It is read back with a default of 0.
     */
    private static final String ruleIdKey = "key_gray_release_rule_id";

    public GrayUpdateModule(Context context) {
        super(context);
    }

    /**
     * Cold observable: each subscription sends a fresh request through the engine's HTTP adapter
     * with a null request object. It emits exactly one parsed model and then completes, or it
     * errors.
     */
    private Observable<GrayUpdateModel> fetchUpdateModel() {

        return Observable.create(new Observable.OnSubscribe<GrayUpdateModel>() {
            @Override
            public void call(final Subscriber<? super GrayUpdateModel> subscriber) {
                UpdateEngine.getInstance().getHttpAdapter().sendRequest(null, new IUpdateHttpAdapter.OnHttpListener<GrayUpdateModel>() {
                    @Override
                    public void onHttpStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onHeadersReceived(int statusCode, Map<String, List<String>> headers) {

                    }


                    @Override
                    public void onHttpFinish(UpdateHttpResponse<GrayUpdateModel> callResult) {
                        // The parsed body is emitted as is and then the stream completes. The
                        // headers callback above ignores everything it receives.
                        subscriber.onNext(callResult.objectData);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onHttpFailure(Exception e) {
                        // Only the localized message travels downstream; the original exception
                        // type and stack trace are not attached.
                        subscriber.onError(new Throwable(e.getLocalizedMessage()));
                    }
                });
            }
        });
    }


    /**
     * 检测灰度配置，转换为更新信息
     */
    @Override
    public Observable<GrayUpdatableInfo> check() {
        return fetchUpdateModel()
                .map(new Func1<GrayUpdateModel, GrayUpdatableInfo>() {
                    @Override
                    public GrayUpdatableInfo call(GrayUpdateModel grayUpdateModel) {
                        return toUpdatableInfo(grayUpdateModel);
                    }


                    private GrayUpdatableInfo toUpdatableInfo(GrayUpdateModel model) {
                        // Gates run in order and the first failing one short-circuits to a
                        // not-needed result. For example, an enabled model whose rule id equals
                        // the stored ignored id stops here. Its version and time are never
                        // checked.
                        if (!isEnabled(model)) {//开关是否打开
                            return new GrayUpdatableInfo(false);
                        }
                        if (isRuleAlreadyIgnored(model)) {//是否已包含被忽略的灰度规则
                            return new GrayUpdatableInfo(false);
                        }
                        if (!isVersionSupported(model)) {//版本是否支持
                            return new GrayUpdatableInfo(false);
                        }
                        if (!isWithinTimeWindow(model)) {//是否在灰度时间段内
                            return new GrayUpdatableInfo(false);
                        }
                        // A needed result exists only when some strategy matches. For example, for
                        // rule 7 and a strategy with force_update true and apk_path P, the result
                        // is needed, forced, with the model's descriptions as log, rule 7 and URL
                        // P.
                        final GrayReleaseStrategy strategy = findMatchingStrategy(model);
                        final boolean neededUpdate = strategy != null;
                        return neededUpdate ? new GrayUpdatableInfo(neededUpdate, strategy.isForce_update(), model.getDescriptions(), model.getRule_id(), strategy.getApk_path()) : new GrayUpdatableInfo(false);
                    }
                });
    }

    /**
     * Does nothing when the context has been collected. Any failure while building or starting the
     * intent is rethrown as RuntimeException, so the caller can report it.
     */
    private void openApkInstaller(String apkPath) {
        Context mContext = contextReference.get();
        if (mContext != null) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                File apkFile = new File(apkPath);


                // From Android N a file URI cannot be shared with the installer, so a FileProvider
                // content URI is built with authority package name plus ".updateFileProvider". If
                // that throws, the plain file URI is used instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri fileUri = FileProvider.getUriForFile(mContext,
                                mContext.getPackageName() + ".updateFileProvider",
                                apkFile);
                        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                    } catch (Exception e) {
                        intent.setDataAndType(Uri.fromFile(apkFile),
                                "application/vnd.android.package-archive");
                    }
                } else {
                    intent.setDataAndType(Uri.fromFile(apkFile),
                            "application/vnd.android.package-archive");
                }
                // FLAG_ACTIVITY_NEW_TASK, set above, lets this start from a non-Activity context.
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 安排动作，通过{@see GrayUpdatableInfo#downloadPath}下载更新包，完成后打开安装界面
     *
     * @param updatableInfo 更新信息实体
     */
    @Override
    public void arrange(final GrayUpdatableInfo updatableInfo) {
        // Supplies a notification-backed adapter, so arrange() shows progress in the status bar
        // instead of the caller's UI.
        arrangeWithUI(updatableInfo, new UpdateArrangeAdapter() {
            private NotificationArrangeListener listener;

            @Override
            public void onStart(UpdatableInfo mInfo) {
                // The listener is only created if the context is still alive at start. Every later
                // callback checks it for null and otherwise does nothing.
                final Context context = contextReference.get();
                if (context != null) {
                    listener = new NotificationArrangeListener(context, UpdateEngine.getInstance().getNotificationInfo());
                    listener.onStart(context, mInfo.getUpdateLog());
                }

            }

            @Override
            public void onInProgress(long currentSize, long totalSize, boolean isInterval) {
                if (listener != null) {
                    // For example, 512 of 2048 bytes gives 25. If totalSize is 0, the float
                    // division gives NaN or infinity, which the cast turns into 0 or
                    // Integer.MAX_VALUE.
                    listener.onInProgress((int) (1f * currentSize / totalSize * 100));
                }
            }

            @Override
            public void onSuccess(String localPath) {
                if (listener != null) {
                    try {
                        // The installer opens before the notification switches to success. A
                        // RuntimeException from openApkInstaller turns into a failed notification
                        // instead.
                        openApkInstaller(localPath);
                        listener.onSuccess();
                    } catch (RuntimeException e) {
                        listener.onFailed("无法打开安装界面，请稍后再试");
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                if (listener != null) {
                    listener.onFailed(msg);
                }
            }
        });

    }

    @SuppressLint("DefaultLocale")
    @Override
    public void arrangeWithUI(final GrayUpdatableInfo updatableInfo, @NonNull final UpdateArrangeAdapter adapter) {
        UpdateHttpRequest request = new UpdateHttpRequest();
        // The download URL is the strategy's apk_path, copied in check().
        request.url = updatableInfo.getDownloadPath();

        IDownloadAdapter updateAdapter = UpdateEngine.getInstance().getDownloadAdapter();
        // The local file name is derived from the rule id, for example rule 42 gives
        // "lorroro_42.apk". The download listener only forwards each event to the adapter.
        updateAdapter.start(request, String.format("lorroro_%d.apk", updatableInfo.getRuleId()), new IDownloadAdapter.OnDownloadListener() {
            @Override
            public void onStart() {
                adapter.onStart(updatableInfo);
            }

            @Override
            public void onInProgress(long currentSize, long totalSize, boolean isInterval) {
                adapter.onInProgress(currentSize, totalSize, isInterval);
            }

            @Override
            public void onFinish(String localPath) {
                adapter.onSuccess(localPath);
            }

            @Override
            public void onDownLoadFailure() {
                // The adapter receives a fixed network-error message, with no detail of the
                // failure.
                adapter.onFailed("网络不稳定，请稍后再试");
            }
        });
    }

    /**
     * 忽略一个灰度的更新动作，建议存储对应灰度规则id，不再进行下次日更新推送
     *
     * @param info{@link UpdatableInfo}
     */
    @Override
    public void ignore(GrayUpdatableInfo info) {
        // A single value is overwritten, so only the most recently ignored rule is remembered.
        XSharePreferencesUtil.put(ruleIdKey, info.getRuleId());
    }


    /*下面是更新实现方法*/
    private boolean isEnabled(GrayUpdateModel model) {
        return model.isEnable();
    }

    private boolean isVersionSupported(GrayUpdateModel model) {
        // The model's version_code must be strictly above 501; 501 itself fails.
        return model.getVersion_code() > 501;
    }

    private boolean isWithinTimeWindow(GrayUpdateModel model) {
        // Seconds since the epoch, compared exclusively: a check at exactly start_time or end_time
        // fails.
        long currentTimeStamp = System.currentTimeMillis() / 1000;
        return currentTimeStamp > model.getStart_time() && currentTimeStamp < model.getEnd_time();
    }

    private GrayReleaseStrategy findMatchingStrategy(GrayUpdateModel model) {
        List<GrayReleaseStrategy> strategyList = model.getStrategies();
        // List order decides: the first strategy whose channel and device both match wins. An
        // empty list gives null, so no update.
        for (GrayReleaseStrategy strategy : strategyList) {
            if (isChannelMatched(strategy.getChannel())
                    && isDeviceMatched(strategy.getDevice_id_regex())) {
                return strategy;
            }
        }

        return null;
    }

    private boolean isChannelMatched(String targetChannel) {
        return XUtil.getApplicationMetaDataByKey(umengChannelKey).equals(targetChannel);
    }

    private boolean isDeviceMatched(String deviceIdRegex) {
        String currentDeviceToken = XAppUtil.getDeviceToken();

        if (currentDeviceToken == null) {
            return false;
        }

        // String.matches must match the whole token, so a pattern like ".*" accepts every device.
        // A missing token never matches.
        return currentDeviceToken.matches(deviceIdRegex);
    }

    private boolean isRuleAlreadyIgnored(GrayUpdateModel model) {
        // Compared with the model's rule id; nothing stored reads as 0.
        int previousRuleId = XSharePreferencesUtil.getInteger(ruleIdKey, 0);
        return previousRuleId == model.getRule_id();
    }

}
