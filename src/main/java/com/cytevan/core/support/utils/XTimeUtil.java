/*
 * Converts timestamps to display strings and back, and compares calendar days. Most public methods
 * take seconds since the epoch, multiply by 1000 and format through getFormatTimeFromTimestamp.
 * isSameDay(long, long) and format(long) take milliseconds instead, and isSameDayOfMillis divides
 * its millisecond inputs back to seconds. Many methods share the single static dateFormat and call
 * applyPattern on it just before each format or parse, so the pattern left by one call never
 * matters to the next. The relative-text methods first build a default date string, then overwrite
 * it with resource strings such as yesterday or minutes ago when the gap falls in a shorter range.
 */
package com.cytevan.core.support.utils;

import com.cytevan.core.support.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */
public class XTimeUtil {
	// format date 日期格式
	public static final String FORMAT_DATE = "yyyy年MM月dd日 HH:mm";
	public static final String FORMAT_MONTH_DAY_TIME = "MM月dd日 HH:mm";
	public static final String FORMAT_TIME = "HH:mm";
	public static final String FORMAT_DATE_TIME = "yyyy年MM月dd日";
	public static final String FORMAT_DATE_TIME2 = "yyyy/MM/dd";
	public static final String FORMAT_DATE_2 = "yyyy.MM.dd HH:mm";

	public static final long MILLIS_IN_DAY = 86400000;
	public static final int SECONDS_IN_DAY = 86400;

	/**
	 * 365 days of 86400 seconds each (365 × 86400 = 31536000); the month below is taken as 30 days
	 * (30 × 86400 = 2592000).
	 */
	private static final int SECONDS_IN_YEAR = 31536000;
	private static final int SECONDS_IN_MONTH = 2592000;
	private static final int SECONDS_PER_DAY = 60 * 60 * 24;
	private static final int SECONDS_IN_HOUR = 60 * 60;
	private static final int SECONDS_IN_MINUTE = 60;

	/**
	 * Created lazily on the first non-zero call to getStringFromTime(long) and reused by later
	 * calls.
	 */
	private static Calendar calendar = null;
	/**
	 * Shared by the formatting and parsing methods; each one applies its own pattern before use.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat();

	/**
	 * Don't let anyone instantiate this class
	 */
	private XTimeUtil() {
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	/**
	 * 获取系统时间戳（秒）
	 * 
	 * @return long
	 */
	public static long getSystemTimestamp() {
		return (System.currentTimeMillis() / 1000);
	}

	/**
	 * 
	 * 获取时间字符串
	 */
	public static String getStringFromTime(long time, String format) {
		// Zero means no time and yields an empty string instead of the epoch date.
		String timeStr = "";
		if (time == 0) {
			timeStr = "";
			return timeStr;
		}
		String sep = "";
		// Seconds to milliseconds.
		time = time * 1000;

		if (calendar == null)
			calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);

		timeStr += sep;
		timeStr += new SimpleDateFormat(format).format(calendar.getTime());

		return timeStr;
	}

