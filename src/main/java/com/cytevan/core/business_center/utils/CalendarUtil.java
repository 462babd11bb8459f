/*
 * Writes reminder events into the system calendar through the calendar ContentProvider, and
 * remembers per-uuid write state in a HashMap persisted through CacheManager. write() takes the
 * first calendar found and inserts the event under the given id, or updates it when the insert
 * returns null. It then attaches one alert reminder and records true. delete() removes the event
 * row and records false, while hasEvent answers from the cached map alone.
 */
package com.cytevan.core.business_center.utils;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.cytevan.core.business_center.manager.CacheManager;

import java.util.HashMap;
import java.util.TimeZone;

public class CalendarUtil {

    /**
     * Events table; callers' uuid is used as the event _id in this table.
     */
    private static String eventsUri = "content://com.android.calendar/events";


    public static final class CalendarBeen {
        public String title = "";
        public String desc = "";
        /**
         * Default reminder lead time of 3 minutes, written as the reminder's minutes column.
         */
        public int remindersMinutes = 3;
        /**
         * In seconds; write() multiplies by 1000, so 1000 becomes 1,000,000 ms for dtstart and
         * dtend.
         */
        public long timestamp;

        public CalendarBeen(String title, String desc, long timestamp) {
            this.title = title;
            this.desc = desc;
            this.timestamp = timestamp;
        }

        public void setRemindersMinutes(int remindersMinutes) {
            this.remindersMinutes = remindersMinutes;
        }

    }

    /**
     * Key under which the uuid-to-Boolean map is persisted.
     */
    static final String cacheKey = "CALENDARSKEY";
    HashMap<String, Boolean> cache;

    /**
     * An empty in-memory map is reloaded from CacheManager, so the singleton picks up state saved
     * earlier. It falls back to a new map when nothing is stored.
     */
    void ensureCache(Context activity) {
        if (cache == null || cache.isEmpty()) {
            cache = (HashMap<String, Boolean>) CacheManager.get(activity).getAsObject(cacheKey);
        }
        if (cache == null) {
            cache = new HashMap<>();
        }
    }

    boolean isEventSaved(Context activity, String uuid) {
        ensureCache(activity);
        // containsKey guards the unboxing; a uuid never written gives false.
        return cache.containsKey(uuid) && cache.get(uuid);
    }

    void saveEventState(Context activity, String uuid, boolean result) {
        ensureCache(activity);
        cache.put(uuid, result);
        // The whole map is written back on every change, keeping the memory and persisted copies
        // in step.
        CacheManager.get(activity).put(cacheKey, cache);
    }

    private static class InstanceHolder {
        private static CalendarUtil instance = new CalendarUtil();
    }

    private CalendarUtil() {
    }

    public static CalendarUtil getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Inserts a local calendar as a sync adapter, with matching account name and type query
     * parameters, because the Calendars table needs that form for writes.
     */
    @TargetApi(android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void insertDefaultCalendar(Context activity) {
        TimeZone tz = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, "default");
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, "default");
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.exchange");
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "default");
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, -9206951);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, tz.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, "default");
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "default")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.exchange")
                .build();

        activity.getContentResolver().insert(calendarUri, value);
    }

    public void delete(Context activity, String uuid) {
        activity.getContentResolver().delete(Uri.parse(eventsUri), "_id=" + uuid, null);
        // Records false instead of removing the key, so hasEvent returns false afterwards.
        saveEventState(activity, uuid, false);
    }

    public boolean hasEvent(Context activity, String uuid) {
        // Does not query the provider, so an event removed in the calendar app still reports true.
        return isEventSaved(activity, uuid);
    }

    public boolean write(Context activity, String uuid, CalendarBeen calendarBeen) {
        if (calendarBeen == null) {
            return false;
        }
        String calId;
        Cursor userCursor = null;
        try {
            // Queries all calendars with no selection and uses the first row's _id; an empty
            // result returns false without writing.
            userCursor = activity.getContentResolver().query(Uri.parse("content://com.android.calendar/calendars"), null, null, null, null);
            if (userCursor.getCount() > 0) {
                userCursor.moveToFirst();
                calId = userCursor.getString(userCursor.getColumnIndex(CalendarContract.Calendars._ID));
            } else {
                System.out.println("没有账户，请先添加账户");
                return false;
            }
        } catch (Exception e) {
            // Any exception from the query returns false, including the one thrown for a null
            // cursor.
            return false;
        } finally {
            if (userCursor != null) {
                userCursor.close();
            }
            userCursor = null;
        }

        ContentValues event = new ContentValues();
        event.put("title", calendarBeen.title);
        event.put("description", calendarBeen.desc);
        event.put("calendar_id", calId);
        System.out.println("calId: " + calId);
        // dtend equals dtstart, so the event has zero length.
        event.put("dtstart", calendarBeen.timestamp * 1000);//毫秒
        event.put("dtend", calendarBeen.timestamp * 1000);
        event.put("hasAlarm", 1);//为1代表有提醒，为0代表无提醒
        event.put("hasAttendeeData", 1);//代表有参与者
        event.put("eventTimezone", "Asia/Shanghai");
        // With a null uuid, the provider assigns the id.
        if (uuid != null) {
            event.put("_id", uuid);//指定事件id
        }

        // A null insert result is treated as an existing event with that id, which is then updated
        // in place.
        Uri newEvent = activity.getContentResolver().insert(Uri.parse(eventsUri), event);//向系统日历添加数据，失败时改为更新
        String eventId = uuid;
        if (newEvent != null) {
            // The new id is taken from the last segment of the returned URI.
            eventId = String.valueOf(ContentUris.parseId(newEvent));
        } else {
            // Zero updated rows returns false. On success, the event's old reminders are deleted
            // so the new one does not stack on them.
            boolean updated = activity.getContentResolver().update(Uri.parse(eventsUri), event, "_id=" + uuid, null) != 0;
            if (!updated) {
                return false;
            }
            activity.getContentResolver().delete(Uri.parse("content://com.android.calendar/reminders"), "event_id=?", new String[]{uuid});
        }
        //添加提醒数据
        ContentValues values = new ContentValues();
        values.put("event_id", eventId);
        values.put("method", CalendarContract.Reminders.METHOD_ALERT);
        values.put("minutes", calendarBeen.remindersMinutes);//提前提醒的分钟数
        activity.getContentResolver().insert(Uri.parse("content://com.android.calendar/reminders"), values);
        saveEventState(activity, uuid, true);
        System.out.println("插入事件成功!!!");
        return true;
    }

}
