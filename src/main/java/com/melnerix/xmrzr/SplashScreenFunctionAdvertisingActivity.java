/*
 * Shows a full-screen "function" splash ad that is handed in through the intent, and counts down
 * before closing itself. goActivity puts the ad under the "splashScreenAdvertising" extra, and
 * initAllData reads it back and loads its image synchronously. If the image loads, it is shown,
 * the countdown starts and an exposure event is logged; if not, the screen closes at once. The
 * countdown shows 3, 2, 1, 0 on the skip text and then closes the screen. Tapping the image opens
 * the ad's app_route, and tapping the skip text closes the screen. trackStart makes sure the
 * app-start end is reported at most once, on the first focus gain or else in onStop.
 */
package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * @描述: 开机屏：功能型广告
 */
public class SplashScreenFunctionAdvertisingActivity extends BusinessBaseActivity {

    /**
     * Read from the intent in initAllData, and null when the extra is missing; the image click
     * handler checks it before use.
     */
    private SplashScreenAdUtil.AdBeen mSplashScreenAdvertisingModelResult;

    @BindView(R.id.iv_adfunction_image)
    ImageView ivAdvertising;
    @BindView(R.id.tv_adfunction_ignore)
    TextView tvFinish;

    /**
     * The extra key must match the one initAllData reads, and the ad is read back with
     * getSerializableExtra, so AdBeen has to travel as a Serializable. The caller's transition
     * becomes a fade.
     */
    public static void goActivity(Activity mContext, SplashScreenAdUtil.AdBeen splashScreenAdvertisingModelResult) {
        Intent intent = new Intent(mContext, SplashScreenFunctionAdvertisingActivity.class);
        intent.putExtra("splashScreenAdvertising", splashScreenAdvertisingModelResult);
        startGoActivity(mContext, intent);
        mContext.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.splashscreen_ad_function_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view exists, so both window calls
        // come before super.onCreate, which may inflate the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        // The same null_anim is used for enter and exit, replacing the default transition for this
        // launch.
        overridePendingTransition(R.anim.null_anim, R.anim.null_anim);
    }

    @Override
    public boolean setWindowSystemBar() {
        return false;
    }

    @Override
    public void findViewByIds() {
    }

    @Override
    public void initAllData() {
        mSplashScreenAdvertisingModelResult = (SplashScreenAdUtil.AdBeen) getIntent().getSerializableExtra("splashScreenAdvertising");
        if (mSplashScreenAdvertisingModelResult != null) {
            ImageLoader imageLoaderUtil = ImageLoaderUtil.getInstance();
            // loadImageSync blocks the calling thread until the image is fetched and decoded, and
            // returns null when that fails.
            Bitmap bitmap = imageLoaderUtil.loadImageSync(mSplashScreenAdvertisingModelResult.image_url);
            if (bitmap != null) {
                ivAdvertising.setImageBitmap(bitmap);

                // The countdown starts only once there is an image to show.
                initFinishTimer();

                //曝光banner广告
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("开机屏")
                        .action("曝光banner广告")
                        .actionParam("id", mSplashScreenAdvertisingModelResult.id)
                        .actionParam("location","功能")
                        .build());
            } else {
                // If the image fails, the screen closes right away with no countdown and no
                // exposure event.
                adFinish();
            }

        }
    }

    void initFinishTimer() {
        // interval emits 0, 1, 2, 3 one second apart; take(4) stops after the fourth, and 3 - tick
        // maps these to 3, 2, 1, 0. The first label appears after one second, and onCompleted
        // fires about four seconds after the start.
        subscriptions.add(Observable.interval(1, TimeUnit.SECONDS).take(4).map(new Func1<Long, Long>() {
            @Override
            public Long call(Long tick) {
                return 3L - tick;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onCompleted() {
                XLogUtil.log().e("结束");
                // Fires right after the "0" tick, so the screen closes without waiting for the
                // skip tap.
                adFinish();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long secondsLeft) {
                XLogUtil.log().e("倒计时：：："+secondsLeft);
                // A tick of 2, for example, reads "跳过 2s".
                tvFinish.setText("跳过 " + secondsLeft + "s");
            }
        }));
    }

    /**
     * Shared by three paths: the end of the countdown, the skip tap and a failed image load. The
     * fade is applied to the close transition.
     */
    private void adFinish() {
        finish();
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    @Override
    public void initListener() {
        // Routing to app_route does not close this screen; the countdown keeps running and closes
        // it later.
        ivAdvertising.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mSplashScreenAdvertisingModelResult != null) {
                    RouteProxy.goActivity(mActivity, mSplashScreenAdvertisingModelResult.app_route);

                    //点击功能广告
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("功能广告页")
                            .action("点击功能广告")
                            .actionParam("banner_id", mSplashScreenAdvertisingModelResult.id)
                            .build());
                    //点击开屏页广告
                    EventStatisticsUtil.onEvent("clickAdOnSplashscreenPage", "type", "功能", "ad_id", mSplashScreenAdvertisingModelResult.id);
                }
            }
        });
        // Skipping logs its own event and closes at once, without waiting for the countdown.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A Back press is consumed by returning true, so the user cannot leave the ad that way.
        // Every other key goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * Stays true until the app-start end has been reported, so the report is sent only once.
     */
    private boolean trackStart = true;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus && trackStart) {
            TrackAppStartHelp.end("splash_function_ad", "on_window_force_change");
        }

        // Only a focus gain clears the flag, so a first loss of focus leaves the report to a later
        // focus gain or onStop.
        if (hasFocus) {
            trackStart = false;
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (trackStart) {
            // A fallback for when the screen stops before ever gaining window focus.
            TrackAppStartHelp.end("splash_function_ad", "on_stop");
            trackStart = false;
        }
    }
}