	/**
	 * Takes seconds and returns relative text. In the past: within a minute gives a_moment_ago;
	 * within an hour, whole minutes; within a day, whole hours if on the same day-of-year, else
	 * yesterday plus HH:mm; within 30 days, yesterday plus HH:mm only when it was the previous
	 * calendar day. Future times one hour to one day away give today or tomorrow, and a next-day
	 * time beyond 24 hours gives tomorrow. Every other case keeps the default text.
	 */
	public static String getDescriptionTimeFromTimestamp(long time) {
		time = time * 1000;
		long currentTime = System.currentTimeMillis();
		long timeDiff = currentTime - time;
		long second_ago = timeDiff / 1000;// 相差秒数

		Calendar currentCalendar = Calendar.getInstance();
		Calendar calendar2 = Calendar.getInstance();
		calendar2.setTimeInMillis(time);

		final StringBuffer returnString = new StringBuffer();
		returnString.setLength(0);
		// Default text comes from the blank-pattern branch of getFormatTimeFromTimestamp:
		// month-day-time in the current year, the full date otherwise. Branches below clear the
		// buffer before replacing it.
		returnString.append(getFormatTimeFromTimestamp(time/1000, null));
		// 比较 比较时间 time = second 秒
		if (second_ago < 0) {
			// Future timestamp: the gap is made positive so the same thresholds apply on both
			// sides of now.
			second_ago = -second_ago;
			if (second_ago <= SECONDS_IN_YEAR) {
				if (second_ago > SECONDS_IN_MONTH) {
					// 超过1个月时保留默认格式
				} else {// 小于1个月
					if (second_ago > SECONDS_PER_DAY) {
						int daysAgo = (int) (second_ago / SECONDS_PER_DAY);
						// 明天
						if (isTomorrowDay(currentCalendar, calendar2)) {
							returnString.setLength(0);
							returnString.append(XResourcesUtil.getString(R.string.tomorrow) + getFormatTimeFromTimestamp(time / 1000, FORMAT_TIME));
						}
					} else {
						if (second_ago > SECONDS_IN_HOUR) {// 小时
							// 判断是否是同一天
							if (isSameDay(currentCalendar, calendar2)) {
								returnString.setLength(0);
								returnString.append(XResourcesUtil.getString(R.string.today) + getFormatTimeFromTimestamp(time / 1000, FORMAT_TIME));
							} else {
								returnString.setLength(0);
								returnString.append(XResourcesUtil.getString(R.string.tomorrow) + getFormatTimeFromTimestamp(time / 1000, FORMAT_TIME));
							}
						}
					}
				}
			}
		} else {
			if (second_ago <= SECONDS_IN_YEAR) {
				if (second_ago > SECONDS_IN_MONTH) {
					// 超过1个月时保留默认格式
				} else {// 小于1个月
					if (second_ago > SECONDS_PER_DAY) {
						int daysAgo = (int) (second_ago / SECONDS_PER_DAY);
						// 昨天
						if (isYesterDay(currentCalendar, calendar2)) {
							returnString.setLength(0);
							returnString.append(XResourcesUtil.getString(R.string.yesterday) + getFormatTimeFromTimestamp(time / 1000, FORMAT_TIME));
						}
					} else {
						if (second_ago > SECONDS_IN_HOUR) {// 小时
							// 判断是否是同一天
							if (isSameDay(currentCalendar, calendar2)) {
								returnString.setLength(0);
								// Integer division truncates: 7300 seconds ago gives 7300 / 3600 =
								// 2 hours.
								returnString.append(second_ago / SECONDS_IN_HOUR + XResourcesUtil.getString(R.string.hour_ago));
							} else {
								returnString.setLength(0);
								returnString.append(XResourcesUtil.getString(R.string.yesterday) + getFormatTimeFromTimestamp(time / 1000, FORMAT_TIME));
							}
						} else if (second_ago > SECONDS_IN_MINUTE) {
							returnString.setLength(0);
							// 150 seconds ago gives 150 / 60 = 2, followed by the minute_ago
							// string.
							returnString.append(second_ago / SECONDS_IN_MINUTE + XResourcesUtil.getString(R.string.minute_ago));
						} else {
							returnString.setLength(0);
							returnString.append(XResourcesUtil.getString(R.string.a_moment_ago));
						}

					}
				}
			}
		}
		return returnString.toString();
	}

	/**
	 * Takes seconds and picks a pattern by comparing against midnight today and midnight
	 * yesterday. After today's midnight gives HH:mm, after yesterday's midnight gives the
	 * yesterday string plus HH:mm, and anything earlier gives the full FORMAT_DATE.
	 */
	public static String getTimeStringForDayFromTimestamp(long time) {
		StringBuilder sb = new StringBuilder();

		Calendar currentCalendar = Calendar.getInstance();
		Calendar calendarYesterday = Calendar.getInstance();
		calendarYesterday.add(Calendar.DATE, -1);

		Calendar calendar2 = Calendar.getInstance();
		calendar2.setTimeInMillis(time * 1000);

		// Truncating to 00:00:00.000 makes the after() tests compare against day starts. Because
		// after() is strict, a time exactly at today's midnight falls into the yesterday branch.
		currentCalendar.set(Calendar.MILLISECOND, 0);
		currentCalendar.set(Calendar.SECOND, 0);
		currentCalendar.set(Calendar.MINUTE, 0);
		currentCalendar.set(Calendar.HOUR_OF_DAY, 0);

		calendarYesterday.set(Calendar.MILLISECOND, 0);
		calendarYesterday.set(Calendar.SECOND, 0);
		calendarYesterday.set(Calendar.MINUTE, 0);
		calendarYesterday.set(Calendar.HOUR_OF_DAY, 0);

		if (calendar2.after(currentCalendar)) {
			// 同一天时，添加“小时：分钟”
			sb.append(getFormatTimeFromTimestamp(time, FORMAT_TIME));
		} else if (calendar2.after(calendarYesterday)) {
			// 昨天，添加“昨天 小时：分钟”
			sb.append(getFormatTimeFromTimestamp(time, XResourcesUtil.getString(R.string.yesterday) + " " + FORMAT_TIME));
		} else {
			// 很久以前，添加“yyyy年MM月dd日 小时：分钟”
			sb.append(getFormatTimeFromTimestamp(time, FORMAT_DATE));
		}
		return sb.toString();

	}

