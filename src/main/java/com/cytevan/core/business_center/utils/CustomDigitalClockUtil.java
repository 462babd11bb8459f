/*
 * A countdown driven by a Runnable that reposts itself on a WeakHandler every 100 ms. Each tick
 * splits the remaining milliseconds into day, hours, minutes, second and tenths, passes them to
 * the listener and subtracts 100. setEndTime (epoch seconds) or setDistanceTime (ms) sets the
 * remaining time before onStart. onStop ends the chain by clearing tickRunnable, which lets
 * onStart build a fresh one later.
 */
package com.cytevan.core.business_center.utils;

import android.os.SystemClock;

import com.cytevan.core.support.utils.XTextUtil;

import java.util.HashMap;
import java.util.Map;

public class CustomDigitalClockUtil {

    private WeakHandler handler;
    private OnCustomClockListener listener;
    /**
     * Remaining milliseconds, decremented by exactly 100 per tick whatever time has really passed.
     */
    public long distanceTime;
    private Runnable tickRunnable;
    private boolean stopped;
    private Map<String,Long> timeMap = new HashMap<>();
    private boolean running = false;

    public void onStart(){
        // Starts only when no chain exists; onStop nulls tickRunnable so a restart is allowed.
        if(!isRunning() && tickRunnable == null){
            if(stopped){
                stopped = false;
                handler = null;
            }
            this.handler = new WeakHandler();
            this.tickRunnable = new Runnable() {
                public void run() {
                    // A tick still posted from an older chain sees the stopped flag or a replaced
                    // tickRunnable and exits, so only one chain ticks.
                    if(stopped || tickRunnable != this) {
                        return;
                    }
                    // Exactly zero fires timeEnd, stops and still emits an all-zero time. A
                    // negative value ends with no final update, so starting at 250 shows 250, 150
                    // and 50, then -50 fires timeEnd without a zero display.
                    if (distanceTime == 0) {
                        if (listener!=null){
                            listener.timeEnd();
                        }
                        onStop();
                        updateTime(distanceTime);

                    } else if (distanceTime < 0) {
                        if (listener!=null){
                            listener.timeEnd();
                        }
                        onStop();

                    } else {
                        running = true;
                        updateTime(distanceTime);
                    }
                    long next = SystemClock.uptimeMillis() + 100;
                    distanceTime = distanceTime - 100;
                    // After onStop in this tick, tickRunnable is null, so nothing is reposted.
                    if (tickRunnable != null){
                        handler.postAtTime(tickRunnable,next);
                    }

                }
            };
            // The first tick runs synchronously inside onStart.
            tickRunnable.run();
        }
    }

    public boolean isRunning(){
        return running;
    }

    /**
     * Pads to two digits: "7" becomes "07", null or empty gives "00", and longer strings are
     * unchanged.
     */
    public static String timeStrFormat(String timeStr){
        if(XTextUtil.isEmpty(timeStr)){
            timeStr = "00";
        }else {
            switch (timeStr.length()) {
                case 1:
                    timeStr = "0" + timeStr;
                    break;
                default:
                    break;
            }
        }
        return timeStr;
    }

    public void setEndTime(long endTime) {
        // A past end time gives a negative distance, which ends the countdown on the first tick.
        this.distanceTime = endTime * 1000 - System.currentTimeMillis();
    }

    public void setDistanceTime(long endTime){
        this.distanceTime = endTime;
    }

    private void updateTime(long distanceTime) {
        // The same map instance is cleared and refilled each tick, so a listener that keeps a
        // reference sees it change.
        timeMap.clear();
        // For example, 90061500 ms gives seconds 90061, day 1, hour 1+24=25, minute 1, second 1
        // and mills 5; hours include the full days.
        long mills = (distanceTime % 1000)/100;
        long seconds = distanceTime / 1000;
        long day = seconds / (24 * 3600);
        long hour = (seconds % (24 * 3600)) / 3600 + day * 24;
        long minute = seconds % (24 * 3600) % 3600 / 60;
        long second = seconds % (24 * 3600) % 3600 % 60;
        timeMap.put("mills",mills);
        timeMap.put("day",day);
        timeMap.put("hours",hour);
        timeMap.put("minutes",minute);
        timeMap.put("second",second);
        if (listener != null) {
            listener.getTime(timeMap);
        }
    }

    public void setOnCustomClockListener(OnCustomClockListener clockListener) {
        this.listener = clockListener;
    }

    /**
     * An already posted tick exits through the stale check in run().
     */
    public void onStop() {
        stopped = true;
        running = false;
        tickRunnable = null;
    }

    public void onDestroy(){
        onStop();
        this.listener = null;
        if (tickRunnable != null) {
            tickRunnable = null;
        }
    }

    public interface OnCustomClockListener {
        void getTime(Map<String,Long> timeMap);
        void timeEnd();
    }

}
