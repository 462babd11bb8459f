/*
 * Drives a horizontal progress bar from a java.util.Timer whose ticks are passed to a Handler, so
 * progress changes happen on the thread that created the view. Each tick adds one step, and the
 * tick period changes with the count; without finish() the bar stops at 95. finish() speeds up the
 * ticks until the count reaches 100, then the bar fades out and resets. restart() shows the bar,
 * zeroes the state and starts ticking again.
 */
package com.cytevan.core.support.widgets;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.cytevan.core.support.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 时间定时处理进度条
 */
public class MyProgressBar  extends ProgressBar {

    private int max = 100;		//进度条的最大值
    /**
     * Number of steps taken in this run; it matches progress because each step adds one to both.
     */
    private int counter = 0;
    private int afterprogress = 0;
    private int subtractionprogress = 0;

    boolean finish = false;
    /**
     * Base tick period in milliseconds; the Handler's time(time / 2) and similar calls read this
     * field, so the base never changes.
     */
    private int time = 26;   //默认处理的进度动画时间
    /**
     * Java计时器
     */
    private Timer timer;
    private TimerTask currentTask;

    public MyProgressBar(Context context) {
        super(context);
        init(context);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        //使用setProgressDrawable(Drawable d)来设置进度条的样式
        setProgressDrawable(context.getResources().getDrawable(R.drawable.myprogress_horizontal));
        setMax(max);			//设置进度条的最大值
    }

    /**
     * 添加定时器,设置刷新时间
     */
    private  void time(int time){
        if (timer != null) timer.cancel();
        timer = new Timer();
        currentTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                // The Timer thread cannot touch the view, so it only sends an empty message and
                // the Handler does the update.
                handler.sendMessage(message);
            }
        };
        timer.schedule(currentTask, time, time);
    }
    /**
     * Handler通知进行改变进度条的样式
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (finish) {
                inProgressBy();
            } else if (counter < 95) {
                inProgressBy();
                // Reschedules the timer on each tick inside a band: counts 31 to 64 tick every 13
                // ms, 66 to 79 every 78 ms, and 81 to 94 every 26 ms. Counts 65 and 80 keep the
                // previous period.
                if (counter > 30 && counter < 65) {
                    time(time / 2);
                } else if (counter > 65 && counter < 80) {
                    time(time * 3);
                } else if (counter > 80) {
                    time(time);
                }
            } else {
                // At 95 or above without finish() the bar holds its value, and the timer keeps
                // ticking.
                incrementProgressBy(0);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 通知进行自增长
     */
    private void inProgressBy(){
        incrementProgressBy(1);
        counter++;
        // At 100 the bar fades out over 200 ms, then resets, stops the timer, hides and is made
        // opaque again for the next run.
        if (counter == 100) {
            ObjectAnimator dismiss = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
            dismiss.setDuration(200);
            dismiss.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    setProgress(0);
                    counter = 0;
                    timer.cancel();
                    setVisibility(View.INVISIBLE);
                    setAlpha(1f);
                    subtractionprogress = 0;
                    afterprogress = 0;
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            dismiss.start();
        }
    }
    public void onDestroy(){
        if (timer != null) timer.cancel();
        if (currentTask != null) currentTask.cancel();
    }

    /**
     * 完成进度请调用该方法
     */
    public void finish(){
        finish = true;
        // Ticks every 8 ms (26 / 3) from here, and every tick adds a step regardless of the count.
        time(time/3);
    }

    /**
     * 初始化处理进度条
     */
    public void initMyProgress(){
        finish = false;
        setProgress(0);
        counter = 0;
        subtractionprogress = 0;
        afterprogress = 0;
    }

    /**
     * 重新开始进度条
     */
    public void restart(){
        setVisibility(View.VISIBLE);
        initMyProgress();
        time(time);
    }
}
