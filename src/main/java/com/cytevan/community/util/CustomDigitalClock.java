/*
 * Shows a countdown to a set end time in six digit TextViews and a title, all held in a layout
 * this view inflates for itself and hands out through getView. Call setEndTime before the view is
 * attached, because onAttachedToWindow runs the first tick at once. Each tick turns the time left
 * into whole seconds and splits them into hours (with days folded in), minutes and seconds. It
 * calls the ClockListener when five minutes remain and when zero is reached, then schedules the
 * next tick on the next whole second. Detaching sets mTickerStopped, and the next tick then
 * returns without rescheduling.
 */
package com.cytevan.community.util;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DigitalClock;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.utils.WeakHandler;

import java.util.Calendar;

/**
 * 倒计时器
 */
public class CustomDigitalClock extends DigitalClock {
    private static final String TWELVE_HOUR_FORMAT = "h:mm aa";

    /**
     * 24小时制
     */
    private static final String TWENTY_FOUR_HOUR_FORMAT = "k:mm";
    /**
     * Static, so every instance writes here; it holds the whole seconds left from whichever tick
     * ran last.
     */
    public static long distanceTime;
    Calendar mCalendar;
    private Runnable mTicker;
    private WeakHandler mHandler;

    /**
     * Checked at the start of every tick; once true the runnable returns without posting itself
     * again, so the loop ends.
     */
    private boolean mTickerStopped;
    private SettingsObserver mSettingsObserver;
    /**
     * Epoch milliseconds compared with System.currentTimeMillis; left at 0, the first tick sees a
     * negative gap and shows zeros.
     */
    private long endTime;
    TextView rl3,rl4,rl2,rl1,tv1;
    TextView title,tv2;
    private View head;

    public CustomDigitalClock(Context context) {
        super(context);
        // Inflated with no parent, so the digits appear only where the caller adds the view from
        // getView.
        head = LayoutInflater.from(context).inflate(R.layout.view_tutorial_adapter,null);
        findId();
        initClock(context);
    }

    public  View getView(){
        return  head;
    }
    public CustomDigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        head = LayoutInflater.from(context).inflate(R.layout.view_tutorial_adapter,null);
        findId();
        initClock(context);
    }

    /**
     * 查找倒计时各位数字的控件
     */
    private void findId() {
        tv2 = (TextView) head.findViewById(R.id.tv2);
        rl4 = (TextView) head.findViewById(R.id.rl4);
        rl1 = (TextView) head.findViewById(R.id.rl1);
        rl2 = (TextView) head.findViewById(R.id.rl2);
        tv1 = (TextView) head.findViewById(R.id.tv1);
        rl3 = (TextView) head.findViewById(R.id.rl3);
        title = (TextView) head.findViewById(R.id.textView3);
    }

    private void initClock(Context context) {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        mSettingsObserver = new SettingsObserver();
        setFormat();
    }

    @Override
    public void onAttachedToWindow() {
        mTickerStopped = false;
        super.onAttachedToWindow();
        getContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, mSettingsObserver);
        mHandler = new WeakHandler();

        mTicker = new Runnable() {
            public void run() {
                // Each attach builds a new runnable; an older one still queued sees that mTicker
                // has changed and stops, so two loops never run together.
                if (mTickerStopped || mTicker != this) return;
                long nowTime = System.currentTimeMillis();
                // Fires only on a tick whose whole second is exactly 300 before the end, e.g.
                // endTime 1,000,300,000 ms fires at the tick in second 1,000,000; a skipped second
                // means no call.
                if (nowTime/1000 == endTime/1000 - 300) {
                    if (mClockListener != null) {
                        mClockListener.remainFiveMinutes();
                    }
                }
                distanceTime = endTime - nowTime;
                // Integer division truncates toward zero, so any gap from -999 to 999 ms gives 0
                // and takes the timeEnd branch; later ticks give negatives, which show zeros
                // without calling timeEnd.
                distanceTime = distanceTime / 1000;
                if (distanceTime == 0) {
                    setClock("0", "0", "0", "0", "0", "0");
                    title.setText("倒计时结束，系统处理中...");
                    if(mClockListener != null) {
                        mClockListener.timeEnd();
                    }
                    // Unregisters the observer and sets the stop flag; the tick posted below then
                    // returns at the flag check.
                    onDetachedFromWindow();
                } else if (distanceTime < 0) {
                    setClock("0", "0", "0", "0", "0", "0");
                    title.setText("倒计时结束，系统处理中...");
                    onDetachedFromWindow();
                } else {
                    dealTime(distanceTime);
                }
                invalidate();

                long now = SystemClock.uptimeMillis();
                // Rounds up to the next full second of uptime, e.g. 12,345 gives 13,000 and 13,000
                // gives 14,000, so the delay is never zero.
                long next = now + (1000 - now % 1000);
                mHandler.postAtTime(mTicker, next);
            }
        };
        mTicker.run();
    }

    public void dealTime(long distanceTime) {
        // Worked example: 90,061 s gives day 1, hour 1, minute 1, second 1; hour becomes 25, shown
        // as 2,5 : 0,1 : 0,1.
        long day = distanceTime / (60 * 60 * 24);
        long hour = (distanceTime % (60 * 60 * 24)) / 3600;
        long minute = ((distanceTime % (60 * 60 * 24)) % 3600) / 60;
        long second = ((distanceTime % (60 * 60 * 24)) % 3600) % 60;
        hour = hour + day * 24;
        String hourText = timeStrFormat(String.valueOf(hour));
        String minuteText = timeStrFormat(String.valueOf(minute));
        String secondText = timeStrFormat(String.valueOf(second));
        String hourTens = hourText.substring(0, 1);
        String hourUnits = hourText.substring(1, 2);
        String minuteTens = minuteText.substring(0, 1);
        String minuteUnits = minuteText.substring(1, 2);
        String secondTens = secondText.substring(0, 1);
        String secondUnits = secondText.substring(1, 2);
        setClock(hourTens, hourUnits, minuteTens, minuteUnits, secondTens, secondUnits);
    }


    /**
     * tv1 and rl3 take the hour digits, rl2 and rl1 the minute digits, rl4 and tv2 the second
     * digits.
     */
    private void setClock(String hourTens, String hourUnits, String minuteTens, String minuteUnits, String secondTens, String secondUnits) {
        tv1.setText(hourTens);
        rl3.setText(hourUnits);
        rl2.setText(minuteTens);
        rl1.setText(minuteUnits);
        rl4.setText(secondTens);
        tv2.setText(secondUnits);
    }

    /**
     * Prefixes "0" only to one-character input, so "7" becomes "07" and longer strings pass
     * through unchanged.
     */
    private static String timeStrFormat(String str) {
        switch (str.length()) {
            case 1:
                str = "0" + str;
                break;
        }
        return str;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in onAttachedToWindow.
        getContext().getContentResolver().unregisterContentObserver(mSettingsObserver);
        mTickerStopped = true;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Registered for all of Settings.System and its descendants; its Handler uses the looper of
     * the thread that built the view.
     */
    private class SettingsObserver extends ContentObserver {
        public SettingsObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            setFormat();
        }
    }

    private boolean get24HourMode() {
        return DateFormat.is24HourFormat(getContext());
    }

    private void setFormat() {
        if (get24HourMode()) {
        }
    }

    private ClockListener mClockListener;

    public void setClockListener(ClockListener clockListener) {
        mClockListener = clockListener;
    }

    public interface ClockListener{
        void timeEnd();
        void remainFiveMinutes();
    }
}
