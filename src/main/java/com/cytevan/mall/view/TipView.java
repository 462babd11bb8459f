/*
 * Shows a tappable tip banner that slides up, stays for five seconds, then slides down and
 * disappears. `show` fills in text and image and runs the upward animation. When that animation
 * ends it pins a bottom margin and posts a delayed message to `timerHandle`, whose handler calls
 * `hide`. A tap cancels any pending hide, hides the view at once and, when a model is set, logs an
 * event and opens the model's route.
 */
package com.cytevan.mall.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.TipModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.mall.R;

public class TipView extends RelativeLayout implements View.OnClickListener {
    /**
     * Bound to the looper of the thread that builds the view, so `hide` runs on that thread.
     */
    HideHandler timerHandle = new HideHandler();

    public TipView(Context context) {
        super(context);
        initView(context);
    }

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    TipModel tipModel;
    ImageView iv;
    TextView tv;

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.tip_view_layout, this, true);
        iv = (ImageView) findViewById(R.id.iv_tip);
        tv = (TextView) findViewById(R.id.tv_tip);

        // The whole banner is the click target, and the view is its own listener.
        setOnClickListener(this);

    }

    /**
     * A null model is ignored, leaving the current state as it is.
     */
    public void show(TipModel tipModel) {
        XLogUtil.log().d("tip_showBottomTipView_show");
        if (tipModel != null) {
            this.tipModel = tipModel;
            // Clears any hide still pending from an earlier tip, so a new tip gets its full five
            // seconds.
            timerHandle.removeCallbacksAndMessages(null);
            setVisibility(View.VISIBLE);
            setEnabled(true);
            setClickable(true);
            tv.setText(this.tipModel.getTitle());
            // Expects the model's image chain to be present, since each getter result is used
            // without a check.
            ImageLoaderUtil.getInstance().displayImage(tipModel.getImage().getM().getUrl(), iv);

            // Moves the view up by the dp80 dimension without fill-after, so the offset is dropped
            // when the animation ends.
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -XResourcesUtil.getDimensionPixelSize(R.dimen.dp80));
            //匀速
            animation.setInterpolator(new LinearInterpolator());
            animation.setDuration(1000);
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clearing the animation and setting the dp20 bottom margin together decide
                    // where the banner rests after it slides up.
                    clearAnimation();
                    LayoutParams layoutParams = (LayoutParams) getLayoutParams();
                    layoutParams.bottomMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp20);
                    setLayoutParams(layoutParams);
                    // Any message wakes `HideHandler`. The 5000 ms delay is how long the tip stays
                    // visible.
                    timerHandle.sendEmptyMessageDelayed(0, 5000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            startAnimation(animation);
        }


    }

    private void hide() {
        // Stops any running animation before sliding the view down by the same dp80 distance.
        clearAnimation();
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, +XResourcesUtil.getDimensionPixelSize(R.dimen.dp80));
        //匀速
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1000);
        //保持动画结束效果
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                TipView.this.setVisibility(View.GONE);
                setEnabled(false);
                setClickable(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(animation);
    }

    /**
     * Ignores the message contents; every message it gets triggers `hide`.
     */
    class HideHandler extends Handler {

        public HideHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TipView.this.hide();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Cancels both the running animation and the pending hide so neither acts on the view
        // after it is gone.
        clearAnimation();
        timerHandle.removeCallbacksAndMessages(null);
        this.setVisibility(GONE);
        if(tipModel!=null){
            EventStatisticsUtil.onUMEvent("clickUnpaidTipOnMallTab");
            // Casts the view's context to `Activity`, so the view must be inflated with an
            // activity context.
            RouteProxy.goActivity((Activity) getContext(),tipModel.getApp_route());
        }
    }
}
