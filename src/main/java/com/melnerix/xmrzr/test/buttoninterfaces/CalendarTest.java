/*
 * Test button that, on each click, deletes the calendar event with id "999", logs whether it
 * exists, writes it again with the current startTime and logs the check once more.
 */
package com.melnerix.xmrzr.test.buttoninterfaces;

import android.app.Activity;
import android.view.View;

import com.melnerix.xmrzr.test.TestButtonInterface;
import com.cytevan.core.business_center.utils.CalendarUtil;
import com.cytevan.core.support.utils.XLogUtil;

public class CalendarTest implements TestButtonInterface {

    @Override
    public String title() {
        return "消息提醒";
    }

    /**
     * Grows by 100 after every click, so successive writes use 1502443855, then 1502443955, and so
     * on.
     */
    long startTime = 1502443855;

    @Override
    public void onClick(Activity activity, View view) {
        CalendarUtil.getInstance().delete(activity, "999");
        XLogUtil.log().e(CalendarUtil.getInstance().hasEvent(activity, "999"));
        CalendarUtil.getInstance().write(activity, "999", new CalendarUtil.CalendarBeen("上课啦", "上课啦了", startTime));
        XLogUtil.log().e(CalendarUtil.getInstance().hasEvent(activity, "999"));

        startTime+= 100;
    }
}
