/*
 * Full-screen voice search: the user holds the speech button to record, and the recognized text is
 * shown briefly before the integrated search results open for it. Touch gestures on the button go
 * to the recognizer view as start, stop and cancel calls. Its callbacks in turn drive the wave
 * animation while listening, the loading animation while a result is awaited, and the tip texts.
 * mResultHandler holds the delayed hand-off to the results page so onDestroy can drop it, and
 * onResume and onPause record page enter and exit events under PAGE_NAME.
 */
package com.melnerix.xmrzr.search;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.base.BaseActivity;
import com.cytevan.core.business_center.content.enums.SearchType;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.SearchHistoryCacheHelper;
import com.cytevan.core.business_center.utils.speech_recognizer.SpeechRecognizerProtocol;
import com.cytevan.core.business_center.utils.speech_recognizer.view.DefaultSpeechRecognizerView;
import com.cytevan.core.business_center.utils.speech_recognizer.view.SpeechRecognizerButton;
import com.cytevan.core.business_center.utils.speech_recognizer.view.SpeechRecognizerGestureView;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class SpeechSearchActivity extends BaseActivity {
    public static final String TAG = "SpeechSearchActivity";

    /**
     * Page label passed to every UserTrackerModel built here, so enter, out and button events are
     * grouped under one page.
     */
    static String PAGE_NAME = "语音搜索页";

    @BindView(R.id.btn_speech_recognizer)
    SpeechRecognizerButton btnSpeechRecognizer;
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.tv_action_tips)
    TextView tvActionTips;
    @BindView(R.id.tv_speech_result)
    TextView tvSpeechResult;
    @BindView(R.id.speech_loading_tips)
    TextView tvLoadingTips;
    @BindView(R.id.speech_loading_anim)
    ImageView ivLoading;
    @BindView(R.id.anim_wave)
    ImageView ivWave;
    @BindView(R.id.speech_content_tips1)
    TextView tvSpeechContentTips1;
    @BindView(R.id.speech_content_tips2)
    TextView tvSpeechContentTips2;
    /**
     * Frame animation taken from ivLoading's drawable in findViewByIds. It is null until then, so
     * startLoadingAnim and stopLoadingAnim need that step done first.
     */
    private AnimationDrawable mLoadingAnim;
    /**
     * Receives the button's gesture events and calls back into the overrides built in initAllData.
     * It is null until initAllData runs, so gestures must not arrive earlier.
     */
    private SpeechRecognizerProtocol.View mRecognizerView;
    /**
     * Single handler for the delayed result hand-off, kept as a field so onDestroy can remove its
     * pending runnable.
     */
    private final Handler mResultHandler = new Handler();

    /**
     * Starts the page with no extras. No FLAG_ACTIVITY_NEW_TASK is added, so callers pass an
     * Activity context.
     */
    public static void goActivity(Context context) {
        Intent intent = new Intent(context, SpeechSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.speech_search_activity;
    }


    @Override
    public void findViewByIds() {
        // The cast requires the ImageView's drawable to be an AnimationDrawable; any other
        // drawable throws ClassCastException here.
        mLoadingAnim = (AnimationDrawable) ivLoading.getDrawable();
    }


    @Override
    public void initAllData() {

        // Remote config may override both tip texts. An empty value, which is also the fallback
        // when the key is absent, leaves the layout's own text in place.
        String title = OnlineConfigUtil.getParams(mActivity, "speech_reminder_title", "");
        String content = OnlineConfigUtil.getParams(mActivity, "speech_reminder_content", "");
        if (XTextUtil.isNotEmpty(title)) {
            tvSpeechContentTips1.setText(title);
        }

        if (XTextUtil.isNotEmpty(content)) {
            tvSpeechContentTips2.setText(content);
        }

        startItemsEnterAnim();

        mRecognizerView = new DefaultSpeechRecognizerView(this) {
            @Override
            public void onStartListening() {
                XLogUtil.log().i("===onStartListening");

                // Listening starts: the wave turns on, the previous result is cleared, and the
                // hold hint is hidden until a result, error or cancel restores it.
                super.onStartListening();
                startWaveAnim();
                tvSpeechResult.setText("");
                tvActionTips.setVisibility(View.GONE);
            }

            @Override
            public void onResultReturn(final String s) {
                XLogUtil.log().i("===onResultReturn s : " + s);

                super.onResultReturn(s);
                stopLoadingAnim();

                tvSpeechContentTips1.setVisibility(View.GONE);
                tvSpeechContentTips2.setVisibility(View.GONE);

                showResultWithAnim(s);
                // After 1300 ms the results page opens with the recognized text, this page's views
                // return to their idle state for the next attempt, and the keyword is saved to the
                // main search history. For example, a result arriving at time 0 slides in over 500
                // ms, stays visible another 800 ms, and then navigation happens.
                mResultHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        IntegratedSearchResultActivity.goActivity(SpeechSearchActivity.this, s);
                        tvSpeechContentTips1.setVisibility(View.VISIBLE);
                        tvSpeechContentTips2.setVisibility(View.VISIBLE);
                        tvSpeechResult.setText("");
                        tvActionTips.setVisibility(View.VISIBLE);
                        SearchHistoryCacheHelper.getInstance().putSearchKeywordToCache(SpeechSearchActivity.this, s, SearchType.Main);
                    }
                }, 1300);
            }

            @Override
            public void onStopListening() {
                XLogUtil.log().i("===onStopListening");

                super.onStopListening();

                // getListeningStatus is read after the base class handles the stop. When it is
                // true, the tips are hidden and the loading animation shows until onResultReturn
                // or onListeningError stops it. The wave stops in either case.
                if (mRecognizerView.getListeningStatus()) {
                    tvSpeechContentTips1.setVisibility(View.GONE);
                    tvSpeechContentTips2.setVisibility(View.GONE);
                    startLoadingAnim();
                }

                stopWaveAnim();
            }

            @Override
            public void onCancelListening() {
                XLogUtil.log().i("===onCancelListening");

                // Cancel restores the idle views without starting the loading animation, since no
                // result is awaited.
                super.onCancelListening();
                tvSpeechContentTips1.setVisibility(View.VISIBLE);
                tvSpeechContentTips2.setVisibility(View.VISIBLE);
                tvActionTips.setVisibility(View.VISIBLE);
                stopWaveAnim();
            }

            @Override
            public void onListeningError(String error) {
                XLogUtil.log().i("===onListeningError error : " + error);

                super.onListeningError(error);
                stopLoadingAnim();
                stopWaveAnim();
                // The error text replaces the result line for 1000 ms, and then the idle tips and
                // hint come back.
                tvSpeechResult.setText(error);
                tvSpeechContentTips1.setVisibility(View.GONE);
                tvSpeechContentTips2.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvSpeechContentTips1.setVisibility(View.VISIBLE);
                        tvSpeechContentTips2.setVisibility(View.VISIBLE);
                        tvSpeechResult.setText("");
                        tvActionTips.setVisibility(View.VISIBLE);
                    }
                }, 1000);
            }

            @Override
            public void notifyTouchCancelRangeChanged(boolean inCancelRange) {
                XLogUtil.log().i("===notifyTouchCancelRangeChanged isInsideCancelRange : " + inCancelRange);
                super.notifyTouchCancelRangeChanged(inCancelRange);

                // While the finger is inside the cancel range the wave is stopped, showing that
                // release will cancel; moving back out restarts it.
                if (inCancelRange) {
                    stopWaveAnim();
                } else {
                    startWaveAnim();
                }
            }
        };
    }

    @Override
    public void initListener() {

        ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent before closing the page.
                VdsAgent.onClick(this, v);
                finish();
            }
        });


        // Each gesture on the button maps to one recognizer call: down logs the click events and
        // starts listening, up stops, cancel cancels, and range changes are forwarded for the wave
        // toggling above.
        btnSpeechRecognizer.setOnSpeechRecognizerGestureListener(new SpeechRecognizerGestureView.OnSpeechRecognizerGestureListener() {
            @Override
            public void onActionDown() {
                EventStatisticsUtil.onUMEvent("clickSpeechButtonOnSpeechSearchPage");
                UserTrackerModel track = new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击语音搜索")
                        .build();
                EventStatisticsUtil.onPageHit(track);
                mRecognizerView.notifyStartListening();
            }

            @Override
            public void onActionUp() {
                mRecognizerView.notifyStopListening();
            }

            @Override
            public void onActionCancel() {
                mRecognizerView.notifyCancelListening();
            }

            @Override
            public void onTouchCancelRangeChanged(boolean inCancelRange) {
                mRecognizerView.notifyTouchCancelRangeChanged(inCancelRange);
            }
        });
    }


    /**
     * Alpha is zeroed before the text is set so the new result never shows at full opacity before
     * the fade. Both animators run together for 500 ms: the text fades in while rising from 250
     * pixels below its place, and the overshoot interpolator carries it briefly past its rest
     * position before it settles.
     */
    private void showResultWithAnim(String s) {
        tvSpeechResult.setAlpha(0);
        tvSpeechResult.setText(s);

        ObjectAnimator anim = ObjectAnimator.ofFloat(tvSpeechResult, "alpha", 0f, 1f);
        anim.setInterpolator(new OvershootInterpolator());
        anim.setDuration(500);

        ObjectAnimator translateAnim = ObjectAnimator.ofFloat(tvSpeechResult, "translationY", 250f, 0f);
        translateAnim.setInterpolator(new OvershootInterpolator());
        translateAnim.setDuration(500);

        anim.start();
        translateAnim.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopLoadingAnim();
        // Removes the pending result hand-off, so the results page is not opened and history is
        // not written after this page is destroyed.
        mResultHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Both content tips fade in over 1400 ms while sliding in from 600 pixels to the right over
     * 1000 ms, so they reach their place before becoming fully opaque. The action hint then bobs
     * down 20 pixels and back in a 1000 ms cycle, starting after a 1000 ms delay and repeating
     * without end (repeat count -1).
     */
    private void startItemsEnterAnim() {
        tvSpeechContentTips1.setAlpha(0f);
        ObjectAnimator hintAlpha = ObjectAnimator.ofFloat(tvSpeechContentTips1, "alpha", 0f, 1f);
        hintAlpha.setDuration(1400);

        ObjectAnimator hintTranslate = ObjectAnimator.ofFloat(tvSpeechContentTips1, "translationX", 600f, 0f);
        hintTranslate.setDuration(1000);

        tvSpeechContentTips2.setAlpha(0f);
        ObjectAnimator contextAlpha = ObjectAnimator.ofFloat(tvSpeechContentTips2, "alpha", 0f, 1f);
        contextAlpha.setDuration(1400);

        ObjectAnimator contextTranslate = ObjectAnimator.ofFloat(tvSpeechContentTips2, "translationX", 600f, 0f);
        contextTranslate.setDuration(1000);

        float distance = 20f;
        // The repeated distance value holds the hint at its lowest point for a stretch of each
        // cycle before it returns.
        ObjectAnimator tipsAnim = ObjectAnimator.ofFloat(tvActionTips, "translationY",
                0f, distance, distance, 0f);
        tipsAnim.setInterpolator(new FastOutSlowInInterpolator());
        tipsAnim.setRepeatCount(-1);
        tipsAnim.setDuration(1000);
        tipsAnim.setStartDelay(1000);

        hintAlpha.start();
        hintTranslate.start();
        contextAlpha.start();
        contextTranslate.start();
        tipsAnim.start();
    }

    /**
     * Start and stop both check isRunning first, so repeated calls are harmless and visibility
     * changes only when the animation state actually changes.
     */
    private void startLoadingAnim() {
        if (!mLoadingAnim.isRunning()) {
            tvLoadingTips.setVisibility(View.VISIBLE);
            ivLoading.setVisibility(View.VISIBLE);
            mLoadingAnim.start();
        }
    }

    private void stopLoadingAnim() {
        if (mLoadingAnim.isRunning()) {
            tvLoadingTips.setVisibility(View.GONE);
            ivLoading.setVisibility(View.GONE);
            mLoadingAnim.stop();
        }
    }

    private void startWaveAnim() {
        // The wave drawable is read on each call and must be an AnimationDrawable, or the cast
        // throws.
        AnimationDrawable anim = (AnimationDrawable) ivWave.getDrawable();
        if (!anim.isRunning()) {
            ivWave.setVisibility(View.VISIBLE);
            anim.start();
        }
    }

    private void stopWaveAnim() {
        AnimationDrawable anim = (AnimationDrawable) ivWave.getDrawable();
        if (anim.isRunning()) {
            ivWave.setVisibility(View.GONE);
            anim.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enter and out events are sent in onResume and onPause, so each visit, including a return
        // from the results page, logs one matched pair.
        UserTrackerModel pv = new UserTrackerModel.Builder(PAGE_NAME)
                .action("enter")
                .build();
        EventStatisticsUtil.onPageHit(pv);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UserTrackerModel out = new UserTrackerModel.Builder(PAGE_NAME)
                .action("out")
                .build();
        EventStatisticsUtil.onPageHit(out);
    }

}