	/**
	 * Uses the same ranges as the past side of getDescriptionTimeFromTimestamp, but with a space
	 * before HH:mm. Future or current times, and anything older than 30 days, keep the yyyy-MM-dd
	 * default.
	 */
	public static String getTimeStringNoYearFromTimestamp(long time) {
		time = time * 1000;
		long currentTime = System.currentTimeMillis();
		long timeDiff = currentTime - time;
		long second_ago = timeDiff / 1000;// 相差秒数

		Calendar currentCalendar = Calendar.getInstance();
		Calendar calendar2 = Calendar.getInstance();
		calendar2.setTimeInMillis(time);

		final StringBuffer returnString = new StringBuffer();
		returnString.setLength(0);
		returnString.append(getFormatTimeFromTimestamp(time/1000, "yyyy-MM-dd"));

		// 比较 比较时间 time = second 秒
		if (second_ago > 0) {
			if (second_ago <= SECONDS_IN_YEAR) {
				if (second_ago > SECONDS_IN_MONTH) {
					// 超过1个月时保留默认格式
				} else {// 小于1个月
					if (second_ago > SECONDS_PER_DAY) {
						int daysAgo = (int) (second_ago / SECONDS_PER_DAY);
						// 昨天
						if (isYesterDay(currentCalendar, calendar2)) {
							returnString.setLength(0);
							returnString.append(XResourcesUtil.getString(R.string.yesterday) + " " + getFormatTimeFromTimestamp(time / 1000, FORMAT_TIME));
						}
					} else {
						if (second_ago > SECONDS_IN_HOUR) {// 小时
							// 判断是否是同一天
							if (isSameDay(currentCalendar, calendar2)) {
								returnString.setLength(0);
								returnString.append(second_ago / SECONDS_IN_HOUR + XResourcesUtil.getString(R.string.hour_ago));
							} else {
								returnString.setLength(0);
								returnString.append(XResourcesUtil.getString(R.string.yesterday) + " " + getFormatTimeFromTimestamp(time / 1000, FORMAT_TIME));
							}

						} else if (second_ago > SECONDS_IN_MINUTE) {
							returnString.setLength(0);
							returnString.append(second_ago / SECONDS_IN_MINUTE + XResourcesUtil.getString(R.string.minute_ago));
						} else {
							returnString.setLength(0);
							returnString.append(XResourcesUtil.getString(R.string.a_moment_ago));
						}

					}
				}
			}
		}
		return returnString.toString();
	}

	/**
	 * Takes seconds. Same year and same day-of-year gives HH:mm, same year otherwise gives MM-dd,
	 * and other years give the full FORMAT_DATE.
	 */
	public static String getTimeString(long time) {
		long currentTime = System.currentTimeMillis();
		Calendar currentCalendar = Calendar.getInstance();
		Calendar calendar2 = Calendar.getInstance();
		calendar2.setTimeInMillis(time * 1000);
		StringBuffer timeString = new StringBuffer();
		// 今年

		if (isSameYear(currentCalendar, calendar2)) {
			if (isSameDay(currentCalendar, calendar2)) {
				timeString.append(getFormatTimeFromTimestamp(time, FORMAT_TIME));
			} else {
				timeString.append(getFormatTimeFromTimestamp(time, "MM-dd"));
			}
		} else {
			timeString.append(getFormatTimeFromTimestamp(time, FORMAT_DATE));
		}
		return timeString.toString();
	}

	/**
	 * 判断是否同半天
	 * 
	 * @param calendar1
	 * @param calendar2
	 * @return
	 */
	public static boolean isSameHalfDay(Calendar calendar1, Calendar calendar2) {

		// Hours 0–11 count as one half and 12–23 as the other. The result is true only when both
		// calendars fall in the same half: 09 and 11 give true, 11 and 13 give false.
		int am_pm1 = calendar1.get(Calendar.HOUR_OF_DAY);
		int am_pm2 = calendar2.get(Calendar.HOUR_OF_DAY);
		boolean isSame = true;
		isSame &= (am_pm1 < 12);
		isSame &= (am_pm2 < 12);

		if (!isSame) {
			isSame = (am_pm1 >= 12);
			isSame &= (am_pm2 >= 12);
		}
		return isSame;
	}

