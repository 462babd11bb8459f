/*
 * Shows a full-screen splash advertisement passed in the intent, with a skip label that counts
 * down from 3 seconds before the screen closes itself. With no ad or no image, it closes at once.
 * Tapping the image tracks a click and routes to the ad's app_route, and tapping the label closes
 * the screen early. Window focus or onStop ends the app start timing for the splash ad, at most
 * once.
 */
package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.utils.SplashScreenAdUtil;
import com.cytevan.utils.TrackAppStartHelp;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * describe:开屏广告
 */

public class SplashScreenAdvertisingActivity extends BusinessBaseActivity {

    private SplashScreenAdUtil.AdBeen adModel;

    /**
     * The ad travels as a serializable extra that initAllData reads back; opening and closing both
     * use fade animations.
     */
    public static void goActivity(Activity context, SplashScreenAdUtil.AdBeen adBeen) {
        startGoActivity(context,
                new Intent(context, SplashScreenAdvertisingActivity.class)
                        .putExtra("splashScreenAdvertising", adBeen)
        );
        context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    @BindView(R.id.iv_splashscreenadvertising_advertising)
    ImageView ivAdvertising;
    @BindView(R.id.tv_splashscreenadvertising_ignore)
    TextView tvFinish;

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.splashscreenadvertisingactivity_main;
    }

    @Override
    public boolean setWindowSystemBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is set, so the no-title and
        // full-screen settings come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initAllData() {
        // A missing extra closes the screen without showing anything.
        Serializable splashScreenAdvertisingBeen = getIntent().getSerializableExtra("splashScreenAdvertising");
        if (splashScreenAdvertisingBeen != null) {
            adModel = (SplashScreenAdUtil.AdBeen) splashScreenAdvertisingBeen;
            // The image is loaded synchronously. The exposure hit is sent and the countdown
            // started only when a bitmap comes back; otherwise the screen closes at once.
            Bitmap bitmap = ImageLoaderUtil.getInstance().loadImageSync(adModel.image_url);
            if (bitmap != null) {
                ivAdvertising.setImageBitmap(bitmap);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("开机屏")
                        .action("曝光banner广告")
                        .actionParam("id", adModel.id)
                        .actionParam("location", "业务")
                        .build());
                initFinishTimer();
            } else {
                adFinish();
            }
        } else {
            adFinish();
        }
    }

    /**
     * Each close in this class goes through here, so it fades like the opening.
     */
    private void adFinish() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    @Override
    public void initListener() {
        ivAdvertising.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clicks are ignored until an ad model is loaded, and routing here does not close
                // this screen.
                if (adModel != null) {
                    EventStatisticsUtil.onEvent("clickAdOnSplashscreenPage", "type", "业务", "ad_id", adModel.id);
                    RouteProxy.goActivity(SplashScreenAdvertisingActivity.this, adModel.app_route);
                }
            }
        });

        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("clickSkipOnSplashscreenPage");
                adFinish();
            }
        });
    }

    /**
     * Ticks once a second, four times: interval emits 0, 1, 2, 3, which map to 3, 2, 1, 0 seconds
     * left. The label reads 3s after one second and 0s after four, and completion then closes the
     * screen. The subscription is kept in the base class's subscriptions.
     */
    void initFinishTimer() {
        subscriptions.add(
                Observable.interval(1, TimeUnit.SECONDS)
                        .take(4)
                        .map(new Func1<Long, Long>() {
                            @Override
                            public Long call(Long tick) {
                                // 剩余秒数倒计时
                                return 3L - tick;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                                       @Override
                                       public void onCompleted() {
                                           XLogUtil.log().e("结束");
                                           adFinish();
                                       }

                                       @Override
                                       public void onError(Throwable e) {

                                       }

                                       @Override
                                       public void onNext(Long secondsLeft) {
                                           XLogUtil.log().e("倒计时：：：" + secondsLeft);
                                           tvFinish.setText("跳过 " + secondsLeft + "s");
                                       }
                                   }

                        ));
    }

    /**
     * Ensures TrackAppStartHelp.end is called at most once, from whichever comes first of window
     * focus and onStop.
     */
    private boolean trackStart = true;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && trackStart){
            TrackAppStartHelp.end("splash_ad", "on_window_force_change");
        }
        // Cleared only once focus is gained, so an initial focus loss leaves the end to a later
        // focus gain or onStop.
        if (hasFocus) trackStart = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (trackStart){
            TrackAppStartHelp.end("splash_ad", "on_stop");
            trackStart = false;
        }
    }
}
