/*
 * Checks the relative labels that TimeUtil.getTimeString gives to epoch-second times, tier by
 * tier, from "a moment ago" to yesterday and today with a clock time. The default zone is moved so
 * that local time is near noon, which keeps 25 hours ago on yesterday and 3 hours ahead on today.
 * The original zone is restored in finally.
 */
package com.cytevan.core.business_center.utils;

import android.app.Application;

import com.cytevan.core.support.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeUtilTest {

    /** The feeds' time labels, in a zone where it is now about noon so that the day tiers hold. */
    @Test
    public void labelsFeedTimesByHowLongAgo() {
        TimeZone original = TimeZone.getDefault();
        // The clock text comes from a formatter that XTimeUtil makes once, in the zone of that moment.
        TimeUtil.getTimeString(0);
        try {
            int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
            // For example, at 08 UTC the offset is 12 - 8 = 4, which gives GMT+04:00 and a local
            // hour of 12; the offsets run from +12 to -11.
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - utcHour)));
            long now = System.currentTimeMillis() / 1000;
            SimpleDateFormat hourMinute = new SimpleDateFormat("HH:mm");
            hourMinute.setTimeZone(original);

            Application app = RuntimeEnvironment.getApplication();
            // 30 seconds ago falls in the "a moment ago" tier.
            assertEquals(app.getString(R.string.a_moment_ago), TimeUtil.getTimeString(now - 30));
            // 150 seconds is 2 whole minutes, since the extra 30 seconds are dropped.
            assertEquals("2" + app.getString(R.string.minute_ago), TimeUtil.getTimeString(now - 150));
            assertEquals("3" + app.getString(R.string.hour_ago), TimeUtil.getTimeString(now - 3 * 3600 - 10));
            assertEquals(app.getString(R.string.yesterday) + hourMinute.format(new Date((now - 25 * 3600) * 1000)),
                    TimeUtil.getTimeString(now - 25 * 3600));
            // A time 3 hours ahead is still today when it is noon now, so it reads as today plus
            // its clock time.
            assertEquals(app.getString(R.string.today) + hourMinute.format(new Date((now + 3 * 3600) * 1000)),
                    TimeUtil.getTimeString(now + 3 * 3600));
        } finally {
            // Restores the zone, because the default zone is global state in the JVM and later
            // tests would otherwise run in the shifted one.
            TimeZone.setDefault(original);
        }
    }
}