	/**
	 * 判断是否同一天
	 * 
	 * @param calendar1
	 * @param calendar2
	 * @return
	 */
	public static boolean isSameDay(Calendar calendar1, Calendar calendar2) {
		boolean returnb = false;
		// Only DAY_OF_YEAR is compared; the year field plays no part here.
		int day1 = calendar1.get(Calendar.DAY_OF_YEAR);
		int day2 = calendar2.get(Calendar.DAY_OF_YEAR);
		returnb = (day1 == day2);
		return returnb;
	}
	
	public static boolean isSameDay(long time1, long time2) {
		boolean tomorrow = false;
		// Inputs are milliseconds. Negative values give false, and identical values give true
		// without formatting.
		if (time1 < 0 || time2 < 0) {
			return false;
		}
		if (time1 == time2) {
			return true;
		} else {
			Date date1 = new Date(time1);
			Date date2 = new Date(time2); // 转换为标准时间

			// Both dates are rendered with the shared formatter as year-month-day text and then
			// compared as strings.
			dateFormat.applyPattern(FORMAT_DATE_TIME);

			String date_a = dateFormat.format(date1);
			String date_c = dateFormat.format(date2);
			tomorrow = date_a.endsWith(date_c);
			return tomorrow;
		}
	}

	/**
	 * 是否是昨天
	 * 
	 * @param calendar1
	 * @param calendar2
	 * @return
	 */
	public static boolean isYesterDay(Calendar calendar1, Calendar calendar2) {
		boolean returnb = false;
		int day2 = calendar2.get(Calendar.DAY_OF_YEAR);
		// One calendar day earlier, including across a year boundary.
		Calendar yesterday = (Calendar) calendar1.clone();
		yesterday.add(Calendar.DAY_OF_YEAR, -1);
		returnb = yesterday.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
				&& yesterday.get(Calendar.DAY_OF_YEAR) == day2;
		return returnb;
	}

	/**
	 * 是否是明天
	 * 
	 * @param calendar1
	 * @param calendar2
	 * @return
	 */
	public static boolean isTomorrowDay(Calendar calendar1, Calendar calendar2) {
		boolean returnb = false;
		int day2 = calendar2.get(Calendar.DAY_OF_YEAR);
		// One calendar day later, including across a year boundary.
		Calendar tomorrow = (Calendar) calendar1.clone();
		tomorrow.add(Calendar.DAY_OF_YEAR, 1);
		returnb = tomorrow.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
				&& tomorrow.get(Calendar.DAY_OF_YEAR) == day2;
		return returnb;
	}

	/**
	 * 是否是前天
	 * 
	 * @param calendar1
	 * @param calendar2
	 * @return
	 */
	public static boolean isTheDayBeforeYesterDay(Calendar calendar1, Calendar calendar2) {
		// Compares day-of-year values only: day 100 against day 98 gives true.
		boolean returnb = false;
		int day1 = calendar1.get(Calendar.DAY_OF_YEAR);
		int day2 = calendar2.get(Calendar.DAY_OF_YEAR);
		returnb = ((day1 - day2) == 2);
		return returnb;
	}

	/**
	 * 判断是否是同一年
	 * 
	 * @param calendar1
	 * @param calendar2
	 * @return
	 */
	public static boolean isSameYear(Calendar calendar1, Calendar calendar2) {
		int year1 = calendar1.get(Calendar.YEAR);
		int year2 = calendar2.get(Calendar.YEAR);
		return year1 == year2;
	}

	/**
	 * Absolute gap between day-of-year values, e.g. 10 and 3 give 7; years are not considered.
	 */
	public static int getDayMinusCount(Calendar calendar1, Calendar calendar2) {
		int day1 = calendar1.get(Calendar.DAY_OF_YEAR);
		int day2 = calendar2.get(Calendar.DAY_OF_YEAR);
		return Math.abs(day1 - day2);
	}

