/*
 * Holds an order's status text, tip and a countdown deadline given in epoch seconds.
 */
package com.cytevan.mall.model;

import com.cytevan.core.support.utils.XTextUtil;

public class OrderStatusBean {
    private long timeOut;    //倒计时长
    private String statusText, statusTip;

    public OrderStatusBean(String statusText, String statusTip, long timeOut) {
        this.statusText = statusText;
        this.statusTip = statusTip;
        this.timeOut = timeOut;
    }

    public long getTimeOut() {
        return timeOut;
    }

    /**
     * Seconds left until timeOut, taken from the current time in milliseconds divided by 1000;
     * e.g. timeOut 1000 and current time 940000 ms gives 60. It goes negative once the deadline
     * passes.
     */
    public long getDistanceTime() {
        return timeOut - System.currentTimeMillis() / 1000;
    }

    public String getStatusText() {
        return XTextUtil.isEmpty(statusText, "");
    }

    public String getStatusTip() {
        return XTextUtil.isEmpty(statusTip, "");
    }
}
