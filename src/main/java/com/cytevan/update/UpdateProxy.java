/*
 * Combines two update checks: the gray-release check runs first and the Mi check second, and the
 * first result that reports an update is emitted. Each check has a timeout and turns any error
 * into a not-needed result, so neither source can fail the combined stream. The grayNeeded field
 * links check to arrange and ignore, which route the chosen info to the module that produced it,
 * so those calls should follow a completed check.
 */
package com.cytevan.update;

import android.content.Context;

import com.cytevan.update.model.GrayUpdatableInfo;
import com.cytevan.update.model.MiUpdatableInfo;
import com.cytevan.update.model.UpdatableInfo;
import com.cytevan.update.module.BaseUpdateModule;
import com.cytevan.update.module.GrayUpdateModule;
import com.cytevan.update.module.MiUpdateModule;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 检测代理
 * <p>
 * 先检测灰度更新，再检测小米更新，取第一个需要更新的结果
 * </p>
 */

public class UpdateProxy extends BaseUpdateModule<UpdatableInfo> {

    private static final int TIMEOUT_SECONDS = 10;

    /**
     * Written by the gray branch during check; read by arrange and ignore to pick the target
     * module.
     */
    private boolean grayNeeded;

    private MiUpdateModule miModule;
    private GrayUpdateModule grayModule;

    public UpdateProxy(Context context) {
        super(context);
        miModule = new MiUpdateModule(context);
        grayModule = new GrayUpdateModule(context);
    }

    @Override
    public Observable<UpdatableInfo> check() {
        // concat subscribes to the Mi observable only after the gray one completes, and takeFirst
        // unsubscribes on its first match, so a needed gray result means the Mi observable is
        // never subscribed.
        return Observable.concat(
                grayModule.check()
                        .doOnNext(new Action1<GrayUpdatableInfo>() {
                            @Override
                            public void call(GrayUpdatableInfo updatableInfo) {
                                applyGrayInfo(updatableInfo);
                            }

                            public void applyGrayInfo(GrayUpdatableInfo updatableInfo) {
                                grayNeeded = updatableInfo.isNeeded();
                            }
                        })
                        .timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .onErrorResumeNext(new Func1<Throwable, Observable<GrayUpdatableInfo>>() {
                            @Override
                            public Observable<GrayUpdatableInfo> call(Throwable throwable) {
                                return onGrayError(throwable);
                            }

                            public Observable<GrayUpdatableInfo> onGrayError(Throwable throwable) {
                                // Reset because doOnNext may already have set the flag before a
                                // timeout or later error; the replacement not-needed item leaves
                                // the Mi branch in charge.
                                grayNeeded = false;
                                return Observable.just(new GrayUpdatableInfo(false));
                            }
                        }),
                miModule.check()
                        .timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .onErrorResumeNext(new Func1<Throwable, Observable<MiUpdatableInfo>>() {
                            @Override
                            public Observable<MiUpdatableInfo> call(Throwable throwable) {
                                return onMiError(throwable);
                            }

                            public Observable<MiUpdatableInfo> onMiError(Throwable throwable) {
                                // A Mi check that errors or has no item within the timeout yields
                                // a not-needed item instead of an error.
                                return Observable.just(new MiUpdatableInfo(false));
                            }
                        })
        )
                .onTerminateDetach()
                .takeFirst(new Func1<UpdatableInfo, Boolean>() {
                    // If no item reports isNeeded, the stream is empty and switchIfEmpty emits a
                    // plain not-needed UpdatableInfo, which arrange and ignore then pass over.
                    @Override
                    public Boolean call(UpdatableInfo updatableInfo) {
                        return isNeeded(updatableInfo);
                    }

                    public Boolean isNeeded(UpdatableInfo updatableInfo) {
                        return updatableInfo.isNeeded();
                    }
                })
                .switchIfEmpty(Observable.just(new UpdatableInfo(false)));
    }

    @Override
    public void arrange(UpdatableInfo updatableInfo) {
        // Example: gray emits false and Mi emits true, so check returns the Mi info with
        // grayNeeded false and it goes to miModule; had gray reported true, its info would be
        // returned and routed to grayModule.
        if (grayNeeded) {
            if (updatableInfo instanceof GrayUpdatableInfo) {
                grayModule.arrange((GrayUpdatableInfo) updatableInfo);
            }
        } else {
            if (updatableInfo instanceof MiUpdatableInfo) {
                miModule.arrange((MiUpdatableInfo) updatableInfo);
            }
        }
    }

    @Override
    public void ignore(UpdatableInfo updatableInfo) {
        // Routes like arrange; an info whose type does not match the flag is dropped without a
        // call.
        if (grayNeeded) {
            if (updatableInfo instanceof GrayUpdatableInfo) {
                grayModule.ignore((GrayUpdatableInfo) updatableInfo);
            }
        } else {
            if (updatableInfo instanceof MiUpdatableInfo) {
                miModule.ignore((MiUpdatableInfo) updatableInfo);
            }
        }
    }
}