	/**
	 * 根据指定的时间戳得到指定时间格式的日期字符串
	 * 
	 * @param time
	 *            时间戳
	 * @param format
	 *            指定的时间格式 如：yyyy年MM月dd日 HH:mm 2012年10月19日 14:25
	 * @return
	 */
	public static String getFormatTimeFromTimestamp(long time, String format) {
		time = time * 1000;
		// A blank pattern chooses by year. FORMAT_DATE starts with yyyy, so the first four
		// characters of that rendering give the timestamp's year. That year is compared with the
		// current year to pick the resource month-day-time pattern or the full date.
		if (format == null || format.trim().equals("")) {
			// 默认格式日期
			dateFormat.applyPattern(FORMAT_DATE);
			String msg = dateFormat.format(new Date(time));
			Calendar calendar = Calendar.getInstance();
			int year = calendar.get(Calendar.YEAR);
			int temp = Integer.valueOf(msg.substring(0, 4));
			if (year == temp) {
				dateFormat.applyPattern(XResourcesUtil.getString(R.string.format_month_day_time));
			} else {
				dateFormat.applyPattern(FORMAT_DATE);
			}
		} else {
			dateFormat.applyPattern(format);
		}
		Date date = new Date(time);
		return dateFormat.format(date);
	}

	/**
	 * 混合构建时间字符串（小于标杆时间返回时间，大于标杆时间输出当前日期）
	 * 
	 * @param time
	 * @param second_pivot
	 * @param format_backup
	 * @return String
	 */
	public static String getMixTimeFromTimestamp(long time, long second_pivot,
			String format_backup) {
		String returnstring = "";
		long currenttime = System.currentTimeMillis();
		// Seconds elapsed until now. With a pivot of 86400, anything up to a day old, and any
		// future time, gets the relative description. Older times use format_backup, or the
		// default pattern when it is blank.
		long second_ago = currenttime / 1000 - time;
		if (second_ago <= second_pivot) {
			returnstring = getDescriptionTimeFromTimestamp(time);
		} else {
			returnstring = getFormatTimeFromTimestamp(time, format_backup);
		}
		return returnstring;
	}

	/**
	 * 获取当前日期 年月日
	 * 
	 * @return String
	 */
	public static String getCurrentTime(final String format) {
		// A blank format falls back to FORMAT_DATE_TIME (year-month-day); the parse and
		// Date-format methods below use the same fallback.
		if (format == null || format.trim().equals("")) {
			dateFormat.applyPattern(FORMAT_DATE_TIME);
		} else {
			dateFormat.applyPattern(format);
		}
		return dateFormat.format(new Date());
	}

	/**
	 * 获取日期
	 * 
	 * @param s
	 * @param format
	 * @return Date
	 */
	public static Date getTimeFromString(String s, final String format) {
		if (format == null || format.trim().equals("")) {
			dateFormat.applyPattern(FORMAT_DATE_TIME);
		} else {
			dateFormat.applyPattern(format);
		}
		Date date = null;
		try {
			date = dateFormat.parse(s);
		} catch (ParseException e) {
			// Unparseable input returns the current time rather than null.
			date = new Date();
		}
		return date;
	}

	public static long getTimestampFromString(String s, final String format) {
		if (format == null || format.trim().equals("")) {
			dateFormat.applyPattern(FORMAT_DATE_TIME);
		} else {
			dateFormat.applyPattern(format);
		}
		long time = 0;
		try {
			// Parsed milliseconds are divided down to seconds; a parse failure leaves 0.
			time = dateFormat.parse(s).getTime() / 1000;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	/**
	 * 获取日期字符串
	 * 
	 * @param date
	 * @param format
	 * @return String
	 */
	public static String getStringFromTime(Date date, final String format) {
		if (format == null || format.trim().equals("")) {
			dateFormat.applyPattern(FORMAT_DATE_TIME);
		} else {
			dateFormat.applyPattern(format);
		}
		return dateFormat.format(date);
	}

	public static boolean isSameDayOfMillis(long ms1, long ms2) {
		// Inputs are milliseconds, cut to seconds for getFormatTimeFromTimestamp and compared as
		// yyyy-MM-dd text.
		String s1 = getFormatTimeFromTimestamp(ms1 / 1000, "yyyy-MM-dd");
		String s2 = getFormatTimeFromTimestamp(ms2 / 1000, "yyyy-MM-dd");

		return s1.equals(s2);
	}
	/**
	 * Unlike most methods here, time is in milliseconds, and a fresh formatter is built on each
	 * call instead of using the shared one.
	 */
	public static String format(long time) {
		SimpleDateFormat df = new SimpleDateFormat(FORMAT_DATE_2, Locale.getDefault());
		Date date = new Date(time);
		return df.format(date);
	}
}
