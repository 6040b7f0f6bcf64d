package com.lanvavik.watchmaker.helpers;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;

/**
 * The time a watch face shows. The framework sets it before each update and draw, so that all
 * parts of one frame read the same time.
 */
public class WatchTime {
  /**
   * One instance for the whole process: every engine and face writes and reads this calendar.
   */
  private static final WatchTime sCurrentTime = new WatchTime();

  /**
   * The calendar takes the default time zone when created.
   */
  private final Calendar mCalendar = Calendar.getInstance();

  public static WatchTime getCurrentTime() {
    return sCurrentTime;
  }

  public void setTime(long timeMillis) {
    mCalendar.setTimeInMillis(timeMillis);
  }

  public int getMinute() {
    return mCalendar.get(Calendar.MINUTE);
  }

  public int getSecond() {
    return mCalendar.get(Calendar.SECOND);
  }

  public int getMillisecond() {
    return mCalendar.get(Calendar.MILLISECOND);
  }

  /** The hour as the device's 12/24-hour setting says: "1" to "12", or "00" to "23". */
  public String getFormattedHourText(Context context) {
    if (DateFormat.is24HourFormat(context)) {
      return TimeHelper.getTwoDigitNumber(mCalendar.get(Calendar.HOUR_OF_DAY));
    }
    // HOUR runs 0 to 11; 0 is shown as 12, so noon and midnight read "12", with no leading zero.
    int hour = mCalendar.get(Calendar.HOUR);
    return String.valueOf(hour == 0 ? 12 : hour);
  }
}
