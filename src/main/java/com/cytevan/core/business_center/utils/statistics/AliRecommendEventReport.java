/*
 * Batches recommendation behavior logs as JSON strings and sends them through OtherApi.aliLog. It
 * also keeps a disk copy of every log not yet confirmed, so those logs are resent after a restart.
 * initConfig reads an online switch and, when it is on, starts an async restore of that copy.
 * onEvent queues each log for sending and for persistence, then uploads once the batch is full or
 * arms a one-shot timer. Only a response with status 0 removes sent entries from the persisted
 * list.
 */
package com.cytevan.core.business_center.utils.statistics;

import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.network.OtherApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.statistics.base.EventReport;
import com.cytevan.core.business_center.utils.statistics.base.EventReportCompat;
import com.cytevan.core.support.json.XGsonUtil;
import com.cytevan.core.support.utils.XLogUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AliRecommendEventReport extends EventReportCompat<AliRecommendLogBean> {

    /**
     * Key under which CacheManager stores the serialized uploadCache list.
     */
    private final String cacheKey = "WANT_UPLOAD_CACHE_KEY";
    private EventReport.Config config;
    private boolean enabled;
    /**
     * True while a timer task is waiting, so further events within the interval do not stack extra
     * tasks.
     */
    private boolean timerScheduled = false;
    /**
     * Volatile because it is set in a main-thread callback and read by whichever thread calls
     * persistCache.
     */
    private volatile boolean cacheRestored = false;
    private Timer timer;
    /**
     * Logs waiting for the next send; uploadLogs removes what it takes.
     */
    private List<String> pendingLogs = new CopyOnWriteArrayList<>();
    /**
     * Every log not yet confirmed by the server, including those restored from disk; this is the
     * list persistCache writes.
     */
    private List<String> uploadCache = new CopyOnWriteArrayList<>();

    @Override
    public void initConfig(EventReport.Config config) {
        this.config = config;

        //检查是否启用日志上传
        enabled = OnlineConfigUtil.getParams(config.context, "ali_event_log_switch", "1").equals("1");
        if (enabled) {
            //将缓存的内容找出来
            restoreCache();
        }
    }

    @Override
    public void onEvent(AliRecommendLogBean log) {
        XLogUtil.log().d("count:" + (++logCount));
        if (enabled) {
            // An immediate-upload bean triggers a send of everything already pending.
            if (log.uploadAtOnce) {
                uploadLogs(pendingLogs);
            } else {
                String stringLog = XGsonUtil.objectToJson(log.events);
                pendingLogs.add(stringLog);
                // Kept in both lists: pendingLogs drives sending, while uploadCache holds the
                // entry until a status-0 response.
                uploadCache.add(stringLog);

                //刷新缓存
                persistCache();

                // Uploads once the queue reaches maxLogCount; with maxLogCount 5, the fifth queued
                // log sends all five. Otherwise a timer is armed, unless intervalTime is -1, which
                // turns timed sending off.
                if (pendingLogs.size() > config.maxLogCount - 1) {
                    uploadLogs(pendingLogs);
                } else if (config.intervalTime != -1) {
                    scheduleUpload();
                }
            }
        }
    }

    private void scheduleUpload() {
        if (timer == null) {
            timer = new Timer();
        }

        // One-shot task: the flag is cleared inside the task before uploading, so the first event
        // after it fires arms a new task, delayed by intervalTime milliseconds.
        if (!timerScheduled) {
            timerScheduled = true;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timerScheduled = false;
                    uploadLogs(pendingLogs);
                }
            }, config.intervalTime);
        }
    }

    /**
     * Only counts events for the debug log line in onEvent.
     */
    private int logCount = 0;

    /**
     * Synchronized so two callers, such as the timer thread and an event caller, cannot copy the
     * same entries. The batch is copied and removed from events before the request, so logs queued
     * meanwhile go into the next batch.
     */
    private synchronized void uploadLogs(List<String> events) {
        final List<String> logs = new CopyOnWriteArrayList<>();
        if (events == null || events.size() == 0) return;
        logs.addAll(events);
        for (String sent : logs) events.remove(sent);

        Observable<String> observable = OtherApi.aliLog(logs);
        observable.compose(RxHelper.<String>applySchedule())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            //表示上传成功，文件不需要保存
                            int status = json.getInt("status");
                            // Status 0 means the batch was accepted. Other statuses and unparsable
                            // responses leave the entries in uploadCache, so they are sent again
                            // after the next restore.
                            if (status == 0) {
                                uploadCache.removeAll(logs);
                                //刷新缓存
                                persistCache();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        logs.clear();
                    }
                }, new Action1<Throwable>() {
                    // On a failed request only this in-memory batch is dropped; its entries stay
                    // in uploadCache and on disk.
                    @Override
                    public void call(Throwable throwable) {
                        //如果需要恢复离线日志，自行处理`logs`的保存
                        logs.clear();
                    }
                });
    }

    /**
     * 保存上传日志
     */
    private void persistCache() {
        // Skipped until restoreCache has merged the stored list; writing earlier would overwrite
        // the disk copy with only the logs queued since start.
        if (!cacheRestored) return;
        Observable.unsafeCreate(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                // The cast relies on CopyOnWriteArrayList being Serializable. The write runs on
                // the io scheduler, and the empty error handler ignores failures.
                CacheManager.get(config.context).put(cacheKey, (Serializable) uploadCache);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * 读取上传日志
     */
    private void restoreCache() {
        Observable.unsafeCreate(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                // Null when nothing has been stored yet, a case the main-thread callback checks.
                List<String> obj = (List<String>) CacheManager.get(config.context).getAsObject(cacheKey);
                subscriber.onNext(obj);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<String>>() {
                    @Override
                    public void call(List<String> list) {
                        if (list != null) {
                            uploadCache.addAll(list);
                        }
                        // Set before persisting, so the merged list, including logs queued while
                        // the read was running, is written back at once.
                        cacheRestored = true;
                        persistCache();
                        // Resends only the restored logs. uploadLogs empties the list it
                        // receives, so a copy is passed.
                        if (list != null) {
                            uploadLogs(new CopyOnWriteArrayList<>(list));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        cacheRestored = true;
                    }
                });
    }

    @Override
    public Class<AliRecommendLogBean> getBeanClass() {
        return AliRecommendLogBean.class;
    }
}
